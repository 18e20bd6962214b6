/*
 * Immutable value with one content string; as a data class it gets equals, hashCode, toString and
 * copy.
 */
package com.cyvadex.stalk.mvp.http.entity

data class ProtocolsBean(val content: String)
