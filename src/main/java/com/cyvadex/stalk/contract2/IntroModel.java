/*
 * Model contract for profile edits. intro sends one text, and edit sends realname, weixin and qq
 * together.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IModel;
import com.cyvadex.stalk.mvp.http.BaseResponse;

import io.reactivex.Observable;

public interface IntroModel extends IModel {

    Observable<BaseResponse<Object>> intro(String intro);

    Observable<BaseResponse<Object>> edit(String realname, String weixin, String qq);
}
