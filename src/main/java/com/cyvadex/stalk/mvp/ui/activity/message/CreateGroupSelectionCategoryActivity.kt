/*
 * Shows group categories as a two-column grid. When one is tapped, it opens
 * CreateGroupSureActivity with the location passed in by launch and the tapped category id.
 * initData reads the location extra, sets up the title bar and list, then asks the presenter to
 * loadLabels. The tags arrive through showTags, which sets each item's type to
 * MultiItemAdapter.tagType and hands the accumulated items list to the adapter.
 */
package com.cyvadex.stalk.mvp.ui.activity.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.cyvadex.stalk.R
import com.cyvadex.stalk.common.Constants
import com.cyvadex.stalk.di.component.DaggerCreateGroupSelectionCategoryComponent
import com.cyvadex.stalk.module.CreateGroupSelectionCategoryModule
import com.cyvadex.stalk.contract2.TagListView
import com.cyvadex.stalk.adapter2.MultiItemAdapter
import com.cyvadex.stalk.mvp.model.entity.ResultListInfo
import com.cyvadex.stalk.mvp.presenter.CreateGroupSelectionCategoryPresenter
import com.cyvadex.stalk.mvp.ui.activity.group.CreateGroupSureActivity
import com.cyvadex.stalk.mvp.ui.activity.login.WabViewNewActivity
import com.cyvadex.stalk.util.StatusBarUtil
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout
import com.tencent.qcloud.tim.uikit.modules.bean.TagBean
import com.tencent.qcloud.tim.uikit.modules.location.TIMCustomLocationElem
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_create_group_selection_category.*

class CreateGroupSelectionCategoryActivity: BaseActivity<CreateGroupSelectionCategoryPresenter>(),TagListView {
    companion object{
        fun launch(context: Context, timCustomLocationElem: TIMCustomLocationElem) {
            // No new-task flag is set, so callers pass an Activity context.
            val i = Intent(context,CreateGroupSelectionCategoryActivity::class.java).apply {
                putExtra("locationInfo",timCustomLocationElem)
            }
            context.startActivity(i)
        }
    }

    private var adapter: MultiItemAdapter = MultiItemAdapter(ArrayList())
    // Backing list for the adapter; it grows with each showTags call and is never cleared.
    private val items: MutableList<MultiItemEntity> = ArrayList()

    var locationInfo: TIMCustomLocationElem? = null
    
    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setWhite(this)
        // A missing extra yields null, and then item taps do nothing.
        locationInfo = intent.getSerializableExtra("locationInfo") as TIMCustomLocationElem?
        titlebar_selection_category.setTitle("帮助",ITitleBarLayout.POSITION.RIGHT)
        val rightIcon = titlebar_selection_category.rightIcon
        // Only the right-hand help text stays visible; its click opens a web page whose address is
        // built from Constants.stalkApiUrl.
        rightIcon.visibility = View.GONE
        titlebar_selection_category.leftGroup.setOnClickListener {
            this.finish()
        }
        titlebar_selection_category.setOnRightClickListener{
            WabViewNewActivity.launch(this,
                "使用帮助", "${Constants.stalkApiUrl}/arcticle.html?key=group_hlep")
        }

        rv_category.adapter = adapter
        // Two columns: the item at position 3 sits in row 2, column 2.
        rv_category.layoutManager = GridLayoutManager(this,2)
        adapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as TagBean
            if (locationInfo != null) {
                CreateGroupSureActivity.launch(this@CreateGroupSelectionCategoryActivity, locationInfo!!,data.id.toString())
            }
        }

        mPresenter?.loadLabels()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCreateGroupSelectionCategoryComponent.builder().appComponent(appComponent)
            .module(CreateGroupSelectionCategoryModule(this))
            .build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_create_group_selection_category
    }

    override fun killMyself() {
        finish()
    }

    override fun hideLoading() {

    }

    override fun showLoading() {
    }

    override fun showMessage(message: String) {
        ToastUtil.toastShortMessage(message)
    }

    override fun showTags(s: ResultListInfo<TagBean>) {
        // Each call appends to items, so tags from an earlier call stay in the list alongside the
        // new ones.
        s.list.forEach {
            it._itemType = MultiItemAdapter.tagType
            items.add(it)
        }
        adapter.setList(items)
    }
}
