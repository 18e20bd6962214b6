/*
 * Displays the signed-in user's name, id, avatar, gender icon and update badge from values stored
 * in SPULoginUtil. Taps on its rows open the QR, settings, feedback, help, about and profile
 * screens. Click listeners are set once in initData, while the profile fields are read again in
 * onResume each time the fragment resumes. Each tap logs a MobclickAgent event before launching
 * its activity. The injected presenter is not called anywhere in this class.
 */
package com.cyvadex.stalk.ui.mine

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.cyvadex.stalk.R
import com.cyvadex.stalk.common.UMPoint
import com.cyvadex.stalk.di.component.DaggerMineComponent
import com.cyvadex.stalk.module.MineModule
import com.cyvadex.stalk.contract2.BlankView2
import com.cyvadex.stalk.mvp.presenter.MinePresenter
import com.cyvadex.stalk.mvp.ui.activity.mine.AboutActivity
import com.cyvadex.stalk.mvp.ui.activity.mine.CommonProblemActivity
import com.cyvadex.stalk.mvp.ui.activity.mine.FeedbackActivity
import com.cyvadex.stalk.mvp.ui.activity.mine.PersonalActivity
import com.cyvadex.stalk.mvp.ui.activity.mine.QrActivity
import com.cyvadex.stalk.mvp.ui.activity.mine.SetActivity
import com.cyvadex.stalk.util.GlideUtils
import com.cyvadex.stalk.util.SPULoginUtil
import com.cyvadex.stalk.widget.CircleImageView
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.umeng.analytics.MobclickAgent

/**
 * Shows the signed-in user's profile from SPULoginUtil and opens the account-related screens.
 * Presenter wiring goes through DaggerMineComponent with MineModule.
 */
class MineFragment : BaseFragment<MinePresenter>(), BlankView2 {


    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_mine, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Only the listeners are set here; the profile fields are filled by updateUserInfo from
        // onResume.
        initClickListeners();
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMineComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .mineModule(MineModule(this))
            .build()
            .inject(this)
    }

    override fun showMessage(message: String) {
        ToastUtil.toastShortMessage(message);
    }

    override fun showLoading() {

    }
    override fun hideLoading() {

    }

    override fun killMyself() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reading the stored values on every resume means changes saved while another screen was
        // on top appear on return.
        updateUserInfo();
    }

    fun updateUserInfo(){
        var realname  = requireView().findViewById<TextView>(R.id.mine_tile)
        // Realname is preferred; when it is null or empty, the nickname is shown instead.
        realname.setText(if (TextUtils.isEmpty(SPULoginUtil.getRealname())) SPULoginUtil.getNickname() else SPULoginUtil.getRealname());
        var id = requireView().findViewById<TextView>(R.id.mine_id)
        // Shown as the prefix followed by the uid; a uid of 1024 gives "ID:1024".
        id.setText("ID:" + SPULoginUtil.getUid())
        var avatar = requireView().findViewById<CircleImageView>(R.id.circleImageView)
        GlideUtils.getInstance().displaydefualtcirle(activity, avatar, SPULoginUtil.getAcatar())
        // Gender is turned into a string before comparing, so a text or a numeric value both
        // match. "0" shows the female icon and "1" the male icon. Any other value, including null
        // (which becomes "null"), hides the icon.
        if (TextUtils.equals("0", "" + SPULoginUtil.getGender())){
            var minetitle = requireView().findViewById<ImageView>(R.id.minetile)
            minetitle.visibility = View.VISIBLE
            GlideUtils.getInstance().display(activity, minetitle, R.drawable.ic_gender_female)
        } else if (TextUtils.equals("1", "" + SPULoginUtil.getGender())){
            var minetitle = requireView().findViewById<ImageView>(R.id.minetile)
            minetitle.visibility = View.VISIBLE
            GlideUtils.getInstance().display(activity, minetitle, R.drawable.ic_gender_male)
        } else {
            var minetitle = requireView().findViewById<ImageView>(R.id.minetile)
            // GONE also removes the icon's space from the layout, so an unknown gender leaves no
            // gap.
            minetitle.visibility = View.GONE
        }
        // The "new" badge is visible only while getIsupgrade returns true.
        requireView().findViewById<ImageView>(R.id.mine_new).visibility =if ( SPULoginUtil.getIsupgrade()) View.VISIBLE else View.GONE;
    }

    fun initClickListeners(){
        // Every listener below follows one pattern: log the row's analytics event, then launch its
        // screen with the current activity.
        requireView().findViewById<LinearLayout>(R.id.qr).setOnClickListener{
            MobclickAgent.onEvent(context, UMPoint.click_mine_qrcode_btn.getEventId())
            QrActivity.launch(activity)
        }
        requireView().findViewById<ConstraintLayout>(R.id.mine_set).setOnClickListener{
            MobclickAgent.onEvent(context, UMPoint.click_mine_set_btn.getEventId())
            SetActivity.launch(activity)
        }
        requireView().findViewById<ConstraintLayout>(R.id.mine_opinion).setOnClickListener{
            MobclickAgent.onEvent(context, UMPoint.click_mine_opinion_btn.getEventId())
            FeedbackActivity.launch(activity)
        }
        requireView().findViewById<ConstraintLayout>(R.id.mine_help).setOnClickListener{
            MobclickAgent.onEvent(context, UMPoint.click_mine_help_btn.getEventId())
            CommonProblemActivity.launch(activity)
        }
        requireView().findViewById<ConstraintLayout>(R.id.mine_about).setOnClickListener{
            MobclickAgent.onEvent(context, UMPoint.click_mine_about_btn.getEventId())
            AboutActivity.launch(activity)
        }
        // This row opens the personal profile screen.
        requireView().findViewById<ConstraintLayout>(R.id.constraintLayout4).setOnClickListener{
            MobclickAgent.onEvent(context, UMPoint.click_mine_profile_btn.getEventId())
            PersonalActivity.launch(activity)
        }
    }

    companion object {
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }
}
