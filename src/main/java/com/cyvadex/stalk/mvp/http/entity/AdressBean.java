package com.cyvadex.stalk.mvp.http.entity;

import java.util.List;

/**
 * The posted contacts grouped under the first letter of their name; is_exist is 1 when the number
 * has an account, and uid, realname and avatar are then that account's.
 */
public class AdressBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String key;
        private List<ValueBean> value;

        public String getKey() {
            return key;
        }

        public List<ValueBean> getValue() {
            return value;
        }

        public static class ValueBean {
            private String name;
            private String mobile;
            private int uid;
            private String realname;
            private String avatar;
            private int is_exist;

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public int getUid() {
                return uid;
            }

            public String getRealname() {
                return realname;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getIs_exist() {
                return is_exist;
            }
        }
    }
}
