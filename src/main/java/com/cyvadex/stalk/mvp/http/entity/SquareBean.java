package com.cyvadex.stalk.mvp.http.entity;

import java.util.List;

/**
 * The group labels of the square; isfous marks the one chosen on screen and is not sent back.
 */
public class SquareBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String name;
        private String icon_url;
        private String color;
        private boolean isfous;

        public ListBean(String id, String name, String icon_url, String color, boolean isfous) {
            this.id = id;
            this.name = name;
            this.icon_url = icon_url;
            this.color = color;
            this.isfous = isfous;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public boolean isIsfous() {
            return isfous;
        }

        public void setIsfous(boolean isfous) {
            this.isfous = isfous;
        }
    }
}
