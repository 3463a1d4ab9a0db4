/*
 * Observer that passes a successful Long result on to a wrapped observer and shows a toast when
 * the request fails. The wrapped observer only ever gets onSuccess, never the failure.
 */
package app.audio;

import app.util.ReleaseHelper;

/**
 * 将请求结果转交给回调
 */

final class LogoutObserver extends com.zhpan.idea.net.common.DefaultObserver<Long> {
    final com.zhpan.idea.net.common.DefaultObserver callback;

    LogoutObserver(com.zhpan.idea.net.common.DefaultObserver callback) {
        this.callback = callback;
    }

    @Override
    public void onFail(int code, String message) {
        super.onFail(code, message);
        ReleaseHelper.showToast("注销失败");
    }

    @Override
    public void onSuccess(Long syncTime) {
        // A null callback is allowed, and the result is then dropped.
        if (callback != null) {
            callback.onSuccess(syncTime);
        }
    }
}
