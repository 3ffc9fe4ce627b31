/*
 * Shows a user's level and the points earned from upvotes, correct answers, learning minutes and
 * the joining bonus. onCreate binds the layout views by hand into a LevelBinding, reads the viewed
 * user id and profile flags from the intent, and then calls loadLevelDetails. loadLevelDetails
 * fetches the level details on an io thread and fills the views on the main thread. Clicks on the
 * toolbar, the retry text and the reward rows all go through onClick, which opens other screens or
 * the how-to dialog. Level requests are collected in levelRequests and disposed in onDestroy.
 */
package com.valmerix.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ColorRes;
import com.valmerix.ViewIds;
import com.valmerix.databinding.ChallengeLayoutBinding;
import com.valmerix.databinding.LevelBinding;
import com.valmerix.databinding.RetryStateBinding;
import com.valmerix.databinding.ToolbarBinding;
import com.valmerix.datamodels.EmoneyRewardData;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CustomTypefaceSpan;
import com.valmerix.util.UserCacheManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Locale;

public class LevelActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Private "user_level" preferences; every successful level response writes the content, test
     * and correct-answer counts here.
     */
    public SharedPreferences levelPrefs;
    /**
     * Id of the user whose level is shown, taken from the "userId" extra, or "" when absent. It is
     * sent as the UserId request parameter and compared case-insensitively with currentUserId to
     * choose the joining-bonus text.
     */
    public String userId;
    public static final int DEFAULT_CODE = 0;
    public UserCacheManager userCacheManager;
    /**
     * threeXCount, fiveXCount, sevenXCount, totalTests and totalDocs are passed by onClick to
     * BadgesActivity in a bundle under the keys 3x, 5x, 7x, totalTests and totalDocs.
     */
    public int threeXCount,fiveXCount,sevenXCount,totalTests,totalDocs,totalLevel,highestCount;
    /**
     * Logged-in user's id as text; it stays "" unless cached user data exists with an id above
     * zero.
     */
    public String currentUserId= "";
    /**
     * Both are read from the default shared preferences and are "0" when the key is missing.
     */
    public String catId,catName;


    /**
     * Built in onCreate from views looked up one by one; it stays null until then, so
     * loadLevelDetails and the click handlers must not run earlier.
     */
    public LevelBinding binding;
    /**
     * Both come from intent extras and are false when there are no extras or the key is missing;
     * they choose between the cvInfinityBonus card and the llInfinityBonus row.
     */
    public boolean subscribed,fromOtherProfile;
    /**
     * Holds the subscriptions of the level-detail requests, so each call to loadLevelDetails adds
     * one.
     */
    private final CompositeDisposable levelRequests = new CompositeDisposable();

    @Override
    public void onDestroy() {
        // Disposing before super stops pending onNext and onError callbacks from touching the
        // views of a destroyed activity.
        levelRequests.dispose();
        super.onDestroy();
    }

    /**
     * Binds views, reads the intent and cached user, starts both network requests, wires click
     * listeners and sets the bonus visibility; it either returns normally or throws when a
     * required view is missing.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.prepareActivity(this);
        // Inflated without a parent because the root itself becomes the content view below.
        View root = getLayoutInflater().inflate(LayoutIds.activity_level, null, false);

        // Look up every required view of the layout; the first missing one ends in the exception below
        int id = ViewIds.cvInfinityBonus;
        // Each break skips the return at the end of the block and lands on the throw, with id
        // still holding the missing view's id; if ivUpvotes were absent, the message would name
        // ViewIds.ivUpvotes.
        bindViews:
        {
            CardView cvInfinityBonus = ViewBindings.findChildViewById(root, id);
            if (cvInfinityBonus == null) break bindViews;
            id = ViewIds.ivCorrectAnswer;
            ImageView ivCorrectAnswer = ViewBindings.findChildViewById(root, id);
            if (ivCorrectAnswer == null) break bindViews;
            id = ViewIds.ivInfinityBonus;
            ImageView ivInfinityBonus = ViewBindings.findChildViewById(root, id);
            if (ivInfinityBonus == null) break bindViews;
            id = ViewIds.ivJoiningBonus;
            ImageView ivJoiningBonus = ViewBindings.findChildViewById(root, id);
            if (ivJoiningBonus == null) break bindViews;
            id = ViewIds.ivLearning;
            ImageView ivLearning = ViewBindings.findChildViewById(root, id);
            if (ivLearning == null) break bindViews;
            id = ViewIds.ivUpvotes;
            ImageView ivUpvotes = ViewBindings.findChildViewById(root, id);
            if (ivUpvotes == null) break bindViews;
            id = ViewIds.latstAchievments;
            View latstAchievmentsView = ViewBindings.findChildViewById(root, id);
            if (latstAchievmentsView == null) break bindViews;
            // The included layouts are wrapped in their own binding classes, so LevelBinding gets
            // them as nested bindings.
            ChallengeLayoutBinding latstAchievments = ChallengeLayoutBinding.bind(latstAchievmentsView);
            id = ViewIds.llInfinityBonus;
            RelativeLayout llInfinityBonus = ViewBindings.findChildViewById(root, id);
            if (llInfinityBonus == null) break bindViews;
            id = ViewIds.mScroll;
            // mScroll is only checked for presence and is not kept in the binding; the same holds
            // for the four infinity and joining value views below.
            if (ViewBindings.findChildViewById(root, id) == null) break bindViews;
            id = ViewIds.mSwipeRefreshLayout;
            SwipeRefreshLayout mSwipeRefreshLayout = ViewBindings.findChildViewById(root, id);
            if (mSwipeRefreshLayout == null) break bindViews;
            id = ViewIds.placeholder;
            View placeholderView = ViewBindings.findChildViewById(root, id);
            if (placeholderView == null) break bindViews;
            RetryStateBinding placeholder = RetryStateBinding.bind(placeholderView);
            id = ViewIds.rlCorrectAnswer;
            RelativeLayout rlCorrectAnswer = ViewBindings.findChildViewById(root, id);
            if (rlCorrectAnswer == null) break bindViews;
            id = ViewIds.rlJoiningBonus;
            RelativeLayout rlJoiningBonus = ViewBindings.findChildViewById(root, id);
            if (rlJoiningBonus == null) break bindViews;
            id = ViewIds.rlLearning;
            RelativeLayout rlLearning = ViewBindings.findChildViewById(root, id);
            if (rlLearning == null) break bindViews;
            id = ViewIds.rlUpvotes;
            RelativeLayout rlUpvotes = ViewBindings.findChildViewById(root, id);
            if (rlUpvotes == null) break bindViews;
            id = ViewIds.toolbar;
            View toolbarView = ViewBindings.findChildViewById(root, id);
            if (toolbarView == null) break bindViews;
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = ViewIds.tvCorrectAnswerText;
            TextView tvCorrectAnswerText = ViewBindings.findChildViewById(root, id);
            if (tvCorrectAnswerText == null) break bindViews;
            id = ViewIds.tvCorrectAnswerValue;
            TextView tvCorrectAnswerValue = ViewBindings.findChildViewById(root, id);
            if (tvCorrectAnswerValue == null) break bindViews;
            id = ViewIds.tvInfinityBonus;
            TextView tvInfinityBonus = ViewBindings.findChildViewById(root, id);
            if (tvInfinityBonus == null) break bindViews;
            id = ViewIds.tvInfinityValue;
            if (ViewBindings.findChildViewById(root, id) == null) break bindViews;
            id = ViewIds.tvInfinityValueText;
            if (ViewBindings.findChildViewById(root, id) == null) break bindViews;
            id = ViewIds.tvJoiningValue;
            if (ViewBindings.findChildViewById(root, id) == null) break bindViews;
            id = ViewIds.tvJoiningValueText;
            if (ViewBindings.findChildViewById(root, id) == null) break bindViews;
            id = ViewIds.tvLearningMinutesText;
            TextView tvLearningMinutesText = ViewBindings.findChildViewById(root, id);
            if (tvLearningMinutesText == null) break bindViews;
            id = ViewIds.tvLearningMinutesValue;
            TextView tvLearningMinutesValue = ViewBindings.findChildViewById(root, id);
            if (tvLearningMinutesValue == null) break bindViews;
            id = ViewIds.tvTotalLevel;
            TextView tvTotalLevel = ViewBindings.findChildViewById(root, id);
            if (tvTotalLevel == null) break bindViews;
            id = ViewIds.tvUpvoteValue;
            TextView tvUpvoteValue = ViewBindings.findChildViewById(root, id);
            if (tvUpvoteValue == null) break bindViews;
            id = ViewIds.tvUpvoteValueText;
            TextView tvUpvoteValueText = ViewBindings.findChildViewById(root, id);
            if (tvUpvoteValueText == null) break bindViews;

            // The cast requires the layout's root to be a RelativeLayout; any other root would
            // throw ClassCastException here.
            RelativeLayout rootLayout = (RelativeLayout) root;
            binding = new LevelBinding(rootLayout, cvInfinityBonus, ivCorrectAnswer, ivInfinityBonus, ivJoiningBonus,
                    ivLearning, ivUpvotes, latstAchievments, llInfinityBonus, mSwipeRefreshLayout, placeholder,
                    rlCorrectAnswer, rlJoiningBonus, rlLearning, rlUpvotes, toolbar, tvCorrectAnswerText,
                    tvCorrectAnswerValue, tvInfinityBonus, tvLearningMinutesText, tvLearningMinutesValue, tvTotalLevel,
                    tvUpvoteValue, tvUpvoteValueText);

            setContentView(rootLayout);
            // Must exist before loadLevelDetails, which reads the token from it.
            userCacheManager = new UserCacheManager(this);

            levelPrefs = getSharedPreferences("user_level", MODE_PRIVATE);
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
            // userId is "" when the intent has no extras or when the extras lack the key.
            if (getIntent().getExtras()!=null) {
                userId = getIntent().getExtras() != null ? getIntent().getExtras().getString("userId","") : "";
            } else {
                userId = "";
            }
            // getUserData is called again for each check, and currentUserId keeps its "" default
            // when there is no data or the id is zero or below.
            if (userCacheManager.getUserData()!=null){
                if(userCacheManager.getUserData().getUserId()>0) {
                    currentUserId = String.valueOf(userCacheManager.getUserData().getUserId());
                }
            }

            userId.equalsIgnoreCase(currentUserId);

            // getBooleanExtra also yields false when the extras exist but the key is missing.
            subscribed=getIntent().getExtras()!=null&& getIntent().getBooleanExtra("isSubscribed",false);
            fromOtherProfile = (getIntent().getExtras()!=null )&& getIntent().getBooleanExtra("isFromOtherProfile",false);
            binding.toolbar.backButton.setVisibility(View.VISIBLE);
            binding.toolbar.infoButton.setVisibility(View.VISIBLE);
            catId = preferences.getString("catId", "0");
            catName = preferences.getString("catName", "0");

            // Pull-to-refresh starts a new request each time; both onNext and onError turn the
            // refresh indicator off again.
            binding.mSwipeRefreshLayout.setOnRefreshListener(() -> loadLevelDetails());
            // Runs after binding, userCacheManager and userId are set, since the request and its
            // callbacks use all three.
            loadLevelDetails();

            // A second, independent request carries only the key and token, without a user id; its
            // result goes to ActivityDataObserver with code 1.
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(userCacheManager.getToken(), "token");
            CommonParams infoData = new CommonParams(builder);
            infoData.toString();

            RestClient.getService().getLearningStatsNew(infoData.getMap())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ActivityDataObserver(this, 1));

            // Found through the activity's view tree rather than the binding, and assumed non-null
            // by the listener call below.
            TextView tvTryAgain = (findViewById(ViewIds.tvTryAgain));

            // Every view shares this activity as listener, and onClick tells them apart by view
            // id.
            binding.toolbar.infoButton.setOnClickListener(this);
            tvTryAgain.setOnClickListener(this);
            binding.toolbar.backButton.setOnClickListener(this);
            binding.rlCorrectAnswer.setOnClickListener(this);
            binding.rlLearning.setOnClickListener(this);
            binding.rlUpvotes.setOnClickListener(this);
            binding.rlJoiningBonus.setOnClickListener(this);
            binding.latstAchievments.startLearning.setOnClickListener(this);

            // If getUserData returns null, isSubscribed throws a NullPointerException that is
            // caught here, and the layout's own visibility is kept.
            try{
                if (userCacheManager.getUserData().isSubscribed() && fromOtherProfile==false) {
                    binding.cvInfinityBonus.setVisibility(View.GONE);
                    binding.llInfinityBonus.setVisibility(View.VISIBLE);
                } else {
                    binding.cvInfinityBonus.setVisibility(View.VISIBLE);
                    binding.llInfinityBonus.setVisibility(View.GONE);
                }
            }catch(Exception ex){
                ex.printStackTrace();
            }
            // Runs after the block above, so when another user's profile is shown the isSubscribed
            // extra decides, not the cached user.
            if(fromOtherProfile){
                if(subscribed) {
                    binding.cvInfinityBonus.setVisibility(View.GONE);
                    binding.llInfinityBonus.setVisibility(View.VISIBLE);
                } else {
                    binding.cvInfinityBonus.setVisibility(View.VISIBLE);
                    binding.llInfinityBonus.setVisibility(View.GONE);
                }
            }
            // Leaves before the throw below, which only runs after a break from the block.
            return;
        }
        // getResourceName gives the full resource name, so the message shows which view id was
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public void onClick(View v) {

        if(v.getId() == ViewIds.ivBackButton){
            finish();
        }
        if(v.getId() == ViewIds.tvTryAgain){
            loadLevelDetails();
        }
        if(v.getId() == ViewIds.ivInfo){
            showHowToDialog();
        }
        if(v.getId() == ViewIds.rlLearning){
            startActivity(new Intent(this, StreakDetailActivityNew.class));
        }
        if(v.getId() == ViewIds.rlCorrectAnswer){
            startActivity(new Intent(this, RecommendedTestActivity.class));
        }
        if(v.getId() == ViewIds.rlUpvotes){
            startActivity(new Intent(this, MyActivity.class).putExtra("isFromLevelActivity",true));
        }
        if(v.getId() == ViewIds.rlJoiningBonus){
            showHowToDialog();
        }
        if(v.getId() == ViewIds.tvStartLearning){
            // The counts travel as one nested bundle under the "dd" extra, so the receiving screen
            // must read that bundle rather than top-level extras.
            Intent intent = new Intent(this, BadgesActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("3x",threeXCount);
            bundle.putInt("5x",fiveXCount);
            bundle.putInt("7x",sevenXCount);
            bundle.putInt("totalTests",totalTests);
            bundle.putInt("totalDocs",totalDocs);
            intent.putExtra("dd", bundle);
            startActivity(intent);
        }
    }


    /**
     * Shows the placeholder with a spinning wheel and the loading message, then requests the level
     * details for userId. The result is subscribed on an io thread and observed on the main
     * thread, so every callback may touch views. Each call starts its own request, so a retry tap
     * during a refresh leads to two responses, and both fill the views.
     */
    public final void loadLevelDetails() {
        binding.placeholder.rootLayout.setVisibility(View.VISIBLE);
        binding.placeholder.progressWheel.setVisibility(View.VISIBLE);
        binding.placeholder.progressWheel.spin();
        binding.placeholder.tvPlaceholder.setText(CommonUtil.Companion.getLoadingMessage(this));
        binding.placeholder.llNoInternet.setVisibility(View.GONE);

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        builder.add(userId, "UserId");

        CommonParams requestData = new CommonParams(builder);

        // The observer is typed Object, so onNext casts the response; a response of any other type
        // would throw ClassCastException.
        RestClient.getService().getUserLevelDetails(requestData.getMap()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
            @Override
            public void onComplete() { }

            @Override
            public void onError(Throwable th) {
                // The container stays up and only the spinner goes away. Stopping the refresh
                // indicator lets pull-to-refresh start another attempt.
                binding.placeholder.rootLayout.setVisibility(View.VISIBLE);
                // The wheel is hidden and stopped so the placeholder no longer shows loading.
                binding.placeholder.progressWheel.setVisibility(View.GONE);
                binding.placeholder.progressWheel.stopSpinning();
                binding.mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onSubscribe(Disposable d) { levelRequests.add(d); }

            @Override
            public void onNext(Object res) {
                // Nothing happens for a null response, and the placeholder stays on screen.
                EmoneyRewardData data = (EmoneyRewardData) res;
                if(data!=null){
                    binding.placeholder.rootLayout.setVisibility(View.GONE);
                    binding.placeholder.progressWheel.setVisibility(View.GONE);
                    binding.placeholder.progressWheel.stopSpinning();
                    binding.mSwipeRefreshLayout.setRefreshing(false);
                    // The fonts are loaded from assets again on each response.
                    Typeface tfRegular = Typeface.createFromAsset(getAssets(), "fonts/lato_regular.ttf");
                    Typeface tfBold = Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");

                    // A required count of zero shows the fixed upvote0 text instead of a sentence
                    // built with the number 0.
                    if(data.getUpvotesRequired()==0){
                        binding.tvUpvoteValue.setText("+0");
                        binding.tvUpvoteValueText.setText(StringRes.upvote0);
                    }else {
                        binding.tvUpvoteValue.setText("+"+ data.getUpvotePoints());
                        // The format string is joined from two resource strings around %s; with 5
                        // upvotes required it reads as for_every, then 5, then upvotes.
                        binding.tvUpvoteValueText.setText(String.format(getString(StringRes.for_every) + " %s "
                                + getString(StringRes.upvotes), data.getUpvotesRequired()));
                    }
                    binding.tvCorrectAnswerValue.setText("+" + data.getCorrectAnswerPoints());

                    if(data.getLearningMinutes()==0){
                        binding.tvLearningMinutesValue.setText("+ 0");
                    }else {
                        // Integer division by 10 drops the remainder: 25 minutes shows "+2" and 5
                        // minutes shows "+0". The zero branch above writes "+ 0" with a space.
                        binding.tvLearningMinutesValue.setText("+" + data.getLearningMinutes()/10);
                    }
                    // The sentence shows the full minute count, not the divided value.
                    binding.tvLearningMinutesText.setText(String.format(getString(StringRes.for1)+" %s "+getString(StringRes.learn_min), data.getLearningMinutes()));

                    binding.tvCorrectAnswerText.setText(String.format(getString(StringRes.for1)+" %s "+getString(StringRes.correct_ans), data.getCorrectAnswers()));

                    // Three separate editors, each saved asynchronously with apply.
                    levelPrefs.edit().putInt("content", data.getContentCount()).apply();
                    levelPrefs.edit().putInt("test", data.getTestCount()).apply();
                    levelPrefs.edit().putInt("correct_answers", data.getCorrectAnswers()).apply();

                    // Levels from 1000 to 999998 become K with one decimal, and levels above
                    // 999999 become M with two. Exactly 999999 and anything below 1000 are shown
                    // as plain digits.
                    int totalLevelCount = data.getLevel();
                    String levelNo = null;
                    if (totalLevelCount > 999 && totalLevelCount < 999999) {
                        // Locale.US keeps a dot decimal so parseDouble accepts the text. For 1999:
                        // 1.999 becomes "2.0", then 2.0, and "0.##" prints it as "2", giving "2K".
                        // For 12345 the result is "12.3K".
                        double levelCount = Double.parseDouble(String.format(Locale.US,"%.1f", totalLevelCount / 1000.0));
                        DecimalFormat format = new DecimalFormat("0.##");

                        // The value already has at most one decimal, so DOWN at two places leaves
                        // it unchanged. The printed separator follows the device's default locale.
                        format.setRoundingMode(RoundingMode.DOWN);

                        levelNo = format.format(levelCount) + "K";
                    } else if (totalLevelCount > 999999) {
                        // For 2345678: 2.345678 becomes "2.35", and the result is "2.35M".
                        double levelCount = Double.parseDouble(String.format(Locale.US,"%.2f", totalLevelCount / 1000000.0));
                        DecimalFormat format = new DecimalFormat("0.##");

                        format.setRoundingMode(RoundingMode.DOWN);

                        levelNo = format.format(levelCount) + "M";
                    } else {
                        levelNo = totalLevelCount + "";
                    }
                    // The text is split at the newline, index 5: "Level" gets gray regular text,
                    // and the number from the newline on is bold at 1.25 times the size.
                    String s = "Level\n" + levelNo;
                    Spannable spannable = new SpannableString(s);
                    spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(LevelActivity.this, ColorRes.gray_dark)), 0, s.indexOf("\n"), 0);
                    spannable.setSpan(new CustomTypefaceSpan(tfRegular), 0, s.indexOf("\n"), 0);
                    spannable.setSpan(new CustomTypefaceSpan(tfBold), s.indexOf("\n"), s.length(), 0);
                    spannable.setSpan(new RelativeSizeSpan(1.25f), s.indexOf("\n"), s.length(), 0);
                    binding.tvTotalLevel.setText(spannable);
                    // The +50 HTML text is shown when user data is missing or has a joining bonus.
                    // Otherwise the text depends on whether the shown profile is the user's own,
                    // and a click listener is attached.
                    if (userCacheManager.getUserData() == null || userCacheManager.getUserData().hasJoiningBonus()) {
                        binding.tvInfinityBonus.setText(CommonUtil.Companion.fromHtml("<b><font color=\"#7d7d7d\"><big>+50</big></font></b> "+getString(StringRes.for_valmerix)));
                    } else {
                        if(userId.equalsIgnoreCase(currentUserId)) {
                            binding.tvInfinityBonus.setText(StringRes.joining);
                        }else{
                            binding.tvInfinityBonus.setText(StringRes.joining50);
                        }
                        // The listener gets the activity through a LevelAdapter holder.
                        binding.tvInfinityBonus.setOnClickListener(new LevelLinkClickListener(new LevelAdapter(LevelActivity.this)));
                    }
                }
            }});
    }

    /**
     * Builds a non-cancelable dialog from the level_how_to HTML string and styles its title,
     * message and buttons with the app fonts once it is shown.
     */
    public final void showHowToDialog() {
        Spanned spanned = CommonUtil.Companion.fromHtml(getString(StringRes.level_how_to));
        // Converted from HTML, passed through trimTrailing, then turned into a plain String, so
        // setMessage gets the text without spans.
        String des = CommonUtil.Companion.trimTrailing(spanned, spanned.length()).toString();
        AlertDialog alertDialog =new AlertDialog.Builder(this).setTitle("How to increase your level?").setMessage(des)
                        .setCancelable(false).setPositiveButton(StringRes.okay_got_it, new Dismisser(0)).create();
        try {
            // Showing a dialog for a finishing or destroyed activity fails with a window token
            // error, so the dialog is dropped instead.
            if (LevelActivity.this.isFinishing() || LevelActivity.this.isDestroyed()) {
                return;
            }
            // The dialog's title, message and button views are built when it is shown, so the
            // lookups below have to follow show.
            alertDialog.show();
                Typeface tfRegular = Typeface.createFromAsset(getAssets(), "fonts/lato_regular.ttf");
                Typeface tfBold = Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
                // The title view has no public id constant, so it is found by its name in the
                // "android" package; it may be null, hence the check.
                TextView alertTitle = alertDialog.findViewById(getResources().getIdentifier("alertTitle", "id", "android"));
                if (alertTitle != null) {
                    alertTitle.setTypeface(tfBold);
                }
                TextView textView = alertDialog.findViewById(android.R.id.message);
                if (textView != null) {
                    textView.setTypeface(tfRegular);
                    // Adds 8dp of extra line spacing, turned into pixels for this screen, with a
                    // multiplier of 1.
                    textView.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()), 1);
                }
                Button positiveBtn = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                // Only a positive button is set, so each button is null-checked before it is
                // styled.
                Button negativeBtn = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                if (positiveBtn != null) {
                    positiveBtn.setTypeface(tfRegular);
                    positiveBtn.setTextColor(ContextCompat.getColor(this, ColorRes.text_Blue));
                }
                if (negativeBtn != null) {
                    negativeBtn.setTypeface(tfRegular);
                    negativeBtn.setTextColor(ContextCompat.getColor(this, ColorRes.text_Blue));
                }
        } catch (Exception e) {
        }
    }


    /** Holds the level screen for the joining-bonus link, which opens the plans of its category. */
    public static final class LevelAdapter {
        /**
         * The activity handed to LevelLinkClickListener, which the joining-bonus text uses as its
         * click listener.
         */
        public final LevelActivity activity;

        public LevelAdapter(LevelActivity activity) {
            this.activity = activity;
        }
    }
}
