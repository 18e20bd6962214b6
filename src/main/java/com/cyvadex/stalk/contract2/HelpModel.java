/*
 * Model contract with one no-argument request whose response wraps a HelpBean, the type
 * HelpView.showHelp takes.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IModel;
import com.cyvadex.stalk.mvp.http.BaseResponse;
import com.cyvadex.stalk.mvp.http.entity.HelpBean;

import io.reactivex.Observable;

public interface HelpModel extends IModel {

    Observable<BaseResponse<HelpBean>> help();

}
