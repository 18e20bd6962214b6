/*
 * Calls for profile editing: me loads a MeBean, imagebase uploads a File for a PicBean, and edit
 * sets one key to a value for a userId.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IModel;
import com.cyvadex.stalk.mvp.http.BaseResponse;
import com.cyvadex.stalk.mvp.http.entity.MeBean;
import com.cyvadex.stalk.mvp.http.entity.PicBean;

import io.reactivex.Observable;

import java.io.File;

public interface MeEditModel extends IModel {

    Observable<BaseResponse<MeBean>> me();

    Observable<BaseResponse<PicBean>> imagebase(File file);

    Observable<BaseResponse<Object>> edit(
            String userId,
            String key,
            String value);

    /**
     * The argument order here is userId, field, channel, unlike CountModel2.Count.
     */
    Observable<BaseResponse<Object>> Count(String userId,
                                           String field,
                                           String channel);
}
