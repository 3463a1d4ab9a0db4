/*
 * Runs a 3x3 sliding puzzle. init reads the puzzle name from the intent, builds the cell metrics
 * and calls loadPuzzle, which cuts the picture into nine bitmaps on nine JiImageView children and
 * holds the ninth back in lastPiece, leaving that cell empty. The start button scrambles the board
 * by random moves of the empty cell; a tap slides an adjacent piece into the empty cell through
 * the movingPiece overlay, and SwapAnimationListener completes the move and checks for a solved
 * board. moveHistory stores the empty cell's index before each move so undo can reverse it, and
 * paging and undo pass through promo and VIP checks.
 */
package com.norbeno.ydhairpaint.ui.jigsaw.play;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.config.AppConfig;
import app.config.PromoChecker;
import app.dialog.RechargeDialog;
import app.vip.util.VipManager;
import lib.core.app.feature.jigsaw.contract.JigsawPresenter;
import lib.core.app.feature.jigsaw.contract.JigsawView;
import lib.core.app.feature.jigsaw.model.PuzzleItem;
import lib.core.app.feature.jigsaw.model.PuzzleMetrics;
import app.mvp.BaseActivity;
import app.util.LoginState;
import lib.core.framework.utils.image.ImageSplitter;
import app.gallery.SortableBitmap;

import com.norbeno.frameworklib.utils.glide.ImageLoader;
import com.norbeno.frameworklib.widget.popup.MenuPopup;
import com.norbeno.ydhairpaint.ui.jigsaw.home.JiHomeActivity;
import com.norbeno.ydhairpaint.ui.jigsaw.home.JiPuzzleList;
import com.norbeno.ydhairpaint.ui.jigsaw.set.JiSetActivity;
import com.yandi.nglreand.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class JigsawGameActivity extends BaseActivity<JigsawPresenter> implements JigsawView, View.OnClickListener, View.OnTouchListener, MenuPopup.OnMenuItemSelectedListener {
    /**
     * Static, so the count of previous/next page changes survives across instances of this screen;
     * isLocked hands it to PromoChecker.
     */
    private static int pageIndex = 1;
    /**
     * gameView, movingPiece, lastPiece and resultImage are package-private because
     * SwapAnimationListener reads them when a slide ends.
     */
    JigsawLayout gameView;
    /**
     * Overlay that carries a piece during a slide. swapPieces creates it on first use and adds it
     * to gameView after the nine cells. While it is visible, swaps and undo are refused.
     */
    JiImageView movingPiece;
    /**
     * Bitmap of the ninth cell, withheld during play and put back only once the board is sorted.
     */
    SortableBitmap lastPiece;
    ImageView resultImage;
    private View startButton;
    private TextView netTipsView;
    private ImageView bgImage;
    private String puzzleName;
    private boolean autoStart = false;
    /**
     * Each entry is the index of the empty cell before a move, so tapping that cell again reverses
     * the move.
     */
    private ArrayList<Integer> moveHistory = new ArrayList<>();
    private PuzzleMetrics layoutMetrics;
    private PuzzleItem currentPuzzle;
    private int puzzleIndex = 0;
    private MenuPopup menuPopup;

    private void bindViews() {
        bgImage = this.findViewById(R.id.iv_bg_img);
        gameView = this.findViewById(R.id.game_view);
        View back = findViewById(R.id.iv_back);
        back.setOnClickListener(this);

        View front = findViewById(R.id.iv_front);
        front.setOnClickListener(this);
        View afterView = findViewById(R.id.iv_after);
        afterView.setOnClickListener(this);
        View more = findViewById(R.id.iv_more);
        more.setOnClickListener(this);

        startButton = findViewById(R.id.iv_start);
        startButton.setOnClickListener(this);
        Intent intent = getIntent();
        puzzleName = PlayUtils.getExtraString(intent, "key_name");
        TextView nameView = findViewById(R.id.tv_name);
        nameView.setText(puzzleName);
        resultImage = this.findViewById(R.id.iv_result);
        netTipsView = findViewById(R.id.tv_net_tips);
        netTipsView.setOnClickListener(this);

        // Without promo config, the undo tip and the previous, next and menu controls are hidden,
        // leaving back and start.
        if (!AppConfig.promoEnabled) {
            netTipsView.setVisibility(View.GONE);
            front.setVisibility(View.GONE);
            afterView.setVisibility(View.GONE);
            more.setVisibility(View.GONE);
        }
    }

    private boolean isLocked() {
        if (PromoChecker.shouldShowPromo(null, pageIndex)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reverses the latest move by tapping, in code, the cell that was empty before it. Does
     * nothing while a slide is running or when the history is empty.
     */
    private void undoLastMove() {
        if (movingPiece != null && movingPiece.getVisibility() == View.VISIBLE) {
            return;
        }

        int size = this.moveHistory.size();
        if (size <= 0) {
            return;
        }

        int lastIndex = this.moveHistory.get(size - 1);
        if (lastIndex >= gameView.getChildCount()) {
            return;
        }

        View view = gameView.getChildAt(lastIndex);
        if (view instanceof JiImageView) {
            JiImageView iv = (JiImageView) view;
            // 150 ms, half the 300 ms used for a touch slide.
            int speed = 150;
            swapPieces(iv, speed);

            // Only a swap that moved (and so pushed an entry) is undone from the history.
            int len = moveHistory.size();
            if (len > size) {
                moveHistory.remove(len - 1);
            }

            // len is the size after swapPieces ran, so len - 2 is the entry being undone.
            if (len > size) {
                moveHistory.remove(len - 2);
            }
        }
    }

    /**
     * The puzzle name travels in the "key_name" extra that bindViews reads.
     */
    public static void start(Activity activity, String puzzleName) {
        Intent intent = new Intent();
        intent.setClass(activity, JigsawGameActivity.class);
        intent.putExtra("key_name", puzzleName);
        activity.startActivity(intent);
    }

    /**
     * Built once on first use with a single item, which onMenuItemSelected receives as index 0;
     * later calls reuse the same popup.
     */
    private void showMenu(View anchor) {
        if (menuPopup == null) {
            menuPopup = new MenuPopup(this, this);
            String text = "难度设置";
            menuPopup.addItem(text, null);

        }
        menuPopup.show(anchor);
    }

    /**
     * Shows item on the board. A flag of 0 (initial load, reload or picker result) skips the lock
     * check; the paging flags -1 and +1 open the recharge dialog instead when isLocked holds. The
     * background and the blurred neighbours are loaded only when the puzzle changes.
     */
    private void loadPuzzle(PuzzleItem item, int flag) {
        if (item == null) {
            return;
        }

        if (isLocked() && flag != 0) {
            String promoPkg = "";
            RechargeDialog.showRecharge(this, promoPkg);
            return;
        }

        // A new puzzle starts with no undo history, and any overlay caught mid-slide is hidden.
        moveHistory.clear();

        if (movingPiece != null && movingPiece.getVisibility() == View.VISIBLE) {
            movingPiece.setVisibility(View.GONE);
        }

        int color = 0x60FFFFFF;
        if (currentPuzzle == null || currentPuzzle.getId() != item.getId()) {
            //设置背景图
            ImageLoader.loadTransformed(this, bgImage, item.getId(), color);

            //后台预加载邻居界的图像
            PuzzleItem nextItem = JiPuzzleList.getAdjacent(1, item.getName());
            ImageLoader.blurInBackground(this, nextItem.getId(), color);
            PuzzleItem lastItem = JiPuzzleList.getAdjacent(-1, item.getName());
            ImageLoader.blurInBackground(this, lastItem.getId(), color);
        }

        currentPuzzle = item;
        puzzleIndex = PuzzleItem.indexOf(item);
        PlayUtils.showView(resultImage, false);
        puzzleName = item.getName();
        setStartVisible(true);
        // The shake runs on whatever children exist at this point, before this call sets the new
        // bitmaps.
        shufflePieces(300);

        // layoutMetrics must be set before this runs, which init does before its loadPuzzle call.
        int pieceWidth = layoutMetrics.getCellWidth();
        int pieceHeight = layoutMetrics.getCellHeight();
        int padding = layoutMetrics.getPadding();

        int childCount = gameView.getChildCount();
        List<SortableBitmap> newPieces = ImageSplitter.split(this, item.getId(), 3, 3);
        int pieceCount = 9;
        for (int i = 0; i < pieceCount; ++i) {
            JiImageView iv;
            // The nine cells are built once. Later loads reuse the first nine children and only
            // replace their bitmaps; movingPiece, when present, sits after them.
            if (childCount >= pieceCount) {
                iv = (JiImageView) gameView.getChildAt(i);
            } else {
                iv = new JiImageView(this);

                // Row-major grid: for i = 5, column 5 % 3 = 2 and row 5 / 3 = 1, so left = 2 *
                // pieceWidth and top = pieceHeight.
                int left = i % 3 * pieceWidth;
                iv.setLeft(left);
                iv.setRight(left + pieceWidth);

                int top = i / 3 * pieceHeight;
                iv.setTop(top);
                iv.setBottom(top + pieceHeight);
                // The tag holds the cell's grid position i.
                iv.setTag(i);
                iv.setPadding(padding, padding, 0, 0);
                // Touches reach onTouch, which starts a slide.
                iv.setOnTouchListener(this);
                gameView.addView(iv);
            }

            // set up bitmaps
            SortableBitmap piece = newPieces.get(i);
            // Each piece records its home index i, which JiImageView.getIndex later reports.
            piece.setIndex(i);

            // The ninth cell starts empty, and its bitmap waits in lastPiece until the board is
            // solved.
            if (i >= pieceCount - 1) {//最后一个
                piece = null;
                lastPiece = newPieces.get(i);
            } else {
                piece = newPieces.get(i);
            }

            iv.setViewBitmap(piece);
        }
    }

    /**
     * Slides the tapped piece into the empty cell over speed milliseconds, but only if the two
     * cells are adjacent. The bitmap moves to the overlay and the tapped cell becomes the new
     * empty cell at once. SwapAnimationListener hands the bitmap to the destination when the
     * animation ends.
     */
    private void swapPieces(JiImageView piece, int speed) {
        JiImageView currentPiece = PlayUtils.findEmptyImageView(gameView);
        if (currentPiece == null) {
            return;
        }

        int pieceIndex = PlayUtils.getViewIndex(piece);
        int currentIndex = PlayUtils.getViewIndex(currentPiece);

        boolean adjacent = PlayUtils.isAdjacent(pieceIndex, currentIndex);
        if (!adjacent) {
            return;
        }

        if (movingPiece == null) {
            movingPiece = new JiImageView(this);
            movingPiece.setPadding(layoutMetrics.getPadding(), layoutMetrics.getPadding(), 0, 0);
            gameView.addView(movingPiece);
        } else {
            // A slide already running blocks a new one until the listener hides the overlay.
            if (movingPiece.getVisibility() == View.VISIBLE) {
                return;
            }
        }

        // Recorded now rather than at the animation end, so undoLastMove can compare the history
        // size right after calling this.
        int swapIndex = gameView.indexOfChild(currentPiece);
        moveHistory.add(swapIndex);
        movingPiece.setLeft(piece.getLeft());
        movingPiece.setTop(piece.getTop());
        movingPiece.setRight(piece.getRight());
        movingPiece.setBottom(piece.getBottom());
        movingPiece.setVisibility(View.VISIBLE);
        movingPiece.setViewBitmap(piece.getImagePiece());
        piece.setViewBitmap(null);

        movingPiece.clearAnimation();

        // Each animator runs from 0 to the offset between the cells; for example, a tapped cell at
        // left 0 and an empty cell at left 200 give dx 200 and dy 0. Starting at 0 also resets the
        // translation left over from the previous slide.
        int left = piece.getLeft();
        int top = piece.getTop();

        float dx = currentPiece.getLeft() - left;
        float translationX[] = new float[]{0.0F, dx};
        ObjectAnimator xAnimator = ObjectAnimator.ofFloat(movingPiece, "translationX", translationX);

        int dy = currentPiece.getTop() - top;
        float translationY[] = new float[]{0.0F, dy};
        ObjectAnimator yAnimator = ObjectAnimator.ofFloat(movingPiece, "translationY", translationY);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(speed);
        animatorSet.play(xAnimator).with(yAnimator);
        animatorSet.addListener(new SwapAnimationListener(this, currentPiece, piece));
        animatorSet.start();
    }

    /**
     * Package-private so SwapAnimationListener can show the button on a solve. Showing the button
     * also starts a pulse; hiding it clears the animation.
     */
    void setStartVisible(boolean visible) {
        if (visible) {
            startButton.setVisibility(View.VISIBLE);
            PlayUtils.pulseView(startButton, 3500, 1000);
        } else {
            startButton.setVisibility(View.INVISIBLE);
            startButton.clearAnimation();
        }
    }

    /**
     * orientation is 0 to reload the current puzzle, or -1/+1 for its neighbours, wrapping at the
     * ends; it becomes loadPuzzle's flag.
     */
    private void loadAdjacentPuzzle(int orientation) {
        PuzzleItem item = JiPuzzleList.getAdjacent(orientation, this.puzzleName);
        if (item != null) {
            loadPuzzle(item, orientation);
        }
    }

    /**
     * Visual shake only: each child jumps to a random offset below twice the cell size and
     * animates back to 0, so positions and bitmaps stay unchanged. With 100 px cells, each offset
     * is drawn from 0 to 199.
     */
    private void shufflePieces(int duration) {
        Random rand = new Random();
        int childCount = gameView.getChildCount();
        int cellWidth = layoutMetrics.getCellWidth();
        int cellHeight = layoutMetrics.getCellHeight();

        //画面移动
        for (int i = 0; i < childCount; ++i) {
            View view = gameView.getChildAt(i);

            int offsetX = rand.nextInt(cellWidth * 2);
            float xV[] = new float[]{offsetX, 0.0F};
            ObjectAnimator xAnimator = ObjectAnimator.ofFloat(view, "translationX", xV);

            int offsetY = rand.nextInt(cellHeight * 2);
            float yV[] = new float[]{offsetY, 0.0F};
            ObjectAnimator yAnimator = ObjectAnimator.ofFloat(view, "translationY", yV);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(duration);
            animatorSet.play(xAnimator).with(yAnimator);
            animatorSet.start();
        }
    }

    /**
     * Makes level random moves of the empty cell, copying bitmaps between cells without animation.
     * Each move goes into moveHistory, so undo can step back through the scramble. The start
     * button stays hidden until a solve shows it again.
     */
    private void scrambleBoard(int level) {
        //如果找不到空的，则表示完整的游戏是可见的
        if (PlayUtils.findEmptyImageView(gameView) == null) {
            View child = gameView.getChildAt(8);
            if (child instanceof JiImageView) {
                JiImageView iv = (JiImageView) child;
                iv.setViewBitmap(null);
            }
        }

        setStartVisible(false);

        int duration = 300;
        shufflePieces(duration);
        PlayUtils.showView(resultImage, false);

        // 99 is never the negation of a real direction, so the first step has nothing banned.
        int lastDirection = 99;
        int currentIndex = 0;
        int step = 0;

        Random random = new Random();
        int childCount = gameView.getChildCount();
        List<Integer> directions = new ArrayList<>();
        for (; step < level; ++step) {
            JiImageView targetPiece = PlayUtils.findEmptyImageView(gameView);
            currentIndex = PlayUtils.getViewIndex(targetPiece);

            directions.clear();
            // Directions open to the empty cell: -1 unless it is in the left column, +1 unless in
            // the right, +3 unless in the bottom row, -3 unless in the top. Index 0 allows +1 and
            // +3; index 4 allows all four.
            if (currentIndex % 3 != 0) {
                directions.add(-1);
            }
            if (currentIndex % 3 != 2) {
                directions.add(1);
            }
            if (currentIndex / 3 != 2) {
                directions.add(3);
            }
            if (currentIndex / 3 != 0) {
                directions.add(-3);
            }

            int direction = directions.get(random.nextInt(directions.size()));
            // A move that would undo the previous one is skipped, but the step still counts, so
            // fewer than level moves may be made.
            if (direction == -lastDirection) {
                continue;
            }

            int newIndex = currentIndex + direction;

            //新位置是有效的，并且是相邻的
            if (newIndex >= 0 && newIndex < childCount && PlayUtils.isAdjacent(newIndex, currentIndex)) {

                //交换瓷砖
                View view = gameView.getChildAt(newIndex);
                if (view instanceof JiImageView) {
                    // Same record as swapPieces makes: the empty cell's index before the move.
                    moveHistory.add(currentIndex);

                    JiImageView iv = (JiImageView) view;
                    // The empty cell takes the neighbour's bitmap, and the neighbour becomes
                    // empty.
                    targetPiece.setViewBitmap(iv.getImagePiece());
                    iv.setViewBitmap(null);

                    lastDirection = direction;
                }
            }
        }
    }

    @Override
    public void onMenuItemSelected(int index) {
        if (menuPopup != null) {
            menuPopup.dismiss();
        }

        if (index == 0) {//难度设置
            JiSetActivity.start(this);
        } else if (index == 1) {//选择拼图游戏
            JiHomeActivity.startForResult(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ji_game;
    }

    /**
     * Order matters: bindViews sets puzzleName and the views, and layoutMetrics must exist before
     * loadPuzzle lays out the cells. getAdjacent with 0 returns the named item, or the first one
     * if the name is not in the list.
     */
    @Override
    protected void init() {
        bindViews();
        Resources resources = this.getResources();
        layoutMetrics = new PuzzleMetrics(resources);
        PuzzleItem nextItem = JiPuzzleList.getAdjacent(0, this.puzzleName);
        loadPuzzle(nextItem, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }

        // Request 100 reloads the current puzzle by name with flag 0, so the lock check does not
        // apply.
        if (requestCode == 100 && data != null) {
            loadAdjacentPuzzle(0);
        } else if (requestCode == 101) {
            // The picker returns its choice in the "key_name" extra.
            String puzzleName = data.getStringExtra("key_name");
            // An unknown or missing name falls back to the first puzzle.
            PuzzleItem item = JiPuzzleList.getAdjacent(0, puzzleName);
            loadPuzzle(item, 0);
        }
    }

    @Override
    public void onClick(View v) {
        // Debounced: a fast repeat tap is dropped before anything else runs.
        if (LoginState.isFastClick()) {
            return;
        }

        releaseCache();

        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_start) {
            int level = JiSetActivity.getLevelSize();
            scrambleBoard(level);
        } else if (id == R.id.iv_more) {
            showMenu(v);
        } else if (id == R.id.iv_front) {
            // Each page change adds to pageIndex before the load, so the lock check sees the new
            // count.
            pageIndex++;
            loadAdjacentPuzzle(-1);
        } else if (id == R.id.iv_after) {
            pageIndex++;
            loadAdjacentPuzzle(1);
        } else if (id == R.id.tv_net_tips) {
            // When the VIP feature is on, undo needs a VIP account and otherwise opens the
            // recharge dialog. With the feature off, undo is always available.
            if (VipManager.isVipFeatureEnabled()) {
                boolean vip = VipManager.isVip();
                if (!vip) {
                    RechargeDialog.showRecharge(this, "");
                    return;
                }

                undoLastMove();
            } else {
                undoLastMove();
            }
        }
    }

    @Override
    public JigsawPresenter installPresenter() {
        return new JigsawPresenter(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (autoStart) {
            autoStart = false;
            shufflePieces(500);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        // Only a debounced ACTION_DOWN on a cell starts a slide, and returning true consumes it;
        // other events fall through.
        if (action == MotionEvent.ACTION_DOWN && !LoginState.isFastClick() && v instanceof JiImageView) {
            releaseCache();

            JiImageView iv = (JiImageView) v;
            int speed = 300;
            swapPieces(iv, speed);
            return true;
        }
        return false;
    }
}
