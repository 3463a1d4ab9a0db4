package standin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.utils.ILog;

/**
 * Stand-in for the WeChat app behind IWXAPI (WXAPIFactory's API only talks to an installed WeChat,
 * which is not here). A pay request is answered like WeChat does: the app's
 * <package>.wxapi.WXPayEntryActivity is started with the PayResp. The answer is "cancelled"
 * (unpaid) unless a test sets payResult.
 */
public class WeChatClient implements IWXAPI {

    /** errCode of the next pay answer; only a test sets it to BaseResp.ErrCode.ERR_OK. */
    public static int payResult = BaseResp.ErrCode.ERR_USER_CANCEL;

    private final Context context;

    public WeChatClient(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean sendReq(BaseReq req) {
        if (!(req instanceof PayReq)) {
            return false;
        }
        PayResp resp = new PayResp();
        resp.errCode = payResult;
        resp.prepayId = ((PayReq) req).prepayId;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        Intent intent = new Intent();
        intent.setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity");
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || intent.getExtras() == null) {
            return false;
        }
        // Any extras become a PayResp here; the real API dispatches by response type.
        handler.onResp(new PayResp(intent.getExtras()));
        return true;
    }

    @Override
    public boolean registerApp(String appId) {
        return true;
    }

    @Override
    public boolean registerApp(String appId, long flags) {
        return true;
    }

    @Override
    public void unregisterApp() {
    }

    @Override
    public boolean isWXAppInstalled() {
        // Always false here; the real API reports whether WeChat is installed.
        return false;
    }

    @Override
    public int getWXAppSupportAPI() {
        return 0;
    }

    @Override
    public boolean openWXApp() {
        return false;
    }

    @Override
    public boolean sendResp(BaseResp resp) {
        return false;
    }

    @Override
    public void detach() {
    }

    @Override
    public void setLogImpl(ILog log) {
    }
}
