/*
 * A shared subscribe hook that ignores the Disposable it receives. The countdown in
 * WelcomeActivity passes its single instance to doOnSubscribe.
 */
package com.cyvadex.stalk.mvp.ui.activity.login

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class DisposableNoOpConsumer : Consumer<Disposable> {
    companion object {
        val instance = DisposableNoOpConsumer()
    }

    @Throws(Exception::class)
    override fun accept(disposable: Disposable) {
        // 空操作，不执行任何功能
    }
}
