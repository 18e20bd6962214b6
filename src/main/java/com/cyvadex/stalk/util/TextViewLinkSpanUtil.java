package com.cyvadex.stalk.util;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.cyvadex.stalk.mvp.ui.activity.login.WebviewActivity;

/**
 * 协议链接：文本中 <a href='1'> 打开《用户服务协议》，<a href='2'> 打开《隐私协议》
 */
public class TextViewLinkSpanUtil {

    public static void textLinkClickdynamicdeco(final Context context, String html, TextView textView) {
        SpannableStringBuilder builder = new SpannableStringBuilder(Html.fromHtml(html));
        for (URLSpan span : builder.getSpans(0, builder.length(), URLSpan.class)) {
            // WebviewActivity loads the protocol for exactly "用户协议" and the privacy text otherwise.
            final String type = "1".equals(span.getURL()) ? "用户协议" : "隐私协议";
            int start = builder.getSpanStart(span);
            int end = builder.getSpanEnd(span);
            builder.removeSpan(span);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", type);
                    IntentUtil.redirect(context, WebviewActivity.class, false, bundle);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(builder);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
