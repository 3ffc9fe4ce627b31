/*
 * Binds a layout as a root View plus two levels: twenty top-level views found by id, and eight
 * section objects. Each section wraps the container found under one id and looks up its own
 * children inside it. Scoping lookups to each container lets two sections reuse one id, such as
 * btnPay in the card and UPI sections or etCvv in the card and card-details sections, without one
 * shadowing the other. Instances come from either inflate method or from the public constructor
 * given an already inflated root.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.*;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valmerix.R;

/** Views of activity_subscription_payment.xml; each section is bound from its own container. */
public final class ActivitySubscriptionPaymentBinding implements ViewBinding {
    /**
     * Typed as plain View, because the constructor accepts any root and never assumes the layout's
     * root class.
     */
    public final View rootView;
    public final NestedScrollView scrollView;
    public final View loaderView;
    public final ShimmerFrameLayout shimmerLayout;
    public final View paymentOptionsHeader;
    public final View paymentOptionsLayout;
    public final View paymentProcessingLayout;
    public final View processingLayout;
    public final View failedLayout;
    public final TextView failedMessage;
    public final View successLayout;
    public final TextView successText;
    public final LottieAnimationView successAnimation;
    public final View retryLayout;
    public final View bundlesLayout;
    public final RecyclerView rvBundles;
    public final RecyclerView rvPlans;
    public final TextView tvViewMore;
    public final TextView tvOfferTimer;
    public final TextView tvPrice;
    public final Button btnContinue;
    /**
     * The eight section fields below are set by constructor calls rather than plain lookups, and
     * each section implements ViewBinding with its container as its root.
     */
    public final CardLayout cardLayout;
    public final UpiLayout upiLayout;
    public final CardDetails cardDetails;
    public final PaymentOptions paymentOptions;
    public final ContentLayout contentLayout;
    public final FooterLayout footerLayout;
    public final BundleLayout bundleLayout;
    public final OfferLayout offerLayout;

    /**
     * A top-level field is left null when its id is missing. A section container, however, must
     * exist: the section constructor calls findViewById on it, and a null container throws
     * NullPointerException.
     */
    public ActivitySubscriptionPaymentBinding(View root) {
        rootView = root;
        scrollView = root.findViewById(R.id.scrollView);
        loaderView = root.findViewById(R.id.loaderView);
        shimmerLayout = root.findViewById(R.id.shimmerLayout);
        paymentOptionsHeader = root.findViewById(R.id.paymentOptionsHeader);
        paymentOptionsLayout = root.findViewById(R.id.paymentOptionsLayout);
        paymentProcessingLayout = root.findViewById(R.id.paymentProcessingLayout);
        processingLayout = root.findViewById(R.id.processingLayout);
        failedLayout = root.findViewById(R.id.failedLayout);
        failedMessage = root.findViewById(R.id.failedMessage);
        successLayout = root.findViewById(R.id.successLayout);
        successText = root.findViewById(R.id.successText);
        successAnimation = root.findViewById(R.id.successAnimation);
        retryLayout = root.findViewById(R.id.retryLayout);
        bundlesLayout = root.findViewById(R.id.bundlesLayout);
        rvBundles = root.findViewById(R.id.rvBundles);
        rvPlans = root.findViewById(R.id.rvPlans);
        tvViewMore = root.findViewById(R.id.tvViewMore);
        tvOfferTimer = root.findViewById(R.id.tvOfferTimer);
        tvPrice = root.findViewById(R.id.tvPrice);
        btnContinue = root.findViewById(R.id.btnContinue);
        cardLayout = new CardLayout(root.findViewById(R.id.cardLayout));
        upiLayout = new UpiLayout(root.findViewById(R.id.upiLayout));
        cardDetails = new CardDetails(root.findViewById(R.id.cardDetails));
        paymentOptions = new PaymentOptions(root.findViewById(R.id.paymentOptions));
        contentLayout = new ContentLayout(root.findViewById(R.id.contentLayout));
        footerLayout = new FooterLayout(root.findViewById(R.id.footerLayout));
        bundleLayout = new BundleLayout(root.findViewById(R.id.bundleLayout));
        offerLayout = new OfferLayout(root.findViewById(R.id.offerLayout));
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * LayoutInflater.inflate returns parent itself when parent is non-null and attach is true. In
     * that case rootView is the parent, and every lookup, including the section containers,
     * searches the whole parent rather than just this layout.
     */
    public static ActivitySubscriptionPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new ActivitySubscriptionPaymentBinding(inflater.inflate(R.layout.activity_subscription_payment, parent, attach));
    }

    public static ActivitySubscriptionPaymentBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and no attach, so rootView is the layout's own root and its
        // layout parameters are not resolved against any parent.
        return inflate(inflater, null, false);
    }

    /**
     * Card section: discount, membership and amount texts, the card input fields and its own pay
     * button, all looked up only inside the container passed in.
     */
    public static final class CardLayout implements ViewBinding {
        public final View root;
        public final TextView tvDiscount;
        public final TextView tvDiscountLabel;
        public final TextView tvMembership;
        public final TextView tvFinalAmount;
        public final EditText cardNumberInput;
        /**
         * etCardNumber is declared as the material TextInputEditText, so the view under that id
         * must be that class or a subclass; the other inputs only need to be an EditText.
         */
        public final com.google.android.material.textfield.TextInputEditText etCardNumber;
        public final EditText cardNameInput;
        public final EditText etCardName;
        public final EditText expiryInput;
        public final EditText etExpiry;
        public final EditText cvvInput;
        public final EditText etCvv;
        public final Button btnPay;

        /**
         * Section constructors are package-private, so creation stays in this package, where the
         * outer constructor supplies the container. A null root throws NullPointerException at the
         * first lookup.
         */
        CardLayout(View root) {
            this.root = root;
            tvDiscount = root.findViewById(R.id.tvDiscount);
            tvDiscountLabel = root.findViewById(R.id.tvDiscountLabel);
            tvMembership = root.findViewById(R.id.tvMembership);
            tvFinalAmount = root.findViewById(R.id.tvFinalAmount);
            cardNumberInput = root.findViewById(R.id.cardNumberInput);
            etCardNumber = root.findViewById(R.id.etCardNumber);
            cardNameInput = root.findViewById(R.id.cardNameInput);
            etCardName = root.findViewById(R.id.etCardName);
            expiryInput = root.findViewById(R.id.expiryInput);
            etExpiry = root.findViewById(R.id.etExpiry);
            cvvInput = root.findViewById(R.id.cvvInput);
            etCvv = root.findViewById(R.id.etCvv);
            // This btnPay is resolved inside the card container, so it is a separate lookup from
            // the UPI section's btnPay even though both use the same id.
            btnPay = root.findViewById(R.id.btnPay);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    /**
     * UPI section: two id inputs and a pay button, searched only within its own container.
     */
    public static final class UpiLayout implements ViewBinding {
        public final View root;
        public final EditText upiIdInput;
        public final EditText etUpiId;
        public final Button btnPay;

        UpiLayout(View root) {
            this.root = root;
            upiIdInput = root.findViewById(R.id.upiIdInput);
            etUpiId = root.findViewById(R.id.etUpiId);
            btnPay = root.findViewById(R.id.btnPay);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    /**
     * Card-details section: its etCvv lookup is scoped to this container and kept apart from the
     * card section's etCvv.
     */
    public static final class CardDetails implements ViewBinding {
        public final View root;
        public final EditText etCvv;
        public final ImageView ivCardType;

        CardDetails(View root) {
            this.root = root;
            etCvv = root.findViewById(R.id.etCvv);
            ivCardType = root.findViewById(R.id.ivCardType);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    public static final class PaymentOptions implements ViewBinding {
        public final View root;
        /**
         * The view under the container id must be a RelativeLayout or a subclass, or the
         * assignment throws ClassCastException.
         */
        public final android.widget.RelativeLayout container;

        PaymentOptions(View root) {
            this.root = root;
            container = root.findViewById(R.id.container);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    /**
     * Content section: a course count, a plan list container and an about text. Its tvCourseCount
     * is looked up separately from the bundle section's field of the same name.
     */
    public static final class ContentLayout implements ViewBinding {
        public final View root;
        public final TextView tvCourseCount;
        public final View planListLayout;
        public final TextView tvAbout;

        ContentLayout(View root) {
            this.root = root;
            tvCourseCount = root.findViewById(R.id.tvCourseCount);
            planListLayout = root.findViewById(R.id.planListLayout);
            tvAbout = root.findViewById(R.id.tvAbout);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    /**
     * Footer section: a plan summary text and a plan selector kept as a plain View.
     */
    public static final class FooterLayout implements ViewBinding {
        public final View root;
        public final TextView tvPlanSummary;
        public final View planSelector;

        FooterLayout(View root) {
            this.root = root;
            tvPlanSummary = root.findViewById(R.id.tvPlanSummary);
            planSelector = root.findViewById(R.id.planSelector);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    public static final class BundleLayout implements ViewBinding {
        public final View root;
        public final TextView tvCourseCount;
        public final TextView tvStudents;
        public final TextView tvDescription;
        /**
         * rvItems and ivOffer are kept as plain View, so no specific class is required under those
         * ids.
         */
        public final View rvItems;
        public final View ivOffer;

        BundleLayout(View root) {
            this.root = root;
            tvCourseCount = root.findViewById(R.id.tvCourseCount);
            tvStudents = root.findViewById(R.id.tvStudents);
            tvDescription = root.findViewById(R.id.tvDescription);
            rvItems = root.findViewById(R.id.rvItems);
            ivOffer = root.findViewById(R.id.ivOffer);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    /**
     * Offer section: only the tvApplied text is bound.
     */
    public static final class OfferLayout implements ViewBinding {
        public final View root;
        public final TextView tvApplied;

        OfferLayout(View root) {
            this.root = root;
            tvApplied = root.findViewById(R.id.tvApplied);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

}
