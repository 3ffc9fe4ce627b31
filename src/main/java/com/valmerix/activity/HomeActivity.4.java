package com.valmerix.activity;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.valmerix.R;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.callback.ActivityCallback;
import com.valmerix.databinding.ActivityHomeBinding;
import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.databinding.LayoutDialogButtonsBinding;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.fragment.DiscussFeedFragment;
import com.valmerix.fragment.LearnFragmentNew;
import com.valmerix.fragment.MyProfileFragment;
import com.valmerix.fragment.PartnerFragment;
import com.valmerix.util.ActivityLifecycleHelper;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ContextLocaleWrapper;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.razorpay.PaymentResultListener;
import java.text.SimpleDateFormat;
import java.util.Locale;

@SuppressLint("ApplySharedPref")
public class HomeActivity extends AppBaseActivity implements ActivityCallback, PaymentRelatedDetailsListener, com.payu.india.Interfaces.c, PaymentResultListener, ActivityLifecycleHelper.ActivityCallbacks {

    /**
     * A fixed US locale keeps digits and the AM/PM marker the same on every device. Pattern letter
     * hh is a 12-hour clock, which is why it needs the a marker. This single instance is shared,
     * and SimpleDateFormat is not thread-safe.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
    public Dialog loadingDialog, confirmDialog;
    public ActivityHomeBinding binding;
    public SharedPreferences prefs;

    public boolean isInfinityMember;
    public boolean isPremiumPending;
    public int bundleIdCount, bundleId, counter;
    public String categoryName, categoryLabel, orderId, amount;
    public FirebaseAnalytics firebaseAnalytics;
    public UserProfile userProfile;
    public PaymentDetailsListener callback;
    public boolean hasLoadedUser;
    public SideNavHelper networkCallback;
    public UserCacheManager userCacheManager;

    public final void setupTabs() {
        ContentHomeBinding content = (ContentHomeBinding) binding.reminderMessageText;
        // Linking to the pager rebuilds the tabs from the pager's adapter, so the custom tab views
        // must be applied after this call. The indices used below must match the order in which
        // pages are added in setupViewPager.
        content.tabLayout.setupWithViewPager(content.viewPager);
        View view = LayoutInflater.from(this).inflate(R.layout.custom_tab2, null);
        TextView tab = view.findViewById(R.id.tab);
        LinearLayout llTab = view.findViewById(R.id.llTab);
        ImageView ivTabIcon = view.findViewById(R.id.ivTabIcon);
        ivTabIcon.setImageResource(R.drawable.home_selector);
        tab.setText(R.string.home);
        content.tabLayout.j(0).b(llTab);
        View view2 = LayoutInflater.from(this).inflate(R.layout.custom_tab2, null);
        LinearLayout llTab2 = view2.findViewById(R.id.llTab);
        TextView tab3 = view2.findViewById(R.id.tab);
        ImageView ivTabIcon3 = view2.findViewById(R.id.ivTabIcon);
        tab3.setText(R.string.profile);
        ivTabIcon3.setImageResource(R.drawable.profile_icon_selector);
        ivTabIcon3.setAdjustViewBounds(true);
        content.tabLayout.j(2).b(llTab2);
        View view3 = LayoutInflater.from(this).inflate(R.layout.custom_tab2, null);
        LinearLayout llTab3 = view3.findViewById(R.id.llTab);
        TextView tab2 = view3.findViewById(R.id.tab);
        ImageView ivTabIcon2 = view3.findViewById(R.id.ivTabIcon);
        tab2.setText(R.string.store);
        ivTabIcon2.setImageResource(R.drawable.cart_icon_selector);
        content.tabLayout.j(1).b(llTab3);

        View view5 = LayoutInflater.from(this).inflate(R.layout.custom_tab2, null);
        LinearLayout llTab5 = view5.findViewById(R.id.llTab);
        TextView tab5 = view5.findViewById(R.id.tab);
        ImageView ivTabIcon5 = view5.findViewById(R.id.ivTabIcon);
        tab5.setText(R.string.more);
        ivTabIcon5.setImageResource(R.drawable.more_icon_selector);
        content.tabLayout.j(3).b(llTab5);
        content.tabLayout.a(new TabLayout.d() {
            @Override
            public void a(TabLayout.g tab) {
                final int position = tab.d;
                TabPagerAdapter adapter = (TabPagerAdapter) ((ContentHomeBinding) binding.reminderMessageText).viewPager.getAdapter();
                // The casts below assume the page order built in setupViewPager: 0 learn, 1 store,
                // 2 profile, 3 more. The size check skips taps that arrive before the adapter is
                // attached or filled.
                if (adapter != null && position < adapter.fragments.size()) {
                    switch (position) {
                        case 0:
                            ((ContentHomeBinding) binding.reminderMessageText).tvTitle.setVisibility(View.VISIBLE);
                            View view = ((LearnFragmentNew) adapter.getFragment(position)).getView();
                            NestedScrollView scrollView = view.findViewById(R.id.mScroll);
                            if (scrollView != null)
                                scrollView.v(0);
                            break;
                        case 1:
                            ((ContentHomeBinding) binding.reminderMessageText).tvTitle.setVisibility(View.VISIBLE);
                            if (position < adapter.fragments.size()) {
                                NestedScrollView mScroll = ((PartnerFragment) adapter.getFragment(position)).scrollView;
                                if (mScroll != null)
                                    mScroll.v(0);
                            }
                            break;
                        case 2:
                            MyProfileFragment fragment = ((MyProfileFragment) adapter.getFragment(position));
                            if(fragment.appBar != null)
                                fragment.appBar.setExpanded(true);
                            fragment.scrollToTop();
                            break;
                        case 3:
                            ((ContentHomeBinding) binding.reminderMessageText).tvTitle.setVisibility(View.VISIBLE);
                            DiscussFeedFragment discussFeedFragment = (DiscussFeedFragment) adapter.getFragment(position);
                            RecyclerView recyclerView = discussFeedFragment.recyclerView;
                            if(recyclerView!=null && recyclerView.getLayoutManager()!=null)
                                ((LinearLayoutManager)recyclerView.getLayoutManager()).u0(0);
                            break;
                    }
                }
            }

            @Override
            public void b(TabLayout.g tab) {
                // This icon animation plays on every selection. The badge animation only plays
                // while the badge is visible.
                AnimatorSet setOut = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.drawable.svg_more);
                setOut.setTarget(((ContentHomeBinding) binding.reminderMessageText).animatedMoreIcon);
                setOut.start();
                if (((ContentHomeBinding) binding.reminderMessageText).animatedBadge.getVisibility() == View.VISIBLE) {
                    setOut = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.drawable.svg_animation);
                    setOut.setTarget(((ContentHomeBinding) binding.reminderMessageText).animatedBadgeIcon);
                    setOut.start();
                }


                final View selectedView = tab.e;
                final int position = tab.d;

                // The home extras are visible only on the first page.
                if (position == 0) {
                    ((ContentHomeBinding) binding.reminderMessageText).homeTabExtras.setVisibility(View.VISIBLE);
                } else {
                    ((ContentHomeBinding) binding.reminderMessageText).homeTabExtras.setVisibility(View.GONE);
                }

                if (selectedView != null && position == 3) {
                    selectedView.performClick();

                    setOut = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.drawable.svg_more);
                    setOut.setTarget(ivTabIcon5);
                    setOut.start();
                }

                if (position == 1) {
                    setOut = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.drawable.svg_cart);
                    setOut.setTarget(ivTabIcon2);
                    setOut.start();
                }

                if (position == 2) {
                    setOut = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.drawable.svg_more);
                    setOut.setTarget(ivTabIcon3);
                    setOut.start();
                }

                if (position == 0) {
                    setOut = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.drawable.svg_more);
                    setOut.setTarget(ivTabIcon);
                    setOut.start();
                }
            }
        });
    }

    public final void setupViewPager() {
        Bundle args = new Bundle();
        // String.valueOf turns a null user object into the text "null" rather than leaving the key
        // out.
        args.putString("data", String.valueOf(userCacheManager.getUserData()));
        args.putBoolean("isSubscribed", isInfinityMember);
        // "scrollTo" is only put when a premium purchase is pending. Otherwise the key is absent
        // rather than false.
        if (isPremiumPending) {
            args.putBoolean("scrollTo", true);
        }

        // Both header layouts start hidden. Only the first-page branch below turns the home title
        // back on.
        ContentHomeBinding content = (ContentHomeBinding) binding.reminderMessageText;
        content.headerLayout.setVisibility(View.GONE);
        content.subHeaderLayout.setVisibility(View.GONE);

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        Fragment fragment1 = new LearnFragmentNew();
        // The learn, profile and more pages share one args bundle. The store page gets no
        // arguments.
        fragment1.setArguments(args);
        adapter.addFragment(fragment1, getString(R.string.learn));
        adapter.addFragment(new PartnerFragment(), getString(R.string.store));

        Fragment fragment = new MyProfileFragment();
        fragment.setArguments(args);
        adapter.addFragment(fragment, getString(R.string.profile));

        Fragment fragment2 = new DiscussFeedFragment();
        fragment2.setArguments(args);
        adapter.addFragment(fragment2, getString(R.string.more));
        content.viewPager.setAdapter(adapter);
        // With 4 pages, an offscreen limit of 3 keeps every fragment alive, so the tab handlers
        // above can reach each page's fragment and its views at any time.
        content.viewPager.setOffscreenPageLimit(3);

        content.viewPager.b(new HomePageChangeListener(this));
        // Any start index past the last page falls back to the first page. For example, 5 with 4
        // pages opens page 0.
        content.viewPager.setCurrentItem(bundleIdCount > adapter.fragments.size() - 1 ? 0 : bundleIdCount);

        // Title and header setup and the screen log only happen when the pager opens on the first
        // page.
        if (bundleIdCount == 0) {
            content.subHeaderLayout.setVisibility(View.GONE);
            content.homeTitleLayout.setVisibility(View.VISIBLE);
            content.pageTitleLayout.setVisibility(View.GONE);

            CommonUtil.Companion.logScreen(this, "HomeActivity");

            // An empty category or "0" counts as no category, so the title falls back to Home.
            if (TextUtils.isEmpty(categoryName) || categoryName.equalsIgnoreCase("0")) {
                content.tvTitle.setText(R.string.home);
                content.tvTitle.setVisibility(View.VISIBLE);
                categoryLabel = getString(R.string.home);
            }
        }
    }

    /**
     * Stores the raw value under "catName" before mapping it, and also overwrites the
     * categoryLabel field. Matching ignores case, so "civil engineering (ce)" gives the valmerix
     * string plus " Civil". A null value is written to prefs first and then throws on the
     * comparison.
     */
    public final String updateCategoryTitle(String categoryValue) {
        prefs.edit().putString("catName", categoryValue).apply();
        if (categoryValue.equalsIgnoreCase("Computer science engineering (CSE)")) {
            categoryLabel = getString(R.string.valmerix) + " CSE";
        } else if (categoryValue.equalsIgnoreCase("Biotechnology Engineering (BT)")) {
            categoryLabel = getString(R.string.valmerix) + " Biotech";
        } else if (categoryValue.equalsIgnoreCase("Electrical Engineering (EE)")) {
            categoryLabel = getString(R.string.valmerix) + " EE";
        } else if (categoryValue.equalsIgnoreCase("Civil Engineering (CE)")) {
            categoryLabel = getString(R.string.valmerix) + " Civil";
        } else if (categoryValue.equalsIgnoreCase("Mechanical Engineering")) {
            categoryLabel = getString(R.string.valmerix) + "  Mechanical";
        } else if (categoryValue.equalsIgnoreCase("Chemical Engineering")) {
            categoryLabel = getString(R.string.valmerix) + " Chemical";
        } else if (categoryValue.equalsIgnoreCase("Electronics and Communication Engineering (ECE)")) {
            categoryLabel = getString(R.string.valmerix) + " ECE ";
        } else {
            // Any name without a short form is appended in full after a single space.
            categoryLabel = getString(R.string.valmerix) + " " + categoryValue;
        }

        return categoryLabel;
    }

    /**
     * Shares the categoryLabel field with updateCategoryTitle, so whichever of the two runs last
     * decides its value. A null value throws.
     */
    public final String toShortCategoryName(String categoryValue) {
        if (categoryValue.equalsIgnoreCase("Computer science engineering (CSE)")) {
            categoryLabel = "CSE";
        } else if (categoryValue.equalsIgnoreCase("Biotechnology Engineering (BT)")) {
            categoryLabel = "Biotech";
        } else if (categoryValue.equalsIgnoreCase("Electrical Engineering (EE)")) {
            categoryLabel = "EE";
        } else if (categoryValue.equalsIgnoreCase("Civil Engineering (CE)")) {
            categoryLabel = "Civil";
        } else if (categoryValue.equalsIgnoreCase("Mechanical Engineering")) {
            categoryLabel = "Mechanical";
        } else if (categoryValue.equalsIgnoreCase("Chemical Engineering")) {
            categoryLabel = "Chemical";
        } else if (categoryValue.equalsIgnoreCase("Electronics and Communication Engineering (ECE)")) {
            categoryLabel = "ECE ";
        } else {
            categoryLabel = categoryValue;
        }
        // Labels longer than 7 characters get a leading line break. "Mechanical" (10) becomes
        // "\nMechanical", while "Biotech" (7) stays on one line.
        if(categoryLabel.length()>7){
            categoryLabel = "\n"+categoryLabel;
        }
        return categoryLabel;
    }

    public final void showChangeExamDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_change_exam, null, false);
        // Views are looked up by hand; a missing one fails with the id's resource name.
        int missingId = R.id.llButtons;
        View buttonsView = androidx.compose.ui.input.key.c.o(missingId, view);
        if (buttonsView != null) {
            LayoutDialogButtonsBinding buttonsBinding = LayoutDialogButtonsBinding.bind(buttonsView);
            // missingId is updated before each lookup, so if a lookup fails the exception below
            // names the view that was missing.
            missingId = R.id.tvOfflineSubTitle;
            TextView tvOfflineSubTitle = (TextView) androidx.compose.ui.input.key.c.o(missingId, view);
            if (tvOfflineSubTitle != null) {
                missingId = R.id.tvOfflineTitle;
                if ((TextView) androidx.compose.ui.input.key.c.o(missingId, view) != null) {
                    RelativeLayout root = (RelativeLayout) view;
                    // Without a category, the subtitle keeps the text from the layout.
                    if (!TextUtils.isEmpty(categoryName)) {
                        CommonUtil.Companion commonUtil = CommonUtil.Companion;
                        tvOfflineSubTitle.setText(commonUtil.fromHtml(String.format(getString(R.string.confirm_if_preparing) + " <b>%s Exam</b> ", categoryName)));
                    }
                    TextView btnChangeExam = (TextView) buttonsBinding.btnChangeExam;
                    btnChangeExam.setText(getString(R.string.no_change_exam));
                    TextView btnYes = buttonsBinding.btnYes;
                    btnYes.setText(R.string.yes);
                    // The dialog is not cancelable, so back presses and outside touches do not
                    // close it.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this).setView(root).setCancelable(false);
                    Dialog dialog = builder.create();
                    try {
                        // Showing on a finishing or destroyed activity would fail, so the dialog
                        // is skipped then. Any exception from show is only printed, and the button
                        // listeners are still attached afterwards.
                        if (!isFinishing() && !isDestroyed()) {
                            dialog.show();
                            if (dialog.getWindow() != null) {
                                ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
                                // The transparent background is inset by 20 pixels on each side,
                                // leaving a margin around the dialog content.
                                InsetDrawable inset = new InsetDrawable(back, 20);
                                dialog.getWindow().setBackgroundDrawable(inset);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    btnChangeExam.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (confirmDialog != null && confirmDialog.isShowing() && !isFinishing()) {
                                confirmDialog.dismiss();
                            }
                            firebaseAnalytics.logEvent("Popup_confirmExam_yes_click", null);
                            // Either answer marks the popup as shown.
                            prefs.edit().putBoolean("isChangeExamPopupShown", true).apply();
                            startActivity(new Intent(HomeActivity.this, ChangeAddRemoveClassActivity.class));
                        }
                    });


                    btnYes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (confirmDialog != null && confirmDialog.isShowing() && !isFinishing()) {
                                confirmDialog.dismiss();
                            }
                            firebaseAnalytics.logEvent("Popup_confirmExam_no_click", null);
                            prefs.edit().putBoolean("isChangeExamPopupShown", true).apply();
                        }
                    });
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // The base context is wrapped before the activity uses it, so resources and strings
        // resolve through the wrapper's locale.
        super.attachBaseContext(ContextLocaleWrapper.wrap(newBase));
    }
}
