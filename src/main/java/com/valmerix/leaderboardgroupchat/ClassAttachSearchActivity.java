/*
 * Searches tests for a class by keyword, started from the keyboard's search action or a
 * pull-to-refresh. search trims the field, shows the progress wheel and sends the token, text and
 * classId to searchTest on an IO thread. SearchObserver gets the result on the main thread and
 * passes it to SearchResultsRunnable, which receives an empty list when the request fails. A
 * RESULT_OK from a launched screen is forwarded to the caller, and the activity finishes.
 */
package com.valmerix.leaderboardgroupchat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.R;
import com.valmerix.databinding.RetryStateBinding;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Searches tests by keyword to attach one to the class chat ("classId"); results show through SearchResultsRunnable. */
public class ClassAttachSearchActivity extends AppCompatActivity {
    /**
     * A plain view holder filled by findViewById. It must be built after setContentView, or every
     * lookup returns null and the later calls on these views fail.
     */
    public static final class Binding {
        public final SwipeRefreshLayout swipeRefreshLayout;
        public final RetryStateBinding placeholder;
        public final TextView resultsText;
        public final RecyclerView recyclerView;
        public final EditText etSearch;

        Binding(AppCompatActivity activity) {
            swipeRefreshLayout = activity.findViewById(R.id.mSwipeRefreshLayout);
            placeholder = RetryStateBinding.bind(activity.findViewById(R.id.rlPlaceholder));
            resultsText = activity.findViewById(R.id.tvResults);
            recyclerView = activity.findViewById(R.id.rvSearchResults);
            etSearch = activity.findViewById(R.id.etSearch);
        }
    }

    /** Receives the searchTest response and hands it to the main thread. */
    public static final class SearchObserver implements Observer<ArrayList<Test>> {
        public final ClassAttachSearchActivity activity;

        public SearchObserver(ClassAttachSearchActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(ArrayList<Test> tests) {
            // observeOn in search already delivers onNext on the main thread, so runOnUiThread
            // runs the runnable immediately instead of queuing it.
            activity.runOnUiThread(new SearchResultsRunnable(this, tests));
        }

        @Override
        public void onError(Throwable e) {
            // A failed request is shown as an empty result list, through the same runnable as a
            // success.
            activity.runOnUiThread(new SearchResultsRunnable(this, new ArrayList()));
        }

        @Override
        public void onComplete() {
        }
    }

    public Binding binding;
    /**
     * Holds the trimmed text of the most recent search attempt, including an empty one that sent
     * no request.
     */
    public String searchQuery;
    public int classId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_attach_search);
        binding = new Binding(this);
        // A missing extra gives classId 0, which is still sent with every search.
        classId = getIntent().getIntExtra("classId", 0);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.placeholder.rootLayout.setVisibility(View.GONE);
        findViewById(R.id.ivBackButton).setOnClickListener(v -> finish());
        // Pull-to-refresh reruns the search with the field's current text, which may differ from
        // the last query sent.
        binding.swipeRefreshLayout.setOnRefreshListener(this::search);
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Returning false for other editor actions leaves them unhandled, so the keyboard's
            // default behaviour applies.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            search();
            return true;
        });
    }

    public void search() {
        searchQuery = binding.etSearch.getText().toString().trim();
        // An empty or whitespace-only query only stops the refresh spinner and sends nothing.
        // Pulling to refresh on an empty field therefore just ends the animation.
        if (TextUtils.isEmpty(searchQuery)) {
            binding.swipeRefreshLayout.setRefreshing(false);
            return;
        }
        // The wheel is started and shown here. search itself does not hide it again.
        binding.placeholder.progressWheel.spin();
        binding.placeholder.progressWheel.setVisibility(View.VISIBLE);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(new UserCacheManager(this).getToken(), "token");
        builder.add(searchQuery, "searchText");
        builder.add(classId, "classId");
        // subscribeOn runs the network call on an IO thread, and observeOn delivers onNext and
        // onError on the main thread.
        RestClient.getSearchService().searchTest(new CommonParams(builder).getMap())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchObserver(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted. RESULT_OK data is passed back unchanged, and the search
        // screen closes.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
