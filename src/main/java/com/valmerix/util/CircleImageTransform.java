/*
 * A Picasso transformation that cuts the largest centred square from the source and paints it
 * through a clamped bitmap shader as a circle on a new ARGB_8888 bitmap. When the border width is
 * positive, a white ring is stroked just inside the edge. key() includes the width, so Picasso
 * caches each border width separately.
 */
package com.valmerix.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Crops an image to a centred circle (profile pictures), with an optional border width in pixels.
 */
public class CircleImageTransform implements Transformation {
    private final int borderWidth;

    public CircleImageTransform(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        // The offsets centre the square: a 200×300 source gives size 200 and a top offset of 50.
        Bitmap squared = Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size);
        // Picasso expects the input to be recycled when a new bitmap is returned, but createBitmap
        // can return the source itself.
        if (squared != source) {
            source.recycle();
        }
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float radius = size / 2f;
        canvas.drawCircle(radius, radius, radius - borderWidth, paint);
        if (borderWidth > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(borderWidth);
            border.setColor(0xFFFFFFFF);
            // A stroke is centred on its path, so a radius of radius minus half the width keeps
            // the ring inside the bitmap.
            canvas.drawCircle(radius, radius, radius - borderWidth / 2f, border);
        }
        squared.recycle();
        return result;
    }

    @Override
    public String key() {
        return "circle(" + borderWidth + ")";
    }
}
