/*
 * Single callback that displays a MeBean from a me call.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IView;
import com.cyvadex.stalk.mvp.http.entity.MeBean;

public interface MeView extends IView {

    void showMe(MeBean bean);

}
