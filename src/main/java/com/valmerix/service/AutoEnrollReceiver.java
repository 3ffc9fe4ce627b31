package com.valmerix.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Fired 3 minutes after JoinNewCourseActivity2 opens: enrolls the user in the chosen category if
 * the screen was left before its own enroll request succeeded (that success cancels this alarm).
 */
public class AutoEnrollReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String catId = intent.getStringExtra("catId");
        String token = intent.getStringExtra("token");
        if (TextUtils.isEmpty(catId) || TextUtils.isEmpty(token)) {
            return;
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(token, "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(catId, "catId");
        PendingResult pending = goAsync();
        RestClient.getApiService().enrollCategoryCourses(new CommonParams(builder).toMap())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> pending.finish(), error -> pending.finish());
    }
}
