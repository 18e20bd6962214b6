package com.fondesa.recyclerviewdivider.w

import android.content.Context
import com.fondesa.recyclerviewdivider.R
import com.fondesa.recyclerviewdivider.n

/**
 * Gets a size in pixels to use by default.
 * This size is used when no size is specified for a [Drawable] and this [Drawable] has no intrinsic size.
 *
 * @return the size in pixels to use by default.
 */
internal fun Context.getDefaultSize(): Int = n.a(resources, 1, 1)


/**
 * Gets a size in pixel from the current theme.
 * The attribute to set in the theme is:
 * ```
 * <item name="recyclerViewDividerSize">SIZE_TO_USE_DP</item>
 * ```
 *
 * @return the size in pixels or `null` if it has not been set on the current theme.
 */
internal fun Context.getThemeSize(): Int? = obtainStyledAttributes(intArrayOf(R.attr.recyclerViewDividerSize))
        .let {
            // -1 is the fallback when the theme doesn't set the attribute, so it marks an unset
            // size and is mapped to null below.
            val size = it.getDimensionPixelSize(0, -1)
            // The typed array must be recycled after reading; the size is already held in a local.
            it.recycle()
            if (size == -1) null else size
        }
