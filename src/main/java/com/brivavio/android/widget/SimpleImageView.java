/*
 * An image view inflated from XML that reads three boolean attributes and passes every image
 * source to ImageLoader. Each setter records the source in a field and then loads it at once;
 * setHeader uses the avatar loader instead.
 */
package com.brivavio.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.brivavio.android.R;

public class SimpleImageView extends AppCompatImageView {
    private String url = "";
    private int image_id = 0;
    private boolean cache = true;
    private boolean def_image = true;
    private Bitmap mBitmap;
    private boolean preview = false;

    public SimpleImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    /*	设置图片的一些属性*/
        TypedArray typeArray = context.obtainStyledAttributes(attrs, R.styleable.SimpleImageView);
        // When an attribute is absent, cache defaults to true, default image to true and preview
        // to false. The TypedArray is recycled after reading.
        if (typeArray != null) {
            cache = typeArray.getBoolean(R.styleable.SimpleImageView_siv_cache, true);
            def_image = typeArray.getBoolean(R.styleable.SimpleImageView_siv_def_image, true);
            preview = typeArray.getBoolean(R.styleable.SimpleImageView_siv_preview, false);
            typeArray.recycle();
        }
        init(context);

    }
    private void init(final Context context) {
    }

    public void setUrl(String url) {
        this.url = url;
        ImageLoader.load(this,url);
    }

    public void setRes(int id) {
        this.image_id = id;
        ImageLoader.load(this,id);
    }
    public void setBitmap(Bitmap bit){
        this.mBitmap = bit;
        ImageLoader.load(this,mBitmap);

    }
    /**
     * The overloads differ by type: a String is loaded as a URL and an int as a resource id.
     */
    public void setHeader(String url) {
        this.url = url;
        ImageLoader.loadAvatar(this,url);
    }
    public void setHeader(int  id) {
        this.image_id = id;
        ImageLoader.loadAvatar(this,image_id);

    }

}
