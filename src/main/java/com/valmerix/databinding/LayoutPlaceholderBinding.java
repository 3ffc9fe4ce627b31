/*
 * Binds a layout with a LinearLayout root holding a ProgressWheel, a placeholder text, a retry
 * button, two inner LinearLayouts and an offline-content text. bind resolves all six children by
 * ID and fails on the first one missing, so a returned binding has every field non-null. getRoot
 * returns the outer LinearLayout.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import com.valmerix.util.ProgressWheel;

public final class LayoutPlaceholderBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * The generic result of findChildViewById is cast to ProgressWheel where it is assigned, so a
     * view of another class under this ID fails with ClassCastException rather than returning
     * null.
     */
    public final ProgressWheel progressWheel;
    public final TextView tvPlaceholder;
    public final Button btnRetry;
    public final LinearLayout llPlaceholder;
    public final LinearLayout llNoInternet;
    public final TextView tvOfflineContent;

    private LayoutPlaceholderBinding(LinearLayout rootView, ProgressWheel progressWheel, TextView tvPlaceholder, Button btnRetry, LinearLayout llPlaceholder, LinearLayout llNoInternet, TextView tvOfflineContent) {
        this.rootView = rootView;
        this.progressWheel = progressWheel;
        this.tvPlaceholder = tvPlaceholder;
        this.btnRetry = btnRetry;
        this.llPlaceholder = llPlaceholder;
        this.llNoInternet = llNoInternet;
        this.tvOfflineContent = tvOfflineContent;
    }

    /**
     * Six lookups run in field order: progressWheel, tvPlaceholder, btnRetry, llPlaceholder,
     * llNoInternet, tvOfflineContent. Each first stores its ID in id, so a break reports the first
     * gap; a layout lacking both the retry button and the offline text reports only btnRetry.
     */
    public static LayoutPlaceholderBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.progressWheel;
            ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
            if (progressWheel == null) {
                break missingId;
            }
            id = R.id.tvPlaceholder;
            TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaceholder == null) {
                break missingId;
            }
            id = R.id.btnRetry;
            Button btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }
            id = R.id.llPlaceholder;
            LinearLayout llPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (llPlaceholder == null) {
                break missingId;
            }
            id = R.id.llNoInternet;
            LinearLayout llNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (llNoInternet == null) {
                break missingId;
            }
            id = R.id.tvOfflineContent;
            TextView tvOfflineContent = ViewBindings.findChildViewById(rootView, id);
            if (tvOfflineContent == null) {
                break missingId;
            }
            // The root cast happens last, after every child lookup has succeeded.
            return new LayoutPlaceholderBinding((LinearLayout) rootView, progressWheel, tvPlaceholder, btnRetry, llPlaceholder, llNoInternet, tvOfflineContent);
        }
        // The message joins a fixed prefix to the resource name of the ID held when the block was
        // left.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
