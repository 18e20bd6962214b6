package com.fondesa.recyclerviewdivider.y

import com.fondesa.recyclerviewdivider.d_2
import com.fondesa.recyclerviewdivider.j

/**
 * [b_2] with a constant tint.
 *
 * @property a constant [Int] color used as tint.
 */
internal class c_2(private val a: Int?) : b_2 {

    /**
     * The same tint for every divider, whatever the grid; it may be null.
     */
    override fun a(grid: j, divider: d_2) = a
}
