/*
 * Holds four views and a nested PlaceholderBinding for a data binding, and leaves the binding
 * logic to subclasses.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/** The views of the group chat fragment layout that the data binding keeps. */
public abstract class FragmentGroupChatBindingBase extends androidx.databinding.ViewDataBinding {
    public final NestedScrollView nestedScrollView;
    public final PlaceholderBinding placeHolder;
    public final ProgressBar progressBarSmallNew;
    public final RecyclerView rvTopDoubt;
    public final CardView videoTab1;

    /**
     * Protected, so only subclasses construct it. super(root) gives the root to ViewDataBinding,
     * which returns it from getRoot, and the other arguments are stored without checks.
     */
    protected FragmentGroupChatBindingBase(View root, NestedScrollView nestedScrollView, PlaceholderBinding placeHolder,
                                           ProgressBar progressBarSmallNew, RecyclerView rvTopDoubt, CardView videoTab1) {
        super(root);
        this.nestedScrollView = nestedScrollView;
        this.placeHolder = placeHolder;
        this.progressBarSmallNew = progressBarSmallNew;
        this.rvTopDoubt = rvTopDoubt;
        this.videoTab1 = videoTab1;
    }
}
