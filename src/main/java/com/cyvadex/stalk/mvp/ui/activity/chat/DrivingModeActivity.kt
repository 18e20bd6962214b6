/*
 * Runs a hands-free chat screen that reads incoming messages aloud with TextToSpeech and sends
 * voice messages recorded while a button is held. The companion's start() first checks on a
 * throwaway engine that Chinese speech works, and only then launches the screen. The chat is
 * resolved in order from the intent, the latest conversation, or the copy saved by
 * SpuListDataUtils; that copy is then used to set the avatar, title and TIM conversation. Text and
 * audio from showMessage(MessageInfo) go into messageQueue, and playNextInQueue plays one item at
 * a time, only while nothing is recording or playing. Each new item, the end of a recording and a
 * "Driving" string event each try to play the next item.
 */
package com.cyvadex.stalk.mvp.ui.activity.chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.speech.tts.TextToSpeech
import android.speech.tts.TextToSpeech.OnInitListener
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.google.gson.Gson
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.cyvadex.stalk.R
import com.cyvadex.stalk.common.Constants
import com.cyvadex.stalk.contract.view.DrivingModeView
import com.cyvadex.stalk.di.component.DaggerDrivingModeComponent
import com.cyvadex.stalk.module.DrivingModeModule
import com.cyvadex.stalk.mvp.eventbus.CmdEvent
import com.cyvadex.stalk.mvp.http.entity.QueueBean
import com.cyvadex.stalk.mvp.presenter.DrivingModePresenter
import com.cyvadex.stalk.mvp.ui.activity.message.SelectConversationActivity
import com.cyvadex.stalk.util.EventBusUtils
import com.cyvadex.stalk.util.GlideUtils
import com.cyvadex.stalk.util.SpuListDataUtils
import com.cyvadex.stalk.util.StatusBarUtil
import com.cyvadex.stalk.util.queue.BlockingQueueT
import com.cyvadex.stalk.widget.Floating.VoiceFloatingService
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMConversation
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMElem
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.TIMGroupManager
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMSoundElem
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.qcloud.tim.uikit.component.AudioPlayer
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.tencent.qcloud.tim.uikit.utils.ImAppUtil
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_driving.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

class DrivingModeActivity : BaseActivity<DrivingModePresenter>(), DrivingModeView, OnInitListener {

    private var chatInfo: ChatInfo? = null
    private var disposable: Disposable? = null

    /**
     * The engine that reads messages aloud; created in initTts, set up in onInit, shut down in
     * onDestroy.
     */
    private var speechEngine: TextToSpeech? = null

    /**
     * True once the current recording was cancelled by swiping up; sendAudio then discards the
     * clip.
     */
    private var isSend = false
    /**
     * Only showLoading sets this, and startVoiceRecord records only while it is true.
     */
    private var canRecord = false
    /**
     * While true, playNextInQueue plays nothing, so queued items wait until stopVoiceRecord.
     */
    private var isVoiceRecording = false
    /**
     * Created lazily in processAudioMessage for the delayed audio enqueue; its pending posts are
     * removed in onDestroy.
     */
    private var handler: Handler? = null
    private var conversation: TIMConversation? = null
    /**
     * Nickname of the previous incoming sender, used to skip announcing the same sender twice in a
     * row.
     */
    private var last_Name: String? = ""
    /**
     * Passed to the presenter in onPause; set to true before leaving for conversation selection
     * and cleared in onResume.
     */
    private var stop = false
    /**
     * Y position of the ACTION_DOWN that started the current press; compared against endY to
     * detect a swipe up.
     */
    private var startY: Float? = 0f
    private var endY: Float? = 0f
    /**
     * Set on ACTION_DOWN and cleared the first time a swipe-up cancel happens, so the cancel runs
     * once per press.
     */
    private var isRecording: Boolean = false
    /**
     * Pending items to play: text to speak, or audio URLs to play.
     */
    private val messageQueue = BlockingQueueT()
    /**
     * Prefix for spoken announcements; empty when the sender is the same as the previous one.
     */
    private var senderName: String? = ""

    companion object {
        /**
         * Probe engine used only by start() and TtsInitListener to test Chinese support; it is
         * shut down before the activity opens.
         */
        var tts:TextToSpeech? = null
        fun start(activity: Activity, chatInfo: ChatInfo?) {
            // The listener reads the probe through the companion's tts field, so the engine is
            // stored there rather than passed in.
            tts = TextToSpeech(activity, DrivingModeActivity.Companion.TtsInitListener(activity, chatInfo))
        }

        class TtsInitListener internal constructor(
            private val activity: Activity,
            private val chatInfo: ChatInfo?
        ) : OnInitListener {
            override fun onInit(status: Int) {

                if (status == TextToSpeech.SUCCESS) {
                    // setLanguage returns a status code; missing data or no support for Chinese
                    // ends the launch with a toast.
                    var result = tts?.setLanguage(Locale.CHINA)
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        //如果不支持中文就不适用
                        ToastUtil.toastShortMessage("非常抱歉，该手机型号暂不支持驾驶模式！")
                        if (tts == null) return
                        tts?.stop();
                        tts?.shutdown();
                        tts = null
                        return
                    }
                    // The probe is released even on success; the opened activity builds its own
                    // engine in initTts.
                    if (tts != null) {
                        tts?.stop();
                        tts?.shutdown();
                        tts = null
                    }
                    val intent = Intent(activity, DrivingModeActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // The extra is optional; without it initChatInfo falls back to the latest
                    // conversation.
                    if (chatInfo !=null){
                        intent.putExtra("chatInfo",chatInfo)
                    }
                    activity.startActivity(intent)
                } else {
                    // Engine start-up failed: the same toast is shown and the probe is released,
                    // so the screen does not open.
                    ToastUtil.toastShortMessage("非常抱歉，该手机型号暂不支持驾驶模式！")
                    if (tts == null) return
                    tts?.stop();
                    tts?.shutdown();
                    tts = null
                }
            }
        }
    }

    /**
     * Keeps chatInfo and the saved copy in step. A non-null chatInfo overwrites the saved JSON,
     * and a null one is replaced by the saved bean. Example: opening with no extra and no last
     * conversation, or getting a result with null data, restores the previously saved chat.
     */
    private fun initConversation() {

        if (chatInfo == null) {
            //没有会话对象时，读取保存的会话对象
            chatInfo = SpuListDataUtils.getBean()

        } else {
            //保存会话对象
            val toJson = Gson().toJson(chatInfo).toString()
            SpuListDataUtils.setBean(toJson)
        }

        // A group chat takes its avatar from locally queried group info and gets a Group
        // conversation; a C2C chat takes its avatar from the user profile. Any other type leaves
        // conversation unchanged.
        if (chatInfo?.type == TIMConversationType.Group) {
            val groupDetailInfo = TIMGroupManager.getInstance().queryGroupInfo(chatInfo!!.id)
            // An empty group face URL hands the avatar view to ImAppUtil.fillFaceUrlList with the
            // group id; otherwise Glide loads the URL.
            if (groupDetailInfo != null && groupDetailInfo.faceUrl?.isEmpty()!!) {
                ImAppUtil.
                fillFaceUrlList(findViewById(R.id.civ_avatar),groupDetailInfo.groupId)
            } else {
                if (groupDetailInfo != null) {
                    GlideUtils.getInstance().displaydefualtcirle(this,
                        findViewById(R.id.civ_avatar), groupDetailInfo?.getFaceUrl())
                }
            }
            val groupInfo = GroupInfo()
            groupInfo.type = TIMConversationType.Group
            groupInfo.id = chatInfo?.id
            // This conversation is used to mark received audio as read; sendAudio fetches its own.
            conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, chatInfo?.id)
        } else if (chatInfo?.type == TIMConversationType.C2C) {

            //更新用户头像
            val timUserProfile = TIMFriendshipManager.getInstance().queryUserProfile(chatInfo?.id)
            if (timUserProfile != null) {
                GlideUtils.getInstance().displaydefualtcirle(this,
                    findViewById(R.id.civ_avatar), timUserProfile?.getFaceUrl())
            }

            val c2CChatInfo = ChatInfo()
            c2CChatInfo.id = chatInfo?.id
            c2CChatInfo.type = TIMConversationType.C2C
            conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, chatInfo?.id)
        }
        // The title is only overwritten when a chat name exists, so an unnamed chat keeps the
        // layout's text.
        if (!TextUtils.isEmpty(chatInfo?.chatName)) {
            textView15.setText(chatInfo?.chatName)
        }
    }


    private fun initTts() {
        // Passing this as listener routes start-up to this class's onInit, which sets pitch, rate
        // and Chinese.
        speechEngine = TextToSpeech(this, this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setWhite(this)
        // The check avoids registering twice, which greenrobot EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Order matters: initConversation and addMessageListener both read the chatInfo resolved
        // here.
        initChatInfo()
        initConversation()
        initClickListener()
        initTouchListener()
        initTts()
        // Recording needs the RECORD_AUDIO permission; it is requested again at each press in
        // startVoiceRecord.
        mPresenter?.requestRecordAudioPermission(this);
        mPresenter?.addMessageListener(chatInfo)
    }

    fun initClickListener() {
        // Before switching chats, sets the pause flag, drops pending playback and detaches the
        // listener. Request code 257 comes back through onActivityResult, which attaches a
        // listener for the new chat.
        iv_select_conversation.setOnClickListener() {
            setPaused(true)
            messageQueue.clearProduce()
            mPresenter?.removeMessageListener()
            SelectConversationActivity.startConversationSelect(this, Constants.ConversationOptTye.Select.code, requestCode = 257);


        }
        close.setOnClickListener(){
            // With the presenter nulled, every later mPresenter?. call in this class, including
            // the one in onPause, does nothing.
            mPresenter=null
            finish()
        }
        driving_floating.setOnClickListener(){
            mPresenter?.startFloatingService(this,getChatInfo())
        }
    }

    fun initTouchListener() {
        // Press to record, swipe up more than 200 px to cancel, release to stop. Stopping ends in
        // sendAudio through the recorder callback. Without a chat, touches are ignored.
        driving_speek_bt.setOnTouchListener { v, event ->
            if (getChatInfo() == null) return@setOnTouchListener false
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    setTouchX(event.x)
                    setTouchY(event.y)
                    setRecording(true)
                    startVoiceRecord()
                    mPresenter?.showDrivingDialog(this@DrivingModeActivity)
                }
                MotionEvent.ACTION_MOVE -> {
                    handleTouchMove(v, event)
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    setTouchX(0f)
                    setTouchY(0f)
                    mPresenter?.dismissDialog()
                    stopVoiceRecord()
                }
            }
            // Returning false leaves the event to the view's own onTouchEvent; later MOVE and UP
            // events reach this listener only while that view keeps taking the gesture.
            false
        }
    }

    /**
     * The intent's chat wins. Otherwise a ChatInfo is built from the latest conversation's title,
     * group flag and id. Without either, chatInfo stays null and initConversation loads the saved
     * copy.
     */
    fun initChatInfo() {
        if (intent.getSerializableExtra("chatInfo") != null) {
            chatInfo =
                intent.getSerializableExtra("chatInfo") as ChatInfo
        } else {
            val conversationInfo = ConversationManagerKit.getInstance().conversationLast
            if (conversationInfo != null) {
                chatInfo = ChatInfo()
                chatInfo?.let {
                    it.chatName = conversationInfo.title
                    if (conversationInfo.isGroup) {
                        it.type = TIMConversationType.Group
                    } else it.type = TIMConversationType.C2C
                    it.id = conversationInfo.id
                }
            }
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerDrivingModeComponent
            .builder().appComponent(appComponent).drivingModeModule(DrivingModeModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_driving
    }

    override fun showMessage(message: String) {
        ToastUtil.toastShortMessage(message)
    }

    /**
     * The only place that turns recording on.
     */
    override fun showLoading() {
        canRecord = true
    }

    override fun showError() {
    }

    override fun hideLoading() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both request codes re-resolve the chat. Null data yields a null chatInfo, which
        // initConversation replaces with the saved copy.
        if (requestCode == 257 || 513 == requestCode) {
            chatInfo = data?.getSerializableExtra("chatInfo") as ChatInfo?
            initConversation()
            mPresenter?.addMessageListener(chatInfo)
        }
    }

    override fun onDestroy() {
        if (speechEngine != null) {
            speechEngine?.stop();
            speechEngine?.shutdown();
            speechEngine = null;
        }
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        // Removing callbacks cancels any delayed audio enqueue posted by processAudioMessage.
        handler?.removeCallbacksAndMessages(null)
        if (disposable != null) disposable?.dispose()
        super.onDestroy()
    }

    override fun showEmpty() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: String?) {
        // Every String event reaches this subscriber, so anything other than "Driving" is ignored.
        if (!TextUtils.equals("Driving", message)) return
        playNextInQueue()
        lottie_likeanim.setVisibility(View.GONE)
    }

    override fun close() {
        finish()
    }


    /**
     * Runs for the activity's own engine: normal pitch, 0.8 speech rate, Chinese locale.
     */
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            //如果装载TTS成功
            speechEngine?.setPitch(1.0f)
            //设置音调
            speechEngine?.setSpeechRate(0.8f)
            //设置速率
            speechEngine?.language = Locale.CHINA
            //设置中文
        }
    }

    override fun onPause() {
        super.onPause()
        // The stop flag tells the presenter whether this pause is a switch to conversation
        // selection.
        chatInfo?.let { mPresenter?.startFloatingIfForeground(this, it,stop) }
    }

    override fun onResume() {
        super.onResume()
        stop = false
        // Returning to the foreground stops the floating voice service.
        VoiceFloatingService.stopSelf()
    }

    fun handleTouchMove(v: View, event: MotionEvent?) {
        event?.x
        endY = event?.y
        // Screen y grows downward, so startY minus endY is the upward travel. Example: down at
        // 900, move to 650 gives 250 > 200, which cancels the recording.
        if (startY!! - endY!! > 200) {
            //出发滑动上去了
            if (isRecording) {
                isRecording = false
                isSend = true
                AudioPlayer.getInstance().stopRecord()
            }
        }
    }


    /**
     * Blocks queue playback, hides the playing animation and stops any speech before recording.
     * Recording starts only if canRecord is already true; otherwise nothing is recorded for this
     * press.
     */
    fun startVoiceRecord() {
        isVoiceRecording = true
        //禁止其他
        lottie_likeanim.visibility = View.GONE
        mPresenter?.stopPlayback(speechEngine)
        mPresenter?.requestRecordAudioPermission(this)
        if (canRecord) {
            isSend = false
            AudioPlayer.getInstance().startRecord(object : AudioPlayer.Callback {
                override fun onCompletion(success: Boolean) {
                    sendAudio(success)
                }
            })
        }
    }

    /**
     * Drops failed recordings, zero-length clips, clips under 1000 ms and cancelled ones. Example:
     * 800 ms is dropped and 1500 ms is sent. The conversation is fetched again from chatInfo's
     * type and id so the current chat gets the message.
     */
    private fun sendAudio(success: Boolean) {
        val duration =
            AudioPlayer.getInstance().getDuration();
        if (duration == 0 || !success) {
            return
        }
        if (duration < 1000) return
        if (isSend) {
            return
        }
        if (success) {
            conversation = TIMManager.getInstance().getConversation(chatInfo?.type, chatInfo?.id)
            val audio_path = AudioPlayer.getInstance().getPath();
            val audioMsg = MessageInfoUtil.buildAudioMessage(audio_path, duration);

            conversation?.sendMessage(audioMsg.getTIMMessage(), SendMessageCallback());
        }
    }

    fun stopVoiceRecord() {
        isVoiceRecording = false
        AudioPlayer.getInstance().stopRecord()
        // The end of a recording is a point where waiting messages can play again.
        playNextInQueue()
    }

    /**
     * Reports the send result by toast; on success it posts CmdEvent.shareMessage's name through
     * EventBusUtils.
     */
    class SendMessageCallback : TIMValueCallBack<TIMMessage> {
        override fun onError(code: Int, desc: String) {
            ToastUtil.toastShortMessage("发送失败")

        }

        override fun onSuccess(msg: TIMMessage) {
            ToastUtil.toastShortMessage("已发送")
            EventBusUtils<Any>().post(CmdEvent.shareMessage.name, "")
        }
    }


    /**
     * Without a sender profile the message is dropped. Example: senders A, A, B give senderName
     * values "A", "", "B".
     */
    override fun showMessage(info: MessageInfo) {

        val senderProfileInfo =
            TIMFriendshipManager.getInstance().queryUserProfile(info.fromUser) ?: return

        //当前的发送者
        val nickName = senderProfileInfo.nickName

        //连续发的同一个人，没必要重复告诉他谁发的
        if (!TextUtils.equals(last_Name, nickName)) {
            senderName = senderProfileInfo.nickName
            last_Name = senderProfileInfo.nickName
        } else {
            senderName = ""
        }


        // Only text and audio go through messageQueue; the other listed types are spoken directly
        // with speakText. Unlisted types are ignored.
        when (info.msgType) {
            MessageInfo.MSG_TYPE_TEXT -> {
                processTextMessage(info)
            }
            MessageInfo.MSG_TYPE_AUDIO -> {
                //收到语音码
                processAudioMessage(info)
                // Received audio is marked read on this screen's conversation; only the outcome is
                // logged.
                conversation?.setReadMessage(info.timMessage, object : TIMCallBack {
                    override fun onError(code: Int, desc: String?) {
                        Log.d(TAG, "setReadMessage-errCode=" + code + "---errMsg=" + desc);
                    }

                    override fun onSuccess() {
                        Log.d(TAG, "setReadMessage-success");
                    }
                });
            }
            MessageInfo.MSG_TYPE_IMAGE -> {
                //收到图片
                mPresenter?.speakText("发来图片", speechEngine)
            }
            MessageInfo.MSG_TYPE_FILE -> {
                //收到文件
                mPresenter?.speakText(senderName + "发来文件", speechEngine)
            }
            112 -> {
                //收到表情
                mPresenter?.speakText(senderName + "发来表情", speechEngine)
            }
            MessageInfo.MSG_TYPE_LOCATION -> {
                //收到位置
                mPresenter?.speakText(senderName + "发来位置", speechEngine)
            }
            MessageInfo.MSG_TYPE_VIDEO -> {
                //收到视频
                mPresenter?.speakText(senderName + "发来视频", speechEngine)
            }
            2049 -> {
                mPresenter?.speakText(senderName + "发来个人名片", speechEngine)
            }
            2050 -> {
                mPresenter?.speakText(senderName + "发来群组名片", speechEngine)
            }

            2051 -> {
                mPresenter?.speakText(senderName + "发来群组邀请", speechEngine)
            }
        }

    }

    /**
     * The text comes from info.extra; with a sender, it is prefixed by the name and the phrase for
     * sent text.
     */
    fun processTextMessage(info: MessageInfo) {

        if (!TextUtils.isEmpty(info.extra.toString())) {
            if (TextUtils.isEmpty(senderName)) {
                enqueueMessage(MessageInfo.MSG_TYPE_TEXT, info.extra.toString())
            } else {
                enqueueMessage(MessageInfo.MSG_TYPE_TEXT, senderName + "发来文字" + info.extra.toString())
            }

        }


    }

    fun processAudioMessage(messageInfo: MessageInfo) {
        // The message is marked with custom int 1 before playback is queued.
        messageInfo.setCustomInt(1)
        if (handler == null) handler = Handler()
        if (messageInfo.element is TIMElem) {
            val soundElem = messageInfo.element as TIMSoundElem
            // The URL arrives asynchronously. With a sender name, the spoken announcement is
            // queued at once and the audio 1000 ms later, so the name plays first. A failed lookup
            // queues nothing.
            soundElem.getUrl(object : TIMValueCallBack<String> {
                override fun onSuccess(url: String) {
                    //如果是语音消息，先播放 名字 然后停1s之后播放内容
                    if (TextUtils.isEmpty(getNickName())) {
                        enqueueMessage(MessageInfo.MSG_TYPE_AUDIO, url)
                    } else {
                        enqueueMessage(MessageInfo.MSG_TYPE_TEXT, "${getNickName()}发来语音")
                        //延迟1s播放语音
                        handler?.postDelayed({ enqueueMessage(MessageInfo.MSG_TYPE_AUDIO, url) }, 1000)

                    }
                }

                override fun onError(code: Int, desc: String) {}
            })
        }
    }


    /**
     * Queues first, then tries to play at once; if playback is blocked, the item waits for a later
     * trigger.
     */
    fun enqueueMessage(classify: Int, content: String) {
        val bean = QueueBean(classify, content);
        messageQueue.produce(bean);

        playNextInQueue()
    }

    /**
     * Plays at most one item, and only when not recording, the engine exists and is idle, and
     * AudioPlayer is idle. An empty queue hides the animation; otherwise the animation shows while
     * the item plays.
     */
    fun playNextInQueue() {
        if (isVoiceRecording) return;
        if (speechEngine == null || speechEngine!!.isSpeaking) return
        if (AudioPlayer.getInstance().isPlaying) {
            return;
        }
        val bean = messageQueue.consume() ?: run {
            lottie_likeanim.visibility = View.GONE
            return
        }
        when (bean.type) {
            MessageInfo.MSG_TYPE_TEXT -> mPresenter?.speakText(bean.content, speechEngine)
            MessageInfo.MSG_TYPE_AUDIO -> mPresenter?.playAudio(bean.content)
        }
        lottie_likeanim.visibility = View.VISIBLE

    }

    fun getChatInfo(): ChatInfo? {
        return chatInfo
    }

    fun setTouchX(f: Float?) {
    }

    /**
     * Sets startY: the press position on ACTION_DOWN and 0 after release.
     */
    fun setTouchY(f: Float?) {
        startY = f
    }

    fun setRecording(b: Boolean) {
        isRecording = b
    }

    fun getNickName(): String? {
        return senderName
    }

    fun getMessageQueue(): BlockingQueueT? {
        return messageQueue
    }

    /**
     * Sets the stop flag that onPause hands to the presenter.
     */
    fun setPaused(isStop: Boolean) {
        stop = isStop
    }


    fun getHandler(): Handler? {
        return handler
    }
}
