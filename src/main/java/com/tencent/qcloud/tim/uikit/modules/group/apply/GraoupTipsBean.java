// The app's server reply bean that sits in TUIKit's package
// (com.tencent.qcloud.tim.uikit.modules.group.apply.GraoupTipsBean): the group notices list
// ({"code", "message", "data": {"list": [...]}}), read with Gson; only "data" is kept.
package com.tencent.qcloud.tim.uikit.modules.group.apply;

import java.util.ArrayList;
import java.util.List;

public class GraoupTipsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list = new ArrayList<>();

        public List<ListBean> getList() {
            return list;
        }

        /** One notice: type "1" join request, "2" member left, "3" handled by an admin. */
        public static class ListBean {
            private String id = "";
            private String type = "";
            private int status;
            private String group_id = "";
            private String group_name = "";
            private String target = "";
            private String content = "";
            private String avatar = "";
            private String created_at = "";
            private UserBean user;

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            /** 0 waiting, 1 accepted, 2 refused, 3 joined. */
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getGroup_id() {
                return group_id;
            }

            public String getGroup_name() {
                return group_name;
            }

            /** The applicant's user id. */
            public String getTarget() {
                return target;
            }

            public String getContent() {
                return content;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getCreated_at() {
                return created_at;
            }

            public UserBean getUser() {
                return user;
            }
        }

        public static class UserBean {
            private String realname = "";
            private String avatar = "";

            public String getRealname() {
                return realname;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
