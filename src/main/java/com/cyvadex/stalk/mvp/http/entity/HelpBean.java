package com.cyvadex.stalk.mvp.http.entity;

import java.util.List;

/**
 * The help questions, each with its answer.
 */
public class HelpBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
