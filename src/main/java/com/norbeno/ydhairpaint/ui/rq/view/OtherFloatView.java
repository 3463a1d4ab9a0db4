/*
 * Shows a dismissible banner that congratulates a randomly generated name for a randomly chosen
 * achievement, with a random avatar loaded by URL. The text is built once while the view is
 * created, and refreshContent can be called again for a new random entry. Tapping the close button
 * hides the banner, and tapping anywhere else copies the shown title and achievement text to the
 * clipboard.
 */
package com.norbeno.ydhairpaint.ui.rq.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.audio.NameGenerator;
import app.config.AppConfig;
import app.random.RandomUtil;
import app.util.ReleaseHelper;

import com.norbeno.frameworklib.utils.glide.ImageLoader;
import com.yandi.nglreand.R;

public class OtherFloatView extends BaseLayoutView implements View.OnClickListener {

    private ImageView iconView;
    private TextView titleView;
    private TextView infoView;

    public OtherFloatView(Context context) {
        super(context);
    }

    public OtherFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initViews() {
        iconView = findViewById(R.id.main_iv_other);
        titleView = findViewById(R.id.main_tv_other);
        infoView = findViewById(R.id.main_tv_other_info);
        // Only the close button gets its own listener, so onClick can tell it apart from a tap on
        // the banner by view id.
        findViewById(R.id.main_tv_other_close).setOnClickListener(this);
        // Taps on any child without its own click handler fall through to this banner-level
        // listener, which copies the text.
        setOnClickListener(this);
        // Runs during construction, so the banner has content as soon as it is inflated.
        refreshContent();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.main_tv_other_close){
            // GONE hides the view and frees its layout space.
            setVisibility(GONE);
        }else {
            copyContent();
        }
    }

    private String buildAchievementText() {
        // Cases 0 to 3 each cite a level or a win streak drawn from RandomUtil; cases 4 to 8 share
        // one message about the daily study count.
        int branch = RandomUtil.randomInt(8);
        String text;
        switch (branch){
            case 0:
                text = String.format("通过了层叠消融第%d关", RandomUtil.randomInt(31));
                break;
            case 1:
                text = String.format("通过了推箱子第%d关", RandomUtil.randomInt(17));
                break;
            case 2:
                text = String.format("解锁了层叠消融第%d关", RandomUtil.randomInt(31));
                break;
            case 3:
                text = String.format("在五子棋联网对战中获得%d连胜", RandomUtil.randomInt(9));
                break;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                // The count shown comes from AppConfig.pageSize, not from a random value.
                text = String.format("完成今日每日学习进度%d题", AppConfig.pageSize);
                break;
            default:
                text = String.format("开通无限玩3-8岁所有关卡VIP");
        }
        return text;
    }

    @SuppressLint("SetTextI18n")
    public void refreshContent() {
        // The text is built before the null checks, so a new random choice is drawn on every call.
        String achievement = buildAchievementText();
        if (achievement == null)
            return;
        if (getContext() == null)
            return;
        // Each view is null-checked separately, so a layout missing one of these ids still fills
        // the others.
        if (iconView != null){
            String url = NameGenerator.randomAvatarUrl();
            // Shows the logo drawable as a placeholder while the random avatar loads.
            ImageLoader.loadUrlWithPlaceholder(iconView, url, R.drawable.ic_logo_circle);
        }
        String name = NameGenerator.randomName();
        // The title gets a colon suffix so the copied title plus achievement reads as one
        // sentence.
        if (titleView != null && name != null)
            titleView.setText("恭喜" + name + ": ");
        if (infoView != null){
            infoView.setText(achievement);
        }
    }

    private void copyContent(){
        // Copies only when both text views were found; otherwise the tap does nothing.
        if (titleView != null && infoView != null){
            String title = titleView.getText().toString();
            String info = infoView.getText().toString();
            if (title == null || info == null)
                return;
            // The two strings are joined without a separator because the title already ends with
            // ": ".
            ReleaseHelper.copyToClipboard(title + info);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_other_float;
    }
}
