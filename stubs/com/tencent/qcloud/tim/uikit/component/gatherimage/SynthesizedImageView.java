// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.component.gatherimage.SynthesizedImageView: a group
// avatar made from the members' images (URLs or resource ids); this stand-in shows the first of them.
package com.tencent.qcloud.tim.uikit.component.gatherimage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class SynthesizedImageView extends ImageView {
    private final List<Object> images = new ArrayList<>();

    public SynthesizedImageView(Context context) {
        super(context);
    }

    public SynthesizedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SynthesizedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The group the images belong to; this stand-in does not need it. */
    public void setImageId(String id) {
    }

    public SynthesizedImageView displayImage(List<?> imageUrls) {
        images.clear();
        if (imageUrls != null) {
            images.addAll(imageUrls);
        }
        return this;
    }

    public void load() {
        if (images.isEmpty()) {
            return;
        }
        Object first = images.get(0);
        if (first instanceof Integer) {
            setImageResource((Integer) first);
        } else {
            GlideEngine.loadImage(this, String.valueOf(first));
        }
    }
}
