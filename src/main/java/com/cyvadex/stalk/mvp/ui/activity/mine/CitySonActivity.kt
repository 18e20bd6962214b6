/*
 * Shows the sub-regions of one top-level region, chosen by the "mposition" index that CityActivity
 * passes in, from the same bundled JSON parsed again. Tapping an entry that has its own
 * sub-regions opens CountActivity with both indices. Tapping a leaf entry looks up the province
 * and city adcodes in the parsed data and sends them to the presenter's count, with area "0".
 * showEmptyState then saves those ids and names to SPULoginUtil, puts the city id in the IM
 * profile and asks the presenter to finish the city screens.
 */
package com.cyvadex.stalk.mvp.ui.activity.mine

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.jess.arms.di.component.AppComponent
import com.cyvadex.stalk.R
import com.cyvadex.stalk.contract2.ErrorView
import com.cyvadex.stalk.adapter2.SubCityAdapter
import com.cyvadex.stalk.di.component.DaggerCitySonComponent
import com.cyvadex.stalk.module.CitySonModule
import com.cyvadex.stalk.mvp.http.entity.CityBean
import com.cyvadex.stalk.mvp.presenter.CitySonPresenter
import com.cyvadex.stalk.mvp.ui.base.BaseTitleActivity
import com.cyvadex.stalk.util.AssetsUtil
import com.cyvadex.stalk.util.IntentUtil
import com.cyvadex.stalk.util.JsonUtil
import com.cyvadex.stalk.util.SPULoginUtil
import com.cyvadex.stalk.util.StatusBarUtil
import com.cyvadex.stalk.widget.CustomDialog
import com.tencent.qcloud.tim.uikit.utils.ImAppUtil
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_city_son.*

class CitySonActivity : BaseTitleActivity<CitySonPresenter>(),  ErrorView {
    companion object {
        /**
         * Passes the top-level index under "mposition" and starts with request code 0x1002, which
         * CityActivity.onActivityResult watches for.
         */
        fun launch(context: Context?, position: Int) {
            val bundle = Bundle()
            bundle.putInt("mposition",position)
            IntentUtil.redirectForResult(context, CitySonActivity::class.java, false,bundle,0x1002)
        }
    }
    // Index of the top-level region; 0 when the extra is missing.
    var position = 0
    var cityBean: CityBean? = null

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_city_son
    }

    override fun initData(savedInstanceState: Bundle?) {
        setupTitleBar(this, "选择地区", Color.WHITE)
        StatusBarUtil.setWhite(this)
        // Must be read before initView, because loadCityData uses it to choose which sons list to
        // show.
        position = intent.getIntExtra("mposition",0)
        initView()
    }


    val sonAdapter = SubCityAdapter(R.layout.item_city)

    // Set by a leaf tap and read by showEmptyState; they stay empty if the bounds checks in the
    // click handler fail.
    var provinceId = ""
    var provinceName = ""
    var cityId = ""
    var cityName = ""

    fun initView() {
        val ll = LinearLayoutManager(this)
        ll.orientation = LinearLayoutManager.VERTICAL
        son_rv.layoutManager = ll
        son_rv.adapter = sonAdapter
        // position2 indexes this screen's list, while position still refers to the top-level
        // region picked in CityActivity.
        sonAdapter.setOnItemClickListener { adapter, view, position2 ->
            if (sonAdapter.data[position2].sons != null &&
                    sonAdapter.data[position2].sons.size != 0) {
                CountActivity.start(this@CitySonActivity,position,position2)
            } else {
                // These locals default to "0" and shadow the fields, which are only updated when
                // the indices are in range. For example, position 2 and position2 5 send
                // list[2].adcode and list[2].sons[5].adcode; if list has only 2 entries, both stay
                // "0".
                var provinceId = "0"
                var cityId = "0"
                if (cityBean != null) {
                    if (cityBean!!.data.list != null && cityBean!!.data.list.size > position) {
                        provinceId = cityBean!!.data.list[position].adcode
                        this.provinceId = cityBean!!.data.list[position].adcode
                        this.provinceName = cityBean!!.data.list[position].name
                    }
                    if (cityBean!!.data.list != null && cityBean!!.data.list.size > position &&
                            cityBean!!.data.list[position].sons != null &&
                            cityBean!!.data.list[position].sons.size > position2) {
                        cityId = cityBean!!.data.list[position].sons[position2].adcode
                        this.cityId = cityBean!!.data.list[position].sons[position2].adcode
                        this.cityName = cityBean!!.data.list[position].sons[position2].name
                    }
                    // Reached only when cityBean was parsed; with a null cityBean a leaf tap does
                    // nothing.
                    mPresenter?.count(provinceId, cityId, "0")
                }
            }
        }
        loadCityData()
    }

    // Unlike the click handler, this indexes list[position] without a bounds check.
    fun loadCityData() {
        val cityList = AssetsUtil.data
        cityBean = JsonUtil.jsonStringToObject(cityList, CityBean::class.java)
        if (cityBean != null) {
            sonAdapter.setList(cityBean!!.data.list[position].sons)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCitySonComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .citySonModule(CitySonModule(this))
                .build()
                .inject(this)
    }

    override fun showMessage(message: String) {
        ToastUtil.toastShortMessage(message)
    }

    // Uses the fields filled in by the last leaf tap and clears the area.
    override fun showEmptyState() {
        SPULoginUtil.setProvinceid(provinceId)
        SPULoginUtil.setCityid(cityId)
        SPULoginUtil.setAreaid("")
        SPULoginUtil.setProvince(provinceName)
        SPULoginUtil.setCity(cityName)
        SPULoginUtil.setArea("")
        // The profile gets the city adcode, not the province one.
        ImAppUtil.modifySelfProfile(null, null, null, null, cityId)
        mPresenter?.finishCitySonActivities()
    }

    override fun finishActivity() {
        finish()
    }

    // Results returned with 0x1002 are passed back to CityActivity, which passes them on again and
    // finishes.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0x1002) {
            setResult(resultCode, data)
            finish()
        }
    }

    private var loadingDialog: CustomDialog? = null
    // Each call builds a new dialog and keeps only the latest one for hideLoading to dismiss.
    override fun showLoading() {
        loadingDialog = CustomDialog(this,
                "正在加载",R.drawable.loading)
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

}
