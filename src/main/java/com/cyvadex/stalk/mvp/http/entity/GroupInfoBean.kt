/*
 * Holds an id starting at 0, a nullable group_id and a qr string starting empty.
 */
package com.cyvadex.stalk.mvp.http.entity

class GroupInfoBean {
    var id = 0
    var group_id: String? = null
    var qr = ""
}
