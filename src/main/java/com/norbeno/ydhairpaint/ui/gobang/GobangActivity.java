/*
 * Runs a gobang board screen, either against an AI opponent driven by GobangPresenter or against a
 * second local player on the same board. init binds the views, clears the board, starts looping
 * background music with a volume fade-in and registers a network broadcast receiver. Choosing a
 * mode in startMatch flies the mode panel away, and ShowViewsListener continues from there.
 * startRound decides who moves first, and setActiveSide moves the pulsing avatar highlight and the
 * running countdown between the two sides. Moves arrive from ChessBoardView through the
 * BoardListener callbacks and from the presenter through placeMove and placeMoveAfter. Round ends,
 * timeouts, undo and the mode menu lead back into endGame or restartGame, and onDestroy releases
 * the shared GobangBoard, the timers, the player and the receiver.
 */
package com.norbeno.ydhairpaint.ui.gobang;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dialog.LoginDialog;
import app.audio.MusicPaths;
import app.audio.NameGenerator;
import app.mvp.BaseActivity;
import app.util.LoginState;
import app.util.MemoryHelper;
import app.util.ReleaseHelper;
import app.util.anim.AgreementTips;
import app.util.NetworkUtils;

import com.norbeno.frameworklib.user.UserManager;
import com.norbeno.frameworklib.utils.glide.ImageLoader;
import com.norbeno.frameworklib.widget.popup.MenuPopup;
import com.norbeno.ydhairpaint.ui.gobang.ai.GobangBoard;
import com.norbeno.ydhairpaint.ui.gobang.presenter.GobangPresenter;
import com.norbeno.ydhairpaint.ui.gobang.presenter.GobangView;
import com.norbeno.ydhairpaint.ui.gobang.view.BoardListener;
import com.norbeno.ydhairpaint.ui.gobang.view.ChessBoardView;
import com.norbeno.ydhairpaint.ui.gobang.view.GobangSuccessView;
import com.norbeno.ydhairpaint.ui.rq.view.CountDownTextView;
import com.norbeno.ydhairpaint.ui.xmly.dialog.XmlyCloseDialog;
import com.yandi.nglreand.R;

import java.io.IOException;

public class GobangActivity extends BaseActivity<GobangPresenter> implements GobangView, View.OnClickListener,
        BoardListener,
        MenuPopup.OnMenuItemSelectedListener, CountDownTextView.CountDownFinishListener {


    private ImageView myAvatarBg;
    private ImageView heAvatarBg;
    private AnimatorSet myAvatarAnim;
    private AnimatorSet heAvatarAnim;
    private ImageView pkAiButton;
    private ImageView pkTwoButton;
    /**
     * Static, so the 301-second avatar throttle in startRound spans activity instances. onPause
     * resets it to 0, so the next AI round after a pause loads a new opponent avatar.
     */
    private static long lastAvatarTime = 0; // 上次换头像的时间
    ChessBoardView boardView;
    private GobangSuccessView successView;
    View pkModeLayout;
    View userInfoLayout;
    ImageView startButton;
    ImageView startBg;
    private ImageView vsImage;
    private TextView tipsView;
    private ImageView heStone;
    private ImageView myStone;
    private CountDownTextView heTimer;
    private CountDownTextView myTimer;
    private ImageView heAvatar;
    private ImageView myAvatar;
    private ImageView blackPieceAnim;
    private ImageView whitePieceAnim;
    View moreView;
    private View regretView;
    /**
     * Set only in onRoundEnd; onReadyToRestart refuses a new round until (STEP_COUNT - 1) * 500 ms
     * have passed since then.
     */
    private long lastMoveTime = 0;
    private Handler handler = new Handler();
    /**
     * Decided by the coin flip in AI rounds. The side that moves first plays white, and undoMove
     * uses this flag to know which colour the player holds.
     */
    private boolean myFirst = true;
    /**
     * Used by startMatch to ignore a second mode pick within 5 seconds.
     */
    private long lastStartTime = 0; // 上次开始游戏的时间
    private int lastAction = -1;
    private MenuPopup settingsPopup;
    private TextView titleView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gobang;
    }

    @Override
    public GobangPresenter installPresenter() {
        return new GobangPresenter(this);
    }

    private void initViews() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        boardView = findViewById(R.id.boardView);
        boardView.setListener(this);
        // Restores the saved mode; true means play against the AI, as onActivityResult reads it.
        boardView.setPlayMode(GobangModelActivity.hasChessModel());

        moreView = findViewById(R.id.iv_more);
        moreView.setOnClickListener(this);
        regretView = findViewById(R.id.tv_regret);
        regretView.setOnClickListener(this);
        titleView = findViewById(R.id.tv_title);
        titleView.setScaleX(1.2f);

        successView = findViewById(R.id.view_success);
        pkModeLayout = findViewById(R.id.lay_pk_mode);
        pkAiButton = findViewById(R.id.iv_pk_ai);
        pkAiButton.setOnClickListener(this);
        pkTwoButton = findViewById(R.id.iv_pk_two);
        pkTwoButton.setOnClickListener(this);

        startBg = findViewById(R.id.iv_start_bg);
        startButton = findViewById(R.id.iv_start);

        tipsView = findViewById(R.id.tv_tipss);
        vsImage = findViewById(R.id.tv_vs);
        vsImage.setOnClickListener(this);

        userInfoLayout = findViewById(R.id.lay_user_info);
        heAvatar = findViewById(R.id.iv_he_avatar);
        heAvatarBg = findViewById(R.id.iv_he_avatar_bg);
        heTimer = findViewById(R.id.tv_he_time);
        // Countdown ids are 0 for the opponent and 1 for this player, but onFinish handles both
        // timeouts the same way.
        heTimer.setCountdownListener(0, this);
        heStone = findViewById(R.id.iv_he_stone);
        myAvatar = findViewById(R.id.iv_my_avatar);
        myAvatarBg = findViewById(R.id.iv_my_avatar_bg);
        myAvatarBg.setOnClickListener(this);
        myTimer = findViewById(R.id.tv_my_time);
        myTimer.setCountdownListener(1, this);
        myStone = findViewById(R.id.iv_my_stone);

        blackPieceAnim = findViewById(R.id.iv_anim_black_piece);
        whitePieceAnim = findViewById(R.id.iv_anim_white_piece);
        // Posted so that the board's cell width is known after layout. The falling-piece images
        // are sized to 1.2 cells, for example 60 px for a 50 px cell.
        boardView.post(() -> {
            int pieceSize = (int) (boardView.getBoxWidth() * 1.2f);
            blackPieceAnim.getLayoutParams().width = pieceSize;
            blackPieceAnim.getLayoutParams().height = pieceSize;
            whitePieceAnim.getLayoutParams().width = pieceSize;
            whitePieceAnim.getLayoutParams().height = pieceSize;
        });

        updateTitleBackground();
        if (UserManager.getInstance().isLogin()) {
            ImageLoader.loadUrlWithPlaceholder(myAvatar, UserManager.getInstance().getAvatar(), R.drawable.ic_login_un);
        } else {
            myAvatar.setImageResource(R.drawable.ic_login_un);
        }
        ImageLoader.loadUrlWithPlaceholder(heAvatar, "", R.drawable.ic_logo_circle);
    }

    @Override
    protected void init() {
        // Views must be bound first, because restartGame uses tipsView, successView and boardView.
        // With false it only clears the board and does not start a round.
        initViews();
        restartGame(false);
        playBackgroundMusic();
        registerNetworkReceiver();
    }

    private MediaPlayer bgmPlayer = new MediaPlayer();

    /**
     * Loads the track from assets, loops it and starts it after a synchronous prepare; an
     * IOException is only logged. The volume then ramps linearly from 0 to MemoryHelper.maxVolume
     * over 1.5 s, so at 750 ms it is half the maximum.
     */
    private void playBackgroundMusic() {
        try {
            String bgmName = MusicPaths.getGobangMusic();
            AssetFileDescriptor afd = getAssets().openFd(bgmName);
            bgmPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // setDataSource has already taken the descriptor's data range, so the asset descriptor
            // can be closed straight away.
            afd.close();
            bgmPlayer.setLooping(true);
            bgmPlayer.prepare();
            bgmPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }

        ValueAnimator va = ValueAnimator.ofFloat(0, MemoryHelper.maxVolume);
        va.setDuration(1500);
        va.setInterpolator(new LinearInterpolator());
        va.addUpdateListener(animation -> {
            float volume = (float) animation.getAnimatedValue();
            try {
                bgmPlayer.setVolume(volume, volume);
            } catch (Exception ex) {
                // Any failure, for example after onDestroy has released and nulled the player,
                // stops the fade instead of repeating on every frame.
                animation.cancel();
            }
        });
        va.start();
    }

    /**
     * Registered in init and unregistered in onDestroy, so each registration is paired with one
     * removal.
     */
    BroadcastReceiver networkReceiver = new NetworkReceiver(this);

    private void registerNetworkReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.ethernet.ETHERNET_STATE_CHANGED");
        filter.addAction("android.net.ethernet.STATE_CHANGE");
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        registerReceiver(networkReceiver, filter);
    }

    private void updateTitleBackground() {
        // The title image shows the current mode: one drawable for AI play, another for two-player
        // play.
        titleView.setBackgroundResource(boardView.isAiMode() ? R.drawable.ic_gobang_title_net : R.drawable.ic_gobang_title_two);
    }

    /**
     * Shared by the back button and the system back key. A game in progress asks for confirmation
     * through the dialog, whose callback finishes the activity; otherwise it finishes at once.
     */
    private void confirmExit() {
        if (boardView.isGameInProgress()) {
            XmlyCloseDialog.show(getSupportFragmentManager()).setCallback(this::finish);
        } else {
            finish();
        }
    }

    /**
     * In AI mode, undo steps back to the player's turn. With the player first (white), the moves
     * go W me, B AI: the first undo removes black, the next colour is black, so a second undo
     * removes the player's white. If the AI has not answered yet, one undo is enough. In
     * two-player mode one stone is removed, and the side on turn follows the next colour, white
     * being this player's side.
     */
    private void undoMove() {
        if (!boardView.undo()) {
            return;
        }
        boolean isMyTurn;
        if (boardView.isAiMode()) {
            if (!myFirst) { //对方先手
                if (boardView.getNextIsWhite()) {
                    boardView.undo();
                }
                isMyTurn = !boardView.getNextIsWhite();
            } else { //我方先手
                if (!boardView.getNextIsWhite()) {
                    boardView.undo();
                }
                isMyTurn = boardView.getNextIsWhite();
            }
        } else {
            isMyTurn = boardView.getNextIsWhite();
        }
        setActiveSide(isMyTurn);
    }

    public static void launch(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, GobangActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The popup is built once, on first use, with a single item; any selection is handled by
     * onMenuItemSelected.
     */
    private void showSettingsMenu(View anchorView) {
        if (settingsPopup == null) {
            settingsPopup = new MenuPopup(this, this);
            settingsPopup.addItem("玩法设置", null);
        }
        settingsPopup.show(anchorView);
    }

    private void showTip(String str) {
        tipsView.setText(str);
        AgreementTips.fadeIn(tipsView, 1000, 500, null);
    }

    /**
     * Swaps the VS button to its play-again image and shows the success view and clears the memory
     * cache only on a win. It then resets both countdowns and marks the board as not started, so
     * no further moves are taken.
     */
    void endGame(boolean myWin, int delay) {
        vsImage.setImageResource(R.drawable.ic_gobang_again);
        if (myWin) {
            successView.show();
            MemoryHelper.getInstance().clearCache();
        }
        myTimer.reset();
        heTimer.reset();
        boardView.setIsStart(false);
    }

    /**
     * Hides the tip and success view, clears the drawn board and recreates the shared GobangBoard
     * at SIZE by SIZE. Only when startIt is true does it also begin a round and mark the board
     * started.
     */
    private void restartGame(boolean startIt) {
        tipsView.setAlpha(0f);
        successView.setVisibility(View.GONE);
        boardView.clearBoard();
        GobangBoard.createBoard(ChessBoardView.SIZE, ChessBoardView.SIZE);
        if (startIt) {
            startRound();
            boardView.setIsStart(true);
        }
    }

    /**
     * Ignores picks within 5 s of the last accepted one: a tap at 0 s is accepted, one at 3 s is
     * dropped and one at 6 s is accepted. It saves and applies the mode before the panel animation
     * starts.
     */
    private void startMatch(boolean isAi) {
        if (System.currentTimeMillis() - lastStartTime < 5 * 1000) {
            return;
        }
        lastStartTime = System.currentTimeMillis();
        GobangModelActivity.saveChessModel(isAi);
        boardView.setPlayMode(isAi);
        boardView.setIsStart(true);
        updateTitleBackground();

        // Screen centre = on-screen top-left plus half the size; a panel at (100, 400) measuring
        // 600 by 200 gives (400, 500).
        int[] startLoc = new int[2];
        pkModeLayout.getLocationOnScreen(startLoc);
        startLoc[0] += pkModeLayout.getWidth() / 2;
        startLoc[1] += pkModeLayout.getHeight() / 2;

        int[] endLoc = new int[2];
        moreView.getLocationOnScreen(endLoc);
        endLoc[0] += moreView.getWidth() / 2;
        endLoc[1] += moreView.getHeight() / 2;

        // The panel flies for 800 ms from its own centre towards the centre of the more button.
        AgreementTips.flyTo(pkModeLayout, startLoc, endLoc, 800, new ShowViewsListener(this));
    }

    /**
     * true gives the turn to this player's side and false to the opponent's, which is the AI or
     * the second local player. Each side's pulse animation is created on first use and restarted
     * afterwards, the other side's pulse is ended, and only the active side's countdown runs.
     */
    private void setActiveSide(boolean myTurn) {
        if (myTurn) {
            boardView.setIsAiChess(false);
            myAvatarBg.setVisibility(View.VISIBLE);
            heAvatarBg.setVisibility(View.GONE);
            if (myAvatarAnim == null) {
                myAvatarAnim = AgreementTips.pulseScale(myAvatarBg, 1.05f, 1.3f, 3000, null);
            } else {
                myAvatarAnim.start();
            }
            if (heAvatarAnim != null) {
                heAvatarAnim.end();
            }
            myTimer.start();
            heTimer.reset();
        } else {
            boardView.setIsAiChess(true);
            myAvatarBg.setVisibility(View.GONE);
            heAvatarBg.setVisibility(View.VISIBLE);
            if (heAvatarAnim == null) {
                heAvatarAnim = AgreementTips.pulseScale(heAvatarBg, 1.05f, 1.3f, 3000, null);
            } else {
                heAvatarAnim.start();
            }
            if (myAvatarAnim != null) {
                myAvatarAnim.end();
            }
            myTimer.reset();
            heTimer.start();
        }
    }

    private void hideAvatarBackgrounds() {
        heAvatarBg.setVisibility(View.GONE);
        myAvatarBg.setVisibility(View.GONE);
    }



    /**
     * In AI mode the presenter's coin flip picks the first mover, who gets the white stone; when
     * the AI goes first, it is asked for an opening move straight away. In two-player mode this
     * player's side is white and always starts.
     */
    final void startRound() {
        vsImage.setImageResource(R.drawable.ic_gobang_vs);
        if (boardView.isAiMode()) {
            myFirst = presenter.coinFlip();
            if (myFirst) {
                showTip("我方先手");
                myStone.setImageBitmap(boardView.getStoneBitmap(true));
                heStone.setImageBitmap(boardView.getStoneBitmap(false));
                setActiveSide(true);
            } else {
                showTip("对方先手");
                myStone.setImageBitmap(boardView.getStoneBitmap(false));
                heStone.setImageBitmap(boardView.getStoneBitmap(true));
                setActiveSide(false);
                presenter.playRandomMove();
            }

            long now = System.currentTimeMillis();
            // The opponent avatar changes at most once every 301 000 ms: a round at 0 s loads one,
            // a round at 200 s keeps it, and a round at 302 s loads a new one.
            if (now - lastAvatarTime > 1000 * 301) {
                lastAvatarTime = now;
                String mUrl = NameGenerator.randomAvatarUrl();
                ImageLoader.loadUrlWithPlaceholder(heAvatar, mUrl, R.drawable.ic_logo_circle);
            }
        } else {
            showTip("执白子先手");
            setActiveSide(true);
            myStone.setImageBitmap(boardView.getStoneBitmap(true));
            heStone.setImageBitmap(boardView.getStoneBitmap(false));

            ImageLoader.loadUrlWithPlaceholder(heAvatar, "", R.drawable.ic_logo_circle);
        }
    }

    /**
     * Forwards to endGame with a fixed 3000.
     */
    private void finishGameDelayed(boolean win) {
        endGame(win, 3000);
    }

    @Override
    public void placeMove(Point pt) {
        if (pt != null) {
            boardView.placeStone(pt);
            setActiveSide(true);
        } else {
            // No move in a round still in play is the opponent resigning; a late answer after the
            // round has ended changes nothing.
            boolean resigned = boardView.isGameInProgress();
            boardView.setGameOver(true);
            showTip("恭喜您! 对方已认输 ！！");
            finishGameDelayed(resigned);
            hideAvatarBackgrounds();
        }
    }

    @Override
    public void onStonePlaced(boolean isWhite, Point pt) {
        if (!boardView.isAiMode()) {
            setActiveSide(isWhite);
        }

        float[] pixelPosition = boardView.getPixelPosition(pt);
        if (pixelPosition == null) {
            return;
        }
        // Pixel positions are relative to the board, so the board's left and top in the parent are
        // added. For example, left 20, x 300 and a 60 px piece give a leftMargin of 20 + 300 - 30
        // = 290.
        int top = boardView.getTop();
        int left = boardView.getLeft();
        if (isWhite) {
            // The image names are swapped relative to the colour: a white placement animates
            // blackPieceAnim. Both are centred by subtracting half of the piece size.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) blackPieceAnim.getLayoutParams();
            params.leftMargin = (left + (int) pixelPosition[0]) - params.width / 2;
            params.topMargin = (top + (int) pixelPosition[1]) - params.height / 2;
            AgreementTips.dropIn(blackPieceAnim, 0, 600, null);
        } else {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) whitePieceAnim.getLayoutParams();
            params.leftMargin = (left + (int) pixelPosition[0]) - params.width / 2;
            params.topMargin = (top + (int) pixelPosition[1]) - params.height / 2;
            AgreementTips.dropIn(whitePieceAnim, 0, 600, null);
        }
    }

    @Override
    public void placeMoveAfter(Point pt, int delay) {
        handler.postDelayed(() -> {
            if (!isDestroyed()) {
                placeMove(pt);
            }
        }, delay);
    }

    @Override
    public void onRoundEnd(boolean myWin) {
        lastMoveTime = System.currentTimeMillis();
        finishGameDelayed(myWin);
        hideAvatarBackgrounds();
    }

    @Override
    public void onFinish(int id) {
        runOnUiThread(() -> {
            hideAvatarBackgrounds();
            tipsView.setText("已超时");
            AgreementTips.fadeIn(tipsView, 1000, 500, new ResetBoardListener(this));
            boardView.setGameOver(true);
        });
    }

    @Override
    public void onClick(View view) {
        // One fast-click check guards every button below.
        if (LoginState.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                confirmExit();
                break;
            case R.id.iv_more:
                showSettingsMenu(view);
                break;
            case R.id.iv_my_avatar_bg:
                if (!UserManager.getInstance().isLogin()) {
                    LoginDialog.showLogin(getSupportFragmentManager());
                }
                break;
            case R.id.iv_pk_ai:
                startMatch(true);
                break;
            case R.id.iv_pk_two:
                startMatch(false);
                break;
            case R.id.tv_vs:
                if (boardView.canStartRound()) {
                    onReadyToRestart();
                }
                break;
            case R.id.tv_regret:
                // The button's alpha doubles as a cooldown flag. An undo dims it to 0.54 and it
                // returns to 1 after 8 s, so after an undo at 0 s the next one is accepted only
                // from 8 s on.
                if (regretView.getAlpha() != 1f) {
                    break;
                }
                regretView.setAlpha(0.54f);
                handler.postDelayed(() -> {
                    if (!isDestroyed()) {
                        regretView.setAlpha(1f);
                    }
                }, 8000);
                undoMove();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                if (data == null) {
                    return;
                }
                boolean newAiMode = GobangModelActivity.hasChessModel();
                if (newAiMode != boardView.isAiMode()) {
                    boardView.setPlayMode(newAiMode);
                    updateTitleBackground();
                    restartGame(true);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    @Override
    public void onMenuItemSelected(int itemId) {
        if (settingsPopup != null) {
            settingsPopup.dismiss();
        }
        GobangModelActivity.start(this);
    }

    @Override
    public void onRequestAiMove() {
        setActiveSide(false);
        presenter.requestAiMove();
    }

    @Override
    public void onReadyToRestart() {
        if (System.currentTimeMillis() - lastMoveTime > (ChessBoardView.STEP_COUNT - 1) * 500) {
            restartGame(true);
        }
    }

    @Override
    public void onNetworkCheck() {
        ReleaseHelper.showToast(getResources().getString(R.string.str_network_check));
        boardView.setHasNetWork(NetworkUtils.isConnected());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GobangBoard.releaseBoard();
        myTimer.cancelTimer();
        heTimer.cancelTimer();
        bgmPlayer.stop();
        bgmPlayer.release();
        bgmPlayer = null;
        unregisterReceiver(networkReceiver);
        networkReceiver = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        lastAvatarTime = 0;
        if (bgmPlayer.isPlaying()) {
            bgmPlayer.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!bgmPlayer.isPlaying()) {
            bgmPlayer.start();
        }
    }
}
