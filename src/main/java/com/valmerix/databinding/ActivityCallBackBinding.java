/*
 * Holds typed references to the views of the activity_call_back layout, so callers can use them
 * without repeated lookups. inflate creates the tree from R.layout.activity_call_back and always
 * passes its root to bind. bind looks up seventeen child views by id in a fixed order and calls
 * the private constructor only after all of them are found. A binding therefore exists only when
 * every listed view is present, and getRoot returns the outer LinearLayout.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import com.valmerix.util.ProgressWheel;

public final class ActivityCallBackBinding implements ViewBinding {
    /**
     * The layout's root; bind casts the view it is given to LinearLayout, so the layout's top
     * element must be one.
     */
    public final LinearLayout rootView;
    public final TextView tvPhoneNumber;
    public final ImageView dropDown;
    public final EditText etMessage;
    public final TextView tvChange;
    public final CardView cvPurpose;
    public final ImageView ivBackButton;
    public final ProgressWheel progressWheel;
    public final RelativeLayout rlPurpose;
    public final Button btnCallBack;
    public final RelativeLayout rlParent;
    public final RelativeLayout rlPlaceholder;
    public final TextView tvName;
    public final TextView tvPlaceholder;
    public final TextView tvPurpose;
    public final LinearLayout confirmationLayout;
    public final EditText etQuery;
    public final EditText etPhone;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * is non-null; it stores the references and does no lookups.
     */
    private ActivityCallBackBinding(LinearLayout rootView, TextView tvPhoneNumber, ImageView dropDown, EditText etMessage, TextView tvChange, CardView cvPurpose, ImageView ivBackButton, ProgressWheel progressWheel, RelativeLayout rlPurpose, Button btnCallBack, RelativeLayout rlParent, RelativeLayout rlPlaceholder, TextView tvName, TextView tvPlaceholder, TextView tvPurpose, LinearLayout confirmationLayout, EditText etQuery, EditText etPhone) {
        this.rootView = rootView;
        this.tvPhoneNumber = tvPhoneNumber;
        this.dropDown = dropDown;
        this.etMessage = etMessage;
        this.tvChange = tvChange;
        this.cvPurpose = cvPurpose;
        this.ivBackButton = ivBackButton;
        this.progressWheel = progressWheel;
        this.rlPurpose = rlPurpose;
        this.btnCallBack = btnCallBack;
        this.rlParent = rlParent;
        this.rlPlaceholder = rlPlaceholder;
        this.tvName = tvName;
        this.tvPlaceholder = tvPlaceholder;
        this.tvPurpose = tvPurpose;
        this.confirmationLayout = confirmationLayout;
        this.etQuery = etQuery;
        this.etPhone = etPhone;
    }

    /**
     * Inflates with no parent and no attachment, so the root comes back detached and the caller
     * must add getRoot() to a window or parent itself.
     */
    public static ActivityCallBackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCallBackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always passes false, so the inflater returns the layout's own root rather than parent,
        // and bind receives that root in both cases; the parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_call_back, parent, false);
        // If attachToParent is true and parent is null, the addView call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCallBackBinding bind(View rootView) {
        // Declared outside the labeled block so that the throw below can still read the id of the
        // lookup that failed.
        int id;
        missingId:
        {
            // Each step stores its id before the lookup, so a null result breaks out with id
            // naming that view. ViewBindings.findChildViewById searches rootView's descendants,
            // not rootView itself, and casts a found view to the local's type.
            id = R.id.tvPhoneNumber;
            TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumber == null) {
                break missingId;
            }
            id = R.id.dropDown;
            ImageView dropDown = ViewBindings.findChildViewById(rootView, id);
            if (dropDown == null) {
                break missingId;
            }
            id = R.id.etMessage;
            // Example: tvPhoneNumber and dropDown are found, but no view has R.id.etMessage. The
            // break leaves id equal to R.id.etMessage and skips every later lookup, so the
            // exception names etMessage, and only the first missing view is ever reported.
            EditText etMessage = ViewBindings.findChildViewById(rootView, id);
            if (etMessage == null) {
                break missingId;
            }
            id = R.id.tvChange;
            TextView tvChange = ViewBindings.findChildViewById(rootView, id);
            if (tvChange == null) {
                break missingId;
            }
            id = R.id.cvPurpose;
            CardView cvPurpose = ViewBindings.findChildViewById(rootView, id);
            if (cvPurpose == null) {
                break missingId;
            }
            id = R.id.ivBackButton;
            ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
            if (ivBackButton == null) {
                break missingId;
            }
            id = R.id.progressWheel;
            ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
            if (progressWheel == null) {
                break missingId;
            }
            id = R.id.rlPurpose;
            RelativeLayout rlPurpose = ViewBindings.findChildViewById(rootView, id);
            if (rlPurpose == null) {
                break missingId;
            }
            id = R.id.btnCallBack;
            Button btnCallBack = ViewBindings.findChildViewById(rootView, id);
            if (btnCallBack == null) {
                break missingId;
            }
            id = R.id.rlParent;
            RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
            if (rlParent == null) {
                break missingId;
            }
            id = R.id.rlPlaceholder;
            RelativeLayout rlPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (rlPlaceholder == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tvPlaceholder;
            TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaceholder == null) {
                break missingId;
            }
            id = R.id.tvPurpose;
            TextView tvPurpose = ViewBindings.findChildViewById(rootView, id);
            if (tvPurpose == null) {
                break missingId;
            }
            id = R.id.confirmationLayout;
            LinearLayout confirmationLayout = ViewBindings.findChildViewById(rootView, id);
            if (confirmationLayout == null) {
                break missingId;
            }
            id = R.id.etQuery;
            EditText etQuery = ViewBindings.findChildViewById(rootView, id);
            if (etQuery == null) {
                break missingId;
            }
            id = R.id.etPhone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }
            // Reached only when all seventeen lookups succeeded; if the given root is not a
            // LinearLayout, this cast throws ClassCastException.
            return new ActivityCallBackBinding((LinearLayout) rootView, tvPhoneNumber, dropDown, etMessage, tvChange, cvPurpose, ivBackButton, progressWheel, rlPurpose, btnCallBack, rlParent, rlPlaceholder, tvName, tvPlaceholder, tvPurpose, confirmationLayout, etQuery, etPhone);
        }
        // Runs only after a break; getResourceName turns the numeric id into its
        // package:type/entry name, so the message shows which view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
