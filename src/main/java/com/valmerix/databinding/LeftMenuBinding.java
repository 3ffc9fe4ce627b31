package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class LeftMenuBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout llEmoney;
    public final LinearLayout llInfinity;
    public final LinearLayout llMoreSection;
    public final LinearLayout llProfile;
    public final TextView tvAdvertiserId;
    public final TextView tvChangeExam;
    public final TextView tvEditProfile;
    public final TextView tvEmoneyText;
    public final TextView tvExploreCourses;
    public final TextView tvFlashCards;
    public final TextView tvMessages;
    public final TextView tvMore;
    public final TextView tvMyAnalysis;
    public final TextView tvMyPurchases;
    public final TextView tvMySavedList;
    public final TextView tvNeedHelp;
    public final TextView tvPricing;
    public final TextView tvReferral;
    public final TextView tvShareAndEarn;
    public final TextView tvStudyActivity;
    public final TextView tvStudyReminder;
    public final TextView tvSupport;
    public final TextView tvSwitchToEr;
    public final TextView tvUnattemptedTests;
    public final TextView tvUpgrade;
    public final TextView tvUpgradeNew;

    private LeftMenuBinding(LinearLayout rootView, LinearLayout llEmoney, LinearLayout llInfinity, LinearLayout llMoreSection, LinearLayout llProfile, TextView tvAdvertiserId, TextView tvChangeExam, TextView tvEditProfile, TextView tvEmoneyText, TextView tvExploreCourses, TextView tvFlashCards, TextView tvMessages, TextView tvMore, TextView tvMyAnalysis, TextView tvMyPurchases, TextView tvMySavedList, TextView tvNeedHelp, TextView tvPricing, TextView tvReferral, TextView tvShareAndEarn, TextView tvStudyActivity, TextView tvStudyReminder, TextView tvSupport, TextView tvSwitchToEr, TextView tvUnattemptedTests, TextView tvUpgrade, TextView tvUpgradeNew) {
        this.rootView = rootView;
        this.llEmoney = llEmoney;
        this.llInfinity = llInfinity;
        this.llMoreSection = llMoreSection;
        this.llProfile = llProfile;
        this.tvAdvertiserId = tvAdvertiserId;
        this.tvChangeExam = tvChangeExam;
        this.tvEditProfile = tvEditProfile;
        this.tvEmoneyText = tvEmoneyText;
        this.tvExploreCourses = tvExploreCourses;
        this.tvFlashCards = tvFlashCards;
        this.tvMessages = tvMessages;
        this.tvMore = tvMore;
        this.tvMyAnalysis = tvMyAnalysis;
        this.tvMyPurchases = tvMyPurchases;
        this.tvMySavedList = tvMySavedList;
        this.tvNeedHelp = tvNeedHelp;
        this.tvPricing = tvPricing;
        this.tvReferral = tvReferral;
        this.tvShareAndEarn = tvShareAndEarn;
        this.tvStudyActivity = tvStudyActivity;
        this.tvStudyReminder = tvStudyReminder;
        this.tvSupport = tvSupport;
        this.tvSwitchToEr = tvSwitchToEr;
        this.tvUnattemptedTests = tvUnattemptedTests;
        this.tvUpgrade = tvUpgrade;
        this.tvUpgradeNew = tvUpgradeNew;
    }

    public static LeftMenuBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.llEmoney;
            LinearLayout llEmoney = (LinearLayout) c.o(id, rootView);
            if (llEmoney == null) {
                break missingId;
            }
            id = R.id.llInfinity;
            LinearLayout llInfinity = (LinearLayout) c.o(id, rootView);
            if (llInfinity == null) {
                break missingId;
            }
            id = R.id.llMoreSection;
            LinearLayout llMoreSection = (LinearLayout) c.o(id, rootView);
            if (llMoreSection == null) {
                break missingId;
            }
            id = R.id.llProfile;
            LinearLayout llProfile = (LinearLayout) c.o(id, rootView);
            if (llProfile == null) {
                break missingId;
            }
            id = R.id.tvAdvertiserId;
            TextView tvAdvertiserId = (TextView) c.o(id, rootView);
            if (tvAdvertiserId == null) {
                break missingId;
            }
            id = R.id.tvChangeExam;
            TextView tvChangeExam = (TextView) c.o(id, rootView);
            if (tvChangeExam == null) {
                break missingId;
            }
            id = R.id.tvEditProfile;
            TextView tvEditProfile = (TextView) c.o(id, rootView);
            if (tvEditProfile == null) {
                break missingId;
            }
            id = R.id.tvEmoneyText;
            TextView tvEmoneyText = (TextView) c.o(id, rootView);
            if (tvEmoneyText == null) {
                break missingId;
            }
            id = R.id.tvExploreCourses;
            TextView tvExploreCourses = (TextView) c.o(id, rootView);
            if (tvExploreCourses == null) {
                break missingId;
            }
            id = R.id.tvFlashCards;
            TextView tvFlashCards = (TextView) c.o(id, rootView);
            if (tvFlashCards == null) {
                break missingId;
            }
            id = R.id.tvMessages;
            TextView tvMessages = (TextView) c.o(id, rootView);
            if (tvMessages == null) {
                break missingId;
            }
            id = R.id.tvMore;
            TextView tvMore = (TextView) c.o(id, rootView);
            if (tvMore == null) {
                break missingId;
            }
            id = R.id.tvMyAnalysis;
            TextView tvMyAnalysis = (TextView) c.o(id, rootView);
            if (tvMyAnalysis == null) {
                break missingId;
            }
            id = R.id.tvMyPurchases;
            TextView tvMyPurchases = (TextView) c.o(id, rootView);
            if (tvMyPurchases == null) {
                break missingId;
            }
            id = R.id.tvMySavedList;
            TextView tvMySavedList = (TextView) c.o(id, rootView);
            if (tvMySavedList == null) {
                break missingId;
            }
            id = R.id.tvNeedHelp;
            TextView tvNeedHelp = (TextView) c.o(id, rootView);
            if (tvNeedHelp == null) {
                break missingId;
            }
            id = R.id.tvPricing;
            TextView tvPricing = (TextView) c.o(id, rootView);
            if (tvPricing == null) {
                break missingId;
            }
            id = R.id.tvReferral;
            TextView tvReferral = (TextView) c.o(id, rootView);
            if (tvReferral == null) {
                break missingId;
            }
            id = R.id.tvShareAndEarn;
            TextView tvShareAndEarn = (TextView) c.o(id, rootView);
            if (tvShareAndEarn == null) {
                break missingId;
            }
            id = R.id.tvStudyActivity;
            TextView tvStudyActivity = (TextView) c.o(id, rootView);
            if (tvStudyActivity == null) {
                break missingId;
            }
            id = R.id.tvStudyReminder;
            TextView tvStudyReminder = (TextView) c.o(id, rootView);
            if (tvStudyReminder == null) {
                break missingId;
            }
            id = R.id.tvSupport;
            TextView tvSupport = (TextView) c.o(id, rootView);
            if (tvSupport == null) {
                break missingId;
            }
            id = R.id.tvSwitchToEr;
            TextView tvSwitchToEr = (TextView) c.o(id, rootView);
            if (tvSwitchToEr == null) {
                break missingId;
            }
            id = R.id.tvUnattemptedTests;
            TextView tvUnattemptedTests = (TextView) c.o(id, rootView);
            if (tvUnattemptedTests == null) {
                break missingId;
            }
            id = R.id.tvUpgrade;
            TextView tvUpgrade = (TextView) c.o(id, rootView);
            if (tvUpgrade == null) {
                break missingId;
            }
            id = R.id.tvUpgradeNew;
            TextView tvUpgradeNew = (TextView) c.o(id, rootView);
            if (tvUpgradeNew == null) {
                break missingId;
            }
            return new LeftMenuBinding((LinearLayout) rootView, llEmoney, llInfinity, llMoreSection, llProfile, tvAdvertiserId, tvChangeExam, tvEditProfile, tvEmoneyText, tvExploreCourses, tvFlashCards, tvMessages, tvMore, tvMyAnalysis, tvMyPurchases, tvMySavedList, tvNeedHelp, tvPricing, tvReferral, tvShareAndEarn, tvStudyActivity, tvStudyReminder, tvSupport, tvSwitchToEr, tvUnattemptedTests, tvUpgrade, tvUpgradeNew);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
