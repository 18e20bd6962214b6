/*
 * Lets the user pick a preview text size on a five-step slider and saves the choice from the title
 * bar's right button. It keeps three fields: `fontLevel`, `fontViewSize` and `fontSize`.
 * `initData` first applies the stored size to the sample texts, then `setupSizeSlider` loads the
 * stored slider index and size. Each slider move maps its index to an sp size and resizes the
 * samples. `onRightClick` persists the size and index, then closes.
 */
package com.cyvadex.stalk.mvp.ui.activity.mine

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import com.jess.arms.di.component.AppComponent
import com.cyvadex.stalk.R
import com.cyvadex.stalk.contract2.BareView
import com.cyvadex.stalk.di.component.DaggerTypefaceComponent
import com.cyvadex.stalk.module.TypefaceModule
import com.cyvadex.stalk.mvp.ui.base.BaseTitleActivity
import com.cyvadex.stalk.util.GlideUtils
import com.cyvadex.stalk.util.IntentUtil
import com.cyvadex.stalk.util.SPULoginUtil
import com.cyvadex.stalk.util.SetTextSizeView
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import kotlinx.android.synthetic.main.mine_activity_font.*

class TypefaceActivity : BaseTitleActivity<com.cyvadex.stalk.mvp.presenter.TypefacePresenter>(), BareView {
    // 1-based slider step, set by the listener and read back only to choose the sp size.
    private var fontLevel = 0
    // Zero-based slider index, saved on confirm so the slider can be restored.
    private var fontViewSize = 0
    // Placeholder until `setupSizeSlider` replaces it with the stored size, so confirming without
    // moving the slider re-saves the stored value.
    private var fontSize = 1F

    companion object {
        fun launch(context: Context) {
            IntentUtil.redirect(
                context,
                TypefaceActivity::class.java,
                false,
                null
            )
        }
    }

    private fun setupSizeSlider() {
        fontViewSize = SPULoginUtil.getFontView()
        fontSize = SPULoginUtil.getFont().toFloat()
        // Restores the slider position from the same stored index just loaded into `fontViewSize`.
        this.set_size.currentP(SPULoginUtil.getFontView())
        this.set_size.setOnPointResultListener(object :
            SetTextSizeView.OnPointResultListener {
            override fun onPointResult(index: Int) {
                // Index is shifted to 1-5, e.g. index 2 gives level 3 and 17sp. An index outside
                // 0-4 matches no branch, so the previous size is kept.
                setFontLevel(index + 1)
                setFontViewSize(index)
                // Map the selected slider step (1-5) to a text size in sp
                if (getFontLevel() == 1) {
                    fontSize = 14F
                } else if (getFontLevel() == 2) {
                    fontSize = 15F
                } else if (getFontLevel() == 3) {
                    fontSize = 17F
                } else if (getFontLevel() == 4) {
                    fontSize = 21F
                } else if (getFontLevel() == 5) {
                    fontSize = 24F
                }
                updateTextSizes(fontSize)
            }
        })

    }

    // Content texts get the full size and their labels 2sp less, e.g. 17sp content with 15sp
    // labels.
    private fun updateTextSizes(size: Float) {
        typeface_micotent.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        typeface_mi.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            size - 2
        )
        textView20.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            size - 2
        )
        typeface_micotent1.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        textView21.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            size - 2
        )
        typeface_micotent11.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    override fun onRightClick() {
        super.onRightClick()
        // Float is saved in string form, e.g. 17F becomes "17.0".
        SPULoginUtil.setFont(fontSize.toString() + "")
        SPULoginUtil.setFontView(fontViewSize.toString() + "")
        finish()
    }

    override fun initData(savedInstanceState: Bundle?) {
        setupTitleBar(
            this@TypefaceActivity,
            "设置字体大小",
            0
        )
        val font = SPULoginUtil.getFont()
        // Shows the saved size before any slider interaction.
        updateTextSizes(font.toFloat())
        GlideUtils.getInstance()
            .displaydefualtImg(this, circleImageView4, SPULoginUtil.getAcatar())
        setupSizeSlider()
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        ToastUtil.toastShortMessage(
            message
        )
    }

    // Builds the Dagger graph, handing this activity to `TypefaceModule`, and injects the
    // presenter.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTypefaceComponent
            .builder()
            .appComponent(appComponent)
            .typefaceModule(TypefaceModule(this))
            .build()
            .inject(this)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.mine_activity_font
    }

    override fun killMyself() {
        finish()
    }

    fun getFontLevel(): Int {
        return fontLevel
    }

    fun setFontLevel(fontLevel: Int) {
        this.fontLevel = fontLevel
    }

    fun setFontViewSize(fontViewSize: Int) {
        this.fontViewSize = fontViewSize
    }

}
