/*
 * Holds a parsed region response: a status code, message and int timestamp around data, whose list
 * runs three levels deep, with provinces (ListBean) holding sons (SonsBeanX) that hold sons
 * (SonsBean). The classes only store and return values, with no checks or conversion. Going by the
 * samples in the comments, each child points to its parent twice: its pid matches the parent's id
 * and its p_adcode matches the parent's adcode. The top level keeps id and pid as ints while both
 * lower levels keep them as Strings, so comparing a child's pid with its parent's id needs a
 * conversion.
 */
package com.cyvadex.stalk.mvp.http.entity;

import android.os.Parcel;

import com.cyvadex.stalk.util.JsonInterface;

import java.util.List;

public class CityBean implements JsonInterface {

    private int code;
    /**
     * Null until setData or the parser supplies it, so getData and getData().getList() can both
     * return null for a response without data.
     */
    private DataBean data;
    private String message;
    private int timestamp;

    /**
     * list : [{"name":"广东省","id":23,"pid":1,"sons":[{"id":"2304","pid":"23","name":"东莞","adcode":"441900","p_adcode":"440000","iscity":"true","sons":""},{"id":"2306","pid":"23","name":"广州","adcode":"440100","p_adcode":"440000","iscity":"true","sons":""},{"id":"2307","pid":"23","name":"深圳","adcode":"440300","p_adcode":"440000","iscity":"true","sons":""},{"id":"2308","pid":"23","name":"珠海","adcode":"440400","p_adcode":"440000","iscity":"true","sons":""},{"id":"2311","pid":"23","name":"中山","adcode":"442000","p_adcode":"440000","iscity":"true","sons":""}],"adcode":"440000","p_adcode":"100000","isprovince":"true"}]
     */

    protected CityBean(Parcel in) {
    }

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public static class DataBean implements JsonInterface {
        /**
         * Each element is one top-level region; setList keeps the list reference it is given and
         * does not copy it.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Top-level node of the tree; it declares no constructor, so it gets the default one with
         * every field at its initial value.
         */
        public static class ListBean implements JsonInterface {
            /**
             * name : 广东省
             * id : 23
             * pid : 1
             * sons : [{"id":"2304","pid":"23","name":"东莞","adcode":"441900","p_adcode":"440000","iscity":"true","sons":""},{"id":"2306","pid":"23","name":"广州","adcode":"440100","p_adcode":"440000","iscity":"true","sons":""},{"id":"2307","pid":"23","name":"深圳","adcode":"440300","p_adcode":"440000","iscity":"true","sons":""},{"id":"2308","pid":"23","name":"珠海","adcode":"440400","p_adcode":"440000","iscity":"true","sons":""},{"id":"2311","pid":"23","name":"中山","adcode":"442000","p_adcode":"440000","iscity":"true","sons":""}]
             * adcode : 440000
             * p_adcode : 100000
             * isprovince : true
             */

            private String name = "";
            /**
             * Int ids here, unlike the String ids of SonsBeanX and SonsBean; the sample pairs id
             * 23 with child pid "23".
             */
            private int id;
            private int pid;
            /**
             * String fields start as empty strings, so getters return "" rather than null when
             * nothing overwrites them.
             */
            private String adcode = "";
            private String p_adcode = "";
            private boolean isprovince;
            /**
             * Stays null when absent, so getSons callers must check before iterating.
             */
            private List<SonsBeanX> sons;

            public String getAdcode() {
                return adcode;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getP_adcode() {
                return p_adcode;
            }

            public int getPid() {
                return pid;
            }

            public List<SonsBeanX> getSons() {
                return sons;
            }

            public boolean isIsprovince() {
                return isprovince;
            }

            public void setAdcode(String adcode) {
                this.adcode = adcode;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsprovince(boolean isprovince) {
                this.isprovince = isprovince;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setP_adcode(String p_adcode) {
                this.p_adcode = p_adcode;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }

            /**
             * Stores the caller's list itself, so later edits to that list are visible through
             * getSons.
             */
            public void setSons(List<SonsBeanX> sons) {
                this.sons = sons;
            }

            /**
             * Middle level; its only constructor takes all seven values, so every instance must be
             * built with a full set.
             */
            public static class SonsBeanX implements JsonInterface {
                /**
                 * id : 2304
                 * pid : 23
                 * name : 东莞
                 * adcode : 441900
                 * p_adcode : 440000
                 * iscity : true
                 * sons : ""
                 */

                private String id = "";
                /**
                 * The "" initialisers run before the constructor body, which then overwrites every
                 * field, so a null argument still ends up stored as null.
                 */
                private String pid= "";
                private String name= "";
                private String adcode= "";
                private String p_adcode= "";
                private boolean iscity= false;
                /**
                 * Lower-level regions for this entry; null unless the constructor or setSons
                 * receives a list.
                 */
                private List<SonsBean> sons;

                public SonsBeanX(String id, String pid, String name, String adcode,
                                 String p_adcode, boolean iscity, List<SonsBean> sons) {
                    this.id = id;
                    this.pid = pid;
                    this.name = name;
                    this.adcode = adcode;
                    this.p_adcode = p_adcode;
                    this.iscity = iscity;
                    this.sons = sons;
                }

                public String getAdcode() {
                    return adcode;
                }

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getP_adcode() {
                    return p_adcode;
                }

                public String getPid() {
                    return pid;
                }

                /**
                 * Returns the stored list or null; no empty list is substituted.
                 */
                public List<SonsBean> getSons() {
                    return sons;
                }


                public boolean isIscity() {
                    return iscity;
                }

                public void setAdcode(String adcode) {
                    this.adcode = adcode;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setIscity(boolean iscity) {
                    this.iscity = iscity;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setP_adcode(String p_adcode) {
                    this.p_adcode = p_adcode;
                }

                public void setPid(String pid) {
                    this.pid = pid;
                }

                public void setSons(List<SonsBean> sons) {
                    this.sons = sons;
               }

                /**
                 * Bottom level of the tree; unlike its parents it has no sons field, and isarea
                 * takes the place of isprovince or iscity.
                 */
                public static class SonsBean implements JsonInterface {

                    private String id= "";
                    private String pid= "";
                    private String name= "";
                    private String adcode= "";
                    private String p_adcode= "";
                    private boolean isarea= false;

                    /**
                     * As with SonsBeanX, the only way to create one is with all six values, and
                     * null arguments are kept as given.
                     */
                    public SonsBean(String id, String pid, String name, String adcode,
                                    String p_adcode, boolean isarea) {
                        this.id = id;
                        this.pid = pid;
                        this.name = name;
                        this.adcode = adcode;
                        this.p_adcode = p_adcode;
                        this.isarea = isarea;
                    }

                    public String getAdcode() {
                        return adcode;
                    }

                    public String getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }

                    public String getP_adcode() {
                        return p_adcode;
                    }

                    public String getPid() {
                        return pid;
                    }

                    public boolean isIsarea() {
                        return isarea;
                    }

                    public void setAdcode(String adcode) {
                        this.adcode = adcode;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public void setIsarea(boolean isarea) {
                        this.isarea = isarea;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setP_adcode(String p_adcode) {
                        this.p_adcode = p_adcode;
                    }

                    public void setPid(String pid) {
                        this.pid = pid;
                    }
                }
            }
        }
    }
}
