/*
 * Wraps calls to a shared UserService so that each one builds a String-to-String parameter map
 * where needed, routes the service's Observable through ModelFilteredFactory.compose, and casts
 * the result to the response type the caller expects. Because it is a Kotlin object, every method
 * uses the same service instance taken from ApiManager. Each method builds its own fresh map and
 * keeps no state between calls, so no call order is needed.
 */
package com.cyvadex.stalk.mvp.http.otherhttp

import com.cyvadex.stalk.mvp.http.ApiManager
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.ModelFilteredFactory
import com.cyvadex.stalk.mvp.http.entity.BaseBeanOnly
import com.cyvadex.stalk.mvp.http.entity.GroupDeleteBean
import com.cyvadex.stalk.mvp.http.entity.GroupIdBean
import com.cyvadex.stalk.mvp.http.entity.GroupMemberListBean
import com.cyvadex.stalk.mvp.http.entity.GroupdetailsBean
import com.cyvadex.stalk.mvp.http.entity.PicBeanOnly
import com.cyvadex.stalk.mvp.http.entity.friendlogsBean
import com.cyvadex.stalk.mvp.http.entity.friendogssBean
import com.cyvadex.stalk.mvp.http.service.UserService
import com.cyvadex.stalk.util.FileToBase64
import com.tencent.qcloud.tim.uikit.modules.group.apply.GraoupTipsBean
import com.tencent.qcloud.tim.uikit.modules.group.apply.GroupTippBean

import io.reactivex.Observable

import java.io.File
import java.util.HashMap

object RetrofitRequest {

    /**
     * Fetched once, when the object is first accessed, and then reused by every method below.
     */
    private  val dailyService: UserService =ApiManager.getInstence()
        .dailyService

    /**
     * Passes id straight to the service as given, even when null, and expects friendogssBean. The
     * no-argument friend_logs further down returns friendlogsBean instead.
     */
    fun friend_logs(id:String?): Observable<friendogssBean> {
        return ModelFilteredFactory.compose(dailyService.friend_logs(id)) as Observable<friendogssBean>
    }
    fun  statusfriend_logs(id:String?,status:String):Observable<friendogssBean>{
        // Single-entry map holding only the "status" key; the id travels to the service as a
        // separate argument.
        var param =HashMap<String,String>().apply {
            this["status"]=status
        }

        return ModelFilteredFactory.compose(dailyService.statusfriend_logs(id,param)) as Observable<friendogssBean>
    }

    /**
     * Builds the same shape of request as statusfriend_logs, but it calls the service's status
     * endpoint, requires a non-null id and is cast to GroupTippBean.
     */
    fun status(id:String,status:String):Observable<GroupTippBean>{
        var param =HashMap<String,String>().apply {
            this["status"]=status
        }

        return ModelFilteredFactory.compose(dailyService.status(id,param)) as Observable<GroupTippBean>
    }

    fun notices(): Observable<GraoupTipsBean> {
        return ModelFilteredFactory.compose(dailyService.notices()) as Observable<GraoupTipsBean>
    }
    /**
     * This overload sends list under the "list" key, whereas the no-argument notices above sends
     * nothing and expects GraoupTipsBean.
     */
    fun notices(list: String): Observable<GroupTippBean> {
        var param =HashMap<String,String>().apply {
            this["list"]=list
        }
        return ModelFilteredFactory.compose(dailyService.notices(param)) as Observable<GroupTippBean>
    }

    fun join_friend(id:String): Observable<friendogssBean> {
        var param =HashMap<String,String>().apply {
            // The friend id is sent under the key "to", not "id".
            this["to"]=id
        }
        return ModelFilteredFactory.compose(dailyService.join_friend(param)) as Observable<friendogssBean>
    }


    fun friend_logs(): Observable<friendlogsBean> {
        return ModelFilteredFactory.compose(dailyService.friend_logs()) as Observable<friendlogsBean>
    }
    /**
     * Calls the friend_logs service overload that takes a map, with list under the "list" key, and
     * casts the result to friendogssBean.
     */
    fun join_friendlist(list: String): Observable<friendogssBean> {
        var param =HashMap<String,String>().apply {
            this["list"]=list
        }
        return ModelFilteredFactory.compose(dailyService.friend_logs(param)) as Observable<friendogssBean>
    }
    fun groupId(type: String): Observable<BaseResponse<GroupIdBean>> {

        // The single "type" entry is the only parameter; the response keeps its BaseResponse
        // wrapper in the cast type.
        var single =HashMap<String,String>().apply {
            this["type"]=type
        }
        return ModelFilteredFactory.compose(dailyService.groupId(single)) as Observable<BaseResponse<GroupIdBean>>
    }
    fun clean(): Observable<GroupTippBean> {

        return ModelFilteredFactory.compose(dailyService.clean()) as Observable<GroupTippBean>
    }

    fun groupdetails(id: String): Observable<GroupdetailsBean> {

        return ModelFilteredFactory.compose(dailyService.Groupdetails(id)) as Observable<GroupdetailsBean>
    }

    fun postRecommende(): Observable<*> {
        var single =HashMap<String,String>().apply {
            // The page size is fixed at "10", and the result is returned without a cast, so
            // callers receive Observable<*>.
            this["pageSize"]="10"
        }
        return ModelFilteredFactory.compose(dailyService.onBindApi(single))
    }

    fun groupMembers(groupId: String?): Observable<GroupMemberListBean> {
        return ModelFilteredFactory.compose(dailyService.groupMembers(groupId)) as Observable<GroupMemberListBean>
    }

    fun modifGroup(
        groupId: String, chatLabelId: String? = "",
        provinceId: String? = "",
        cityId: String? = "",
        areaId: String? = "",
        longitude: String? = "",
        latitude: String? = "",
        lordUid: String? = "",
        joinWay: String? = "",
        chatAvatar: String? = ""
    ): Observable<String> {
        // Only arguments that are non-null and non-empty are added, so the default "" and an
        // explicit null both leave their key out. For example, modifGroup("7", cityId = "12")
        // sends a map with just city_id=12, and "7" goes separately as groupId.
        val parameterPei = HashMap<String, String>()
        if (chatLabelId != null && chatLabelId.isNotEmpty())
            parameterPei["chat_label_id"] = chatLabelId
        if (provinceId != null&& provinceId.isNotEmpty())
            parameterPei["province_id"] = provinceId

        if (cityId != null&& cityId.isNotEmpty())
            parameterPei["city_id"] = cityId
        if (areaId != null&& areaId.isNotEmpty())
            parameterPei["area_id"] = areaId
        if (longitude != null&& longitude.isNotEmpty())
            parameterPei["longitude"] = longitude
        if (latitude != null&& latitude.isNotEmpty())
            parameterPei["latitude"] =latitude

        if (lordUid != null&& lordUid.isNotEmpty())
            parameterPei["lord_uid"] = lordUid
        if (joinWay != null&& joinWay.isNotEmpty())
            parameterPei["join_way"] = joinWay
        if (chatAvatar != null&& chatAvatar.isNotEmpty())
            parameterPei["chat_avatar"] = chatAvatar

        return ModelFilteredFactory.compose(dailyService.modifGroup(groupId,parameterPei)) as Observable<String>
    }

    fun uploadAvatar(file: File?): Observable<PicBeanOnly> {
        var single =HashMap<String,String>()
        // The map value is the PNG data-URI prefix followed by the text that FileToBase64 returns
        // for the file, sent under the "image" key.
        single["image"] = "data:image/png;base64," + FileToBase64.fileToBase64(file)
        return ModelFilteredFactory.compose(dailyService.image_base1(single)) as Observable<PicBeanOnly>
    }

    fun modifyAdmin(
        type: String, uid: String,
        groupId: String
    ): Observable<BaseBeanOnly> {
        // All three arguments are required and are sent under the keys type, uid and group_id.
        var single =HashMap<String,String>()
        single["type"] =type
        single["uid"] =uid
        single["group_id"] =groupId
        return ModelFilteredFactory.compose(dailyService.modify_admin(single)) as Observable<BaseBeanOnly>
    }


    fun deleteGroup( groupId: String?): Observable<GroupDeleteBean> {
        // groupId is passed through unchanged, including null.
        return ModelFilteredFactory.compose(dailyService.deleteGroup(groupId)) as Observable<GroupDeleteBean>
    }
}
