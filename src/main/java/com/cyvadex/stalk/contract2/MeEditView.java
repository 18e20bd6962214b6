/*
 * Callbacks for the profile-edit screen: explicit progress show and hide, plus receivers for a
 * MeBean, a PicBean and an untyped Object result.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IView;
import com.cyvadex.stalk.mvp.http.entity.MeBean;
import com.cyvadex.stalk.mvp.http.entity.PicBean;

public interface MeEditView extends IView {

    void hideProgress();

    void showProgress();

    void showMe(MeBean bean);

    void showPic(PicBean bean);

    void showObject(Object bean);

}
