// Stand-in for the app's server reply bean that sat in TUIKit's package
// (com.tencent.qcloud.tim.uikit.modules.group.apply.GraoupTipsBean): the group notices list
// ({"code", "message", "data": {"list": [...]}}), read with Gson.
package com.tencent.qcloud.tim.uikit.modules.group.apply;

import java.util.ArrayList;
import java.util.List;

public class GraoupTipsBean {
    private int code;
    private String message = "";
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ListBean> list = new ArrayList<>();

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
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

            public void setId(String id) {
                this.id = id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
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

            public void setGroup_id(String group_id) {
                this.group_id = group_id;
            }

            public String getGroup_name() {
                return group_name;
            }

            public void setGroup_name(String group_name) {
                this.group_name = group_name;
            }

            /** The applicant's user id. */
            public String getTarget() {
                return target;
            }

            public void setTarget(String target) {
                this.target = target;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public UserBean getUser() {
                return user;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }
        }

        public static class UserBean {
            private String realname = "";
            private String avatar = "";

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }
    }
}
