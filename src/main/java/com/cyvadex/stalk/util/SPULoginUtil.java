/*
 * Persists the signed-in user's session, profile, location selections, display settings and
 * app-init data as key/value pairs in the "userInfo" preferences file through SPUtils. Each getter
 * or setter handles one literal key and passes the Context from BaseApplication.d() on every call.
 * The bulk writers setLogin, setMe and setInit copy fields from network result beans into many
 * keys, and cleanAll blanks the session and profile keys. Most values are stored as text and read
 * back with an empty-string default, so an unset key and a cleared key both read as "". Each write
 * is a separate SPUtils.put, so a bulk writer makes one edit per key rather than one batch.
 */
package com.cyvadex.stalk.util;

import com.cyvadex.stalk.application.BaseApplication;
import com.cyvadex.stalk.mvp.http.entity.InitBean;
import com.cyvadex.stalk.mvp.http.entity.MeBean;
import com.cyvadex.stalk.mvp.http.entity.RegisterBean;

import java.util.Objects;

/**
 * All members are static and addressed by literal key strings, so a getter and its setter must
 * spell the key identically, and changing a key's text leaves values already saved under the old
 * text unread.
 */
public class SPULoginUtil {


    /**
     * The argument is passed through without the +"" used by other setters, so a null reaches
     * object.toString() in SPUtils.put and throws NullPointerException; the same holds for
     * setIsfirstdrive, setisFirstStart, setFont, setFontView, setLoginType, setNickname and the
     * other pass-through setters.
     */
    public static void setIsLogin(String user_islogin) {
        SPUtils.put(BaseApplication.d(), "islogins", user_islogin);

    }


    public static String getIsLogin() {
        // Returns "" both when nothing was ever stored and after cleanAll, because cleanAll writes
        // "" here rather than removing the key.
        return SPUtils.get(BaseApplication.d(), "islogins", "").toString();
    }


    public static void setIsfirstdrive(String user_isfirstdrive) {
        SPUtils.put(BaseApplication.d(), "isfirstdrives", user_isfirstdrive);

    }


    public static String getIsfirstdrive() {
        return SPUtils.get(BaseApplication.d(), "isfirstdrives", "").toString();
    }

    public static void setisFirstStart(String isFirstStart) {
        SPUtils.put(BaseApplication.d(), "isFirstStarts", isFirstStart);

    }


    public static String getIsFirstStart() {
        return SPUtils.get(BaseApplication.d(), "isFirstStarts", "").toString();
    }

    /**
     * Appending "" turns a null argument into the text "null", which getAcatar then returns
     * instead of "".
     */
    public static void setAcatar(String bindmobile) {
        SPUtils.put(BaseApplication.d(), "acatar", bindmobile + "");
    }


    /**
     * The same key is also filled by setMe from MeBean.getAvatar().
     */
    public static String getAcatar() {
        return SPUtils.get(BaseApplication.d(), "acatar", "").toString();
    }


    /**
     * Shares the "area" key with setMe, which writes the area object's name there, so whichever
     * call runs last wins.
     */
    public static void setArea(String bank_name) {
        SPUtils.put(BaseApplication.d(), "area", bank_name + "");
    }


    public static String getArea() {
        return SPUtils.get(BaseApplication.d(), "area", "").toString();
    }


    public static void setAreaid(String bank_no) {
        SPUtils.put(BaseApplication.d(), "areaid", bank_no + "");
    }


    public static String getAreaid() {
        return SPUtils.get(BaseApplication.d(), "areaid", "").toString();
    }


    /**
     * Filled by setLogin from RegisterBean.getAccess_token() and reset to "" by cleanAll.
     */
    public static String getAccesstoken() {
        return SPUtils.get(BaseApplication.d(), "accesstoken", "").toString();
    }


    //清空已保存的登录及用户信息
    public static void cleanAll() {
        // Keys are overwritten with "" rather than removed, so SPUtils.contains still reports
        // them. Keys outside this list, such as cachephone, logintype, font, fontview, the
        // location* keys, the select*Code keys, the share* keys, newversion and isupgrade, keep
        // their values.
        SPUtils.put(BaseApplication.d(), "accesstoken", "");
        SPUtils.put(BaseApplication.d(), "tokentype", "");
        SPUtils.put(BaseApplication.d(), "islogins", "");
        SPUtils.put(BaseApplication.d(), "id", "");
        SPUtils.put(BaseApplication.d(), "uid", "");
        SPUtils.put(BaseApplication.d(), "uniqid", "");
        SPUtils.put(BaseApplication.d(), "nickname", "");
        SPUtils.put(BaseApplication.d(), "realname", "");
        SPUtils.put(BaseApplication.d(), "openid", "");
        SPUtils.put(BaseApplication.d(), "acatar", "");
        SPUtils.put(BaseApplication.d(), "gender", "");
        SPUtils.put(BaseApplication.d(), "mobile", "");
        SPUtils.put(BaseApplication.d(), "intro", "");
        SPUtils.put(BaseApplication.d(), "provinceid", "");
        SPUtils.put(BaseApplication.d(), "cityid", "");
        SPUtils.put(BaseApplication.d(), "areaid", "");
        SPUtils.put(BaseApplication.d(), "qr", "");
        SPUtils.put(BaseApplication.d(), "chatnum", "");
        SPUtils.put(BaseApplication.d(), "ip", "");
        SPUtils.put(BaseApplication.d(), "lastlogin", "");
        SPUtils.put(BaseApplication.d(), "createdat", "");
        SPUtils.put(BaseApplication.d(), "updatedat", "");
        SPUtils.put(BaseApplication.d(), "sig", "");
        SPUtils.put(BaseApplication.d(), "province", "");
        SPUtils.put(BaseApplication.d(), "city", "");
        SPUtils.put(BaseApplication.d(), "area", "");
        SPUtils.put(BaseApplication.d(), "intro", "");
        SPUtils.put(BaseApplication.d(), "phone", "");
        SPUtils.put(BaseApplication.d(), "arealng", "");
        SPUtils.put(BaseApplication.d(), "arealat", "");

    }


    /**
     * Written by setLogin together with the access token, from RegisterBean.getToken_type().
     */
    public static String getTokentype() {
        return SPUtils.get(BaseApplication.d(), "tokentype", "").toString();
    }


    public static void setCityid(String bank_no) {
        SPUtils.put(BaseApplication.d(), "cityid", bank_no + "");
    }


    public static String getCityid() {
        return SPUtils.get(BaseApplication.d(), "cityid", "").toString();
    }


    public static void setCreateTime(String trip_result) {
        SPUtils.put(BaseApplication.d(), "createdat", trip_result + "");
    }


    public static String getCreateTime() {
        return SPUtils.get(BaseApplication.d(), "createdat", "").toString();
    }


    public static void setFont(String id_pic) {
        SPUtils.put(BaseApplication.d(), "font", id_pic);
    }


    /**
     * Float.parseFloat accepts a trailing type suffix, so the default "14f" parses to 14.0. A
     * stored value that is not a float literal, such as "" or "big", throws NumberFormatException.
     */
    public static Float getFont() {
        return Float.parseFloat(SPUtils.get(BaseApplication.d(), "font", "14f").toString());
    }


    public static void setFontView(String id_pic) {
        SPUtils.put(BaseApplication.d(), "fontview", id_pic);
    }


    /**
     * The default "0" parses to 0, while a stored "" or "1.5" throws NumberFormatException because
     * setFontView accepts any text.
     */
    public static int getFontView() {
        return Integer.parseInt(SPUtils.get(BaseApplication.d(), "fontview", "0").toString());
    }


    public static void setGender(String employee_uid) {
        SPUtils.put(BaseApplication.d(), "gender", employee_uid + "");
    }


    public static String getGender() {
        return SPUtils.get(BaseApplication.d(), "gender", "").toString();
    }


    /**
     * Holds the text form of MeBean.getId() written by setMe; an id of 42 reads back as "42".
     */
    public static String getId() {
        return SPUtils.get(BaseApplication.d(), "id", "").toString();
    }


    public static void setIntro(String company) {
        SPUtils.put(BaseApplication.d(), "intro", company + "");
    }


    public static String getIntro() {
        return SPUtils.get(BaseApplication.d(), "intro", "").toString();
    }


    public static void setIsupgradeabout(String isupgradeabout) {
        SPUtils.put(BaseApplication.d(), "isupgradeabout", isupgradeabout);
    }


    public static String getIsupgradeabout() {
        return SPUtils.get(BaseApplication.d(), "isupgradeabout", "").toString();
    }


    public static void setLatitude(String band_no) {
        SPUtils.put(BaseApplication.d(), "latitude", band_no);
    }


    public static String getLatitude() {
        return SPUtils.get(BaseApplication.d(), "latitude", "").toString();
    }


    public static void setLocation(String choujiangbefore) {
        SPUtils.put(BaseApplication.d(), "location", choujiangbefore);
    }

    public static String getLocation() {
        return SPUtils.get(BaseApplication.d(), "location", "").toString();
    }


    public static void setLongitude(String location) {
       SPUtils.put(BaseApplication.d(), "longitude", location);
    }

    public static String getLongitude() {
        return SPUtils.get(BaseApplication.d(), "longitude", "").toString();
    }


    public static void setLoginType(String logintype) {
        SPUtils.put(BaseApplication.d(), "logintype", logintype);
    }


    public static String getLoginType() {
        return SPUtils.get(BaseApplication.d(), "logintype", "")+"";
    }


    /**
     * A null result is ignored and leaves the previous token in place. Otherwise both fields are
     * stored as text, so a null token in the bean is saved as "null", not "".
     */
    public static void setLogin(RegisterBean result) {
        if(result==null)return;
        SPUtils.put(BaseApplication.d(), "accesstoken", result.getAccess_token()+"");
        SPUtils.put(BaseApplication.d(), "tokentype", result.getToken_type()+"");

    }


    /**
     * Each MeBean field goes to its own key in its string form, so a numeric chat count of 3 is
     * stored as "3" and a null field as "null". A null bean leaves every key unchanged.
     */
    public static void setMe(MeBean me) {
        if(me==null)return;
        SPUtils.put(BaseApplication.d(), "id", me.getId()+"");
        SPUtils.put(BaseApplication.d(), "uid", me.getUid()+"");
        SPUtils.put(BaseApplication.d(), "uniqid", me.getUniqid()+"");
        SPUtils.put(BaseApplication.d(), "nickname", me.getNickname()+"");
        SPUtils.put(BaseApplication.d(), "realname", me.getRealname()+"");
        SPUtils.put(BaseApplication.d(), "openid", me.getOpenid()+"");
        SPUtils.put(BaseApplication.d(), "acatar", me.getAvatar()+"");
        SPUtils.put(BaseApplication.d(), "gender", me.getGender()+"");
        SPUtils.put(BaseApplication.d(), "mobile", me.getMobile()+"");
        SPUtils.put(BaseApplication.d(), "intro", me.getIntro()+"");
        SPUtils.put(BaseApplication.d(), "provinceid", me.getProvince_id()+"");
        SPUtils.put(BaseApplication.d(), "cityid", me.getCity_id()+"");
        SPUtils.put(BaseApplication.d(), "areaid", me.getArea_id()+"");
        SPUtils.put(BaseApplication.d(), "qr", me.getQr()+"");
        SPUtils.put(BaseApplication.d(), "chatnum", me.getGroup_chat_num()+"");
        SPUtils.put(BaseApplication.d(), "ip", me.getIp()+"");
        SPUtils.put(BaseApplication.d(), "lastlogin", me.getLast_login()+"");
        SPUtils.put(BaseApplication.d(), "createdat", me.getCreated_at()+"");
        SPUtils.put(BaseApplication.d(), "updatedat", me.getUpdated_at()+"");
        SPUtils.put(BaseApplication.d(), "sig", me.getSig()+"");
        // The province, city and area names are written only when the nested object exists. When
        // one is null, its key keeps whatever an earlier call or setter stored instead of being
        // blanked.
        if(me.getProvince()!=null){
            SPUtils.put(BaseApplication.d(), "province", me.getProvince().getName()+"");
        }
        if(me.getCity()!=null){
            SPUtils.put(BaseApplication.d(), "city", me.getCity().getName()+"");
        }
        if(me.getArea()!=null){
            SPUtils.put(BaseApplication.d(), "area", me.getArea().getName()+"");
            // The area's longitude and latitude are kept as text and read back by getAreaLng and
            // getAreaLat.
            SPUtils.put(BaseApplication.d(), "arealng", me.getArea().getLongitude()+"");
            SPUtils.put(BaseApplication.d(), "arealat", me.getArea().getLatitude()+"");
        }
        // The "mobile" key above receives "null" for a missing number, while "phone" is set to ""
        // in that case, so getMobile and getPhone can return different text for the same bean.
        if(me.getMobile()!=null){
            setPhone(me.getMobile());
        }else{
            setPhone("");
        }
    }


    /**
     * Returns the text saved by setMe, which is "null" when the bean had no mobile number.
     */
    public static String getMobile() {
        return SPUtils.get(BaseApplication.d(), "mobile", "")+"";
    }


    public static void setNewVersion(String isNote) {
        SPUtils.put(BaseApplication.d(), "newversion", isNote);
    }


    public static String getNewVersion() {
        return SPUtils.get(BaseApplication.d(), "newversion", "")+"";
    }


    public static void setNickname(String isSuccess) {
        SPUtils.put(BaseApplication.d(), "nickname", isSuccess);
    }


    public static String getNickname() {
        return SPUtils.get(BaseApplication.d(), "nickname", "").toString();
    }


    public static String getUid() {
        return SPUtils.get(BaseApplication.d(), "uid", "").toString();
    }


    public static void setProvinceid(String bind_passport) {
        SPUtils.put(BaseApplication.d(), "provinceid", bind_passport + "");
    }


    public static String getProvinceid() {
        return SPUtils.get(BaseApplication.d(), "provinceid", "").toString();
    }


    public static String getQr() {
        return SPUtils.get(BaseApplication.d(), "qr", "").toString();
    }


    public static void setRealname(String bind_passport) {
        SPUtils.put(BaseApplication.d(), "realname", bind_passport + "");
    }


    public static String getRealname() {
        return SPUtils.get(BaseApplication.d(), "realname", "").toString();
    }


    /**
     * The location* keys are separate from the profile's province, city and area keys. cleanAll
     * does not reset them, so they persist after the session keys are blanked.
     */
    public static void setLocationProvinceid(String locationProvinceid) {
        SPUtils.put(BaseApplication.d(), "locationprovinceid", locationProvinceid + "");
    }


    public static String getLocationProvinceid() {
        return SPUtils.get(BaseApplication.d(), "locationprovinceid", "").toString();
    }


    public static void setLocationCityid(String locationCityid) {
        SPUtils.put(BaseApplication.d(), "locationcityid", locationCityid + "");
    }


    public static String getLocationCityid() {
        return SPUtils.get(BaseApplication.d(), "locationcityid", "").toString();
    }


    public static void setLocationAreaid(String locationAreaid) {
        SPUtils.put(BaseApplication.d(), "locationareaid", locationAreaid + "");
    }


    public static String getLocationAreaid() {
        return SPUtils.get(BaseApplication.d(), "locationareaid", "").toString();
    }


    public static void setProvince(String realluserinfo_come) {
        SPUtils.put(BaseApplication.d(), "province", realluserinfo_come + "");
    }


    public static String getProvince() {
        return SPUtils.get(BaseApplication.d(), "province", "").toString();
    }


    public static String getLocationProvince() {
        return SPUtils.get(BaseApplication.d(), "locationprovince", "").toString();
    }

    public static void setLocationProvince(String locationProvince) {
        SPUtils.put(BaseApplication.d(), "locationprovince",locationProvince + "");
    }


    /**
     * Filled by setInit from init.getVersion().getType(); "" until setInit has run.
     */
    public static String getType() {
        return SPUtils.get(BaseApplication.d(), "type", "").toString();
    }



    public static void setLocationCity(String realluserinfo_come) {
        SPUtils.put(BaseApplication.d(), "locationcity", realluserinfo_come +"");
    }


    public static String getLocationCity() {
        return SPUtils.get(BaseApplication.d(), "locationcity", "").toString();
    }



    public static void setLocationArea(String locationArea) {
        SPUtils.put(BaseApplication.d(), "locationarea", locationArea + "");
    }


    public static String getLocationArea() {
        return SPUtils.get(BaseApplication.d(), "locationarea", "").toString();
    }

    public static void setSig(String bind_bank_card) {
        SPUtils.put(BaseApplication.d(), "sig", bind_bank_card + "");
    }


    public static String getSig() {
        return SPUtils.get(BaseApplication.d(), "sig", "").toString();
    }

    public static void setCity(String isCertified) {
        SPUtils.put(BaseApplication.d(), "city", isCertified + "");
    }


    public static String getCity() {
        return SPUtils.get(BaseApplication.d(), "city", "").toString();
    }


    /**
     * cleanAll does not touch "cachephone", so a value stored here survives the session being
     * cleared.
     */
    public static void setCachePhone(String cachephone) {
        SPUtils.put(BaseApplication.d(), "cachephone", cachephone+"");
    }


    public static String getCachePhone() {
        return Objects.requireNonNull(SPUtils.get(BaseApplication.d(), "cachephone", "")).toString();
    }


    /**
     * Called by setMe with the bean's mobile number or "", and blanked by cleanAll; a null
     * argument is stored as "null".
     */
    public static void setPhone(String lastlogin) {
        SPUtils.put(BaseApplication.d(), "phone", lastlogin+"");
    }


    public static String getPhone() {
        return Objects.requireNonNull(SPUtils.get(BaseApplication.d(), "phone", "")).toString();
    }


    public static String getUrl() {
        return SPUtils.get(BaseApplication.d(), "url", "").toString();
    }

    public static void setSelectProvinceCode(String age) {
        SPUtils.put(BaseApplication.d(), "selectProvinceCode", age);
    }


    public static String getSelectProvinceCode() {
        return SPUtils.get(BaseApplication.d(), "selectProvinceCode", "")+"";
    }

    public static void setselectcityCode(String age) {
        SPUtils.put(BaseApplication.d(), "selectcityCode", age);
    }


    /**
     * Reads the key written by setselectcityCode.
     */
    public static String getselectProvinceCode() {
        return SPUtils.get(BaseApplication.d(), "selectcityCode", "")+"";
    }

    public static void setselectareaCode(String age) {
        SPUtils.put(BaseApplication.d(), "selectareaCode", age);
    }


    public static String getselectareaCode() {
        return SPUtils.get(BaseApplication.d(), "selectareaCode", "")+"";
    }


    public static String getVersionno() {
        return SPUtils.get(BaseApplication.d(), "versionno", "").toString();
    }

    /**
     * Stores a real boolean rather than text, so SPUtils writes it with putBoolean.
     */
    public static void setIsupgrade(boolean isupgrade) {
        SPUtils.put(BaseApplication.d(), "isupgrade", isupgrade);
    }


    /**
     * The cast depends on "isupgrade" only ever holding a boolean. SharedPreferences.getBoolean
     * throws ClassCastException if the key holds another type, and returns the default false when
     * the key is absent.
     */
    public static boolean getIsupgrade() {
        return (boolean) SPUtils.get(BaseApplication.d(), "isupgrade", false);
    }

    public static String getPlatform() {
        return SPUtils.get(BaseApplication.d(), "platform", "").toString();
    }


    public static String getExplain() {
        return SPUtils.get(BaseApplication.d(), "explain", "").toString();
    }

    /**
     * init and init.getVersion() are dereferenced without a check, so both must be non-null. The
     * five version keys are overwritten on every completed call, while the four share keys are
     * written only when getShare() is non-null and otherwise keep earlier values.
     */
    public static void setInit(InitBean init){
        SPUtils.put(BaseApplication.d(), "explain", init.getVersion().getExplain()+"");
        SPUtils.put(BaseApplication.d(), "platform", init.getVersion().getPlatform()+"");
        SPUtils.put(BaseApplication.d(), "type", init.getVersion().getType()+"");
        SPUtils.put(BaseApplication.d(), "url", init.getVersion().getUrl()+"");
        SPUtils.put(BaseApplication.d(), "versionno", init.getVersion().getVersion_no()+"");
        if(init.getShare()!=null){
            SPUtils.put(BaseApplication.d(), "sharetitle", init.getShare().getTitle()+"");
            SPUtils.put(BaseApplication.d(), "sharecontent", init.getShare().getContent()+"");
            SPUtils.put(BaseApplication.d(), "shareimage", init.getShare().getImage()+"");
            SPUtils.put(BaseApplication.d(), "shareurl", init.getShare().getUrl()+"");
        }
    }

    /**
     * Returns "" until setInit has stored a share block; cleanAll does not reset any share key.
     */
    public static String getShareimage(){
        return  SPUtils.get(BaseApplication.d(), "shareimage", "").toString();
    }

    public static String getSharecontent(){
        return  SPUtils.get(BaseApplication.d(), "sharecontent", "").toString();
    }

    public static String getShareurl(){
        return  SPUtils.get(BaseApplication.d(), "shareurl", "").toString();
    }

    public static String getSharetitle(){
        return  SPUtils.get(BaseApplication.d(), "sharetitle", "").toString();
    }

    /**
     * Stores the caller's string as given; a null argument throws in SPUtils.put because there is
     * no +"".
     */
    public static void setBaen(String bean){
        SPUtils.put(BaseApplication.d(), "bean", bean);
    }

    public static String getBaen(){
        return  SPUtils.get(BaseApplication.d(), "bean", "")+"";
    }

    public static void setSeachData(String seachData){
        SPUtils.put(BaseApplication.d(), "seachdata", seachData);
    }

    public static String getSeachData(){
        return SPUtils.get(BaseApplication.d(), "seachdata", "") + "";
    }



    /**
     * Returns the area longitude text from setMe, or "" before any profile and after cleanAll.
     */
    public static String getAreaLng(){
        return SPUtils.get(BaseApplication.d(), "arealng", "") + "";
    }

    public static String getAreaLat(){
        return SPUtils.get(BaseApplication.d(), "arealat", "") + "";
    }
}
