/*
 * Shows the streak screen in three parts: the stored learning time at once, a server request for
 * profile counts, and a seven-day grid built from a date-range request. showWeek fills each
 * missing day with a placeholder entry, counts the run of studied days ending today, and hands the
 * map and the ordered date keys to StreakAdapter. Both requests answer asynchronously, so the grid
 * and the count appear only after the response or error from loadWeek.
 */
package com.valmerix.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.adapter.StreakAdapter;
import com.valmerix.databinding.ActivityStreakDetailNewBinding;
import com.valmerix.datamodels.StreakData;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The study streak: the current run of days with study time, the total learning time and the
 * last seven days, each drawn with its share of the daily goal.
 */
public class StreakDetailActivityNew extends AppCompatActivity {
    public ActivityStreakDetailNewBinding binding;
    public FirebaseAnalytics analytics;
    public SharedPreferences prefs;
    public UserCacheManager userCacheManager;
    /**
     * Dates go to the server and into the map keys in this one format, so a server date is found
     * only if it matches the format exactly.
     */
    public final SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStreakDetailNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        analytics = FirebaseAnalytics.getInstance(this);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        userCacheManager = new UserCacheManager(this);
        analytics.logEvent("StreakScr_view", null);
        binding.ivBackButton.setOnClickListener(new StreakBackClickListener(this));
        // The last saved learning time, or 0m when none is saved, is shown until something else
        // replaces it.
        binding.tvLearningTime.setText(prefs.getString("learningTime", "0m"));
        // Seven columns put the whole week in one row.
        binding.rvStreak.setLayoutManager(new GridLayoutManager(this, 7));
        loadLearningTime();
        loadWeek();
    }

    public final void loadLearningTime() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getUserId(), "userId");
        builder.add(userCacheManager.getToken(), "token");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getOtherProfileBasicCounts(params.getMap())
                .enqueue(new StreakTimeResolver(this, this, params.toString()));
    }

    /** Asks for the last seven days; days the server leaves out count as days without study. */
    public final void loadWeek() {
        Calendar day = Calendar.getInstance();
        // endDate is today and startDate is six days back, so the range covers exactly the seven
        // keys, with today first.
        String endDate = apiDateFormat.format(day.getTime());
        ArrayList<String> dateKeys = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            dateKeys.add(apiDateFormat.format(day.getTime()));
            day.add(Calendar.DAY_OF_YEAR, -1);
        }
        String startDate = dateKeys.get(6);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        builder.add(startDate, "startDate");
        builder.add(endDate, "endDate");
        // A failed request still draws the week from an empty list, so showWeek fills in every
        // day.
        RestClient.getApiService().getStreakDataForDates(new CommonParams(builder).toMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(days -> showWeek(dateKeys, days), error -> showWeek(dateKeys, new ArrayList<>()));
    }

    public final void showWeek(ArrayList<String> dateKeys, ArrayList<StreakData> days) {
        // The response arrives later on the main thread, so a screen that is already closing is
        // left untouched.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        HashMap<String, StreakData> dayDataMap = new HashMap<>();
        for (StreakData data : days) {
            // Entries without a date are dropped, and for a repeated date the later entry is kept.
            if (data.getDate() != null) {
                dayDataMap.put(data.getDate(), data);
            }
        }
        // dateKeys runs from today back; the current streak is the run of studied days up to today.
        int streak = 0;
        boolean counting = true;
        for (int i = 0; i < dateKeys.size(); i++) {
            String key = dateKeys.get(i);
            if (!dayDataMap.containsKey(key)) {
                // A missing day gets a new StreakData for its key, with the second argument true
                // only for today.
                dayDataMap.put(key, new StreakData(key, i == 0));
            }
            String timeSpent = dayDataMap.get(key).getTimeSpent();
            // A time spent that is empty or 0 counts as a day without study.
            boolean studied = !TextUtils.isEmpty(timeSpent) && !"0".equals(timeSpent);
            if (counting && studied) {
                streak++;
            } else if (i > 0 || studied) {
                counting = false;
            }
        }
        // One day gives the text 1 day streak, and any other count, zero included, uses days
        // streak.
        binding.tvStreakCount.setText(streak + (streak == 1 ? " day streak" : " days streak"));
        // The adapter's fields are set directly before it is attached.
        StreakAdapter adapter = new StreakAdapter();
        adapter.context = this;
        adapter.analytics = analytics;
        adapter.dayDataMap = dayDataMap;
        adapter.dateKeys = dateKeys;
        adapter.dateFormat = apiDateFormat;
        binding.rvStreak.setAdapter(adapter);
    }
}
