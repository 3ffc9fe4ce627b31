/*
 * Creates or binds a layout with a LinearLayout root and two text views for continue and exit. The
 * one-argument inflate delegates to the three-argument form, which inflates the layout resource,
 * adds it to the parent when asked, and then passes the new view to bind. bind resolves both
 * children or throws with the name of the first one missing.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class LayoutPracticeBeforeTestBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvContinue;
    public final TextView tvExit;

    private LayoutPracticeBeforeTestBinding(LinearLayout rootView, TextView tvContinue, TextView tvExit) {
        this.rootView = rootView;
        this.tvContinue = tvContinue;
        this.tvExit = tvExit;
    }

    /**
     * Inflates with no parent and no attachment, so the root's XML layout parameters are not
     * resolved against any parent.
     */
    public static LayoutPracticeBeforeTestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutPracticeBeforeTestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view by hand, so the returned root is
        // always the inflated layout rather than the parent. With attachToParent true the parent
        // must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.layout_practice_before_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up tvContinue, then tvExit; the ID held in id at the break names the first missing
     * view in the exception.
     */
    public static LayoutPracticeBeforeTestBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.tvContinue;
            TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
            if (tvContinue == null) {
                break missingId;
            }
            id = R.id.tvExit;
            TextView tvExit = ViewBindings.findChildViewById(rootView, id);
            if (tvExit == null) {
                break missingId;
            }
            return new LayoutPracticeBeforeTestBinding((LinearLayout) rootView, tvContinue, tvExit);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
