/*
 * Gives every tab title an asset font. The constructor loads the font named by fontPath once, and
 * each added tab's view is then walked so every TextView inside it gets that font. A subclass
 * changes the font only by overriding fontPath, and a failed load leaves tabs in the default font.
 */
package com.valmerix.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

/**
 * A tab bar whose tab titles use the app's font.
 */
public class CustomTabLayout extends TabLayout {
    private Typeface typeface;

    public CustomTabLayout(Context context) {
        this(context, null);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // fontPath is called before a subclass constructor body runs, so an override must not read
        // subclass fields.
        typeface = loadFont(context, fontPath());
    }

    /** The asset font of the tab titles. */
    protected String fontPath() {
        return "fonts/lato_bold.ttf";
    }

    static Typeface loadFont(Context context, String path) {
        try {
            return Typeface.createFromAsset(context.getAssets(), path);
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public void addTab(@NonNull Tab tab, int position, boolean setSelected) {
        super.addTab(tab, position, setSelected);
        if (typeface != null) {
            applyFont(tab.view);
        }
    }

    /**
     * Recurses because the title TextView is nested inside the tab view.
     */
    private void applyFont(View view) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface, Typeface.NORMAL);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyFont(group.getChildAt(i));
            }
        }
    }
}
