/*
 * Binds a dialog whose layout holds two grids and a set of count, label, action and time-left text
 * views. inflate looks up eighteen children in a fixed order, throws as soon as one is missing,
 * and passes the root plus fifteen of the found views to the first constructor (variant 0). The
 * second constructor (variant 1) fills the same public fields from an unrelated set of widgets and
 * nested bindings. What each field holds therefore depends on variant, and callers cast
 * accordingly.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class DialogOnetimeCountBinding implements ViewBinding {
    /**
     * Through inflate this is the GridLayout2 view; in variant 1 it is the first CardView.
     */
    public final ViewGroup cardContainer;
    public final View cardFooter;
    /**
     * Object because through inflate it holds the tvCorrLabel TextView, while in variant 1 it
     * holds a ShareCodeBinding.
     */
    public final Object expandedCard;
    /**
     * Object for the same reason: it holds the tvMarkedLabel TextView in variant 0 and a
     * PlanPriceBinding in variant 1.
     */
    public final Object footer;
    public final View listView;
    public final LinearLayout rootLayout;
    /**
     * Through inflate, llGridTop, llGridMiddle, llGridBottom and llGridExtra hold tvCorrectCount,
     * tvIncorrLabel, tvIncorrectCount and tvMarkedCount in that order; in variant 1 they hold four
     * LinearLayouts.
     */
    public final View llGridTop;
    public final View llGridMiddle;
    public final View llGridBottom;
    public final View llGridExtra;
    /**
     * Through inflate, llList is tvSubmit, listView is tvTimeLeft, recyclerOne is tvTimeLeftLabel
     * and recyclerTwo is tvUnAttemptedCount.
     */
    public final View llList;
    public final View recyclerOne;
    public final View recyclerTwo;
    public final TextView tvAttemptedCount;
    public final TextView tvAttemptedLabel;
    /**
     * Through inflate this does hold the tvCancel view, because inflate passes it in the
     * constructor's llGrid2 slot; in variant 1 it holds tvInviteCode.
     */
    public final TextView tvCancel;
    // Which of the two constructors built this binding.
    public final int variant;
    // The grid and time-left views ExamCountDownTimer shows (variant 0 only).
    public View root, timesup, allow;

    /**
     * inflate fills these slots by position, not by name. The llGrid1 slot gets GridLayout2,
     * llGrid2 gets tvCancel, tvCorrectCount gets tvCorrLabel, tvCorrLabel gets tvCorrectCount, and
     * so on. Work out a field's content from inflate's argument order, not from the parameter
     * names here.
     */
    public DialogOnetimeCountBinding(LinearLayout linearLayout, GridLayout llGrid1, TextView tvAttemptedCount, TextView tvAttemptedLabel, TextView llGrid2, TextView tvCorrectCount, TextView tvCorrLabel, TextView tvIncorrectCount, TextView tvMarkedCount, TextView tvIncorrLabel, TextView llHeader, TextView tvDialogTitle, TextView tvCancel, TextView tvSubmit, TextView tvTimeLeft, TextView tvUnAttemptedCount) {
        this.variant = 0;
        this.rootLayout = linearLayout;
        this.cardContainer = llGrid1;
        this.tvAttemptedCount = tvAttemptedCount;
        this.tvAttemptedLabel = tvAttemptedLabel;
        this.tvCancel = llGrid2;
        this.expandedCard = tvCorrectCount;
        this.llGridTop = tvCorrLabel;
        this.llGridMiddle = tvIncorrectCount;
        this.llGridBottom = tvMarkedCount;
        this.llGridExtra = tvIncorrLabel;
        this.footer = llHeader;
        this.llList = tvDialogTitle;
        this.listView = tvCancel;
        this.recyclerOne = tvSubmit;
        this.recyclerTwo = tvTimeLeft;
        this.cardFooter = tvUnAttemptedCount;
        // inflate passes the time-left view as tvCancel and its label as tvSubmit.
        this.root = llGrid1;
        // timesup is the same object as listView, and allow is the same object as recyclerOne, so
        // changing one changes the other.
        this.timesup = tvCancel;
        this.allow = tvSubmit;
    }

    /**
     * Variant 1 takes a different layout's widgets. The nested ShareCodeBinding and
     * PlanPriceBinding go into the Object fields expandedCard and footer, and root, timesup and
     * allow are never assigned, so they stay null.
     */
    public DialogOnetimeCountBinding(LinearLayout linearLayout, CardView nestedScrollView, ShareCodeBinding relativeLayout, LinearLayout tabLayout, LinearLayout viewPager, LinearLayout cardView, LinearLayout codeContainer, PlanPriceBinding shareButton, LinearLayout shareText, ListView toolbar, RecyclerView pbLoading, RecyclerView rvList, TextView layoutEmpty, TextView tvEarnPoints, TextView tvInviteCode, CardView tvMessage) {
        this.variant = 1;
        this.rootLayout = linearLayout;
        this.cardContainer = nestedScrollView;
        this.expandedCard = relativeLayout;
        this.llGridTop = tabLayout;
        this.llGridMiddle = viewPager;
        this.llGridBottom = cardView;
        this.llGridExtra = codeContainer;
        this.footer = shareButton;
        this.llList = shareText;
        this.listView = toolbar;
        this.recyclerOne = pbLoading;
        this.recyclerTwo = rvList;
        this.tvAttemptedCount = layoutEmpty;
        this.tvAttemptedLabel = tvEarnPoints;
        this.tvCancel = tvInviteCode;
        this.cardFooter = tvMessage;
    }

    public static DialogOnetimeCountBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent and not attached; the root must be a LinearLayout or the
        // cast in the constructor call throws ClassCastException.
        View view = inflater.inflate(LayoutIds.dialog_onetime_count, null, false);
        // Each step stores the id it is about to look up, so the throw after the chain names the
        // first missing view. For example, if tvMessage is absent, the lookups stop there and the
        // message names tvMessage's resource.
        int id = ViewIds.GridLayout1;
        GridLayout llGrid1 = ViewBindings.findChildViewById(view, id);
        if (llGrid1 != null) {
            id = ViewIds.GridLayout2;
            GridLayout llGrid2 = ViewBindings.findChildViewById(view, id);
            if (llGrid2 != null) {
                id = ViewIds.tvAttemptedCount;
                TextView tvAttemptedCount = ViewBindings.findChildViewById(view, id);
                if (tvAttemptedCount != null) {
                    id = ViewIds.tvAttemptedLabel;
                    TextView tvAttemptedLabel = ViewBindings.findChildViewById(view, id);
                    if (tvAttemptedLabel != null) {
                        id = ViewIds.tvCancel;
                        TextView tvCancel = ViewBindings.findChildViewById(view, id);
                        if (tvCancel != null) {
                            id = ViewIds.tvCorrLabel;
                            TextView tvCorrLabel = ViewBindings.findChildViewById(view, id);
                            if (tvCorrLabel != null) {
                                id = ViewIds.tvCorrectCount;
                                TextView tvCorrectCount = ViewBindings.findChildViewById(view, id);
                                if (tvCorrectCount != null) {
                                    id = ViewIds.tvDialogTitle;
                                    TextView tvDialogTitle = ViewBindings.findChildViewById(view, id);
                                    if (tvDialogTitle != null) {
                                        id = ViewIds.tvIncorrLabel;
                                        TextView tvIncorrLabel = ViewBindings.findChildViewById(view, id);
                                        if (tvIncorrLabel != null) {
                                            id = ViewIds.tvIncorrectCount;
                                            TextView tvIncorrectCount = ViewBindings.findChildViewById(view, id);
                                            if (tvIncorrectCount != null) {
                                                id = ViewIds.tvMarkedCount;
                                                TextView tvMarkedCount = ViewBindings.findChildViewById(view, id);
                                                if (tvMarkedCount != null) {
                                                    id = ViewIds.tvMarkedLabel;
                                                    TextView tvMarkedLabel = ViewBindings.findChildViewById(view, id);
                                                    if (tvMarkedLabel != null) {
                                                        id = ViewIds.tvMessage;
                                                        TextView tvMessage = ViewBindings.findChildViewById(view, id);
                                                        if (tvMessage != null) {
                                                            id = ViewIds.tvSubmit;
                                                            TextView tvSubmit = ViewBindings.findChildViewById(view, id);
                                                            if (tvSubmit != null) {
                                                                id = ViewIds.tvTimeLeft;
                                                                TextView tvTimeLeft = ViewBindings.findChildViewById(view, id);
                                                                if (tvTimeLeft != null) {
                                                                    id = ViewIds.tvTimeLeftLabel;
                                                                    TextView tvTimeLeftLabel = ViewBindings.findChildViewById(view, id);
                                                                    if (tvTimeLeftLabel != null) {
                                                                        id = ViewIds.tvUnAttemptedCount;
                                                                        TextView tvUnAttemptedCount = ViewBindings.findChildViewById(view, id);
                                                                        if (tvUnAttemptedCount != null) {
                                                                            id = ViewIds.tvUnattemptLabel;
                                                                            TextView tvUnattemptLabel = ViewBindings.findChildViewById(view, id);
                                                                            if (tvUnattemptLabel != null) {
                                                                                id = ViewIds.tvUnseenCount;
                                                                                TextView tvUnseenCount = ViewBindings.findChildViewById(view, id);
                                                                                if (tvUnseenCount != null) {
                                                                                    // Arguments are positional. tvCancel lands in the
                                                                                    // llGrid2 parameter, tvTimeLeft in tvCancel and
                                                                                    // tvTimeLeftLabel in tvSubmit, and the timesup and
                                                                                    // allow fields depend on exactly that placement.
                                                                                    return new DialogOnetimeCountBinding((LinearLayout) view, llGrid2, tvAttemptedCount, tvAttemptedLabel, tvCancel, tvCorrLabel, tvCorrectCount, tvIncorrLabel, tvIncorrectCount, tvMarkedCount, tvMarkedLabel, tvSubmit, tvTimeLeft, tvTimeLeftLabel, tvUnAttemptedCount, tvUnseenCount);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only after a failed lookup, when id holds the first view that was not found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        // Both variants return the LinearLayout given first to their constructor.
        return this.rootLayout;
    }
}
