package com.fondesa.recyclerviewdivider.x

import android.content.Context
import com.fondesa.recyclerviewdivider.R

/**
 * Gets a boolean indicating if the divider should be shown as a space or not from the current theme.
 * The attribute to set in the theme is:
 * ```
 * <item name="recyclerViewDividerAsSpace">true</item>
 * ```
 *
 * @return a **boolean** indicating if the dividers should be shown as spaces or `false` by default.
 */
internal fun Context.getThemeAsSpaceOrDefault(): Boolean = obtainStyledAttributes(intArrayOf(R.attr.recyclerViewDividerAsSpace))
        .let {
            // When the theme doesn't set the attribute, dividers are not shown as spaces.
            val asSpace = it.getBoolean(0, false)
            // Recycled after reading; the boolean is already held in asSpace.
            it.recycle()
            asSpace
        }
