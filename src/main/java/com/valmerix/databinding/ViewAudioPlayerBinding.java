/*
 * Holds a title text, an icon, a time text and a SeekBar together with their ConstraintLayout
 * root, all set once by the only constructor. getRoot returns that root so it can be attached to a
 * parent.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewAudioPlayerBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final ImageView playIcon;
    public final TextView timeText;
    public final SeekBar seekBar;

    /**
     * The fields are final and assigned only here, so a binding always refers to the views it was
     * built with.
     */
    public ViewAudioPlayerBinding(ConstraintLayout constraintLayout, TextView titleText, ImageView playIcon, TextView timeText, SeekBar seekBar) {
        this.rootLayout = constraintLayout;
        this.titleText = titleText;
        this.playIcon = playIcon;
        this.timeText = timeText;
        this.seekBar = seekBar;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
