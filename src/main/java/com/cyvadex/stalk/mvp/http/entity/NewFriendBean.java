/*
 * Holds four Strings, uid, toid, remarker and creattime, set together by the constructor and
 * changeable through setters. The fields have package access, so same-package code can change them
 * without the setters, and null arguments replace the "" defaults.
 */
package com.cyvadex.stalk.mvp.http.entity;

public class NewFriendBean {
    String uid  = "";
    String toid  = "";
    String remarker  = "";
    String creattime  = "";

    public NewFriendBean(String uid, String toid, String remarker, String creattime) {
        this.uid = uid;
        this.toid = toid;
        this.remarker = remarker;
        this.creattime = creattime;
    }



    public String getCreattime() {
        return creattime;
    }

    public String getRemarker() {
        return remarker;
    }

    public String getToid() {
        return toid;
    }

    public String getUid() {
        return uid;
    }

    public void setCreattime(String creattime) {
        this.creattime = creattime;
    }

    public void setRemarker(String remarker) {
        this.remarker = remarker;
    }

    public void setToid(String toid) {
        this.toid = toid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
