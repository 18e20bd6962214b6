/*
 * Shows extra profile details for the contact passed in as a serialized ChatInfo under the
 * "content" extra. initData fills the profile view from that ChatInfo, asks the IM SDK for the
 * user profile to show the join time, and asks the presenter for the groups both users share. The
 * presenter answers through showSameGroup, which stores the result that the common-group row's
 * click handler reads. Until that answer arrives, resultListInfo is null and clicks on the row do
 * nothing.
 */
package com.cyvadex.stalk.mvp.ui.activity.contact

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.cyvadex.stalk.R
import com.cyvadex.stalk.contract2.SameGroupView
import com.cyvadex.stalk.di.component.DaggerProfileMoreInfoComponent
import com.cyvadex.stalk.module.ProfileMoreInfoModule
import com.cyvadex.stalk.mvp.model.entity.ResultListInfo
import com.cyvadex.stalk.mvp.presenter.ProfileMoreInfoPresenter
import com.cyvadex.stalk.mvp.ui.activity.group.CommonGroupListActivity
import com.cyvadex.stalk.util.StatusBarUtil
import com.tencent.imsdk.TIMUserProfile
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.utils.ImAppUtil
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_profile_more_info.*

class ProfileMoreInfoActivity : com.jess.arms.base.BaseActivity<ProfileMoreInfoPresenter>(), SameGroupView {

    // Set only by showSameGroup, so it stays null until the presenter has reported the shared
    // groups.
    var resultListInfo: ResultListInfo<String>? = null
        private set
    var chatInfo : ChatInfo ?= null
        private set


    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setWhite(this)
        // The cast throws if the activity is started without a ChatInfo under "content"; start()
        // always supplies one.
        chatInfo = intent.getSerializableExtra("content") as ChatInfo
        profile_more_info.initData(chatInfo!!)
        profile_more_info.lcvCommonGroup.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                if (resultListInfo != null) {
                    if (!resultListInfo!!.list.isEmpty())
                        // The list is cast to ArrayList, so this throws if the presenter's list is
                        // some other List type at runtime.
                        CommonGroupListActivity.start(this@ProfileMoreInfoActivity,chatInfo?.id!!,resultListInfo!!.list as ArrayList<String>)
                    else
                        ToastUtil.toastShortMessage("暂无共同群里")
                }
            }
        })

        ImAppUtil.findUser(chatInfo?.id!!,object :TIMValueCallBack<TIMUserProfile>{
            override fun onSuccess(profile: TIMUserProfile?) {
                // the join time is kept in the profile's custom fields
                val ctime = profile?.customInfo?.get("CTime")
                if (ctime != null)
                    // Custom profile values are byte arrays, and String(ByteArray) decodes them
                    // with the platform default charset.
                    profile_more_info.setLcvJoinTime(String(ctime))
            }

            // Failures are ignored, so the join-time row keeps whatever the layout shows by
            // default.
            override fun onError(code: Int, desc: String?) {
            }
        })

        // The result arrives later through showSameGroup.
        mPresenter?.loadSameGroup(chatInfo?.id!!)
    }



    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        DaggerProfileMoreInfoComponent
            .builder()
            .appComponent(appComponent)
            .profileMoreInfoModule(ProfileMoreInfoModule(this))
            .build()
            .inject(this)
    }

    override fun showMessage(message: String) {
        ToastUtil.toastShortMessage(message)
    }

    override fun initView(bundle: Bundle?): Int {
        return R.layout.activity_profile_more_info
    }

    // With total 3 the row reads "3个 " and is shown; with total 0 it is hidden, so the click
    // handler's empty-list toast only fires when total and list disagree.
    override fun showSameGroup(resultInfo: ResultListInfo<String>) {
        resultListInfo = resultInfo
        if (resultInfo.total == 0)
            profile_more_info.lcvCommonGroup.visibility = View.GONE
        else{
            profile_more_info.lcvCommonGroup.setContent("${resultInfo.total}个 ")
            profile_more_info.lcvCommonGroup.visibility = View.VISIBLE
        }

    }



    override fun killMyself() {
        finish()
    }

    override fun hideLoading() {

    }

    override fun showLoading() {

    }

    companion object {
        fun start(context: Context, contact: ChatInfo) {
            val starter = Intent(context, ProfileMoreInfoActivity::class.java)
            starter.putExtra("content", contact)
            // NEW_TASK lets callers start this from a non-activity Context.
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(starter)
        }
    }
}
