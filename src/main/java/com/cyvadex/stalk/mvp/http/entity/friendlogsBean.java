package com.cyvadex.stalk.mvp.http.entity;

import java.util.List;

/**
 * The whole answer of the friend-request log, envelope included; list is newest first, and user is
 * null when the requester's account is gone.
 */
public class friendlogsBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String from_uid;
            /**
             * 0 waiting, 1 added, 2 expired.
             */
            private int status;
            private String content;
            private String time;
            private UserBean user;

            public String getId() {
                return id;
            }

            public String getFrom_uid() {
                return from_uid;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getContent() {
                return content;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public UserBean getUser() {
                return user;
            }

            public static class UserBean {
                private String uid;
                private String realname;
                private String avatar;

                public String getUid() {
                    return uid;
                }

                public String getRealname() {
                    return realname;
                }

                public String getAvatar() {
                    return avatar;
                }
            }
        }
    }
}
