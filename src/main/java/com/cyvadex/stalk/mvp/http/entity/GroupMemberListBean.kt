/*
 * Holds timestamp, code and message strings, all starting empty, plus a nullable data field
 * holding a ResultListInfo of UserData.
 */
package com.cyvadex.stalk.mvp.http.entity

import com.cyvadex.stalk.mvp.model.entity.ResultListInfo
import com.tencent.qcloud.tim.uikit.modules.bean.UserData

class GroupMemberListBean {

    var timestamp = ""
    var code = ""
    var message = ""
    var data: ResultListInfo<UserData>?=null
}
