package com.cyvadex.stalk.mvp.http.entity;

public final class GroupLimitBean {
    /**
     * "5" as text until the server's value replaces it.
     */
    private String limit = "5";

    public GroupLimitBean() {
    }

    public final String getLimit() {
        return this.limit;
    }
}
