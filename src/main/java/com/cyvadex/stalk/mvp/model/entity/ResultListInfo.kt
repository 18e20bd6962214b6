/*
 * Generic API list result: a total count plus a list of T that starts empty.
 */
package com.cyvadex.stalk.mvp.model.entity

open class ResultListInfo<T>: APIReturn() {
    var total:Int = 0
    var list: List<T> = arrayListOf()
}
