/*
 * Holds final references to the views of a screen built on a ConstraintLayout root; they are
 * passed in whole through one constructor and stored unchanged. Besides plain views it carries
 * fourteen nested section bindings, a WebView, a ProgressWheel, four RecyclerViews and twenty
 * numbered TextViews. The class looks up nothing itself, so the caller must supply all sixty-nine
 * values in declaration order. Numbered names such as textView7 say nothing about what a view
 * shows.
 */
package com.valmerix.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.util.ProgressWheel;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ScreenContentBinding implements ViewBinding {
    /**
     * Returned by getRoot. contentLayout and constraintLayout1 are also ConstraintLayouts, so
     * swapping them with this one among the first constructor arguments still compiles.
     */
    public final ConstraintLayout rootLayout;
    public final Button actionButton;
    /**
     * Declared as plain View rather than a layout type, so only View members apply unless cast.
     */
    public final View bannerLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout constraintLayout1;
    public final CardView cardView1;
    public final CardView cardView2;
    public final FrameLayout frameLayout;
    /**
     * RoundedImageView comes from the makeramen roundedimageview library, not from android.widget.
     */
    public final RoundedImageView roundedImageView1;
    public final RoundedImageView roundedImageView2;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    /**
     * Section fields hold binding objects, not views; every section field has its own binding type
     * except section9.
     */
    public final ScreenContentSection1Binding section1;
    public final ScreenContentSection2Binding section2;
    public final ScreenContentSection3Binding section3;
    public final LinearLayout linearLayout4;
    public final ScreenContentSection4Binding section4;
    public final LinearLayout linearLayout5;
    public final ScreenContentSection5Binding section5;
    public final LinearLayout linearLayout6;
    public final LinearLayout linearLayout7;
    public final ScreenContentSection6Binding section6;
    public final ScreenContentSection7Binding section7;
    public final ScreenContentSection8Binding section8;
    public final LinearLayout linearLayout8;
    /**
     * Same type as section1, so the two can be swapped in the constructor call without a compile
     * error; each still refers to its own instance.
     */
    public final ScreenContentSection1Binding section9;
    public final ScreenContentSection10Binding section10;
    public final ScreenContentSection11Binding section11;
    public final LinearLayout linearLayout9;
    public final ScreenContentSection12Binding section12;
    public final ScreenContentSection13Binding section13;
    public final LinearLayout linearLayout10;
    public final NestedScrollView nestedScrollView;
    public final ScreenContentSection14Binding section14;
    /**
     * A WebView shows nothing until a caller gives it content; this class only stores the
     * reference.
     */
    public final WebView webView;
    /**
     * ProgressWheel is the project's own widget from com.valmerix.util, not an Android or AndroidX
     * class.
     */
    public final ProgressWheel progressWheel;
    public final ConstraintLayout constraintLayout2;
    public final RelativeLayout relativeLayout1;
    /**
     * Four RecyclerViews in a row; each needs a LayoutManager and an adapter supplied from outside
     * before it shows rows.
     */
    public final RecyclerView recyclerView1;
    public final RecyclerView recyclerView2;
    public final RecyclerView recyclerView3;
    public final RecyclerView recyclerView4;
    public final LinearLayout linearLayout11;
    public final RelativeLayout relativeLayout2;
    /**
     * Twenty TextViews are passed one after another, and the constructor cannot tell them apart,
     * so argument order alone decides which field gets which view.
     */
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView textView10;
    public final TextView textView11;
    public final TextView textView12;
    public final TextView textView13;
    public final TextView textView14;
    public final TextView textView15;
    public final TextView textView16;
    public final TextView textView17;
    public final TextView textView18;
    public final TextView textView19;
    public final TextView textView20;
    /**
     * view1 and view2 are the last two arguments and, like bannerLayout, are plain Views.
     */
    public final View view1;
    public final View view2;

    /**
     * Arguments follow the field declaration order one for one; none is checked, so nulls are
     * stored as given.
     */
    public ScreenContentBinding(ConstraintLayout rootLayout, Button actionButton, View bannerLayout,
            ConstraintLayout contentLayout, ConstraintLayout constraintLayout1, CardView cardView1,
            CardView cardView2, FrameLayout frameLayout, RoundedImageView roundedImageView1,
            RoundedImageView roundedImageView2, ImageView imageView1, ImageView imageView2,
            LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3,
            ScreenContentSection1Binding section1, ScreenContentSection2Binding section2,
            ScreenContentSection3Binding section3, LinearLayout linearLayout4, ScreenContentSection4Binding section4,
            LinearLayout linearLayout5, ScreenContentSection5Binding section5, LinearLayout linearLayout6,
            LinearLayout linearLayout7, ScreenContentSection6Binding section6, ScreenContentSection7Binding section7,
            ScreenContentSection8Binding section8, LinearLayout linearLayout8, ScreenContentSection1Binding section9,
            ScreenContentSection10Binding section10, ScreenContentSection11Binding section11,
            LinearLayout linearLayout9, ScreenContentSection12Binding section12,
            ScreenContentSection13Binding section13, LinearLayout linearLayout10, NestedScrollView nestedScrollView,
            ScreenContentSection14Binding section14, WebView webView, ProgressWheel progressWheel,
            ConstraintLayout constraintLayout2, RelativeLayout relativeLayout1, RecyclerView recyclerView1,
            RecyclerView recyclerView2, RecyclerView recyclerView3, RecyclerView recyclerView4,
            LinearLayout linearLayout11, RelativeLayout relativeLayout2, TextView textView1, TextView textView2,
            TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7,
            TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12,
            TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17,
            TextView textView18, TextView textView19, TextView textView20, View view1, View view2) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.bannerLayout = bannerLayout;
        this.contentLayout = contentLayout;
        this.constraintLayout1 = constraintLayout1;
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.frameLayout = frameLayout;
        this.roundedImageView1 = roundedImageView1;
        this.roundedImageView2 = roundedImageView2;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.section1 = section1;
        this.section2 = section2;
        this.section3 = section3;
        this.linearLayout4 = linearLayout4;
        this.section4 = section4;
        this.linearLayout5 = linearLayout5;
        this.section5 = section5;
        this.linearLayout6 = linearLayout6;
        this.linearLayout7 = linearLayout7;
        this.section6 = section6;
        this.section7 = section7;
        this.section8 = section8;
        this.linearLayout8 = linearLayout8;
        this.section9 = section9;
        this.section10 = section10;
        this.section11 = section11;
        this.linearLayout9 = linearLayout9;
        this.section12 = section12;
        this.section13 = section13;
        this.linearLayout10 = linearLayout10;
        this.nestedScrollView = nestedScrollView;
        this.section14 = section14;
        this.webView = webView;
        this.progressWheel = progressWheel;
        this.constraintLayout2 = constraintLayout2;
        this.relativeLayout1 = relativeLayout1;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.recyclerView4 = recyclerView4;
        this.linearLayout11 = linearLayout11;
        this.relativeLayout2 = relativeLayout2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.view1 = view1;
        this.view2 = view2;
    }

    @Override
    public final View getRoot() {
        // Always the rootLayout passed first to the constructor.
        return rootLayout;
    }
}
