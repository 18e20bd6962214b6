package com.fondesa.recyclerviewdivider.z

import com.fondesa.recyclerviewdivider.d_2
import com.fondesa.recyclerviewdivider.j

internal class b_2(
        private val a: Boolean,
        private val b: Boolean,
        private val c: Boolean
) : a_2 {

    // Each flag decides the visibility of its kind of divider; any other divider is visible.
    override fun a(grid: j, divider: d_2): Boolean = when {
        // Checks run in this order, so a divider matching several kinds takes the first matching
        // flag.
        divider.e() -> a
        divider.f() -> b
        divider.g() -> c
        else -> true
    }
}
