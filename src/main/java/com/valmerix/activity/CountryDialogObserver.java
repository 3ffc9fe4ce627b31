/*
 * Receives a country list from an RxJava source and shows it as a cancellable bottom sheet in
 * JoinNewCourseActivity. onNext inflates the dialog layout, confirms that both required child
 * views exist, and shows the sheet only if the activity is still alive. It then wires a
 * CountryAdapter whose selection listener holds the list and the sheet, and stores that adapter on
 * the activity. onComplete, onError and onSubscribe do nothing, so errors from the source are
 * dropped.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;
import com.valmerix.adapter.CountryAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

public final class CountryDialogObserver implements Observer {
    public final JoinNewCourseActivity activity;

    public CountryDialogObserver(JoinNewCourseActivity joinNewCourseActivity) {
        this.activity = joinNewCourseActivity;
    }

    @Override
    public final void onNext(Object obj) {
        // Each emission is cast to ArrayList; any other type throws ClassCastException.
        ArrayList arrayList = (ArrayList) obj;
        JoinNewCourseActivity joinNewCourseActivity = this.activity;
        View inflate = joinNewCourseActivity.getLayoutInflater().inflate(R.layout.dialog_country_option, null, false);
        int id = R.id.rvCountryList;
        RecyclerView rvCountryList = ViewBindings.findChildViewById(inflate, id);
        if (rvCountryList != null) {
            id = R.id.tvOrderTotalLabel;
            // The label is looked up only to confirm that the layout has it; when either lookup
            // fails, id holds the missing view's ID for the exception below.
            if (((TextView) ViewBindings.findChildViewById(inflate, id)) != null) {
                LinearLayout linearLayout = (LinearLayout) inflate;
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(joinNewCourseActivity);
                bottomSheetDialog.setContentView(linearLayout);
                bottomSheetDialog.setCancelable(true);
                bottomSheetDialog.setCanceledOnTouchOutside(true);
                try {
                    // Showing a dialog on a finishing or destroyed activity can throw a
                    // window-token error, so the sheet is shown only while the activity is alive
                    // and any exception is caught. The adapter is wired either way.
                    if (!joinNewCourseActivity.isFinishing() && !joinNewCourseActivity.isDestroyed()) {
                        bottomSheetDialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String selectedCountry = joinNewCourseActivity.selectedCountry;
                // The listener gets the same list and the sheet, so it has both available when a
                // row is picked.
                CountrySelectListener countrySelectListener = new CountrySelectListener(joinNewCourseActivity, arrayList, bottomSheetDialog);
                CountryAdapter countryAdapter = new CountryAdapter();
                countryAdapter.activity = joinNewCourseActivity;
                countryAdapter.countries = arrayList;
                countryAdapter.listener = countrySelectListener;
                countryAdapter.selectedCountry = selectedCountry;
                joinNewCourseActivity.countryAdapter = countryAdapter;
                androidx.compose.ui.modifier.f.setLinearLayoutManager(1, rvCountryList);
                rvCountryList.setAdapter(joinNewCourseActivity.countryAdapter);
                return;
            }
        }
        // Reached only when a lookup failed; id names whichever view was missing, e.g.
        // rvCountryList when the list itself is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }
}
