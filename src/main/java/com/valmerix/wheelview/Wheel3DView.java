package com.valmerix.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * A picker drawn like a turning drum: items shrink as they move away from the centre line.
 */
public class Wheel3DView extends WheelView {
    public Wheel3DView(Context context) {
        super(context);
    }

    public Wheel3DView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawItem(Canvas canvas, String text, float y, float distance) {
        float scale = (float) Math.max(0.4, Math.cos(Math.min(distance, 2.5) * Math.PI / 6));
        canvas.save();
        canvas.scale(1f, scale, getWidth() / 2f, y);
        super.drawItem(canvas, text, y, distance);
        canvas.restore();
    }
}
