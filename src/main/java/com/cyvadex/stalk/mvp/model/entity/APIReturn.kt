/*
 * Base for API result entities; toString renders the whole object as JSON through Gson.
 */
package com.cyvadex.stalk.mvp.model.entity

import com.google.gson.Gson

import java.io.Serializable

open class APIReturn : JsonInterface, Serializable,NoProguard {
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
