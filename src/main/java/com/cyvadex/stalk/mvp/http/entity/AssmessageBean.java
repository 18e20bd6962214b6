package com.cyvadex.stalk.mvp.http.entity;

import java.util.List;

/**
 * One page of assistant messages, newest first.
 */
public class AssmessageBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String content;
        private String created_at;

        public String getContent() {
            return content;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
