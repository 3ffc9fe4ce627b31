/*
 * Draws a faint full ring with a 90-degree rounded arc on top and turns the arc by redrawing
 * itself. spin and its two aliases set the spinning flag and request a draw. Each onDraw then
 * advances the angle and schedules the next frame, so the loop keeps running while the flag is set
 * and the view is visible. stopSpinning clears the flag and puts the arc back at the top.
 */
package com.valmerix.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An indeterminate loading wheel: an arc that turns while spinning.
 */
public class ProgressWheel extends View {
    private static final int SWEEP_ANGLE = 90;
    /**
     * At 8 degrees a frame, a full turn takes 45 frames.
     */
    private static final int DEGREES_PER_FRAME = 8;
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private boolean spinning;
    private float angle;

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A 3dp stroke in pixels, for example 9 px at density 3.
        float stroke = 3 * getResources().getDisplayMetrics().density;
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(stroke);
        rimPaint.setColor(0x22000000);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(stroke);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setColor(Color.parseColor("#2196F3"));
    }

    public void spin() {
        spinning = true;
        invalidate();
    }

    public void startSpinning() {
        spin();
    }

    public void start() {
        spin();
    }

    public void stopSpinning() {
        spinning = false;
        angle = 0;
        invalidate();
    }

    public boolean isSpinning() {
        return spinning;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by the stroke width from each padded edge keeps the stroke inside the view.
        float inset = barPaint.getStrokeWidth();
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawArc(bounds, 0, 360, false, rimPaint);
        // drawArc measures from the 3 o'clock position, so subtracting 90 makes angle 0 start at
        // the top.
        canvas.drawArc(bounds, angle - 90, SWEEP_ANGLE, false, barPaint);
        // A stopped or hidden wheel schedules no further frame, so the loop ends by itself.
        if (spinning && getVisibility() == VISIBLE) {
            // The modulo keeps the angle within 0..359; for example, 356 + 8 becomes 4.
            angle = (angle + DEGREES_PER_FRAME) % 360;
            postInvalidateOnAnimation();
        }
    }
}
