/*
 * Keeps ready references to a RelativeLayout-rooted view tree. The root and thirteen other views
 * are stored from constructor arguments, and three more are looked up beneath the root when the
 * object is built. Every field is final and never changes after construction.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import com.valmerix.util.ProgressWheel;

public final class ActivitySearchBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ProgressWheel progressWheel;
    public final RelativeLayout rlLayout;
    public final EditText etSearch;
    public final LinearLayout cvJoinLeave;
    public final RecyclerView rvSuggestions;
    public final TextView tvExploreMyCourses;
    public final CardView cvContainer1;
    public final CardView cvContainer2;
    public final CardView cvExploreMyCourses;
    public final ImageView ivClose;
    public final LinearLayout llContainer3;
    public final TextView tvCategory1;
    public final TextView tvCategory2;
    public final TextView tvExploreOtherCourses;
    public final LinearLayout resultsLayout;
    public final View progressBar;

    /**
     * Arguments are positional across thirty-one parameters, and the stored ones are matched by
     * name, so callers must follow this exact order. Many parameters share the View or TextView
     * type, so a misplaced argument compiles without complaint.
     */
    public ActivitySearchBinding(RelativeLayout rootView, CardView cvContainer1, CardView cvContainer2, CardView cvExploreMyCourses, LinearLayout cvJoinLeave, View p5, View p6, EditText etSearch, View p8, View p9, View p10, View p11, ImageView ivClose, View p13, View p14, LinearLayout llContainer3, View p16, View p17, View p18, View p19, RelativeLayout rlLayout, View p21, View p22, RecyclerView rvSuggestions, View p24, TextView tvCategory1, TextView tvCategory2, View p27, TextView tvExploreMyCourses, TextView tvExploreOtherCourses, View p30) {
        this.rootView = rootView;
        this.cvContainer1 = cvContainer1;
        this.cvContainer2 = cvContainer2;
        this.cvExploreMyCourses = cvExploreMyCourses;
        this.cvJoinLeave = cvJoinLeave;
        this.etSearch = etSearch;
        this.ivClose = ivClose;
        this.llContainer3 = llContainer3;
        this.rlLayout = rlLayout;
        this.rvSuggestions = rvSuggestions;
        this.tvCategory1 = tvCategory1;
        this.tvCategory2 = tvCategory2;
        this.tvExploreMyCourses = tvExploreMyCourses;
        this.tvExploreOtherCourses = tvExploreOtherCourses;
        // ViewBindings.findChildViewById searches the root's descendants and returns null when the
        // id is absent. The cast lets null through, but a view of another class under this id
        // throws ClassCastException during construction.
        this.progressWheel = (ProgressWheel) ViewBindings.findChildViewById(rootView, R.id.progressWheel);
        this.resultsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.resultsLayout);
        // progressBar keeps the plain View type, so no cast is applied and any view with this id
        // is accepted.
        this.progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
