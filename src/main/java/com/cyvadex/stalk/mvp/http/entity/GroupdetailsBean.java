/*
 * Holds a parsed group-details response: code, message and int timestamp around one DataBean that
 * lists the group's attributes. Every member is a plain field with a getter and setter pair;
 * nothing is validated, derived or kept in step between fields. Ints default to 0, and all Strings
 * except name default to null when never set.
 */
package com.cyvadex.stalk.mvp.http.entity;

public class GroupdetailsBean {

    private int code;
    /**
     * Null until set, so callers must check getData before reading group fields.
     */
    private DataBean data;
    private String message;
    /**
     * An int, so any value outside the 32-bit signed range cannot be held.
     */
    private int timestamp;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Flat record of one group with no nested objects; each field has its own getter and setter,
     * and none reads another.
     */
    public static class DataBean {

        /**
         * Strings such as app_type are null until set; only name below has an empty-string
         * default.
         */
        private String app_type;
        private int area_id;
        private String chat_avatar;
        private int chat_label_id;
        private int city_id;
        private String created_at;
        private String forbid_reason;
        /**
         * Two identifiers sit side by side, group_id as a String and id as an int, and neither is
         * derived from the other.
         */
        private String group_id;
        private int id;
        private String introduction;
        /**
         * Kept as raw ints; no constant or boolean view is defined here, so callers compare the
         * numbers themselves.
         */
        private int is_all_mute;
        private int is_newbie;
        private int join_way;
        /**
         * Latitude and longitude are Strings, so any numeric use must parse them and handle null
         * or blank values.
         */
        private String latitude;
        private String location;
        private String longitude;
        private int lord_uid;
        /**
         * member_count and member_num are separate fields with no code tying them together; each
         * getter returns only what was stored.
         */
        private int member_count;
        private int member_num;
        /**
         * The one String with an empty default, so getName returns "" instead of null when nothing
         * is set, unless setName is passed null.
         */
        private String name = "";
        private int province_id;
        private String qr;
        /**
         * Stored as text exactly as received, like created_at and updated_at; no parsing or time
         * zone handling happens here.
         */
        private String recently_used_time;
        private int status;
        private String type;
        private String updated_at;

        public String getApp_type() {
            return app_type;
        }

        public int getArea_id() {
            return area_id;
        }

        public String getChat_avatar() {
            return chat_avatar;
        }

        public int getChat_label_id() {
            return chat_label_id;
        }

        public int getCity_id() {
            return city_id;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getForbid_reason() {
            return forbid_reason;
        }

        public String getGroup_id() {
            return group_id;
        }

        public int getId() {
            return id;
        }

        public String getIntroduction() {
            return introduction;
        }

        public int getIs_all_mute() {
            return is_all_mute;
        }

        public int getIs_newbie() {
            return is_newbie;
        }

        public int getJoin_way() {
            return join_way;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLocation() {
            return location;
        }

        public String getLongitude() {
            return longitude;
        }

        public int getLord_uid() {
            return lord_uid;
        }

        public int getMember_count() {
            return member_count;
        }

        public int getMember_num() {
            return member_num;
        }

        public String getName() {
            return name;
        }

        public int getProvince_id() {
            return province_id;
        }

        public String getQr() {
            return qr;
        }

        public String getRecently_used_time() {
            return recently_used_time;
        }

        public int getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setApp_type(String app_type) {
            this.app_type = app_type;
        }

        public void setArea_id(int area_id) {
            this.area_id = area_id;
        }

        public void setChat_avatar(String chat_avatar) {
            this.chat_avatar = chat_avatar;
        }

        public void setChat_label_id(int chat_label_id) {
            this.chat_label_id = chat_label_id;
        }

        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setForbid_reason(String forbid_reason) {
            this.forbid_reason = forbid_reason;
        }

        /**
         * Takes the String form of the group id; setId sets the separate int id.
         */
        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setIs_all_mute(int is_all_mute) {
            this.is_all_mute = is_all_mute;
        }

        public void setIs_newbie(int is_newbie) {
            this.is_newbie = is_newbie;
        }

        public void setJoin_way(int join_way) {
            this.join_way = join_way;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setLord_uid(int lord_uid) {
            this.lord_uid = lord_uid;
        }

        public void setMember_count(int member_count) {
            this.member_count = member_count;
        }

        public void setMember_num(int member_num) {
            this.member_num = member_num;
        }

        /**
         * Accepts null and stores it, which overrides the empty default from the field
         * initialiser.
         */
        public void setName(String name) {
            this.name = name;
        }

        public void setProvince_id(int province_id) {
            this.province_id = province_id;
        }

        public void setQr(String qr) {
            this.qr = qr;
        }

        public void setRecently_used_time(String recently_used_time) {
            this.recently_used_time = recently_used_time;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }
    }
}
