/*
 * Turns incoming chat messages from the currently open conversation into speech.
 * addIMEventListener filters TIM messages and passes them to onReceiveMessage. That method
 * converts each message and, depending on its type, either speaks a fixed phrase directly through
 * submit or pushes text or a voice-clip URL into the test queue through intoMessage. getMessage
 * drains that queue one item at a time. The TextToSpeech utterance callback and the AudioPlayer
 * completion callback both call getMessage again, so queued items play in order without
 * overlapping. initTextToSpeech must run before anything can be spoken, and onDestroy releases the
 * engine, the handler and the IM listener.
 */
package com.cyvadex.stalk.util

import android.os.Handler
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import android.util.Log

import com.cyvadex.stalk.application.BaseApplication
import com.cyvadex.stalk.mvp.http.entity.QueueBean
import com.cyvadex.stalk.util.queue.BlockingQueueT
import com.tencent.imsdk.TIMConversation
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMElem
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMSoundElem
import com.tencent.imsdk.TIMUserProfile
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.qcloud.tim.uikit.TUIKitImpl
import com.tencent.qcloud.tim.uikit.base.IMEventListener
import com.tencent.qcloud.tim.uikit.component.AudioPlayer
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil

import java.util.Locale

import org.greenrobot.eventbus.EventBus

/**
 * 接收聊天消息并进行语音播报
 */

 class DrivingUtils {
    /**
     * Spoken name prefix for the message being handled. It holds the sender's nickname when the
     * sender differs from the previous one, and an empty string otherwise.
     */
    var mNickName = ""
    var onInitListener: TextToSpeech.OnInitListener? = null
    var mTextToSpeech: TextToSpeech? = null
    var imEventListener: IMEventListener? = null
    var isGroup: Boolean = false
    /**
     * Nickname of the last sender seen; onReceiveMessage compares against it to decide whether
     * mNickName gets filled.
     */
    var issameperson = ""
     /**
      * Play queue of QueueBean items: type 0 carries text for TextToSpeech and type 48 carries a
      * voice-clip URL for AudioPlayer.
      */
     var test: BlockingQueueT = BlockingQueueT()

     /**
      * Created anew by mAudeo to post the delayed voice-clip enqueue; onDestroy clears its pending
      * posts.
      */
     var mHandler: Handler? = null

    /**
     * 添加消息监听回调
     */

     fun addIMEventListener(chatInfo: ChatInfo?) {
        // The listener captures chatInfo, so every later message is matched against the chat
        // passed in here.
        imEventListener = object : IMEventListener() {
            override fun onNewMessages(msgs: List<TIMMessage>?) {
                super.onNewMessages(msgs)
                Log.i("asdfasdfa", "sdfasdfadf********")
                if (msgs != null && msgs.size > 0) {
                    for (timMessage in msgs) {
                        val conversation: TIMConversation = timMessage.conversation
                        var type: TIMConversationType = conversation.type
                        when (type) {
                            TIMConversationType.C2C -> {
                                // One-to-one typing indicators are skipped, group messages pass
                                // through, and any other conversation type is dropped by the else
                                // branch.
                                if (MessageInfoUtil.isTyping(timMessage)) {
                                    continue
                                }
                            }
                            TIMConversationType.Group -> {

                            }
                            else -> continue
                        }

                        onReceiveMessage(conversation, timMessage,chatInfo)
                    }
                }
            }
        }
        // onDestroy removes whatever instance imEventListener holds at that time, so this same
        // instance must still be in the field then.
        TUIKitImpl.addIMEventListener(imEventListener)
    }

    /**
     * 文字播报---文字转语音转换。
     */

     fun addOnInitListener() {
        onInitListener = object : TextToSpeech.OnInitListener {

            override fun onInit(status: Int) {
                // The Chinese locale is set only after the engine reports successful
                // initialization; on failure nothing is set here.
                if (status == TextToSpeech.SUCCESS) {
                    mTextToSpeech?.setLanguage(Locale.CHINA)
                }
            }
        }
    }

    /**
     * 根据网络路径，播放网络路径下的MP3 语音。
     *
     * @param path
     */
     fun audioPlayer(path: String) {
        // Completion pulls the next queued item whether or not playback succeeded, so a failed
        // clip does not stall the queue.
        AudioPlayer.getInstance().startPlay(path, object : AudioPlayer.Callback {
            override fun onCompletion(success: Boolean) {
                getMessage()
            }
        })
    }


    companion object {
        @Volatile
        private var ALERT_DIALOG_UTILS: DrivingUtils? = null
    }
    @Synchronized
     fun getInstance(): DrivingUtils? {
        if (ALERT_DIALOG_UTILS == null) {
            synchronized(DrivingUtils::class.java) {
                if (ALERT_DIALOG_UTILS == null) {
                    ALERT_DIALOG_UTILS = DrivingUtils()
                }
            }
        }
        return ALERT_DIALOG_UTILS
    }

    /**
     * 从消息列表中获取消息
     */
     fun getMessage() {
        // Consumes only when the engine is not speaking and the audio player is not playing, so at
        // most one queued item plays at a time. A waiting item is picked up by the next completion
        // callback or the next intoMessage. Before initTextToSpeech nothing is consumed.
        if (mTextToSpeech != null && !mTextToSpeech!!.isSpeaking) {
            if (!AudioPlayer.getInstance().isPlaying()) {
                val bean: QueueBean? = test.consume()
                if (bean != null) {
                    // A consumed item of any type other than 0 or 48 is dropped without playing.
                    when (bean.type) {
                        0 -> {
                            submit(bean.content, mTextToSpeech)
                        }
                        48 -> {
                            audioPlayer(bean.content)
                        }
                    }

                }
            }
        }
    }

    /**
     * 向消息队列添加消息
     *
     * @param content
     */
     fun intoMessage(type: Int, content: String) {
        // Enqueues first and then tries to play at once; if something is already playing,
        // getMessage returns and the item waits.
        var queueBean = QueueBean(type, content)
        test.produce(queueBean)
        getMessage()
    }


    /**
     * 音频逻辑处理
     *
     * @param timMessage
     */
    fun mAudeo(timMessage: MessageInfo) {
        mHandler = Handler()
        // Only TIMElem elements are processed; the element is cast to TIMSoundElem and the clip
        // URL is fetched asynchronously, and onError queues nothing.
        if (timMessage.element is TIMElem) {
            var timElem: TIMElem = timMessage!!.element!! as TIMElem

            (timElem as TIMSoundElem).getUrl(object : TIMValueCallBack<String> {
                override fun onSuccess(s: String) {
                    // Without a name prefix the clip is queued right away; with one, the spoken
                    // prefix is queued first and the clip follows.
                    if (TextUtils.isEmpty(mNickName!!)) {
                        intoMessage(48, s)
                    } else {
                        intoMessage(0, mNickName!!+"发来语音")
                        if (mHandler != null) {
                            mHandler!!.removeCallbacksAndMessages(null)
                        }
                        // The one-second delay lets the prefix be consumed first. While TTS is
                        // speaking, getMessage leaves the clip queued until the utterance
                        // completes.
                        mHandler?.postDelayed(object : Runnable {
                            override fun run() {
                                intoMessage(48, s)
                            }
                        }, 1000L)
                    }
                }

                override fun onError(i: Int, s: String?) {

                }


            })


        }
    }
    /**
     * 文本内容逻辑处理
     *
     * @param timMessage
     */
    fun mText(timMessage: MessageInfo) {
        // extra is converted to a string and queued only when non-empty, prefixed by the sender
        // name when mNickName is set.
        if (!TextUtils.isEmpty(timMessage!!.extra.toString()) ) {
            intoMessage(0,if (TextUtils.isEmpty(mNickName!!)) timMessage!!.extra.toString() else mNickName!!+"发来文字"+ timMessage!!.extra.toString())
        }
    }


    /**
     * 初始化语音引擎
     */
     fun initTextToSpeech() {
        // The listener must exist before the engine is constructed because the constructor
        // receives it. Pitch 1.0 is the normal pitch and rate 0.8 is slower than normal speech.
        addOnInitListener()
        mTextToSpeech = TextToSpeech(BaseApplication.d(), onInitListener)
        mTextToSpeech?.setPitch(1.0f) //设置音调，
        mTextToSpeech?.setSpeechRate(0.8f) //设置语速
    }

    /**
     * 回收播报监听与相应的资源销毁
     */
     fun onDestroy() {
        // stop halts current and queued speech before shutdown releases the engine. Setting the
        // field to null makes getMessage and submit skip speaking afterwards.
        if (mTextToSpeech != null) {
            if (mTextToSpeech != null) {
                mTextToSpeech!!.stop()
            }
            if (mTextToSpeech != null) {
                mTextToSpeech!!.shutdown()
            }
            mTextToSpeech = null
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        //用于清除Handler队列，避免内存泄漏
        if (mHandler != null) {
            mHandler!!.removeCallbacksAndMessages(null)
        }
        // Removing the listener stops further messages from reaching this instance.
        TUIKitImpl.removeIMEventListener(imEventListener)
    }

    /**
     * 只处理与当前聊天对象相同会话的消息。
     */
     fun onReceiveMessage(
        conversation: TIMConversation?,
        timMessage: TIMMessage?,
        chatInfo: ChatInfo?
    ) {
        if (conversation != null) {
            if (conversation.getPeer() != null) {
                // Example: with chatInfo id "u1", a message whose conversation peer is "u1" is
                // converted and spoken, while one from peer "u2" is ignored.
                if (chatInfo != null && chatInfo.getId() == conversation.getPeer()) {
                    // isGroup is set from the conversation type before converting the message.
                    if (conversation.getType() === TIMConversationType.C2C) {
                        isGroup = false
                    } else if (conversation!!.type === TIMConversationType.Group
                        || conversation!!.type === TIMConversationType.System) {
                        // For any other conversation type, isGroup keeps its value from the
                        // previous message.
                        isGroup = true
                    }
                    var messageInfos: List<MessageInfo>? =
                        MessageInfoUtil.TIMMessage2MessageInfo(timMessage, isGroup!!)
                    if (messageInfos != null && !messageInfos.isEmpty()) {
                        for (messageInfo: MessageInfo in messageInfos) {
                            onReceiveMessage(messageInfo)
                        }
                    }
                }
            }
        }
    }

    /**
     * 根据消息类型进行语音播报。
     *
     * @param timMessage 消息
     */
    fun onReceiveMessage(timMessage: MessageInfo) {
        // When queryUserProfile yields null, the message is skipped entirely.
        val mUserProfile: TIMUserProfile =
            TIMFriendshipManager.getInstance().queryUserProfile(timMessage!!.fromUser)
                ?: return

        // The prefix is spoken only when the sender changes: messages from A, A, B get the
        // prefixes A, none, B.
        if (!TextUtils.equals(issameperson, mUserProfile.nickName)) {
            issameperson = mUserProfile!!.nickName
            mNickName = mUserProfile!!.nickName
        } else {
            mNickName = ""
        }



        // Types 0 and 48 go through the play queue. The others call submit directly and bypass it.
        // 2050 and 2051 speak the same phrase.
        when (timMessage!!.msgType) {
            0 -> {
                mText(timMessage)
            }
            // Non-queued types speak at once through submit and can start while a queued clip is
            // still playing; 32 and 112 speak the same phrase.
            32 -> {
                if (TextUtils.isEmpty(mNickName!!))
                    submit("发来图片", mTextToSpeech)
                else
                    submit(mNickName!! + "发来图片", mTextToSpeech)
            }
            48 -> {
                mAudeo(timMessage)
            }
            64 -> {
                if (TextUtils.isEmpty(mNickName!!))
                    submit("发来视频", mTextToSpeech)
                else
                    submit(mNickName!! + "发来视频", mTextToSpeech)
            }
            80 -> {
                if (TextUtils.isEmpty(mNickName!!))
                    submit("发来文件", mTextToSpeech)
                else
                    submit(mNickName!! + "发来文件", mTextToSpeech)
            }
            96 -> {
                if (TextUtils.isEmpty(mNickName!!))
                    submit("发来位置", mTextToSpeech)
                else
                    submit(mNickName!! + "发来位置", mTextToSpeech)
            }
            112 -> {
                if (TextUtils.isEmpty(mNickName!!))
                    submit("发来图片", mTextToSpeech)
                else
                    submit(mNickName!! + "发来图片", mTextToSpeech)
            }
            2049 -> {
                if (TextUtils.isEmpty(mNickName!!))
                    submit("发来个人名片", mTextToSpeech)
                else
                    submit(mNickName!! + "发来个人名片", mTextToSpeech)
            }
            2050 -> {
                var name = "发来群主名片"
                if (!TextUtils.isEmpty(mNickName!!))
                    name = mNickName + "发来群主名片"
                submit(name, mTextToSpeech)
            }
            2051 -> {
                var name = "发来群主名片"
                if (!TextUtils.isEmpty(mNickName!!))
                    name = mNickName + "发来群主名片"
                submit(name, mTextToSpeech)
            }
        }
    }

    /**
     * 用来实现语音播报，就是相应的逻辑和业务代码
     *
     * @param text   要播报的文字
     * @param speech 语音引擎
     */
     fun submit(text: String, speech: TextToSpeech?) {
        if (speech != null) {
            // QUEUE_ADD appends to the engine's own queue instead of interrupting it; every call
            // uses the same utterance id.
            speech.speak(text, TextToSpeech.QUEUE_ADD, null, "utterance")
            // The listener is replaced on every call; after each utterance finishes it calls
            // getMessage to play the next queued item.
            speech.setOnUtteranceCompletedListener(object :
                TextToSpeech.OnUtteranceCompletedListener {
                override fun onUtteranceCompleted(utteranceId: String) {
                    getMessage()
                }
            })
        }
    }

}
