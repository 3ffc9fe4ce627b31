/*
 * Extends a group-chat binding base with a static table from view ids to small integers and a
 * dirty-flag word guarded by the instance lock. executeBindings clears the flags, and
 * hasPendingBindings reports whether any are set, so it returns false after executeBindings until
 * dirtyFlags changes. setVariable accepts a GroupChatViewModel under variable id 1.
 */
package com.valmerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.ViewIds;
import com.valmerix.base.BaseViewModel;
import com.valmerix.viewmodels.GroupChatViewModel;

public final class FragmentGroupChatBinding extends FragmentGroupChatBindingBase {
    /**
     * Maps four view ids to the integers 2 through 5; it is filled once, in the static block, when
     * the class loads.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Non-zero means bindings are pending; both methods below read and write it inside
     * synchronized(this).
     */
    public long dirtyFlags;

    static {
        viewIds.put(ViewIds.placeHolder, 2);
        viewIds.put(ViewIds.video_tab_1, 3);
        viewIds.put(ViewIds.rvTopDoubt, 4);
        viewIds.put(ViewIds.progress_bar_small_new, 5);
    }

    @Override
    public final void executeBindings() {
        // Takes the same lock as hasPendingBindings. A non-volatile long write is not guaranteed atomic in Java,
        // so unlocked access could see half of it.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    // Only variable id 1 is accepted by this binding.
    @Override
    public final boolean setVariable(int variableId, BaseViewModel value) {
        // Returning true tells the caller the id was handled and any other id returns false. A
        // value of another BaseViewModel subtype under id 1 throws ClassCastException at the cast.
        switch (variableId) {
            case 1:
                GroupChatViewModel viewModel = (GroupChatViewModel) value;
                return true;
        }
        return false;
    }

    /**
     * Passes every view to the base constructor unchanged.
     */
    public FragmentGroupChatBinding(View view, NestedScrollView nestedScrollView, PlaceholderBinding placeholderBinding, ProgressBar progressBar, RecyclerView recyclerView, CardView cardView) {
        super(view, nestedScrollView, placeholderBinding, progressBar, recyclerView, cardView);
    }
}
