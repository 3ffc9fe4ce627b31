/*
 * Runs the ask-a-question screen: a text box whose validated question goes either to a search
 * results screen or to an AI answer screen, above a paged list of questions the user attempted in
 * a chosen test. onCreate wires views and adapters and requests the test filter list. The filter
 * sheet records a tapped row in selectedFilter, FilterConfirmListener turns it into quizId, and
 * ReloadRunnable resets pageNumber and calls loadAttemptedQuestions, whose responses fill
 * discussQuestions. AI submissions draw on a free attempt count kept in default shared preferences
 * under freeAttemptsForAi, which falls back to 15 and decides the lock icon. Request code 1578
 * links the category and search screens back to onActivityResult.
 */
package com.valmerix.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import android.view.inputmethod.InputMethodManager;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.adapter.DiscussAdapter;
import com.valmerix.adapter.SelectableListAdapter;
import com.valmerix.adapter.PeopleAdapter;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.commondialog.CommonDialog2;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.ActivityForum1Binding;
import com.valmerix.databinding.CancelSubmitBinding;
import com.valmerix.databinding.FilterViewBinding;
import com.valmerix.datamodels.AttemptedQuestion;
import com.valmerix.datamodels.AttemptedQuestionsResponse;
import com.valmerix.datamodels.ChatGroup;
import com.valmerix.datamodels.ContentItem;
import com.valmerix.datamodels.TestFilter;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.valmerix.util.ViewUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.truecaller.android.sdk.TruecallerSDK;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

public class ForumActivity1 extends BaseActivity implements View.OnClickListener {

    public int spareCountC;
    public ActivityForum1Binding binding;
    public String screenName = "";
    public DiscussAdapter discussAdapter;
    public int spareCountA;
    public SelectableListAdapter filterAdapter;
    public ArrayList<ChatGroup> categories;
    public UserCacheManager userCache;
    public FirebaseAnalytics analytics;
    /**
     * Same object as this, set first in onCreate and used as the Context for dialogs, intents and
     * helpers throughout.
     */
    public ForumActivity1 instance;
    public ArrayList<ContentItem> suggestions;
    /**
     * hasMorePages and isLoading change only in loadAttemptedQuestions' onNext, and only when the
     * response carries a question list.
     */
    public boolean hasMorePages = true;
    public boolean isLoading = false;
    public LinearLayoutManager layoutManager;
    /**
     * Zero-based page sent as pageNumber; when it is 0 a response replaces the list instead of
     * appending to it.
     */
    public int pageNumber = 0;
    /**
     * Set by the filter confirm from the chosen TestFilter's id; sent as testId when loading
     * questions and as QuizId when discussing one.
     */
    public String quizId;
    public ArrayList<AttemptedQuestion> discussQuestions;
    public ArrayList<TestFilter> filterOptions;
    /**
     * Row labels for the filter sheet; their count bounds taps in filterAdapter, while the id used
     * on confirm comes from filterOptions at the same index.
     */
    public ArrayList<String> filterLabels;
    public PeopleAdapter suggestionAdapter;
    public SharedPreferences prefs;
    public int spareCountB;
    /**
     * Index of the tapped filter row; the confirm handler reads -1 as no choice made.
     */
    public int selectedFilter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        instance = this;

        CommonUtil.Companion.initActivity(instance);

        binding = ActivityForum1Binding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        prefs = PreferenceManager.getDefaultSharedPreferences(instance);

        // Without extras, screenName stays empty, which later picks the default analytics event in
        // submitQuestion.
        if(null != getIntent().getExtras()) {
            screenName = getIntent().getExtras().getString("screenName", "");
            getIntent().getExtras().getInt("classId", 0);
            getIntent().getExtras().getString("catId", "");
            getIntent().getExtras().getString("catName", "");
        }
        analytics = FirebaseAnalytics.getInstance(instance);

        categories = new ArrayList<>();
        filterOptions = new ArrayList<>();
        suggestions = new ArrayList<>();
        filterLabels = new ArrayList<>();

        discussQuestions = new ArrayList<>();

        binding.ivBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With text present, the arrow clears the text and the suggestions instead of
                // leaving; clearing the text also fires afterTextChanged with an empty value,
                // which hides the overlay.
                if (TextUtils.isEmpty(binding.etQuestion.getText().toString())) {
                    onBackPressed();
                }
                else {
                    binding.etQuestion.setText("");
                    suggestions.clear();
                    suggestionAdapter.notifyDataSetChanged();
                }
            }
        });

        userCache = new UserCacheManager(this);
        // Runs the first-visit hook only while the ask_a_doubt preference reads false, its default
        // when absent.
        if (!prefs.getBoolean("ask_a_doubt", false)) {
            androidx.appcompat.view.menu.d.k(prefs, "ask_a_doubt", true);
            CommonUtil.Companion.onFirstAskDoubt(instance);
        }

        discussAdapter=new DiscussAdapter(this, discussQuestions, new ItemClickCallback(){

            @Override
            public void onItemClick(int position, View view) {
                // Ignores positions outside the list, such as a click arriving after a page-0
                // reload cleared it.
                if (position>-1 && position<discussQuestions.size()){
                    analytics.logEvent("Discuss_HeaderAsk_attempted_discuss_btn", null);
                    String questionId = discussQuestions.get(position).getQuestionId();
                    CommonParams.Builder builder = new CommonParams.Builder();
                    builder.add(userCache.getToken(), "token");
                    builder.add("YOUR_API_KEY", "apiKey");
                    // Sends whatever quizId the last confirmed filter set; ForumDiscussListener
                    // handles the reply and also gets the parameters as text.
                    builder.add(quizId,"QuizId");
                    builder.add(questionId,"QuestionId");
                    CommonParams params2 = new CommonParams(builder);
                    RestClient.getApiInterface().discussQuestion(params2.getMap()).enqueue(new ForumDiscussListener(instance, ForumActivity1.this, params2.toString()));
                }
            }
        });

        filterAdapter = new SelectableListAdapter(instance, filterLabels, new ItemClickCallback(){
            @Override
            public void onItemClick(int position, View view) {
                if (position>-1 && position<filterLabels.size()) {
                    // Only records the choice; nothing is applied until the sheet's confirm button
                    // runs FilterConfirmListener.
                    selectedFilter = position;
                    filterAdapter.selectedPosition = position;
                    filterAdapter.notifyDataSetChanged();
                }
            }
        });

        discussAdapter.actionListener = new ForumAdapterListener(this);
        layoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        binding.rvQuestions.setLayoutManager(layoutManager);
        binding.rvQuestions.setAdapter(discussAdapter);
        binding.rvQuestions.setNestedScrollingEnabled(false);

        suggestionAdapter = new PeopleAdapter(instance, suggestions);
        binding.rvSuggestions.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        binding.rvSuggestions.setAdapter(suggestionAdapter);

        binding.etQuestion.setFilters(new InputFilter[]{ViewUtil.inputFilter});

        binding.etQuestion.setOnFocusChangeListener(new QuestionFocusChangeListener());

        binding.etQuestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows submit once the raw text reaches 15 characters, the same minimum as
                // submitQuestion; it is not hidden again if the text shrinks, so submitQuestion
                // still checks the length.
                if (s.length() >= 15){
                    binding.tvSubmit.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    if (s.length() > 3) {
                        if (s.charAt(s.length() - 1) == ' ' || s.charAt(s.length() - 1) == '?') {
                            s.toString();
                        }
                    }
                } else{
                    // An emptied box drops any suggestions and the overlay drawn over the list.
                    suggestions.clear();
                    suggestionAdapter.notifyDataSetChanged();
                    binding.transOverlay.setVisibility(View.GONE);
                }
            }
        });

        // The lock icon shows only for non-subscribers whose free AI attempts (15 when the key is
        // unset) are used up; onClick repeats this check after each AI tap.
        if (!userCache.getUserData().isSubscribed() && prefs.getInt("freeAttemptsForAi", 15) <= 0) {
            binding.tvSubmitAi.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock_3, 0, 0, 0);
        }
        else {
            binding.tvSubmitAi.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        binding.transOverlay.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
        binding.tvSubmitAi.setOnClickListener(this);
        binding.tvAsk.setOnClickListener(this);
        binding.tvFilter.setOnClickListener(this);
        findViewById(R.id.tvCategory).setOnClickListener(this);

        binding.tvQuotes.setText(com.valmerix.util.CommonUtil.Companion.getQuote(instance));
        // The shimmer stays until a question-list response or error hides it.
        CommonUtil.Companion.showShimmer(binding.shimmerLayout);

        CommonParams.Builder builder1 = new CommonParams.Builder();
        builder1.add("YOUR_API_KEY", "apiKey");
        androidx.compose.ui.node.y.addUserId(userCache, builder1, "UserId");
        builder1.add(userCache.getToken(), "token");
        CommonParams params = new CommonParams(builder1);
        params.toString();
        // Results are observed on the main thread so AttemptedFiltersObserver can update views.
        RestClient.getRxApiInterface().getAttemptedTestFilters(params.getMap())
                .subscribeOn(io.reactivex.rxjava3.schedulers.a.c_3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AttemptedFiltersObserver(this));

        binding.rvQuestions.addOnScrollListener(new ForumScrollListener(this));
    }

    public final void hideKeyboard(){
        // The keyboard is hidden through the focused view's window token, so with nothing focused
        // this does nothing.
        if (getCurrentFocus() != null){
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the category screen and the search results screen use 1578. Either way the box is
        // cleared and submit is enabled again, and RESULT_OK is passed on to this screen's caller
        // before it closes.
        if (requestCode == 1578) {
            binding.etQuestion.setText("");
            binding.tvSubmit.setEnabled(true);
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }
        else if (requestCode == 100) {
            // Request 100 is handed to the Truecaller SDK to process its own result.
            TruecallerSDK.getInstance().onActivityResultObtained(this, requestCode, resultCode, data);
        }
    }

    @Override
    public final void onBackPressed() {
        // Back works in steps: an open suggestion list closes first, then a typed question of two
        // or more trimmed characters asks before leaving, and only otherwise does the default back
        // run; a lone 'a' exits at once.
        if(suggestions.size() != 0) {
            suggestions.clear();
            suggestionAdapter.notifyDataSetChanged();
            binding.transOverlay.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(binding.etQuestion.getText().toString().trim()) && binding.etQuestion.getText().toString().trim().length() > 1) {
            new CommonDialog2(instance).showDialog(null,
                    "Do you want to exit without posting your question?", "Yes", "No",
                    false, new CommonDialog2.CommonDialogListener() {
                        @Override
                        public void onNegativeClick() {
                            analytics.logEvent("DiscussScr_ask_exit_popup_no_click", null);
                        }

                        @Override
                        public void onPositiveClick() {
                            analytics.logEvent("DiscussScr_ask_exit_popup_yes_click", null);
                            // Calls the superclass so the confirmed exit does not re-enter this
                            // override and show the dialog again.
                            ForumActivity1.super.onBackPressed();
                        }
                    });
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // Each id is tested in its own if; a view matches at most one branch.
        if(v.getId()==R.id.tvCategory) {
            hideKeyboard();
            Intent intent = new Intent(instance, ForumActivity2.class);
            Bundle bundle = new Bundle();
            // The category screen gets the current categories as JSON and the trimmed question,
            // and answers under 1578.
            bundle.putString("CategoryList", new Gson().toJson(categories));
            bundle.putString("question", binding.etQuestion.getText().toString().trim());
            intent.putExtras(bundle);
            startActivityForResult(intent, 1578);
        }
        if(v.getId()==R.id.tvAsk || v.getId()==R.id.tvSubmit){
            userCache.getUserData();
            submitQuestion(false);
        }
        if(v.getId()==R.id.tvSubmitAi){
            // Worked case: with 1 free attempt left, the tap submits and stores 0, and the check
            // below then shows the lock. Subscribers also decrement the counter, so it can go
            // below 0; non-subscribers stay locked at any value of 0 or below.
            int remainingAttempts = prefs.getInt("freeAttemptsForAi", 15);
            if (remainingAttempts > 0 || userCache.getUserData().isSubscribed()) {
                submitQuestion(true);
                SharedPreferences.Editor editor = prefs.edit();
                remainingAttempts -= 1;
                editor.putInt("freeAttemptsForAi", remainingAttempts).apply();
            } else {
                // Out of free attempts and not subscribed, the payment screen opens with bundleId
                // 0 and its loader text instead of a submission.
                Bundle bundle = new Bundle();
                bundle.putInt("bundleId", 0);
                bundle.putString("loader", "Attempt Again \nFeature of Learnly Infinity Package");
                bundle.putBoolean("loader_icon_Invisible", true);
                Intent intent = new Intent(instance, PaymentBaseActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
            if (!userCache.getUserData().isSubscribed() && prefs.getInt("freeAttemptsForAi", 15) <= 0) {
                binding.tvSubmitAi.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock_3, 0, 0, 0);
            } else {
                binding.tvSubmitAi.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
        if (v.getId() == R.id.tvFilter){
            analytics.logEvent("Discuss_HeaderAsk_attempted_filter_btn", null);
            // A new sheet is built on each tap but reuses the one filterAdapter, so a row marked
            // earlier stays marked.
            BottomSheetDialog sheet = new BottomSheetDialog(instance, R.style.AppBottomSheetDialogTheme2);
            FilterViewBinding binding1 = FilterViewBinding.inflateFilterDialog(getLayoutInflater());
            sheet.setContentView(binding1.getRoot());
            // Transparent window background, so the window adds nothing of its own around the
            // inflated layout.
            sheet.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            binding1.recyclerView.setLayoutManager(new LinearLayoutManager(instance, RecyclerView.VERTICAL, false));
            binding1.recyclerView.setAdapter(filterAdapter);
            binding1.recyclerView.setNestedScrollingEnabled(false);
            CancelSubmitBinding buttonsBinding = (CancelSubmitBinding) binding1.secondary;
            ((TextView) buttonsBinding.tvSubmit).setText(getResources().getString(R.string.confirm));
            RecyclerView.Adapter adapter = filterAdapter;
            if(adapter!=null){
                adapter.notifyDataSetChanged();
            }
            buttonsBinding.tvSubmit.setOnClickListener(new FilterConfirmListener(this, sheet));
            DismissSheetClickListener buttonListener = new DismissSheetClickListener(sheet);
            buttonsBinding.tvCancel.setOnClickListener(buttonListener);
            // Showing is skipped for a finishing or destroyed activity, and any exception from
            // show is printed rather than thrown.
            try {
                if (!isFinishing() && !isDestroyed())
                    sheet.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void submitQuestion(boolean isFromAI){
        // Clears an earlier error mark before validating again.
        binding.etQuestion.setError(null);

        // Normalises before measuring: whitespace runs become one space and dot runs become one
        // dot, so 'Why  is it...  so' becomes 'Why is it. so', which counts 13 characters and is
        // rejected.
        String question = binding.etQuestion.getText().toString().trim().replaceAll("\\s+", " ")
                .replaceAll("\\.+", ".");

        // Empty and too-short questions give the same message; accepted lengths run from 15 to 499
        // characters.
        if (TextUtils.isEmpty(question)){
            new CommonDialog(instance)
                    .showDialog(null, "Your question must be atleast 15 characters long",
                            getString(R.string.okay), false, new CommonDialog.DialogCallback() {});
            binding.etQuestion.requestFocus();
            return;
        }
        else if (question.length() < 15) {
            new CommonDialog(instance)
                    .showDialog(null, "Your question must be atleast 15 characters long",
                            getString(R.string.okay), false, new CommonDialog.DialogCallback() {});
            binding.etQuestion.requestFocus();
            return;
        }
        else if (question.length() >= 500) {
            new CommonDialog(instance)
                    .showDialog(null, "Your question is too long!",
                            getString(R.string.okay), false, new CommonDialog.DialogCallback() {});
            binding.etQuestion.requestFocus();
            return;
        }
        hideKeyboard();

        // Offline, no screen opens and only a snackbar is shown.
        if (CommonUtil.Companion.isNetworkAvailable(instance)) {
            // screenName, compared without regard to case, picks the analytics event: group, feed,
            // or any other value including empty.
            if (screenName.equalsIgnoreCase("group")) {
                analytics.logEvent("Study_Group_ask_ques_ask_submit", null);
            } else if (screenName.equalsIgnoreCase("feed")) {
                analytics.logEvent("Discuss_HeaderAsk_ask_submit", null);
            } else {
                analytics.logEvent("gp_ask_askQues_btn", null);
            }

            hideKeyboard();
            // Normal asks go to search results under 1578 so onActivityResult can clear the box;
            // AI asks open the AI screen with no result expected.
            if (!TextUtils.isEmpty(question) && !isFromAI) {
                Bundle bundle = new Bundle();
                bundle.putString("query", question);
                bundle.putInt("caseAskQ", 1);
                bundle.putBoolean("isFromQuestion", true);
                Intent intent = new Intent(instance, SearchResultActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1578);
            }
            else {
                Intent intent = new Intent(instance, AskValmerixAi.class);
                Bundle bundle = new Bundle();
                bundle.putString("question", question);
                bundle.putInt("caseAskQ", 1);
                bundle.putBoolean("isFromQuestion", true);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        } else {
            Snackbar.make(binding.getRoot(), binding.getRoot().getResources().getText(R.string.error_internet_connection), Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onDestroy() {
        Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
        // Dismisses any dialog left by ProgressDialogHelper before the activity is destroyed.
        ProgressDialogHelper.dismiss();
        super.onDestroy();
    }

    public final void loadAttemptedQuestions(){
        // The list stays hidden while loading and is shown again by a response with a question
        // list or by an error.
        binding.rvQuestions.setVisibility(View.GONE);
        CommonParams.Builder builder1 = new CommonParams.Builder();
        builder1.add(quizId, "testId");
        builder1.add(pageNumber, "pageNumber");
        builder1.add(userCache.getToken(), "token");
        builder1.add("YOUR_API_KEY", "apiKey");
        CommonParams params = new CommonParams(builder1);
        RestClient.getRxApiInterface().getAttemptedTestFiltersQuestions(params.getMap())
                .subscribeOn(io.reactivex.rxjava3.schedulers.a.c_3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AttemptedQuestionsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AttemptedQuestionsResponse response) {
                        response.hasMore();
                        String.valueOf(response.getQuestions());
                        // Loading indicators go away on every response. A response without a
                        // question list leaves the list hidden and isLoading unchanged.
                        binding.shimmerLayout.setVisibility(View.GONE);
                        binding.shimmerLayout.stopShimmer();
                        binding.progressbarsmallnew.setVisibility(View.GONE);
                        if (response.getQuestions() != null) {
                            isLoading = false;
                            hasMorePages = response.hasMore();
                            // Page 0 replaces the rows and later pages append, so page 1's
                            // questions follow page 0's.
                            if (pageNumber == 0) {
                                discussQuestions.clear();
                            }
                            if (response.getQuestions().size() != 0) discussQuestions.addAll(response.getQuestions());
                            binding.rvQuestions.setVisibility(View.VISIBLE);
                            discussAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable ignored) {
                        ignored.toString();
                        // On failure the list and submit button are shown, the shimmer is hidden
                        // and the filter bar is removed.
                        binding.rvQuestions.setVisibility(View.VISIBLE);
                        binding.tvSubmit.setVisibility(View.VISIBLE);
                        CommonUtil.Companion.hideShimmer((binding.shimmerLayout));
                        binding.llFilter.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /** The discuss list's link back to this screen: its last card acts as the screen's action button. */
    public static final class ForumAdapterListener implements DiscussAdapter.DiscussActionListener {
        public final ForumActivity1 hostActivity;

        public ForumAdapterListener(ForumActivity1 hostActivity) {
            this.hostActivity = hostActivity;
        }
    }
}
