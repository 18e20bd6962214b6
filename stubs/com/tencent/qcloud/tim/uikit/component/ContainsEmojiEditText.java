// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.component.ContainsEmojiEditText: an EditText that refuses
// emoji, can cap its length, reports text changes and runs a search on the keyboard's search action.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

public class ContainsEmojiEditText extends EditText {
    private TextChildChangeListener textChildChangeListener;
    private EditTextSearchListener editTextSearchListener;

    public interface TextChildChangeListener {
        void afterTextChanged(Editable editable);

        void onTextChanged();
    }

    public interface EditTextSearchListener {
        void doSearch();
    }

    /** Drops characters outside the Basic Multilingual Plane (where the emoji are). */
    private static final InputFilter NO_EMOJI = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder kept = null;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (Character.isSurrogate(c)) {
                    if (kept == null) {
                        kept = new StringBuilder(source.subSequence(start, i));
                    }
                } else if (kept != null) {
                    kept.append(c);
                }
            }
            return kept;
        }
    };

    public ContainsEmojiEditText(Context context) {
        super(context);
        init();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setFilters(new InputFilter[]{NO_EMOJI});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (textChildChangeListener != null) {
                    textChildChangeListener.onTextChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textChildChangeListener != null) {
                    textChildChangeListener.afterTextChanged(s);
                }
            }
        });
        setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH && editTextSearchListener != null) {
                editTextSearchListener.doSearch();
                return true;
            }
            return false;
        });
    }

    public void setEtCoustomLength(int maxLen) {
        setFilters(new InputFilter[]{NO_EMOJI, new InputFilter.LengthFilter(maxLen)});
    }

    public void setTextChildChangeListener(TextChildChangeListener listener) {
        this.textChildChangeListener = listener;
    }

    public void setEditTextSearchListener(EditTextSearchListener listener) {
        this.editTextSearchListener = listener;
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // one line without setSingleLine, which sets the text again and so reports a change nobody typed
        setMaxLines(1);
        setHorizontallyScrolling(true);
    }
}
