/*
 * Inflates a flash-card screen layout and keeps five of its views, found with findViewById on the
 * LinearLayout root.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.valmerix.R;

/** Binding of activity_flash_card: the slide pager, the slide counter and progress, the unlock banner. */
public final class FlashCardActivityBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ViewPager2 viewPager;
    public final ImageView ivClose;
    public final TextView updatedQuestNumberTv;
    public final ProgressBar progressBar;
    public final TextView rvUnlockBanner;

    public FlashCardActivityBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // Lookups are unchecked. An absent id leaves its field null, and a view of another type
        // throws ClassCastException at assignment.
        this.viewPager = rootView.findViewById(R.id.viewPager);
        this.ivClose = rootView.findViewById(R.id.ivClose);
        this.updatedQuestNumberTv = rootView.findViewById(R.id.updatedQuestNumberTv);
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.rvUnlockBanner = rootView.findViewById(R.id.rvUnlockBanner);
    }

    public static FlashCardActivityBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater creates no layout parameters for the root element, so
        // sizing falls to whichever container later receives it.
        return new FlashCardActivityBinding((LinearLayout) inflater.inflate(R.layout.activity_flash_card, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
