/*
 * Holds one user's profile: text attributes, numeric ids and counters, and three nested region
 * records for area, city and province. Every String field starts as an empty string and every int
 * at 0, while the three nested objects start as null. The region data appears twice, as the
 * area_id, city_id and province_id ints and as the AreaBean, CityBean and ProvinceBean objects,
 * and no setter keeps the two in step. The nested classes carry identical fields, and going by
 * their sample comments the area's pid matches the city's id and the city's pid matches the
 * province's id.
 */
package com.cyvadex.stalk.mvp.http.entity;

public class MeBean
{

    /**
     * Empty-string defaults mean getters return "" rather than null for fields never assigned,
     * unless a setter is passed null.
     */
    private String uniqid = "";
    private String nickname = "";
    private String realname = "";
    /**
     * openid and unionid are separate String fields with no link between them in this class.
     */
    private String openid = "";
    private String unionid = "";
    private String avatar = "";
    private String mobile = "";
    private String intro = "";
    private String qr = "";
    private String app_type = "";
    /**
     * channel, ip and app_type are stored as text with no format checks.
     */
    private String channel = "";
    private String ip = "";
    /**
     * Times such as recent_use_time, last_login, created_at and updated_at are plain text; no
     * parsing or ordering happens here.
     */
    private String recent_use_time = "";
    private String last_login = "";
    /**
     * Coordinates are kept as text, so callers must parse them and treat "" as no value.
     */
    private String longitude = "";
    private String latitude = "";
    private String created_at = "";
    private String updated_at = "";
    /**
     * id and uid are two separate ints, each with its own setter; neither is computed from the
     * other.
     */
    private int id;
    /**
     * Gender and status stay raw ints with no constants defined here, so callers compare the
     * numbers directly.
     */
    private int gender;
    private int status;
    /**
     * Plain ids that duplicate the id fields of area, city and province below; setArea, setCity
     * and setProvince leave these unchanged, and the reverse holds too.
     */
    private int area_id;
    private int city_id;
    private int province_id;
    /**
     * Null until set, unlike the String fields, so getArea, getCity and getProvince results need
     * null checks.
     */
    private AreaBean area;
    /**
     * Inside MeBean this CityBean means the nested MeBean.CityBean, which shadows the top-level
     * CityBean of the same package; code here that needs the top-level class must use its full
     * name.
     */
    private CityBean city;
    private ProvinceBean province;
    /**
     * Counters stored as received; nothing here increments them or checks them against any list.
     */
    private int friends_num;
    private int group_chat_num;
    private int join_group_num;
    private int uid;
    private String sig = "";

    public String getApp_type() {
        return app_type;
    }

    public AreaBean getArea() {
        return area;
    }

    public int getArea_id() {
        return area_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getChannel() {
        return channel;
    }

    public CityBean getCity() {
        return city;
    }

    public int getCity_id() {
        return city_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getFriends_num() {
        return friends_num;
    }

    public int getGender() {
        return gender;
    }

    public int getGroup_chat_num() {
        return group_chat_num;
    }

    public int getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public String getIp() {
        return ip;
    }

    public int getJoin_group_num() {
        return join_group_num;
    }

    public String getLast_login() {
        return last_login;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenid() {
        return openid;
    }

    public ProvinceBean getProvince() {
        return province;
    }

    public int getProvince_id() {
        return province_id;
    }

    public String getQr() {
        return qr;
    }

    public String getRealname() {
        return realname;
    }

    public String getRecent_use_time() {
        return recent_use_time;
    }

    public String getSig() {
        return sig;
    }

    public int getStatus() {
        return status;
    }

    public int getUid() {
        return uid;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getUniqid() {
        return uniqid;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setApp_type(String app_type) {
        this.app_type = app_type;
    }

    /**
     * Replaces the area object only; area_id keeps its previous value until setArea_id is called.
     */
    public void setArea(AreaBean area) {
        this.area = area;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * Takes the nested MeBean.CityBean, so an instance of the top-level CityBean does not compile
     * here.
     */
    public void setCity(CityBean city) {
        this.city = city;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    /**
     * Overwrites the counter; no check stops a negative value.
     */
    public void setFriends_num(int friends_num) {
        this.friends_num = friends_num;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGroup_chat_num(int group_chat_num) {
        this.group_chat_num = group_chat_num;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setJoin_group_num(int join_group_num) {
        this.join_group_num = join_group_num;
    }

    public void setLast_login(String last_login) {
        this.last_login = last_login;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    /**
     * Stores the reference as given, so later changes to that ProvinceBean show through
     * getProvince.
     */
    public void setProvince(ProvinceBean province) {
        this.province = province;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public void setQr(String qr) {
        this.qr = qr;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setRecent_use_time(String recent_use_time) {
        this.recent_use_time = recent_use_time;
    }

    public void setSig(String sig) {
        this.sig = sig;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Independent of setId; changing one leaves the other as it was.
     */
    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setUniqid(String uniqid) {
        this.uniqid = uniqid;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * Area record with the same eleven fields as CityBean and ProvinceBean; no shared base class
     * exists, so a field change must be made in all three.
     */
    public static class AreaBean {
        /**
         * id : 81136
         * name : 北京城区
         * pid : 41217
         * adcode : 110105
         * p_adcode : 110100
         * level : district
         * citycode : 010
         * longitude :
         * latitude :
         * created_at :
         * updated_at :
         */

        private String name = "";
        private String level = "";
        /**
         * citycode stays a String, which keeps a leading zero such as the one that starts the
         * sample "010"; an int would drop it.
         */
        private String citycode = "";
        private String longitude = "";
        private String latitude = "";
        private String created_at = "";
        private String updated_at = "";
        private int id;
        /**
         * In the sample, pid 41217 equals the sample CityBean id, linking this area to its city.
         */
        private int pid;
        /**
         * adcode and p_adcode are ints here, while the top-level CityBean keeps them as Strings,
         * so comparing the two needs a conversion.
         */
        private int adcode;
        private int p_adcode;

        public int getAdcode() {
            return adcode;
        }

        public String getCitycode() {
            return citycode;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getId() {
            return id;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLevel() {
            return level;
        }

        public String getLongitude() {
            return longitude;
        }

        /**
         * Returns "" when no name has been set, since the field starts empty.
         */
        public String getName() {
            return name;
        }

        public int getP_adcode() {
            return p_adcode;
        }

        /**
         * In the sample this equals the city id 41217, the link from area to city.
         */
        public int getPid() {
            return pid;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setAdcode(int adcode) {
            this.adcode = adcode;
        }

        public void setCitycode(String citycode) {
            this.citycode = citycode;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setP_adcode(int p_adcode) {
            this.p_adcode = p_adcode;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }
    }

    /**
     * City level; its pid points at the province and, in the sample, its id is the pid of the area
     * record.
     */
    public static class CityBean {
        /**
         * id : 41217
         * name : 北京城区
         * pid : 30038
         * adcode : 110100
         * p_adcode : 110000
         * level : city
         * citycode : 010
         * longitude :
         * latitude :
         * created_at :
         * updated_at :
         */

        private String name = "";
        private String level = "";
        private String citycode = "";
        private String longitude = "";
        private String latitude = "";
        private String created_at = "";
        private String updated_at = "";
        private int id;
        private int pid;
        /**
         * Same int adcode layout as AreaBean; values are stored without range checks.
         */
        private int adcode;
        private int p_adcode;

        public int getAdcode() {
            return adcode;
        }

        public String getCitycode() {
            return citycode;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getId() {
            return id;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLevel() {
            return level;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getName() {
            return name;
        }

        public int getP_adcode() {
            return p_adcode;
        }

        /**
         * In the sample this equals the province id 30038.
         */
        public int getPid() {
            return pid;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setAdcode(int adcode) {
            this.adcode = adcode;
        }

        public void setCitycode(String citycode) {
            this.citycode = citycode;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setP_adcode(int p_adcode) {
            this.p_adcode = p_adcode;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }
    }

    /**
     * Top of the three nested records; nothing in MeBean holds the record its pid refers to.
     */
    public static class ProvinceBean {
        /**
         * id : 30038
         * name : 北京市
         * pid : 1
         * adcode : 110000
         * p_adcode : 100000
         * level : province
         * citycode : 010
         * longitude :
         * latitude :
         * created_at :
         * updated_at :
         */

        private String name = "";
        /**
         * level holds a text tag, and the samples show province, city and district for the three
         * classes; nothing checks it.
         */
        private String level = "";
        private String citycode = "";
        private String longitude = "";
        /**
         * Empty by default and in every sample, so callers must handle "".
         */
        private String latitude = "";
        private String created_at = "";
        private String updated_at = "";
        private int id;
        private int pid;
        private int adcode;
        /**
         * An int, so values above 2147483647 cannot be stored.
         */
        private int p_adcode;

        public int getAdcode() {
            return adcode;
        }

        public String getCitycode() {
            return citycode;
        }

        public String getCreated_at() {
            return created_at;
        }

        /**
         * The value the city's pid refers to in the sample data.
         */
        public int getId() {
            return id;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLevel() {
            return level;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getName() {
            return name;
        }

        public int getP_adcode() {
            return p_adcode;
        }

        public int getPid() {
            return pid;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setAdcode(int adcode) {
            this.adcode = adcode;
        }

        public void setCitycode(String citycode) {
            this.citycode = citycode;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        /**
         * Setting id here does not update province_id in MeBean.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setP_adcode(int p_adcode) {
            this.p_adcode = p_adcode;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }
    }
}
