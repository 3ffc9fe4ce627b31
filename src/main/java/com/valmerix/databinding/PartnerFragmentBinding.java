/*
 * Holds the views of a scrolling screen: recycler lists for study packages, top courses, top
 * educators and buy-together items, with their section layouts and labels, a shimmer layout, and
 * nested bindings for the banner card, placeholder and watermark. Nearly everything arrives
 * through the public constructor from the caller, and only the three top-classes views are
 * searched here. No argument is checked, so null inputs become null fields.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class PartnerFragmentBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final CategoryResultCardBinding llBanner;
    public final TextView tvTopCoursesLabel;
    public final TextView tvViewAll4;
    public final CurrencyOptionBinding watermark;
    public final LinearLayout lrShimmer;
    public final RecyclerView rvTopCourses;
    public final RecyclerView rvTopEducators;
    public final LinearLayout cvViewMore1;
    public final LinearLayout layoutOfferBanner;
    public final LinearLayout llBuyTogether;
    public final NestedScrollView nestedScrollView;
    public final RecyclerView rvStudyPackages;
    public final TextView tvViewallBuyTogether;
    public final View vTopCourse1;
    public final RetryStateBinding placeholder;
    public final View topClassesHeader;
    public final View topClassesList;
    public final View topClassesSection;
    public final LinearLayout llPackages;
    public final LinearLayout llTopCourses;
    public final LinearLayout llTopEducators;
    public final RecyclerView rvBuyTogether;
    public final TextView tvViewMore1;
    public final View vTopCourse;

    /**
     * Arguments declared as plain View are cast to their field types. A view of the wrong class
     * passed for llPackages, llTopCourses, llTopEducators, rvBuyTogether or tvViewMore1 throws
     * ClassCastException here, while null passes through the cast. The parameter order differs
     * from the field order, so callers must follow the parameter list exactly.
     */
    public PartnerFragmentBinding(NestedScrollView rootView, LinearLayout cvViewMore1, View p2, LinearLayout layoutOfferBanner, CategoryResultCardBinding llBanner, LinearLayout llBuyTogether, View p6, View p7, View p8, LinearLayout lrShimmer, View p10, RetryStateBinding placeholder, View p12, RecyclerView rvStudyPackages, RecyclerView rvTopCourses, RecyclerView rvTopEducators, TextView tvTopCoursesLabel, TextView tvViewAll4, View p18, TextView tvViewallBuyTogether, View p20, View vTopCourse1, CurrencyOptionBinding watermark) {
        this.rootView = rootView;
        // nestedScrollView is a second reference to the root, not a separate child.
        this.nestedScrollView = rootView;
        this.cvViewMore1 = cvViewMore1;
        this.layoutOfferBanner = layoutOfferBanner;
        this.llBanner = llBanner;
        this.llBuyTogether = llBuyTogether;
        this.lrShimmer = lrShimmer;
        this.placeholder = placeholder;
        this.rvStudyPackages = rvStudyPackages;
        this.rvTopCourses = rvTopCourses;
        this.rvTopEducators = rvTopEducators;
        this.tvTopCoursesLabel = tvTopCoursesLabel;
        this.tvViewAll4 = tvViewAll4;
        this.tvViewallBuyTogether = tvViewallBuyTogether;
        this.vTopCourse1 = vTopCourse1;
        this.watermark = watermark;
        this.llPackages = (LinearLayout) p6;
        this.llTopCourses = (LinearLayout) p7;
        this.llTopEducators = (LinearLayout) p8;
        this.rvBuyTogether = (RecyclerView) p12;
        this.tvViewMore1 = (TextView) p18;
        this.vTopCourse = p20;
        // Looked up after all assignments; findChildViewById searches only descendants of the root
        // and returns null on no match, so these three fields may be null.
        this.topClassesHeader = ViewBindings.findChildViewById(rootView, R.id.topClassesHeader);
        this.topClassesList = ViewBindings.findChildViewById(rootView, R.id.topClassesList);
        this.topClassesSection = ViewBindings.findChildViewById(rootView, R.id.topClassesSection);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
