/*
 * Binds a dark mode choice layout whose root is a RadioGroup holding three radio buttons and a
 * title. inflate builds that layout with no parent, checks each child, and uses the first
 * constructor, which receives the root twice and stores it in both radioGroup and optionsGroup.
 * The second constructor takes any root and a variant number, and getRoot casts radioGroup by that
 * number, so the two must agree.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class DarkModeDialogBinding implements ViewBinding {

    // 0: RadioGroup root, 1: CardView root, otherwise ConstraintLayout root
    public final int layoutVariant;

    @NonNull
    public final ViewGroup radioGroup;

    public final View optionsGroup;

    public final View rbFollowSystem;

    public final View rbNo;

    public final View rbYes;

    /**
     * Always variant 0. When called from inflate, radioGroup and radioGroup2 are the same object.
     */
    public DarkModeDialogBinding(RadioGroup radioGroup, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, RadioGroup radioGroup2) {
        this.layoutVariant = 0;
        this.radioGroup = radioGroup;
        this.rbFollowSystem = radioButton;
        this.rbNo = radioButton2;
        this.rbYes = radioButton3;
        this.optionsGroup = radioGroup2;
    }

    /**
     * Stores arguments in a different order from the first constructor: the second argument goes
     * to optionsGroup, then the three buttons follow.
     */
    public DarkModeDialogBinding(ViewGroup viewGroup, View view, View view2, View view3, View view4, int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.radioGroup = viewGroup;
        this.optionsGroup = view;
        this.rbFollowSystem = view2;
        this.rbNo = view3;
        this.rbYes = view4;
    }

    @NonNull
    public static DarkModeDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the layout's own root comes back, and the
        // cast below requires it to be a RadioGroup.
        View inflate = layoutInflater.inflate(LayoutIds.dialog_dark_mode, (ViewGroup) null, false);
        int id = ViewIds.rbFollowSystem;
        RadioButton rbFollowSystem = ViewBindings.findChildViewById(inflate, id);
        if (rbFollowSystem != null) {
            id = ViewIds.rbNo;
            RadioButton rbNo = ViewBindings.findChildViewById(inflate, id);
            if (rbNo != null) {
                id = ViewIds.rbYes;
                RadioButton rbYes = ViewBindings.findChildViewById(inflate, id);
                if (rbYes != null) {
                    // The cast comes before the title check, so a root that is not a RadioGroup
                    // throws ClassCastException even when the title exists.
                    RadioGroup radioGroup = (RadioGroup) inflate;
                    if (((TextView) ViewBindings.findChildViewById(inflate, ViewIds.tvDialogTitle)) != null) {
                        return new DarkModeDialogBinding(radioGroup, rbFollowSystem, rbNo, rbYes, radioGroup);
                    }
                    // id still holds rbYes at this point. Reassigning it on this failure path makes
                    // the message name the title.
                    id = ViewIds.tvDialogTitle;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        // 0 means RadioGroup, 1 means CardView, and 2 or any other value means ConstraintLayout.
        switch (this.layoutVariant) {
            case 0:
                return (RadioGroup) this.radioGroup;
            case 1:
                return (CardView) this.radioGroup;
            case 2:
                return (ConstraintLayout) this.radioGroup;
            default:
                return (ConstraintLayout) this.radioGroup;
        }
    }
}
