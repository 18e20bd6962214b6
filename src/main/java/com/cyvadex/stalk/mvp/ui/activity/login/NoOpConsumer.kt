/*
 * A Disposable consumer whose accept ignores the value it is given.
 */
package com.cyvadex.stalk.mvp.ui.activity.login

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal object NoOpConsumer : Consumer<Disposable> {
    override fun accept(d: Disposable) {
    }
}
