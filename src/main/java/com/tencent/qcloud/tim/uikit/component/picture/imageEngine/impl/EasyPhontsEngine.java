/*
 * Adapts Glide to the photo picker's ImageEngine interface, so the picker loads photos, GIFs and
 * cached bitmaps through Glide. getInstance hands out one shared instance.
 */
package com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhontsEngine implements ImageEngine {


    private static EasyPhontsEngine instance;

    /**
     * Creates the instance lazily. The second null check inside the lock stops two threads that
     * both saw null from each creating one.
     */
    public static EasyPhontsEngine getInstance (){

        if(instance == null){
            synchronized (GlideEngine.class){
                if(instance == null){
                    instance = new EasyPhontsEngine();
                }
            }
        }
        return instance;
    }
    @Override
    public Bitmap getCacheBitmap(Context context, String url, int width, int height) throws Exception {
        // Blocks the calling thread until Glide decodes the URL at the given width and height. A
        // load failure comes out as the thrown exception.
        return Glide.with(context).asBitmap().load(url).submit(width, height).get();
    }

    @Override
    public void loadGif(Context context, String url, ImageView imageView) {

        Glide.with(context).asGif().load(url).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);

    }

    @Override
    public void loadGifAsBitmap(Context context, String url, ImageView imageView) {
        // Loading with asBitmap shows a GIF as a still frame instead of animating it.
        Glide.with(context).asBitmap().load(url).into(imageView);
    }

    @Override
    public void loadPhoto(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }
}
