/*
 * A dialog that shows update progress: the app logo, a line of text and a progress bar scaled to
 * 0–100. The views are bound in onCreate, so setProgressBar and setTextViewText work only after
 * the dialog has been created, for example after show(); before that the null fields make the !!
 * calls throw.
 */
package com.cyvadex.stalk.widget

import android.app.Dialog
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.cyvadex.stalk.R

class UpdateDialog : Dialog {
    private var text: TextView? = null
    private var progressBar: ProgressBar? = null
    private var ivIcon: ImageView? = null

    constructor(context: Context) : super(context) {}
    /**
     * The second parameter is the theme resource id.
     */
    constructor(context: Context, i: Int) : super(context, i) {}


    private fun initUI() {
        ivIcon = findViewById<View>(R.id.ivIcon) as ImageView
        ivIcon!!.setImageBitmap(BitmapFactory.decodeResource(context.resources, R.mipmap.logo))
        text = findViewById<View>(R.id.text) as TextView
        progressBar = findViewById<View>(R.id.pb_upload) as ProgressBar
        progressBar!!.max = 100
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_upload)
        initUI()
    }

    /**
     * The value is measured against the maximum of 100, so 50 shows half full.
     */
    fun setProgressBar(percentage: Int) {
        progressBar!!.progress = percentage
    }

    fun setTextViewText(txt: String) {
        text!!.text = txt
    }
}
