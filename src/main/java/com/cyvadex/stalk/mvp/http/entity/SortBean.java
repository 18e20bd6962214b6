/*
 * Holds one sort option as strings asc and ascname plus a boolean isfous, all changeable through
 * setters. The only constructor assigns every field, so the empty-string initialisers never
 * remain, and a null argument is stored as null.
 */
package com.cyvadex.stalk.mvp.http.entity;

public class SortBean {
    private String asc="";
    private String ascname="";
    private boolean isfous;

    public SortBean( String asc, String ascname, boolean isfous) {
        this.asc = asc;
        this.ascname = ascname;
        this.isfous = isfous;
    }

    public String getAsc() {
        return asc;
    }

    public String getAscname() {
        return ascname;
    }

    public boolean isIsfous() {
        return isfous;
    }

    public void setAsc(String asc) {
        this.asc = asc;
    }

    public void setAscname(String ascname) {
        this.ascname = ascname;
    }

    public void setIsfous(boolean isfous) {
        this.isfous = isfous;
    }
}
