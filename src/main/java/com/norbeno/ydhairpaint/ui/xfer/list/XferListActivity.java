/*
 * Shows the Xfer level grid and sends a tapped level either to the play screen or to a recharge
 * prompt. The presenter supplies the stored level records, which the adapter renders in a
 * four-column staggered grid and reports taps back through the listener methods here. A progress
 * panel shows the index of the next level after the last cleared one, opens it when tapped, and is
 * refreshed on every resume. A separate success level lives in preferences; the play screen reads
 * and writes it, and an EventBus payment event for XFER_HOME sets it to 999.
 */
package com.norbeno.ydhairpaint.ui.xfer.list;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.config.PromoChecker;
import app.reward.ProductType;
import app.dialog.RechargeDialog;
import app.event.EventMessage;
import app.mvp.BaseActivity;
import app.util.ReleaseHelper;
import app.prefs.PrefsUtil;

import com.norbeno.ydhairpaint.ui.xfer.list.mvp.XferListPresenterImpl;
import com.norbeno.ydhairpaint.ui.xfer.list.mvp.XferListView;
import com.norbeno.ydhairpaint.ui.xfer.play.XferActivity;
import com.yandi.nglreand.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

public class XferListActivity extends BaseActivity<XferListPresenterImpl> implements View.OnClickListener
        , XferListAdapter.OnItemClickListener, XferListView {

    /**
     * Filled by the generated view binding from tv_game_progress.
     */
    TextView mTvProgress;
    private XferListAdapter adapter;
    /**
     * Zero-based index of the first level after the last cleared one, as the adapter computes it;
     * it equals the item count once the last level is cleared.
     */
    private int progress = 0;

    /**
     * Highest cleared level index saved by the play screen, or 0 if none is saved; it shares its
     * key with saveSuccessLevel.
     */
    public static int getSuccessLevel() {
        return PrefsUtil.getInt2("kye_success_level", 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xfer_list;
    }

    @Override
    protected void init() {
        initList();
    }

    private void initList() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        RecyclerView view = findViewById(R.id.recycler_view);
        view.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        adapter = new XferListAdapter(this);
        adapter.setListener(this);
        List<XferListItemInfo> list = presenter.getXferListItems();
        adapter.setItems(list);
        view.setAdapter(adapter);

        // Example: with ten levels and levels 0 to 2 cleared, progress is 3, so the panel shows 3
        // and a tap opens the level labelled 4; with all ten cleared, progress is 10 and the panel
        // is hidden.
        progress = adapter.getProgress();
        if (progress >= adapter.getItemCount()) {
            findViewById(R.id.lay_progress_content).setVisibility(View.GONE);
        } else {
            mTvProgress.setText(String.valueOf(progress));
            findViewById(R.id.lay_progress_content).setOnClickListener(this);
        }
    }

    /**
     * Repeats the steps of initList on an adapter that is already attached, so
     * notifyDataSetChanged is needed to redraw; the panel click listener set in initList stays in
     * place.
     */
    private void refreshProgress() {
        List<XferListItemInfo> list = presenter.getXferListItems();
        adapter.setItems(list);
        adapter.notifyDataSetChanged();

        progress = adapter.getProgress();
        if (progress >= adapter.getItemCount()) {
            findViewById(R.id.lay_progress_content).setVisibility(View.GONE);
        } else {
            mTvProgress.setText(String.valueOf(progress));
        }
    }

    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, XferListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.lay_progress_content:
                // Goes through onItemSelected so a panel tap gets the same recharge check as a
                // grid tap.
                onItemSelected(adapter.getItem(progress));
                break;
        }
    }

    @Override
    public void onLevelSelected(int level) {
        // Here level is the list position of a cell the adapter drew as locked; the check gets the
        // one-based number, and when it is true the recharge dialog opens instead of the play
        // screen.
        if (PromoChecker.shouldShowPromo(null, level + 1)) {
            RechargeDialog.showRecharge(this, "");
            return;
        }
        XferActivity.start(this, level);
    }

    @Override
    public void onItemSelected(XferListItemInfo info) {
        if (PromoChecker.shouldShowPromo(null, info.getLevel() + 1)) {
            RechargeDialog.showRecharge(this, "");
            return;
        }
        XferActivity.start(this, info.getLevel());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the records and progress each time the screen comes back, so changes saved while
        // another screen was in front show up.
        refreshProgress();
    }

    @Override
    public XferListPresenterImpl installPresenter() {
        return new XferListPresenterImpl(this);
    }

    public static void saveSuccessLevel(int level) {
        PrefsUtil.putInt2("kye_success_level", level);
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Opts in to EventBus delivery, which paySuccess depends on.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccess(EventMessage event) {
        // 102 is the event code handled here as a successful payment
        if (event == null || event.getCode() != 102) {
            return;
        }

        Object data = event.getData();
        if (!(data instanceof Integer)) {
            return;
        }

        int value = ((Integer) data).intValue();
        // Only the XFER_HOME product code is handled; any other Integer payload is ignored.
        if (value == ProductType.XFER_HOME.getCode()) {
            saveSuccessLevel(999);
            ReleaseHelper.showToast("恭喜您，已提前开启所有关卡");
        }
    }

}
