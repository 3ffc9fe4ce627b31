/*
 * Handles the result of the Signup request for JoinNewCourseActivity. A 402 or 400 failure shows a
 * dialog whose listener either sends the user to login or closes the screen. Any other failure
 * schedules signUp again with growing delays until the retry counter passes 4. Success first
 * records registration markers in preferences and rejects profiles without a positive user id. It
 * then saves the user, loads the explore categories and, when signup is complete, clears the task,
 * opens HomeActivity and follows any stored link.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.valmerix.StringRes;
import com.valmerix.adapter.SelectionAdapter;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.commondialog.CommonDialog2;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.DiscussTabViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class SignupResponseResolver extends ResponseResolver<UserProfile> {
    /**
     * This is the join-course screen that every dialog listener acts on; the listeners reach it
     * through this field.
     */
    public final JoinNewCourseActivity owner;

    public SignupResponseResolver(JoinNewCourseActivity joinNewCourseActivity, Activity activity, String params) {
        super(activity, "Signup", params);
        this.owner = joinNewCourseActivity;
    }

    @Override
    public final void failure(APIError error) {
        int statusCode = error.getStatusCode();
        JoinNewCourseActivity joinNewCourseActivity = this.owner;
        // A 402 hides the content and asks whether to go to login with the entered email or to
        // cancel and close the screen.
        if (statusCode == 402) {
            joinNewCourseActivity.binding.contentLayout.setVisibility(View.GONE);
            new CommonDialog2(joinNewCourseActivity).show(joinNewCourseActivity.getString(StringRes.error), error.getErrorMessage(), joinNewCourseActivity.getString(StringRes.okay), joinNewCourseActivity.getString(StringRes.cancel), false, new LoginRedirectListener(this));
            return;
        }
        // A 400 shows the server message with a single OK button that closes the screen.
        if (error.getStatusCode() == 400) {
            new CommonDialog(joinNewCourseActivity).show(joinNewCourseActivity.getString(StringRes.error), error.getErrorMessage(), joinNewCourseActivity.getString(StringRes.okay), false, new PopupFinishListener(this));
            return;
        }
        // Any other status is retried. The counter is raised before the check, and nothing more is
        // posted once it passes 4. Starting from 0, the retries come after 2 s, 5 s, 15 s and 15
        // s.
        joinNewCourseActivity.isSignedUp = false;
        int i = joinNewCourseActivity.retryCount + 1;
        joinNewCourseActivity.retryCount = i;
        if (i > 4) {
            return;
        }
        joinNewCourseActivity.retryHandler.postDelayed(new DelayedRetryRunnable(this), i == 1 ? 2000 : i == 2 ? 5000 : 15000);
    }

    @Override
    public void success(UserProfile userProfile) {
        UserProfile userProfile2 = userProfile;
        // Dismisses the progress dialog before any outcome is shown.
        if (ProgressDialogHelper.isShowing()) {
            ProgressDialogHelper.dismiss();
        }
        JoinNewCourseActivity joinNewCourseActivity = this.owner;
        joinNewCourseActivity.isSignedUp = true;
        joinNewCourseActivity.binding.contentLayout.setVisibility(View.VISIBLE);
        // Registration markers are written before the user id is checked, so they are stored even
        // when the profile is rejected below. The time is saved as month/day/year.
        String registeredTime = new SimpleDateFormat("MM/dd/yyyy").format(Calendar.getInstance().getTime());
        androidx.compose.ui.node.y.saveString(joinNewCourseActivity.prefs, "accountRegisteredTime", registeredTime);
        androidx.activity.result.d.r(joinNewCourseActivity.prefs.getInt("accounts_created", 0), 1, joinNewCourseActivity.prefs.edit(), "accounts_created");
        androidx.appcompat.view.menu.d.k(joinNewCourseActivity.prefs, "new_account", true);
        // A null profile or a user id of 0 or less is treated as bad credentials, and the
        // warning's OK button closes the screen.
        if (userProfile2 == null || userProfile2.getUserId() <= 0) {
            new CommonDialog(joinNewCourseActivity).show(joinNewCourseActivity.getString(StringRes.warning), joinNewCourseActivity.getString(StringRes.error_credentials), joinNewCourseActivity.getString(StringRes.okay), false, new ErrorDialogFinishListener(this));
            return;
        }
        joinNewCourseActivity.analytics.logEvent("SignUp_signup_successful", null);
        CommonUtil.Companion.onSignupCompleted(joinNewCourseActivity);
        String userToken = userProfile2.getUserToken();
        // The view model is scoped to the activity. Loading ExploreScreenCategories and observing
        // it with the user's token hands the result to ExploreCategoryObserver.
        DiscussTabViewModel discussTabViewModel = new ViewModelProvider(joinNewCourseActivity).get(DiscussTabViewModel.class);
        discussTabViewModel.loadData("ExploreScreenCategories");
        discussTabViewModel.getExploreCategories().observe(joinNewCourseActivity, new ExploreCategoryObserver(joinNewCourseActivity, discussTabViewModel, userToken));
        new UserCacheManager(joinNewCourseActivity).saveUser(userProfile2);
        // The sync with the new token runs only when shouldSyncUser allows it.
        if (CommonUtil.Companion.shouldSyncUser(joinNewCourseActivity)) {
            CommonUtil.Companion.syncUser(joinNewCourseActivity, userProfile2.getUserToken());
        }
        joinNewCourseActivity.prefs.edit().putString("infinity_device_limit", "").apply();
        // Only a completed signup leaves this screen; otherwise the user stays here with the
        // content visible.
        if (userProfile2.isSignupComplete()) {
            if (ProgressDialogHelper.isShowing()) {
                ProgressDialogHelper.dismiss();
            }
            SelectionAdapter.setSelectedPosition(0);
            joinNewCourseActivity.finish();
            Intent intent = new Intent(joinNewCourseActivity, HomeActivity.class);
            // CLEAR_TASK together with NEW_TASK empties the back stack, so HomeActivity becomes
            // the root and back cannot return to signup.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            joinNewCourseActivity.startActivity(intent);
            // A non-empty clickedLink is handed to openDeepLink only after HomeActivity has been
            // started.
            if (!TextUtils.isEmpty(joinNewCourseActivity.clickedLink)) {
                CommonUtil.Companion.openDeepLink(Uri.parse(joinNewCourseActivity.clickedLink), joinNewCourseActivity, "Explore Course");
                androidx.activity.b.h(joinNewCourseActivity.prefs, "clicked_link");
            }
        }
    }
}
