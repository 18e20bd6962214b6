package com.cyvadex.stalk.mvp.ui.activity.login

import io.reactivex.functions.Function

/**
 * Maps an elapsed tick count to remaining seconds, for example 0 to 60 and 60 to 0. Ticks past
 * total would give negatives, so the caller limits them with take. It maps Any to Any; the
 * CountdownMapper beside it, in CountdownMapper.2.kt, maps Long to Long.
 */
internal class AnyCountdownMapper(val total: Int) : Function<Any, kotlin.Any> {
    override fun apply(t: kotlin.Any): kotlin.Any {
        return countdownValue((t as Number).toLong())
    }

    fun countdownValue(t: Long): Long {
        return total - t
    }
}
