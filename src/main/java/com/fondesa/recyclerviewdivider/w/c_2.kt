package com.fondesa.recyclerviewdivider.w

import android.content.Context
import android.graphics.drawable.Drawable
import com.fondesa.recyclerviewdivider.d_2
import com.fondesa.recyclerviewdivider.j

/**
 * Size provider for dividers based on [Drawable] resources.
 * If there's a size fixed by the library user, it uses that size.
 * Otherwise it tries to get the size from the [Drawable]'s intrinsic height or intrinsic width, depending on the divider.
 * If there's no intrinsic size, it uses the default size.
 *
 * @param context the [Context] used to get the default size.
 * @property b size fixed by the library user.
 */
internal class c_2(
        context: Context,
        private val b: Int?
) : b_2 {

    /**
     * Resolved once at construction and reused for every divider whose drawable has no intrinsic
     * size.
     */
    private val a = context.getDefaultSize()

    /**
     * A size fixed by the library user always wins over the drawable's own size.
     */
    override fun a(grid: j, divider: d_2, dividerDrawable: Drawable) = if (b != null)
        b
    else {
        val intrinsicSize = if (divider.b().a()) dividerDrawable.intrinsicHeight else dividerDrawable.intrinsicWidth
        // A Drawable reports -1 when it has no intrinsic size; then the default size is used.
        if (intrinsicSize == -1) a else intrinsicSize
    }

}
