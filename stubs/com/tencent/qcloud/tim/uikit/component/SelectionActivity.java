// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.component.SelectionActivity: a screen that edits one text
// (bundle keys "title", "init_content", "limit") and hands the saved text to the caller's listener.
package com.tencent.qcloud.tim.uikit.component;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;

public class SelectionActivity extends Activity {
    private static OnResultReturnListener sOnResultReturnListener;

    public interface OnResultReturnListener {
        void onReturn(Object res);
    }

    public static void startTextSelection(Activity activity, Bundle bundle, OnResultReturnListener listener) {
        sOnResultReturnListener = listener;
        Intent intent = new Intent(activity, SelectionActivity.class);
        intent.putExtra("content", bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra("content");
        if (bundle == null) {
            bundle = new Bundle();
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TitleBarLayout titleBar = new TitleBarLayout(this);
        titleBar.setTitle(bundle.getString("title", ""), ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setTitle("完成", ITitleBarLayout.POSITION.RIGHT);
        root.addView(titleBar);
        final EditText input = new EditText(this);
        int limit = bundle.getInt("limit", 0);
        if (limit > 0) {
            input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(limit)});
        }
        input.setText(bundle.getString("init_content", ""));
        root.addView(input);
        setContentView(root);

        titleBar.setOnLeftClickListener(v -> finish());
        titleBar.setOnRightClickListener(v -> {
            OnResultReturnListener listener = sOnResultReturnListener;
            sOnResultReturnListener = null;
            if (listener != null) {
                listener.onReturn(input.getText().toString());
            }
            finish();
        });
    }
}
