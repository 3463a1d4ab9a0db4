/*
 * Hosts the login choice screen: initView inflates the layout into this view, wires the clickable
 * children to onClick, restores the agreement checkbox from preferences and marks the last used
 * channel. QQ and WeChat sign-in start only once the agreement box is ticked; otherwise a toast
 * and a tip point at the box. QQ login chains two Tencent calls, token then profile, and reports
 * the result as EventMessage posts on EventBus. A WeChat code comes back through getCodeSuccess,
 * which depends on the registration made in initView and dropped in onDestroy.
 */
package com.norbeno.frameworklib.login;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.yandi.nglreand.R;
import app.event.EventMessage;
import app.util.ReleaseHelper;
import app.util.anim.AgreementTips;
import app.prefs.PrefsUtil;

import com.norbeno.frameworklib.login.loginqq.QQLoginInfo;
import com.norbeno.frameworklib.login.loginqq.QQUserInfo;
import com.norbeno.frameworklib.login.loginqq.QqLoginHelper;
import com.norbeno.frameworklib.login.loginwx.ThirdUserInfo;
import com.norbeno.frameworklib.login.loginwx.WxLoginHelper;
import com.norbeno.frameworklib.ui.activity.WebViewActivity;
import app.util.DensityUtil;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录选择界面
 */
public class UserLoginView extends ConstraintLayout implements View.OnClickListener {

    /**
     * Static, so shared by every instance; passed as-is to WebViewActivity when the matching link
     * is tapped.
     */
    public static String URL_AGREEMENT = "";
    public static String URL_PRIVATE = "";
    /**
     * Set by initView; the QQ calls and WebViewActivity use it, so those clicks need initView to
     * have run first.
     */
    private Activity mActivity;
    private TextView mTvLoginApp;
    private TextView mTvAgreement;
    /**
     * Gate for both login buttons; changed only through onCheckedAgreement so the checkbox icon
     * stays in step with it.
     */
    private boolean mIsAgreement = false;

    public UserLoginView(Context context) {
        this(context, null);
    }

    public UserLoginView(Context context, AttributeSet attrs) {
        // Neither constructor inflates anything; the layout and all listeners come from initView.
        super(context, attrs);
    }

    /**
     * 启动qq登录
     */
    private void clickQQLogin() {
        QqLoginHelper.getInstance().qqLogin(mActivity, new IUiListener() {
            @Override
            public void onComplete(Object response) {
                String openId = "";
                String accessToken = "";
                String expiresIn = "";
                // If the response cannot be parsed, the three values stay empty strings and the
                // profile request is still made with them.
                try {
                    Gson converter = new Gson();
                    QQLoginInfo qqLoginInfo = converter.fromJson(response.toString(), QQLoginInfo.class);
                    accessToken = qqLoginInfo.getAccess_token();
                    openId = qqLoginInfo.getOpenid();
                    expiresIn = qqLoginInfo.getExpires_in();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Second step of the chain: the token fields from this response feed the user-info
                // request.
                obtainQQUserInfo(openId, accessToken, expiresIn);
            }

            @Override
            public void onError(UiError uiError) {
                String errorHint = getContext().getString(R.string.str_error_login);
                // Failure and cancel are posted with different codes, 10002 and 10003, each
                // carrying a localized hint as data.
                EventBus.getDefault().post(new EventMessage(10002, errorHint));
            }

            @Override
            public void onCancel() {
                String cancelHint = getContext().getString(R.string.str_cancel_login);
                EventBus.getDefault().post(new EventMessage(10003, cancelHint));
            }
        });
    }

    /**
     * 之前有登录过，在上次登录的渠道图标上显示标志
     *
     * @param view    根视图
     * @param channel 渠道
     */
    private void initViewNotFirstLogin(View view, String channel) {
        //上次登录的标志
        TextView lastLogin = view.findViewById(R.id.tv_login_last_channel);
        // Only the start and end constraints move, centring the badge under the chosen icon; for
        // "QQ-APP" both point at iv_login_qq.
        ConstraintLayout.LayoutParams lastLayoutParams = (LayoutParams) lastLogin.getLayoutParams();
        if (TextUtils.equals(channel, ThirdLoginEvent.CHANNEL_WX)) {
            lastLayoutParams.startToStart = R.id.iv_login_wechat;
            lastLayoutParams.endToEnd = R.id.iv_login_wechat;
        } else if (TextUtils.equals(channel, ThirdLoginEvent.CHANNEL_QQ)) {
            lastLayoutParams.startToStart = R.id.iv_login_qq;
            lastLayoutParams.endToEnd = R.id.iv_login_qq;
        } else {
            // Any stored value other than the two channel tags hides the badge and skips the
            // layout update.
            lastLogin.setVisibility(GONE);
            return;
        }
        lastLogin.setLayoutParams(lastLayoutParams);
    }

    /**
     * 存储上次登录的渠道
     *
     * @param channel 渠道
     */
    public static void loginSuccess(String channel) {
        // Read back by initView under the same key, where an empty value counts as a first login.
        PrefsUtil.putString2("sp_last_login_channel", channel);
    }

    /**
     * 获取QQ用户信息
     */
    private void obtainQQUserInfo(String openId, String accessToken, String expiresIn) {
        QqLoginHelper.getInstance().getUserInfo(mActivity, openId, accessToken, expiresIn, new IUiListener() {
            @Override
            public void onComplete(Object response) {
                try {
                    Gson converter = new Gson();
                    QQUserInfo userInfo = converter.fromJson(response.toString(), QQUserInfo.class);
                    // On success this builds a ThirdUserInfo from the avatar, nickname, gender and
                    // the openId captured from the login step. It then stores the QQ channel and
                    // posts the info with code 10001. A null parse or any exception posts the
                    // error hint with 10002.
                    if (userInfo != null) {
                        ThirdUserInfo thirdUserInfo = new ThirdUserInfo();
                        thirdUserInfo.setAvatarUrl(userInfo.getFigureurl_qq());
                        thirdUserInfo.setNickName(userInfo.getNickName());
                        thirdUserInfo.setSex(userInfo.getGender());
                        thirdUserInfo.setOpenId(openId);
                        loginSuccess(ThirdLoginEvent.CHANNEL_QQ);
                        EventBus.getDefault().post(new EventMessage(10001, thirdUserInfo));
                    } else {
                        String errorHint = getContext().getString(R.string.str_error_login);
                        EventBus.getDefault().post(new EventMessage(10002, errorHint));
                    }
                } catch (Exception e) {
                    String errorHint = getContext().getString(R.string.str_error_login);
                    EventBus.getDefault().post(new EventMessage(10002, errorHint));
                }
            }

            @Override
            public void onError(UiError uiError) {
                String errorHint = getContext().getString(R.string.str_error_login);
                EventBus.getDefault().post(new EventMessage(10002, errorHint));
            }

            @Override
            public void onCancel() {
                String cancelHint = getContext().getString(R.string.str_cancel_login);
                EventBus.getDefault().post(new EventMessage(10002, cancelHint));
            }
        });
    }

    /**
     * 设置是否同意协议
     *
     * @param isAgree 是否同意
     */
    private void onCheckedAgreement(boolean isAgree) {
        mIsAgreement = isAgree;
        Drawable drawable = ContextCompat.getDrawable(getContext(), isAgree ? R.drawable.login_icon_check : R.drawable.login_icon_check_un);
        // setCompoundDrawables draws using the drawable's own bounds, so a 12dp square is set
        // before attaching it.
        int dp = DensityUtil.dp2px(12.0F);
        drawable.setBounds(0, 0, dp, dp);
        mTvAgreement.setCompoundDrawables(drawable, null, null, null);
    }

    //接收登录信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCodeSuccess(EventMessage event) {
        if (event == null) {
            return;
        }
        // Only code 1 is handled, and its data is passed as a string to WxLoginHelper to fetch the
        // WeChat profile. Other codes, including the ones this view posts, are ignored here.
        if (event.getCode() == 1) {
            //获取用户的code成功，然后获取用户信息
            WxLoginHelper.getInstance().obtainWxUserInfo(event.getData().toString());
        }
    }

    /**
     * 初始化页面
     */
    public void initView(Activity activity, boolean isNotAll) {
        mActivity = activity;
        // Registers with EventBus each time this is called, so it should run once per view;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        String lastChannel = PrefsUtil.getString3("sp_last_login_channel", "");
        boolean isFirstLogin = TextUtils.isEmpty(lastChannel);
        // With attachToRoot true, inflate returns this view itself, so the lookups below search
        // the freshly added children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_login, this, true);
        view.findViewById(R.id.lay_login_view).setOnClickListener(this);
        view.findViewById(R.id.iv_login_wechat).setOnClickListener(this);
        view.findViewById(R.id.iv_login_qq).setOnClickListener(this);
        mTvLoginApp = view.findViewById(R.id.tv_login_title);
        mTvAgreement = view.findViewById(R.id.tv_login_agreement);
        mTvAgreement.setOnClickListener(this);
        TextView tvAgreement = view.findViewById(R.id.tv_login_agreement_h5);
        tvAgreement.setOnClickListener(this);
        TextView tvPolicy = view.findViewById(R.id.tv_login_private_policy_h5);
        tvPolicy.setOnClickListener(this);
        tvAgreement.getPaint().setAntiAlias(true);
        tvPolicy.getPaint().setAntiAlias(true);

        // Restores the saved agreement state, defaulting to unticked when nothing was stored.
        onCheckedAgreement(PrefsUtil.getBoolean2("sp_show_agreement", false));
        if (!isFirstLogin) {
            //标记最后一次登录方式
            initViewNotFirstLogin(view, lastChannel);
        }
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.iv_login_qq) {
            if (mIsAgreement) {
                clickQQLogin();//启动qq登录
            } else {
                ReleaseHelper.showToast(getContext().getString(R.string.str_agreement_select_tips));
                AgreementTips.show(mTvAgreement);
            }

        } else if (i == R.id.iv_login_wechat || i == R.id.lay_login_view) {
            //微信登录,判断是否安装
            if (!IsInstallThird.isWeixinAvilible(getContext())) {
                // The install check runs before the agreement check, so without WeChat only this
                // toast appears, whatever the box state.
                ReleaseHelper.showToast(getContext().getString(R.string.str_no_wx_install));
            } else {
                if (mIsAgreement) {
                    WxLoginHelper.getInstance().wxLogin();
                } else {
                    ReleaseHelper.showToast(getContext().getString(R.string.str_agreement_select_tips));
                    AgreementTips.show(mTvAgreement);
                }
            }

        } else if (i == R.id.tv_login_agreement) {
            // Each tap on the agreement text flips the box.
            onCheckedAgreement(!mIsAgreement);

        } else if (i == R.id.tv_login_agreement_h5) {
            WebViewActivity.start(mActivity, URL_AGREEMENT, "服务协议");

        } else if (i == R.id.tv_login_private_policy_h5) {
            WebViewActivity.start(mActivity, URL_PRIVATE, "隐私政策");
        }
    }

    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * 明显说明已经同意了协议
     */
    public void showAgreePrivate() {
        // Only ever ticks the box; a ticked box is left as it is.
        if (!mIsAgreement) {
            onCheckedAgreement(!mIsAgreement);
        }
    }

    public void showLoginTitle(String appName) {
        // Null until initView has run, and then the call does nothing.
        if (null != mTvLoginApp) {
            mTvLoginApp.setText("请登录" + appName);
        }
    }
}
