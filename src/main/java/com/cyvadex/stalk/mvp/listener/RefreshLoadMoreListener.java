/*
 * Handlers for pull-to-refresh and load-more, each given the SmartRefreshLayout RefreshLayout that
 * is involved.
 */
package com.cyvadex.stalk.mvp.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 自定义刷新和加载更多监听
 */
public interface RefreshLoadMoreListener {
    void onRefresh(RefreshLayout refreshLayout);

    void onLoadMore(RefreshLayout refreshLayout);
}
