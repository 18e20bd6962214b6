/*
 * Carries three id and name pairs, cityid with cityname, sonid with sonname and coutid with
 * coutname, all fixed by the constructor. No setters exist, so outside code cannot change the
 * values after construction, and a null argument replaces the "" default.
 */
package com.cyvadex.stalk.mvp.http.entity;

public class EbCityBean {
    private String cityid = "";
    private String sonid = "";
    private String coutid = "";
    private String cityname = "";
    private String sonname = "";
    private String coutname = "";


    public EbCityBean(String cityid, String sonid, String coutid,
                      String cityname, String sonname, String coutname) {
        this.cityid = cityid;
        this.sonid = sonid;
        this.coutid = coutid;
        this.cityname = cityname;
        this.sonname = sonname;
        this.coutname = coutname;
    }


    public String getCityid() {
        return cityid;
    }

    public String getCityname() {
        return cityname;
    }

    public String getCoutid() {
        return coutid;
    }

    public String getCoutname() {
        return coutname;
    }

    public String getSonid() {
        return sonid;
    }

    public String getSonname() {
        return sonname;
    }
}
