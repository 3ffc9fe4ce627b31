/*
 * Renders an activity's visible view tree as text for assertions and logs. It starts with the
 * activity's class name, then gives one indented line per visible view that has an app resource id
 * or is a TextView, with the id after # and any non-empty text in quotes. A view that is not
 * visible hides its whole subtree.
 */
package com.valmerix;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** What a screen shows: the class of each visible view, with its id and text, one line each. */
public final class Screen {
    private Screen() {
    }

    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder(activity.getClass().getSimpleName()).append('\n');
        walk(activity.getWindow().getDecorView(), "  ", out);
        return out.toString();
    }

    private static void walk(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only ids above 0x7f000000, which are the app's own resources, are looked up by name, so
        // framework ids and generated ids stay unnamed.
        String id = view.getId() != View.NO_ID && view.getId() > 0x7f000000
                ? view.getResources().getResourceEntryName(view.getId()) : null;
        if (id != null || view instanceof TextView) {
            out.append(indent).append(view.getClass().getSimpleName());
            if (id != null) {
                out.append(" #").append(id);
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.append(" \"").append(((TextView) view).getText()).append('"');
            }
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Only views printed with an id deepen the indent, so children of unnamed layouts
                // stay at their parent's level.
                walk(((ViewGroup) view).getChildAt(i), id != null ? indent + "  " : indent, out);
            }
        }
    }
}
