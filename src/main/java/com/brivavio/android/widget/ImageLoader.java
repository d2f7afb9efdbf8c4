/*
 * Static shortcuts onto Glide for URLs, drawable resource ids and bitmaps. Glide.with(view) ties
 * each load to the lifecycle of the target view.
 */
package com.brivavio.android.widget;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载，交给Glide
 */
public class ImageLoader {

    public static void load(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    public static void load(ImageView view, int res) {
        Glide.with(view).load(res).into(view);
    }

    public static void load(ImageView view, Bitmap bitmap) {
        Glide.with(view).load(bitmap).into(view);
    }

    /**
     * 头像，裁剪成圆形
     */
    public static void loadAvatar(ImageView view, String url) {
        // circleCropTransform keeps the centred circle of the image. The corners of a non-square
        // image are cut off and left transparent.
        Glide.with(view).load(url).apply(RequestOptions.circleCropTransform()).into(view);
    }

    public static void loadAvatar(ImageView view, int res) {
        Glide.with(view).load(res).apply(RequestOptions.circleCropTransform()).into(view);
    }
}
