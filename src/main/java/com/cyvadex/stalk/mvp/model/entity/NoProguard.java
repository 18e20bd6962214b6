/*
 * Empty marker interface that declares no methods or constants.
 */
package com.cyvadex.stalk.mvp.model.entity;

public interface NoProguard {
}
