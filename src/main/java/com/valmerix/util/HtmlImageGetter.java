package com.valmerix.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;

import com.squareup.picasso.Picasso;

/**
 * Loads the images of HTML text (flash cards), scaled to at most the screen width. It blocks, so
 * it runs off the main thread; an image that cannot be loaded is left out.
 */
public class HtmlImageGetter implements Html.ImageGetter {
    private final Context context;

    public HtmlImageGetter(Context context) {
        this.context = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        try {
            Bitmap bitmap = Picasso.get().load(source.replace("http:", "https:")).get();
            BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
            int maxWidth = context.getResources().getDisplayMetrics().widthPixels;
            int width = Math.min(bitmap.getWidth(), maxWidth);
            int height = bitmap.getHeight() * width / Math.max(1, bitmap.getWidth());
            drawable.setBounds(0, 0, width, height);
            return drawable;
        } catch (Exception e) {
            return null;
        }
    }
}
