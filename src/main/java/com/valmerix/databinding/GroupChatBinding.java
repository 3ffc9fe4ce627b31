/*
 * Data-binding class for a group chat screen built on BaseGroupChatBinding. A static table maps
 * twelve view IDs to slots 1 to 12 of an array. The constructor fills that array from the view
 * tree, hands six entries to the base class, tags the root with this binding, marks the bindings
 * dirty and requests a rebind. executeBindings only clears the dirty flags, hasPendingBindings
 * reports them, and setVariable accepts only variable 1.
 */
package com.valmerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.ViewIds;
import com.valmerix.base.BaseViewModel;
import com.valmerix.viewmodels.GroupChatViewModel;

public final class GroupChatBinding extends BaseGroupChatBinding {

    /**
     * Filled once in the static block; each value is an index into the 13-element array, and slot
     * 0 is read as the root RelativeLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Pending-work flags: -1 first, 2 once construction finishes, and 0 after executeBindings
     * runs.
     */
    public long mDirtyFlags;

    static {
        viewIdMap.put(ViewIds.placeHolder, 1);
        viewIdMap.put(ViewIds.rvGroupChat, 2);
        viewIdMap.put(ViewIds.cvAskQuestion, 3);
        viewIdMap.put(ViewIds.rlSearchLayout, 4);
        viewIdMap.put(ViewIds.rlSearchBar, 5);
        viewIdMap.put(ViewIds.ivBackButton2, 6);
        viewIdMap.put(ViewIds.etSearch, 7);
        viewIdMap.put(ViewIds.ivSearch2, 8);
        viewIdMap.put(ViewIds.tvSearchPrompt, 9);
        viewIdMap.put(ViewIds.rvSuggestions, 10);
        viewIdMap.put(ViewIds.trans_overlay, 11);
        viewIdMap.put(ViewIds.tvNoResults, 12);
    }

    public GroupChatBinding(@NonNull View view) {
        this(view, collectBoundViews(view));
    }

    private GroupChatBinding(View view, Object[] objArr) {
        // Slot 1 is wrapped with RetryStateBinding.bind when present and otherwise passed as null.
        super(view, (ImageView) objArr[6], (ImageView) objArr[8], objArr[1] != null ? RetryStateBinding.bind((View) objArr[1]) : null, (RecyclerView) objArr[2], (View) objArr[11], (TextView) objArr[9]);
        this.mDirtyFlags = -1L;
        ((RelativeLayout) objArr[0]).setTag(null);
        // The tag lets data binding look this binding up again from its root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Nonzero flags make hasPendingBindings return true, and executeBindings resets them to 0. All three accesses share
            // the same lock.
            this.mDirtyFlags = 2L;
        }
        // Schedules executeBindings; mDirtyFlags is 2 by then, so hasPendingBindings returns true
        // until that run clears it.
        requestRebind();
    }

    private static Object[] collectBoundViews(View view) {
        Object[] objArr = new Object[13];
        // Fills objArr by matching view IDs against viewIdMap; a slot whose view is not found
        // stays null.
        androidx.databinding.ViewDataBinding.mapBindings(view, objArr, viewIdMap, true);
        // views not passed to the base binding are only type-checked
        CardView cvAskQuestion = (CardView) objArr[3];
        EditText etSearch = (EditText) objArr[7];
        RelativeLayout rlSearchBar = (RelativeLayout) objArr[5];
        RelativeLayout rlSearchLayout = (RelativeLayout) objArr[4];
        RecyclerView rvSuggestions = (RecyclerView) objArr[10];
        TextView tvNoResults = (TextView) objArr[12];
        return objArr;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int i, BaseViewModel baseViewModel) {
        // Returns true only for variable 1, and the cast makes a model of any other type throw
        // ClassCastException. Other IDs return false.
        boolean handled = true;
        if (1 == i) {
            GroupChatViewModel groupChatViewModel = (GroupChatViewModel) baseViewModel;
        } else {
            handled = false;
        }
        return handled;
    }
}
