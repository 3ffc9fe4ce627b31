/*
 * Shows one content item chosen by the id and type in the launching intent. onCreate wires the
 * views and listeners and calls refresh, which posts getContentExtraDetails;
 * ContentResponseResolver then puts the result into contentLiveData, and a ContentPageObserver
 * takes it from there. loadContent branches on lock state and type. Types v and c go to webView2
 * through VideoLoadTask, a file URL ending in .pdf goes through DownloadFileTask on a background
 * thread, and anything else opens in contentWebView, with PDF links wrapped in the Drive viewer.
 * Time on the page is measured from startTime, reported on each pause and restarted. Most state is
 * public fields that the nested and separate listener classes read and write directly.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.R;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.ContentDetail;
import com.valmerix.datamodels.ContentItem;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.UserCacheManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import com.valmerix.retrofit2.RestClient;

/**
 * The older content page: a document in a web view (through the Drive viewer) or a video, with
 * highlights, share, the unlock offer and the time spent on it.
 */
public class ContentPageActivity_Depricated extends AppCompatActivity {
    public static int requestCode = 1001;

    public ContentPageActivity_Depricated hostActivity = this;
    public FirebaseAnalytics analytics;
    public FirebaseAnalytics firebaseAnalytics;
    public UserCacheManager userCacheManager;
    public SharedPreferences prefs;
    /**
     * Written only by ContentResponseResolver.success through setValue, which must run on the main
     * thread. It is observed with this activity as lifecycle owner, so values reach the observer
     * only while the activity is active.
     */
    public final MutableLiveData<ContentDetail> contentLiveData = new MutableLiveData<>();
    /**
     * Null until details arrive; loadContent and loadWebViewUrl return early while it is null.
     */
    public ContentDetail currentItem;
    public ContentDetail currentPage;
    /**
     * Taken from the conId extra, 0 when missing. A value of 0 also skips the time report in
     * onPause.
     */
    public long contentId;
    /**
     * Compared case-insensitively with v and c in loadContent; an empty type takes the document
     * path.
     */
    public String contentType = "";
    /**
     * catId and catName come from the default preferences, not the intent, with "0" when unset,
     * and are passed to the unlock card's click listener.
     */
    public String catId = "0";
    public String catName = "0";
    public String documentGuid;
    public String highlightsJson;
    public String deselectedDocText;
    public String firstText = "Unlock all documents and videos";
    public String nextContentId;
    public int initialPage;
    public int fallbackDuration;
    public int bundleId;
    /**
     * Put back to 1 on every successful details response.
     */
    public int retryCount = 1;
    public int retryAttempts;
    public int playbackPosition;
    public long touchDownTime;
    public long infinityTimeRemaining;
    /**
     * Start of the span being timed; set in onCreate and reset at each pause.
     */
    public long startTime;
    public boolean isInfinity;
    public boolean isScrolledDown;
    public boolean unlockAdVisible;
    public boolean isCalledFromCourse;
    public Context ratingContext;
    public SharedPreferences ratingData;
    public BottomSheetDialog feedbackSheet;
    public Dialog practiceDialog;
    public final ArrayList<Content> contentList = new ArrayList<>();
    public final ArrayList<ContentItem> itemList = new ArrayList<>();
    public RecyclerView.Adapter<?> nextAdapter;
    public com.google.android.youtube.player.YouTubePlayer youTubePlayer;

    public SwipeRefreshLayout swipeRefresh;
    public NestedScrollView scrollView;
    public WebView contentWebView;
    public WebView webView;
    public WebView webView2;
    public View youTubePlayerView;
    public LinearLayout countDownLayout;
    public TextView countDownTimerText;
    public TextView hintSubText;
    public TextView infinityTimeView;
    public View adCard;
    public TextView submitText;
    public View controlsLayout;
    public ProgressBar videoProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_page);
        analytics = FirebaseAnalytics.getInstance(this);
        // Both fields hold the same instance, so either name logs to the same analytics.
        firebaseAnalytics = analytics;
        userCacheManager = new UserCacheManager(this);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        ratingContext = this;
        ratingData = prefs;
        swipeRefresh = findViewById(R.id.swipeRefresh);
        scrollView = findViewById(R.id.scrollView);
        contentWebView = findViewById(R.id.contentWebView);
        // The same view object as contentWebView; webView2 is a separate view used for video.
        webView = contentWebView;
        webView2 = findViewById(R.id.webView2);
        youTubePlayerView = findViewById(R.id.youTubePlayerView);
        countDownLayout = findViewById(R.id.countDownLayout);
        countDownTimerText = findViewById(R.id.countDownTimerText);
        hintSubText = findViewById(R.id.hintSubText);
        infinityTimeView = findViewById(R.id.infinityTimeView);
        adCard = findViewById(R.id.adCard);
        submitText = findViewById(R.id.submitText);
        controlsLayout = findViewById(R.id.controlsLayout);
        videoProgress = findViewById(R.id.videoProgress);
        // getExtras returns null for an intent with no extras; the empty Bundle makes each lookup
        // below fall back to its default.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        contentId = extras.getLong("conId", 0);
        contentType = extras.getString("contentType", "");
        catId = prefs.getString("catId", "0");
        catName = prefs.getString("catName", "0");
        isCalledFromCourse = extras.getBoolean("isCalledFromCourse", false);
        // Enabled before any load, so scripts in the Drive viewer page can run.
        contentWebView.getSettings().setJavaScriptEnabled(true);
        contentWebView.setWebViewClient(new PageWebViewClient(this, 0));
        contentWebView.setOnTouchListener(new ContentPageTouchListener(this));
        findViewById(R.id.backButton).setOnClickListener(new ActivityClickListener(this, 1));
        findViewById(R.id.shareButton).setOnClickListener(v -> new ContentShareDialogListener(this).onPositiveClick());
        findViewById(R.id.downloadsButton).setOnClickListener(new OfflineContentClickListener(this));
        adCard.setOnClickListener(new UnlockAdClickListener(this, catId, catName));
        // A pull reruns the same request with an empty message.
        swipeRefresh.setOnRefreshListener(() -> refresh(""));
        ((EditText) findViewById(R.id.questionInput)).addTextChangedListener(new MultiTextWatcher(this, 0));
        // Registered before the first refresh, so the first response is delivered to the observer.
        contentLiveData.observe(this, new ContentPageObserver(this));
        // Set before loading starts, so the first report includes loading time.
        startTime = System.currentTimeMillis();
        refresh("");
    }

    /** Fetches the content's details again. */
    public void refresh(String message) {
        // The spinner is cleared by onError, by the locked branch of loadContent, or by
        // VideoLoadTask.
        swipeRefresh.setRefreshing(true);
        CommonParams.Builder builder = new CommonParams.Builder();
        // Builder.add takes the value first and the key second.
        builder.add(userCacheManager.getToken(), "token");
        builder.add(contentId, "contentId");
        builder.add(contentType, "contentType");
        CommonParams params = new CommonParams(builder);
        // The parameter string travels with the resolver together with the call name.
        RestClient.getApiService().getContentExtraDetails(params.getMap()).enqueue(new ContentResponseResolver(this, params.toString()));
    }

    /** Shows the details of the loaded content. */
    public void bindContent(ContentDetail detail) {
        currentItem = detail;
        isInfinity = detail.isInfinity();
        // The digit-only check keeps parseInt away from values such as "12a" or null, which leave
        // bundleId unchanged; "12" gives 12.
        if (detail.getBundleId() != null && detail.getBundleId().matches("\\d+")) bundleId = Integer.parseInt(detail.getBundleId());
        ((TextView) findViewById(R.id.tvTitle)).setText(detail.getTitle());
        // The unlock card is shown exactly when the content is locked.
        unlockAdVisible = !detail.isUnlocked();
        adCard.setVisibility(unlockAdVisible ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.adText)).setText(firstText);
    }

    /** Loads the content: a video into the player view, a document into the page. */
    public void loadContent(String message) {
        // A non-empty message is shown before any early return, but the locked branch replaces it.
        if (!TextUtils.isEmpty(message)) hintSubText.setText(message);
        if (currentItem == null) return;
        // Locked content stops the spinner and loads nothing.
        if (!currentItem.isUnlocked()) {
            swipeRefresh.setRefreshing(false);
            hintSubText.setText("Locked content. Part of ValmeRix Infinity Package");
            return;
        }
        // Video types take this branch whatever their file URL is.
        if ("v".equalsIgnoreCase(contentType) || "c".equalsIgnoreCase(contentType)) {
            loadWebViewUrl();
        } else if (!TextUtils.isEmpty(currentItem.getFileUrl()) && currentItem.getFileUrl().toLowerCase().endsWith(".pdf")) {
            new DownloadFileTask(this).start();
        } else {
            // This includes items with no file URL, which showOnlinePdf then ignores.
            showOnlinePdf(currentItem);
        }
    }

    /**
     * A URL ending in .pdf, in any case, is opened through the Drive viewer; any other URL is
     * loaded as it is. A null item or empty URL loads nothing.
     */
    public void showOnlinePdf(ContentDetail item) {
        if (item == null || TextUtils.isEmpty(item.getFileUrl())) return;
        contentWebView.loadUrl(item.getFileUrl().toLowerCase().endsWith(".pdf") ? buildDriveViewerUrl(item.getFileUrl()) : item.getFileUrl());
    }

    /**
     * The file URL is appended unchanged after url=, so a file URL F yields the viewer address
     * ending in url=F.
     */
    public static String buildDriveViewerUrl(String fileUrl) {
        return "https://drive.google.com/viewerng/viewer?embedded=true&url=" + fileUrl;
    }

    /** Plays the video in the embedded web player. */
    public void loadWebViewUrl() {
        // Nothing happens without a video URL, so VideoLoadTask can read it without a check.
        if (currentItem == null || TextUtils.isEmpty(currentItem.getVideoUrl())) return;
        // run is called directly, so the task runs on the calling thread, not on a new one.
        new VideoLoadTask(this, videoProgress).run();
    }

    /**
     * Only webView2, the video view, is resumed here.
     */
    public void resumeWebView() {
        webView2.onResume();
    }

    public void showContentView() {
        swipeRefresh.setVisibility(View.VISIBLE);
        contentWebView.setVisibility(View.VISIBLE);
    }

    /** Asks for a rating once per content, after it has been shown. */
    public void showRatingPrompt(ContentDetail item) {
        // The flag is keyed by content id, so each content passes this check once; a null item
        // leaves the flag unset.
        if (item == null || prefs.getBoolean("rated_" + contentId, false)) return;
        prefs.edit().putBoolean("rated_" + contentId, true).apply();
    }

    public void toggleControls() {
        controlsLayout.setVisibility(controlsLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /** Sends the time spent on the content since startedAt. */
    public void saveTimeSpent(long startedAt) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(contentId, "contentId");
        // Whole seconds, truncated: a start 125,900 ms earlier sends 125.
        builder.add((System.currentTimeMillis() - startedAt) / 1000, "timeSpent");
        CommonParams params = new CommonParams(builder);
        // The callback also gets startedAt.
        RestClient.getApiService().saveContentTimeSpent(params.getMap())
                .enqueue(new ContentPageSaveTimeSpentCallback(this, this, params.toString(), startedAt));
    }

    /** Shares a picture of the page with the link. */
    public void takeScreenshotAndShare(int type, String link) {
        View root = getWindow().getDecorView().getRootView();
        // The intent starts as a text share of the link and becomes an image share only if the
        // capture below succeeds.
        Intent intent = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, link).setType("text/plain");
        try {
            // An unmeasured window has zero size, and createBitmap rejects zero dimensions, so
            // capture is skipped then.
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                // One file per content id in the cache directory, overwritten by each share of the
                // same content.
                File file = new File(getCacheDir(), "share_" + contentId + ".png");
                ContentDisplayActivity.saveBitmapToFile(file, bitmap);
                // The authority must match a FileProvider declared for the app under the package
                // name plus ".provider".
                Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
                // The read grant lets the chosen app open the content URI; the link stays in
                // EXTRA_TEXT beside the image.
                intent.putExtra(Intent.EXTRA_STREAM, uri).setType("image/png").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        } catch (Exception e) {
            // Any capture or save failure leaves the text-only intent, and the chooser still
            // opens.
            Log.e("share", "screenshot: " + e.getMessage());
        }
        startActivity(Intent.createChooser(intent, "Share via"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Without a content id there is nothing to report.
        if (contentId != 0) saveTimeSpent(startTime);
        // The next report counts from this pause, not from the next resume.
        startTime = System.currentTimeMillis();
    }

    /** Receives the content's details. */
    public static class ContentResponseResolver extends ResponseResolver<ContentDetail> {
        public final ContentPageActivity_Depricated activity;

        public ContentResponseResolver(ContentPageActivity_Depricated activity, String params) {
            // The resolver reports under the call name getContentExtraDetails with the request's
            // parameter string.
            super(activity, false, false, "getContentExtraDetails", params);
            this.activity = activity;
        }

        @Override
        public void success(ContentDetail detail) {
            // A success resets the retry counter before the details are published.
            activity.retryCount = 1;
            // The observer registered in onCreate receives the details from here.
            activity.contentLiveData.setValue(detail);
        }

        @Override
        public void onError(APIError error) {
            // The spinner stops and the hint becomes a message that reacts to taps.
            activity.swipeRefresh.setRefreshing(false);
            activity.hintSubText.setText("Could not load. Pull down to try again.");
            activity.hintSubText.setOnClickListener(new TestClickListener(this, 1));
        }
    }

    /** Downloads the PDF, then shows it; on failure falls back to the online viewer. */
    public static class DownloadFileTask extends Thread {
        public final ContentPageActivity_Depricated outer;

        public DownloadFileTask(ContentPageActivity_Depricated outer) {
            this.outer = outer;
        }

        @Override
        public void run() {
            // View calls must run on the main thread, so results are posted through a handler on
            // the main looper.
            Handler main = new Handler(Looper.getMainLooper());
            try {
                // The cache file is named by content id and overwritten on each download.
                File file = new File(outer.getCacheDir(), outer.contentId + ".pdf");
                // Both streams are closed even when the copy fails; currentItem is read from this
                // background thread.
                try (InputStream in = new URL(outer.currentItem.getFileUrl()).openStream();
                     FileOutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
                }
                // After the whole file is copied, showOnlinePdf runs on the main thread with the
                // current item.
                main.post(() -> outer.showOnlinePdf(outer.currentItem));
            } catch (Exception e) {
                // Any exception, from the URL, the network, the file or a null item, posts
                // DownloadErrorRunnable.
                main.post(new DownloadErrorRunnable(this));
            }
        }
    }

    /** Retries a slow load. */
    public static class LoadingCallback {
        public final ContentPageActivity_Depricated hostActivity;

        public LoadingCallback(ContentPageActivity_Depricated hostActivity) {
            this.hostActivity = hostActivity;
        }
    }

    public static class ResolverListener {
        public final ContentPageActivity_Depricated outer;

        public ResolverListener(ContentPageActivity_Depricated outer) {
            this.outer = outer;
        }
    }

    /** Loads the video into the second web view, with its progress bar. */
    public static class VideoLoadTask implements Runnable {
        public final ContentPageActivity_Depricated activity;
        public final ProgressBar progressBar;

        public VideoLoadTask(ContentPageActivity_Depricated activity, ProgressBar progressBar) {
            this.activity = activity;
            this.progressBar = progressBar;
        }

        @Override
        public void run() {
            progressBar.setVisibility(View.VISIBLE);
            activity.webView2.setVisibility(View.VISIBLE);
            // onCreate enables JavaScript only on contentWebView, so it is switched on here for
            // webView2.
            activity.webView2.getSettings().setJavaScriptEnabled(true);
            // loadWebViewUrl has already checked that this URL is not empty.
            activity.webView2.loadUrl(activity.currentItem.getVideoUrl());
            progressBar.setVisibility(View.GONE);
            // Ends the pull spinner started by refresh.
            activity.swipeRefresh.setRefreshing(false);
        }
    }
}
