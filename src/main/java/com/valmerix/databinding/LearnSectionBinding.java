package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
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

    private LearnSectionBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.container = c.o(R.id.container, root);
        this.cardView = c.o(R.id.cardView, root);
        this.layoutStreak = c.o(R.id.layoutStreak, root);
        this.adText = (TextView) c.o(R.id.adText, root);
        this.adTitleText = (TextView) c.o(R.id.adTitleText, root);
        this.headerAdText = (TextView) c.o(R.id.headerAdText, root);
        this.tvLevelMessage = (TextView) c.o(R.id.tvLevelMessage, root);
        this.amountText = (TextView) c.o(R.id.amountText, root);
    }

    public static LearnSectionBinding bind(View root) {
        return root == null ? null : new LearnSectionBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
