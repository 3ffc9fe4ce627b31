/*
 * A Picasso transformation that returns a copy of the image with corners rounded to the given
 * radius, or passes radius 0 to CircleImageTransform. The key includes the radius, so Picasso
 * caches each radius separately.
 */
package com.valmerix.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Rounds an image's corners; a radius of 0 rounds it into a full circle.
 */
public class RoundedTransformation implements Transformation {
    private final int radius;

    public RoundedTransformation(int radius) {
        this.radius = radius;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        if (radius == 0) {
            // Radius 0 is not a square-corner case here; the whole job goes to
            // CircleImageTransform.
            return new CircleImageTransform(0).transform(source);
        }
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The shader is clamped to the image, so a round rect the size of the image shows the
        // whole picture with its corners cut off.
        new Canvas(result).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        // The source is recycled once it has been drawn, as Picasso expects when a transformation
        // returns a new bitmap.
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        return "rounded(" + radius + ")";
    }
}
