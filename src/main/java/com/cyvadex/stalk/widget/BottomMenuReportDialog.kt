/*
 * A dialog anchored to the bottom of the screen that offers share, report and cancel actions; each
 * click calls one method of the supplied CancelableRequest and then closes the dialog. onCreate
 * first styles the window: transparent background, half-strength dimming behind it, full width and
 * content height. It then hides the share row and/or the report row according to the flags, and
 * wires the three click handlers. Any touch that reaches the dialog itself, rather than a view
 * inside it, also closes it.
 */
package com.cyvadex.stalk.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView

import com.cyvadex.stalk.R
import com.cyvadex.stalk.mvp.listener.CancelableRequest

/**
 * mBottonMenu's methods serve as the action callbacks: onStart for share, onFinish for report, and
 * cancel for the cancel button. shareStr becomes the share row's label.
 */
class BottomMenuReportDialog(context: Context, val mBottonMenu: CancelableRequest, val shareStr :String = "分享群", val isShowShare: Boolean = true, val showReport: Boolean = true) : Dialog(context, R.style.BaseDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_bottom_menu_report)
        val window = window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The attributes are edited in lp and assigned back to the window below, so the new flags
        // and dim amount only take effect from that assignment.
        val lp = window!!.attributes
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND//背景变暗
        lp.dimAmount = 0.5f
        window.setGravity(Gravity.BOTTOM)
        window.attributes = lp
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        if(isShowShare){
            findViewById<TextView>(R.id.tv_menu_share).visibility = View.VISIBLE
            findViewById<View>(R.id.view_line).visibility = View.VISIBLE
        }else{
            findViewById<TextView>(R.id.tv_menu_share).visibility = View.GONE
            findViewById<View>(R.id.view_line).visibility = View.GONE
            // With share hidden, the report row gets a different background drawable so that it
            // can stand alone.
            findViewById<TextView>(R.id.tv_menu_report).setBackgroundResource(R.drawable.shap_bottommenu_dialog_report_right)
        }
        // Hiding report also hides the divider, so if both flags are false only the cancel button
        // remains.
        if (!showReport) {
            findViewById<TextView>(R.id.tv_menu_report).visibility = View.GONE
            findViewById<View>(R.id.view_line).visibility = View.GONE
        }

        findViewById<TextView>(R.id.tv_menu_share).text = shareStr
        findViewById<TextView>(R.id.tv_menu_share).setOnClickListener {
            mBottonMenu.onStart()
            dismiss()
        }
        findViewById<TextView>(R.id.tv_menu_report).setOnClickListener {
            mBottonMenu.onFinish()
            dismiss()
        }
        findViewById<Button>(R.id.cancelBtn).setOnClickListener {
            mBottonMenu.cancel()
            dismiss()
        }

    }

    /**
     * Touches not consumed by the dialog's views land here; returning true marks them handled.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        dismiss()
        return true
    }
}
