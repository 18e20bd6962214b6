/*
 * Adapts Glide to the EasyPhotos ImageEngine contract, so the photo picker loads thumbnails, GIFs
 * and bitmaps through one lazily created shared instance. Each load starts from
 * Glide.with(context), which ties the request to that context's lifecycle.
 */
package com.cyvadex.stalk.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class GlideEngine implements ImageEngine {


    private GlideEngine() {
    }

    private static GlideEngine instance;

    /**
     * The first null test skips the lock once the instance exists. The second test inside the lock
     * stops two racing threads from each building an instance.
     */
    public static GlideEngine getInstance() {
        if (null == instance) {
            synchronized (GlideEngine.class) {
                if (null == instance)
                    instance = new GlideEngine();
            }
        }

        return instance;
    }


    @Override
    public Bitmap getCacheBitmap(Context context, String url, int width, int height) throws Exception {
        // submit(width, height).get() blocks the calling thread until the bitmap is decoded at
        // that size, so callers must run off the main thread. A load failure surfaces as the
        // thrown exception.
        return Glide.with(context).asBitmap().load(url).submit(width, height).get();
    }

    @Override
    public void loadGif(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .asGif()
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    @Override
    public void loadGifAsBitmap(Context context, String url, ImageView imageView) {
        // asBitmap decodes a single still frame, so an animated source shows without animation.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadPhoto(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

}
