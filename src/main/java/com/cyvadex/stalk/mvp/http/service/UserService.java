/*
 * Declares the app's HTTP endpoints as a Retrofit interface: each method maps to one request and
 * returns an RxJava Observable that sends it when subscribed and emits the decoded body. Form
 * posts send their map as url-encoded body fields, query maps become query-string parameters, and
 * each {…} segment is filled from its @Path argument. Several methods hit the same endpoint and
 * differ only in the type the response is decoded into, so callers choose a method by the shape
 * they need. The interface holds no state; a Retrofit instance turns it into a working proxy.
 */
package com.cyvadex.stalk.mvp.http.service;

import com.cyvadex.stalk.mvp.http.BaseResponse;
import com.cyvadex.stalk.mvp.http.entity.AdressBean;
import com.cyvadex.stalk.mvp.http.entity.AssmessageBean;
import com.cyvadex.stalk.mvp.http.entity.BaseBeanOnly;
import com.cyvadex.stalk.mvp.http.entity.GroupDeleteBean;
import com.cyvadex.stalk.mvp.http.entity.GroupIdBean;
import com.cyvadex.stalk.mvp.http.entity.GroupInfoBean;
import com.cyvadex.stalk.mvp.http.entity.GroupLimitBean;
import com.cyvadex.stalk.mvp.http.entity.GroupMemberListBean;
import com.cyvadex.stalk.mvp.http.entity.GroupdetailsBean;
import com.cyvadex.stalk.mvp.http.entity.GroupsBean;
import com.cyvadex.stalk.mvp.http.entity.HelpBean;
import com.cyvadex.stalk.mvp.http.entity.InitBean;
import com.cyvadex.stalk.mvp.http.entity.MeBean;
import com.cyvadex.stalk.mvp.http.entity.PicBean;
import com.cyvadex.stalk.mvp.http.entity.PicBeanOnly;
import com.cyvadex.stalk.mvp.http.entity.ProtocolsBean;
import com.cyvadex.stalk.mvp.http.entity.RegisterBean;
import com.cyvadex.stalk.mvp.http.entity.SeachBean;
import com.cyvadex.stalk.mvp.http.entity.SquareBean;
import com.cyvadex.stalk.mvp.http.entity.friendlogsBean;
import com.cyvadex.stalk.mvp.http.entity.friendogssBean;
import com.cyvadex.stalk.mvp.model.entity.ResultListInfo;
import com.tencent.qcloud.tim.uikit.modules.bean.GroupData;
import com.tencent.qcloud.tim.uikit.modules.bean.TagBean;
import com.tencent.qcloud.tim.uikit.modules.bean.UserData;
import com.tencent.qcloud.tim.uikit.modules.group.apply.GraoupTipsBean;
import com.tencent.qcloud.tim.uikit.modules.group.apply.GroupTippBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface UserService {


    /**
     * Every path here starts with '/', so Retrofit resolves it from the host root of the base URL;
     * the /api/v1 and /v1 groups share a host but no common prefix.
     */
    @GET("/api/v1/common/init")
    Observable<BaseResponse<InitBean>> initApi() ;

    /**
     * A null map, or a null key or value inside it, makes Retrofit throw IllegalArgumentException
     * while building the request, before anything is sent.
     */
    @FormUrlEncoded
    @POST("/api/v1/common/feedback")
    Observable<BaseResponse> feedbackApi(@FieldMap Map<String, String> param);

    /**
     * Same upload endpoint as image_base1; this one expects the payload wrapped in BaseResponse,
     * while image_base1 decodes the whole body into PicBeanOnly.
     */
    @FormUrlEncoded
    @POST("/api/v1/file/image_base")
    Observable<BaseResponse<PicBean>> image_base(@FieldMap Map<String, String> param);
    @FormUrlEncoded
    @POST("/api/v1/file/image_base")
    Observable<PicBeanOnly> image_base1(@FieldMap Map<String, String> param);
    @FormUrlEncoded
    @POST("/api/v1/user/area")
    Observable<BaseResponse> areaApi(@FieldMap Map<String, String> param);
    @FormUrlEncoded
    @POST("/api/v1/user/intro")
    Observable<BaseResponse> intro(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("/v1/auth/login")
    Observable<BaseResponse<RegisterBean>> login(@FieldMap Map<String, String> param);

    /**
     * edit and editApi post to the same endpoint with the same types, so either can be called.
     */
    @FormUrlEncoded
    @POST("/v1/auth/edit")
    Observable<BaseResponse> edit(@FieldMap Map<String, String> param);


    @FormUrlEncoded
    @POST("/v1/auth/bind_wx")
    Observable<BaseResponse<RegisterBean>> bind_wx(@FieldMap Map<String, String> param);

    /**
     * The id is URL-encoded into the path, so a value such as "a/b" stays one segment instead of
     * adding a new one.
     */
    @FormUrlEncoded
    @POST("/api/v1/groups/notices/{id}/status")
    Observable<GroupTippBean> status(@Path("id") String id, @FieldMap Map<String, String> param);
    /**
     * Takes no fields, so the POST goes out with an empty body; logout below works the same way.
     */
    @POST("/api/v1/groups/notices/clean")
    Observable<GroupTippBean> clean( );
    @GET("/api/v1/groups/notices")
    Observable<GraoupTipsBean> notices();

    @DELETE("/api/v1/groups/{group}")
    Observable<GroupDeleteBean> deleteGroup(@Path("group") String group);
    @FormUrlEncoded
    @POST("/v1/auth/edit")
    Observable<BaseResponse> editApi(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("/v1/auth/onekeylogin")
    Observable<BaseResponse<RegisterBean>> onekeylogin(@FieldMap Map<String, String> param);


    @FormUrlEncoded
    @POST("/v1/auth/bind")
    Observable<BaseResponse<RegisterBean>> onBindApi(@FieldMap Map<String, String> param);
    /**
     * Same GET as qrCode; this variant decodes the raw body into GroupdetailsBean, qrCode into
     * BaseResponse<GroupInfoBean>.
     */
    @GET("/api/v1/groups/{group}")
    Observable<GroupdetailsBean> Groupdetails(@Path("group") String group);

    @FormUrlEncoded
    @POST("/v1/auth/register")
    Observable<BaseResponse<RegisterBean>> register(@FieldMap Map<String, String> param);
    @FormUrlEncoded
    @POST("/v1/auth/password")
    Observable<BaseResponse> passwordApi(@FieldMap Map<String, String> param);

    /**
     * Overloads notices(): same path, but a POST with form fields, decoded as GroupTippBean.
     */
    @FormUrlEncoded
    @POST("/api/v1/groups/notices")
    Observable<GroupTippBean> notices(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("/v1/auth/callback")
    Observable<BaseResponse<RegisterBean>> callback(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("/v1/auth/password/forget")
    Observable<BaseResponse<RegisterBean>> forget(@FieldMap Map<String, String> param);

    @GET("/api/v1/common/protocols")
    Observable<BaseResponse<ProtocolsBean>> reportsApi();

    @GET("/api/v1/user_sig")
    Observable<BaseResponse<String>> userSig();
    @GET("/api/v1/common/privacy")
    Observable<BaseResponse<ProtocolsBean>> privacyApi();
    @GET("/api/v1/common/help")
    Observable<BaseResponse<HelpBean>> helpApi();
    @GET("/api/v1/auth/me")
    Observable<BaseResponse<MeBean>> me();
    /**
     * Map entries become query parameters in the map's iteration order, e.g. {page=1, size=20}
     * yields ?page=1&size=20.
     */
    @GET("/api/v1/common/ass_message")
    Observable<BaseResponse<AssmessageBean>> assmessageApi(@QueryMap Map<String, String> param);
    @GET("/api/v1/groups/default_avatars")
    Observable<BaseResponse<ResultListInfo<String>>> defaultAvatarsApi(@QueryMap Map<String, String> param);


    @GET("/api/v1/get_same_group")
    Observable<BaseResponse<ResultListInfo<String>>> getSameGroup(@QueryMap Map<String, String> param);


    @GET("/api/v1/groups/{group}")
    Observable<BaseResponse<GroupInfoBean>> qrCode(@Path("group") String id);

    @GET
    Observable<BaseResponse<GroupInfoBean>> qrCodePath(@Url String id);

    @FormUrlEncoded
    @POST("/api/v1/address_book")
    Observable<BaseResponse<AdressBean>> addressbookApi(@FieldMap Map<String, String> param);



    @GET("/api/v1/user/search")
    Observable<BaseResponse<MeBean>> searchUser(@QueryMap Map<String, String> param);
    @GET("/api/v1/groups/{group}/members")
    Observable<GroupMemberListBean> groupMembers(@Path("group") String group);

    @GET("/api/v1/groups")
    Observable<BaseResponse<ResultListInfo<SeachBean>>> groupsApi(@QueryMap Map<String, String> param);

    @GET("/api/v1/groups/hots")
    Observable<BaseResponse<ResultListInfo<GroupsBean>>> hotsApi(@QueryMap Map<String, String> param);

    /**
     * recommendsApi and groupsRecommends share this endpoint and differ only in the list element
     * type.
     */
    @GET("/api/v1/groups/recommends")
    Observable<BaseResponse<ResultListInfo<GroupsBean>>> recommendsApi(@QueryMap Map<String, String> param);

    @GET("/api/v1/groups/recommends")    //群推荐
    Observable<BaseResponse<ResultListInfo<GroupData>>> groupsRecommends(@QueryMap Map<String, String> param);

    /**
     * grouplabelApi and groupLabelApi share this endpoint; one decodes a SquareBean, the other a
     * list of TagBean.
     */
    @GET("/api/v1/group_label")
    Observable<BaseResponse<SquareBean>> grouplabelApi(@QueryMap Map<String, String> param);

    @GET("/api/v1/groups/dict/group_limit")
    Observable<BaseResponse<GroupLimitBean>> groupLimit(@QueryMap Map<String, String> param) ;
    @GET("/api/v1/user/recommands")
    Observable<BaseResponse<ResultListInfo<UserData>>> userRecommands(@QueryMap Map<String, String> param);

    @GET("/api/v1/group_label") //标签
    Observable<BaseResponse<ResultListInfo<TagBean>>> groupLabelApi(@QueryMap Map<String, String> param);

    @GET("/api/v1/group_id")
    Observable<BaseResponse<GroupIdBean>> groupId(@QueryMap Map<String, String> param);
    /**
     * PUT whose parameters travel in the query string, not a body; the response arrives as a
     * String.
     */
    @PUT("/api/v1/groups/{group}")
    Observable<String> modifGroup(@Path("group") String id, @QueryMap Map<String, String> param);
    @POST("/v1/auth/logout")
    Observable<BaseResponse> logout();

    @GET("/v1/sms/send")
    Observable<BaseResponse> send(@QueryMap Map<String, String> param);

    @FormUrlEncoded
    @POST("/api/v1/address_book/invite_mobile")
    Observable<BaseResponse> invitemobileApi(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("/api/v1/reports")
    Observable<BaseResponse> reports(@FieldMap Map<String, String> param);
    @PUT("/api/v1/groups/modify_admin")  //修改管理员
    Observable<BaseBeanOnly> modify_admin( @QueryMap Map<String, String> param);



    /**
     * friend_logs is overloaded three ways on one path: POST with fields, GET with no arguments,
     * DELETE by id. Java picks the method by its arguments, and the annotation decides the HTTP
     * verb.
     */
    @FormUrlEncoded
    @POST("/api/v1/user/friend-logs")
    Observable<friendogssBean> friend_logs( @FieldMap Map<String, String> param);

    @GET("/api/v1/user/friend-logs")
    Observable<friendlogsBean> friend_logs();

    @FormUrlEncoded
    @POST("/api/v1/user/join-friend")
    Observable<friendogssBean> join_friend( @FieldMap Map<String, String> param);
    @DELETE("/api/v1/user/friend-logs/{id}")
    Observable<friendogssBean> friend_logs(@Path("id") String id);
    @PUT("/api/v1/user/friend-logs/{id}")
    Observable<friendogssBean> statusfriend_logs(@Path("id") String id, @QueryMap Map<String, String> param);
}
