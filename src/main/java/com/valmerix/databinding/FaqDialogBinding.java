/*
 * Holds the views of an FAQ dialog in one of three shapes, each built by its own constructor and
 * tagged in classId as 0, 1 or 2. Several fields are declared as broad types so that each shape
 * can store different widgets in them. inflate inflates the FAQ dialog layout, requires ten child
 * views by ID, throws a NullPointerException naming the first one absent, and passes the found
 * views to the form-1 constructor. In form 1 the root field holds an inner section rather than the
 * inflated top view, so getRoot switches on classId and returns scrollContainer for that form.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.util.NonScrollExpandableListView;
import com.github.mikephil.charting.charts.PieChart;

public final class FaqDialogBinding implements ViewBinding {
    /**
     * 0, 1 or 2 according to the constructor used; getRoot relies on it to know which field holds
     * the top-level view and which type to cast it to.
     */
    public final int classId;
    @NonNull
    public final TextView commentInput;
    @NonNull
    public final View iconImage;
    @NonNull
    public final ViewGroup scrollContainer;
    /**
     * Declared as View since form 0 stores a ListView here, form 1 a NonScrollExpandableListView
     * and form 2 a TextView.
     */
    @NonNull
    public final View questionList;
    /**
     * Top-level view in forms 0 and 2 but, in form 1, the llDifferentQuestion section; code
     * needing the dialog's top view has to go through getRoot rather than this field.
     */
    @NonNull
    public final ViewGroup root;

    @NonNull
    public final TextView askDifferentText;

    @NonNull
    public final TextView checkFaqText;

    @NonNull
    public final TextView faqsText;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView submitProblemText;

    /** The ask-a-different-question section (llDifferentQuestion in form 1): shown when no FAQ matches or on reset. */
    public final View noResultLayout, faqOptionsLayout;

    /**
     * Form 0: noResultLayout and faqOptionsLayout are both set to the root LinearLayout itself.
     */
    public FaqDialogBinding(@NonNull LinearLayout root, @NonNull EditText commentInput, @NonNull ImageView iconImage,
                             @NonNull LinearLayout scrollContainer, @NonNull ListView questionList,
                             @NonNull TextView askDifferentText, @NonNull TextView checkFaqText, @NonNull TextView faqsText,
                             @NonNull TextView headerText, @NonNull TextView tvDontAskAgain, @NonNull TextView submitProblemText) {
        this.root = root;
        this.commentInput = commentInput;
        this.iconImage = iconImage;
        this.scrollContainer = scrollContainer;
        this.questionList = questionList;
        this.askDifferentText = askDifferentText;
        this.checkFaqText = checkFaqText;
        this.faqsText = faqsText;
        this.headerText = headerText;
        this.submitProblemText = submitProblemText;
        this.noResultLayout = this.faqOptionsLayout = root;
        classId = 0;
    }

    /**
     * Form 1, used by inflate: parameter names do not match the fields they fill, e.g. etSearch
     * lands in submitProblemText and tvSubmitProblem in headerText, so the mapping is by position.
     */
    public FaqDialogBinding(@NonNull ScrollView scrollContainer,
                             @NonNull NonScrollExpandableListView elvFrequentQuestions, @NonNull EditText etComment,
                             @NonNull EditText etSearch, @NonNull ImageView ivIconImage, @NonNull LinearLayout llDifferentQuestion,
                             @NonNull TextView tvAskDifferent, @NonNull TextView tvCheckFaq, @NonNull TextView tvFaq,
                             @NonNull TextView tvSubmitProblem) {
        this.scrollContainer = scrollContainer;
        this.questionList = elvFrequentQuestions;
        this.commentInput = etComment;
        this.submitProblemText = etSearch;
        this.iconImage = ivIconImage;
        this.root = llDifferentQuestion;
        this.askDifferentText = tvAskDifferent;
        this.checkFaqText = tvCheckFaq;
        this.faqsText = tvFaq;
        this.headerText = tvSubmitProblem;
        // Both section fields reference the same LinearLayout, so a visibility change made through
        // either name acts on that one view.
        this.noResultLayout = this.faqOptionsLayout = llDifferentQuestion;
        classId = 1;
    }

    /**
     * Form 2: the PieChart assignment to the ViewGroup field compiles only because the chart class
     * extends ViewGroup; commentInput, iconImage and questionList all receive plain TextViews
     * here.
     */
    public FaqDialogBinding(@NonNull ConstraintLayout rootView, @NonNull PieChart dataTracker,
                             @NonNull TextView askDifferentText, @NonNull TextView checkFaqText,
                             @NonNull TextView faqsText, @NonNull TextView headerText, @NonNull TextView submitProblemText,
                             @NonNull TextView commentInput, @NonNull TextView iconImage, @NonNull TextView questionList) {
        this.root = rootView;
        this.scrollContainer = dataTracker;
        this.askDifferentText = askDifferentText;
        this.checkFaqText = checkFaqText;
        this.faqsText = faqsText;
        this.headerText = headerText;
        this.submitProblemText = submitProblemText;
        this.commentInput = commentInput;
        this.iconImage = iconImage;
        this.questionList = questionList;
        this.noResultLayout = this.faqOptionsLayout = rootView;
        classId = 2;
    }

    @NonNull
    public static FaqDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own top view
        // unattached, and its layout_ attributes are not applied until the caller adds it to a
        // parent.
        View rootView = inflater.inflate(LayoutIds.dialog_infinity_faq, null, false);
        // Each required child is looked up in turn; the first missing one leaves the block.
        int id;
        // id tracks the lookup under way, so after a break it still holds the missing view's ID
        // for the message below.
        missingId:
        {
            id = ViewIds.elvFrequentQuestions;
            NonScrollExpandableListView elvFrequentQuestions = ViewBindings.findChildViewById(rootView, id);
            if (elvFrequentQuestions == null) {
                break missingId;
            }

            id = ViewIds.etComment;
            EditText etComment = ViewBindings.findChildViewById(rootView, id);
            if (etComment == null) {
                break missingId;
            }

            id = ViewIds.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = ViewIds.ivIconImage;
            ImageView ivIconImage = ViewBindings.findChildViewById(rootView, id);
            if (ivIconImage == null) {
                break missingId;
            }

            id = ViewIds.llDifferentQuestion;
            LinearLayout llDifferentQuestion = ViewBindings.findChildViewById(rootView, id);
            if (llDifferentQuestion == null) {
                break missingId;
            }

            id = ViewIds.tvAskDifferent;
            TextView tvAskDifferent = ViewBindings.findChildViewById(rootView, id);
            if (tvAskDifferent == null) {
                break missingId;
            }

            id = ViewIds.tvCheckFaq;
            TextView tvCheckFaq = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckFaq == null) {
                break missingId;
            }

            id = ViewIds.tvFaqs;
            TextView tvFaq = ViewBindings.findChildViewById(rootView, id);
            if (tvFaq == null) {
                break missingId;
            }

            id = ViewIds.tvHeader;
            TextView tvDontAskAgain = ViewBindings.findChildViewById(rootView, id);
            if (tvDontAskAgain == null) {
                break missingId;
            }

            id = ViewIds.tvSubmitProblem;
            TextView tvSubmitProblem = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmitProblem == null) {
                break missingId;
            }

            // Types match the form-1 constructor, so inflate always yields classId 1; the
            // ScrollView cast throws ClassCastException if the layout's top view is another type,
            // after all ten lookups have passed.
            return new FaqDialogBinding((ScrollView) rootView, elvFrequentQuestions, etComment, etSearch,
                    ivIconImage, llDifferentQuestion, tvAskDifferent, tvCheckFaq,
                    tvFaq, tvSubmitProblem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        // Example: a binding from inflate has classId 1, so the ScrollView in scrollContainer is
        // returned, not root, which there holds llDifferentQuestion. Each cast throws
        // ClassCastException if the field's object is another type.
        switch (classId) {
            case 0:
                return (LinearLayout) root;
            case 1:
                return (ScrollView) scrollContainer;
            default:
                return (ConstraintLayout) root;
        }
    }
}
