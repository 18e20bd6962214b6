/*
 * Lists the group default avatars as plain strings, uploads a local File through imagebase to get
 * a PicBean, and requests a GroupIdBean for a userId. Each call is its own Observable.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IModel;
import com.cyvadex.stalk.mvp.http.BaseResponse;
import com.cyvadex.stalk.mvp.http.entity.GroupIdBean;
import com.cyvadex.stalk.mvp.http.entity.PicBean;
import com.cyvadex.stalk.mvp.model.entity.ResultListInfo;

import io.reactivex.Observable;

import java.io.File;

public interface GroupDefaultModel extends IModel {

    Observable<BaseResponse<ResultListInfo<String>>> groupDefaultAvatars();

    Observable<BaseResponse<PicBean>> imagebase(File file);

    Observable<BaseResponse<GroupIdBean>> groupId(
            String userId);

}
