// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine: static
// helpers that load images into ImageViews through Glide.
package com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.qcloud.tim.uikit.R;

import java.io.File;

public class GlideEngine {
    private GlideEngine() {
    }

    public static void loadImage(ImageView imageView, Uri uri) {
        Glide.with(imageView.getContext()).load(uri).into(imageView);
    }

    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    @SuppressWarnings("unchecked")
    public static void loadImage(ImageView imageView, String url, RequestListener listener) {
        Glide.with(imageView.getContext()).load(url).listener(listener).into(imageView);
    }

    public static void loadImage(ImageView imageView, Uri uri, int placeholder) {
        Glide.with(imageView.getContext()).load(uri)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder)).into(imageView);
    }

    @SuppressWarnings("unchecked")
    public static void loadProfileImage(ImageView imageView, String url, RequestListener listener) {
        Glide.with(imageView.getContext()).load(url).listener(listener)
                .apply(new RequestOptions().placeholder(R.mipmap.default_user_icon).error(R.mipmap.default_user_icon))
                .into(imageView);
    }

    public static void loadGroupImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url)
                .apply(new RequestOptions().placeholder(R.mipmap.ic_default_conversation).error(R.mipmap.ic_default_conversation))
                .into(imageView);
    }

    public static void loadCornerImage(ImageView imageView, String url, RequestListener listener, float radius) {
        loadCorner(imageView, url, listener, (int) radius);
    }

    public static void loadCornerImage(ImageView imageView, String url, RequestListener listener, int radius,
                                       boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        loadCorner(imageView, url, listener, radius);
    }

    public static void loadLocalImage(ImageView imageView, File file, RequestListener listener, float radius) {
        loadCorner(imageView, file, listener, (int) radius);
    }

    @SuppressWarnings("unchecked")
    private static void loadCorner(ImageView imageView, Object model, RequestListener listener, int radius) {
        RequestOptions options = radius > 0 ? RequestOptions.bitmapTransform(new RoundedCorners(radius)) : new RequestOptions();
        Glide.with(imageView.getContext()).load(model).listener(listener).apply(options).into(imageView);
    }
}
