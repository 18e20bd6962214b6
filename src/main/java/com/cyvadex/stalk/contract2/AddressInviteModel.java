/*
 * Loads an address-book page by pageToken and sends an invite to one mobile number. The invite's
 * reply is typed only as Object.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IModel;
import com.cyvadex.stalk.mvp.http.BaseResponse;
import com.cyvadex.stalk.mvp.http.entity.AdressBean;

import io.reactivex.Observable;

public interface AddressInviteModel extends IModel {


    Observable<BaseResponse<AdressBean>> addressBook(String pageToken);

    Observable<BaseResponse<Object>> addressInvitemobile(String mobile);

}
