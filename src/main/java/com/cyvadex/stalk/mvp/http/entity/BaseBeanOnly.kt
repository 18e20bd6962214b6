/*
 * Mutable holder for timestamp, message and code strings, each starting empty.
 */
package com.cyvadex.stalk.mvp.http.entity

class BaseBeanOnly {
    var timestamp=""
    var message=""
    var code=""
}
