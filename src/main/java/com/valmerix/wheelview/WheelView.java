/*
 * Draws every entry at a vertical offset from the centre line, set by currentIndex and the
 * in-progress dragOffset, and skips entries too far away. Subclasses restyle each row through
 * drawItem. Dragging moves dragOffset, and each time it passes half a row, currentIndex steps and
 * the offset is pulled back by whole rows, so the item under the finger stays put. On release the
 * offset returns to zero, which leaves currentIndex as the chosen item.
 */
package com.valmerix.wheelview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical picker: the items (from android:entries) scroll under a centre line, and the one
 * that settles there is the current item.
 */
public class WheelView extends View {
    private static final int VISIBLE_ROWS = 5;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CharSequence[] entries = new CharSequence[0];
    private int currentIndex;
    private float dragOffset;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
            CharSequence[] fromXml = a.getTextArray(0);
            a.recycle();
            if (fromXml != null) {
                entries = fromXml;
            }
        }
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
        paint.setColor(Color.BLACK);
    }

    public void setEntries(CharSequence[] items) {
        entries = items == null ? new CharSequence[0] : items;
        // Keeps currentIndex inside the new list. With no items, length minus 1 is -1, and max(0,
        // ...) gives 0.
        currentIndex = Math.max(0, Math.min(currentIndex, entries.length - 1));
        invalidate();
    }

    /** Moves to the item at index; out-of-range values are clamped (a not-found -1 gives the first). */
    public void setCurrentIndex(int index) {
        currentIndex = entries.length == 0 ? 0 : Math.max(0, Math.min(index, entries.length - 1));
        dragOffset = 0;
        invalidate();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /** The item under the centre line, or "" with no items. */
    public CharSequence getCurrentItem() {
        return entries.length == 0 ? "" : entries[currentIndex];
    }

    protected float rowHeight() {
        // Before layout the height is 0, so this falls back to twice the text size, the same row
        // height onMeasure asks for.
        return getHeight() > 0 ? getHeight() / (float) VISIBLE_ROWS : paint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five rows of twice the text size, and resolveSize honours an exact or at-most
        // height from the parent. For example, 18sp at scaledDensity 2 is 36px text, which gives
        // 72px rows and 360px in all.
        int height = (int) (paint.getTextSize() * 2 * VISIBLE_ROWS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float row = rowHeight();
        float centre = getHeight() / 2f;
        for (int i = 0; i < entries.length; i++) {
            // With 72px rows and currentIndex 3, item 5 sits 144px below the centre while there is
            // no drag.
            float y = centre + (i - currentIndex) * row + dragOffset;
            float distance = Math.abs(y - centre) / row;
            // Items more than 3.5 rows from the centre are skipped, which is half of the five
            // visible rows plus one. The extra row keeps items that are sliding in at the edges
            // drawn.
            if (distance > VISIBLE_ROWS / 2f + 1) {
                continue;
            }
            drawItem(canvas, entries[i].toString(), y, distance);
        }
    }

    /** Draws one item at y; distance is in rows from the centre line. */
    protected void drawItem(Canvas canvas, String text, float y, float distance) {
        // Fades with distance: alpha is 255 at the centre and 170 one row away, and it stays at
        // the 20% floor (51) from 2.4 rows on.
        paint.setAlpha((int) (255 * Math.max(0.2f, 1f - distance / 3f)));
        // Ascent is negative, so subtracting half of descent plus ascent centres the glyphs
        // vertically on y.
        canvas.drawText(text, getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops a scrolling parent from taking over the gesture, so vertical drags keep
                // reaching this view.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                // Worked example with 40px rows: a dragOffset of -25 gives 1 step, and adding one
                // row leaves the offset at 15, so item currentIndex+1 is still drawn 15px from the
                // centre. At either end target equals currentIndex, and the offset is left
                // unchanged.
                int steps = Math.round(-dragOffset / rowHeight());
                if (steps != 0) {
                    int target = Math.max(0, Math.min(currentIndex + steps, entries.length - 1));
                    dragOffset += (target - currentIndex) * rowHeight();
                    currentIndex = target;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                invalidate();
                // The release is reported as a click, so click listeners and accessibility
                // services see the gesture.
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
