/*
 * Lets the user choose whether others need confirmation to add them as a friend, and opens the
 * block list. When the screen opens, the switch state is read from the IM self profile. Each
 * toggle writes the new allow type back through ImAppUtil and, on success, updates the descriptive
 * row from the join-type labels loaded from resources.
 */
package com.cyvadex.stalk.mvp.ui.activity.mine

import android.content.Context
import android.os.Bundle
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.jess.arms.di.component.AppComponent
import com.cyvadex.stalk.R
import com.cyvadex.stalk.contract2.MarkerView
import com.cyvadex.stalk.di.component.DaggerPrivacyComponent
import com.cyvadex.stalk.module.PrivacyModule
import com.cyvadex.stalk.mvp.presenter.PrivacyPresenter
import com.cyvadex.stalk.mvp.ui.activity.contact.BlackListActivity
import com.cyvadex.stalk.mvp.ui.base.BaseTitleActivity
import com.cyvadex.stalk.util.IntentUtil
import com.cyvadex.stalk.util.StatusBarUtil
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.TIMUserProfile
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.qcloud.tim.uikit.component.LineControllerView
import com.tencent.qcloud.tim.uikit.utils.ImAppUtil
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

class PrivacyActivity : BaseTitleActivity<PrivacyPresenter>(), MarkerView{

    companion object Launcher {
        fun launch(context: Context?) = start(context!!)


        fun start(context: Context) {
            IntentUtil.redirect(context, PrivacyActivity::class.java, false, null)
        }
    }
    /**
     * Filled once in initData from a resource array and read only by the success callback in
     * modifyAllowType.
     */
    private val joinTypes = ArrayList<String> ()


    override fun initData(savedInstanceState: Bundle?) {
        setupTitleBar(this, "隐私", -1)
        StatusBarUtil.setWhite(this)
        joinTypes.addAll(resources.getStringArray(com.tencent.qcloud.tim.uikit.R.array.friend_join_type).toList())
        // Checked means confirmation is required: the listener sends 1 when the switch is checked
        // and 0 when it is cleared.
        findViewById<LineControllerView>(R.id.lcv_add_me_need_confirm)
            .setCheckListener(CompoundButton.OnCheckedChangeListener { _, isChecked ->
                modifyAllowType(if (isChecked) 1 else 0)
            })

        findViewById<ConstraintLayout>(R.id.cl_black_list).setOnClickListener { BlackListActivity.start(this) }

        // Fetches the current profile to set the switch; a null result leaves the switch as laid
        // out, and an error is only logged.
        TIMFriendshipManager.getInstance().getSelfProfile(object : TIMValueCallBack<TIMUserProfile> {
            override fun onSuccess(result: TIMUserProfile?) {
                if (result == null) {
                    return
                }


                val lcv = findViewById<LineControllerView>(R.id.lcv_add_me_need_confirm)
                // Only the exact NeedConfirm value checks the switch, and any other allow type
                // leaves it cleared.
                lcv.setChecked("AllowType_Type_NeedConfirm" == result.allowType)
            }

            override fun onError(code: Int, desc: String) {
                TUIKitLog.e(TAG, "getUsersProfile err code = $code, desc = $desc")
            }
        })

    }


    override fun getLayoutId(savedInstantState: Bundle?): Int = R.layout.activity_privacy


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPrivacyComponent.builder()
            .setAppComponent(appComponent)
            .setPrivacyModule(PrivacyModule(this))
            .build().inject(this)
    }

    override fun showLoading() {

    }

    override fun showMessage(message: String) {
        ToastUtil.toastShortMessage(message)
    }

    override fun hideLoading() {

    }

    override fun killMyself() {
        finish()
    }

    // type is also the index of the matching entry in joinTypes: 0 allows anyone, 1 needs confirmation
    private fun modifyAllowType(type: Int) {
        // Any type other than 0 is sent as NeedConfirm.
        val allowType = if (type == 0) "AllowType_Type_AllowAny" else "AllowType_Type_NeedConfirm"
        // Every other profile argument is passed as null, so the allow type is the only value set
        // here.
        ImAppUtil.modifySelfProfile(null, null, null, null, null, null,allowType,null,  object : TIMCallBack {
            override fun onError(code: Int, desc: String?) {
                TUIKitLog.d("修改加群方式", "onError--fail :$code=$desc\"")
            }
            override fun onSuccess() {
                TUIKitLog.d("修改加我方式", "onSuccess=$type")
                // The label row changes only after the server call succeeds; on error it keeps its
                // old text while the switch already shows the new state.
                findViewById<LineControllerView>(R.id.add_me_friend_type).setContent(joinTypes[type])
            }
        })
    }
}
