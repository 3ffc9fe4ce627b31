package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class ExploreBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvEmptyMessage;
    public final TextView tvEmptyTitle;
    /** The explore options shown on an empty tab, and the actions around them. */
    public final View topSection, exploreOptions, exploreCourse, viewDoc, attemptTest, watchVid, secondaryAction;
    public final TextView startLearning;

    private ExploreBinding(LinearLayout rootView, TextView tvEmptyMessage, TextView tvEmptyTitle) {
        this.rootView = rootView;
        this.tvEmptyMessage = tvEmptyMessage;
        this.tvEmptyTitle = tvEmptyTitle;
        this.topSection = c.o(R.id.topSection, rootView);
        this.exploreOptions = c.o(R.id.exploreOptions, rootView);
        this.exploreCourse = c.o(R.id.exploreCourse, rootView);
        this.viewDoc = c.o(R.id.viewDoc, rootView);
        this.attemptTest = c.o(R.id.attemptTest, rootView);
        this.watchVid = c.o(R.id.watchVid, rootView);
        this.secondaryAction = c.o(R.id.secondaryAction, rootView);
        this.startLearning = (TextView) c.o(R.id.startLearning, rootView);
    }

    public static ExploreBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.tvEmptyMessage;
            TextView tvEmptyMessage = (TextView) c.o(id, rootView);
            if (tvEmptyMessage == null) {
                break missingId;
            }
            id = R.id.tvEmptyTitle;
            TextView tvEmptyTitle = (TextView) c.o(id, rootView);
            if (tvEmptyTitle == null) {
                break missingId;
            }
            return new ExploreBinding((LinearLayout) rootView, tvEmptyMessage, tvEmptyTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
