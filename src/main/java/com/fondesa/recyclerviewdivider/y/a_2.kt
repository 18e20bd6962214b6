package com.fondesa.recyclerviewdivider.y

import android.content.Context
import com.fondesa.recyclerviewdivider.R

/**
 * Gets a tint color from the current theme.
 * The attribute to set in the theme is:
 * ```
 * <item name="recyclerViewDividerTint">YOUR_COLOR</item>
 * ```
 *
 * @return the tint color from the current theme or `null` if it has not been set on that theme.
 */
internal fun Context.getThemeTintColor(): Int? = obtainStyledAttributes(intArrayOf(R.attr.recyclerViewDividerTint))
        .let {
            // -1 is the fallback for a missing attribute and is mapped to null below.
            val color = it.getColor(0, -1)
            // Recycled after reading; the color is already held in a local.
            it.recycle()
            if (color == -1) null else color
        }
