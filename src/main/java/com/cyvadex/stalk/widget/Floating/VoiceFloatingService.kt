/*
 * A service that keeps a floating VoiceFloatingView on screen for a chat. onCreate builds a
 * DrivingUtils, starts its text-to-speech, records itself in the companion and creates the view.
 * Each onStartCommand may replace the chat info from the intent, registers the IM event listener
 * on the first start only, and shows the view. Tapping the view opens DrivingModeActivity with the
 * same chat info, dismisses the view and stops the service. The companion's stopSelf lets other
 * code stop the running instance without holding a reference to it.
 */
package com.cyvadex.stalk.widget.Floating

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.cyvadex.stalk.application.BaseApplication
import com.cyvadex.stalk.mvp.ui.activity.chat.DrivingModeActivity
import com.cyvadex.stalk.util.DrivingUtils
import com.cyvadex.stalk.widget.DragWeltView
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

class VoiceFloatingService : Service() {
    /**
     * This per-instance flag gates listener registration; it is separate from the companion's
     * isStart, which tracks whether an instance exists.
     */
    var isstart : Boolean
    var mChatInfo : ChatInfo? = null
    var drivingUtils:DrivingUtils? = null

    init {
        isstart = false
    }

    override fun onBind(intent: Intent): IBinder {
        TODO("Not yet implemented")
    }
    override fun onCreate() {
        super.onCreate()
        isstart = false

        if(drivingUtils == null){
            drivingUtils = DrivingUtils()
            drivingUtils?.initTextToSpeech()
        }
        mServiceVoice = this
        isStart = true
        mVoiceFloatingView = VoiceFloatingView(this)
    }

    override fun onDestroy() {
        if (null != mVoiceFloatingView) {
            mVoiceFloatingView!!.dismiss()
        }
        mVoiceFloatingView = null
        isStart = false

        drivingUtils?.onDestroy()

        super.onDestroy()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // mChatInfo is replaced only when the extra is present, so a start without it keeps the
        // previous chat.
        if(intent?.getSerializableExtra("chatInfo") != null){
            mChatInfo  = intent.getSerializableExtra("chatInfo") as ChatInfo?
        }
        // Only the first start after creation registers the listener, using whatever mChatInfo
        // holds at that moment; later chat changes are not re-registered.
        if(isstart == false){
            isstart = true
            drivingUtils?.addIMEventListener(mChatInfo)
        }
        showService()
        return super.onStartCommand(intent, flags, startId)
    }
    private var mVoiceFloatingView: VoiceFloatingView? = null
    fun showService() {
        if (null != mVoiceFloatingView) {
            mVoiceFloatingView!!.show()
        }
        if (null != mVoiceFloatingView) {
            // Each start sets the click listener again, replacing the previous one.
            mVoiceFloatingView!!.setOnDragViewClickListener(object : DragWeltView.onDragViewClickListener {
                override fun onDragViewClick() {
                    val intent = Intent(BaseApplication.getAppContext(), DrivingModeActivity::class.java)
                    // NEW_TASK is required because the activity is started from the application
                    // context, not from an Activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("chatInfo", mChatInfo)
                    BaseApplication.getAppContext().startActivity(intent)

                    if (null != mVoiceFloatingView) {
                        mVoiceFloatingView!!.dismiss()
                    }
                    stopSelf()
                    mServiceVoice = null
                }
            })
        }
    }

    companion object {
        const val ACTION_DISMISS_FLOATING = "action_dismiss_floating"
        const val ACTION_SHOW_FLOATING = "action_show_floating"
        private var mServiceVoice: VoiceFloatingService? = null
        var isStart = false
        var x1: Float? = 0f
        var y1: Float? = 0f
        var x2: Float? = 0f
        var y2: Float? = 0f
        /**
         * When no instance is recorded, this call only clears the reference.
         */
        fun stopSelf() {
            if (null != mServiceVoice) {
                mServiceVoice!!.stopSelf()
            }
            mServiceVoice = null
        }
    }
}
