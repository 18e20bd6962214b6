/*
 * Displays an address-book result and recommended groups. showGroups takes a plain List while the
 * model returns ResultListInfo, so callers unwrap the list first.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IView;
import com.cyvadex.stalk.mvp.http.entity.AdressBean;
import com.tencent.qcloud.tim.uikit.modules.bean.GroupData;

import java.util.List;

public interface AddressGroupView extends IView {

    void showAddressBook(AdressBean adressBean);

    void showGroups(List<GroupData> data);

}
