/*
 * Shows achievement badges for documents viewed and tests attempted, plus three counters held as
 * count3x, count5x and count7x. onCreate inflates the layout, checks that each required child view
 * exists and builds a BadgesActivityBinding by hand. It then reads the counts from the "dd" bundle
 * in the launch intent and sets visibility and labels by the thresholds 10, 50 and 100. Last, it
 * wires click listeners that open showBadgeDialog. Those listeners read the visibility that the
 * earlier blocks set, so the visibility logic must run before any tap can be handled.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.valmerix.Ids;
import com.valmerix.Layouts;
import com.valmerix.Strings;
import com.valmerix.Styles;
import com.valmerix.databinding.AchievementDialogBinding;
import com.valmerix.databinding.BadgesActivityBinding;
import com.valmerix.util.CommonUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.viewbinding.ViewBindings;

public class BadgesActivity extends BaseActivity {
    /**
     * Assigned once in onCreate, after every required view is found; it stays null if onCreate
     * throws for a missing view.
     */
    public BadgesActivityBinding binding;
    /**
     * All five counts default to 0 and stay 0 when the intent has no extras, which the visibility
     * rules below treat as no progress.
     */
    public int totalDocs, totalTests, count3x, count5x, count7x;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.prepareActivity(this);
        // The root is inflated with no parent and later cast to LinearLayout for the binding, so
        // the layout's root element must be a LinearLayout or the cast throws ClassCastException.
        View view = getLayoutInflater().inflate(Layouts.badges_activit, null, false);
        // Holds the id of the view being looked up, so that after a break the exception message
        // names the exact view that was missing.
        int id;
        // Every view of the layout must be present; a missing one ends in a NullPointerException naming its id
        bound:
        {
            // Any break missingId falls through to the throw after this block; only a full run
            // reaches break bound, which skips the throw.
            missingId:
            {
                id = Ids.lr100DocsPrgrsbadge;
                LinearLayout lr100DocsPrgrsbadge = ViewBindings.findChildViewById(view, id);
                if (lr100DocsPrgrsbadge == null) break missingId;
                id = Ids.lr100TestsPrgrsbadge;
                LinearLayout lr100TestsPrgrsbadge = ViewBindings.findChildViewById(view, id);
                if (lr100TestsPrgrsbadge == null) break missingId;
                id = Ids.lr10DocsPrgrsbadge;
                LinearLayout lr10DocsPrgrsbadge = ViewBindings.findChildViewById(view, id);
                if (lr10DocsPrgrsbadge == null) break missingId;
                id = Ids.lr10TestsPrgrsbadge;
                LinearLayout lr10TestsPrgrsbadge = ViewBindings.findChildViewById(view, id);
                if (lr10TestsPrgrsbadge == null) break missingId;
                id = Ids.lr3x;
                LinearLayout lr3x = ViewBindings.findChildViewById(view, id);
                if (lr3x == null) break missingId;
                id = Ids.lr50DocsPrgrsbadge;
                LinearLayout lr50DocsPrgrsbadge = ViewBindings.findChildViewById(view, id);
                if (lr50DocsPrgrsbadge == null) break missingId;
                id = Ids.lr50TestsPrgrsbadge;
                LinearLayout lr50TestsPrgrsbadge = ViewBindings.findChildViewById(view, id);
                if (lr50TestsPrgrsbadge == null) break missingId;
                id = Ids.lr5x;
                LinearLayout lr5x = ViewBindings.findChildViewById(view, id);
                if (lr5x == null) break missingId;
                id = Ids.lr7x;
                LinearLayout lr7x = ViewBindings.findChildViewById(view, id);
                if (lr7x == null) break missingId;
                id = Ids.lrDocadge;
                RelativeLayout lrDocadge = ViewBindings.findChildViewById(view, id);
                if (lrDocadge == null) break missingId;
                id = Ids.lrPersonalProgress;
                // Some views, such as this one and the rr and tt groups, are only checked for
                // presence and never stored, because the binding constructor takes no parameter
                // for them.
                if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
                id = Ids.lrStreakXX;
                if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
                id = Ids.lrTestsbadge;
                RelativeLayout lrTestsbadge = ViewBindings.findChildViewById(view, id);
                if (lrTestsbadge == null) break missingId;
                id = Ids.lrVidbadge;
                if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
                id = Ids.rlDoclayout;
                if ((RelativeLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
                id = Ids.rlbadglayout;
                if ((RelativeLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
                id = Ids.rr1;
                if ((RelativeLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
                id = Ids.rr2;
                if ((RelativeLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
                id = Ids.rr3;
                if ((RelativeLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
                id = Ids.rr44;
                if ((RelativeLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
                id = Ids.rr55;
                if ((RelativeLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
                id = Ids.rr66;
                if ((RelativeLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
                id = Ids.rr77;
                if ((RelativeLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
                id = Ids.rr88;
                if ((RelativeLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
                id = Ids.rr99;
                if ((RelativeLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
                id = Ids.tt1;
                if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
                id = Ids.tt2;
                if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
                id = Ids.tt3;
                if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
                id = Ids.tvBadgeType;
                if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
                id = Ids.tvBadgeType2;
                if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
                id = Ids.tvBadgeTypeVideo;
                if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
                id = Ids.tvDocCount1;
                TextView tvDocCount1 = ViewBindings.findChildViewById(view, id);
                if (tvDocCount1 == null) break missingId;
                id = Ids.tvDocCount2;
                TextView tvDocCount2 = ViewBindings.findChildViewById(view, id);
                if (tvDocCount2 == null) break missingId;
                id = Ids.tvTestCount1;
                TextView tvTestCount1 = ViewBindings.findChildViewById(view, id);
                if (tvTestCount1 == null) break missingId;
                id = Ids.tvTestCount2;
                TextView tvTestCount2 = ViewBindings.findChildViewById(view, id);
                if (tvTestCount2 == null) break missingId;
                id = Ids.tvVidCount1;
                if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
                id = Ids.tvVidCount2;
                if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
                id = Ids.tvltsachvmntTitle;
                TextView tvltsachvmntTitle = ViewBindings.findChildViewById(view, id);
                if (tvltsachvmntTitle == null) break missingId;
                id = Ids.tx3X;
                TextView tx3X = ViewBindings.findChildViewById(view, id);
                if (tx3X == null) break missingId;
                id = Ids.tx5X;
                TextView tx5X = ViewBindings.findChildViewById(view, id);
                if (tx5X == null) break missingId;
                id = Ids.tx7X;
                TextView tx7X = ViewBindings.findChildViewById(view, id);
                if (tx7X == null) break missingId;
                id = Ids.v100prgrssDoc;
                View v100prgrssDoc = ViewBindings.findChildViewById(view, id);
                if (v100prgrssDoc == null) break missingId;
                id = Ids.v100prgrssTest;
                View v100prgrssTest = ViewBindings.findChildViewById(view, id);
                if (v100prgrssTest == null) break missingId;
                id = Ids.v10prgresDoc;
                View v10prgresDoc = ViewBindings.findChildViewById(view, id);
                if (v10prgresDoc == null) break missingId;
                id = Ids.v10prgrssTest;
                View v10prgrssTest = ViewBindings.findChildViewById(view, id);
                if (v10prgrssTest == null) break missingId;
                id = Ids.v3x;
                View v3x = ViewBindings.findChildViewById(view, id);
                if (v3x == null) break missingId;
                id = Ids.v50prgrssDoc;
                View v50prgrssDoc = ViewBindings.findChildViewById(view, id);
                if (v50prgrssDoc == null) break missingId;
                id = Ids.v50prgrssTest;
                View v50prgrssTest = ViewBindings.findChildViewById(view, id);
                if (v50prgrssTest == null) break missingId;
                id = Ids.v5x;
                View v5x = ViewBindings.findChildViewById(view, id);
                if (v5x == null) break missingId;
                id = Ids.v7x;
                View v7x = ViewBindings.findChildViewById(view, id);
                if (v7x == null) break missingId;
                // The arguments are positional, so they must follow the constructor's parameter
                // order exactly: the root, then these 28 child views. Swapping two views of the
                // same type would compile but bind the wrong view.
                this.binding = new BadgesActivityBinding((LinearLayout) view,
                        lr100DocsPrgrsbadge, lr100TestsPrgrsbadge, lr10DocsPrgrsbadge, lr10TestsPrgrsbadge,
                        lr3x, lr50DocsPrgrsbadge, lr50TestsPrgrsbadge, lr5x,
                        lr7x, lrDocadge, lrTestsbadge, tvDocCount1,
                        tvDocCount2, tvTestCount1, tvTestCount2, tvltsachvmntTitle, tx3X,
                        tx5X, tx7X, v100prgrssDoc, v100prgrssTest, v10prgresDoc,
                        v10prgrssTest, v3x, v50prgrssDoc, v50prgrssTest, v5x,
                        v7x);
                break bound;
            }
            // Reached only through a break missingId; id still holds the lookup that returned
            // null, and getResourceName turns it into its resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The content view is set only after binding succeeds, so no partial layout is ever shown.
        setContentView(binding.rootView);
        if (getIntent().getExtras() != null) {
            // When extras exist, the "dd" bundle is read without a null check, so callers that
            // pass extras must include it. Bundle.getInt returns 0 for any key it lacks.
            Bundle bundle = getIntent().getExtras().getBundle("dd");
            totalDocs = bundle.getInt("totalDocs");
            totalTests = bundle.getInt("totalTests");
            count3x = bundle.getInt("3x");
            count5x = bundle.getInt("5x");
            count7x = bundle.getInt("7x");

        }
        // With both counts at zero, the title and both large tiles are hidden. Any other mix
        // leaves them to the blocks below, or to the layout's own defaults.
        if (totalDocs == 0 && totalTests == 0) {
            binding.tvltsachvmntTitle.setVisibility(View.GONE);
            binding.lrTestsbadge.setVisibility(View.GONE);
            binding.lrDocadge.setVisibility(View.GONE);
        }
        // When totalDocs is 0 but totalTests is not, this block is skipped and lrDocadge keeps
        // whatever visibility the layout gives it. Example: docs 0, tests 20 leaves lrDocadge
        // untouched.
        if (totalDocs != 0) {
            if (totalDocs >= 10) {
                binding.tvltsachvmntTitle.setVisibility(View.VISIBLE);
                binding.lrDocadge.setVisibility(View.VISIBLE);
            } else {
                binding.lrDocadge.setVisibility(View.GONE);
            }
        }
        // The tests tile has no nonzero guard, so any count below 10 hides it. The title is shown
        // if either count reaches 10; for docs 5 and tests 3 nothing sets the title, so it keeps
        // its layout value.
        if (totalTests >= 10) {
            binding.tvltsachvmntTitle.setVisibility(View.VISIBLE);
            binding.lrTestsbadge.setVisibility(View.VISIBLE);
        } else {
            binding.lrTestsbadge.setVisibility(View.GONE);
        }
        // These two overlays are set first for every test count. The tier block further down
        // repeats and overrides them once totalTests reaches 10, so for counts below 10 only this
        // block decides them.
        if (totalTests >= 50) {
            binding.v50prgrssTest.setVisibility(View.GONE);
        } else {
            binding.v50prgrssTest.setVisibility(View.VISIBLE);
        }
        if (totalTests >= 100) {
            binding.v100prgrssTest.setVisibility(View.GONE);
        } else {
            binding.v100prgrssTest.setVisibility(View.VISIBLE);
        }
        // A count above zero hides the v3x overlay, shows lr3x and picks singular or plural
        // wording. For example, count3x 2 gives "2 " plus the times string, and 1 gives "1 " plus
        // the time string. Zero shows the zero_time text, shows the overlay again and leaves lr3x
        // as the layout sets it.
        if (count3x > 0) {
            binding.v3x.setVisibility(View.GONE);
            binding.lr3x.setVisibility(View.VISIBLE);
            if (count3x > 1) {
                binding.tx3X.setText(count3x + " " + getString(Strings.times));
            } else {
                binding.tx3X.setText(count3x + " " + getString(Strings.time));
            }
        } else {
            binding.tx3X.setText(getString(Strings.zero_time));
            binding.v3x.setVisibility(View.VISIBLE);
        }
        // Same rule as the first counter, applied to count5x and its own views; it also sets the
        // root view visible in the nonzero case.
        if (count5x > 0) {
            binding.rootView.setVisibility(View.VISIBLE);
            binding.v5x.setVisibility(View.GONE);
            binding.lr5x.setVisibility(View.VISIBLE);
            if (count5x > 1) {
                binding.tx5X.setText(count5x + " " + getString(Strings.times));
            } else {
                binding.tx5X.setText(count5x + " " + getString(Strings.time));
            }
        } else {
            binding.tx5X.setText(getString(Strings.zero_time));
            binding.v5x.setVisibility(View.VISIBLE);
        }
        // Same rule again for count7x, with lr7x, v7x and tx7X.
        if (count7x > 0) {
            binding.rootView.setVisibility(View.VISIBLE);
            binding.v7x.setVisibility(View.GONE);
            binding.lr7x.setVisibility(View.VISIBLE);
            if (count7x > 1) {
                binding.tx7X.setText(count7x + " " + getString(Strings.times));
            } else {
                binding.tx7X.setText(count7x + " " + getString(Strings.time));
            }
        } else {
            binding.tx7X.setText(getString(Strings.zero_time));
            binding.v7x.setVisibility(View.VISIBLE);
        }
        // Picks the highest document tier reached. That tier's labels go into tvDocCount1 and
        // tvDocCount2; overlays at or below the tier are hidden and those above it are shown.
        // Example: totalDocs 60 gives the fifty labels, v100prgrssDoc visible and v50prgrssDoc and
        // v10prgresDoc gone. Below 10, nothing here runs, so the labels and overlays keep their
        // layout values.
        if (totalDocs >= 100) {
            binding.tvDocCount1.setText(getString(Strings.hundred));
            binding.tvDocCount2.setText(getString(Strings.hundred_docs));
            binding.v100prgrssDoc.setVisibility(View.GONE);
            binding.v50prgrssDoc.setVisibility(View.GONE);
            binding.v10prgresDoc.setVisibility(View.GONE);
        } else if (totalDocs >= 50) {
            binding.tvDocCount1.setText(getString(Strings.fifty));
            binding.tvDocCount2.setText(getString(Strings.fifty_docs));
            binding.v100prgrssDoc.setVisibility(View.VISIBLE);
            binding.v50prgrssDoc.setVisibility(View.GONE);
            binding.v10prgresDoc.setVisibility(View.GONE);
        } else if (totalDocs >= 10) {
            binding.tvDocCount1.setText(getString(Strings.ten));
            binding.tvDocCount2.setText(getString(Strings.ten_docs));
            binding.v100prgrssDoc.setVisibility(View.VISIBLE);
            binding.v50prgrssDoc.setVisibility(View.VISIBLE);
            binding.v10prgresDoc.setVisibility(View.GONE);
        }
        // Mirrors the document tiers for tests and overrides the earlier v50 and v100 settings
        // once totalTests is 10 or more. Example: totalTests 120 gives the hundred labels and all
        // three test overlays gone. Below 10, v10prgrssTest is never set.
        if (totalTests >= 100) {
            binding.tvTestCount1.setText(getString(Strings.hundred));
            binding.tvTestCount2.setText(getString(Strings.hundred_tests));
            binding.v100prgrssTest.setVisibility(View.GONE);
            binding.v50prgrssTest.setVisibility(View.GONE);
            binding.v10prgrssTest.setVisibility(View.GONE);
        } else if (totalTests >= 50) {
            binding.tvTestCount1.setText(getString(Strings.fifty));
            binding.tvTestCount2.setText(getString(Strings.fifty_tests));
            binding.v100prgrssTest.setVisibility(View.VISIBLE);
            binding.v50prgrssTest.setVisibility(View.GONE);
            binding.v10prgrssTest.setVisibility(View.GONE);
        } else if (totalTests >= 10) {
            binding.tvTestCount1.setText(getString(Strings.ten));
            binding.tvTestCount2.setText(getString(Strings.ten_tests));
            binding.v100prgrssTest.setVisibility(View.VISIBLE);
            binding.v50prgrssTest.setVisibility(View.VISIBLE);
            binding.v10prgrssTest.setVisibility(View.GONE);
        }
        // The large tiles pass whatever text the tier blocks left in their two labels. The second
        // label becomes the type, and its text alone decides which branch of showBadgeDialog
        // builds the sheet.
        binding.lrTestsbadge.setOnClickListener(v -> {
            showBadgeDialog(BadgesActivity.this, binding.tvTestCount1.getText().toString(), binding.tvTestCount2.getText().toString());
        });
        binding.lrDocadge.setOnClickListener(v -> {
            showBadgeDialog(BadgesActivity.this, binding.tvDocCount1.getText().toString(), binding.tvDocCount2.getText().toString());
        });
        // Each small tile opens a dialog only when its overlay is GONE, meaning the tier blocks
        // above marked that level as reached. Otherwise the tap does nothing. The type passed is
        // the same localized string that showBadgeDialog's first branch compares against.
        binding.lr10DocsPrgrsbadge.setOnClickListener(v -> {
            if (binding.v10prgresDoc.getVisibility() == View.GONE)
                showBadgeDialog(BadgesActivity.this, "10", getString(Strings.docs_amp_videos_viewed));
        });
        binding.lr50DocsPrgrsbadge.setOnClickListener(v -> {
            if (binding.v50prgrssDoc.getVisibility() == View.GONE)
                showBadgeDialog(BadgesActivity.this, "50", getString(Strings.docs_amp_videos_viewed));
        });
        binding.lr100DocsPrgrsbadge.setOnClickListener(v -> {
            if (binding.v100prgrssDoc.getVisibility() == View.GONE)
                showBadgeDialog(BadgesActivity.this, "100", getString(Strings.docs_amp_videos_viewed));
        });
        // The test tiles pass the literal "Tests Attempted", which showBadgeDialog matches with
        // equals. Both literals must stay identical or these taps fall to a later branch.
        binding.lr10TestsPrgrsbadge.setOnClickListener(v -> {
            if (binding.v10prgrssTest.getVisibility() == View.GONE)
                showBadgeDialog(BadgesActivity.this, "10", "Tests Attempted");
        });
        binding.lr50TestsPrgrsbadge.setOnClickListener(v -> {
            if (binding.v50prgrssTest.getVisibility() == View.GONE)
                showBadgeDialog(BadgesActivity.this, "50", "Tests Attempted");
        });
        binding.lr100TestsPrgrsbadge.setOnClickListener(v -> {
            if (binding.v100prgrssTest.getVisibility() == View.GONE)
                showBadgeDialog(BadgesActivity.this, "100", "Tests Attempted");
        });
    }

    // Shows the bottom sheet describing an earned badge
    public static void showBadgeDialog(BadgesActivity BadgesActivity, String count, String type) {
        // Inside this method the parameter shadows the class name, so BadgesActivity here refers
        // to the passed-in instance. That instance supplies the inflater, context, strings and
        // user name. Each call inflates a fresh sheet, so repeated taps build separate dialogs.
        AchievementDialogBinding achievementDialogBinding = AchievementDialogBinding.inflate(BadgesActivity.getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(BadgesActivity, Styles.AppBottomSheetDialogTheme);
        dialog.setContentView(achievementDialogBinding.rootView);
        // These are the defaults: the count appears in badgesCounts with testText shown and the
        // centered count hidden. The first two branches below swap to the centered count; the last
        // two keep these defaults.
        achievementDialogBinding.badgesCounts.setText(count);
        achievementDialogBinding.badgesCounts.setVisibility(View.VISIBLE);
        achievementDialogBinding.testText.setVisibility(View.VISIBLE);
        achievementDialogBinding.badgesCountCenter.setVisibility(View.GONE);

        // Branches are tried in order: an exact match with the localized docs string, then the
        // exact literal "Tests Attempted", then any type containing "Docs" (case-sensitive), then
        // everything else. Example: count "50" with "Tests Attempted" sets badgesAttempted to "50
        // " plus tests_attempted_n. It also builds a congratulation that joins the greeting, the
        // user name, "! ", the completed text, "50 " and the tests string.
        if (type.equals(BadgesActivity.getString(Strings.docs_amp_videos_viewed))) {
            achievementDialogBinding.badgesAttempted.setText(count + " " + BadgesActivity.getString(Strings.docs_videos_viewed_n));
            achievementDialogBinding.congratulation.setText(BadgesActivity.getString(Strings.congratulations_only) + " " + CommonUtil.Companion.getUserName(BadgesActivity) + "! " + BadgesActivity.getString(Strings.you_have_completed) + " " + count + " " + BadgesActivity.getString(Strings.docs_amp_videos));
            achievementDialogBinding.badgesCountCenter.setText(count);
            achievementDialogBinding.badgesCountCenter.setVisibility(View.VISIBLE);
            achievementDialogBinding.badgesCounts.setVisibility(View.GONE);
            achievementDialogBinding.testText.setVisibility(View.GONE);
        } else if (type.equals("Tests Attempted")) {
            achievementDialogBinding.badgesAttempted.setText(count + " " + BadgesActivity.getString(Strings.tests_attempted_n));
            achievementDialogBinding.congratulation.setText(BadgesActivity.getString(Strings.congratulations_only) + " " + CommonUtil.Companion.getUserName(BadgesActivity) + "! " + BadgesActivity.getString(Strings.you_have_completed) + " " + count + " " + BadgesActivity.getString(Strings.tests));
            achievementDialogBinding.badgesCountCenter.setText(count);
            achievementDialogBinding.badgesCountCenter.setVisibility(View.VISIBLE);
            achievementDialogBinding.badgesCounts.setVisibility(View.GONE);
            achievementDialogBinding.testText.setVisibility(View.GONE);
        } else if (type.contains("Docs")) {
            achievementDialogBinding.testText.setText(BadgesActivity.getString(Strings.docs));
            achievementDialogBinding.badgesAttempted.setText(type + " " + BadgesActivity.getString(Strings.viewed));
            achievementDialogBinding.congratulation.setText(BadgesActivity.getString(Strings.congratulations_only) + " " + CommonUtil.Companion.getUserName(BadgesActivity) + "! " + BadgesActivity.getString(Strings.you_have_completed) + " " + type);
        } else {
            achievementDialogBinding.badgesAttempted.setText(type + " " + BadgesActivity.getString(Strings.tests_attempted_1));
            achievementDialogBinding.congratulation.setText(BadgesActivity.getString(Strings.congratulations_only) + " " + CommonUtil.Companion.getUserName(BadgesActivity) + "! " + BadgesActivity.getString(Strings.you_have_completed) + " " + type);
        }
        // The listener is built with this same dialog instance and attached only to the gotIt
        // button.
        DismissSheetClickListener iClickListener = new DismissSheetClickListener(dialog);
        achievementDialogBinding.gotIt.setOnClickListener(iClickListener);
        // Shown last, so the sheet appears with every text and visibility already set.
        dialog.show();
    }
}
