/*
 * Exposes a ConstraintLayout root, a SeekBar and a label text view built from views the caller
 * passes in; getRoot returns the root.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SeekBarBinding implements ViewBinding {
   public final ConstraintLayout rootLayout;
   public final SeekBar seekBar;
    public final TextView label;

   /**
    * The three cards and firstText come before the seek bar, and label comes last after textView;
    * both trailing text views are TextView, so a swap still compiles.
    */
   public SeekBarBinding(ConstraintLayout rootLayout, CardView firstCard, CardView secondCard, CardView thirdCard, TextView firstText, SeekBar seekBar, TextView textView, TextView label) {
      this.rootLayout = rootLayout;
      this.seekBar = seekBar;
      this.label = label;
   }

   @Override
   public View getRoot() {
      return this.rootLayout;
   }
}
