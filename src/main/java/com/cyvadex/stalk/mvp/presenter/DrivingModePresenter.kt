/*
 * Drives a chat screen in driving mode. It listens for new instant messages through TUIKitImpl,
 * keeps those of the chat described by a ChatInfo and passes the converted messages to the
 * ChatView. It also plays audio or speaks text, and it can hand the chat to VoiceFloatingService
 * as an overlay. When speech ends or audio playback succeeds, it posts the string "Driving" on the
 * default EventBus. Dismissing the exit dialog starts a countdown of about two seconds that ends
 * in showEmpty. addMessageListener must run before removeMessageListener or onDestroy can
 * unregister anything, and onDestroy also disposes the countdown.
 */
package com.cyvadex.stalk.mvp.presenter

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.speech.tts.TextToSpeech
import android.widget.Toast
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.mvp.BasePresenter
import com.cyvadex.stalk.contract2.ChatView
import com.cyvadex.stalk.contract2.SpareModel
import com.cyvadex.stalk.mvp.listener.Cancellable
import com.cyvadex.stalk.util.AlertDialogUtils
import com.cyvadex.stalk.util.PermissionUtils.EasyPermission
import com.cyvadex.stalk.util.PermissionUtils.GrantResult
import com.cyvadex.stalk.util.PermissionUtils.PermissionRequestListener
import com.cyvadex.stalk.widget.Floating.VoiceFloatingService
import com.tencent.imsdk.TIMConversation
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMMessage
import com.tencent.qcloud.tim.uikit.TUIKitImpl
import com.tencent.qcloud.tim.uikit.base.IMEventListener
import com.tencent.qcloud.tim.uikit.component.AudioPlayer
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * 开车模式
 */
class DrivingModePresenter @Inject
constructor(model: SpareModel, rootView: ChatView) :
    BasePresenter<SpareModel, ChatView>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    // Both dialog fields hold whatever AlertDialogUtils.getInstance() returned: showDrivingDialog
    // and dismissDrivingDialog set them, and dismissDialog reads drivingDialog.
    private var drivingDialog: AlertDialogUtils? = null
    private var exitDrivingDialog: AlertDialogUtils? = null

    // Carried over between handleMessage calls; only C2C, group and system conversations set it.
    private var isSystemMessage = false
    // Stays null until addMessageListener runs, and is then unregistered by removeMessageListener
    // and onDestroy.
    private var imEventListener: IMEventListener? = null
    // Holds the Disposable of the countdown from startCountdown, so onDestroy can stop the
    // interval.
    private var subscription: Disposable? = null

    fun requestRecordAudioPermission(mActivity: Activity?) {
        EasyPermission.with(mActivity)
            .addPermissions(android.Manifest.permission.RECORD_AUDIO)
            .request(object : PermissionRequestListener {
                override fun onCancel(stopPermission: String) {

                }
                // Loops over every permission in the result and calls showLoading once per granted
                // entry. Since only RECORD_AUDIO is requested, that happens at most once, and a
                // denial does nothing.
                override fun onGrant(result: Map<String, GrantResult>) {
                    for ((key, value) in result) {
                        when (value) {
                            GrantResult.GRANT -> mRootView.showLoading()
                            else -> {}
                        }
                    }
                }
            })
    }

    // The parameter isSystemMessage shadows the field of the same name, so the early return
    // depends only on the caller's value.
    fun startFloatingIfForeground(mActivity: Activity?, chatInfo: ChatInfo?, isSystemMessage: Boolean) {
        if (isSystemMessage)
            return
        // Continues only when mAppManager.getTopActivity() returns this very activity; otherwise no service
        // starts and the view stays open.
        if (mAppManager.getTopActivity() != mActivity) {
            return
        }
        val intent: Intent
        // The overlay permission is checked only from API 23 (M), where drawing over other apps
        // needs a runtime grant, and a missing grant returns silently. Both branches start
        // VoiceFloatingService with chatInfo under the key "chatInfo".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(mActivity)) {
                return
            }
            intent = Intent(mActivity, VoiceFloatingService::class.java)
            intent.putExtra("chatInfo", chatInfo)
            mActivity?.startService(intent)
        } else {
            intent = Intent(mActivity, VoiceFloatingService::class.java)
            intent.putExtra("chatInfo", chatInfo)
            mActivity?.startService(intent)
        }
        mRootView.close()
    }

    // Keeps the AlertDialogUtils instance so that dismissDialog can later close the same dialog.
    fun showDrivingDialog(context: Context) {
        val instance = AlertDialogUtils.getInstance()
        drivingDialog = instance
        instance?.drivingDialog(context)
    }

    fun startFloatingService(context: Context?, chatInfo: ChatInfo?) {
        val intent: Intent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Unlike startFloatingIfForeground, a missing overlay permission hands the settings
            // intent to ArmsUtils.startActivity and shows a toast; the view is not closed.
            if (!Settings.canDrawOverlays(context)) {
                val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                ArmsUtils.startActivity(intent)
                Toast.makeText(context, "请打开打开手机悬浮功能", Toast.LENGTH_SHORT).show()
                return
            }
            intent = Intent(context, VoiceFloatingService::class.java)
            intent.putExtra("chatInfo", chatInfo)
            context?.startService(intent)
        } else {
            intent = Intent(context, VoiceFloatingService::class.java)
            intent.putExtra("chatInfo", chatInfo)
            context?.startService(intent)
        }
        mRootView.close()
    }
    // Stops the shared AudioPlayer and any speech in progress; a null tts only skips the speech
    // part.
    fun stopPlayback(tts: TextToSpeech?) {
        AudioPlayer.getInstance().stopPlay()
        tts?.stop()
    }

    // Returns without showing anything if any argument or the conversation's peer is null.
    fun handleMessage(conversation: TIMConversation?,
                      message: TIMMessage?, chatInfo: ChatInfo?) {
        if (conversation == null || conversation.peer == null
            || message == null || chatInfo == null) {
            return
        }
        // A message whose conversation peer differs from chatInfo.id belongs to another chat and
        // is dropped, so only the open chat is updated.
        if (chatInfo.id != conversation.peer) {
            return
        }
        if (conversation.type == TIMConversationType.C2C) {
            isSystemMessage = false
        } else if (conversation.type == TIMConversationType.Group
            || conversation.type == TIMConversationType.System) {
            isSystemMessage = true
        }
        // The flag decides how MessageInfoUtil converts the message. A null or empty result shows
        // nothing; otherwise each converted item goes to showMessage in list order.
        val messageInfos = MessageInfoUtil.TIMMessage2MessageInfo(message, isSystemMessage)
        if (messageInfos == null || messageInfos.isEmpty()) {
            return
        }
        for (messsage in messageInfos) {
            mRootView.showMessage(messsage)
        }
    }

    // Each call builds a new listener that captures chatInfo, stores it in imEventListener and
    // registers it with TUIKitImpl.
    fun addMessageListener(chatInfo: ChatInfo?) {
        imEventListener = object : IMEventListener() {
            override fun onNewMessages(msgs: List<TIMMessage>?) {
                super.onNewMessages(msgs)
                // A null or empty batch is ignored once the base class has received it.
                if (msgs == null || msgs.size <= 0) {
                    return
                }
                for (i in msgs.indices) {
                    val timMessage = msgs[i]
                    val conversation = timMessage.conversation
                    // Only C2C (without typing notices) and group messages are handled
                    if (conversation.type == TIMConversationType.C2C && MessageInfoUtil.isTyping(timMessage)) {
                        continue
                    } else if (conversation.type != TIMConversationType.C2C
                        && conversation.type != TIMConversationType.Group) {
                        continue
                    }
                    // Example: for a batch holding a C2C typing notice, a System message and a
                    // Group message, only the Group message reaches handleMessage.
                    handleMessage(conversation, timMessage, chatInfo)
                }
            }
        }
        TUIKitImpl.addIMEventListener(imEventListener)
    }

    // The PlaybackCallback posts "Driving" only when playback finishes successfully.
    fun playAudio(path: String) {
        AudioPlayer.getInstance().startPlay(path, PlaybackCallback())
    }

    // A single listener, shared by every speakText call, that posts "Driving" on the default
    // EventBus whenever an utterance finishes.
    object UtteranceCompletedListener : TextToSpeech.OnUtteranceCompletedListener {
        override fun onUtteranceCompleted(utteranceId: String?) {
            EventBus.getDefault().post("Driving")
        }
    }

    // QUEUE_ADD appends the text after any speech already queued instead of interrupting it, and
    // every call uses the utterance id "utterance".
    fun speakText(text: String, tts: TextToSpeech?) {
        tts?.speak(text, TextToSpeech.QUEUE_ADD, null, "utterance")
        tts?.setOnUtteranceCompletedListener(UtteranceCompletedListener)
    }

    // The countdown starts whether or not getInstance returned an instance. DismissCallback is
    // passed as a Cancellable whose cancel does nothing.
    fun dismissDrivingDialog(context: Context) {
        exitDrivingDialog = AlertDialogUtils.getInstance()

        exitDrivingDialog?.let {
            exitDrivingDialog?.dismissDrivingDialog(context, DismissCallback)
        }
        startCountdown()
    }
    object DismissCallback : Cancellable {
        override fun cancel() {}
    }
    // Example: interval emits 0, 1 and 2 at 0 s, 1 s and 2 s, and take(3) completes after the
    // third value. CountdownMapper(2) turns these into 2, 1 and 0, each goes to tick on the main
    // thread, and completion calls showEmpty.
    fun startCountdown() {
        val countDuration = 2 + 1 // add one second to start at said number.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(countDuration.toLong())
            .map(CountdownMapper(2))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(NoOpConsumer)
            .subscribe(object : Observer<Any> {
                // The Disposable is kept so that onDestroy can stop the countdown.
                override fun onSubscribe(d: Disposable) {
                    subscription = d
                }

                override fun onNext(t: Any) {
                    val countdown = t as Long
                    tick(countdown)
                }

                // An error ends the stream without reaching onComplete, so showEmpty is not called
                // in that case.
                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                    mRootView.showEmpty()
                }
            })
    }
    companion object {
        /**
         * Maps the interval's tick count n to start minus n. The cast expects a Long, which is
         * what Observable.interval emits.
         */
        class CountdownMapper(private val start: Int) : Function<Any, Long> {
            override fun apply(aLong: Any): Long {
                return start - (aLong) as Long
            }
        }

        /**
         * Audio completion callback: success posts "Driving", and failure posts nothing.
         */
        class PlaybackCallback : AudioPlayer.Callback {
            override fun onCompletion(success: Boolean) {
                postDrivingEvent(success)
            }

            private fun postDrivingEvent(success: Boolean) {
                if (success) EventBus.getDefault().post("Driving")
            }
        }

        object NoOpConsumer : Consumer<Disposable> {
            override fun accept(disposable: Disposable) {
                // no op
            }
        }
        fun tick(start: Long) {

        }
    }

    // Closes only the dialog stored by showDrivingDialog, and does nothing if no dialog was ever
    // shown.
    fun dismissDialog() {

        drivingDialog?.let {
            drivingDialog?.dismissDialog()
        }
    }

    // Unregisters the most recently added listener but leaves the field set.
    fun removeMessageListener() {
        if (imEventListener != null) {
            TUIKitImpl.removeIMEventListener(imEventListener)
        }
    }
    // The IM listener is removed before super.onDestroy, and the countdown is disposed after it. A
    // null subscription, when no countdown ran, is skipped.
    override fun onDestroy() {
        if (imEventListener != null) {
            TUIKitImpl.removeIMEventListener(imEventListener)
        }
        super.onDestroy()
        subscription?.dispose()
    }
}
