/*
 * Drives a search screen. It opens three anchored dropdown popups (sort, area and a list pick) and
 * relays each choice to the SearchView. It also runs goods searches and a display query through
 * SquareModel2, and keeps a keyword history shown as chips. Each popup is built once on its first
 * request and only shown again after that. The history lives in SpuListDataUtils; saves and loads
 * run on the IO scheduler and deliver results on the main thread. onAssemblyAdapter binds the
 * adapter and triggers the first loadData, and onDestroy disposes the latest save and load.
 */
package com.cyvadex.stalk.mvp.presenter

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.flexbox.FlexboxLayoutManager
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import com.cyvadex.stalk.R
import com.cyvadex.stalk.mvp.listener.InfoCallback
import com.cyvadex.stalk.mvp.listener.SortSelectListener
import com.cyvadex.stalk.mvp.listener.SquareItemListener
import com.cyvadex.stalk.contract2.SearchView
import com.cyvadex.stalk.contract2.SquareModel2
import com.cyvadex.stalk.adapter2.StringAdapter
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.entity.SeachBean
import com.cyvadex.stalk.mvp.http.entity.SortBean
import com.cyvadex.stalk.mvp.http.entity.SquareBean
import com.cyvadex.stalk.mvp.model.entity.ResultListInfo
import com.cyvadex.stalk.util.RxUtils
import com.cyvadex.stalk.util.SpuListDataUtils
import com.cyvadex.stalk.widget.CustomPartShadowPopupView
import com.cyvadex.stalk.widget.CustomSortView
import com.cyvadex.stalk.widget.CustomareaView
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class SeachPresenter(model: SquareModel2, rootView: SearchView) : BasePresenter<SquareModel2, SearchView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    /**
     * Popups are built lazily; once built, each stays cached so the same view instance is reused
     * on every later opening.
     */
    private var partShadowPopup: CustomPartShadowPopupView? = null
    private var areaPopup: CustomareaView? = null
    private var sortPopup: CustomSortView? = null

    fun showSortPopup(ct: Context, v: View) {
        // A repeat request while the popup is already open does nothing instead of calling show
        // again.
        if (sortPopup != null && sortPopup!!.isShow()) return
        // The builder and view are set up only on the first call; later calls go straight to show.
        if (sortPopup == null) {
            val builder = XPopup.Builder(ct)
            builder.atView(v)
            builder.hasShadowBg(false)
            builder.dismissOnTouchOutside(true)
            builder.setPopupCallback(SortPopupCallback())
            val pv = CustomSortView(ct, object : SortSelectListener {
                override fun onSortSelected(sortBean: SortBean) {
                    // The popup is dismissed first, then the chosen SortBean is passed to the
                    // view.
                    sortPopup?.dismiss()
                    mRootView.showSort(sortBean)
                }
            })
            builder.asCustom(pv)
            sortPopup = pv
        }
        sortPopup?.show()
    }

    class SortPopupCallback : SimpleCallback() {

        override fun onDismiss() {
        }

        override fun onShow() {

        }
    }

    fun showAreaPopup(ct: Context, v: View, squareBean: SquareBean) {
        if (areaPopup != null && areaPopup!!.isShow()) return
        // The view gets the squareBean from the first call only; beans passed on later calls never
        // reach the existing view.
        if (areaPopup == null) {
            val builder = XPopup.Builder(ct)
            builder.atView(v)
            builder.hasShadowBg(false)
            builder.dismissOnTouchOutside(true)
            builder.setPopupCallback(AreaPopupCallback())
            val pv = CustomareaView(ct, squareBean, object : InfoCallback {
                override fun onInfo(areaid: String, flag: String, areaname: String, s: String?) {
                    // Every report reaches the view, but the popup closes only when flag is "area"
                    // or s is "nearby". TextUtils.equals treats a null s as not equal to "nearby",
                    // so it stays open then.
                    mRootView.showSearchByThree(areaid, flag, areaname)
                    if (TextUtils.equals("area", flag) || TextUtils.equals(
                            s, "nearby"
                        )
                    ) {
                        if (areaPopup != null) {
                            areaPopup?.dismiss()
                        }
                    }
                }
            })
            builder.asCustom(pv)
            areaPopup = pv
        }
        areaPopup?.show()
    }

    class AreaPopupCallback : SimpleCallback() {

        override fun onDismiss() {

        }

        override fun onShow() {

        }
    }

    fun showPartShadowPopup(ct: Context, v: View, squareBean: SquareBean, flag: String?) {
        if (partShadowPopup != null && partShadowPopup!!.isShow()) return
        // As with the other popups, squareBean and flag are captured once, and later calls reuse
        // that first view.
        if (partShadowPopup == null) {
            val builder = XPopup.Builder(ct)
            builder.atView(v)
            builder.hasShadowBg(false)
            builder.dismissOnTouchOutside(true)
            builder.setPopupCallback(PartShadowPopupCallback())
            val pv =
                CustomPartShadowPopupView(ct, squareBean, flag, object : SquareItemListener {
                    override fun onItemSelected(listBean: SquareBean.ListBean) {
                        partShadowPopup?.dismiss()
                        //更新数据
                        mRootView.showSearchByTwo(listBean.id.toString(), listBean.name)

                    }

                })
            builder.asCustom(pv)
            partShadowPopup = pv
        }

        partShadowPopup?.show()
    }

    class PartShadowPopupCallback : SimpleCallback() {

        override fun onDismiss() {

        }

        override fun onShow() {

        }
    }

    /**
     * Shared adapter for the history keywords; loadData, clearAdapter and the click listener all
     * work on it.
     */
    val adapter = StringAdapter(R.layout.item_myfoot)
    fun onAssemblyAdapter(ct: Context, assemblyseach_rv: RecyclerView) {
        // Flexbox lays the keywords out in wrapping rows, and vertical scrolling is turned off so
        // the list does not scroll by itself.
        val manager: FlexboxLayoutManager = object : FlexboxLayoutManager(ct) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        assemblyseach_rv.layoutManager = manager
        assemblyseach_rv.adapter = adapter
        // The first history load runs here, after the adapter is attached to the RecyclerView.
        loadData()
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Takes the tapped entry from the presenter's adapter by position and sends its
                // text to the view as the keyword.
                mRootView.showKeyword(this@SeachPresenter.adapter.data[position].toString())
            }
        })
    }

    fun updateDisplay(is_display: String) {
        // The request is composed with RxUtils.applySchedulers bound to mRootView, and stream
        // errors go to mErrorHandler.
        val observable = mModel
            .isdisplay(is_display)
            .compose<BaseResponse<SquareBean>>(RxUtils.applySchedulers<BaseResponse<SquareBean>>(mRootView))
        observable.subscribe(object : ErrorHandleSubscriber<BaseResponse<SquareBean>>(mErrorHandler) {
            override fun onNext(stringBaseResponse: BaseResponse<SquareBean>) {
                if (stringBaseResponse.isSuccess) {
                    // A successful response with null data is dropped without any callback to the
                    // view.
                    if (stringBaseResponse.data != null) {
                        mRootView.showSquare(stringBaseResponse.data)
                    }
                } else {
                    mRootView.showMessage(stringBaseResponse.message)
                }
            }
        })
    }

    fun searchGoods(
        search: String,
        label: String,
        area: String,
        flag: String,
        sort: String,
        page: String
    ) {
        // Logs every search parameter at info level before the request is made.
        Log.i(
            "dsafasdfadsfa",
            "-----search" + search + "---label" + label + "-----area" + area + "----flag" + flag + "----sort" + sort + "----page" + page
        )
        val observable = mModel.seach(
            search,
            label,
            area,
            flag,
            sort,
            page
        )
        // If the model returns null, or composing yields null, no request runs and the view gets
        // no callback.
        if (observable != null) {
            val compose: Observable<BaseResponse<ResultListInfo<SeachBean>>>? =
                observable.compose(RxUtils.applySchedulers<BaseResponse<ResultListInfo<SeachBean>>>(mRootView))
            if (compose != null) {
                compose.subscribe(object : ErrorHandleSubscriber<BaseResponse<ResultListInfo<SeachBean>>>(mErrorHandler) {
                    override fun onNext(stringBaseResponse: BaseResponse<ResultListInfo<SeachBean>>) {
                        if (stringBaseResponse.isSuccess) {
                            // A success with a null list shows nothing; a failed response shows
                            // its message instead.
                            if (null != stringBaseResponse.data.list) {
                                mRootView.showSearchResults(stringBaseResponse.data.list)
                            }
                        } else {
                            mRootView.showMessage(stringBaseResponse.message)
                        }
                    }
                })
            }

        }
    }

    /**
     * Holds only the latest save's Disposable; each call replaces it, so onDestroy can cancel at
     * most the most recent save.
     */
    private var historyDisposable: Disposable? = null
    fun saveSearchHistory(string: String) {
        // Null or empty keywords are never stored.
        if (TextUtils.isEmpty(string)) return
        Observable.create(SearchHistorySaver(string))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {
                    historyDisposable = d
                }

                override fun onNext(text: String) {}
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }


    // 保存到缓存
    private class SearchHistorySaver(private val keyword: String) : ObservableOnSubscribe<String> {
        /**
         * Moves the keyword to the front of the stored list. With history [a, b, c] and keyword b,
         * the b is removed from the copy and the result is [b, a, c]. The loop breaks right after
         * removeAt, so only the first match is removed and the shrunken list is never iterated
         * further. Emits no value, only completion.
         */
        @Throws(Exception::class)
        override fun subscribe(emitter: ObservableEmitter<String>) {
            // The edits happen on this copy, so the list returned by SpuListDataUtils is not
            // modified in place.
            val tempList: MutableList<String> = ArrayList()
            tempList.addAll(SpuListDataUtils.getMDataList())
            val list: MutableList<String> = ArrayList()
            for (i in tempList.indices) {
                val tag: String = tempList[i]
                if (keyword == tag) {
                    tempList.removeAt(i)
                    break
                }
            }
            list.add(keyword)
            list.addAll(tempList)
            // 最多保留12条记录
            if (list.size > 12) {
                // The range is fixed when the loop starts, so it runs size minus 12 times and
                // drops the last entry each time. With 14 entries it makes two removals, 12
                // remain, and the newest stays first.
                for (i in 12 until list.size) {
                    list.removeAt(list.size - 1)
                }
            }
            // Writes the whole list back, replacing the stored history.
            SpuListDataUtils.setDataList(list)
            emitter.onComplete()
        }

    }

    /**
     * Kept so onDestroy can dispose a pending load; each call overwrites it.
     */
    private var loadDisposable: Disposable? = null
    /**
     * Replaces the adapter contents with the stored history. The stream emits the stored list
     * once, then completes.
     */
    fun loadData() {
        Observable.create(object : ObservableOnSubscribe<List<String>> {
            override fun subscribe(emitter: ObservableEmitter<List<String>>) {
                emitter.onNext(SpuListDataUtils.getMDataList())
                emitter.onComplete()
            }

        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<String>> {
                override fun onSubscribe(d: Disposable) {
                    loadDisposable = d
                }

                override fun onNext(text: List<String>) {
                    // setList replaces the contents rather than appending, so repeated loads do
                    // not duplicate chips.
                    adapter.setList(text)
                }
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    fun clearAdapter() {
        // Clears the shown chips and the stored history, both synchronously on the calling thread.
        adapter.setList(null)
        SpuListDataUtils.clearDataList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes only a stream that is still active; a null value means that operation never
        // started.
        if (null != historyDisposable) {
            if (!historyDisposable!!.isDisposed()) {
                historyDisposable!!.dispose()
            }
        }
        if (null != loadDisposable) {
            if (!loadDisposable!!.isDisposed()) {
                loadDisposable!!.dispose()
            }
        }
    }

}
