/*
 * Edits one profile field, chosen by the "type" extra: nickname ("name"), gender ("sex") or
 * signature ("sig"). initData shows only the matching section and pre-fills every input from
 * SPULoginUtil. onRightClick sends a signature through updateIntro, and a nickname or gender
 * through editProfile. The presenter answers with onIntroModified or onProfileModified, which save
 * the value locally, push it to the IM profile through ImAppUtil, show a toast and finish. While a
 * request runs, the LoadingView methods show and dismiss a CustomDialog.
 */
package com.cyvadex.stalk.mvp.ui.activity.mine

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jess.arms.di.component.AppComponent
import com.cyvadex.stalk.R
import com.cyvadex.stalk.contract2.LoadingView
import com.cyvadex.stalk.di.component.DaggerModifyMeComponent
import com.cyvadex.stalk.module.ModifyMeModule
import com.cyvadex.stalk.mvp.presenter.ModifyMePresenter
import com.cyvadex.stalk.mvp.ui.base.BaseTitleActivity
import com.cyvadex.stalk.util.IntentUtil
import com.cyvadex.stalk.util.SPULoginUtil
import com.cyvadex.stalk.util.StatusBarUtil
import com.cyvadex.stalk.widget.CustomDialog
import com.tencent.qcloud.tim.uikit.utils.ImAppUtil
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

class ModifyMeActivity : BaseTitleActivity<ModifyMePresenter>(),
    LoadingView {

    /**
     * Set to "1" by selectBoy and "0" by selectGirl, either from the stored value in
     * fillCurrentValues or from a tap. It stays empty if neither runs.
     */
    private var gender: String = ""
    /**
     * Set in initData. onRightClick uses it only to require a non-blank nickname on the nickname
     * screen.
     */
    private var title: String = ""
    /**
     * Replaced only when the signature input is non-blank, so blank input submits the previous
     * value of this field.
     */
    private var signature: String = ""
    /**
     * Null when the extra is missing. In that case no section branch in initData runs and
     * onRightClick falls through to editProfile.
     */
    private var type: String? = null
    private var loadingDialog: CustomDialog? = null
    override fun onRightClick() {
        super.onRightClick()
        // Only the nickname screen rejects a blank nickname. The other screens skip this check.
        if (TextUtils.equals(title, "昵称")) {
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.qbbValidatorname).text.toString().trim())) {
                ToastUtil.toastShortMessage("用户昵称不能为空")
                return
            }
        }
        if (TextUtils.equals(type, "sig")) {
            if (!TextUtils.isEmpty(findViewById<EditText>(R.id.qbbValidatorEt).text.toString().trim())) {
                signature = findViewById<EditText>(R.id.qbbValidatorEt).text.toString().trim()
            }
            mPresenter?.updateIntro(signature)
        } else {
            mPresenter?.editProfile(
                SPULoginUtil.getAcatar(),
                findViewById<EditText>(R.id.qbbValidatorname).text.toString()
                    .trim(), gender
            )
        }

    }


    /**
     * Marks "boy" as selected: highlights its label, shows its check icon and hides the other one.
     * selectGirl mirrors this.
     */
    @SuppressLint("ResourceAsColor")
    fun selectBoy() {
        findViewById<TextView>(R.id.bog_tv).setTextColor(resources.getColor(R.color.text_selected))
        findViewById<TextView>(R.id.girl_tv).setTextColor(resources.getColor(R.color.text_unselected))
        findViewById<ImageView>(R.id.ic_yes_boy).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.ic_yes_girl).visibility = View.GONE
        gender = "1"
    }

    @SuppressLint("ResourceAsColor")
    fun selectGirl() {
        findViewById<TextView>(R.id.bog_tv).setTextColor(resources.getColor(R.color.text_unselected))
        findViewById<TextView>(R.id.girl_tv).setTextColor(resources.getColor(R.color.text_selected))
        findViewById<ImageView>(R.id.ic_yes_boy).visibility = View.GONE
        findViewById<ImageView>(R.id.ic_yes_girl).visibility = View.VISIBLE
        gender = "0"
    }

    /**
     * Called only for the "sex" type, so the gender rows respond to taps only on that screen.
     */
    private fun bindGenderClicks() {
        findViewById<ConstraintLayout>(R.id.bog).setOnClickListener { selectBoy() }
        findViewById<ConstraintLayout>(R.id.girl).setOnClickListener { selectGirl() }
    }

    /**
     * Runs for every type and fills even hidden inputs, which keeps gender in sync with the stored
     * value. A stored gender other than "1" or "0" leaves both options unselected.
     */
    fun fillCurrentValues() {
        findViewById<EditText>(R.id.qbbValidatorname).apply {
            setText(SPULoginUtil.getRealname())
            // Places the cursor after the pre-filled text.
            setSelection(text.length)
        }
        findViewById<EditText>(R.id.qbbValidatorEt).apply {
            setText(SPULoginUtil.getIntro())
            setSelection(text.length)
        }
        if (TextUtils.equals(SPULoginUtil.getGender(),"1")) {
            selectBoy()
        }
        if (TextUtils.equals(SPULoginUtil.getGender(),"0")) {
            selectGirl()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setWhite(this)
        // Each branch shows one of the three sections and sets the title. An unrecognized type
        // leaves the sections as the layout defines them.
        type = intent.getStringExtra("type")
        if (TextUtils.equals(type, "name")) {
            setupTitleBar(this, "设置昵称", 0)
            findViewById<LinearLayout>(R.id.name).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.sex).visibility = View.GONE
            findViewById<LinearLayout>(R.id.sig).visibility = View.GONE
            title = "昵称"
        }
        if (TextUtils.equals(type, "sex")) {
            setupTitleBar(this, "性别", 0)
            findViewById<LinearLayout>(R.id.name).visibility = View.GONE
            findViewById<LinearLayout>(R.id.sex).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.sig).visibility = View.GONE
            bindGenderClicks()
            title = "性别"
        }
        if (TextUtils.equals(type, "sig")) {
            setupTitleBar(this, "设置个性签名", 0)
            findViewById<LinearLayout>(R.id.name).visibility = View.GONE
            findViewById<LinearLayout>(R.id.sex).visibility = View.GONE
            findViewById<LinearLayout>(R.id.sig).visibility = View.VISIBLE
            title = "签名"
        }
        fillCurrentValues()
    }


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerModifyMeComponent.builder()
            .appComponent(appComponent)
            .module(ModifyMeModule(this))
            .build()
            .inject(this)

    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_modify_me
    }

    /**
     * Handles only the "name" and "sex" types. It saves the value to SPULoginUtil first, then
     * passes it to modifySelfProfile in that field's argument position, with null in the other
     * positions.
     */
    override fun onProfileModified() {
        if (TextUtils.equals(type, "name")) {
            // Re-reads the input with the same trim used when submitting.
            val nickname = findViewById<EditText>(R.id.qbbValidatorname).text.toString().trim()
            SPULoginUtil.setRealname(nickname)
            ImAppUtil.modifySelfProfile(null, nickname, null, null, null, null, null, null, null)
        }
        if (TextUtils.equals(type, "sex")) {
            SPULoginUtil.setGender(gender)
            ImAppUtil.modifySelfProfile(null, null, gender, null, null, null, null, null, null)
        }
        ToastUtil.toastShortMessage("修改成功")
        finish()
    }

    /**
     * Reads the signature input again, trimmed, instead of using the signature field.
     */
    override fun onIntroModified() {
        SPULoginUtil.setIntro(findViewById<EditText>(R.id.qbbValidatorEt).text.toString().trim())
        ImAppUtil.modifySelfProfile(
            null, null, null,
            findViewById<EditText>(R.id.qbbValidatorEt).text.toString().trim(),
            null, null, null, null, null
        )
        ToastUtil.toastShortMessage("修改成功")
        finish()
    }

    override fun showLoading() {
        // Each call creates a new dialog and overwrites the reference, so hideLoading dismisses
        // only the most recent one.
        loadingDialog = CustomDialog(this, "正在加载", R.drawable.loading_spinner)
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }


    override fun killMyself() {
        finish()
    }

    override fun showMessage(message: String) {
        ToastUtil.toastShortMessage(message)
    }


    companion object Launcher {
        /**
         * The type should be "name", "sex" or "sig" to match the branches in initData.
         */
        fun start(context: Context, type: String) {
            val bundle = Bundle()
            bundle.putString("type", type)
            IntentUtil.redirect(context, ModifyMeActivity::class.java, false, bundle)
        }
    }
}
