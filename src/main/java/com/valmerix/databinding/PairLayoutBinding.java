/*
 * One binding class serves two layouts, and layoutVariant records which one is in use. Variant 0
 * pairs a LinearLayout root with a FragmentContainerBinding or a ToolbarBinding; variant 1 pairs a
 * RelativeLayout root with an EditText. secondary holds the paired object as Object, so callers
 * must cast it to the type their variant used. getRoot casts root according to layoutVariant.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class PairLayoutBinding implements androidx.viewbinding.ViewBinding {
    // Shared by two layouts; selects the root view's type.
    public final int layoutVariant;
    public final ViewGroup root;
    public final Object secondary;

    public PairLayoutBinding(LinearLayout root, FragmentContainerBinding binding) {
        this.layoutVariant = 0;
        this.root = root;
        this.secondary = binding;
    }

    /** The create-course screen (LinearLayout root) with its toolbar; variant 0. */
    public Object toolbar;

    /**
     * Stores the toolbar both in secondary and in toolbar; toolbar stays null under the other two
     * constructors.
     */
    public PairLayoutBinding(LinearLayout root, ToolbarBinding toolbar) {
        this.layoutVariant = 0;
        this.root = root;
        this.secondary = toolbar;
        this.toolbar = toolbar;
    }

    public PairLayoutBinding(EditText editText, RelativeLayout root, TextView textView, TextView textView2) {
        this.layoutVariant = 1;
        this.root = root;
        // The two TextView arguments are accepted but not stored.
        this.secondary = editText;
    }

    @Override
    public View getRoot() {
        // Only 0 and 1 are ever set, so the default branch covers variant 1.
        switch (this.layoutVariant) {
            case 0: {
                return (LinearLayout) this.root;
            }
            default: {
                return (RelativeLayout) this.root;
            }
        }
    }
}
