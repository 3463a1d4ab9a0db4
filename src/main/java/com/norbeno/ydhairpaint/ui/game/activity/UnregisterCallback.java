package com.norbeno.ydhairpaint.ui.game.activity;

import app.event.EventMessage;
import app.util.ReleaseHelper;

import com.norbeno.frameworklib.user.UserManager;
import com.zhpan.idea.net.common.DefaultObserver;

import org.greenrobot.eventbus.EventBus;

/**
 * 注销用户: on the server's answer the user is logged out, the screens are told (101) and the
 * login screen opens.
 */
class UnregisterCallback extends DefaultObserver<Long> {

    final AboutActivity activity;

    UnregisterCallback(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Long aLong) {
        // The callback can arrive after the screen has closed; skipping it then avoids
        // starting a new screen from a dead activity.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            ReleaseHelper.showToast("账号注销成功");
            // Logout comes before the 101 broadcast, so screens that redraw on it already see the
            // user as logged out.
            UserManager.getInstance().logout();
            EventBus.getDefault().post(new EventMessage(101));
            // Logout, broadcast and the jump to registration follow the same order as the
            // logout click.
            RegisterActivity.start(activity);
            // Closing the about screen leaves the login screen on top.
            activity.finish();
        }
    }
}
