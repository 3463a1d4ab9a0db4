/*
 * Shows the user's bills as a paged list with pull-to-refresh and load-more. afterInit starts an
 * automatic refresh; onRefresh asks for page 1, and onLoadMore works out the next page number from
 * the number of rows already loaded. The presenter answers through onBillsLoaded, onNoLogin or
 * onError, and mIsRefreshing decides whether a result replaces the rows or is appended to them.
 */
package com.norbeno.ydhairpaint.ui.game.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lib.core.app.ui.home.adapter.MineBillAdapter;
import app.account.api.MineBillPresenter;
import app.account.api.MineBillView;
import app.mvp.BaseActivity;
import app.util.ReleaseHelper;

import com.norbeno.frameworklib.user.UserManager;
import com.norbeno.ydhairpaint.ui.rq.bean.MineBillInfo;
import com.norbeno.ydhairpaint.ui.rq.view.EmptyLoginView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yandi.nglreand.R;

import java.util.List;

public class MineBillActivity extends BaseActivity<MineBillPresenter> implements OnRefreshLoadMoreListener, MineBillView {
    private SmartRefreshLayout mRefreshLayout;
    private MineBillAdapter mAdapter;
    private EmptyLoginView mEmptyView;

    /**
     * Starts as true, so the first load replaces the list; onRefresh sets it true and onLoadMore
     * sets it false.
     */
    private boolean mIsRefreshing = true;

    @Override
    public MineBillPresenter installPresenter() {
        return new MineBillPresenter(this);
    }

    public static void launch(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MineBillActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_bill;
    }

    @Override
    protected void afterInit() {
        // autoRefresh uses the layout found in init and sets off onRefresh through the listener
        // registered there.
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected void init() {

        mRefreshLayout = findViewById(R.id.refresh_layout);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);

        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MineBillAdapter();
        recyclerView.setAdapter(mAdapter);
        mEmptyView = findViewById(R.id.view_empty);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mIsRefreshing = true;
        // A short page may have turned load-more off; a refresh starts the paging again.
        mRefreshLayout.setEnableLoadMore(true);
        // Every refresh asks for page 1.
        presenter.loadBills(1);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mIsRefreshing = false;
        // Integer division gives the next page. For example, with a page size of 20 and 40 rows
        // loaded, 40 / 20 + 1 = 3.
        int page = mAdapter.getDataCount() / presenter.getPageSize() + 1;
        presenter.loadBills(page);
    }

    @Override
    public void onBillsLoaded(List<MineBillInfo> list) {
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        // A null list or a short page turns off load-more; for example, 12 rows with a page size
        // of 20 means there are no more pages.
        if (list == null || list.size() < presenter.getPageSize()) {
            mRefreshLayout.setEnableLoadMore(false);
        }
        if (list != null) {
            if (mIsRefreshing) {
                // A refresh clears the old rows first, while a load-more result is appended to
                // them.
                mAdapter.clearData();
            }
            mAdapter.addData(list);
            mAdapter.refreshData();
        }
        // onNoLogin is reused here to update the empty view after every load.
        onNoLogin();
    }

    @Override
    public void onNoLogin() {
        mRefreshLayout.finishRefresh();
        // The empty view shows only when no rows are loaded: the login variant for a logged-out
        // user, the bill variant otherwise.
        if (mAdapter.getDataCount() == 0) {
            mEmptyView.setVisibility(View.VISIBLE);
            if (!UserManager.getInstance().isLogin()) {
                mEmptyView.showLoginEmpty();
            } else {
                mEmptyView.showBillEmpty();
            }
        } else {
            mEmptyView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onError(int code, String msg) {
        // Both indicators are stopped so that neither keeps spinning; rows already loaded are
        // kept.
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        ReleaseHelper.showToast(msg);
    }
}
