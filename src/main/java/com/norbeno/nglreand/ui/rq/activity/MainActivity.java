/*
 * Home screen with a banner, two three-column game grids, an avatar button and a music toggle. Its
 * views come from MainActivity_ViewBinding. The activity is the item listener of both grid
 * adapters, and onGameSelected passes a game's tag to GameLauncher. The avatar follows the login
 * state and is redrawn when EventBus delivers event 100 or 101. The back key sends the user to the
 * launcher home screen instead of closing this activity.
 */
package com.norbeno.nglreand.ui.rq.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.shared.framework.base.BaseActivity;
import app.shared.framework.event.EventMessage;
import app.util.DensityUtil;
import app.shared.framework.utils.MusicManager;
import app.shared.framework.utils.ToastUtils;
import app.shared.game.ui.main.adapter.GameAdapter;
import app.shared.game.ui.main.dialog.PopupHelper;
import app.shared.game.ui.main.helper.GameLauncher;
import app.shared.game.ui.main.presenter.MainPresenter;
import app.shared.game.ui.main.presenter.MainView;

import com.norbeno.frameworklib.user.UserManager;
import com.norbeno.frameworklib.utils.glide.GlideImageLoader;
import com.norbeno.frameworklib.utils.glide.GlideUtils;
import com.norbeno.frameworklib.widget.GridSpaceDecoration;
import com.norbeno.nglreand.ui.rq.bean.MainGameInfo;
import com.yandi.nglreand.R;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainView, GameAdapter.OnItemClickListener, com.youth.banner.g.a_2 {

    ImageView iv_main_avatar;
    ImageView iv_main_music;
    ImageView iv_main_message;
    Banner view_main_banner;
    RecyclerView recycler_main_puzzle;
    RecyclerView recycler_main_child;

    private GameAdapter puzzleAdapter;
    private GameAdapter childAdapter;

    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.iv_main_avatar:
                MineActivity.start(this);
                break;
            case R.id.iv_main_music:
                // The new state is the opposite of the stored one, and the icon and toast show
                // that new state; for example, music off becomes on, with the open icon and the
                // voice-open text.
                boolean isOp = !MusicManager.getInstance().isMusicOn();
                MusicManager.getInstance().setMusicOn(isOp);
                iv_main_music.setImageResource(isOp ? R.drawable.ic_music_open : R.drawable.ic_music_close);
                ToastUtils.show(getResources().getString(isOp ? R.string.str_voice_open : R.string.str_voice_close));
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        initViews();

    }

    private void initViews() {
        view_main_banner.a(this);
        view_main_banner.a(new GlideImageLoader());

        // 14 dp converted to pixels for the current screen density; both grids use this value for
        // their item spacing.
        int space = DensityUtil.dp2px(this, 14.0F);

        // 拼图
        recycler_main_puzzle.setLayoutManager(new GridLayoutManager(this, 3));
        puzzleAdapter = new GameAdapter(this);
        puzzleAdapter.setOnItemClickListener(this);
        recycler_main_puzzle.addItemDecoration(new GridSpaceDecoration(space, space, 3));
        recycler_main_puzzle.setAdapter(puzzleAdapter);

        // 儿童
        recycler_main_child.setLayoutManager(new GridLayoutManager(this, 3));
        childAdapter = new GameAdapter(this);
        recycler_main_child.setAdapter(childAdapter);
        recycler_main_child.addItemDecoration(new GridSpaceDecoration(space, space, 3));
        childAdapter.setOnItemClickListener(this);

        // 刷新头像
        refreshAvatar();

        // The icon is set from the stored music state, so it matches before the first toggle.
        boolean isOpen = MusicManager.getInstance().isMusicOn();
        iv_main_music.setImageResource(isOpen ? R.drawable.ic_music_open : R.drawable.ic_music_close);

        // The popup dialog is shown only when PopupHelper reports that it is due.
        if (PopupHelper.shouldShow()) {
            PopupHelper.show(getSupportFragmentManager());
        }
    }

    private void refreshAvatar() {
        // A signed-in user's avatar is loaded through Glide, with the app logo passed as its
        // default image; otherwise the not-logged-in icon is shown.
        if (UserManager.getInstance().isLogin()) {
            GlideUtils.loadImage(iv_main_avatar, UserManager.getInstance().getAvatar(), R.mipmap.ic_logo);
        } else {
            iv_main_avatar.setImageResource(R.drawable.ic_login_un);
        }
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(EventMessage message) {
       if (message != null) {
           int code = message.getCode();
           if (code == 100
                   || code == 101) {
               refreshAvatar();
           }
       }
    }

    @Override
    protected void onStart() {
        super.onStart();
        view_main_banner.a();
    }

    @Override
    protected void onStop() {
        super.onStop();
        view_main_banner.b();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onGameSelected(MainGameInfo gameInfo) {
        // The tag of the tapped game decides what GameLauncher opens.
        GameLauncher.launch(this, gameInfo.getTag());
    }

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the launcher home screen and the event is consumed, so this activity stays in
        // the back stack instead of finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
