/*
 * Marker interface that adds no methods; it only extends NoProguard.
 */
package com.cyvadex.stalk.mvp.model.entity;

public interface JsonInterface extends NoProguard {
}
