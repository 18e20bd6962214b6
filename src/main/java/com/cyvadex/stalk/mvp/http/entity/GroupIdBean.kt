/*
 * Mutable holder of a single group_id string that starts empty.
 */
package com.cyvadex.stalk.mvp.http.entity

class GroupIdBean {
        var group_id = ""
}
