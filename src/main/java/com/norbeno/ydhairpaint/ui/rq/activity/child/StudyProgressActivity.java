/*
 * Shows the learning-progress list with pull-to-refresh and load-more. init() finds the views,
 * registers this activity as the refresh listener and installs a vertical list adapter.
 * afterInit() counts today's saved records and writes a summary with the counts colored. It then
 * reloads the first page when fewer than 20 records were found. onRefresh() replaces the list with
 * the first 20 stored records, and onLoadMore() appends the next 20 starting at the current item
 * count.
 */
package com.norbeno.ydhairpaint.ui.rq.activity.child;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mvp.BaseActivity;
import app.mvp.BasePresenter;
import app.util.TimeHelper;
import app.config.AppConfig;
import app.core.game.ui.child.adapter.StudyProgressAdapter;

import com.norbeno.ydhairpaint.greendao.GamePassLevelManager;
import com.norbeno.ydhairpaint.ui.rq.bean.GamePassLevelInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yandi.nglreand.R;

import java.util.List;

/**
 * 进度查看界面
 *
 */
public class StudyProgressActivity extends BaseActivity implements OnRefreshLoadMoreListener {

  private SmartRefreshLayout refreshLayout;
  private TextView progressText;
  private StudyProgressAdapter adapter;

  public static void start(Context context) {
    Intent intent = new Intent();
    intent.setClass(context, StudyProgressActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_study_progress;
  }

  @Override
  public BasePresenter installPresenter() {
    return null;
  }

  @Override
  protected void init() {
    refreshLayout = findViewById(R.id.refresh_layout);
    RecyclerView recyclerView = findViewById(R.id.recycler_view);
    // Registers this activity as the refresh callback. It implements onLoadMore() and onRefresh().
    refreshLayout.setOnRefreshLoadMoreListener(this);

    recyclerView.setLayoutManager(new LinearLayoutManager(this));

    adapter = new StudyProgressAdapter();
    recyclerView.setAdapter(adapter);

    progressText = findViewById(R.id.tv_progress);
  }

  @Override
  protected void afterInit() {
    String dateStr = TimeHelper.formatDate(System.currentTimeMillis());

    List<GamePassLevelInfo> levelInfos =
        GamePassLevelManager.getInstance().queryByDate(dateStr);

    adapter.addItems(levelInfos);
    int finishCount;
    // A null query result counts as zero finished.
    if (levelInfos == null) {
      finishCount = 0;
    } else {
      finishCount = levelInfos.size();
    }

    SpannableString spannableString;
    // Reaching pageSize shows the done message. Otherwise the remaining count is pageSize -
    // finishCount, so 3 done leaves pageSize - 3.
    if (finishCount >= AppConfig.pageSize) {
      String s =
          String.format(
              "今日学习进度%d/%d，恭喜您已经完成每日学习任务",
              finishCount, AppConfig.pageSize);
      spannableString = new SpannableString(s);
      // Colors the "done/total" text between "度" and the full-width comma.
      spannableString.setSpan(
          new ForegroundColorSpan(Color.parseColor("#03a9f4")),
          s.indexOf("度") + 1,
          s.indexOf("，"),
          Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    } else {
      String s =
          String.format(
              "今日学习进度%d/%d，当前剩余%d题需要完成",
              finishCount,
              AppConfig.pageSize,
              AppConfig.pageSize - finishCount);
      spannableString = new SpannableString(s);

      spannableString.setSpan(
          new ForegroundColorSpan(Color.parseColor("#03a9f4")),
          s.indexOf("度") + 1,
          s.indexOf("，"),
          Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      // A second span colors the remaining count between "余" and "需要".
      spannableString.setSpan(
          new ForegroundColorSpan(Color.parseColor("#03a9f4")),
          s.indexOf("余") + 1,
          s.indexOf("需要"),
          Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }
    progressText.setText(spannableString);
    // onRefresh() replaces the adapter items with the first 20 records, so the date-filtered items added
    // above are overwritten.
    if (finishCount < 20) {
      onRefresh(refreshLayout);
    }
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    // The current item count is the offset of the next page, so each load continues where the list
    // ends.
    int position = adapter.getItemSize();

    List<GamePassLevelInfo> list =
            GamePassLevelManager.getInstance().queryPage(position, 20);
    adapter.addItems(list);
    this.refreshLayout.finishLoadMore();
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    List<GamePassLevelInfo> list =
            GamePassLevelManager.getInstance().queryPage(0, 20);
    // setItems replaces the list rather than appending, so a refresh starts again from the first
    // record.
    adapter.setItems(list);
    this.refreshLayout.finishRefresh();
  }
}
