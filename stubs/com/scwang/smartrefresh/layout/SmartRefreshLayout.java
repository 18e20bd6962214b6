// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): a FrameLayout that holds its
// content child. There are no gestures or animations, so no refresh or load-more ever starts: the
// setters and finish calls are accepted and do nothing.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        return this;
    }
}
