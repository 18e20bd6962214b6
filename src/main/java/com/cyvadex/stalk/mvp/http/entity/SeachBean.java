/*
 * Mutable record of one search result, holding ids, location, text, timestamp and counter fields
 * plus an optional nested label object. Every member is a direct getter or setter with no
 * validation, conversion or derived value. The snake_case field names let a name-based JSON mapper
 * such as Gson fill the fields from keys with the same spelling, without annotations.
 */
package com.cyvadex.stalk.mvp.http.entity;

public class SeachBean {

    /**
     * The int fields default to 0 when never set, so 0 cannot be told apart from a missing value.
     */
    private int id;
    /**
     * The String fields default to null when never set.
     */
    private String type;
    private String app_type;
    private String group_id;
    /**
     * Nothing keeps this id in step with chat_label.getId(); the two are set and read
     * independently.
     */
    private int chat_label_id;
    private String chat_avatar;
    private String name;
    private int lord_uid;
    private int province_id;
    private int city_id;
    private int area_id;
    /**
     * Location and coordinates are kept as raw strings; nothing here parses them or checks their
     * range.
     */
    private String location;
    private String longitude;
    private String latitude;
    private String introduction;
    private int status;
    /**
     * Timestamps are plain strings, so any comparison made on them is textual, not chronological.
     */
    private String created_at;
    private String updated_at;
    private String recently_used_time;
    /**
     * These int flags accept any int value; no code here limits them to 0 or 1.
     */
    private int is_all_mute;
    private int is_newbie;
    private int join_way;
    private String forbid_reason;
    /**
     * member_count and member_num are separate fields, and neither is derived from the other.
     */
    private int member_count;
    /**
     * Null unless set, so callers must check it before reading the label's fields.
     */
    private ChatLabelBean chat_label;
    private int member_num;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getApp_type() {
        return app_type;
    }

    public String getGroup_id() {
        return group_id;
    }

    public int getChat_label_id() {
        return chat_label_id;
    }

    public String getChat_avatar() {
        return chat_avatar;
    }

    public String getName() {
        return name;
    }

    public int getLord_uid() {
        return lord_uid;
    }

    public int getProvince_id() {
        return province_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public int getArea_id() {
        return area_id;
    }

    public String getLocation() {
        return location;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getStatus() {
        return status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getRecently_used_time() {
        return recently_used_time;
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

    public String getForbid_reason() {
        return forbid_reason;
    }

    public int getMember_count() {
        return member_count;
    }

    /**
     * Returns the stored nested object itself, so changes made through it show up in this bean.
     */
    public ChatLabelBean getChat_label() {
        return chat_label;
    }

    public int getMember_num() {
        return member_num;
    }

    /**
     * Setters store their value without checks, so negative ids or null strings are kept as given.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setApp_type(String app_type) {
        this.app_type = app_type;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setChat_label_id(int chat_label_id) {
        this.chat_label_id = chat_label_id;
    }

    public void setChat_avatar(String chat_avatar) {
        this.chat_avatar = chat_avatar;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLord_uid(int lord_uid) {
        this.lord_uid = lord_uid;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setRecently_used_time(String recently_used_time) {
        this.recently_used_time = recently_used_time;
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

    public void setForbid_reason(String forbid_reason) {
        this.forbid_reason = forbid_reason;
    }

    public void setMember_count(int member_count) {
        this.member_count = member_count;
    }

    /**
     * Replaces the nested label, or clears it when given null.
     */
    public void setChat_label(ChatLabelBean chat_label) {
        this.chat_label = chat_label;
    }

    public void setMember_num(int member_num) {
        this.member_num = member_num;
    }

    /**
     * Static, so it can be created without an enclosing SeachBean; Gson needs this to build the
     * nested label on its own.
     */
    public static class ChatLabelBean {

        private int id;
        private String name;
        /**
         * Both colors are stored as unparsed strings, with no format check.
         */
        private String color;
        private String back_color;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getColor() {
            return color;
        }

        public String getBack_color() {
            return back_color;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setBack_color(String back_color) {
            this.back_color = back_color;
        }
    }
}
