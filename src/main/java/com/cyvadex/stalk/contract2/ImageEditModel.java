/*
 * Uploads a File to get a PicBean and edits one field for a userId, given as a key and value
 * string pair. The edit call replies with an untyped Object.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IModel;
import com.cyvadex.stalk.mvp.http.BaseResponse;
import com.cyvadex.stalk.mvp.http.entity.PicBean;

import io.reactivex.Observable;

import java.io.File;

public interface ImageEditModel extends IModel {

    Observable<BaseResponse<PicBean>> imagebase(File file);

    Observable<BaseResponse<Object>> edit(
            String userId,
            String key,
            String value);

}
