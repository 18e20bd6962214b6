package com.cyvadex.stalk.mvp.http.entity;

public final class GroupLimitBean {
    /**
     * Fixed at "5" as text; every instance returns the same value.
     */
    private final String limit = "5";

    public GroupLimitBean() {
    }

    public final String getLimit() {
        return this.limit;
    }
}
