/*
 * Mirrors six R.layout ids under their R names; it is a separate holder from LayoutRes, and the
 * two share no entry.
 */
package com.valmerix;

public final class Layouts {
    public static final int badges_activit = R.layout.badges_activit;
    public static final int bottomsheet_how_this_works = R.layout.bottomsheet_how_this_works;
    public static final int dialog_feedback_new = R.layout.dialog_feedback_new;
    public static final int dialog_gift_success = R.layout.dialog_gift_success;
    public static final int dialog_locked_course_bottom = R.layout.dialog_locked_course_bottom;
    public static final int item_view_currency = R.layout.item_view_currency;
}
