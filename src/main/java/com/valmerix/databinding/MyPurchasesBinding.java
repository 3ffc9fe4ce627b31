/*
 * Binds the purchases screen. The two inflate overloads build the view tree from the my_purchases
 * layout and pass it to bind, which insists on just two children: the action button and the nested
 * earn section, which it wraps in its own LayoutEarnBinding. All other fields are filled in the
 * constructor by unchecked findViewById calls, so they are null when the layout lacks them. The
 * rewards box is wrapped in a Reward helper that looks up its own three text views.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class MyPurchasesBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView actionButton;
    public final LayoutEarnBinding layoutEarn;
    public final com.valmerix.util.ProgressWheel progressWheel;
    public final LinearLayout llMainLayoutNew;
    public final View rlPlaceholder;
    public final View llIncludedInPackage;
    public final View llBuyTogether;
    public final View purchasedFailed;
    public final View lrShimmer;
    public final View shareLL;
    public final View sepeOne;
    public final View llRewardData;
    public final View cvNoPurchase;
    public final TextView tvViewallInclude;
    public final TextView tvViewallBuyTogether;
    public final TextView tvShareWhatsApp;
    public final TextView tvShareValmeRix;
    public final TextView tvRewards;
    public final TextView purchaseTitle;
    public final TextView tvShareHeader;
    public final TextView tvPurchaseStatement;
    public final TextView tvPlaceholder;
    public final TextView tvExtend;
    public final TextView tvRenewNow;
    public final TextView retryNow;
    public final RecyclerView rvMyExam;
    public final RecyclerView rvIncludedInPackage;
    public final RecyclerView rvCourseCategories;
    public final RecyclerView rvBuyTogether;
    public final RecyclerView recyclerViewNewPurchase;
    public final Reward llReward;

    /**
     * Takes only the two checked children; everything else is searched from rootView here.
     * View.findViewById also matches the root itself and returns null on no match. Each result is
     * cast to the field's declared type, so a view with the right id but a different class throws
     * ClassCastException.
     */
    private MyPurchasesBinding(LinearLayout rootView, TextView actionButton, LayoutEarnBinding layoutEarn) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.layoutEarn = layoutEarn;
        this.progressWheel = rootView.findViewById(R.id.progressWheel);
        this.llMainLayoutNew = rootView.findViewById(R.id.llMainLayoutNew);
        this.rlPlaceholder = rootView.findViewById(R.id.rlPlaceholder);
        this.llIncludedInPackage = rootView.findViewById(R.id.llIncludedInPackage);
        this.llBuyTogether = rootView.findViewById(R.id.llBuyTogether);
        this.purchasedFailed = rootView.findViewById(R.id.purchasedFailed);
        this.lrShimmer = rootView.findViewById(R.id.lrShimmer);
        this.shareLL = rootView.findViewById(R.id.shareLL);
        this.sepeOne = rootView.findViewById(R.id.sepeOne);
        this.llRewardData = rootView.findViewById(R.id.llRewardData);
        this.cvNoPurchase = rootView.findViewById(R.id.cvNoPurchase);
        this.tvViewallInclude = rootView.findViewById(R.id.tvViewallInclude);
        this.tvViewallBuyTogether = rootView.findViewById(R.id.tvViewallBuyTogether);
        this.tvShareWhatsApp = rootView.findViewById(R.id.tvShareWhatsApp);
        this.tvShareValmeRix = rootView.findViewById(R.id.tvShareValmeRix);
        this.tvRewards = rootView.findViewById(R.id.tvRewards);
        this.purchaseTitle = rootView.findViewById(R.id.purchaseTitle);
        this.tvShareHeader = rootView.findViewById(R.id.tvShareHeader);
        this.tvPurchaseStatement = rootView.findViewById(R.id.tvPurchaseStatement);
        this.tvPlaceholder = rootView.findViewById(R.id.tvPlaceholder);
        this.tvExtend = rootView.findViewById(R.id.tvExtend);
        this.tvRenewNow = rootView.findViewById(R.id.tvRenewNow);
        this.retryNow = rootView.findViewById(R.id.retryNow);
        this.rvMyExam = rootView.findViewById(R.id.rvMyExam);
        this.rvIncludedInPackage = rootView.findViewById(R.id.rvIncludedInPackage);
        this.rvCourseCategories = rootView.findViewById(R.id.rvCourseCategories);
        this.rvBuyTogether = rootView.findViewById(R.id.rvBuyTogether);
        this.recyclerViewNewPurchase = rootView.findViewById(R.id.recyclerViewNewPurchase);
        // Unlike the other lookups, this one does not tolerate a missing view: if the layout has
        // no llReward view, the Reward constructor calls findViewById on null and construction
        // fails with NullPointerException.
        this.llReward = new Reward(rootView.findViewById(R.id.llReward));
    }

    /**
     * Same as inflating with no parent and attachToParent false, so the returned root is detached
     * and the caller must add it to a container.
     */
    public static MyPurchasesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, since addView is called on it. The
     * layout is always inflated with attachToRoot false and added separately, so inflate returns
     * the layout's own root rather than the parent, which is what the LinearLayout cast in bind
     * expects. The inflater still uses a non-null parent to build layout parameters.
     */
    public static MyPurchasesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_purchases, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the two required children in order, action button first, and the first one missing
     * decides the id in the exception message. LayoutEarnBinding.bind is called on the nested view
     * only after both lookups succeed.
     */
    public static MyPurchasesBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.actionButton;
            TextView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.layoutEarn;
            View layoutEarnView = ViewBindings.findChildViewById(rootView, id);
            if (layoutEarnView == null) {
                break missingId;
            }
            LayoutEarnBinding layoutEarn = LayoutEarnBinding.bind(layoutEarnView);
            return new MyPurchasesBinding((LinearLayout) rootView, actionButton, layoutEarn);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** The rewards box of the purchases screen. */
    public static final class Reward {
        public final View rootLayout;
        public final TextView tvBoxEarn;
        public final TextView tvBoxCouponCode;
        public final TextView tvLearnEarn;

        /**
         * Package-private, so only this package creates it. root must be non-null, and each text
         * view is searched within the rewards box only, leaving the field null when absent.
         */
        Reward(View root) {
            this.rootLayout = root;
            this.tvBoxEarn = root.findViewById(R.id.tvBoxEarn);
            this.tvBoxCouponCode = root.findViewById(R.id.tvBoxCouponCode);
            this.tvLearnEarn = root.findViewById(R.id.tvLearnEarn);
        }
    }
}
