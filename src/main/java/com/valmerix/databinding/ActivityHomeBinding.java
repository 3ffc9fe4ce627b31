package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class ActivityHomeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View leftMenu;
    public final View contentMain;
    public final TextView reminderMessageText;
    public final ImageView letterImage;

    public ActivityHomeBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.leftMenu = (View) c.o(R.id.leftMenu, rootView);
        this.contentMain = (View) c.o(R.id.contentMain, rootView);
        this.reminderMessageText = (TextView) c.o(R.id.reminderMessageText, rootView);
        this.letterImage = (ImageView) c.o(R.id.letterImage, rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
