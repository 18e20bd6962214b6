/*
 * Holds timestamp, code and message strings, starting empty, and a PicBean in data that stays null
 * until set.
 */
package com.cyvadex.stalk.mvp.http.entity

class PicBeanOnly {
    var timestamp=""
    var code=""
    var message=""
    var data:PicBean?=null
}
