/*
 * Holds one mutable process-wide string that starts as "default"; Java reads it through readValue.
 */
package com.cyvadex.stalk.common

object GlobalValueHolder {
    var value: String = "default"
    @JvmField val instance = this
    @JvmName("readValue") fun getValue() = value
}
