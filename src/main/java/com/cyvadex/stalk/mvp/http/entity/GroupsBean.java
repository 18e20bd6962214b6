package com.cyvadex.stalk.mvp.http.entity;

/**
 * One public group in the square lists; chat_label is null for a group without a label.
 */
public class GroupsBean {

    private int id;
    private String group_id;
    private String name;
    private String introduction;
    private String chat_avatar;
    private int member_num;
    private ChatLabelBean chat_label;

    public int getId() {
        return id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getName() {
        return name;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getChat_avatar() {
        return chat_avatar;
    }

    public int getMember_num() {
        return member_num;
    }

    public ChatLabelBean getChat_label() {
        return chat_label;
    }

    public static class ChatLabelBean {
        private String name;
        private String color;
        private String back_color;

        public String getName() {
            return name;
        }

        public String getColor() {
            return color;
        }

        public String getBack_color() {
            return back_color;
        }
    }
}
