/*
 * Wraps a rating section whose views are found with plain findViewById from a LinearLayout root.
 * Two included containers are grouped into the nested Prompt and Feedback holders. bindOrNull is
 * the only way to build an instance, and it checks the root and both containers before the private
 * constructor runs, so callers test for null instead of catching an exception. The nested holders
 * search only inside their own container, so an id such as tvTitle resolves within that block.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** Binding of doc_rating: rate the document, then the Play Store prompt or the share/feedback card. */
public final class DocRatingBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final TextView ratingHeader;
    @NonNull public final LinearLayout ratingOptionsLayout;
    @NonNull public final RadioGroup ratingGroup;
    @NonNull public final LinearLayout commentLayout;
    @NonNull public final EditText etComment;
    @NonNull public final TextView tvSubmitComment;
    @NonNull public final Prompt playStoreRatingLayout;
    /** The same Play Store prompt, as the feedback view names it. */
    @NonNull public final Prompt prompt;
    @NonNull public final Feedback feedbackLayout;
    @NonNull public final TextView tvRateAction;
    @NonNull public final TextView tvMoreOptions;

    /**
     * Only the root and the two containers are checked by bindOrNull. Every other field is
     * whatever findViewById returns, which is null when the id is absent.
     */
    private DocRatingBinding(@NonNull LinearLayout root) {
        rootView = root;
        ratingHeader = root.findViewById(R.id.ratingHeader);
        ratingOptionsLayout = root.findViewById(R.id.ratingOptionsLayout);
        ratingGroup = root.findViewById(R.id.ratingGroup);
        commentLayout = root.findViewById(R.id.commentLayout);
        etComment = root.findViewById(R.id.etComment);
        tvSubmitComment = root.findViewById(R.id.tvSubmitComment);
        playStoreRatingLayout = new Prompt(root.findViewById(R.id.playStoreRatingLayout));
        prompt = playStoreRatingLayout;
        feedbackLayout = new Feedback(root.findViewById(R.id.feedbackLayout));
        tvRateAction = root.findViewById(R.id.tvRateAction);
        tvMoreOptions = root.findViewById(R.id.tvMoreOptions);
    }

    /** Binds the included doc_rating under view, or gives null when there is none. */
    public static DocRatingBinding bindOrNull(View view) {
        // instanceof is false for null, so a missing container, or one that is not a LinearLayout,
        // makes the result null instead of throwing.
        return view instanceof LinearLayout
                && view.findViewById(R.id.playStoreRatingLayout) instanceof LinearLayout
                && view.findViewById(R.id.feedbackLayout) instanceof LinearLayout
                ? new DocRatingBinding((LinearLayout) view) : null;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Holds the Play Store prompt block and its positive and negative text actions.
     */
    public static final class Prompt {
        @NonNull public final LinearLayout container;
        @NonNull public final TextView tvPositive;
        @NonNull public final TextView tvNegative;

        /**
         * Looks up the two actions inside container only, so the same ids elsewhere in the rating
         * layout are never picked up.
         */
        Prompt(LinearLayout container) {
            this.container = container;
            tvPositive = container.findViewById(R.id.tvPositive);
            tvNegative = container.findViewById(R.id.tvNegative);
        }
    }

    public static final class Feedback {
        @NonNull public final LinearLayout container;
        @NonNull public final TextView tvTitle;
        @NonNull public final TextView tvSubtitle;
        @NonNull public final TextView tvAction;
        @NonNull public final TextView tvSecondary;

        /**
         * Scoped to container in the same way as Prompt. An absent id leaves the matching field
         * null.
         */
        Feedback(LinearLayout container) {
            this.container = container;
            tvTitle = container.findViewById(R.id.tvTitle);
            tvSubtitle = container.findViewById(R.id.tvSubtitle);
            tvAction = container.findViewById(R.id.tvAction);
            tvSecondary = container.findViewById(R.id.tvSecondary);
        }
    }
}
