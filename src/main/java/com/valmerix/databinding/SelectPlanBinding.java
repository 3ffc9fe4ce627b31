package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.input.key.c;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class SelectPlanBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvViewAll;
    public final RecyclerView rvPlans;
    public final TextView tvReferral;
    public final Button btnContinue;

    public SelectPlanBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.tvViewAll = (TextView) c.o(R.id.tvViewAll, rootView);
        this.rvPlans = (RecyclerView) c.o(R.id.rvPlans, rootView);
        this.tvReferral = (TextView) c.o(R.id.tvReferral, rootView);
        this.btnContinue = (Button) c.o(R.id.btnContinue, rootView);
    }

    public static SelectPlanBinding inflate(LayoutInflater inflater) {
        return new SelectPlanBinding((LinearLayout) inflater.inflate(R.layout.select_plan, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
