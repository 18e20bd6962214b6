/*
 * Shows a list of group tags loaded by the presenter and lets the user pick one to hand back to
 * the calling screen. initData sets up the title bar, the list and its divider, then asks the
 * presenter to load labels. The presenter answers through showTags, which marks each TagBean with
 * the tag item type and gives the rows to the adapter. Tapping a row stores it in selectedTag and
 * leaves only that row's select flag set. The right title-bar button then returns selectedTag
 * under "tagBean" with RESULT_OK.
 */
package com.cyvadex.stalk.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.cyvadex.stalk.R
import com.cyvadex.stalk.di.component.DaggerSelectTagComponent
import com.cyvadex.stalk.module.SelectTagModule
import com.cyvadex.stalk.contract2.GroupTagView
import com.cyvadex.stalk.adapter2.MultiItemAdapter
import com.cyvadex.stalk.mvp.model.entity.ResultListInfo
import com.cyvadex.stalk.mvp.presenter.SelectTagPresenter
import com.cyvadex.stalk.util.StatusBarUtil
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout
import com.tencent.qcloud.tim.uikit.modules.bean.TagBean
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_select_tag.*

class SelectTagActivity : BaseActivity<SelectTagPresenter>(), GroupTagView {
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_select_tag
    }

    // Created empty with the activity; it later holds the rows from showTags, and the click
    // handler casts every one of its rows to TagBean.
    private val adapter = MultiItemAdapter(ArrayList<MultiItemEntity>())
    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setWhite(this)
        title_bar_select_tag.setRightIcon(R.mipmap.ic_ok)
        title_bar_select_tag.setRightIconText("保存")
        title_bar_select_tag.setTitle("修改群标签", ITitleBarLayout.POSITION.MIDDLE)
        title_bar_select_tag.setOnLeftClickListener { finish() }
        // The result is RESULT_OK even when no row was tapped, and then the "tagBean" extra is
        // null; the left button finishes without setting any result.
        title_bar_select_tag.setOnRightClickListener {
            val intent = Intent()
            intent.putExtra("tagBean", getSelectedTag())
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        rv_tag.adapter = adapter
        rv_tag.layoutManager = LinearLayoutManager(this)
        val dividerBuilder = this.dividerBuilder()
        // The inset is 15dp converted to pixels on one side and 0 on the other.
        dividerBuilder.insets(ScreenUtil.getPxByDp(15f), 0)
        dividerBuilder.color(resources.getColor(R.color.separatorColor))
        dividerBuilder.size(1, 0)
        val divider = dividerBuilder.build()
        divider.addTo(rv_tag)
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The tapped row is stored before the flags are reset. selectedTag points to the
                // same object, so it still ends with select = true, and notifyDataSetChanged
                // redraws every row so the earlier mark clears.
                setSelectedTag(adapter.data[position] as TagBean)
                // Only the tapped tag stays selected
                for (i in 0 until adapter.data.size) {
                    (adapter.data[i] as TagBean).select = false
                }
                (adapter.data[position] as TagBean).select = true
                adapter.notifyDataSetChanged()
            }
        })
        // Rows appear only when the presenter calls showTags.
        mPresenter?.loadGroupLabels()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSelectTagComponent
                .builder()
                .appComponent(appComponent)
                .selectTagModule(SelectTagModule(this))
                .build()
                .inject(this)
    }

    override fun killMyself() {
        finish()
    }

    override fun showMessage(message: String) {
        ToastUtil.toastShortMessage(message)
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    private val tagList: MutableList<MultiItemEntity> = ArrayList()
    // Each TagBean gets the adapter's tag item type so the multi-type adapter treats it as a tag
    // row. The rows are appended to tagList, which this class never clears.
    override fun showTags(s: ResultListInfo<TagBean>) {
        for (tb in s.list) {
            tb._itemType = MultiItemAdapter.tagItemType()
            tagList.add(tb)
        }
        adapter.setList(tagList)
    }

    // Set only by the row click handler, so it is null until a row is tapped.
    private var selectedTag: TagBean? = null

    fun getSelectedTag(): TagBean? {
        return selectedTag
    }

    fun setSelectedTag(selectedTag: TagBean?) {
        this.selectedTag = selectedTag
    }
}
