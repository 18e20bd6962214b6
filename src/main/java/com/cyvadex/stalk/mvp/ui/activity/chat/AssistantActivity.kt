/*
 * Shows the assistant's message history as a paged list and appends live messages that arrive over
 * EventBus. initData registers with EventBus, builds the list, wires pull-to-refresh and the
 * buttons, and then asks the presenter for page "1". The presenter answers through showAssmessage,
 * which reads the shared page counter to decide whether to replace the list or put the batch in
 * front of it. Each pull-down raises page and requests the next, older batch. onEvent appends
 * single messages to the end, and onDestroy undoes the EventBus registration.
 */
package com.cyvadex.stalk.mvp.ui.activity.chat

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jess.arms.di.component.AppComponent
import com.cyvadex.stalk.R
import com.cyvadex.stalk.di.component.DaggerAssistantComponent
import com.cyvadex.stalk.module.AssistantModule
import com.cyvadex.stalk.mvp.listener.RefreshLoadMoreListener
import com.cyvadex.stalk.contract2.AssmessageView
import com.cyvadex.stalk.mvp.http.entity.AssmessageBean
import com.cyvadex.stalk.mvp.presenter.AssistantPresenter
import com.cyvadex.stalk.mvp.ui.activity.mine.CommonProblemActivity
import com.cyvadex.stalk.mvp.ui.activity.mine.FeedbackActivity
import com.cyvadex.stalk.adapter2.MessageAdapter
import com.cyvadex.stalk.mvp.ui.base.BaseTitleActivity
import com.cyvadex.stalk.util.IntentUtil
import com.cyvadex.stalk.util.MessageEvent
import com.cyvadex.stalk.util.RefreshUtils
import com.cyvadex.stalk.util.StatusBarUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import java.util.Collections
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AssistantActivity : BaseTitleActivity<AssistantPresenter>(), AssmessageView {
    /**
     * Created eagerly so that showAssmessage and onEvent share one list from the start, even if an
     * event arrives before the first page loads.
     */
    private val adapter: MessageAdapter = MessageAdapter(R.layout.item_assistant_message)
    /**
     * This placeholder is replaced in initRefresh, and showAssmessage reports to whichever
     * instance is current.
     */
    private var refreshHelper: RefreshUtils =
        RefreshUtils()
    /**
     * A value of 1 means the list is replaced; any higher value prepends. The first pull changes
     * it from 1 to 2 and requests "2".
     */
    var page = 1

    fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        getView<RecyclerView>(R.id.assistant_rv).layoutManager = layoutManager
        getView<RecyclerView>(R.id.assistant_rv).adapter = adapter
    }

    /**
     * Called from initData after initRecyclerView, so refresh callbacks only fire once the adapter
     * is attached.
     */
    fun initListeners() {
        val refreshLayout = getView<SmartRefreshLayout>(R.id.refreshLayout)
        initRefresh(refreshLayout)

        getView<TextView>(R.id.feedback).setOnClickListener {
            FeedbackActivity.launcher.launch(this)
        }


        getView<TextView>(R.id.help).setOnClickListener {
            CommonProblemActivity.launcher.launch(this)
        }

        getView<ImageView>(R.id.back).setOnClickListener {
            finish()
        }
    }


    /**
     * Hands the class to IntentUtil with no extras, so this screen needs no launch data.
     */
    companion object CreateIntent {
        fun start(context: Context?) {
            IntentUtil.redirect(context, AssistantActivity::class.java, false, null)
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_assistant
    }

    /**
     * The registration check matters because EventBus throws if the same subscriber registers
     * twice.
     */
    override fun initData(savedInstanceState: Bundle?) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        StatusBarUtil.setWhite(this)
        initRecyclerView()
        initListeners()
        // The literal "1" matches the initial page value, so showAssmessage treats this first
        // result as a full replacement.
        mPresenter?.loadMessages("1")
    }


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAssistantComponent //如找不到该类,请编译一下项目
            .builder()
            .setAppComponent(appComponent)
            .setAssistantModule(AssistantModule(this))
            .build()
            .inject(this)
    }

    override fun showMessage(message: String) {
        ToastUtil.toastShortMessage(message)
    }

    /**
     * Reverses the batch in place, so the bean's own list is changed. Page 1 replaces the adapter
     * data and scrolls to the last row. Later pages are inserted at index 0, which keeps rows
     * already shown below the new ones. With 20 rows shown and a batch of 10, the old rows move to
     * positions 10 to 29.
     */
    override fun showAssmessage(assmessageBean: AssmessageBean) {
        Collections.reverse(assmessageBean.list)
        if(page == 1){
            adapter.setList(assmessageBean.list)
            if (adapter.itemCount==0) return
            getView<RecyclerView>(R.id.assistant_rv).scrollToPosition(adapter.itemCount - 1)
        }else{
            adapter.addData(0,assmessageBean.list)
        }
        // Both branches report this batch's size to the refresh helper.
        refreshHelper.finishRefreshandLoadMore(assmessageBean.list.size)

    }

    /**
     * Replaces refreshHelper, so it must run before any result reaches showAssmessage. Only the
     * pull-down gesture loads data, because load-more is switched off below and its callback is
     * empty.
     */
    fun initRefresh(refreshLayout: SmartRefreshLayout?) {
        refreshHelper =
            RefreshUtils()
        refreshHelper.refresh(refreshLayout, object : RefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout?) {
                // The counter is raised before the request, so the presenter receives the new page
                // number as a string.
                page += 1
                mPresenter?.loadMessages(page.toString())
            }
            override fun onLoadMore(refreshLayout: RefreshLayout?) {
            }

        })
        refreshHelper.setEnableLoadMore(false)

    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun killMyself() {
        finish()
    }

    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Caches findViewById results by id for the activity's lifetime. A cached null counts as a
     * miss and is looked up again. The unchecked cast means the caller's type must match the real
     * view, or the failure shows up where the result is used.
     */
    protected fun <T : View?> getView(viewId: Int): T {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![viewId]
        if (view == null) {
            view = findViewById<T>(viewId)
            viewCache!![viewId] = view
        }
        return view as T
    }

    /**
     * Pairs with the registration in initData, so the bus stops delivering to this activity once
     * it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Runs on the main thread and ignores every event whose type is not "ASSISTANT". If the
     * content is not a ListBean, the cast throws and the catch only prints the stack trace.
     * Otherwise the message goes to the end of the adapter data, the whole list is redrawn, and
     * the view scrolls to the new last row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent<*>) {
        if (!TextUtils.equals("ASSISTANT", messageEvent.type)) {
            return
        }
        if (adapter == null){
            return
        }
        try {
            val listBean: AssmessageBean.ListBean =
                messageEvent.content as AssmessageBean.ListBean
            adapter.data.add(listBean)
            adapter.notifyDataSetChanged()
            if (adapter.itemCount==0) return
            getView<RecyclerView>(R.id.assistant_rv).scrollToPosition(adapter.itemCount - 1)

        }catch (e: Exception){
            e.printStackTrace()

        }

    }


}
