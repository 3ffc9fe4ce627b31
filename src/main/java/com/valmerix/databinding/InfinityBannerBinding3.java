/*
 * One binding class serves three layouts, told apart by layoutVariant, which each constructor
 * sets: 1 for a LinearLayout root holding the infinity banner, 2 for a NestedScrollView root and 0
 * for a RelativeLayout root. Variants 0 and 2 put different views into the same final fields and
 * store their root in bannerAd, so the field names fit only variant 1. getRoot chooses the field
 * to return by variant. bind is the only factory shown; it finds each required child by ID and
 * builds variant 1, or throws a NullPointerException naming the first child it cannot find.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

public final class InfinityBannerBinding3 implements androidx.viewbinding.ViewBinding {
    // Shared by three layouts; selects which field holds the root view.
    public final int layoutVariant;
    /**
     * In variant 1 this is the root view; in variants 0 and 2 it is an inner LinearLayout
     * container.
     */
    public final LinearLayout root;
    public final CardView infinityBanner;
    /**
     * An ImageView in variant 1; the root view in variants 0 and 2, which getRoot casts back to
     * its concrete type.
     */
    public final View bannerAd;
    public final View logo;
    /**
     * Typed as ViewGroup because variants 0 and 2 store a CardView here rather than a
     * LinearLayout.
     */
    public final ViewGroup mainLayout;
    public final TextView adMainText;
    public final TextView adSubText;
    /**
     * These four are typed as plain View because the other variants store an ImageView, a
     * LinearLayout, a RecyclerView or a CardView in them.
     */
    public final View adSubText2;
    public final View start;
    public final View timer;
    public final View separator1;
    public final View separator2;
    /** Variant 1 under the names RecommendedDocFragment passes to setInfinityBanner. */
    public CardView cardView;
    /**
     * Only the variant 1 constructor fills these alias fields, so they stay null for variants 0
     * and 2. They are not final and can be reassigned.
     */
    public LinearLayout llContent;
    public TextView tvAdText, tvSubText, tvExtraText, tvLabel;
    public ImageView ivIcon, ivImage;

    public InfinityBannerBinding3(LinearLayout root,
            CardView infinityBanner, ImageView bannerAd, ImageView logo, LinearLayout mainLayout,
            TextView adMainText, TextView adSubText, TextView adSubText2, TextView start,
            TextView timer, View separator1, View separator2) {
        this.layoutVariant = 1;
        this.root = root;
        this.cardView = infinityBanner;
        this.llContent = mainLayout;
        this.tvAdText = adMainText;
        this.tvSubText = adSubText;
        this.tvExtraText = adSubText2;
        this.ivIcon = logo;
        // The banner image becomes ivImage and the start text becomes tvLabel; timer and the
        // separators have no alias.
        this.ivImage = bannerAd;
        this.tvLabel = start;
        this.infinityBanner = infinityBanner;
        this.bannerAd = bannerAd;
        this.logo = logo;
        this.mainLayout = mainLayout;
        this.adMainText = adMainText;
        this.adSubText = adSubText;
        this.adSubText2 = adSubText2;
        this.start = start;
        this.timer = timer;
        this.separator1 = separator1;
        this.separator2 = separator2;
    }

    @Override
    public View getRoot() {
        // Case 0 casts bannerAd to RelativeLayout. Every value other than 0 and 1 casts it to
        // NestedScrollView, although the constructors only ever set 2.
        switch (layoutVariant) {
            case 0:
                return (RelativeLayout) bannerAd;
            case 1:
                return root;
            default:
                return (NestedScrollView) bannerAd;
        }
    }

    /**
     * rootView must be the banner layout's LinearLayout root, because the constructor call below
     * casts it.
     */
    public static InfinityBannerBinding3 bind(View rootView) {
        CardView infinityBanner;
        ImageView bannerAd;
        ImageView logo;
        LinearLayout mainLayout;
        TextView adMainText;
        TextView adSubText;
        TextView adSubText2;
        TextView start;
        TextView timer;
        View separator1;
        View separator2;
        // Holds the ID tried last, so the exception names the view that was missing.
        int id;
        missingId: {
      id = R.id.cvInfinityBanner;
      infinityBanner = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (infinityBanner == null) {
        break missingId;
      }

      id = R.id.ivBannerAd;
      bannerAd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.llInfinityBanner;
      // llInfinityBanner must be present but is not stored in the binding.
      LinearLayout llInfinityBanner = ViewBindings.findChildViewById(rootView, id);
      if (llInfinityBanner == null) {
        break missingId;
      }

      id = R.id.llInfinityBannerMain;
      mainLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.tvAdMainText;
      adMainText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adMainText == null) {
        break missingId;
      }

      id = R.id.tvAdSubText;
      adSubText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adSubText == null) {
        break missingId;
      }

      id = R.id.tvAdSubText2;
      adSubText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adSubText2 == null) {
        break missingId;
      }

      id = R.id.tvStart;
      start = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      timer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.viewSeparator1;
      // The separators are kept as plain View, so no cast is needed.
      separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.viewSeparator2;
      separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      // A rootView that is not a LinearLayout throws ClassCastException here, after all the
      // lookups have succeeded.
      return new InfinityBannerBinding3((LinearLayout) rootView, infinityBanner, bannerAd, logo,
          mainLayout, adMainText, adSubText, adSubText2, start, timer, separator1, separator2);
    }
    // Reached only through a break. The message carries the full resource name, for example
    // "com.valmerix:id/tvTimer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    public InfinityBannerBinding3(NestedScrollView scrollView, CardView firstCard, CardView secondCard,
            CardView thirdCard, ImageView image, LinearLayout container, LinearLayout innerContainer,
            RecyclerView list, TextView firstText, TextView secondText, CardView fourthCard, CardView fifthCard) {
        // For variant 2, getRoot's default branch returns the scroll view stored in bannerAd.
        this.layoutVariant = 2;
        this.bannerAd = scrollView;
        this.infinityBanner = firstCard;
        this.logo = secondCard;
        this.mainLayout = thirdCard;
        // The image goes into adSubText2 and the list goes into timer; the alias fields stay null.
        this.adSubText2 = image;
        this.root = container;
        this.start = innerContainer;
        this.timer = list;
        this.adMainText = firstText;
        this.adSubText = secondText;
        this.separator1 = fourthCard;
        this.separator2 = fifthCard;
    }

    public InfinityBannerBinding3(RelativeLayout rootLayout, CardView firstCard, CardView secondCard,
            CardView thirdCard, CardView fourthCard, CardView fifthCard, LinearLayout container,
            TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText) {
        // For variant 0, getRoot's case 0 returns the RelativeLayout stored in bannerAd. The five
        // cards go into infinityBanner, logo, mainLayout and the two separators, and the five
        // texts go into the text fields in order.
        this.layoutVariant = 0;
        this.bannerAd = rootLayout;
        this.infinityBanner = firstCard;
        this.logo = secondCard;
        this.mainLayout = thirdCard;
        this.separator1 = fourthCard;
        this.separator2 = fifthCard;
        this.root = container;
        this.adMainText = firstText;
        this.adSubText = secondText;
        this.adSubText2 = thirdText;
        this.start = fourthText;
        this.timer = fifthText;
    }
}
