/*
 * Hosts a search field inflated from a layout, configures its hint and enabled state from XML
 * attributes, and exposes helpers to reach the field, set its hint or listener, and show or hide
 * the soft keyboard. Every helper looks the field up by id on each call rather than caching it.
 * Attribute values land in etHint and touchMode before setUpView applies them, so setUpView must
 * run after both are read.
 */
package com.tencent.qcloud.tim.uikit.component.layout

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout

import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.component.ContainsEmojiEditText

class SearchTopLayout : LinearLayout {
    var etHint: String = ""
    var touchMode: Boolean = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.layout_my_search, this)

        val array = context.obtainStyledAttributes(attrs, R.styleable.SearchTopLayout, 0, 0)
        try {
            // A missing search_hint attribute becomes an empty string, which setUpView later
            // replaces with the built-in default hint.
            etHint = array.getString(R.styleable.SearchTopLayout_search_hint) ?: ""
            touchMode = array.getBoolean(R.styleable.SearchTopLayout_isEnabled, true)
            setUpView()
        } finally {
            // Recycling in finally releases the TypedArray even if reading the attributes or
            // setUpView throws.
            array.recycle()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)


    override fun onFinishInflate() {
        super.onFinishInflate()
    }


    fun setCettTextChildChangeListener(textChildChangeListener: ContainsEmojiEditText.TextChildChangeListener) {
        findViewById<ContainsEmojiEditText>(R.id.cett_search_tag).setTextChildChangeListener(textChildChangeListener)
    }

    fun setSearchEtHint(etHintStr: String) {
        findViewById<ContainsEmojiEditText>(R.id.cett_search_tag)?.hint = etHintStr
    }

    val ceetEt: ContainsEmojiEditText get() {
        return findViewById<ContainsEmojiEditText>(R.id.cett_search_tag)
    }

    private fun setUpView() {
        // Only when touchMode is true does the field take focus; when it is false the field is
        // disabled and cannot be typed into.
        if (touchMode) {
            findViewById<ContainsEmojiEditText>(R.id.cett_search_tag).isFocusable = true
            findViewById<ContainsEmojiEditText>(R.id.cett_search_tag).requestFocus()
        }
        findViewById<ContainsEmojiEditText>(R.id.cett_search_tag).isEnabled = touchMode
        findViewById<ContainsEmojiEditText>(R.id.cett_search_tag).hint = if (etHint == "") "搜索" else etHint
    }

    fun showSoftInput() {
        // Focus is requested first so that the input method targets this field.
        findViewById<ContainsEmojiEditText>(R.id.cett_search_tag).requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(findViewById<ContainsEmojiEditText>(R.id.cett_search_tag), 0)
    }

    fun hideSoftInput() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(
                        findViewById<ContainsEmojiEditText>(R.id.cett_search_tag).windowToken, 0
                )
        // The keyboard is hidden through the field's window token before the field drops focus.
        findViewById<ContainsEmojiEditText>(R.id.cett_search_tag).clearFocus()
    }
}
