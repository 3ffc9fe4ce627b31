/*
 * Inflates the test discussion layout and keeps direct references to its views, so callers can
 * show, hide and fill them without searching the tree again. The static factory inflates the
 * layout, the private constructor resolves every view once from the root, and getRoot hands the
 * root to whatever attaches it.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** Views of fragment_test_discussion, named by their ids. */
public final class FragmentTestDiscussionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvTitle;
    public final LinearLayout llFilter;
    public final LinearLayout llUpgrade;
    public final LinearLayout llLoading;
    public final TextView tvQuote;
    public final RelativeLayout rlContent;
    public final RecyclerView rvDiscussions;
    public final NoDataLayoutBinding noData;
    public final ProgressBar progressBar;

    /**
     * Each lookup uses findViewById on the root, which returns null for an id that is not in the
     * layout instead of failing, so a missing view only shows up when its field is used.
     */
    private FragmentTestDiscussionBinding(LinearLayout rootView) {
        this.rootView = rootView;
        tvTitle = rootView.findViewById(R.id.tvTitle);
        llFilter = rootView.findViewById(R.id.llFilter);
        llUpgrade = rootView.findViewById(R.id.llUpgrade);
        llLoading = rootView.findViewById(R.id.llLoading);
        tvQuote = rootView.findViewById(R.id.tvQuote);
        rlContent = rootView.findViewById(R.id.rlContent);
        rvDiscussions = rootView.findViewById(R.id.rvDiscussions);
        // The included block is first found as a plain view and then wrapped in its own binding,
        // so its inner views are reached through noData.
        noData = NoDataLayoutBinding.bind(rootView.findViewById(R.id.noData));
        progressBar = rootView.findViewById(R.id.progressBar);
    }

    public static FragmentTestDiscussionBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no parent LayoutParams, so its layout_width and
        // layout_height attributes take effect only once the caller adds it to a container.
        return new FragmentTestDiscussionBinding((LinearLayout) inflater.inflate(R.layout.fragment_test_discussion, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
