/*
 * Runs a content search for the attach-document flow. The search icon's click handler is the only
 * path that sends a request; swipe-to-refresh, the Try again button and the keyboard's search
 * action all call performClick on it. That handler logs an analytics event, sends the trimmed
 * query with the user's token to searchContent, and hands the response to SearchCallback. The
 * loading placeholder appears only while no results are shown yet.
 */
package com.valmerix.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.R;
import com.valmerix.adapter.SearchResultAdapter;
import com.valmerix.datamodels.Content;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.InputFilterUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class AttachSearchContentActivity extends BaseActivity {
    public ArrayList<Content> contents;
    public SwipeRefreshLayout swipeRefresh;
    public ImageView searchIcon;
    public EditText searchInput;
    public LinearLayout noInternetLayout;
    public SearchResultAdapter resultAdapter;
    public ProgressWheel progressWheel;
    public RelativeLayout placeholderLayout;
    public TextView placeholderText;
    public UserCacheManager cacheManager;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attach_search);
        cacheManager = new UserCacheManager(this);

        // The activity and the adapter share one contents list instance, and that list is what the
        // ListView displays.
        contents = new ArrayList<>();
        SearchResultAdapter adapter = new SearchResultAdapter();
        adapter.context = this;
        adapter.contents = contents;
        resultAdapter = adapter;

        ImageView backIcon = findViewById(R.id.ivBackButton);
        searchIcon = findViewById(R.id.ivSearch);
        searchInput = findViewById(R.id.etSearch);
        noInternetLayout = findViewById(R.id.llNoInternet);
        ListView contentList = findViewById(R.id.lvCustomList);

        contentList.setAdapter(resultAdapter);
        placeholderLayout = findViewById(R.id.rlPlaceholder);
        placeholderText = findViewById(R.id.tvPlaceholder);
        progressWheel = findViewById(R.id.progress_wheel);
        swipeRefresh = findViewById(R.id.mSwipeRefreshLayout);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.red);
        // Pull-to-refresh reruns the search for the current query.
        swipeRefresh.setOnRefreshListener(() -> searchIcon.performClick());

        ((TextView) findViewById(R.id.tvTryAgain)).setOnClickListener(view -> searchIcon.performClick());

        backIcon.setOnClickListener(view -> {
            // The screen closes with no exit animation.
            finish();
            overridePendingTransition(0, 0);
        });

        searchIcon.setOnClickListener(view -> {
            Bundle bundle = androidx.appcompat.widget.O.bundleOfString("Screen_Name", "Attach Document");
            FirebaseAnalytics.getInstance(this).logEvent("Search_Icon_Click", bundle);
            String query = androidx.activity.b.trimmedText(searchInput);
            // An empty query sends nothing. The refresh spinner is stopped so a pull-to-refresh on
            // an empty field does not keep spinning.
            if (!TextUtils.isEmpty(query)) {
                // The full-screen loading placeholder appears only on a first search; later
                // searches keep earlier results visible while loading.
                if (contents.size() == 0) {
                    placeholderLayout.setVisibility(View.VISIBLE);
                    placeholderText.setText(CommonUtil.Companion.getLoadingText(AttachSearchContentActivity.this));
                    progressWheel.startSpinning();
                    progressWheel.setVisibility(View.VISIBLE);
                }
                CommonParams.Builder builder = androidx.activity.b.a("apiKey", "YOUR_API_KEY");
                builder.add(cacheManager.getToken(), "token");
                builder.add(query, "query");
                CommonParams params = new CommonParams(builder);
                // SearchCallback receives the activity and the request's parameter string.
                RestClient.getApi().searchContent(params.getMap()).enqueue(new SearchCallback(this, this, params.toString()));
            } else {
                swipeRefresh.setRefreshing(false);
            }
        });
        // Input is limited by the shared search filter before the field takes focus.
        searchInput.setFilters(new InputFilter[]{InputFilterUtil.searchInputFilter});
        searchInput.requestFocus();
        // The keyboard opens right away for the focused field, but only if the input service is
        // available.
        InputMethodManager imgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imgr != null) {
            imgr.showSoftInput(searchInput, InputMethodManager.SHOW_IMPLICIT);
        }
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed (returning true) and routed
                // through the search icon; other actions fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchIcon.performClick();
                    return true;
                }
                return false;
            }
        });
    }
}
