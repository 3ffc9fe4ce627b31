/*
 * Binds the purchase screen's layout to typed fields by looking each id up once, when the binding
 * is constructed, starting from the inflated root. The static inflate methods inflate the layout
 * and pass the result to the constructor. The constructor fills the flat fields, then hands ten
 * section containers to small nested bindings that repeat the same lookup inside their own
 * container. No lookup is checked, so a flat field holds null when its id is not found. Callers
 * reach every view through these fields and getRoot.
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
import com.valmerix.R;
import com.valmerix.util.ProgressWheel;

/** Views of fragment_plans_purchase.xml; each section is bound from its own container. */
public final class FragmentPlansPurchaseBinding implements ViewBinding {
    /**
     * The view every lookup below starts from, and what getRoot returns.
     */
    public final View rootView;
    public final NestedScrollView scrollView;
    public final ProgressWheel progressView;
    public final View contentLayout;
    public final View animatedView;
    public final View animationView;
    public final TextView tvPrice;
    public final LinearLayout plansLayout;
    public final View anchorView;
    public final View layoutMessage;
    public final TextView tvMessage;
    public final TextView tvPayNow;
    public final Button actionButton;
    public final Button btnProceed;
    public final View successLayout;
    public final TextView tvSuccessMessage;
    public final LottieAnimationView successAnimation;
    public final TextView tvOfferTimer;
    /**
     * Looked up from the whole tree. DetailsLayout holds a second reference under the same id,
     * scoped to its own container, and the two are the same view when only one view carries that
     * id.
     */
    public final TextView tvViewMore;
    public final TextView tvShowAll;
    public final TextView tvViewAll;
    public final View viewAllLayout;
    public final RecyclerView rvPlans;
    public final RecyclerView rvCoupons;
    public final RecyclerView rvItems;
    public final TextView tvUnlockInfo;
    public final TextView tvPlanDuration;
    public final TextView tvSelectPlan;
    public final View llPlanPrice;
    public final TextView tvCouponCode;
    public final View llCouponApplied;
    public final TextView tvEmoneyDiscount;
    public final TextView tvGiftToSomeone;
    /**
     * Section bindings: each wraps one container found by id and owns the lookups scoped inside
     * it.
     */
    public final FooterLayout footerLayout;
    public final PlanSection planSection;
    public final LayoutHelp layoutHelp;
    public final DetailsLayout detailsLayout;
    public final PromoBinding promoBinding;
    public final LayoutPlanHeader layoutPlanHeader;
    public final LayoutPackageInfo layoutPackageInfo;
    public final LayoutCoupon layoutCoupon;
    public final PaymentSuccess paymentSuccess;
    public final PriceSection priceSection;

    /**
     * Performs every lookup eagerly, in field order. findViewById returns null for an absent id,
     * and the flat fields store that null as given. A section container is passed straight to a
     * nested constructor, which calls findViewById on it, so a missing container id makes that
     * constructor throw a NullPointerException and construction fails. The generic findViewById is
     * cast at assignment, so a view of the wrong class raises ClassCastException here rather than
     * later.
     */
    public FragmentPlansPurchaseBinding(View root) {
        rootView = root;
        scrollView = root.findViewById(R.id.scrollView);
        progressView = root.findViewById(R.id.progressView);
        contentLayout = root.findViewById(R.id.contentLayout);
        animatedView = root.findViewById(R.id.animatedView);
        animationView = root.findViewById(R.id.animationView);
        tvPrice = root.findViewById(R.id.tvPrice);
        plansLayout = root.findViewById(R.id.plansLayout);
        anchorView = root.findViewById(R.id.anchorView);
        layoutMessage = root.findViewById(R.id.layoutMessage);
        tvMessage = root.findViewById(R.id.tvMessage);
        tvPayNow = root.findViewById(R.id.tvPayNow);
        actionButton = root.findViewById(R.id.actionButton);
        btnProceed = root.findViewById(R.id.btnProceed);
        successLayout = root.findViewById(R.id.successLayout);
        tvSuccessMessage = root.findViewById(R.id.tvSuccessMessage);
        successAnimation = root.findViewById(R.id.successAnimation);
        tvOfferTimer = root.findViewById(R.id.tvOfferTimer);
        tvViewMore = root.findViewById(R.id.tvViewMore);
        tvShowAll = root.findViewById(R.id.tvShowAll);
        tvViewAll = root.findViewById(R.id.tvViewAll);
        viewAllLayout = root.findViewById(R.id.viewAllLayout);
        rvPlans = root.findViewById(R.id.rvPlans);
        rvCoupons = root.findViewById(R.id.rvCoupons);
        rvItems = root.findViewById(R.id.rvItems);
        tvUnlockInfo = root.findViewById(R.id.tvUnlockInfo);
        tvPlanDuration = root.findViewById(R.id.tvPlanDuration);
        tvSelectPlan = root.findViewById(R.id.tvSelectPlan);
        llPlanPrice = root.findViewById(R.id.llPlanPrice);
        tvCouponCode = root.findViewById(R.id.tvCouponCode);
        llCouponApplied = root.findViewById(R.id.llCouponApplied);
        tvEmoneyDiscount = root.findViewById(R.id.tvEmoneyDiscount);
        tvGiftToSomeone = root.findViewById(R.id.tvGiftToSomeone);
        // Containers are resolved from root, so the lookups inside each section see only that
        // container's subtree.
        footerLayout = new FooterLayout(root.findViewById(R.id.footerLayout));
        planSection = new PlanSection(root.findViewById(R.id.planSection));
        layoutHelp = new LayoutHelp(root.findViewById(R.id.layoutHelp));
        detailsLayout = new DetailsLayout(root.findViewById(R.id.detailsLayout));
        promoBinding = new PromoBinding(root.findViewById(R.id.promoBinding));
        layoutPlanHeader = new LayoutPlanHeader(root.findViewById(R.id.layoutPlanHeader));
        layoutPackageInfo = new LayoutPackageInfo(root.findViewById(R.id.layoutPackageInfo));
        layoutCoupon = new LayoutCoupon(root.findViewById(R.id.layoutCoupon));
        paymentSuccess = new PaymentSuccess(root.findViewById(R.id.paymentSuccess));
        priceSection = new PriceSection(root.findViewById(R.id.priceSection));
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * With attach false, LayoutInflater returns the inflated layout's root. With attach true and a
     * non-null parent, it returns parent itself, and then rootView, getRoot and every lookup start
     * from parent instead of the layout's own root. For example, inflate(inflater, container,
     * true) binds from container, and the lookups still succeed because the new views are its
     * descendants.
     */
    public static FragmentPlansPurchaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new FragmentPlansPurchaseBinding(inflater.inflate(R.layout.fragment_plans_purchase, parent, attach));
    }

    /**
     * Inflates with no parent and without attaching, so the XML root's layout params are not
     * resolved against a parent and the caller must add getRoot to a view tree itself.
     */
    public static FragmentPlansPurchaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Wraps the footer container and its continue button; the button lookup is scoped to that
     * container.
     */
    public static final class FooterLayout implements ViewBinding {
        public final View root;
        public final Button continueButton;

        FooterLayout(View root) {
            this.root = root;
            continueButton = root.findViewById(R.id.continueButton);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    /**
     * Wraps the plan section container and the card found inside it.
     */
    public static final class PlanSection implements ViewBinding {
        public final View root;
        public final View planSectionCard;

        PlanSection(View root) {
            this.root = root;
            planSectionCard = root.findViewById(R.id.planSectionCard);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    /**
     * Wraps the help container; tvContactUs is searched only inside it.
     */
    public static final class LayoutHelp implements ViewBinding {
        public final View root;
        public final TextView tvContactUs;

        LayoutHelp(View root) {
            this.root = root;
            tvContactUs = root.findViewById(R.id.tvContactUs);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    /**
     * Wraps the details container with moreContent and its own tvViewMore, both searched only
     * inside this container. When the id occurs more than once on the screen, this tvViewMore can
     * differ from the screen-level field of the same name.
     */
    public static final class DetailsLayout implements ViewBinding {
        public final View root;
        public final View moreContent;
        public final TextView tvViewMore;

        DetailsLayout(View root) {
            this.root = root;
            moreContent = root.findViewById(R.id.moreContent);
            tvViewMore = root.findViewById(R.id.tvViewMore);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    /**
     * Wraps the promoBinding container and the childView found inside it.
     */
    public static final class PromoBinding implements ViewBinding {
        public final View root;
        public final View childView;

        PromoBinding(View root) {
            this.root = root;
            childView = root.findViewById(R.id.childView);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    /**
     * Wraps the plan header container holding the course count and apply-coupon text views.
     */
    public static final class LayoutPlanHeader implements ViewBinding {
        public final View root;
        public final TextView tvCourseCount;
        public final TextView tvApplyCoupon;

        LayoutPlanHeader(View root) {
            this.root = root;
            tvCourseCount = root.findViewById(R.id.tvCourseCount);
            tvApplyCoupon = root.findViewById(R.id.tvApplyCoupon);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    /**
     * Wraps the package info container holding the package name and view-courses text views.
     */
    public static final class LayoutPackageInfo implements ViewBinding {
        public final View root;
        public final TextView tvPackageName;
        public final TextView tvViewCourses;

        LayoutPackageInfo(View root) {
            this.root = root;
            tvPackageName = root.findViewById(R.id.tvPackageName);
            tvViewCourses = root.findViewById(R.id.tvViewCourses);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    /**
     * Wraps the coupon container; btnApplyCoupon and couponBox both come from inside it.
     */
    public static final class LayoutCoupon implements ViewBinding {
        public final View root;
        public final Button btnApplyCoupon;
        public final View couponBox;

        LayoutCoupon(View root) {
            this.root = root;
            btnApplyCoupon = root.findViewById(R.id.btnApplyCoupon);
            couponBox = root.findViewById(R.id.couponBox);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    /**
     * Wraps the payment success container and its text view. This is separate from the
     * screen-level successLayout and tvSuccessMessage fields, which are found from the root.
     */
    public static final class PaymentSuccess implements ViewBinding {
        public final View root;
        public final TextView tvPaymentSuccess;

        PaymentSuccess(View root) {
            this.root = root;
            tvPaymentSuccess = root.findViewById(R.id.tvPaymentSuccess);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    /**
     * Wraps the price section container and the discountView inside it.
     */
    public static final class PriceSection implements ViewBinding {
        public final View root;
        public final View discountView;

        PriceSection(View root) {
            this.root = root;
            discountView = root.findViewById(R.id.discountView);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

}
