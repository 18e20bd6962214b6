/*
 * Single callback that displays a PicBean result.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IView;
import com.cyvadex.stalk.mvp.http.entity.PicBean;

public interface ImageView2 extends IView {

    void showPic(PicBean bean);

}
