/*
 * Wraps common Glide loads in one lazily created helper, with overloads keyed on the source type
 * (resource id, File, or String path or URL) and on which placeholder and error images to show.
 * Every variant optionally builds a RequestOptions, then runs
 * Glide.with(context).load(...).apply(...).into(imageView), so the load follows the context's
 * lifecycle and replaces what the view held. Variants with options set DiskCacheStrategy.NONE, so
 * their results are never written to or read from Glide's disk cache.
 */
package com.cyvadex.stalk.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cyvadex.stalk.R;

import java.io.File;

public class GlideUtils {

    private GlideUtils() {

    }

    private static GlideUtils sInstance;
    private static String fILE_NAME = "inmageceshi";

    /**
     * The helper keeps no per-call state, so every call behaves the same through this one
     * instance.
     */
    public static GlideUtils getInstance() {
        if (sInstance == null) {
            sInstance = new GlideUtils();
        }
        return sInstance;
    }

    public void display(Context context, ImageView imageView, int path) {
        Glide.with(context)
                .load(path)
                .into(imageView);
    }

    public void display(Context context, ImageView imageView, File path) {
        Glide.with(context)
                .load(Uri.fromFile(path))
                .into(imageView);

    }

    /**
     * One drawable serves both as the placeholder while loading and as the image shown on failure.
     */
    public void display(Context context, ImageView imageView, File path, int placeholder) {
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .error(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        Glide.with(context)
                .load(Uri.fromFile(path))
                .apply(options)
                .into(imageView);

    }


    public void display(Context context, ImageView imageView, String path) {
        Glide.with(context)
                .load(path)
                .into(imageView);
    }

    /**
     * Takes separate drawables for the loading state and the failure state, unlike the
     * single-placeholder overloads.
     */
    public void display(Context context, ImageView imageView, String path, int placeholder, int error) {
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .error(error)
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        Glide.with(context)
                .load(path)
                .apply(options)
                .apply(options)
                .into(imageView);

    }

    public void display(Context context, ImageView imageView, String path, Drawable placeholder) {
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .error(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        Glide.with(context)
                .load(path)
                .apply(options)
                .into(imageView);
    }

    /**
     * Shows the group icon while loading; no error image is set here.
     */
    public void displayGroupImg(Context context, ImageView imageView, String path) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.group_icon)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(context)
                .load(path)
                .apply(options)
                .into(imageView);
    }

    public void displaydefualtImg(Context context, ImageView imageView, String path) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(context)
                .load(path)
                .apply(options)
                .into(imageView);
    }

    /**
     * Differs from displaydefualtImg by also showing the launcher icon when the load fails.
     */
    public void displaydefualtImg1(Context context, ImageView imageView, String path) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(context)
                .load(path)
                .apply(options)
                .into(imageView);
    }

    /**
     * Same as displaydefualtImg1, but uses the ic_icon_img drawable for both states.
     */
    public void displaydefualtImg2(Context context, ImageView imageView, String path) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_icon_img)
                .error(R.drawable.ic_icon_img)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(context)
                .load(path)
                .apply(options)
                .into(imageView);
    }

    public void displaydefualtcirle(Context context, ImageView imageView, String path) {
        // An empty or null path returns before Glide is called, so the view keeps whatever image
        // it already had and does not show the launcher icon.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(context)
                .load(path)
                .apply(options)
                .into(imageView);
    }

    public void displayround(Context context, ImageView imageView, String url, int wrh) {
        if (TextUtils.isEmpty(url)) return;
        // RoundedCorners takes the corner radius in pixels. override asks Glide to decode at the
        // view's current width and height, which are both 0 until the view has been laid out.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(wrh)).override(imageView.getWidth(), imageView.getHeight());
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * Rounded-corner load for a drawable resource id; unlike the URL overload, there is no guard
     * on the input.
     */
    public void displayround(Context context, ImageView imageView, int icon_img, int wrh) {
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(wrh)).override(imageView.getWidth(), imageView.getHeight());
        Glide.with(context)
                .load(icon_img)
                .apply(options)
                .into(imageView);
    }
}
