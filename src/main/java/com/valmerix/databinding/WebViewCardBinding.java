/*
 * Holds the four views of a card that contains a WebView, set once by the constructor, with
 * getRoot returning the LinearLayout root.
 */
package com.valmerix.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class WebViewCardBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final CardView cardFive;
   /**
    * This field is a LinearLayout and tvFirstHeading is a plain View despite their tv prefixes, so
    * TextView methods are not available on either.
    */
   public final LinearLayout tvChartTitle;
   public final View tvFirstHeading;
   public final WebView webView;

   public WebViewCardBinding(LinearLayout rootView, CardView cardFive, LinearLayout tvChartTitle, View tvFirstHeading, WebView webView) {
      this.rootView = rootView;
      this.cardFive = cardFive;
      this.tvChartTitle = tvChartTitle;
      this.tvFirstHeading = tvFirstHeading;
      this.webView = webView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
