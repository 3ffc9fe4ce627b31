/*
 * Lets the user search within one course and lists the matches. A search can start from the search
 * icon, from the keyboard search action, or from SearchCourseTextWatcher as the user types, and
 * each of these calls search, which posts the query with the course id and refills the results
 * list on reply. lastQuery holds the text last sent, and each trigger skips text equal to it
 * ignoring case. It is cleared when the user edits the text or a request fails, so the same words
 * can be sent again. handler and pendingSearch carry the delayed search that the watcher
 * schedules, and onDestroy cancels it.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valmerix.ViewIds;
import com.valmerix.adapter.SearchCourseAdapter;
import com.valmerix.databinding.SearchCourseBinding;
import com.valmerix.datamodels.SearchCourseItem;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.valmerix.util.ViewUtil;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.ArrayList;

public class SearchCourseActivity extends BaseActivity implements View.OnClickListener {

    public SearchCourseBinding binding;
    /**
     * Text of the last search sent, compared ignoring case to skip repeats; empty lets any query
     * of three or more characters through.
     */
    public String lastQuery = "";

    public SearchCourseAdapter adapter;
    /**
     * Handed to the adapter once in onCreate; search refills it in place and calls
     * notifyDataSetChanged instead of replacing it.
     */
    public ArrayList<SearchCourseItem> results;
    /**
     * Read from the intent extras in onCreate; courseId goes into every request, and both values
     * go to the adapter.
     */
    public String courseId;
    public int bundleId;
    /**
     * Runs the delayed search; pendingSearch is the task currently posted, replaced by
     * SearchCourseTextWatcher on each edit and removed in onDestroy.
     */
    public final Handler handler = new Handler();
    public Runnable pendingSearch;
    public EditText searchInput;

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request 9000 with RESULT_OK closes this screen as well; any other result only reaches
        // super.
        if (requestCode == 9000) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The back icon closes without a transition animation, as onBackPressed does.
        if (id == ViewIds.ivBackButton) {
            finish();
            overridePendingTransition(0, 0);
        }
        if (id == ViewIds.ivSearch) {
            String strSearch = androidx.activity.b.trimmedText(searchInput);
            // Same guard as the keyboard search action: the trimmed text needs at least three
            // characters and must differ from lastQuery ignoring case. Example: after a search for
            // "Math", pressing the icon on "math" does nothing.
            if ((strSearch.isEmpty() || strSearch.length() < 3) || lastQuery.equalsIgnoreCase(strSearch))
                return;
            search(strSearch, binding.resultsLayout, binding.progressBar);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SearchCourseBinding.inflateSearchCourse(getLayoutInflater());
        setContentView(binding.getRoot());
        CommonUtil.Companion.prepareActivity(this);
        ArrayList<Object> list = new ArrayList<>();

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(this);

        Gson gson = new Gson();
        Typeface lato_bold = Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");

        ImageView back = findViewById(ViewIds.ivBackButton);
        ImageView ivSearch = findViewById(ViewIds.ivSearch);
        // Keeps the keyboard shown, and the focus request puts the cursor in the field when the
        // screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        searchInput = findViewById(ViewIds.etSearch);
        searchInput.requestFocus();

        // Without these extras courseId stays null and bundleId stays 0; a missing bundleId extra
        // also gives 0.
        if (getIntent() != null) {
            courseId = getIntent().getStringExtra("courseId");
            bundleId = getIntent().getIntExtra("bundleId", 0);
        }

        back.setOnClickListener(SearchCourseActivity.this);
        ivSearch.setOnClickListener(SearchCourseActivity.this);

        searchInput.setFilters(new InputFilter[]{ViewUtil.textInputFilter});

        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search action is consumed by returning true even when the guard skips the
                // search; other actions return false and get default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String strSearch = androidx.activity.b.trimmedText(searchInput);
                    if ((strSearch.isEmpty() || strSearch.length() < 3) || lastQuery.equalsIgnoreCase(strSearch))
                        return true;
                    search(strSearch, binding.resultsLayout, binding.progressBar);
                    return true;
                }
                return false;
            }
        });
        results = new ArrayList<SearchCourseItem>();
        // Built after the extras are read, so the adapter receives the intent's bundleId and
        // courseId.
        adapter = new SearchCourseAdapter(this, results, bundleId, courseId);
        androidx.compose.ui.modifier.f.setLinearLayoutManager(1, binding.suggestionsList);
        binding.suggestionsList.setAdapter(adapter);

        // Added last, after binding and the list are set up, because the watcher reaches into both
        // through this activity.
        searchInput.addTextChangedListener(new SearchCourseTextWatcher(this));
        ViewUtil.convertDpToPixel(10);
        ViewUtil.convertDpToPixel(5);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a pending delayed search so it cannot call search after the screen is destroyed.
        if (handler != null) {
            handler.removeCallbacks(pendingSearch);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Sends one search and shows progress until the reply. lastQuery is set before the request
     * goes out, so triggers for the same text while it is in flight are skipped.
     */
    public void search(String text, RelativeLayout relativeLayout, ProgressBar progressBar) {
        lastQuery = text;
        progressBar.setIndeterminate(true);
        relativeLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        // Blocks touches on the whole window until success or failure clears the flag.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        binding.noDataLayout.setVisibility(View.GONE);
        // Request parameters are the api key, the user token, the course id and the search text.
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(new UserCacheManager(this).getToken(), "token");
        builder.add(courseId, "courseId");
        builder.add(text, "searchText");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getApiService().getSearchInCourse(commonParams.getMap()).enqueue(new ResponseResolver<ArrayList<SearchCourseItem>>(this, "Search_Course_AutoComplete", commonParams.toString()) {
            @Override
            public void success(ArrayList<SearchCourseItem> data) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                // A null or empty reply shows the no-data layout and empties the list; a non-empty
                // reply replaces the whole list.
                if (data != null && data.size() != 0) {
                    binding.noDataLayout.setVisibility(View.GONE);
                    results.clear();
                    results.addAll(data);
                    adapter.notifyDataSetChanged();
                } else {
                    binding.noDataLayout.setVisibility(View.VISIBLE);
                    results.clear();
                    adapter.notifyDataSetChanged();
                }
                progressBar.setIndeterminate(false);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void failure(APIError error) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                // Clearing lastQuery lets the same text be retried. The list is emptied, but the
                // no-data layout stays hidden.
                lastQuery = "";
                progressBar.setIndeterminate(false);
                progressBar.setVisibility(View.GONE);
                results.clear();
                adapter.notifyDataSetChanged();
            }
        });
    }
}
