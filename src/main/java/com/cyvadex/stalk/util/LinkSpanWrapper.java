/*
 * Clickable text span whose clickString picks which of the three stored strings a click shows in a
 * short Toast, after a fixed prefix. It also controls whether the span is drawn in the given
 * color; underlining is always removed.
 */
package com.cyvadex.stalk.util;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

public class LinkSpanWrapper extends ClickableSpan {
    private String clickString;
    private Context context;
    private String name;
    private String toName;
    private String content;
    private String color;
    public LinkSpanWrapper(String clickString, Context context, String name, String toName, String content, String color) {
        this.clickString = clickString;
        this.context = context;
        this.name = name;
        this.toName = toName;
        this.content = content;
        this.color = color;
    }

    @Override
    public void onClick(View widget) {
        // Only the exact values "toName", "name" and "content" react to a click; any other
        // clickString makes the click do nothing.
        if (clickString.equals("toName")){
            Toast.makeText(context, "点击了"+toName, Toast.LENGTH_SHORT).show();
        }else if(clickString.equals("name")){
            Toast.makeText(context, "点击了"+name, Toast.LENGTH_SHORT).show();
        }else if(clickString.equals("content")){
            Toast.makeText(context, "点击了"+content, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Underline is removed for every span. Only "toName" and "name" spans get the custom
        // color, and a "content" span keeps the paint's own color.
        ds.setUnderlineText(false);

        if (clickString.equals("toName") || clickString.equals("name")) {
            // Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for other text.
            ds.setColor(Color.parseColor(color));
        }
    }
}
