/*
 * Holds typed references to the views of one inflated layout and returns its root through getRoot.
 * Two constructors fill the same shared fields in different slots, and each fixes variant at 0 or
 * 1. getRoot reads variant to decide whether mainLayout or topView is the root. bindCourseSuccess
 * walks an existing view tree and looks up each required child by ID in a fixed order. It builds a
 * variant 1 instance only if every lookup succeeds; otherwise it throws a NullPointerException
 * naming the first ID it could not find.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.ViewIds;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Fields are typed loosely as View or ViewGroup so that both constructors can store their
 * differently typed views in them; the concrete type a field holds depends on variant.
 */
public final class CourseSuccessBinding implements androidx.viewbinding.ViewBinding {
    // Selects which of the layouts this binding holds.
    public final int variant;
    /**
     * In variant 0 this is the root; in variant 1 it holds the layout passed as mainLayout, which
     * bindCourseSuccess takes from llIncludeCourse.
     */
    public final LinearLayout mainLayout;
    /**
     * Variant 0 stores an ImageView here; variant 1 stores the NestedScrollView root, which
     * getRoot casts back.
     */
    public final View topView;
    /**
     * Variant 0 stores a progress indicator here; variant 1 stores the Button found under
     * btnContinue.
     */
    public final View statusView;
    public final LinearLayout secondLayout;
    /**
     * Variant 0 stores a RelativeLayout here; variant 1 stores the CardView found under
     * cvViewLesssCourses.
     */
    public final ViewGroup container;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView actionText;
    public final TextView messageText;
    public final TextView statementText;
    public final TextView viewAllText;

    /**
     * Builds variant 0, whose root is mainLayout. The parameter order differs from the field
     * order, so callers must match arguments by position: the third argument becomes secondLayout
     * and the fourth becomes statusView.
     */
    public CourseSuccessBinding(LinearLayout mainLayout, ImageView topView, LinearLayout secondLayout, CircularProgressIndicator statusView, RelativeLayout container, RecyclerView recyclerView, TextView titleText, TextView actionText, TextView messageText, TextView statementText, TextView viewAllText) {
        this.variant = 0;
        this.mainLayout = mainLayout;
        this.topView = topView;
        this.secondLayout = secondLayout;
        this.statusView = statusView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.actionText = actionText;
        this.messageText = messageText;
        this.statementText = statementText;
        this.viewAllText = viewAllText;
    }

    @Override
    public final View getRoot() {
        // Any variant other than 0 returns topView cast to NestedScrollView. For variant 0
        // instances topView is an ImageView, so this switch must stay keyed on variant.
        switch (this.variant) {
            case 0:
                return this.mainLayout;
            default:
                return (NestedScrollView) this.topView;
        }
    }

    /**
     * Binds to a tree that is already inflated, so view must be a NestedScrollView or the cast
     * below throws ClassCastException. Lookups run in a fixed order and stop at the first absent
     * view. missingId always carries the ID of the lookup in progress, so the exception names that
     * one view.
     */
    public static CourseSuccessBinding bindCourseSuccess(View view) {
        // Stays null when the button lookup fails, which skips the whole chain and lets the throw
        // report btnContinue.
        CardView cardView = null;
        int missingId = ViewIds.btnContinue;
        Button button = ViewBindings.findChildViewById(view, missingId);
        if (button != null) {
            // Reassigned before the lookup so that, if the card is absent, the throw below reports
            // cvViewLesssCourses rather than btnContinue.
            missingId = ViewIds.cvViewLesssCourses;
            cardView = (CardView) ViewBindings.findChildViewById(view, missingId);
        }
        if (cardView != null) {
            int categoryCoursesId = ViewIds.llCategoryCourses1;
            // This layout, llGetWithPackage, llPackageView and llWhatYouGet are only checked for
            // presence and are not stored in the binding.
            LinearLayout categoryCoursesLayout = ViewBindings.findChildViewById(view, categoryCoursesId);
            if (categoryCoursesLayout != null) {
                int getWithPackageId = ViewIds.llGetWithPackage;
                LinearLayout getWithPackageLayout = ViewBindings.findChildViewById(view, getWithPackageId);
                if (getWithPackageLayout != null) {
                    int includeCourseId = ViewIds.llIncludeCourse;
                    LinearLayout includeCourseLayout = ViewBindings.findChildViewById(view, includeCourseId);
                    if (includeCourseLayout != null) {
                        // The cast runs only after three lookups have passed, so a tree missing
                        // one of them fails with the NullPointerException rather than a
                        // ClassCastException.
                        NestedScrollView nestedScrollView = (NestedScrollView) view;
                        int packageViewId = ViewIds.llPackageView;
                        LinearLayout packageViewLayout = ViewBindings.findChildViewById(view, packageViewId);
                        if (packageViewLayout != null) {
                            int viewAllId = ViewIds.llViewAll;
                            LinearLayout viewAllLayout = ViewBindings.findChildViewById(view, viewAllId);
                            if (viewAllLayout != null) {
                                int whatYouGetId = ViewIds.llWhatYouGet;
                                LinearLayout whatYouGetLayout = ViewBindings.findChildViewById(view, whatYouGetId);
                                if (whatYouGetLayout != null) {
                                    int categoryCoursesListId = ViewIds.rvCategoryCourses1;
                                    RecyclerView rvCategoryCourses1 = ViewBindings.findChildViewById(view, categoryCoursesListId);
                                    if (rvCategoryCourses1 != null) {
                                        int categoryTitleId = ViewIds.tvCategoryTitle;
                                        TextView categoryTitle = ViewBindings.findChildViewById(view, categoryTitleId);
                                        if (categoryTitle != null) {
                                            int continueLearningId = ViewIds.tvContinueLearning;
                                            TextView continueLearning = ViewBindings.findChildViewById(view, continueLearningId);
                                            if (continueLearning != null) {
                                                int getWithPackageTextId = ViewIds.tvGetWithPackage;
                                                // This view is required but not kept, like
                                                // tvViewAllCourses further down.
                                                if (((TextView) ViewBindings.findChildViewById(view, getWithPackageTextId)) != null) {
                                                    int successMessageId = ViewIds.tvSuccessMessage;
                                                    TextView successMessage = ViewBindings.findChildViewById(view, successMessageId);
                                                    if (successMessage != null) {
                                                        int successStatementId = ViewIds.tvSuccessStatement;
                                                        TextView successStatement = ViewBindings.findChildViewById(view, successStatementId);
                                                        if (successStatement != null) {
                                                            int viewAllTextId = ViewIds.tvViewAll;
                                                            TextView viewAllText = ViewBindings.findChildViewById(view, viewAllTextId);
                                                            if (viewAllText != null) {
                                                                int viewAllCoursesId = ViewIds.tvViewAllCourses;
                                                                if (((TextView) ViewBindings.findChildViewById(view, viewAllCoursesId)) != null) {
                                                                    // The arguments match the second constructor by
                                                                    // type, so the result is variant 1. The scroll view
                                                                    // becomes topView, the button statusView, the card
                                                                    // container, llIncludeCourse mainLayout and
                                                                    // llViewAll secondLayout.
                                                                    return new CourseSuccessBinding(nestedScrollView, button, cardView, includeCourseLayout, viewAllLayout, rvCategoryCourses1, categoryTitle, continueLearning, successMessage, successStatement, viewAllText);
                                                                }
                                                                // Each else branch records the ID whose lookup
                                                                // returned null. For example, if tvSuccessMessage is
                                                                // absent, missingId becomes successMessageId and the
                                                                // message names that resource.
                                                                missingId = viewAllCoursesId;
                                                            } else {
                                                                missingId = viewAllTextId;
                                                            }
                                                        } else {
                                                            missingId = successStatementId;
                                                        }
                                                    } else {
                                                        missingId = successMessageId;
                                                    }
                                                } else {
                                                    missingId = getWithPackageTextId;
                                                }
                                            } else {
                                                missingId = continueLearningId;
                                            }
                                        } else {
                                            missingId = categoryTitleId;
                                        }
                                    } else {
                                        missingId = categoryCoursesListId;
                                    }
                                } else {
                                    missingId = whatYouGetId;
                                }
                            } else {
                                missingId = viewAllId;
                            }
                        } else {
                            missingId = packageViewId;
                        }
                    } else {
                        missingId = includeCourseId;
                    }
                } else {
                    missingId = getWithPackageId;
                }
            } else {
                missingId = categoryCoursesId;
            }
        }
        // Every failed lookup ends here; getResourceName turns the numeric ID into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Builds variant 1. Its parameters are the concrete types bindCourseSuccess finds, which is
     * how Java picks this overload over the variant 0 constructor.
     */
    public CourseSuccessBinding(NestedScrollView topView, Button statusView, CardView container, LinearLayout mainLayout, LinearLayout secondLayout, RecyclerView recyclerView, TextView titleText, TextView actionText, TextView messageText, TextView statementText, TextView viewAllText) {
        this.variant = 1;
        this.topView = topView;
        this.statusView = statusView;
        this.container = container;
        this.secondLayout = secondLayout;
        this.mainLayout = mainLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.actionText = actionText;
        this.messageText = messageText;
        this.statementText = statementText;
        this.viewAllText = viewAllText;
    }
}
