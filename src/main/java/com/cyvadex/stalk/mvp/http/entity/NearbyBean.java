package com.cyvadex.stalk.mvp.http.entity;

/**
 * One "nearby" row of the area filter: the saved location's id and name at one level
 * ("city", "province" or "area"); isprovince marks the chosen row.
 */
public class NearbyBean {

    private String id;
    private String name;
    private boolean isprovince;
    private String type;

    public NearbyBean(String id, String name, boolean isprovince, String type) {
        this.id = id;
        this.name = name;
        this.isprovince = isprovince;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isIsprovince() {
        return isprovince;
    }

    public void setIsprovince(boolean isprovince) {
        this.isprovince = isprovince;
    }

    public String getType() {
        return type;
    }
}
