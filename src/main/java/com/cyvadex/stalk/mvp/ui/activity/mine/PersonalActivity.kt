/*
 * Shows the signed-in user's profile from values cached in SPULoginUtil and sends each row to the
 * screen that edits it. On every resume it draws the cached profile at once and asks the presenter
 * for a fresh copy. When that copy arrives through showMe, it is written back to the cache and the
 * same drawing routine runs again, so the screen and the cache stay in step. Click handlers are
 * bound once in initData, and the Dagger component supplies the presenter that getMeInfo relies
 * on.
 */
package com.cyvadex.stalk.mvp.ui.activity.mine

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.jess.arms.di.component.AppComponent
import com.cyvadex.stalk.R
import com.cyvadex.stalk.contract2.MeView
import com.cyvadex.stalk.di.component.DaggerPersonalActivityComponent
import com.cyvadex.stalk.module.PersonalModule
import com.cyvadex.stalk.mvp.http.entity.MeBean
import com.cyvadex.stalk.mvp.presenter.PersonalPresenter
import com.cyvadex.stalk.mvp.ui.base.BaseTitleActivity
import com.cyvadex.stalk.util.GlideUtils
import com.cyvadex.stalk.util.IntentUtil
import com.cyvadex.stalk.util.MvpUtils
import com.cyvadex.stalk.util.SPULoginUtil
import com.cyvadex.stalk.util.StatusBarUtil
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_personal.*

class PersonalActivity : BaseTitleActivity<PersonalPresenter>(), MeView {
    companion object Launcher {
        /**
         * Accepts a nullable context for callers that hold one, but the !! makes a null context
         * throw a NullPointerException before any redirect happens.
         */
        fun launch(context: Context?) = start(context!!)


        fun start(context: Context) {
            IntentUtil.redirect(context, PersonalActivity::class.java, false, null)
        }
    }

    @SuppressLint("SetTextI18n")
    fun showUserInfo() {
        // Falls back to the nickname when the real name is null or empty, because
        // TextUtils.isEmpty treats both cases alike.
        realname.text =
            if (TextUtils.isEmpty(SPULoginUtil.getRealname())) SPULoginUtil.getNickname() else SPULoginUtil.getRealname()
        personal_id.text = SPULoginUtil.getUid()
        // The three location parts are each passed through doNetEmpty and then joined with no
        // separator.
        personal_area.text = MvpUtils.doNetEmpty(SPULoginUtil.getProvince()) + MvpUtils.doNetEmpty(SPULoginUtil.getCity()) + MvpUtils.doNetEmpty(SPULoginUtil.getArea())

        personal_sig.text = if(TextUtils.isEmpty(SPULoginUtil.getIntro())) "未填写" else SPULoginUtil.getIntro()

        GlideUtils.getInstance().displaydefualtImg(this, circleImageView, "" + SPULoginUtil.getAcatar())
        // The gender is turned into a string before the comparison, so "0" and "1" pick the two
        // fixed labels and any other value, null included, shows the selection prompt.
        if (TextUtils.equals("0", "" + SPULoginUtil.getGender())) {
            personal_sex_tv.text = "女"
        } else if (TextUtils.equals("1", "" + SPULoginUtil.getGender())) {
            personal_sex_tv.text = "男"
        } else {
            personal_sex_tv.text = "请选择性别"
        }
    }

    fun bindClickListeners() {

        back.setOnClickListener { finish() }
        personalpic.setOnClickListener {
            PicActivity.start(this)
        }

        personal_realname.setOnClickListener {
            // Each profile row opens the same edit screen and passes a key that selects which
            // field is edited.
            ModifyMeActivity.start(
                this,
                "name"
            )
        }

        personal_sex.setOnClickListener {
            ModifyMeActivity.start(
                this,
                "sex"
            )
        }

        personal_sig_ll.setOnClickListener {
            ModifyMeActivity.start(
                this,
                "sig"
            )
        }


        personal_qr.setOnClickListener {
            QrActivity.launcher.launch(this)
        }

        personal_city.setOnClickListener {
            CityActivity.start(this)
        }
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

    override fun getLayoutId(savedInstantState: Bundle?): Int = R.layout.activity_personal

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setWhite(this)
        tile.text = "个人资料"
        bindClickListeners()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPersonalActivityComponent
            .builder()
            .appComponent(appComponent)
            .personalModule(PersonalModule(this))
            .build()
            .inject(this)
    }

    // Caches the fresh profile and redraws the screen from it.
    override fun showMe(meBean: MeBean) {
       SPULoginUtil.setMe(meBean)
       showUserInfo()
    }

    override fun onResume() {
        super.onResume()
        // The cached values are drawn at once rather than after the request returns, and the
        // null-safe call means nothing is requested if the presenter has not been injected.
        mPresenter?.getMeInfo()
        showUserInfo()
    }
}
