/*
 * Creates and binds the sign_up layout, giving typed fields for its form inputs, terms views,
 * Google card, gender group and placeholder. Callers can call inflate, which builds the view tree
 * from the layout and then passes it to bind. They can also call bind directly on a tree they
 * already hold. bind looks up ten views in a fixed order and stops at the first one absent, so a
 * binding it returns has no null view field.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class SignUpBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText etPassword;
    public final EditText etFirstName;
    public final EditText etEmail;
    public final Button btnSignUp;
    public final CheckBox cbTerms;
    public final ImageView ivShow;
    public final TextView tvTerms;
    public final CardView cvGoogleButton;
    public final RadioGroup rgGender;
    public final RelativeLayout rlPlaceholder;

    private SignUpBinding(LinearLayout rootView, EditText etPassword, EditText etFirstName, EditText etEmail, Button btnSignUp, CheckBox cbTerms, ImageView ivShow, TextView tvTerms, CardView cvGoogleButton, RadioGroup rgGender, RelativeLayout rlPlaceholder) {
        this.rootView = rootView;
        this.etPassword = etPassword;
        this.etFirstName = etFirstName;
        this.etEmail = etEmail;
        this.btnSignUp = btnSignUp;
        this.cbTerms = cbTerms;
        this.ivShow = ivShow;
        this.tvTerms = tvTerms;
        this.cvGoogleButton = cvGoogleButton;
        this.rgGender = rgGender;
        this.rlPlaceholder = rlPlaceholder;
    }

    public static SignUpBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent. The root's layout_* attributes therefore have no container to
        // resolve against, and the caller must attach the root itself.
        return inflate(inflater, null, false);
    }

    public static SignUpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation is always unattached and any attaching happens below. This way the returned
        // view is the layout's own root, not the parent, while a non-null parent still supplies
        // layout params.
        View root = inflater.inflate(R.layout.sign_up, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SignUpBinding bind(View rootView) {
        // id always holds the ID of the lookup in progress, so the throw after the block can name
        // the view that was missing.
        int id;
        // Each break leaves this labeled block and skips the constructor, landing on the throw.
        // Only a run where all ten lookups succeed returns.
        missingId:
        {
            id = R.id.etPassword;
            // findChildViewById searches the views under the root by ID and yields null when none
            // matches.
            EditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }
            id = R.id.etFirstName;
            EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
            if (etFirstName == null) {
                break missingId;
            }
            id = R.id.etEmail;
            EditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }
            id = R.id.btnSignUp;
            Button btnSignUp = ViewBindings.findChildViewById(rootView, id);
            if (btnSignUp == null) {
                break missingId;
            }
            id = R.id.cbTerms;
            CheckBox cbTerms = ViewBindings.findChildViewById(rootView, id);
            if (cbTerms == null) {
                break missingId;
            }
            id = R.id.ivShow;
            ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
            if (ivShow == null) {
                break missingId;
            }
            id = R.id.tvTerms;
            TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
            if (tvTerms == null) {
                break missingId;
            }
            id = R.id.cvGoogleButton;
            CardView cvGoogleButton = ViewBindings.findChildViewById(rootView, id);
            if (cvGoogleButton == null) {
                break missingId;
            }
            id = R.id.rgGender;
            RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
            if (rgGender == null) {
                break missingId;
            }
            id = R.id.rlPlaceholder;
            RelativeLayout rlPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (rlPlaceholder == null) {
                break missingId;
            }
            // The root must be a LinearLayout. Any other type throws ClassCastException even when
            // all ten views were found.
            return new SignUpBinding((LinearLayout) rootView, etPassword, etFirstName, etEmail, btnSignUp, cbTerms, ivShow, tvTerms, cvGoogleButton, rgGender, rlPlaceholder);
        }
        // Reached only through a break. getResourceName turns the stored id into a readable name.
        // For example, if cbTerms is absent, the first four views were found and the message names
        // R.id.cbTerms.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
