/*
 * Lists titles in the platform's single-choice rows through ArrayAdapter and sets each row's check
 * state by hand in getView. selectedPosition starts at 0, the int default, so with showCheck the
 * first row is checked until a caller changes it. With showCheck false no row is checked. A change
 * to selectedPosition shows only once rows are drawn again.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import java.util.ArrayList;

/** Course names of the analysis filter; the row at selectedPosition is shown checked when showCheck is set. */
public class CourseTitleAdapter extends ArrayAdapter<String> {
    public final boolean showCheck;
    public int selectedPosition;

    public CourseTitleAdapter(Activity activity, ArrayList<String> titles, boolean showCheck) {
        super(activity, android.R.layout.simple_list_item_single_choice, titles);
        this.showCheck = showCheck;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // A row that is not a CheckedTextView is returned without a check state.
        if (view instanceof CheckedTextView) {
            ((CheckedTextView) view).setChecked(showCheck && position == selectedPosition);
        }
        return view;
    }
}
