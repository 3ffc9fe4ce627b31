/*
 * Inflates a feed answer row, looks up its four inner views and passes them to the constructor,
 * which keeps them alongside the LinearLayout root; getRoot returns that root.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** Views of item_feed_answer: a doubt with one answer, its upvote and share. */
public final class ItemFeedAnswerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout clickableView;
    public final TextView tvQuestion;
    public final WebView wvAnswer;
    public final TextView tvUpvote;
    public final TextView tvShare;

    public ItemFeedAnswerBinding(LinearLayout rootView, TextView tvQuestion, WebView wvAnswer, TextView tvUpvote, TextView tvShare) {
        this.rootView = rootView;
        // clickableView is the root itself, so a click listener set on it covers the whole row.
        this.clickableView = rootView;
        this.tvQuestion = tvQuestion;
        this.wvAnswer = wvAnswer;
        this.tvUpvote = tvUpvote;
        this.tvShare = tvShare;
    }

    public static ItemFeedAnswerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(R.layout.item_feed_answer, parent, false);
        // Attaching is skipped when parent is null even if attach is true, so that call simply
        // returns an unattached row.
        if (attach && parent != null) {
            parent.addView(view);
        }
        // The lookups use the layout ids tvFeedQuestion, wvFeedAnswer, tvFeedUpvote and
        // tvFeedShare, which differ from the field names, so search the layout by these ids when
        // changing it.
        return new ItemFeedAnswerBinding((LinearLayout) view, view.findViewById(R.id.tvFeedQuestion),
                view.findViewById(R.id.wvFeedAnswer), view.findViewById(R.id.tvFeedUpvote), view.findViewById(R.id.tvFeedShare));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
