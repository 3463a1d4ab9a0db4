/*
 * Fills the account tab: initView binds the header and row views, points their clicks at this
 * fragment and hides rows according to AppConfig.aboutEnabled and
 * VipManager.isVipFeatureEnabled(). It then calls updateUserInfo and updateVipInfo. The header
 * shows the app name, a login prompt, or the user's nickname and avatar. The membership line
 * either shows the open-VIP prompt or asks VipManager for the end time, and VipInfoCallback later
 * rewrites the package-visible tips, open-VIP and expiry views. EventBus messages with code 100,
 * 101 or 102 rerun both updates on the main thread.
 */
package com.norbeno.ydhairpaint.ui.fragment;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.config.AppConfig;
import app.config.PricingTables;
import app.dialog.ContactDialog;
import app.account.api.AnimationPresenter;
import app.vip.util.VipManager;
import app.network.ApiClient;
import app.event.EventMessage;
import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import com.norbeno.frameworklib.user.UserManager;
import com.norbeno.frameworklib.utils.glide.ImageLoader;
import com.norbeno.ydhairpaint.ui.game.activity.AboutActivity;
import com.norbeno.ydhairpaint.ui.game.activity.MineBillActivity;
import com.norbeno.ydhairpaint.ui.game.activity.RegisterActivity;
import com.norbeno.ydhairpaint.ui.game.activity.VipActivity;
import com.yandi.nglreand.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment implements View.OnClickListener {
    private ImageView avatarView;
    private TextView arrowView;
    private TextView nickView;
    /**
     * Package-visible, like the two fields below, because VipInfoCallback reads and changes them
     * when the end-time query answers. This one is assigned in highlightVipText, not in initView.
     */
    TextView userTipsView;
    TextView expireView;
    TextView openVipView;

    @Override
    protected int getLayoutId() {
        return R.layout.h_fragment_mine;
    }

    /**
     * Looks the tips view up again on every call and colours only the four characters of the
     * marker phrase, so callers must pass text that contains it. For the default tip the phrase
     * starts at index 8, which gives a span from 8 to 12, the end of the 12-character string.
     */
    final void highlightVipText(String message) {
        int highlightStart = message.indexOf("立即开通");
        int highlightEnd = highlightStart + 4;
        userTipsView = rootView.findViewById(R.id.mine_tv_user_tips);
        Spannable spannable = new SpannableString(message);
        // INCLUSIVE_EXCLUSIVE lets text inserted at the start of the span take the colour, while
        // text inserted at its end does not.
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#03A9F4")), highlightStart, highlightEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        userTipsView.setText(spannable);
    }

    @Override
    public BasePresenter installPresenter() {
        // No presenter: this tab calls UserManager and VipManager directly.
        return null;
    }

    @Override
    protected void initView() {
        rootView.findViewById(R.id.mine_lay_user).setOnClickListener(this);
        avatarView = rootView.findViewById(R.id.mine_iv_avatar);
        nickView = rootView.findViewById(R.id.mine_tv_nick);
        expireView = rootView.findViewById(R.id.mine_tv_expire);
        openVipView = rootView.findViewById(R.id.mine_tv_open_vip);
        arrowView = rootView.findViewById(R.id.mine_tv_user_arrow);
        String defaultTip = "您暂未开通会员 立即开通";
        // Must run before updateVipInfo, because that method uses userTipsView without a null
        // check and this call is what assigns it.
        highlightVipText(defaultTip);
        rootView.findViewById(R.id.mine_lay_vip).setOnClickListener(this);
        rootView.findViewById(R.id.min_lay_set).setOnClickListener(this);
        rootView.findViewById(R.id.min_lay_complaint).setOnClickListener(this);
        rootView.findViewById(R.id.min_lay_recommend).setOnClickListener(this);
        rootView.findViewById(R.id.min_lay_order).setOnClickListener(this);
        if (!AppConfig.aboutEnabled) {
            rootView.findViewById(R.id.mine_lay_vip).setVisibility(View.GONE);
            rootView.findViewById(R.id.min_lay_order).setVisibility(View.GONE);
            rootView.findViewById(R.id.min_lay_recommend).setVisibility(View.GONE);
        }
        // Either flag hides the bill row, so it shows only when the about switch is on and the VIP
        // feature is enabled.
        if (!VipManager.isVipFeatureEnabled()) {
            rootView.findViewById(R.id.min_lay_order).setVisibility(View.GONE);
        }
        if (AppConfig.enabled) {
            rootView.findViewById(R.id.lay_input_url).setVisibility(View.VISIBLE);
            // Each tap copies the current field text into the static ApiClient.baseUrl.
            rootView.findViewById(R.id.btn_input_url).setOnClickListener(v ->
                    ApiClient.baseUrl = ((EditText) rootView.findViewById(R.id.edt_input_url)).getText().toString());
        }
        updateUserInfo();
        updateVipInfo();
    }

    /**
     * There are three states. With the about switch off it shows the app name and logo. When
     * logged out it shows the login prompt. When logged in it shows the nickname and the remote
     * avatar, with the logo as placeholder, and this is the only case that hides the arrow.
     */
    private void updateUserInfo() {
        int arrowVisibility = View.VISIBLE;
        if (!AppConfig.aboutEnabled) {
            nickView.setText(R.string.app_name);
            avatarView.setImageResource(R.mipmap.ic_logo);
        } else if (!UserManager.getInstance().isLogin()) {
            nickView.setText(R.string.str_go_login);
            avatarView.setImageResource(R.mipmap.ic_logo);
        } else {
            nickView.setText(UserManager.getInstance().getNickName());
            String avatarUrl = UserManager.getInstance().getAvatar();
            ImageLoader.loadUrlWithPlaceholder(avatarView, avatarUrl, R.mipmap.ic_logo);
            arrowVisibility = View.GONE;
        }
        arrowView.setVisibility(arrowVisibility);
    }

    /**
     * With the VIP feature on, the expiry line first shows the new-user price from
     * memberPrices[0]. A logged-in user with a non-empty openId then starts an asynchronous
     * end-time query, and its callback decides the final views. Otherwise the tips line is hidden
     * and the open-VIP button is shown.
     */
    private void updateVipInfo() {
        if (VipManager.isVipFeatureEnabled()) {
            if (expireView != null) {
                expireView.setVisibility(View.VISIBLE);
                String baseFee = "新用户仅" + PricingTables.memberPrices[0] + "元";
                expireView.setText(baseFee);
            }
        }
        String userToken = UserManager.getInstance().getOpenId();
        boolean isLoggedIn = UserManager.getInstance().isLogin();
        boolean hasToken = !TextUtils.isEmpty(userToken);
        if (isLoggedIn && hasToken) {
            VipManager.queryVipEndTime(new VipInfoCallback(this));
        } else {
            userTipsView.setVisibility(View.GONE);
            openVipView.setVisibility(View.VISIBLE);
        }
    }

    private void showRecommend() {
        AnimationPresenter.showInviteDialog((AppCompatActivity) getActivity());
    }

    @Override
    public void onClick(View v) {
        // For the user row: with the about switch off it does nothing, and when logged out it
        // opens registration. When logged in with the open-VIP button hidden it does nothing. A
        // logged-in user who still sees that button falls through to the VIP case below.
        switch (v.getId()) {
            case R.id.mine_lay_user:
                if (!AppConfig.aboutEnabled) {
                    return;
                }
                if (!UserManager.getInstance().isLogin()) {
                    RegisterActivity.start(getActivity());
                    return;
                } else if (openVipView.getVisibility() != View.VISIBLE) {
                    return;
                }
            case R.id.mine_lay_vip:
                VipActivity.start(getActivity());
                break;
            case R.id.min_lay_set:
                AboutActivity.start(getActivity());
                break;
            case R.id.min_lay_complaint:
                ContactDialog.show(getFragmentManager());
                break;
            case R.id.min_lay_recommend:
                showRecommend();
                break;
            case R.id.min_lay_order:
                MineBillActivity.launch(getActivity());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(EventMessage msg) {
        if (msg == null) {
            return;
        }
        int code = msg.getCode();
        // Only these three codes refresh the header and membership line. Other messages and null
        // are ignored.
        if (code == 100 || code == 101 || code == 102) {
            updateUserInfo();
            updateVipInfo();
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
}
