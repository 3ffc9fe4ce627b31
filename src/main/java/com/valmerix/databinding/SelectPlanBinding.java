/*
 * Inflates the plan selection layout and binds a view-all label, the plans list, a referral label
 * and a continue button. inflate creates the root with no parent and hands it to the public
 * constructor, which does the lookups.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class SelectPlanBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvViewAll;
    public final RecyclerView rvPlans;
    public final TextView tvReferral;
    public final Button btnContinue;

    /**
     * Lookups are unchecked, so any of the four fields may be null if its ID is absent from the
     * layout.
     */
    public SelectPlanBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.tvViewAll = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvViewAll);
        this.rvPlans = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvPlans);
        this.tvReferral = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvReferral);
        this.btnContinue = (Button) ViewBindings.findChildViewById(rootView, R.id.btnContinue);
    }

    public static SelectPlanBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflated root is attached nowhere, so the caller must add getRoot
        // to a container itself.
        return new SelectPlanBinding((LinearLayout) inflater.inflate(R.layout.select_plan, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
