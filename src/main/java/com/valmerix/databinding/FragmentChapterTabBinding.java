/*
 * Inflates the chapter-tab layout and resolves its views eagerly in the constructor. Several views
 * are exposed under more than one field name, so callers using either name reach the same object.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

/** fragment_chapter_tab: a chapter tab's viewed/not-viewed filter, content list and empty states. */
public final class FragmentChapterTabBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final NestedScrollView scrollView;
    public final TextView tvViewed, filterViewed, filterOneButton;
    public final TextView tvNotViewed, filterAll, filterTwoButton;
    public final RecyclerView rvDocuments, recyclerView;
    public final LayoutEmptyStateBinding emptyState, emptyStateLayout;
    public final ExploreCardBinding layoutEmpty;
    public final LinearLayout practiceReviewLayout;

    public FragmentChapterTabBinding(NestedScrollView root) {
        // rootView and scrollView are one object, and the layout root must be a NestedScrollView
        // or the cast in inflate throws ClassCastException.
        rootView = scrollView = root;
        // Each chained assignment stores a single lookup in three fields, so a change made through
        // filterViewed shows through tvViewed too. findViewById returns null for a missing id, and
        // then all three fields are null.
        tvViewed = filterViewed = filterOneButton = root.findViewById(R.id.tvViewed);
        tvNotViewed = filterAll = filterTwoButton = root.findViewById(R.id.tvNotViewed);
        rvDocuments = recyclerView = root.findViewById(R.id.rvDocuments);
        emptyState = emptyStateLayout = new LayoutEmptyStateBinding(root.findViewById(R.id.emptyState));
        layoutEmpty = ExploreCardBinding.bind(root.findViewById(R.id.nodataView));
        practiceReviewLayout = root.findViewById(R.id.practiceReviewLayout);
    }

    public static FragmentChapterTabBinding inflate(LayoutInflater inflater) {
        // A null parent with attach false means the root's layout_ attributes are not turned into
        // LayoutParams, and the caller must attach the view itself.
        return new FragmentChapterTabBinding((NestedScrollView) inflater.inflate(R.layout.fragment_chapter_tab, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
