/*
 * Shows the user's notification list. onCreate binds the layout, wires the toolbar and placeholder
 * buttons, builds three fixed notification items and then calls loadNotifications, which requests
 * the list from the server with the cached token. On success the server items are placed ahead of
 * two fixed items, an app-update item may be added, the list is cached as JSON through a content
 * provider under "notification_list", and the adapter is refreshed. On error, a message or
 * no-internet view is shown only if nothing is listed yet. SharedPreferences flags record that the
 * screen was viewed, control the update item and decide whether a mark-read request is sent.
 */
package com.valmerix.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;
import com.valmerix.Course.ActionClickListener;
import com.valmerix.adapter.NotificationAdapter;
import com.valmerix.databinding.MultiLayoutBinding;
import com.valmerix.databinding.RetryStateBinding;
import com.valmerix.databinding.ToolbarBinding;
import com.valmerix.datamodels.NotificationItem;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.sqlite.DiscussOfflineContract;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.DiscussTabViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Call;

public class NotificationActivity extends BaseActivity
{
    public MultiLayoutBinding binding;
    /**
     * The same list instance is handed to the adapter in onCreate, so loadNotifications edits it
     * in place and then notifies the adapter; assigning a new list here would leave the adapter
     * showing the old one.
     */
    public ArrayList<NotificationItem> notifications;
    public NotificationAdapter adapter;
    public UserCacheManager userCacheManager;
    public FirebaseAnalytics firebaseAnalytics;
    public SharedPreferences preferences;
    /**
     * Built once in onCreate and re-added on every successful load, so they must exist before
     * loadNotifications runs.
     */
    public NotificationItem infinityNotification, welcomeNotification, appUpdateNotification;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.prepareActivity(this);
        // The root is inflated without a parent and is later cast to RelativeLayout, so the
        // layout's top element must be a RelativeLayout.
        View root = getLayoutInflater().inflate(R.layout.activity_notification, null, false);
        int id = R.id.customPlaceholder;
        // Each required child is looked up in turn, and id is reassigned before each lookup so
        // that the exception at the end names the view that was missing.
        View placeholderView = ViewBindings.findChildViewById(root, id);
        if (placeholderView != null) {
            RetryStateBinding placeholder = RetryStateBinding.bind(placeholderView);
            id = R.id.rvNotifications;
            RecyclerView rvNotifications = ViewBindings.findChildViewById(root, id);
            if (rvNotifications != null) {
                id = R.id.toolbar;
                View toolbarView = ViewBindings.findChildViewById(root, id);
                if (toolbarView != null) {
                    ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                    RelativeLayout layout = (RelativeLayout) root;
                    // The binding's fields are filled by position: questionsLeftView holds the
                    // toolbar, imageView holds the RecyclerView and cardView holds the retry
                    // placeholder. Every cast below relies on this constructor order.
                    binding = new MultiLayoutBinding(layout, placeholder, rvNotifications, toolbar, 0);
                    setContentView(layout);
                    firebaseAnalytics = FirebaseAnalytics.getInstance(this);

                    ((ToolbarBinding) binding.questionsLeftView).searchButton.setVisibility(View.GONE);
                    ((ToolbarBinding) binding.questionsLeftView).searchButton.setOnClickListener(new ActivityClickListener(this, 2));
                    ((ToolbarBinding) binding.questionsLeftView).titleText.setText(getString(R.string.title_activity_notification));
                    ((ToolbarBinding) binding.questionsLeftView).backButton.setVisibility(View.VISIBLE);
                    ((ToolbarBinding) binding.questionsLeftView).backButton.setOnClickListener(new NavigationClickListener(this, 2));
                    userCacheManager = new UserCacheManager(this);
                    notifications = new ArrayList<>();
                    adapter = new NotificationAdapter(this, notifications);
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                    ((RecyclerView) binding.imageView).setLayoutManager(mLayoutManager);
                    ((RecyclerView) binding.imageView).setAdapter(adapter);
                    ((RetryStateBinding) binding.cardView).viewDownloadsCard.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            Context context = NotificationActivity.this;
                            context.startActivity(new Intent(context, OfflineContentActivity.class));
                        }
                    });
                    // Preferences must be assigned before loadNotifications, because both its
                    // success path and the mark-read check below read from it.
                    preferences = PreferenceManager.getDefaultSharedPreferences(this);
                    ((RetryStateBinding) binding.cardView).tryAgainText.setOnClickListener(new ActionClickListener(this, 4));
                    // Used only for the welcome item's title.
                    String userName = CommonUtil.Companion.getUserName(this);

                    //notify viewed notification
                    preferences.edit().putBoolean("notification_viewed", true).apply();

                    infinityNotification = new NotificationItem(
                            "What is Learnly Infinity?",
                            "Infinity is a special pass that unlocks all courses under the Infinity package, remove all maximum limits and does even more than that! Want to know more? Tap on this to find out!",
                            "https://learnly.example/subscription",
                            R.drawable.ic_infinity_newer
                    );
                    welcomeNotification = new NotificationItem(
                            android.support.v4.media.session.h.f(userName, ", Welcome to Learnly!"),
                            "We are glad to have you become a part of one of the greatest learning community! We promise to try our best to make your learning much much better! Hope to see you happily learning forward! <br>-Team Learnly",
                            "https://learnly.example/feedback",
                            R.mipmap.ic_valmerix_80dp
                    );


                    // The what's-new text becomes the body of the app-update item.
                    String whatsNew = getString(R.string.whats_new);

                    SpannableString smallSpan = new SpannableString(whatsNew);
                    // Scales text from index 26 to the end; a what's-new string shorter than 26
                    // characters would make setSpan throw.
                    smallSpan.setSpan(new RelativeSizeSpan(0.3f), 26, smallSpan.length(), 0);
                    whatsNew = smallSpan.toString();

                    appUpdateNotification = new NotificationItem(
                            "App_updated",
                            whatsNew,
                            "https://learnly.example/feedback",
                            R.mipmap.ic_valmerix_80dp
                    );
                    // Uses the same list key that loadNotifications writes to the offline cache.
                    DiscussTabViewModel discussTabViewModel = new ViewModelProvider(this).get(DiscussTabViewModel.class);
                    discussTabViewModel.loadData("notification_list");

                    // Must run after the fields above are set, because the response callback reads
                    // userCacheManager, preferences and the three fixed items.
                    loadNotifications();

                    // The default is true, so the mark-read request is sent only when the flag has
                    // been stored explicitly as false.
                    if(!preferences.getBoolean("read_all_notifications", true))
                    {
                        CommonParams.Builder builder = new CommonParams.Builder();
                        builder.add(userCacheManager.getToken(), "token");
                        builder.add("YOUR_API_KEY", "apiKey");
                        CommonParams objects = new CommonParams(builder);
                        Call<WebUrlResponse> call = RestClient.getApi()
                                .markNotificationRead(objects.getMap());
                        call.enqueue(new MarkReadCallback(this, this, objects.toString()));
                    }
                    return;
                }
            }
        }
        // Reached only when one of the three required views is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public final void loadNotifications()
    {
        // The loading spinner is shown only while nothing is listed; on the first call the list
        // was just created empty, so it always shows then.
        if (notifications.size() == 0){
            ((RetryStateBinding) binding.cardView).contentLayout.setVisibility(View.VISIBLE);
            ((RetryStateBinding) binding.cardView).placeholderText.setText(CommonUtil.Companion.getLoadingText(this));
            ((RetryStateBinding) binding.cardView).progressWheel.spin();
            ((RetryStateBinding) binding.cardView).progressWheel.setVisibility(View.VISIBLE);
            ((RetryStateBinding) binding.cardView).noInternetLayout.setVisibility(View.GONE);
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams commonParams = new CommonParams(builder);
        Call<ArrayList<NotificationItem>> call = RestClient.getApi().getNotifications(commonParams.getMap());
        // The tag and the parameter string go to ResponseResolver along with the activity.
        call.enqueue(new ResponseResolver<ArrayList<NotificationItem>>(this, "GetAllMyNotification", commonParams.toString()) {
            @Override
            public void success(ArrayList<NotificationItem> result)
            {
                Gson gson = new Gson();
                // The no-argument Handler posts to the looper of the thread running success, so
                // the cache write runs after this method has already updated the list.
                Handler handler = new Handler();
                // cache the fetched list for offline use
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Context context = NotificationActivity.this;
                        String json = gson.toJson(result);
                        try {
                            ContentValues values = new ContentValues();
                            values.put("list_name", "notification_list");
                            values.put("list_data", json);
                            String[] columns = {"list_name"};
                            Uri contentUri = DiscussOfflineContract.ListEntry.CONTENT_URI;
                            Uri getUri = Uri.withAppendedPath(contentUri, "notification_list");
                            // Queries the row for this list name only to learn whether it exists:
                            // if there is none, a new row is inserted; otherwise the existing row
                            // is updated. The cursor is closed on both paths.
                            Cursor c = context.getContentResolver().query(getUri, columns, null, null, null);
                            if (c == null || c.getCount() == 0) {
                                if (c != null)
                                    c.close();
                                context.getContentResolver().insert(contentUri, values);
                            } else {
                                c.close();
                                context.getContentResolver().update(getUri, values, null, null);
                            }
                        } catch (Exception e) {
                            // Caching errors are printed and swallowed, so a failed cache write
                            // never affects what is displayed.
                            e.printStackTrace();
                        }
                    }
                });
                ((RetryStateBinding) binding.cardView).progressWheel.stopSpinning();
                ((RetryStateBinding) binding.cardView).progressWheel.setVisibility(View.GONE);
                // The list is rebuilt from scratch on each success. Server items are inserted at
                // index 0, ahead of the two fixed items; for example, 3 results give [r0, r1, r2,
                // infinity, welcome], a size of 5.
                notifications.clear();
                notifications.add(infinityNotification);
                notifications.add(welcomeNotification);
                if(result.size()!=0)
                    notifications.addAll(0, result);

                // place the app update notice relative to the list size stored when it was first shown
                if(preferences.getBoolean("showappupdatenoti", false))
                {
                    // When no count is stored yet, the default equals the current size, so the
                    // size at first display is saved. A stored count that still matches is simply
                    // rewritten.
                    if(preferences.getInt("notificationsCount", notifications.size()) == notifications.size())
                        preferences.edit().putInt("notificationsCount", notifications.size()).apply();

                    // The position is the number of items added since the count was stored. For
                    // example, with 5 stored and 7 now, the position is 2, so the update notice
                    // sits just below the two newer items.
                    int position = notifications.size() - preferences.getInt("notificationsCount", notifications.size());
                    // A negative position means the list has shrunk below the stored count. In
                    // that case the item is not inserted, and the else branch acts on both
                    // preference keys instead.
                    if(position>=0)
                        notifications.add(position, appUpdateNotification);
                    else {
                        androidx.activity.b.h(preferences, "showappupdatenoti");
                        androidx.activity.b.h(preferences, "notificationsCount");
                    }
                }
                // The whole list was replaced, so a full data-set refresh is used rather than
                // item-level notifications.
                adapter.notifyDataSetChanged();
                ((RetryStateBinding) binding.cardView).contentLayout.setVisibility(View.GONE);
            }

            @Override
            public final void onError(APIError error)
            {
                ((RetryStateBinding) binding.cardView).progressWheel.stopSpinning();
                ((RetryStateBinding) binding.cardView).progressWheel.setVisibility(View.GONE);

                // When items are already listed, for example from a previous success, they stay
                // visible and the error is not shown. Only an empty list reveals the placeholder,
                // which shows either the no-internet layout or the error's message.
                if (notifications == null || notifications.size() == 0)
                {
                    ((RetryStateBinding) binding.cardView).contentLayout.setVisibility(View.VISIBLE);
                    // Both branches set the visibility of noInternetLayout, so a layout left
                    // visible by an earlier offline error is hidden when a different error
                    // follows.
                    if (error.isNoInternet())
                        ((RetryStateBinding) binding.cardView).noInternetLayout.setVisibility(View.VISIBLE);
                    else
                    {
                        ((RetryStateBinding) binding.cardView).placeholderText.setText(error.getMessage());
                        ((RetryStateBinding) binding.cardView).noInternetLayout.setVisibility(View.GONE);
                    }
                }
                else
                {
                    ((RetryStateBinding) binding.cardView).contentLayout.setVisibility(View.GONE);
                }
            }
        });
    }
}
