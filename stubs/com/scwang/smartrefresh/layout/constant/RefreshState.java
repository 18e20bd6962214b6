// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the layout's state, reduced to
// the three states a layout without gestures can be in.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    Refreshing,
    Loading
}
