/*
 * Subtracts the elapsed tick count from the fixed total to give the seconds left.
 */
package com.cyvadex.stalk.mvp.ui.activity.login

import io.reactivex.functions.Function

internal class CountdownMapper(private val total: Int) : Function<Long, Long> {
    override fun apply(elapsed: Long): Long {
        return total - elapsed
    }
}
