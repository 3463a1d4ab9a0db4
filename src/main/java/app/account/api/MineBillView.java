/*
 * Callbacks for bill loading: a failure, a loaded page that may be null, or no logged-in user.
 */
package app.account.api;

import app.mvp.BaseView;

import com.norbeno.ydhairpaint.ui.rq.bean.MineBillInfo;

import java.util.List;

public interface MineBillView extends BaseView {
    void onError(int errorCode, String desc);
    void onBillsLoaded(List<MineBillInfo> list);
    void onNoLogin();
}
