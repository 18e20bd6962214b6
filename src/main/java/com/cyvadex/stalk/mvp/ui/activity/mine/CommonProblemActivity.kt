/*
 * Shows a list of help questions in a RecyclerView, where each question is a parent node holding
 * its answer as a single child node, with a footer link that opens FeedbackActivity. initData
 * attaches the adapter and footer, then asks the presenter to load the help data. The presenter
 * reports back through showHelp, which rebuilds the adapter's list. mPresenter is supplied by the
 * Dagger injection in setupActivityComponent, and the nullable call means nothing loads if it is
 * absent.
 */
package com.cyvadex.stalk.mvp.ui.activity.mine

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.jess.arms.di.component.AppComponent
import com.cyvadex.stalk.R
import com.cyvadex.stalk.adapter.MultiTypeAdapter
import com.cyvadex.stalk.adapter.item.ChildItem
import com.cyvadex.stalk.adapter.item.ParentItem
import com.cyvadex.stalk.contract2.HelpView
import com.cyvadex.stalk.di.component.DaggerCommonProblemComponent
import com.cyvadex.stalk.module.CommonProblemModule
import com.cyvadex.stalk.mvp.http.entity.HelpBean
import com.cyvadex.stalk.mvp.presenter.CommonProblemPresenter
import com.cyvadex.stalk.mvp.ui.base.BaseTitleActivity
import com.cyvadex.stalk.util.IntentUtil
import com.cyvadex.stalk.util.StatusBarUtil
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

class CommonProblemActivity : BaseTitleActivity<CommonProblemPresenter>(), HelpView {

    /**
     * One adapter instance is shared: initData attaches it to the RecyclerView and gives it the
     * footer, and showHelpList later replaces its data.
     */
    private val adapter = MultiTypeAdapter()


    /**
     * The footer is inflated against the RecyclerView's parent only to get layout params;
     * attachToRoot is false because the adapter adds the view itself.
     */
    private fun createFooterView(): View {
        val inflater = layoutInflater
        return inflater.inflate(
            R.layout.footer_common_problem,
            findViewById<RecyclerView>(R.id.cp_rv).parent as ViewGroup,
            false
        ).apply {
            findViewById<TextView>(R.id.commonp).apply {
                // This assignment replaces the paint's existing flags with only the underline flag
                // rather than adding it to them.
                paint.flags = Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener {
                    FeedbackActivity.start(this@CommonProblemActivity)
                }
            }
        }
    }

    /**
     * Builds one ParentItem per entry, each holding exactly one ChildItem. For example, two
     * entries give two parents with one child each. setList replaces any earlier list instead of
     * appending.
     */
    private fun showHelpList(bean: HelpBean) {
        val ls = mutableListOf<ParentItem>()
        for (i in 0 until bean.list.size) {
            val ls2 = mutableListOf<BaseNode>()
            ls2.add(ChildItem(null, bean.list[i].content.toString()))
            ls.add(ParentItem(ls2, bean.list[i].title.toString()))
        }
        adapter.setList(ls)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setupTitleBar(this, "常见问题", -1)
        StatusBarUtil.setWhite(this)

        findViewById<RecyclerView>(R.id.cp_rv).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.cp_rv).adapter = adapter
        findViewById<RecyclerView>(R.id.cp_rv).isNestedScrollingEnabled = false
        // The footer is set before the data arrives, so the feedback link shows even while the
        // list is still empty.
        adapter.setFooterView(createFooterView())
        mPresenter?.loadHelp()

    }


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCommonProblemComponent.builder()
            .appComponent(appComponent)
            .module(CommonProblemModule(this))
            .build()
            .inject(this)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_common_problem
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        ToastUtil.toastShortMessage(message)
    }


    override fun killMyself() {
        finish()
    }

    /**
     * Presenter callback once the help data has loaded.
     */
    override fun showHelp(helpBean: HelpBean) {
        showHelpList(helpBean)
    }


    /**
     * launch unwraps a nullable context with !!, so passing null throws; start takes a non-null
     * context.
     */
    companion object launcher {
        fun launch(context: Context?) = start(context!!)

        fun start(context: Context) {
            IntentUtil.redirect(context, CommonProblemActivity::class.java, false, null)
        }
    }
}
