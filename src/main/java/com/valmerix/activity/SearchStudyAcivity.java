/*
 * Builds a search box over a scrolling result list in code, sends the typed text to the
 * study-content endpoint and fills the list with one row per returned item. A keyboard action
 * starts a request, and its response or failure replaces whatever rows were shown before.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valmerix.datamodels.StudyItem;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.CommonResponse;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Searches the user's study history: the days whose study matches the typed text. */
public class SearchStudyAcivity extends AppCompatActivity {
    public EditText etSearch;
    public LinearLayout results;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        etSearch = new EditText(this);
        etSearch.setSingleLine(true);
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Any editor action, not just the search key, runs a search on the trimmed text, and
        // returning true marks the action as handled.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            search(etSearch.getText().toString().trim());
            return true;
        });
        root.addView(etSearch);
        results = new LinearLayout(this);
        results.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(results);
        root.addView(scroll);
        setContentView(root);
    }

    public void search(String text) {
        // Blank or all-space input sends no request and leaves the current rows in place.
        if (TextUtils.isEmpty(text)) return;
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(new UserCacheManager(this).getToken(), "token");
        builder.add(text, "searchText");
        // Only the first page, number 0, is requested.
        builder.add(0, "pageNumber");
        // The request runs on the IO scheduler and both callbacks run on the main thread, where
        // the views may be changed.
        RestClient.getApiService().getStudyContent(new CommonParams(builder).toMap())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> showResults(response), error -> {
                    results.removeAllViews();
                    TextView failed = new TextView(this);
                    failed.setText("Search failed, please try again");
                    results.addView(failed);
                });
    }

    public void showResults(CommonResponse response) {
        results.removeAllViews();
        // A null response, a null list and an empty list all show the same no-activity message.
        if (response == null || response.getList() == null || response.getList().isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText("No study activity found");
            results.addView(empty);
            return;
        }
        for (StudyItem item : response.getList()) {
            TextView row = new TextView(this);
            // The subtitle goes on a second line only when it is non-empty, so an item titled
            // Algebra with no subtitle shows just Algebra.
            row.setText(item.getTitle() + (TextUtils.isEmpty(item.getSubtitle()) ? "" : "\n" + item.getSubtitle()));
            results.addView(row);
        }
    }
}
