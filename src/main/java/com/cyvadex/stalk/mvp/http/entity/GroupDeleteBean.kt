/*
 * Mutable holder of timestamp, code and message strings, each starting as an empty string.
 */
package com.cyvadex.stalk.mvp.http.entity

class GroupDeleteBean {
    var timestamp=""
    var code=""
    var message=""
}
