package com.cyvadex.stalk.util;

import com.cyvadex.stalk.mvp.listener.RefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 刷新和加载更多：一页 PAGE_SIZE 条，不满一页即没有更多数据
 */
public class RefreshUtils {
    private static final int PAGE_SIZE = 20;
    private RefreshLayout refreshLayout;

    public void refresh(RefreshLayout refreshLayout, final RefreshLoadMoreListener listener) {
        this.refreshLayout = refreshLayout;
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                listener.onRefresh(layout);
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                listener.onLoadMore(layout);
            }
        });
    }

    /**
     * Ends the running refresh or load-more; size is the number of items the page brought.
     */
    public void finishRefreshandLoadMore(int size) {
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.finishRefresh();
        if (size < PAGE_SIZE) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
            refreshLayout.setNoMoreData(false);
        }
    }

    public void setEnableRefresh(boolean enable) {
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(enable);
        }
    }

    public void setEnableLoadMore(boolean enable) {
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(enable);
        }
    }
}
