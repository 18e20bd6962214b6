/*
 * Lets the user pick an area inside a province and city that the caller chose by index, then saves
 * that choice. initData reads the two indexes from the intent, and initViews binds the list and
 * loads the region tree from the bundled JSON. Tapping a row records the area index. The title
 * bar's right button sends the three region ids to the presenter. The presenter's callback,
 * showCount, stores the ids and names, updates the chat profile location and asks the presenter to
 * finish the activities.
 */
package com.cyvadex.stalk.mvp.ui.activity.mine

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.jess.arms.di.component.AppComponent
import com.cyvadex.stalk.R
import com.cyvadex.stalk.adapter2.AreaAdapter
import com.cyvadex.stalk.contract2.CountView
import com.cyvadex.stalk.di.component.DaggerCountComponent
import com.cyvadex.stalk.module.CountModule
import com.cyvadex.stalk.mvp.http.entity.CityBean
import com.cyvadex.stalk.mvp.presenter.CountPresenter
import com.cyvadex.stalk.mvp.ui.base.BaseTitleActivity
import com.cyvadex.stalk.util.AssetsUtil
import com.cyvadex.stalk.util.IntentUtil
import com.cyvadex.stalk.util.JsonUtil
import com.cyvadex.stalk.util.SPULoginUtil
import com.cyvadex.stalk.util.StatusBarUtil
import com.cyvadex.stalk.widget.CustomDialog
import com.tencent.qcloud.tim.uikit.utils.ImAppUtil
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_location_select.*

class CountActivity: BaseTitleActivity<CountPresenter>(), CountView {

    // Index into the top-level list of cityBean; it comes from the "mposition" extra and defaults
    // to 0.
    private var provincePosition = 0
    // Index into the sons of the chosen province; it comes from the "sonposition" extra and
    // defaults to 0.
    private var sonPosition = 0
    // Index of the tapped area. It starts at 0, so confirming before any tap uses the first area
    // of the list.
    private var countPosition = 0
    // Parsed region tree, set by loadCityData. While it is null, onRightClick and showCount return
    // without doing anything.
    private var cityBean: CityBean? = null

    override fun initData(savedInstanceState: Bundle?) {
        setupTitleBar(this, "选择地区", 0)
        StatusBarUtil.setWhite(this)
        // Both extras must be read before initViews, because loadCityData indexes the tree with
        // them.
        provincePosition = intent.getIntExtra("mposition", 0)
        sonPosition = intent.getIntExtra("sonposition", 0)
        initViews()
    }

    override fun showMessage(message: String) {
        ToastUtil.toastShortMessage(message)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_location_select
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCountComponent.builder()
            .appComponent(appComponent)
            .countModule(CountModule(this))
            .build()
            .inject(this)
    }

    // Builds the province, city and area ids as strings and passes them to the presenter's count.
    // Each guard checks null and size one level at a time, and it yields "" once a level is
    // missing. For example, with a list of 3 and provincePosition 5, all three ids are "".
    override fun onRightClick() {
        super.onRightClick()
        if (cityBean == null) {
            return
        }
        val provinceid = if (cityBean!!.data.list!=null&&cityBean!!.data.list.size>provincePosition)cityBean!!.data.list[provincePosition].adcode.toString()
        else ""
        val cityid = if (cityBean!!.data.list!=null&&cityBean!!.data.list.size>provincePosition&&cityBean!!.data.list[provincePosition].sons!=null&&cityBean!!.data.list[provincePosition].sons.size>sonPosition) cityBean!!.data.list[provincePosition].sons[sonPosition].adcode.toString()
        else ""
        val areaid = if (cityBean!!.data.list!=null&&cityBean!!.data.list.size>provincePosition&&cityBean!!.data.list[provincePosition].sons!=null&&cityBean!!.data.list[provincePosition].sons.size>sonPosition&&cityBean!!.data.list[provincePosition].sons[sonPosition].sons!=null&&cityBean!!.data.list[provincePosition].sons[sonPosition].sons.size>countPosition)cityBean!!.data.list[provincePosition].sons[sonPosition].sons[countPosition].adcode.toString() else ""
        mPresenter?.count(provinceid,cityid,areaid)
    }

    fun initViews() {
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        count_rv.layoutManager = manager
        count_rv.adapter = adapter
        // Clears isIsarea on every row and then sets it on the tapped one, so only one row is
        // marked at a time. The full redraw is needed because the previously marked row can be
        // anywhere in the list.
        adapter.setOnItemClickListener { _, _, position ->
            for (i in 0 until adapter.data.size){
                (adapter.data[i] as CityBean.DataBean.ListBean.SonsBeanX.SonsBean).isIsarea = false
            }
            // The stored index is read later by both onRightClick and showCount.
            setCountPosition(position)
            (adapter.data[position] as CityBean.DataBean.ListBean.SonsBeanX.SonsBean).isIsarea = true
            adapter.notifyDataSetChanged()
        }
        loadCityData()
    }

    // Parses AssetsUtil.data into a CityBean and shows the area list of the chosen city. setList
    // replaces whatever the adapter held before.
    fun loadCityData() {
        val data = AssetsUtil.data
        val cityBean = JsonUtil.jsonStringToObject(data, CityBean::class.java)
        this.cityBean = cityBean
        adapter.setList(cityBean!!.data.list[provincePosition].sons[sonPosition].sons)
    }

    // Created with the activity, so the adapter already exists when initViews attaches it and sets
    // the click listener.
    val adapter = AreaAdapter(R.layout.item_area_list)

    // Uses the same guarded walk as onRightClick, but keeps the adcode values as they are rather
    // than converting them to strings. It also collects the three names, each falling back to ""
    // on the same out-of-range conditions.
    override fun showCount() {
        if (cityBean == null) {
            return
        }
        val provinceid = if (cityBean!!.data.list!=null&&cityBean!!.data.list.size>provincePosition)cityBean!!.data.list[provincePosition].adcode
        else ""
        val cityid = if (cityBean!!.data.list!=null&&cityBean!!.data.list.size>provincePosition&&cityBean!!.data.list[provincePosition].sons!=null&&cityBean!!.data.list[provincePosition].sons.size>sonPosition) cityBean!!.data.list[provincePosition].sons[sonPosition].adcode
        else ""
        val areaid = if (cityBean!!.data.list!=null&&cityBean!!.data.list.size>provincePosition&&cityBean!!.data.list[provincePosition].sons!=null&&cityBean!!.data.list[provincePosition].sons.size>sonPosition&&cityBean!!.data.list[provincePosition].sons[sonPosition].sons!=null&&cityBean!!.data.list[provincePosition].sons[sonPosition].sons.size>countPosition)cityBean!!.data.list[provincePosition].sons[sonPosition].sons[countPosition].adcode else ""
        val province = if (cityBean!!.data.list!=null&&cityBean!!.data.list.size>provincePosition)cityBean!!.data.list[provincePosition].name
        else ""
        val city = if (cityBean!!.data.list!=null&&cityBean!!.data.list.size>provincePosition&&cityBean!!.data.list[provincePosition].sons!=null&&cityBean!!.data.list[provincePosition].sons.size>sonPosition) cityBean!!.data.list[provincePosition].sons[sonPosition].name
        else ""
        val area = if (cityBean!!.data.list!=null&&cityBean!!.data.list.size>provincePosition&&cityBean!!.data.list[provincePosition].sons!=null&&cityBean!!.data.list[provincePosition].sons.size>sonPosition&&cityBean!!.data.list[provincePosition].sons[sonPosition].sons!=null&&cityBean!!.data.list[provincePosition].sons[sonPosition].sons.size>countPosition)cityBean!!.data.list[provincePosition].sons[sonPosition].sons[countPosition].name else ""
        // The ids and names are stored locally before the profile update and finishCountActivities. Both
        // come from the same three positions, so each id matches its name.
        SPULoginUtil.setProvinceid(provinceid)
        SPULoginUtil.setCityid(cityid)
        SPULoginUtil.setAreaid(areaid)
        SPULoginUtil.setProvince(province)
        SPULoginUtil.setCity(city)
        SPULoginUtil.setArea(area)

        // only the area id is changed, every other profile field keeps its default
        ImAppUtil.modifySelfProfile(location = areaid)
        mPresenter?.finishCountActivities()
    }

    fun setCountPosition(countPosition: Int) {
        this.countPosition = countPosition
    }

    override fun killMyself() {
        finish()
    }

    // Each showLoading call makes a new dialog and overwrites this field, so hideLoading dismisses
    // only the most recent one.
    private var loadingDialog: CustomDialog? = null
    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun showLoading() {
        loadingDialog = CustomDialog(this,"正在加载", R.drawable.loading_spinner)
        loadingDialog?.show()
    }

    companion object{
        /**
         * Puts the indexes under the keys that initData reads, and starts this screen for a result
         * with request code 4098.
         */
        fun start(context: Context,mPosition:Int,sonPosition:Int){
            val bundle = Bundle()
            bundle.putInt("mposition",mPosition)
            bundle.putInt("sonposition",sonPosition)
            IntentUtil.redirectForResult(context,CountActivity::class.java,false,bundle,4098)
        }
    }

}
