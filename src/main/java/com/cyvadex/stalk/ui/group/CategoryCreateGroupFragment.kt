/*
 * Shows the create-group entry screen and decides whether the user may still create a public
 * group. initData wires the help, start and my-groups links and asks the presenter for the limit.
 * showGroupLimit stores the limit and only then counts the user's own public groups through the IM
 * SDK, so the comparison uses the freshly loaded limit. The SDK callback then switches the
 * ViewSwitcher and writes how many groups remain.
 */
package com.cyvadex.stalk.ui.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ViewSwitcher
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.cyvadex.stalk.R
import com.cyvadex.stalk.common.Constants
import com.cyvadex.stalk.di.component.DaggerCreateGroupComponent
import com.cyvadex.stalk.module.CategroyCreateGroupModule
import com.cyvadex.stalk.contract2.GroupLimitView
import com.cyvadex.stalk.mvp.http.entity.GroupLimitBean
import com.cyvadex.stalk.mvp.presenter.CategroyCreateGroupPresenter
import com.cyvadex.stalk.mvp.ui.activity.group.MyGroupListActivity
import com.cyvadex.stalk.mvp.ui.activity.login.WabViewNewActivity
import com.cyvadex.stalk.mvp.ui.activity.message.CreateGroupSelectionLocationActivity
import com.tencent.imsdk.TIMGroupManager
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.imsdk.ext.group.TIMGroupBaseInfo
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

/**
 *
 * Describe :场景创建群组
 */
class CategoryCreateGroupFragment : BaseFragment<CategroyCreateGroupPresenter>(), GroupLimitView {
    /**
     * Rebuilt from zero on every successful group-list query.
     */
    var createdCount = 0//当前我创建的公开群组数
    /**
     * Held as text and parsed with toInt wherever it is compared, so it must be an integer string;
     * toInt throws otherwise. Only this class can change it.
     */
    var limit: String="5"//最大可创建群组数
        private set
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_category_create_group, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.tv_help_desc).setOnClickListener {
            WabViewNewActivity.launch(activity,"使用帮助","${Constants.stalkApiUrl}/arcticle.html?key=group_hlep")
        }

        requireView().findViewById<TextView>(R.id.tv_start_create_group).setOnClickListener {
            CreateGroupSelectionLocationActivity.start(activity!!)
        }
        requireView().findViewById<TextView>(R.id.tv_look_my_group).setOnClickListener {
            MyGroupListActivity.start(activity!!)
        }
        mPresenter?.loadGroupLimit()
    }

    override fun showMessage(message: String) {
        ToastUtil.toastShortMessage(message)
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCreateGroupComponent.builder()
                .appComponent(appComponent)
                .createGroupModule(CategroyCreateGroupModule(this))
                .build()
                .inject(this)
    }

    override fun showGroupLimit(groupLimitBean: GroupLimitBean) {
        limit = groupLimitBean.limit//更新最大可创建数
        queryCreatedGroups()
    }
    /**
     * Counts groups whose type is Public and whose owner is the logged-in user. On error it only
     * logs, leaving the switcher and the button text unchanged.
     */
    private fun queryCreatedGroups() {
        TIMGroupManager.getInstance().getGroupList(object : TIMValueCallBack<List<TIMGroupBaseInfo?>> {

            override fun onError(i: Int, s: String) {
                com.jess.arms.utils.LogUtils.debugInfo(TAG, "getGroupList err code = $i, desc = $s")
            }

            override fun onSuccess(infos: List<TIMGroupBaseInfo?>) {
                // Reset first so a repeated query does not add to the previous count.
                createdCount=0
                infos.forEach {
                    if (it?.groupType == "Public" && it?.groupOwner == TIMManager.getInstance().loginUser) {
                        ++createdCount
                    }
                }
                com.jess.arms.utils.LogUtils.debugInfo(TAG, "getGroupList myCreateGroupNum = $createdCount")
                // The callback can arrive after the fragment's view is gone. Returning here keeps
                // requireView from throwing.
                if (view == null) return
                // Child 1 is shown once the count reaches the limit and child 0 otherwise. With
                // limit "5", 3 owned public groups show child 0 and the text reports 2 remaining,
                // while 5 show child 1 and report 0.
                if (createdCount  >= limit.toInt()) {
                    requireView().findViewById<ViewSwitcher>(R.id.vs_category_create_group).displayedChild=1
                } else{
                    requireView().findViewById<ViewSwitcher>(R.id.vs_category_create_group).displayedChild=0
                }
                requireView().findViewById<TextView>(R.id.tv_start_create_group).text="当前可创建${limit.toInt()-createdCount}个群组"

            }
        })
    }
    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun killMyself() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
