/*
 * Holds references to the child views of a plan banner so callers can reach them without repeated
 * lookups. One class serves two layouts: one constructor fills the fields from a
 * RelativeLayout-rooted layout and sets the variant to 0, and the other fills them from a
 * CardView-rooted layout and sets it to 1. bind inflates nothing. It looks up each required child
 * under an already inflated CardView root and builds the variant-1 object, and getRoot later casts
 * the stored root back according to that variant.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.ViewIds;
import com.google.android.material.tabs.TabLayout;

/**
 * Most fields are typed View, ViewGroup or Object rather than a concrete widget, because each
 * holds a different widget depending on the variant, so callers must cast according to
 * layoutVariant.
 */
public final class BannerPlanBinding implements ViewBinding {

    // 0: RelativeLayout-rooted layout, 1: CardView-rooted plan banner
    public final int layoutVariant;

    /**
     * Typed ViewGroup so it can hold either the RelativeLayout or the CardView root, which getRoot
     * narrows again.
     */
    @NonNull
    public final ViewGroup root;

    public final View categorySel;

    public final View couponApplied;

    /**
     * Object because variant 0 stores a RetryStateBinding here, not a view, while variant 1 stores
     * an ImageView.
     */
    public final Object imageView;

    /**
     * A LinearLayout in variant 0 and a CardView in variant 1.
     */
    public final ViewGroup couponTab;

    public final View finalPrice;

    public final View initialPrice;

    public final View textView;

    /**
     * amountDeducted, applyText and buyNow stay TextView in both variants, so they need no cast.
     */
    public final TextView amountDeducted;

    public final TextView applyText;

    public final TextView buyNow;

    public final View viewPlans;

    /**
     * Stores its arguments by position, not by matching names: the first TextView goes to
     * amountDeducted, the TabLayout to textView and the ViewPager to viewPlans.
     */
    public BannerPlanBinding(@NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull RetryStateBinding retryStateBinding, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull View view, @NonNull TabLayout tabLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull ViewPager viewPager) {
        this.layoutVariant = 0;
        this.root = relativeLayout;
        this.categorySel = linearLayout;
        this.couponApplied = linearLayout2;
        this.imageView = retryStateBinding;
        this.couponTab = linearLayout3;
        this.finalPrice = linearLayout4;
        this.initialPrice = view;
        this.textView = tabLayout;
        this.amountDeducted = textView;
        this.applyText = textView2;
        this.buyNow = textView3;
        this.viewPlans = viewPager;
    }

    /**
     * Variant-1 constructor and the only one bind calls; its parameters carry no annotations, but
     * bind passes only views it has already checked for null.
     */
    public BannerPlanBinding(CardView cardView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, CardView cardView2, TextView textView6, ImageView imageView, TextView textView7, TextView textView8, TextView textView9) {
        this.layoutVariant = 1;
        this.root = cardView;
        this.amountDeducted = textView;
        this.applyText = textView2;
        this.buyNow = textView3;
        this.categorySel = textView4;
        this.couponApplied = textView5;
        this.couponTab = cardView2;
        this.finalPrice = textView6;
        this.imageView = imageView;
        this.initialPrice = textView7;
        this.textView = textView8;
        this.viewPlans = textView9;
    }

    @NonNull
    public static BannerPlanBinding bind(@NonNull View view) {
        // i always holds the ID being looked up. When a lookup returns null, control falls through
        // to the throw with i still set, so the message names that view; for example, if
        // apply_text is absent, i is apply_text at the throw.
        int i = ViewIds.amount_deducted;
        TextView textView = ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = ViewIds.apply_text;
            TextView textView2 = ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = ViewIds.buyNow;
                TextView textView3 = ViewBindings.findChildViewById(view, i);
                if (textView3 != null) {
                    i = ViewIds.category_sel;
                    TextView textView4 = ViewBindings.findChildViewById(view, i);
                    if (textView4 != null) {
                        i = ViewIds.clBanner;
                        // clBanner, coloured, non_coloured and text_1 are only checked for
                        // presence and are not stored. The cast throws ClassCastException if a
                        // view with that ID exists but is not of the cast type.
                        if (((ConstraintLayout) ViewBindings.findChildViewById(view, i)) != null) {
                            i = ViewIds.coloured;
                            if (((ConstraintLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                i = ViewIds.coupon_applied;
                                TextView textView5 = ViewBindings.findChildViewById(view, i);
                                if (textView5 != null) {
                                    i = ViewIds.coupon_tab;
                                    CardView cardView = ViewBindings.findChildViewById(view, i);
                                    if (cardView != null) {
                                        i = ViewIds.final_price;
                                        TextView textView6 = ViewBindings.findChildViewById(view, i);
                                        if (textView6 != null) {
                                            i = ViewIds.image_view;
                                            ImageView imageView = ViewBindings.findChildViewById(view, i);
                                            if (imageView != null) {
                                                i = ViewIds.initial_price;
                                                TextView textView7 = ViewBindings.findChildViewById(view, i);
                                                if (textView7 != null) {
                                                    i = ViewIds.non_coloured;
                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                                        i = ViewIds.text_1;
                                                        if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                            i = ViewIds.textView;
                                                            TextView textView9 = ViewBindings.findChildViewById(view, i);
                                                            if (textView9 != null) {
                                                                i = ViewIds.viewPlans;
                                                                TextView textView10 = ViewBindings.findChildViewById(view, i);
                                                                if (textView10 != null) {
                                                                    // Casting the root to CardView throws
                                                                    // ClassCastException if bind is given a view of
                                                                    // another type, so bind fits only the CardView
                                                                    // layout.
                                                                    return new BannerPlanBinding((CardView) view, textView, textView2, textView3, textView4, textView5, cardView, textView6, imageView, textView7, textView9, textView10);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric ID into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Any value other than 0 is treated as the CardView layout, so the cast fails only when
        // root and variant disagree.
        switch (this.layoutVariant) {
            case 0:
                return (RelativeLayout) this.root;
            default:
                return (CardView) this.root;
        }
    }
}
