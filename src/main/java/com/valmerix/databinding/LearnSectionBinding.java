/*
 * Binds a LinearLayout root and looks up three plain views and five text views by ID, leaving a
 * field null when the layout lacks that ID. Because no lookup is required, one binding class
 * accepts layouts that contain only some of these views.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/** One card of the Learn tab (level, streak, activation, ad and header cards share this layout). */
public final class LearnSectionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View container;
    public final View cardView;
    public final View layoutStreak;
    public final TextView adText;
    public final TextView adTitleText;
    public final TextView headerAdText;
    public final TextView tvLevelMessage;
    public final TextView amountText;

    /**
     * Each lookup is independent: a missing ID yields null for that field only, and a TextView
     * cast fails only when a present view is of another class.
     */
    private LearnSectionBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.container = ViewBindings.findChildViewById(root, R.id.container);
        this.cardView = ViewBindings.findChildViewById(root, R.id.cardView);
        this.layoutStreak = ViewBindings.findChildViewById(root, R.id.layoutStreak);
        this.adText = (TextView) ViewBindings.findChildViewById(root, R.id.adText);
        this.adTitleText = (TextView) ViewBindings.findChildViewById(root, R.id.adTitleText);
        this.headerAdText = (TextView) ViewBindings.findChildViewById(root, R.id.headerAdText);
        this.tvLevelMessage = (TextView) ViewBindings.findChildViewById(root, R.id.tvLevelMessage);
        this.amountText = (TextView) ViewBindings.findChildViewById(root, R.id.amountText);
    }

    /**
     * A null root returns null, so callers must check the result before reading fields.
     */
    public static LearnSectionBinding bind(View root) {
        return root == null ? null : new LearnSectionBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
