/*
 * Receives the selected SquareBean.ListBean entry through the onItemSelected method.
 */
package com.cyvadex.stalk.mvp.listener;

import com.cyvadex.stalk.mvp.http.entity.SquareBean;

public interface SquareItemListener {
    void onItemSelected(SquareBean.ListBean groupBean);
}
