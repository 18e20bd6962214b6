package com.cyvadex.stalk.mvp.ui.activity.message

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.cyvadex.stalk.R
import com.cyvadex.stalk.util.StatusBarUtil
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.location.SelectLocationActivity
import com.tencent.qcloud.tim.uikit.modules.location.TIMCustomLocationElem
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

/**
 * First step of creating a public group: pick the group's place on the map, then go on to the
 * category step with it. CreateGroupSurePresenter closes this screen once the group exists.
 */
class CreateGroupSelectionLocationActivity : BaseActivity<IPresenter>() {

    var locationInfo: TIMCustomLocationElem? = null

    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_create_group_selection_location
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setWhite(this)
        findViewById<TextView>(R.id.tv_location_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_select_location).setOnClickListener { selectLocation() }
        findViewById<TextView>(R.id.tv_location_next).setOnClickListener {
            // The category step needs the place; without one the button only asks for it.
            if (locationInfo == null) {
                ToastUtil.toastShortMessage("请选择群组位置")
            } else {
                CreateGroupSelectionCategoryActivity.launch(this, locationInfo!!)
            }
        }
    }

    fun selectLocation() {
        // The map screen hands back the tapped place once, through its static callback.
        SelectLocationActivity.mCallBack = object : IUIKitCallBack {
            override fun onSuccess(data: Any?) {
                locationInfo = data as TIMCustomLocationElem
                findViewById<TextView>(R.id.tv_select_location).text = locationInfo!!.title
                findViewById<TextView>(R.id.tv_location_address).text = locationInfo!!.snippet
            }

            override fun onError(module: String, errCode: Int, errMsg: String) {
            }
        }
        SelectLocationActivity.show(this)
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, CreateGroupSelectionLocationActivity::class.java))
        }
    }
}
