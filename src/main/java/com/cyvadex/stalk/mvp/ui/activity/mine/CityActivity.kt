/*
 * Shows the top level of a region list, parsed from bundled JSON through AssetsUtil and JsonUtil,
 * with a header row for the stored device location. Tapping a region that has sub-regions opens
 * CitySonActivity with that region's index. Tapping a leaf region, or the header, sends ids to the
 * presenter. The GroupView callbacks showEmpty and hideProgress write either the tapped region or
 * the stored location into SPULoginUtil, push an id to the IM profile and ask the presenter to
 * finish the city screens. Results that come back with request code 0x1002 are passed up, and this
 * screen closes too.
 */
package com.cyvadex.stalk.mvp.ui.activity.mine

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.jess.arms.di.component.AppComponent
import com.cyvadex.stalk.R
import com.cyvadex.stalk.contract2.GroupView
import com.cyvadex.stalk.adapter2.CityAdapter
import com.cyvadex.stalk.di.component.DaggerCityComponent
import com.cyvadex.stalk.module.CityModule
import com.cyvadex.stalk.mvp.http.entity.CityBean
import com.cyvadex.stalk.mvp.presenter.CityPresenter
import com.cyvadex.stalk.mvp.ui.base.BaseTitleActivity
import com.cyvadex.stalk.util.AssetsUtil
import com.cyvadex.stalk.util.IntentUtil
import com.cyvadex.stalk.util.JsonUtil
import com.cyvadex.stalk.util.SPULoginUtil
import com.cyvadex.stalk.util.StatusBarUtil
import com.cyvadex.stalk.widget.CustomDialog
import com.tencent.qcloud.tim.uikit.utils.ImAppUtil
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_with_rv.*
import kotlinx.android.synthetic.main.location_item.view.*

class CityActivity : BaseTitleActivity<CityPresenter>(), GroupView {

    // Both entry points do the same thing; start just forwards to launch.
    companion object {
        fun start(context: Context?) = launch(context)

        fun launch(context: Context?) {
            // 4098 equals 0x1002, the same request code that CitySonActivity uses and that
            // onActivityResult checks for.
            IntentUtil.redirectForResult(context, CityActivity::class.java, false, null, 4098)
        }
    }

    val cityAdapter = CityAdapter(R.layout.item_city)
    // Adcode and name of the last leaf region tapped; showEmpty saves these as the province, and
    // they are empty until a leaf is tapped.
    var selectedAdcode = ""
    var selectedName = ""
    // Created in showLocationText; onDestroy clears its pending callbacks.
    var handler: Handler? = null

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_with_rv
    }

    override fun initData(savedInstanceState: Bundle?) {
        setupTitleBar(this, "选择地区", Color.WHITE)
        StatusBarUtil.setWhite(this)
        initView()
    }

    fun initView() {
        val ll = LinearLayoutManager(this)
        ll.orientation = LinearLayoutManager.VERTICAL
        city_rv.layoutManager = ll
        cityAdapter.setHeaderView(createHeaderView())
        city_rv.adapter = cityAdapter
        // A region with a non-empty sons list opens the sub-region screen by index; any other
        // region counts as a final choice, sent with "0" for city and area.
        cityAdapter.setOnItemClickListener { adapter, view, position ->
            if (cityAdapter.data[position].sons != null &&
                    cityAdapter.data[position].sons.size != 0) {
                CitySonActivity.launch(this@CityActivity,position)
            } else {
                mPresenter?.countAndShowEmpty(cityAdapter.data[position].adcode.toString(),"0","0")
                selectedAdcode = cityAdapter.data[position].adcode
                selectedName = cityAdapter.data[position].name
            }
        }
        loadCityData()
    }

    @SuppressLint("SetTextI18n")
    private fun createHeaderView(): View {
        val inflater = layoutInflater
        val parent = city_rv.parent as ViewGroup
        val view = inflater.inflate(R.layout.location_item, parent, false)
        val txtview = view.tv_location
        showLocationText(view, txtview)
        view.location_cl.setOnClickListener {
            if (!TextUtils.isEmpty(SPULoginUtil.getLocationProvinceid())) {
                mPresenter?.count(SPULoginUtil.getLocationProvinceid(),
                        SPULoginUtil.getLocationCityid(), SPULoginUtil.getLocationAreaid())
            }
        }
        return view
    }

    // Parses the bundled JSON on each call and replaces the adapter rows with the top-level list;
    // CitySonActivity parses the same data and relies on these indices matching.
    fun loadCityData() {
        val cityList = AssetsUtil.data
        val cityBean = JsonUtil.jsonStringToObject(cityList, CityBean::class.java)
        cityAdapter.setList(cityBean.data.list)
    }

    // Checks the stored location once, one second after this call. The runnable does not post
    // itself again, so if the province is still empty then, the header text is never filled. The
    // text joins province, city and area with no separator.
    fun showLocationText(view: View, txtview: TextView) {
        handler = Handler()
        handler?.postDelayed(object : Runnable {
            override fun run() {
                if (!TextUtils.isEmpty(SPULoginUtil.getLocationProvince())) {
                    handler?.removeCallbacksAndMessages(null)
                    txtview.text = SPULoginUtil.getLocationProvince() +
                            SPULoginUtil.getLocationCity() + SPULoginUtil.getLocationArea()
                }
            }
        }, 1000)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .cityModule(CityModule(this))
                .build()
                .inject(this)
    }

    override fun showMessage(message: String) {
        ToastUtil.toastShortMessage(message)
    }

    // CitySonActivity is started with 0x1002; when it returns, its result code and data go to this
    // screen's caller and this screen closes as well.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0x1002) {
            setResult(resultCode, data)
            finish()
        }
    }

    private var disposable: Disposable? = null

    // Saves the tapped top-level region as the province, clears city and area, and sends its
    // adcode to the IM profile before asking the presenter to finish the city screens.
    override fun showEmpty() {
        SPULoginUtil.setProvinceid(selectedAdcode)
        SPULoginUtil.setCityid("")
        SPULoginUtil.setAreaid("")
        SPULoginUtil.setProvince(selectedName)
        SPULoginUtil.setCity("")
        SPULoginUtil.setArea("")
        ImAppUtil.modifySelfProfile(null, null, null, null, selectedAdcode)
        mPresenter?.finishCityActivities()
    }

    // Copies every stored location field into the user's region fields, replacing any earlier
    // choice.
    override fun hideProgress() {
        SPULoginUtil.setProvinceid(SPULoginUtil.getLocationProvinceid())
        SPULoginUtil.setCityid(SPULoginUtil.getLocationCityid())
        SPULoginUtil.setAreaid(SPULoginUtil.getLocationAreaid())
        SPULoginUtil.setProvince(SPULoginUtil.getLocationProvince())
        SPULoginUtil.setCity(SPULoginUtil.getLocationCity())
        SPULoginUtil.setArea(SPULoginUtil.getLocationArea())

        // Unlike showEmpty, the profile gets the area id here rather than the province id.
        ImAppUtil.modifySelfProfile(null, null, null, null, SPULoginUtil.getLocationAreaid())
        mPresenter?.finishCityActivities()
    }

    override fun finishActivity() {
        finish()
    }

    private var loadingDialog: CustomDialog? = null
    // Each call builds a new dialog and keeps only the latest one, so hideLoading dismisses only
    // that one.
    override fun showLoading() {
        loadingDialog = CustomDialog(this,
                "正在加载",R.drawable.loading)
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    // Removes the pending one-second location check so it does not run after this screen is
    // destroyed.
    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
        handler?.removeCallbacksAndMessages(null)
    }
}
