/*
 * Receives one SortBean for each selection, through the onSortSelected method.
 */
package com.cyvadex.stalk.mvp.listener;

import com.cyvadex.stalk.mvp.http.entity.SortBean;

public interface SortSelectListener {
    void onSortSelected(SortBean sortBean);
}
