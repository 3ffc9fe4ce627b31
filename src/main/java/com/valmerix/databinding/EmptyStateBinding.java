package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class EmptyStateBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View attemptTest;
    public final CardView cvExploreRecommended;
    public final View exploreCourse;
    public final ImageView ivEmpty;
    public final TextView tvButton;
    public final TextView tvNoData;
    public final View viewDoc;

    public EmptyStateBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.attemptTest = (View) c.o(R.id.attemptTest, rootView);
        this.cvExploreRecommended = (CardView) c.o(R.id.cvExploreRecommended, rootView);
        this.exploreCourse = (View) c.o(R.id.exploreCourse, rootView);
        this.ivEmpty = (ImageView) c.o(R.id.ivEmpty, rootView);
        this.tvButton = (TextView) c.o(R.id.tvButton, rootView);
        this.tvNoData = (TextView) c.o(R.id.tvNoData, rootView);
        this.viewDoc = (View) c.o(R.id.viewDoc, rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
