package com.valmerix.activity;

import android.text.Html;
import android.text.Spanned;

import com.valmerix.util.CourseFilterPredicate;
import com.valmerix.util.HtmlImageGetter;

import java.util.ArrayList;

/**
 * Static helpers for HTML text and list filtering.
 */
public final class HtmlUtils {
    /**
     * Parses HTML in legacy mode, loading images through the given getter.
     */
    public static Spanned toSpanned(String source, HtmlImageGetter imageGetter) {
        // With a null tag handler, unknown tags are ignored.
        return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY, imageGetter, null);
    }

    /**
     * Removes every element of the list that matches the predicate.
     */
    public static void removeMatching(ArrayList list,
                                      CourseFilterPredicate predicate) {

        // Changes the given list in place.
        list.removeIf(predicate);
    }


}
