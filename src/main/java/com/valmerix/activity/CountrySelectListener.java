/*
 * Handles a tap in JoinNewCourseActivity's country sheet by updating the country models, the
 * activity's selected code and the adapter, then closing the sheet.
 */
package com.valmerix.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Country;

import java.util.ArrayList;

/** A tapped country becomes the selected one; the list is redrawn and the sheet closes. */
public final class CountrySelectListener implements ItemClickCallback {
    public final JoinNewCourseActivity activity;
    public final ArrayList<Country> countries;
    public final BottomSheetDialog dialog;

    public CountrySelectListener(JoinNewCourseActivity activity, ArrayList<Country> countries, BottomSheetDialog dialog) {
        this.activity = activity;
        this.countries = countries;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(int position, View view) {
        // Out-of-range positions, -1 included, are ignored, and the sheet stays open.
        if (position < 0 || position >= countries.size()) return;
        // Clearing every entry first leaves exactly one country selected.
        for (Country country : countries) country.setSelected(false);
        Country selected = countries.get(position);
        selected.setSelected(true);
        activity.selectedCountry = selected.getCode();
        // With no adapter, only the activity field changes. A full redraw is needed because the
        // row of the previous selection changes too.
        if (activity.countryAdapter != null) {
            activity.countryAdapter.selectedCountry = selected.getCode();
            activity.countryAdapter.notifyDataSetChanged();
        }
        dialog.dismiss();
    }
}
