/*
 * Shows one document, identified by the conId and contentType extras. onCreate picks the source: a
 * local file goes straight to an on-device PDF view, while a stored JSON copy or a server reply is
 * pushed into the view model's content-detail LiveData for ContentDetailsObserver. showContent
 * inflates the content stub once; setupContentOnResponse and setupWebView then load the file into
 * the web view. The reading tools (share link, rating and problem report, save, up-next list,
 * speech over the page text, selection highlight) all read token, id and type from the same
 * ContentViewModel and hand results to separate listener and callback classes.
 */
package com.valmerix.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valmerix.databinding.ActivityDocViewerBinding;
import com.valmerix.databinding.DialogYouFoundProblemBinding;
import com.valmerix.databinding.PdfViewerBinding;
import com.valmerix.databinding.PdfViewerBinding2;
import com.valmerix.databinding.VideoDetailBinding;
import com.valmerix.datamodels.ContentDetail;
import com.google.gson.Gson;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.ContentViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.valmerix.retrofit2.RestClient;

/**
 * Reads one document (conId, contentType): loads its details, applies the plan and daily-limit
 * checks, then shows the file in a web view with highlight, text to speech, theme, text size,
 * share, rating and save.
 */
public class DocViewerActivity extends Hilt_DocViewerActivity implements DocViewerComponent {
    public final String logTag = "DocViewerActivity";
    public ContentViewModel mContVModel;
    public ActivityDocViewerBinding binding;
    /**
     * Both fields hold the same inflated binding, assigned together in onCreate.
     */
    public ActivityDocViewerBinding mainBinding;
    public ActivityDocViewerBinding.UnlockAd unlockAdBinding;
    /**
     * Stays null until the content stub is inflated; showContent and setupWebView use null to tell
     * that inflation has not happened yet.
     */
    public PdfViewerBinding2 contentBinding;
    public VideoDetailBinding ratingBinding;
    public PdfViewerBinding headerBinding;
    public MotionLayout motionLayout;
    public SharedPreferences prefs;
    public AlertDialog alertDialog;
    public ContentDetail contentDetail;
    /** The document's highlights, a JSON array of selection ranges. */
    public String contentId;
    public String contentType;
    public String baseCourseId;
    /** 1 light, 2 dark, 3 calm. */
    public int backgroundColor = 1;
    /** Text zoom in percent, 50 to 225 in steps of 25. */
    public int textSize = 100;
    /**
     * Index of the next speech chunk; every finished utterance moves it on by one, so playback
     * resumes where it stopped.
     */
    public int chunkIndex = 0;
    /** 2 once the document was opened from a download. */
    public int downloadProgress = 0;
    public boolean hasPaddingAdjusted = false;
    public boolean isFeedbackShown = false;
    public final List<ContentPageList> upNextList = new ArrayList<>();
    private final List<String> ttsChunks = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registered before super.onCreate because context-available listeners run during
        // super.onCreate, so injection is done before anything below uses it.
        addOnContextAvailableListener(new ContextAwareInjector2(this, 0));
        super.onCreate(savedInstanceState);
        binding = ActivityDocViewerBinding.inflate(getLayoutInflater());
        mainBinding = binding;
        unlockAdBinding = binding.unlockAdBinding;
        setContentView(binding.getRoot());
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        mContVModel = new ViewModelProvider(this).get(ContentViewModel.class);
        mContVModel.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // A private preferences file holding the rating counter and the per-document saved flags,
        // separate from the default preferences in prefs.
        mContVModel.defaultPreferences = getSharedPreferences("doc_video_view_pref", Context.MODE_PRIVATE);
        mContVModel.setUserCacheManager(new UserCacheManager(this));
        // An intent with no extras gets an empty Bundle so every read below falls back: conId 0,
        // contentType "d", and null for courseId, baseCourseId and both source extras.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        mContVModel.setConId(extras.getLong("conId", 0));
        mContVModel.setContentType(extras.getString("contentType", "d"));
        mContVModel.setCourseId(extras.getString("courseId"));
        baseCourseId = extras.getString("baseCourseId");
        downloadProgress = extras.getInt("downloadProgress", 0);
        ContentDetailsObserver observer = new ContentDetailsObserver(this);
        // The observation is tied to this activity's lifecycle; a value set here in onCreate is
        // delivered once the activity starts.
        mContVModel.getGetContentDetailLiveData().observe(this, observer::invoke);
        String offlinePath = extras.getString("filePath");
        String storedPage = extras.getString("content_page_data");
        // A file path wins over a stored copy, and either one skips the network request.
        if (offlinePath != null) {
            loadOfflinePdf(new File(offlinePath));
        } else if (storedPage != null) {
            // A downloaded document opens from its stored copy.
            mContVModel.getGetContentDetailLiveData().setValue(new Gson().fromJson(storedPage, ContentDetail.class));
        } else {
            fetchContentDetails();
        }
    }

    private void fetchContentDetails() {
        binding.progressView.setVisibility(View.VISIBLE);
        HashMap<String, String> params = new HashMap<>();
        params.put("token", mContVModel.getUserCacheManager().getToken());
        params.put("contentId", String.valueOf(mContVModel.getConId()));
        params.put("contentType", mContVModel.getContentType());
        RestClient.getApiService().getContentExtraDetails(params).enqueue(new Callback<ContentDetail>() {
            @Override
            public void onResponse(@NonNull Call<ContentDetail> call, @NonNull Response<ContentDetail> response) {
                // With Retrofit a body is null for an error status, so a server error shows the
                // unavailable message, while a transport failure below shows the connection
                // message.
                if (response.body() != null) {
                    mContVModel.getGetContentDetailLiveData().setValue(response.body());
                } else {
                    finishTransition();
                    binding.emptyText.setText("Content not available");
                    binding.loadingView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ContentDetail> call, @NonNull Throwable t) {
                finishTransition();
                binding.emptyText.setText("Please check your internet connection");
                binding.loadingView.setVisibility(View.VISIBLE);
            }
        });
    }

    public ContentViewModel getMContVModel() {
        return mContVModel;
    }

    public ActivityDocViewerBinding getBinding() {
        return binding;
    }

    /** Shows the content once its checks passed: the stub inflates the header, page and options. */
    public void showContent(ContentDetail detail) {
        ViewStub stub = binding.simpleViewStub;
        // A ViewStub can be inflated only once, so after the first inflation has bound
        // contentBinding, later details go straight to setupContentOnResponse.
        if (contentBinding == null) {
            stub.setOnInflateListener(new DocViewerInflateListener(this, stub, detail));
            stub.inflate();
        } else {
            setupContentOnResponse(detail);
        }
    }

    /**
     * headerBinding and ratingBinding are used without null checks, so both must be bound before
     * this runs.
     */
    public void setUpViews() {
        motionLayout = headerBinding.rootView;
        headerBinding.backButton.setOnClickListener(v -> finish());
        headerBinding.fabAudio.setOnClickListener(new DocViewerClickListener(this, 1));
        headerBinding.shareButton.setOnClickListener(new DocViewerClickListener(this, 2));
        headerBinding.displaySetting.setOnClickListener(new DocViewerActionListener(this, 0));
        headerBinding.saveButton.setOnClickListener(v -> saveContent());
        binding.playTtsIcon.setOnClickListener(new DocViewerClickListener(this, 1));
        unlockAdBinding.clUnlockAd.setOnClickListener(new DocViewerActionClickListener(this, 2));
        // layoutRating may be absent, so the rating handlers are attached only when it exists; the
        // report row below is wired either way.
        if (ratingBinding.layoutRating != null) {
            ratingBinding.layoutRating.ratingGroup.setOnCheckedChangeListener(new RatingCheckedChangeListener(this));
            ratingBinding.layoutRating.tvSubmitComment.setOnClickListener(v -> {
                EditText comment = ratingBinding.layoutRating.etComment;
                // The trimmed text goes as message and the field itself as comment; the comment
                // box hides at once and reappears only if the send fails.
                apiCallForRating(comment, comment.getText().toString().trim(), false);
                ratingBinding.layoutRating.commentLayout.setVisibility(View.GONE);
            });
            ratingBinding.actionView.setOnClickListener(v -> ratingBinding.layoutRating.ratingOptionsLayout.setVisibility(View.VISIBLE));
            ratingBinding.optionView.setOnClickListener(new DocViewerActionListener(this, 2));
        }
        ratingBinding.reportLayout.setOnClickListener(v -> showProblemReport());
    }

    /** "Found a problem?": the reader's message is sent with the document's rating call. */
    private void showProblemReport() {
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        DialogYouFoundProblemBinding problem = DialogYouFoundProblemBinding.inflate(getLayoutInflater());
        problem.tvReport.setOnClickListener(new ProblemReportClickListener(problem, false, sheet, this));
        problem.tvCancel.setOnClickListener(v -> sheet.dismiss());
        sheet.setContentView(problem.getRoot());
        sheet.show();
    }

    public void setupContentOnResponse(ContentDetail detail) {
        contentDetail = detail;
        contentId = detail.getHighlights();
        mContVModel.setContentTitle(detail.getTitle());
        headerBinding.contentTitle.setText(detail.getTitle());
        headerBinding.docChapter.setText(detail.getSubCourseName());
        // Boolean.FALSE.equals treats a subscription value that is still null like an active one,
        // so the unlock banner shows only when the value is known false and isInfinity() is false.
        if (Boolean.FALSE.equals(mContVModel.isActiveSubscriptionOfCourseID().getValue()) && !mContVModel.isInfinity()) {
            unlockAdBinding.tvAdText.setText("Unlock all documents and videos");
            unlockAdBinding.clUnlockAd.setVisibility(View.VISIBLE);
        }
        setupWebView();
    }

    /** (Re)loads the document with the chosen theme and text size. */
    public void setupWebView() {
        // Does nothing before the stub is inflated or before details arrive.
        if (contentBinding == null || contentDetail == null) return;
        WebView webView = contentBinding.webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // setTextZoom takes percent: 100 is normal size, 150 one and a half times.
        settings.setTextZoom(textSize);
        // Any value other than 2 or 3 gives a white page.
        webView.setBackgroundColor(backgroundColor == 2 ? Color.BLACK : backgroundColor == 3 ? Color.rgb(245, 238, 220) : Color.WHITE);
        webView.setWebViewClient(new PageWebViewClient(this, 1));
        contentBinding.loadingLayout.setVisibility(View.VISIBLE);
        contentBinding.progressIndicator.setVisibility(View.VISIBLE);
        String url = contentDetail.getFileUrl();
        // A null or empty URL hides the progress views and loads nothing.
        if (TextUtils.isEmpty(url)) {
            finishTransition();
            return;
        }
        // Only URLs ending in .pdf, in any letter case, go through the embedded viewer, because a
        // WebView cannot render a PDF itself; for example ".../Notes.PDF" is wrapped and
        // ".../notes.html" loads directly.
        webView.loadUrl(url.toLowerCase().endsWith(".pdf") ? buildGoogleViewerUrl(url) : url);
    }

    public static String buildGoogleViewerUrl(String fileUrl) {
        return "https://docs.google.com/gview?embedded=true&url=" + Uri.encode(fileUrl, ":/");
    }

    public void loadOfflinePdf(File file) {
        downloadProgress = 2;
        // The inflate listener is set before inflate() because inflate calls it synchronously; it
        // binds the PDF view and loads the file from disk, with no details request and no web
        // view.
        binding.simpleViewStub.setOnInflateListener((stub, inflated) -> {
            contentBinding = PdfViewerBinding2.bind(inflated.findViewById(com.valmerix.R.id.contentScrollable));
            contentBinding.pdfView.fromFile(file).onLoad(new PdfLoadCompleteListener(this, contentBinding.pdfView)).load();
            contentBinding.pdfView.setVisibility(View.VISIBLE);
            finishTransition();
        });
        binding.simpleViewStub.inflate();
    }

    public void finishTransition() {
        binding.progressView.setVisibility(View.GONE);
        binding.loadingView.setVisibility(View.GONE);
    }

    /** Shows or hides the reading header when the page is tapped. */
    public void toggleDownloadButton() {
        if (headerBinding == null) return;
        View toolbar = headerBinding.toolbar;
        toolbar.setVisibility(toolbar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void setHeaderIconTint(boolean playing) {
        if (headerBinding == null) return;
        if (playing) headerBinding.fabAudio.setColorFilter(Color.rgb(0, 150, 136));
        else headerBinding.fabAudio.clearColorFilter();
    }

    /** Offers the rating once the reader has spent a while on the page. */
    public void showFeedbackCountDown(ContentDetail detail) {
        if (detail == null || ratingBinding == null) return;
        // DocViewerRunnable runs on the main thread 30 seconds later, and only if both the detail
        // and the rating views exist now.
        new Handler(Looper.getMainLooper()).postDelayed(new DocViewerRunnable(this, 0), 30000);
    }

    public void showUnlockDialog(int type, String title) {
        mContVModel.firebaseAnalytics.logEvent("DocScr_unlock_popup_view", null);
        // Unlock reuses DocViewerClickHandler's kind-2 click, passing no view.
        new AlertDialog.Builder(this).setTitle(title)
                .setMessage("Part of ValmeRix Infinity Package")
                .setPositiveButton("Unlock", (d, w) -> new DocViewerClickHandler(this, 2).onClick(null))
                .setNegativeButton("Cancel", null).show();
    }

    public void showInviteFriendsDialog() {
        alertDialog = new AlertDialog.Builder(this).setTitle("Invite friends")
                .setMessage("Share this document with your friends")
                .setPositiveButton("Share", (d, w) -> apiCallForDeepLink(0, 49, 1))
                .create();
        // The dialog is built either way but shown only while the activity is alive, since showing
        // a window on a finishing or destroyed activity can throw BadTokenException.
        if (!isFinishing() && !isDestroyed()) alertDialog.show();
    }

    /** Makes (once) the content's share link through createWebUrl, then shares it. */
    public void apiCallForDeepLink(int shareType, int linkType, int source) {
        // The link is cached in the view model, so later shares of any type reuse it without
        // another request.
        if (!TextUtils.isEmpty(mContVModel.getDeepLinkCal())) {
            shareContent(shareType, mContVModel.getDeepLinkCal());
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("token", mContVModel.getUserCacheManager().getToken());
        params.put("contentId", String.valueOf(mContVModel.getConId()));
        params.put("contentType", mContVModel.getContentType());
        params.put("type", "1");
        params.put("linkType", String.valueOf(linkType));
        params.put("source", String.valueOf(source));
        RestClient.getApiService().createWebUrl(params).enqueue(new Callback<WebUrlResponse>() {
            @Override
            public void onResponse(@NonNull Call<WebUrlResponse> call, @NonNull Response<WebUrlResponse> response) {
                // A reply with no URL does nothing visible; only a transport failure shows the
                // toast.
                if (response.body() != null && !TextUtils.isEmpty(response.body().getUrl())) {
                    mContVModel.setDeepLinkCal(response.body().getUrl());
                    shareContent(shareType, mContVModel.getDeepLinkCal());
                }
            }

            @Override
            public void onFailure(@NonNull Call<WebUrlResponse> call, @NonNull Throwable t) {
                Toast.makeText(DocViewerActivity.this, "Could not create the link", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** shareType 1 shares to WhatsApp, any other value through the chooser. */
    public void shareContent(int shareType, String link) {
        String title = contentDetail != null && contentDetail.getTitle() != null ? contentDetail.getTitle() + "\n" : "";
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, title + link);
        // setPackage sends straight to that one app; if it is not installed, startActivity throws
        // ActivityNotFoundException and the catch clears the package and falls back to the
        // chooser.
        if (shareType == 1) intent.setPackage("com.whatsapp");
        try {
            startActivity(shareType == 1 ? intent : Intent.createChooser(intent, "Share via"));
        } catch (Exception e) {
            startActivity(Intent.createChooser(intent.setPackage(null), "Share via"));
        }
    }

    /** Sends the rating (or a problem report) with the comment in the given field. */
    public void apiCallForRating(EditText comment, String message, boolean isProblem) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", mContVModel.getUserCacheManager().getToken());
        params.put("contentId", String.valueOf(mContVModel.getConId()));
        params.put("contentType", mContVModel.getContentType());
        Integer rating = mContVModel.getContentRating().getValue();
        // A rating not chosen yet is sent as "0".
        params.put("rating", rating == null ? "0" : String.valueOf(rating));
        params.put("comment", comment == null ? "" : comment.getText().toString());
        params.put("message", message);
        params.put("isProblem", String.valueOf(isProblem));
        RestClient.getApiService().sendFeedback(params).enqueue(new Callback<WebUrlResponse>() {
            @Override
            public void onResponse(@NonNull Call<WebUrlResponse> call, @NonNull Response<WebUrlResponse> response) {
                // Any reply, whatever its HTTP status, increments rating_count in the private
                // preferences; the thank-you toast shows only when a non-empty message was sent.
                int count = mContVModel.defaultPreferences.getInt("rating_count", 0);
                mContVModel.defaultPreferences.edit().putInt("rating_count", count + 1).apply();
                if (!TextUtils.isEmpty(message) && !isFinishing()) {
                    Toast.makeText(DocViewerActivity.this, "Thank you for your feedback", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<WebUrlResponse> call, @NonNull Throwable t) {
                if (isFinishing()) return;
                Toast.makeText(DocViewerActivity.this, "Could not send your feedback", Toast.LENGTH_SHORT).show();
                // The box hidden on submit is shown again so the text can be resent, but only when
                // the failed send came from that field with non-empty text.
                if (ratingBinding != null && ratingBinding.layoutRating != null && comment == ratingBinding.layoutRating.etComment && !TextUtils.isEmpty(message)) {
                    ratingBinding.layoutRating.commentLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /** Loads the next contents of the course, shown under the document. */
    public void getUpNext(String courseId) {
        if (TextUtils.isEmpty(courseId)) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("courseId", courseId);
        params.put("token", mContVModel.getUserCacheManager().getToken());
        params.put("contentId", String.valueOf(mContVModel.getConId()));
        RestClient.getApiService().getUpNextContent(params).enqueue(new Callback<ArrayList<ContentPageList>>() {
            @Override
            public void onResponse(@NonNull Call<ArrayList<ContentPageList>> call, @NonNull Response<ArrayList<ContentPageList>> response) {
                // Cleared first so each call replaces the list; a null body leaves it empty and
                // hides the card.
                upNextList.clear();
                if (response.body() != null) upNextList.addAll(response.body());
                if (ratingBinding != null) ratingBinding.upNextCard.setVisibility(upNextList.isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFailure(@NonNull Call<ArrayList<ContentPageList>> call, @NonNull Throwable t) {
            }
        });
    }

    /**
     * The saved state is a boolean in the private preferences keyed by the id as text (conId 42
     * uses key "42"); true sends a removal request instead of an add.
     */
    private void saveContent() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", mContVModel.getUserCacheManager().getToken());
        params.put("contentId", String.valueOf(mContVModel.getConId()));
        params.put("contentType", mContVModel.getContentType());
        params.put("Type", "1");
        params.put("ContentId", String.valueOf(mContVModel.getConId()));
        // A saved document is taken off the list; otherwise it is added (and kept for offline reading).
        if (mContVModel.defaultPreferences.getBoolean(String.valueOf(mContVModel.getConId()), false)) {
            RestClient.getApiService().removeFromSavedList(params).enqueue(new RemoveFromSavedListResolver(this, params.toString()));
            return;
        }
        // The local copy is stored before the request, so it exists even if the add fails; the
        // saved flag is written only when a reply arrives.
        mContVModel.saveContentToDatabase(this, 0, mContVModel.getConId(), mContVModel.getContentType());
        RestClient.getApiService().addToSavedList(params).enqueue(new Callback<WebUrlResponse>() {
            @Override
            public void onResponse(@NonNull Call<WebUrlResponse> call, @NonNull Response<WebUrlResponse> response) {
                mContVModel.defaultPreferences.edit().putBoolean(String.valueOf(mContVModel.getConId()), true).apply();
                Toast.makeText(DocViewerActivity.this, "Added to Saved List", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(@NonNull Call<WebUrlResponse> call, @NonNull Throwable t) {
            }
        });
    }

    public void initTextToSpeech(boolean play) {
        mContVModel.setPlayingTts(play);
        // Playing is recorded before the engine is created, so handleDelayedAction, run once the
        // engine is ready, knows whether to start speaking.
        mContVModel.setTts(new TextToSpeech(this, new DocTtsInitListener(this)));
    }

    /** Runs after the speech engine is ready. */
    public void handleDelayedAction() {
        if (mContVModel.isPlayingTts()) startTtsPlayback();
    }

    /** Reads the page's text aloud from chunkIndex on, in chunks the engine accepts. */
    public void startTtsPlayback() {
        binding.playTtsIcon.setClickable(true);
        binding.ttsCard.setVisibility(View.VISIBLE);
        // Before the content stub is inflated, the layout's own docWebView is read instead.
        WebView webView = contentBinding != null ? contentBinding.webView : binding.docWebView;
        // evaluateJavascript returns the result JSON-encoded, so the text arrives in quotes with
        // newlines as backslash-n; the replaces turn those into spaces and drop every double
        // quote, including any inside the text.
        webView.evaluateJavascript("(function(){return document.body.innerText;})()", value -> {
            TextToSpeech tts = mContVModel.getTts();
            if (tts == null || value == null) return;
            String text = value.replace("\\n", " ").replace("\"", "");
            ttsChunks.clear();
            // Each chunk is at most the engine's input limit and never over 3000 characters; with
            // a 3000 cap, 7000 characters give chunks of 3000, 3000 and 1000.
            int max = Math.min(TextToSpeech.getMaxSpeechInputLength(), 3000);
            for (int i = 0; i < text.length(); i += max) ttsChunks.add(text.substring(i, Math.min(text.length(), i + max)));
            tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override public void onStart(String id) { }
                // Each finished chunk advances chunkIndex, so the next start skips chunks already
                // spoken.
                @Override public void onDone(String id) { chunkIndex++; }
                @Override public void onError(String id) { }
            });
            for (int i = chunkIndex; i < ttsChunks.size(); i++) {
                // QUEUE_ADD lines the chunks up behind each other instead of each one cutting off
                // the last; the id "chunk" plus i names the chunk's index.
                tts.speak(ttsChunks.get(i), TextToSpeech.QUEUE_ADD, null, "chunk" + i);
            }
        });
    }

    public void stopTts() {
        binding.playTtsIcon.setClickable(true);
        // stop drops the queued chunks but keeps the engine; chunkIndex is not reset, so playing
        // again resumes from the next unspoken chunk.
        if (mContVModel.getTts() != null) mContVModel.getTts().stop();
    }

    /** The page's text-selection menu offers Highlight. */
    @Override
    public void onActionModeStarted(android.view.ActionMode mode) {
        super.onActionModeStarted(mode);
        // onActionModeStarted fires for every action mode this activity starts, so each one gets
        // the Highlight item.
        mode.getMenu().add("Highlight").setOnMenuItemClickListener(new HighlightMenuClickListener(this));
    }

    @Override
    protected void onDestroy() {
        // shutdown releases the speech engine, which would otherwise stay bound after the activity
        // is gone.
        if (mContVModel != null && mContVModel.getTts() != null) mContVModel.getTts().shutdown();
        super.onDestroy();
    }

    /** Highlights the selected text of the page and keeps it with the document. */
    public class HighlightMenuClickListener implements MenuItem.OnMenuItemClickListener {
        public final Context context;

        public HighlightMenuClickListener(Context context) {
            this.context = context;
        }

        /**
         * getSelectionOffsets must be defined by the loaded page; its result goes to
         * DocHighlightCallback together with the activity and this listener, and returning true
         * marks the click as handled.
         */
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            (contentBinding != null ? contentBinding.webView : binding.docWebView).evaluateJavascript("javascript:getSelectionOffsets()",
                    new DocHighlightCallback(DocViewerActivity.this, this));
            return true;
        }
    }
}
