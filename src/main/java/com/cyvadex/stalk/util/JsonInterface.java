/*
 * Marker interface that only inherits NoProguard and declares no members.
 */
package com.cyvadex.stalk.util;

import com.cyvadex.stalk.mvp.model.entity.NoProguard;

public interface JsonInterface extends NoProguard {
}
