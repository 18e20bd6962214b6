/*
 * showPic delivers a PicBean, and showPicDone is a separate completion signal that takes no
 * argument.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IView;
import com.cyvadex.stalk.mvp.http.entity.PicBean;

public interface PicView extends IView {

    void showPic(PicBean bean);

    void showPicDone();
}
