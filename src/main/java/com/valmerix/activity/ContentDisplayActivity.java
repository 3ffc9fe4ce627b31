/*
 * Shows one content item on the video page and lets the user move through its course. onCreate
 * copies the intent extras into ContentViewModel, wires the buttons and requests the content
 * details. When the details arrive they go into the view model's LiveData, whose observer posts a
 * ContentDisplayRunnable to the main thread. displayCurrentContent fills in the views and loads
 * the up-next list. That list, together with currentIndex, drives previous, next and the "Up next"
 * label. The static handlers take the activity explicitly and share its view model: the cached
 * share link, the rating, and a saved flag in the preferences keyed by content id.
 */
package com.valmerix.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.databinding.ActivityContentDisplayBinding;
import com.valmerix.databinding.BottomSheetContentDisplayBinding;
import com.valmerix.databinding.DialogRelatedQuestionBinding;
import com.valmerix.databinding.PdfFeedbackDialogBinding;
import com.valmerix.datamodels.ContentDetail;
import com.valmerix.datamodels.ContentItem3;
import com.valmerix.datamodels.ContentResponse;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.ContentViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.valmerix.retrofit2.RestClient;

/**
 * The video page: the content's thumbnail and title, play, save, share, rate, report, and the
 * course's up-next contents with previous and next. Locked videos lead to the upgrade screen.
 */
public class ContentDisplayActivity extends AppCompatActivity {
    public ContentViewModel mContVModel;
    public ActivityContentDisplayBinding binding;
    public String baseCourseID;
    /**
     * Cleared and refilled on each successful up-next response. It stays empty when no course id
     * is known.
     */
    public final List<ContentPageList> upNextList = new ArrayList<>();
    /**
     * Position of the open content in upNextList, or -1 when it is absent or nothing has loaded.
     * Next is currentIndex + 1, so -1 makes the first item "next".
     */
    public int currentIndex = -1;
    /**
     * Set when the up-next request fails and cleared on the next success. While it is set,
     * displayNextContent shows a connection message instead of moving.
     */
    private boolean upNextLoadFailed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContentDisplayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContVModel = new ViewModelProvider(this).get(ContentViewModel.class);
        mContVModel.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Keys are content ids as strings. A true value means the content is in the saved list, as
        // onPrimaryClick toggles it.
        mContVModel.defaultPreferences = getSharedPreferences("doc_video_view_pref", Context.MODE_PRIVATE);
        mContVModel.setUserCacheManager(new UserCacheManager(this));
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        // A missing id reads as 0 and a missing type as "v" (video).
        mContVModel.setConId(extras.getLong("conId", 0));
        mContVModel.setContentType(extras.getString("contentType", "v"));
        mContVModel.setCourseId(extras.getString("courseId"));
        baseCourseID = extras.getString("baseCourseId");
        // Each listener class serves two or three buttons, told apart by the integer passed with
        // it.
        binding.backButton.setOnClickListener(new ContentDisplayClickListener(this, 1));
        binding.playButton.setOnClickListener(new ContentDisplayClickListener(this, 0));
        binding.shareButton.setOnClickListener(new ContentDisplayClickListener2(this, 0));
        binding.reportButton.setOnClickListener(new ContentDisplayClickListener2(this, 1));
        binding.saveButton.setOnClickListener(new ContentDisplayClickListener3(this, 0));
        binding.rateButton.setOnClickListener(new ContentDisplayClickListener3(this, 1));
        binding.prevButton.setOnClickListener(new ContentDisplayClickListener4(this, 0));
        binding.nextButton.setOnClickListener(new ContentDisplayClickListener4(this, 1));
        binding.unlockButton.setOnClickListener(new ContentDisplayClickListener4(this, 2));
        binding.tvDescription.setOnClickListener(v -> onContentViewClick(this, v));
        // The delivered value is ignored. The observer only posts a ContentDisplayRunnable to the
        // main looper.
        mContVModel.getGetContentDetailLiveData().observe(this, detail -> new Handler(Looper.getMainLooper()).post(new ContentDisplayRunnable(this, 0)));
        getContenExtatDetails();
    }

    /** Loads the open content's details (title, video, lock) from the backend. */
    public void getContenExtatDetails() {
        // The progress view is hidden again in both callbacks, so it never stays on after a reply
        // or a failure.
        binding.progressView.setVisibility(View.VISIBLE);
        HashMap<String, String> params = new HashMap<>();
        params.put("token", mContVModel.getUserCacheManager().getToken());
        params.put("contentId", String.valueOf(mContVModel.getConId()));
        params.put("contentType", mContVModel.getContentType());
        RestClient.getApiService().getContentExtraDetails(params).enqueue(new Callback<ContentDetail>() {
            @Override
            public void onResponse(@NonNull Call<ContentDetail> call, @NonNull Response<ContentDetail> response) {
                binding.progressView.setVisibility(View.GONE);
                // Retrofit runs these callbacks on the Android main thread, so setValue is
                // allowed. An unsuccessful status gives a null body, which shows "Content not
                // available".
                if (response.body() != null) mContVModel.getGetContentDetailLiveData().setValue(response.body());
                else showMessage("Content not available");
            }

            @Override
            public void onFailure(@NonNull Call<ContentDetail> call, @NonNull Throwable t) {
                binding.progressView.setVisibility(View.GONE);
                showMessage("Please check your internet connection");
            }
        });
    }

    private void showMessage(String message) {
        binding.emptyText.setText(message);
        binding.emptyText.setVisibility(View.VISIBLE);
    }

    private void loadUpNext(String courseId) {
        // With no course id the list stays empty and next reports the last content.
        if (TextUtils.isEmpty(courseId)) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("courseId", courseId);
        params.put("token", mContVModel.getUserCacheManager().getToken());
        params.put("contentId", String.valueOf(mContVModel.getConId()));
        RestClient.getApiService().getUpNextContent(params).enqueue(new Callback<ArrayList<ContentPageList>>() {
            @Override
            public void onResponse(@NonNull Call<ArrayList<ContentPageList>> call, @NonNull Response<ArrayList<ContentPageList>> response) {
                upNextList.clear();
                // A success clears an earlier failure, so next works again.
                upNextLoadFailed = false;
                if (response.body() != null) upNextList.addAll(response.body());
                currentIndex = -1;
                // If the id appears twice, the last match wins. For example, three items with the
                // open one at index 1 label index 2 as up next, while the open one at index 2
                // leaves the label empty.
                for (int i = 0; i < upNextList.size(); i++) {
                    if (upNextList.get(i).getConId() == mContVModel.getConId()) currentIndex = i;
                }
                int next = currentIndex + 1;
                binding.tvUpNext.setText(next < upNextList.size() ? "Up next: " + upNextList.get(next).getTitle() : "");
            }

            @Override
            public void onFailure(@NonNull Call<ArrayList<ContentPageList>> call, @NonNull Throwable t) {
                // The list and index keep their previous values, so previous still uses the old
                // list.
                upNextLoadFailed = true;
                Toast.makeText(ContentDisplayActivity.this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private static boolean isLocked(ContentDisplayActivity activity) {
        ContentDetail detail = activity.mContVModel.getGetContentDetailLiveData().getValue();
        // With no details loaded yet, the content counts as locked.
        return detail == null || !detail.isUnlocked();
    }

    private static void openUpgrade(ContentDisplayActivity activity, String source) {
        ContentDetail detail = activity.mContVModel.getGetContentDetailLiveData().getValue();
        Bundle bundle = new Bundle();
        // Falls back to "0" when the details haven't loaded.
        bundle.putString("courseId", detail != null ? detail.getCourseId() : "0");
        bundle.putString("source", source);
        // The id is tagged with a "vid=" prefix, e.g. content 42 gives "vid=42".
        bundle.putString("id", "vid=" + activity.mContVModel.getConId());
        bundle.putInt("bundleId", activity.mContVModel.getCurrentBundleId());
        bundle.putBoolean("isInfinity", activity.mContVModel.isInfinity());
        activity.startActivity(new Intent(activity, PaymentBaseActivity.class).putExtras(bundle));
    }

    private static void openContent(ContentDisplayActivity activity, long conId, String contentType) {
        // Types d, p and t, in any case, open DocViewerActivity. Every other type, including null,
        // reopens this page.
        boolean doc = "d".equalsIgnoreCase(contentType) || "p".equalsIgnoreCase(contentType) || "t".equalsIgnoreCase(contentType);
        Intent intent = new Intent(activity, doc ? DocViewerActivity.class : ContentDisplayActivity.class);
        intent.putExtra("conId", conId).putExtra("contentType", contentType)
                .putExtra("courseId", activity.mContVModel.getCourseId()).putExtra("baseCourseId", activity.baseCourseID);
        activity.startActivity(intent);
        // This page is finished, so the new page takes its place on the back stack.
        activity.finish();
    }

    /** Shows the loaded content: title, thumbnail, lock state, and loads the up-next list. */
    public static void displayCurrentContent(ContentDisplayActivity activity) {
        ContentDetail detail = activity.mContVModel.getGetContentDetailLiveData().getValue();
        if (detail == null) return;
        activity.mContVModel.setContentTitle(detail.getTitle());
        activity.mContVModel.setInfinity(detail.isInfinity());
        // The id is parsed only when it is all digits: "12" gives 12, while "12a" or null gives 0.
        activity.mContVModel.setCurrentBundleId(detail.getBundleId() != null && detail.getBundleId().matches("\\d+") ? Integer.parseInt(detail.getBundleId()) : 0);
        // A course id from the extras wins. The detail's course id only fills an empty one.
        if (TextUtils.isEmpty(activity.mContVModel.getCourseId())) activity.mContVModel.setCourseId(detail.getCourseId());
        activity.binding.tvTitle.setText(detail.getTitle());
        activity.binding.tvDescription.setText(detail.getSubCourseName());
        activity.binding.unlockButton.setVisibility(detail.isUnlocked() ? View.GONE : View.VISIBLE);
        // The thumbnail coroutine starts only when there is a video URL.
        if (!TextUtils.isEmpty(detail.getVideoUrl())) new ContentThumbnailCoroutine(activity, detail).invoke();
        // The up-next list is reloaded each time details are displayed.
        activity.loadUpNext(activity.mContVModel.getCourseId());
    }

    /** Moves on to the content after this one in the course. */
    public static void displayNextContent(ContentDisplayActivity activity) {
        if (activity.upNextLoadFailed) {
            Toast.makeText(activity, "Please check your internet connection", Toast.LENGTH_SHORT).show();
            return;
        }
        // With currentIndex -1 and three items, next is 0 and opens the first item. With
        // currentIndex 2 and three items, next is 3 and shows the "last content" message.
        int next = activity.currentIndex + 1;
        if (next < 0 || next >= activity.upNextList.size()) {
            Toast.makeText(activity, "This is the last content", Toast.LENGTH_SHORT).show();
            return;
        }
        handleItemClick(activity, null, next);
    }

    /** Play: a locked video leads to the upgrade screen, an unlocked one plays in the video app. */
    public static void handlePrimaryClick(ContentDisplayActivity activity, View view) {
        if (isLocked(activity)) {
            activity.mContVModel.firebaseAnalytics.logEvent("VidScr_locked_play_click", null);
            openUpgrade(activity, "Paid Content");
            return;
        }
        // Not null here, because isLocked returned false.
        ContentDetail detail = activity.mContVModel.getGetContentDetailLiveData().getValue();
        activity.mContVModel.firebaseAnalytics.logEvent("VidScr_play_click", null);
        try {
            // Any error starting the viewer, such as no app handling the URL, becomes a message.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(detail.getVideoUrl())));
        } catch (Exception e) {
            Toast.makeText(activity, "No app can play this video", Toast.LENGTH_SHORT).show();
        }
    }

    public static void handleSecondaryClick(ContentDisplayActivity activity, View view) {
        activity.finish();
    }

    /** Share: makes the content's link once through createWebUrl, then shares it. */
    public static void handleViewClick(ContentDisplayActivity activity, View view) {
        activity.mContVModel.firebaseAnalytics.logEvent("VidScr_share_click", null);
        // A link cached from an earlier share is reused without a request.
        if (!TextUtils.isEmpty(activity.mContVModel.getDeepLinkCal())) {
            shareLink(activity, activity.mContVModel.getDeepLinkCal());
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("token", activity.mContVModel.getUserCacheManager().getToken());
        params.put("contentId", String.valueOf(activity.mContVModel.getConId()));
        params.put("contentType", activity.mContVModel.getContentType());
        params.put("type", "1");
        RestClient.getApiService().createWebUrl(params).enqueue(new Callback<WebUrlResponse>() {
            @Override
            public void onResponse(@NonNull Call<WebUrlResponse> call, @NonNull Response<WebUrlResponse> response) {
                // An empty or missing URL does nothing silently. Only a network failure shows a
                // message.
                if (response.body() != null && !TextUtils.isEmpty(response.body().getUrl())) {
                    // Caches the link, so later shares skip the request.
                    activity.mContVModel.setDeepLinkCal(response.body().getUrl());
                    shareLink(activity, response.body().getUrl());
                }
            }

            @Override
            public void onFailure(@NonNull Call<WebUrlResponse> call, @NonNull Throwable t) {
                Toast.makeText(activity, "Could not create the link", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private static void shareLink(ContentDisplayActivity activity, String link) {
        // When the title is known it goes on its own line above the link.
        String title = activity.mContVModel.getContentTitle() != null ? activity.mContVModel.getContentTitle() + "\n" : "";
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, title + link);
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }

    /** Report: a sheet of problems to pick from. */
    public static void reportClicked(ContentDisplayActivity activity, View view) {
        activity.mContVModel.firebaseAnalytics.logEvent("VidScr_report_click", null);
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        LinearLayout sheet = new LinearLayout(activity);
        sheet.setOrientation(LinearLayout.VERTICAL);
        BottomSheetContentDisplayBinding sheetBinding = new BottomSheetContentDisplayBinding(sheet);
        for (String issue : new String[]{"Video not playing", "Audio not clear", "Wrong content", "Other"}) {
            TextView option = new TextView(activity);
            option.setText(issue);
            option.setPadding(32, 24, 32, 24);
            option.setOnClickListener(new SwitchClickListener(dialog, activity, sheetBinding, 0));
            sheetBinding.rootView.addView(option);
        }
        dialog.setContentView(sheetBinding.getRoot());
        dialog.show();
    }

    /** A problem picked in the report sheet is sent as feedback. */
    public static void onBottomSheetOptionClick(BottomSheetDialog dialog, ContentDisplayActivity activity, BottomSheetContentDisplayBinding sheetBinding, View view) {
        // The tapped option's text becomes the reported issue. A view that isn't a TextView
        // reports an empty issue.
        String issue = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        HashMap<String, String> params = new HashMap<>();
        params.put("token", activity.mContVModel.getUserCacheManager().getToken());
        params.put("contentId", String.valueOf(activity.mContVModel.getConId()));
        params.put("contentType", activity.mContVModel.getContentType());
        params.put("message", "Problem Reported: " + issue);
        RestClient.getApiService().sendFeedback(params).enqueue(new FeedbackResponseResolver(activity, dialog, issue, params.toString()));
    }

    /**
     * This overload only closes the sheet.
     */
    public static void onBottomSheetOptionClick(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    /** Save: keeps the video in the saved list (and for offline reading of its details). */
    public static void onPrimaryClick(ContentDisplayActivity activity, View view) {
        activity.mContVModel.firebaseAnalytics.logEvent("VidScr_save_click", null);
        HashMap<String, String> params = new HashMap<>();
        params.put("token", activity.mContVModel.getUserCacheManager().getToken());
        params.put("contentId", String.valueOf(activity.mContVModel.getConId()));
        params.put("contentType", activity.mContVModel.getContentType());
        // The content id goes out under both "contentId" and "ContentId".
        params.put("Type", "1");
        params.put("ContentId", String.valueOf(activity.mContVModel.getConId()));
        // A saved video is taken off the list; otherwise it is added.
        String savedKey = String.valueOf(activity.mContVModel.getConId());
        // The stored flag picks remove or add. It flips only in the success branch below, so a
        // failed request leaves it as it was.
        boolean saved = activity.mContVModel.defaultPreferences.getBoolean(savedKey, false);
        // The local database write happens before the request and only when adding, whatever the
        // request's outcome.
        if (!saved) activity.mContVModel.saveContentToDatabase(activity, 1, activity.mContVModel.getConId(), activity.mContVModel.getContentType());
        (saved ? RestClient.getApiService().removeFromSavedList(params) : RestClient.getApiService().addToSavedList(params)).enqueue(new Callback<WebUrlResponse>() {
            @Override
            public void onResponse(@NonNull Call<WebUrlResponse> call, @NonNull Response<WebUrlResponse> response) {
                if (!response.isSuccessful()) {
                    Toast.makeText(activity, "Could not update Saved List", Toast.LENGTH_SHORT).show();
                    return;
                }
                activity.mContVModel.defaultPreferences.edit().putBoolean(savedKey, !saved).apply();
                Toast.makeText(activity, saved ? "Removed from Saved List" : "Added to Saved List", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(@NonNull Call<WebUrlResponse> call, @NonNull Throwable t) {
                Toast.makeText(activity, "Could not update Saved List", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Rate: a rating with an optional comment. */
    public static void onSecondaryClick(ContentDisplayActivity activity, View view) {
        PdfFeedbackDialogBinding dialogBinding = PdfFeedbackDialogBinding.inflate(activity.getLayoutInflater());
        // A mutable holder lets the submit lambda and onFeedbackDialogClick reach the same dialog.
        Ref.ObjectRef<BottomSheetDialog> ref = new Ref.ObjectRef<>();
        ref.element = new BottomSheetDialog(activity);
        ref.element.setContentView(dialogBinding.getRoot());
        dialogBinding.submit.setOnClickListener(v -> onFeedbackDialogClick(activity, dialogBinding, ref, v));
        ref.element.show();
    }

    public static void onFeedbackDialogClick(ContentDisplayActivity activity, PdfFeedbackDialogBinding dialogBinding, Ref.ObjectRef<?> dialogRef, View view) {
        RadioGroup group = dialogBinding.ratingGroup;
        // With nothing checked the id is -1, findViewById gives null and indexOfChild gives -1.
        int checked = group.indexOfChild(group.findViewById(group.getCheckedRadioButtonId()));
        // Maps the chosen button to 1–5 with integer division. With five buttons the third gives
        // 3*5/5 = 3. With three buttons the first gives 5/3 = 1 and the last gives 5. Nothing
        // checked gives 0, and Math.max avoids division by zero for an empty group.
        int rating = checked < 0 ? 0 : (checked + 1) * 5 / Math.max(1, group.getChildCount());
        activity.mContVModel.setContentRating(rating);
        HashMap<String, String> params = new HashMap<>();
        params.put("token", activity.mContVModel.getUserCacheManager().getToken());
        params.put("contentId", String.valueOf(activity.mContVModel.getConId()));
        params.put("contentType", activity.mContVModel.getContentType());
        params.put("rating", String.valueOf(rating));
        params.put("comment", dialogBinding.comment.getText().toString());
        RestClient.getApiService().sendFeedback(params).enqueue(
                new FeedbackResponseResolver(activity, (BottomSheetDialog) dialogRef.element, dialogBinding.comment.getText().toString(), params.toString()));
    }

    public static void onPrimaryButtonClick(ContentDisplayActivity activity, View view) {
        // With currentIndex 0 or -1, previous is below 0 and shows the "first content" message.
        int previous = activity.currentIndex - 1;
        if (previous < 0 || previous >= activity.upNextList.size()) {
            Toast.makeText(activity, "This is the first content", Toast.LENGTH_SHORT).show();
            return;
        }
        handleItemClick(activity, view, previous);
    }

    public static void onSecondaryButtonClick(ContentDisplayActivity activity, View view) {
        new Handler(Looper.getMainLooper()).post(new ContentDisplayRunnable(activity, 1));
    }

    public static void onTertiaryButtonClick(ContentDisplayActivity activity, View view) {
        new UnlockAnalyticsCoroutine(activity).run();
    }

    /** Opens the up-next content at position; a locked one leads to the upgrade screen. */
    public static void handleItemClick(ContentDisplayActivity activity, View view, int position) {
        // Out-of-range positions are ignored without a message.
        if (position < 0 || position >= activity.upNextList.size()) return;
        ContentPageList item = activity.upNextList.get(position);
        Bundle bundle = new Bundle();
        // The position is logged as a string with the click event.
        bundle.putString("Clicked_Index", String.valueOf(position));
        activity.mContVModel.firebaseAnalytics.logEvent("VidScr_next_click", bundle);
        // A locked item leads to the upgrade screen instead of opening.
        if (item.isTestLocked()) {
            openUpgrade(activity, "Paid Content");
            return;
        }
        openContent(activity, item.getConId(), item.getContentType());
    }

    /** The description expands and collapses on tap. */
    public static void onContentViewClick(ContentDisplayActivity activity, View view) {
        TextView description = activity.binding.tvDescription;
        // Toggles between two lines and no limit. If the limit starts at something other than 2,
        // the first tap sets it to 2.
        description.setMaxLines(description.getMaxLines() == 2 ? Integer.MAX_VALUE : 2);
    }

    public static void onAnimationViewClick(ContentDisplayActivity activity, Animation animation, View view) {
        view.startAnimation(animation);
    }

    public static void onBottomSheetItemClick(ContentDisplayActivity activity, BottomSheetDialog dialog, View view) {
        dialog.dismiss();
        reportClicked(activity, view);
    }

    public static void onBottomSheetButtonClick(ContentDisplayActivity activity, BottomSheetDialog dialog, View view) {
        dialog.dismiss();
        onTertiaryButtonClick(activity, view);
    }

    public static void onBottomSheetCloseClick(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void handleOptionClick(Ref.ObjectRef<?> dialogRef, View view) {
        // Does nothing when the holder is empty or holds another kind of object.
        if (dialogRef.element instanceof BottomSheetDialog) ((BottomSheetDialog) dialogRef.element).dismiss();
    }

    public static void handleRelatedQuestionClick(Ref.ObjectRef<?> dialogRef, DialogRelatedQuestionBinding dialogBinding, View view) {
        dialogBinding.transOverlay.setVisibility(View.GONE);
        // cancel, unlike dismiss, also fires the dialog's cancel listener.
        if (dialogRef.element instanceof BottomSheetDialog) ((BottomSheetDialog) dialogRef.element).cancel();
    }

    @SuppressWarnings("unchecked")
    public static int compareItems(Function2 function, Object o1, Object o2) {
        // Turns the Function2 result into an int, as a comparator value.
        return ((Number) function.invoke(o1, o2)).intValue();
    }

    public static void saveBitmapToFile(File file, Bitmap bitmap) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect. Errors are printed and
            // swallowed, and try-with-resources closes the stream either way.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Contents loaded for the course: the first one is offered as up next. */
    public static void onContentLoaded(ContentDisplayActivity activity, ContentResponse response) {
        // Null or empty content leaves the current up-next text unchanged.
        if (response == null || response.getContents() == null || response.getContents().isEmpty()) return;
        ContentItem3 first = response.getContents().get(0);
        activity.binding.tvUpNext.setText("Up next: " + first.getTitle());
    }
}
