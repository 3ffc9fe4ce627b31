/*
 * Renders a RecyclerView feed of ChatMessage2 items. A null entry in the list is drawn as a
 * progress row, and any other entry is drawn as a chat card whose body depends on
 * message.getType(): shared content, a test, a forum question with its answer, or a course. The
 * constructor sets up state that every bind shares: the user cache, the default preferences, a
 * font and two CSS color strings. For linear layouts it also attaches a LoadMoreScrollListener
 * that is given this adapter. onCreateViewHolder inflates and checks the layout, and
 * onBindViewHolder fills the views and wires click handlers, several of which are separate
 * listener classes that read this adapter's public fields and call the backend through RestClient.
 * onViewRecycled empties both WebViews so a reused card starts blank.
 */
package com.valmerix.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewConfiguration;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.DocViewerActivity;
import com.valmerix.callback.LoadMoreCallback;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.ItemViewClassChatBinding;
import com.valmerix.databinding.ViewTypeRootBinding;
import com.valmerix.datamodels.ChatMessage2;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CircleImageTransform;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigator;
import com.valmerix.util.DateFormatUtil;
import com.valmerix.util.UserCacheManager;
import com.valmerix.util.ViewUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Locale;

public final class DiscussionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Sent with deep links from the WebViews and put in the bundle as "click_src_name" when a
     * content item is opened.
     */
    public final String sourceName;
    /**
     * The caller's list object itself, since the constructor assigns it without copying. A null
     * element becomes a progress row, and a null list makes getItemCount return 0.
     */
    public final ArrayList<ChatMessage2> items;
    /**
     * One timestamp shared by every question and answer WebView. It is written on ACTION_DOWN and
     * compared on ACTION_UP to tell a tap from a longer press or drag.
     */
    public long lastTouchTime;

    public final int collapsedLines = 5;
    public int pendingCount;
    public boolean pending = false;
    public LoadMoreCallback callback;
    /**
     * Boxed Long that starts at 0 and is read and updated by SaveClickListener. A save tap within
     * 1000 ms of the last accepted one, on any row, is ignored.
     */
    public Long lastClickTime;

    /**
     * Used to inflate layouts, start activities, show toasts and resolve colors. The listener
     * classes reach it through this public field.
     */
    public final Activity activity;
    /**
     * Supplies the token and user id for every backend request, and lets the upvote code recognise
     * the current user's own answers.
     */
    public final UserCacheManager userCache;
    /**
     * Default preferences, read for "catId" and "catName" with "0" as the fallback whenever a
     * share link is requested.
     */
    public final SharedPreferences prefs;

    /**
     * Loaded once from assets and reused for the upvote label here and in
     * UpvoteRemoveClickListener, so a rebind does not reload the font.
     */
    public final Typeface typeface;
    /**
     * CSS color strings built once from color resources. They are used in the user-name span and
     * in the question WebView's inline style.
     */
    public final String blackHex, whiteHex;

    /**
     * The raw ArrayList is assigned to the typed items field without checking, so its elements
     * must be ChatMessage2 or null. The RecyclerView needs its layout manager set before this
     * runs, otherwise no load-more listener is added.
     */
    public DiscussionAdapter(FragmentActivity activity, ArrayList items, RecyclerView rv, String sourceName) {
        this.lastClickTime = 0L;
        this.activity = activity;
        this.items = items;
        this.sourceName = sourceName;
        this.userCache = new UserCacheManager(activity);
        this.prefs = PreferenceManager.getDefaultSharedPreferences(activity);

        typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/lato_regular.ttf");

        // unpadded hex, so black becomes "#0"
        int textColor = ContextCompat.getColor(activity, R.color.pure_black);
        // Masking with 0xFFFFFF drops the alpha byte, so an opaque 0xFF1A2B3C gives 0x1A2B3C and
        // the string "#1a2b3c".
        blackHex = "#" + Integer.toHexString(0xFFFFFF & textColor);
        textColor = ContextCompat.getColor(activity, R.color.screen_bg_white);
        whiteHex = "#" + Integer.toHexString(0xFFFFFF & textColor);

        // Only a LinearLayoutManager gets the scroll listener. Any other manager, or none, leaves
        // the feed without automatic loading of further pages.
        if (rv.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rv.getLayoutManager();
            rv.addOnScrollListener(new LoadMoreScrollListener(this, linearLayoutManager));
        }
    }

    /**
     * Holder for the progress row. Its binding is null until onCreateViewHolder assigns it right
     * after construction.
     */
    public static final class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ViewTypeRootBinding binding;

        public ProgressViewHolder(View v) {
            super(v);
        }
    }

    /**
     * Holder for a chat card. The binding holds every view that onBindViewHolder and the listener
     * classes reach through the holder.
     */
    public static final class QuestionViewHolder extends RecyclerView.ViewHolder {
        public final ItemViewClassChatBinding binding;

        public QuestionViewHolder(ItemViewClassChatBinding b) {
            super(b.rootView);
            this.binding = b;
        }
    }

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Returns 0 for a progress placeholder and 1 for a message. onCreateViewHolder inflates
        // the chat layout only for 1 and treats every other value as progress.
        return items.get(position) == null ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Any holder that is not a QuestionViewHolder is cast to ProgressViewHolder in the else
        // branch below.
        if (viewHolder instanceof QuestionViewHolder) {
            ((QuestionViewHolder) viewHolder).binding.separator.setVisibility(getItemCount() == 1 ? View.GONE : View.VISIBLE);

            // The message is read at the holder's current adapter position. The position argument
            // is used only at the end, to decide whether llWhatToDo is shown.
            ChatMessage2 message = items.get(viewHolder.getAdapterPosition());

            ChatMessage2.Content content = message.getContent();
            QuestionViewHolder holder = ((QuestionViewHolder) viewHolder);

            ItemViewClassChatBinding b = holder.binding;

            // Holders are reused, so these defaults are set on every bind; the course case later
            // shows llCountLayout again.
            b.llUserAction.setVisibility(View.VISIBLE);
            b.llCountLayout.setVisibility(View.GONE);

            if (activity != null) {
                // An empty URL is turned into null because Picasso rejects an empty path string;
                // with null it shows only the placeholder.
                com.squareup.picasso.RequestCreator p = com.squareup.picasso.Picasso.get().load(TextUtils.isEmpty(message.getUserImage()) ? null : message.getUserImage());
                p.noFade();
                p.fit();
                p.placeholder(R.mipmap.user_icon_placeholder);
                p.into(b.ivUserImage, null);
            }

            // The text is rendered from HTML, and LinkMovementMethod makes its link spans respond
            // to taps.
            if (!TextUtils.isEmpty(message.getMessage())) {
                b.tvMessage.setText(CommonUtil.Companion.fromHtml(message.getMessage()));
                b.tvMessage.setMovementMethod(new LinkMovementMethod());
                b.tvMessage.setVisibility(View.VISIBLE);
            } else b.tvMessage.setVisibility(View.GONE);

            b.tvDate.setText(message.getDate());

            // Starts with the poster's name in a black span. Each message type appends its verb
            // phrase, for example "shared this test", and the result goes to tvUserName after the
            // switch.
            String htmlText = "<span style='color:" + blackHex + ";'>" + message.getUserName() + "</span> ";

            // With no content, both cards are hidden at the end and tvUserName is not set on this
            // bind.
            if (content != null) {
                switch (message.getType()) {
                    case 2:
                        b.feedCard.setVisibility(View.VISIBLE);
                        b.forumCard.setVisibility(View.GONE);
                        b.llUnAttempted.setVisibility(View.GONE);
                        b.tvTitle.setText(message.getContent().getContentTitle());

                        // "v" loads a thumbnail and "c" uses a fixed icon, both with the view
                        // label. "t" and "p" get the document icon and the read label. Any other
                        // code appends no verb and leaves the image and label as they were.
                        switch (message.getContent().getContentType()) {
                            case "v":
                                htmlText += "shared this video";
                                if (activity != null)
                                    CommonUtil.Companion.loadContentImage(activity, b.ivCourseImage, message.getContent().getThumbnailUrl(), message.getContent().getVideoUrl(), "v", false);

                                b.tvView.setText(R.string.view);
                                b.tvView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_view_new, 0, 0, 0);
                                break;
                            case "c":
                                htmlText += "shared this video";
                                b.ivCourseImage.setImageResource(R.drawable.icon_vimeo_video);
                                b.tvView.setText(R.string.view);
                                b.tvView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_view_new, 0, 0, 0);
                                break;
                            case "t":
                            case "p":
                                htmlText += "shared this document";
                                b.ivCourseImage.setImageResource(R.drawable.icon_doc_new);
                                b.tvView.setText(R.string.read);
                                b.tvView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_read, 0, 0, 0);
                                break;
                        }
                        break;
                    // The three test types are drawn the same way; they differ only in where a tap
                    // on the content area leads.
                    case 3:
                    case 4:
                    case 8:
                        htmlText += "shared this test";
                        b.feedCard.setVisibility(View.VISIBLE);
                        b.forumCard.setVisibility(View.GONE);
                        b.tvTitle.setText(message.getContent().getQuizTitle());
                        b.ivCourseImage.setImageResource(R.drawable.icon_test_new);
                        b.llUnAttempted.setVisibility(View.VISIBLE);

                        // A time of 0 hides the field, and a time at or above 518400 shows the
                        // no-limit string. Anything else is printed as minutes, so 45 becomes "45
                        // mins". Locale.UK keeps the digits ASCII whatever the device locale.
                        if (message.getContent().getQuizTime() != 0) {
                            b.tvTotalTime.setVisibility(View.VISIBLE);
                            if (message.getContent().getQuizTime() >= 518400)
                                b.tvTotalTime.setText(R.string.no_limit);
                            else
                                b.tvTotalTime.setText(String.format(Locale.UK,"%d mins", message.getContent().getQuizTime()));
                        } else b.tvTotalTime.setVisibility(View.GONE);

                        // A count of 0 hides the field; otherwise 25 becomes "25 Ques".
                        if (message.getContent().getQuizQuestionCount() != 0) {
                            b.tvTotalQuestion.setText(String.format(Locale.UK,"%d Ques", message.getContent().getQuizQuestionCount()));
                            b.tvTotalQuestion.setVisibility(View.VISIBLE);
                        } else b.tvTotalQuestion.setVisibility(View.GONE);

                        b.tvView.setText(R.string.attempt);
                        b.tvView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_view_new, 0, 0, 0);
                        break;
                    // Forum question. A source id equal to "141", compared ignoring case, gets
                    // "asked this question" and every other id, including an empty one, gets
                    // "shared".
                    case 5:
                        if (!TextUtils.isEmpty(content.getSourceId()) && content.getSourceId().equalsIgnoreCase("141")) {
                            htmlText += "asked this question";
                        }else {
                            htmlText += "shared this question";
                        }

                        b.feedCard.setVisibility(View.GONE);
                        b.forumCard.setVisibility(View.VISIBLE);

                        // Set to the question date first; if an answer exists, the block further
                        // down overwrites it with the answer date.
                        b.tvAnswerDate.setText(content.getQuestionDate());
                        if (!TextUtils.isEmpty(content.getQuestion())) {
                            // A WebView is used only when the question HTML has an img, sub or sup
                            // tag, because plain TextView rendering does not lay those out. Other
                            // questions take the TextView path in the else branch.
                            if (content.getQuestion().contains("<img") || content.getQuestion().contains("<sub") || content.getQuestion().contains("<sup")) {

                                // Rewrites uploaded-image classes and img tags to carry max-width
                                // 100%, so images scale down to the card width instead of
                                // overflowing it.
                                String feedData = content.getQuestion()
                                        .replace("class=\"uploadedImage\"", "style=\"max-width: 100%\"")
                                        .replace("<img src", "<img style=\"max-width: 100%\" src")
                                        .replaceAll("\"", "\"")
                                        ;

                                // Both overloads route links the same way. URLs containing the
                                // first host string go to handleDeepLink and are consumed. URLs
                                // containing the second host string return false, so the WebView
                                // loads them itself. Every other URL returns true and nothing
                                // loads. The String overload serves older platform versions that
                                // call only that callback.
                                b.wvQuestion.setWebViewClient(new WebViewClient() {
                                    @Override
                                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                                        if (request.getUrl().toString().contains("studyapp.example")) {

                                            CommonUtil.Companion.handleDeepLink(request.getUrl(), activity, sourceName);
                                            return true;
                                        } else if (request.getUrl().toString().contains("studylinks.example")) {
                                            return false;
                                        } else {
                                            return true;
                                        }
                                    }

                                    @Override
                                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                        if (url.contains("studyapp.example")) {
                                            CommonUtil.Companion.handleDeepLink(Uri.parse(url), activity, sourceName);
                                            return true;
                                        } else if (url.contains("studylinks.example")) {
                                            return false;
                                        } else {
                                            return true;
                                        }
                                    }
                                });

                                b.tvQuestion.setVisibility(View.GONE);
                                b.wvQuestion.setVisibility(View.VISIBLE);
                                // Blanks the page left by the previous bind of this reused holder
                                // before the new HTML is loaded.
                                b.wvQuestion.loadUrl("about:blank");

                                // The relative stylesheet href resolves against the base URL
                                // passed to loadDataWithBaseURL, so solution.css is read from the
                                // app's assets. The inline style then sets body text and
                                // background to the resource colors.
                                String htmlString = "<link rel='stylesheet' type='text/css' href='solution.css' />" +
                                        "<style> body {color: " + blackHex + "; background-color: " + whiteHex + ";}</style> " +
                                        "<body style='margin: 0; padding: 0'>" + feedData + "</body>";

                                // CSS needs black written as "#000"
                                b.wvQuestion.loadDataWithBaseURL("file:///android_asset/", htmlString.replace("#0;", "#000;"), "text/html; charset=utf-8", "UTF-8", "");

                                // A tap is a down followed by an up within the tap timeout plus 50
                                // ms. With a 100 ms timeout, an up at 120 ms opens the question
                                // and an up at 200 ms does nothing. Returning true consumes every
                                // event, so the WebView's own touch handling never runs.
                                b.wvQuestion.setOnTouchListener(new View.OnTouchListener() {
                                    @SuppressLint("ClickableViewAccessibility")
                                    @Override
                                    public boolean onTouch(View v, MotionEvent motionEvent) {
                                        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                                            lastTouchTime = System.currentTimeMillis();
                                        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP && (System.currentTimeMillis() - lastTouchTime) <= ViewConfiguration.getTapTimeout() + 50)
                                            CourseNavigator.openQuestion(activity, content.getQuestionId(), false);
                                        return true;
                                    }
                                });
                            } else {
                                // fromHtml(...).toString() keeps only the text of the markup
                                // before cleanText is applied, so no HTML formatting reaches this
                                // TextView.
                                b.tvQuestion.setText(ViewUtil.cleanText(CommonUtil.Companion.fromHtml(content.getQuestion()).toString()));
                                b.tvQuestion.setMovementMethod(LinkMovementMethod.getInstance());
                                b.tvQuestion.setVisibility(View.VISIBLE);
                                b.wvQuestion.setVisibility(View.GONE);
                            }

                            // An answer shows the upvote and answer layouts. With no answer, the
                            // else branch further down hides them and the whole answer section is
                            // skipped.
                            if (!TextUtils.isEmpty(content.getAnswer())) {
                                b.llUpvote.setVisibility(View.VISIBLE);
                                b.llAnswerLayout.setVisibility(View.VISIBLE);
                                // Unlike the question, only img tags send the answer to a WebView;
                                // sub and sup are rendered as text.
                                if (content.getAnswer().contains("<img")) {

                                    String feedData = content.getAnswer()
                                            .replace("class=\"uploadedImage\"", "style=\"max-width: 100%\"")
                                            .replaceAll("<img ", "<img style=\"max-width: 100%\" ")
                                            .replaceAll("\"", "\"");

                                    // The answer WebView hides its scrollbars; taps on it are
                                    // captured by the touch listener below.
                                    b.wvAnswer.setVerticalScrollBarEnabled(false);
                                    b.wvAnswer.setHorizontalScrollBarEnabled(false);

                                    // Same link routing as the question WebView: first host to
                                    // handleDeepLink, second host loaded in place, everything else
                                    // blocked.
                                    b.wvAnswer.setWebViewClient(new WebViewClient() {
                                        @Override
                                        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                                            if (request.getUrl().toString().contains("studyapp.example")) {

                                                CommonUtil.Companion.handleDeepLink(request.getUrl(), activity, sourceName);
                                                return true;
                                            } else if (request.getUrl().toString().contains("studylinks.example")) {
                                                return false;
                                            } else {
                                                return true;
                                            }
                                        }

                                        @Override
                                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                            if (url.contains("studyapp.example")) {
                                                CommonUtil.Companion.handleDeepLink(Uri.parse(url), activity, sourceName);
                                                return true;
                                            } else if (url.contains("studylinks.example")) {
                                                return false;
                                            } else {
                                                return true;
                                            }
                                        }
                                    });

                                    b.wvAnswer.loadUrl("about:blank");

                                    // Unlike the question HTML, this page sets no inline colors,
                                    // so text and background come only from solution.css.
                                    String htmlString = "<link rel='stylesheet' type='text/css' href='solution.css' />" +
                                            "<body style=\"margin: 0; padding: 0\">" + feedData +
                                            "</body>";

                                    b.wvAnswer.loadDataWithBaseURL("file:///android_asset/", htmlString, "text/html; charset=utf-8", "UTF-8", "");

                                    b.wvAnswer.setVisibility(View.VISIBLE);
                                    b.tvAnswer.setVisibility(View.GONE);

                                    // Same tap detection as the question WebView, writing the same
                                    // shared lastTouchTime field and opening the same question.
                                    b.wvAnswer.setOnTouchListener(new View.OnTouchListener() {
                                        @SuppressLint("ClickableViewAccessibility")
                                        @Override
                                        public boolean onTouch(View v, MotionEvent motionEvent) {
                                            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                                                lastTouchTime = System.currentTimeMillis();
                                            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP && (System.currentTimeMillis() - lastTouchTime) <= ViewConfiguration.getTapTimeout() + 50)
                                                CourseNavigator.openQuestion(activity, content.getQuestionId(), false);
                                            return true;
                                        }
                                    });
                                } else {
                                    // The lazy regex removes opening and closing div tags, so
                                    // "<div class='a'>x</div>" becomes "x". Each pair of newlines
                                    // is then reduced to one, so four newlines become two.
                                    b.tvAnswer.setText(CommonUtil.Companion.fromHtml((content.getAnswer().replaceAll("</*div.*?>", "")))
                                            .toString().replaceAll("\n\n", "\n"));
                                    b.tvAnswer.setMovementMethod(LinkMovementMethod.getInstance());
                                    b.tvAnswer.setVisibility(View.VISIBLE);
                                    b.wvAnswer.setVisibility(View.GONE);
                                }
                                // An empty count or "0" shows the plain upvote string. Otherwise a
                                // count of "4" shows "Upvoted (4)" or "Upvote (4)", depending on
                                // isUpvoted.
                                if (!TextUtils.isEmpty(content.getUpvoteCount()) && !content.getUpvoteCount().equals("0")) {
                                    if (content.isUpvoted())
                                        b.tvUpvote.setText("Upvoted (" + content.getUpvoteCount() + ")");
                                    else
                                        b.tvUpvote.setText("Upvote (" + content.getUpvoteCount() + ")");
                                } else {
                                    b.tvUpvote.setText(R.string.upvote);
                                }

                                // Three states follow. The author's own answer is grey and not
                                // clickable. An answer already upvoted is blue and its tap removes
                                // the upvote. Any other answer is dark and its tap adds an upvote.
                                // The user id is compared as a string, ignoring case.
                                if (!TextUtils.isEmpty(content.getAnswerUserId()) && content.getAnswerUserId().equalsIgnoreCase(String.valueOf(userCache.getUserId()))) {
                                    b.llUpvote.setClickable(false);
                                    b.llUpvote.setFocusable(false);
                                    b.tvUpvote.setTypeface(typeface);
                                    b.tvUpvote.setTextColor(ContextCompat.getColor(activity, R.color.grey));
                                    b.tvUpvote.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upvote_grey, 0, 0, 0);
                                } else if (content.isUpvoted()) {
                                    b.llUpvote.setClickable(true);
                                    b.llUpvote.setFocusable(true);
                                    b.tvUpvote.setTypeface(typeface);
                                    b.tvUpvote.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                                    b.tvUpvote.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upvote_blue, 0, 0, 0);
                                    b.llUpvote.setOnClickListener(new UpvoteRemoveClickListener(viewHolder, this, content, message));
                                } else {
                                    b.llUpvote.setClickable(true);
                                    b.llUpvote.setFocusable(true);
                                    b.tvUpvote.setTypeface(typeface);
                                    b.tvUpvote.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upvote_black, 0, 0, 0);
                                    b.tvUpvote.setTextColor(ContextCompat.getColor(activity, R.color.almost_black));
                                    b.llUpvote.setOnClickListener(new UpvoteClickListener(viewHolder, this, content, message));
                                }

                                    // Shares the answer's question. A progress dialog stays up
                                    // until the request returns; on success a non-empty URL is
                                    // offered through the system share chooser, and on failure the
                                    // dialog is just dismissed.
                                    b.llAllShare.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            ProgressDialogHelper.showLoadingWithMessage(activity, "Sharing this answer...");
                                            CommonParams.Builder builder = new CommonParams.Builder();
                                            builder.add(userCache.getToken(), "token");
                                            builder.add("YOUR_API_KEY", "apiKey");
                                            builder.add(content.getQuestionId(), "Id");
                                            builder.add(7, "type");
                                            builder.add(userCache.getUserId(), "userId");
                                            builder.add(prefs.getString("catId","0"), "catId");
                                            builder.add(prefs.getString("catName","0"), "catName");
                                            // This button sends linkType 20, while the question's
                                            // own share button below sends 48; id, type and user
                                            // fields are the same.
                                            builder.add(20, "linkType");

                                            CommonParams commonParams = new CommonParams(builder);
                                            RestClient.getApi().createWebUrl(commonParams.getMap()).enqueue(new ResponseResolver<WebUrlResponse>(activity, false, true, "CreateWebUrl", commonParams.toString()) {
                                                @Override
                                                public void success(WebUrlResponse response) {
                                                    ProgressDialogHelper.dismiss();
                                                    // With an empty URL the dialog closes and no chooser
                                                    // opens.
                                                    if (!TextUtils.isEmpty(response.getUrl())) {
                                                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                                                        sharingIntent.setType("text/plain");
                                                        sharingIntent.putExtra(Intent.EXTRA_TEXT, "Check out this question: " + response.getUrl());

                                                        activity.startActivity(Intent.createChooser(sharingIntent, "Share using"));
                                                    }
                                                }

                                                @Override
                                                public void failure(APIError error) {
                                                    ProgressDialogHelper.dismiss();
                                                }
                                            });
                                        }
                                    });

                                // Only a non-empty name is written; otherwise the view keeps the
                                // text it already had.
                                if (!TextUtils.isEmpty(content.getAnswerUserName()))
                                    b.tvAnswerUserName.setText(CommonUtil.Companion.formatUserName(activity, content.getAnswerUserName()));

                                // A relative date is used when DateFormatUtil can produce one;
                                // otherwise the formatted absolute date follows " answered ".
                                if (DateFormatUtil.getRelativeDate(content.getAnswerDate()) != null) {
                                    b.tvAnswerDate.setText(" answered " + DateFormatUtil.getRelativeDate(content.getAnswerDate()));
                                } else {
                                    b.tvAnswerDate.setText(" answered ".concat(DateFormatUtil.getFormattedDate(content.getAnswerDate())));
                                }

                                // Uses the answer author's image and falls back to the message
                                // poster's image, with spaces replaced by "+" and a circle crop.
                                // When both are empty, Picasso is not called and the view keeps
                                // its current image.
                                if (!TextUtils.isEmpty(content.getAnswerUserImage())) {
                                    com.squareup.picasso.RequestCreator p = com.squareup.picasso.Picasso.get().load(content.getAnswerUserImage().replace(" ", "+"));
                                    p.transform(new CircleImageTransform(0));
                                    p.placeholder(R.mipmap.user_icon_placeholder);
                                    p.noFade();
                                    p.fit();
                                    p.into(b.ivAnswerUserImage, null);
                                }else if (!TextUtils.isEmpty(message.getUserImage())){
                                    com.squareup.picasso.RequestCreator p = com.squareup.picasso.Picasso.get().load(message.getUserImage().replace(" ", "+"));
                                    p.transform(new CircleImageTransform(0));
                                    p.placeholder(R.mipmap.user_icon_placeholder);
                                    p.noFade();
                                    p.fit();
                                    p.into(b.ivAnswerUserImage, null);
                                }
                            } else {
                                b.llUpvote.setVisibility(View.GONE);
                                b.tvAnswer.setVisibility(View.GONE);
                                b.llAnswerLayout.setVisibility(View.GONE);
                            }
                        }
                        break;
                    case 9:
                        // Course card. The course image URL is passed for both image arguments
                        // together with the "c" type.
                        htmlText += "shared this course";
                        b.feedCard.setVisibility(View.VISIBLE);
                        b.forumCard.setVisibility(View.GONE);

                        if (activity != null)
                            CommonUtil.Companion.loadContentImage(activity, b.ivCourseImage, message.getContent().getCourseImage(), message.getContent().getCourseImage(), "c", true);
                        b.tvTitle.setText(message.getContent().getCourseTitle());

                        b.llUnAttempted.setVisibility(View.GONE);
                        b.llCountLayout.setVisibility(View.VISIBLE);

                        // Builds a summary of the course contents. Docs 3, videos 2 and tests 1
                        // give "3 docs, 2 videos & 1 tests". Docs 3 and videos 2 alone give "3
                        // docs & 2 videos". Only tests 4 gives "4 tests". All zero leaves the text
                        // empty and hides the view.
                        String text = "";

                        if (message.getContent().getDocCount() > 0)
                            text = message.getContent().getDocCount() + " docs";

                        // The videos are joined with a comma only when docs came before them and
                        // tests will follow, so that the last item is always joined with "&".
                        if (message.getContent().getVideoCount() > 0) {
                            if (!TextUtils.isEmpty(text)) {
                                if (message.getContent().getTestCount() > 0)
                                    text += ", " + message.getContent().getVideoCount() + " videos";
                                else
                                    text += " & " + message.getContent().getVideoCount() + " videos";
                            } else {
                                text = message.getContent().getVideoCount() + " videos";
                            }
                        }


                        if (message.getContent().getTestCount() > 0) {
                            if (!TextUtils.isEmpty(text))
                                text += " & " + message.getContent().getTestCount() + " tests";
                            else if (TextUtils.isEmpty(text))
                                text = message.getContent().getTestCount() + " tests";
                        }

                        if (!TextUtils.isEmpty(text)) {
                            b.tvContentCount.setVisibility(View.VISIBLE);
                            b.tvContentCount.setText(text);
                        } else {
                            b.tvContentCount.setVisibility(View.GONE);
                        }
                        break;
                    // Unknown types hide both cards, and the header shows just the user name with
                    // no verb.
                    default:
                        b.feedCard.setVisibility(View.GONE);
                        b.forumCard.setVisibility(View.GONE);
                        break;
                }
                b.tvUserName.setText(CommonUtil.Companion.fromHtml(htmlText));

                // Type 2 opens DocViewerActivity for "p" or "t" content and ContentDisplayActivity
                // for anything else, passing the content id and type in a bundle, and logs the
                // click. Types 3, 4 and 8 open the quiz, and type 9 opens the course. Type 5 and
                // unknown types do nothing here.
                b.llContentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (message.getType()) {
                            case 2:
                                Bundle bundle = new Bundle();
                                bundle.putLong("conId", content.getContentId());
                                bundle.putString("contentType", content.getContentType());
                                bundle.putString("click_src", "Discuss Tab");
                                bundle.putString("click_src_name", sourceName);
                                Intent intent1 = new Intent(activity, ContentDisplayActivity.class);
                                if (content.getContentType().equalsIgnoreCase("p") || content.getContentType().equalsIgnoreCase("t")) {
                                    intent1 = new Intent(activity, DocViewerActivity.class);
                                }
                                intent1.putExtras(bundle);
                                activity.startActivity(intent1);

                                CommonUtil.Companion.logContentClick(activity, "Class Group Discussion Tab", content.getContentType());
                                break;
                            case 3:
                            case 4:
                                CourseNavigator.openQuiz(activity, content.getQuizId(), "", content.getCourseId());
                                break;
                            case 8:
                                CourseNavigator.openQuiz(activity, content.getQuizId(), "", content.getCourseId());
                                break;
                            case 9:
                                CourseNavigator.openCourse(activity, content.getCourseId());
                                break;
                        }
                    }
                });

                b.llView.setOnClickListener(new DiscussionViewClickListener(viewHolder));

                // Builds a share URL for the content, test or course through the backend;
                // ShareUrlResolver opens the share chooser.
                b.llShare.setOnClickListener(new ShareLinkClickListener(this, message, content));

                // The saved state comes from the message. SaveClickListener calls markSaved on
                // success, so later binds of this item keep showing it as saved.
                if (message.isSaved()) {
                    b.tvSave.setText(R.string.saved);
                    b.llSave.setEnabled(false);
                } else {
                    b.tvSave.setText(R.string.save);
                    b.llSave.setEnabled(true);
                }

                // A new listener is set on every bind, so it always holds the message now shown in
                // this holder.
                b.llSave.setOnClickListener(new SaveClickListener(viewHolder, this, content, message));

                // Only forum questions wire these views. Every tap opens the question, and only
                // the answer button passes true as the third argument.
                switch (message.getType()) {
                    case 5:
                        b.llShare2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ProgressDialogHelper.showLoadingWithMessage(activity, "Sharing this question...");
                                CommonParams.Builder builder = new CommonParams.Builder();
                                builder.add(userCache.getToken(), "token");
                                builder.add("YOUR_API_KEY", "apiKey");
                                builder.add(content.getQuestionId(), "Id");
                                builder.add(7, "type");
                                builder.add(userCache.getUserId(), "userId");
                                builder.add(prefs.getString("catId","0"), "catId");
                                builder.add(prefs.getString("catName","0"), "catName");
                                builder.add(48, "linkType");

                                CommonParams commonParams = new CommonParams(builder);
                                RestClient.getApi().createWebUrl(commonParams.getMap()).enqueue(new ResponseResolver<WebUrlResponse>(activity, false, true, "CreateWebUrl", commonParams.toString()) {
                                    @Override
                                    public void success(WebUrlResponse response) {
                                        ProgressDialogHelper.dismiss();
                                        if (!TextUtils.isEmpty(response.getUrl())) {
                                            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                                            sharingIntent.setType("text/plain");
                                            sharingIntent.putExtra(Intent.EXTRA_TEXT, "Check out this question: " + response.getUrl());

                                            activity.startActivity(Intent.createChooser(sharingIntent, "Share using"));
                                        }
                                    }

                                    @Override
                                    public void failure(APIError error) {
                                        ProgressDialogHelper.dismiss();
                                    }
                                });
                            }
                        });
                        b.llQuestionAnswerLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                CourseNavigator.openQuestion(activity, content.getQuestionId(), false);
                            }
                        });
                        b.llAnswerButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                CourseNavigator.openQuestion(activity, content.getQuestionId(), true);
                            }
                        });

                        b.tvQuestion.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                CourseNavigator.openQuestion(activity, content.getQuestionId(), false);
                            }
                        });
                        b.tvAnswer.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                CourseNavigator.openQuestion(activity, content.getQuestionId(), false);
                            }
                        });
                        break;
                }
            } else {
                b.feedCard.setVisibility(View.GONE);
                b.forumCard.setVisibility(View.GONE);
            }

            // The llWhatToDo block appears only on the card at position 0.
            if (position == 0)
                b.llWhatToDo.setVisibility(View.VISIBLE);
            else
                b.llWhatToDo.setVisibility(View.GONE);
        } else {
            ProgressViewHolder vh2 = (ProgressViewHolder) viewHolder;
            ProgressBar progressBar = (ProgressBar) vh2.binding.tag;
            // The progress bar spins without a set value for as long as the placeholder row is
            // shown.
            progressBar.setIndeterminate(true);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup vp, int viewType)
    {
        View v;
        int id;
        // Each view is looked up and null-checked in turn. A failed check leaves the labeled block
        // with id still holding the id that was not found.
        if (viewType == 1) {
            v = LayoutInflater.from(activity).inflate(R.layout.item_view_class_chat, vp, false);
            // every view of the layout must be present, else the missing id is reported below
            missing:
            {
                id = R.id.feed_card;
                LinearLayout feedCard = (LinearLayout) v.findViewById(id);
                if (feedCard == null) break missing;
                id = R.id.forum_card;
                LinearLayout forumCard = (LinearLayout) v.findViewById(id);
                if (forumCard == null) break missing;
                id = R.id.ivAnswerUserImage;
                RoundedImageView ivAnswerUserImage = (RoundedImageView) v.findViewById(id);
                if (ivAnswerUserImage == null) break missing;
                id = R.id.ivCourseImage;
                ImageView ivCourseImage = (ImageView) v.findViewById(id);
                if (ivCourseImage == null) break missing;
                id = R.id.ivUserImage;
                RoundedImageView ivUserImage = (RoundedImageView) v.findViewById(id);
                if (ivUserImage == null) break missing;
                id = R.id.llAllShare;
                LinearLayout llAllShare = (LinearLayout) v.findViewById(id);
                if (llAllShare == null) break missing;
                id = R.id.llAnswerButton;
                LinearLayout llAnswerButton = (LinearLayout) v.findViewById(id);
                if (llAnswerButton == null) break missing;
                id = R.id.llAnswerLayout;
                LinearLayout llAnswerLayout = (LinearLayout) v.findViewById(id);
                if (llAnswerLayout == null) break missing;
                id = R.id.llContentLayout;
                LinearLayout llContentLayout = (LinearLayout) v.findViewById(id);
                if (llContentLayout == null) break missing;
                id = R.id.llCountLayout;
                LinearLayout llCountLayout = (LinearLayout) v.findViewById(id);
                if (llCountLayout == null) break missing;
                id = R.id.llDefaultLayout;
                if (v.findViewById(id) == null) break missing;
                id = R.id.llQuestionAnswerLayout;
                LinearLayout llQuestionAnswerLayout = (LinearLayout) v.findViewById(id);
                if (llQuestionAnswerLayout == null) break missing;
                id = R.id.llSave;
                LinearLayout llSave = (LinearLayout) v.findViewById(id);
                if (llSave == null) break missing;
                id = R.id.llShare;
                LinearLayout llShare = (LinearLayout) v.findViewById(id);
                if (llShare == null) break missing;
                id = R.id.llShare2;
                LinearLayout llShare2 = (LinearLayout) v.findViewById(id);
                if (llShare2 == null) break missing;
                id = R.id.llUnAttempted;
                LinearLayout llUnAttempted = (LinearLayout) v.findViewById(id);
                if (llUnAttempted == null) break missing;
                id = R.id.llUpvote;
                LinearLayout llUpvote = (LinearLayout) v.findViewById(id);
                if (llUpvote == null) break missing;
                id = R.id.llUserAction;
                LinearLayout llUserAction = (LinearLayout) v.findViewById(id);
                if (llUserAction == null) break missing;
                id = R.id.llView;
                LinearLayout llView = (LinearLayout) v.findViewById(id);
                if (llView == null) break missing;
                id = R.id.llVotingLayout;
                if (v.findViewById(id) == null) break missing;
                id = R.id.llWhatToDo;
                LinearLayout llWhatToDo = (LinearLayout) v.findViewById(id);
                if (llWhatToDo == null) break missing;
                id = R.id.rlRatingCommentLayout;
                if (v.findViewById(id) == null) break missing;
                id = R.id.separator;
                View separator = v.findViewById(id);
                if (separator == null) break missing;
                id = R.id.tvAnswer;
                TextView tvAnswer = (TextView) v.findViewById(id);
                if (tvAnswer == null) break missing;
                id = R.id.tvAnswerDate;
                TextView tvAnswerDate = (TextView) v.findViewById(id);
                if (tvAnswerDate == null) break missing;
                id = R.id.tvAnswerUserName;
                TextView tvAnswerUserName = (TextView) v.findViewById(id);
                if (tvAnswerUserName == null) break missing;
                id = R.id.tvContentCount;
                TextView tvContentCount = (TextView) v.findViewById(id);
                if (tvContentCount == null) break missing;
                id = R.id.tvContentRating;
                if (v.findViewById(id) == null) break missing;
                id = R.id.tvContentViews;
                if (v.findViewById(id) == null) break missing;
                id = R.id.tvDate;
                TextView tvDate = (TextView) v.findViewById(id);
                if (tvDate == null) break missing;
                id = R.id.tvEnrolledCount;
                if (v.findViewById(id) == null) break missing;
                id = R.id.tvMessage;
                TextView tvMessage = (TextView) v.findViewById(id);
                if (tvMessage == null) break missing;
                id = R.id.tvQuestion;
                TextView tvQuestion = (TextView) v.findViewById(id);
                if (tvQuestion == null) break missing;
                id = R.id.tvQuizCount;
                if (v.findViewById(id) == null) break missing;
                id = R.id.tvSave;
                TextView tvSave = (TextView) v.findViewById(id);
                if (tvSave == null) break missing;
                id = R.id.tvSeeMore;
                if (v.findViewById(id) == null) break missing;
                id = R.id.tvSeeMore2;
                if (v.findViewById(id) == null) break missing;
                id = R.id.tvShare;
                if (v.findViewById(id) == null) break missing;
                id = R.id.tvShare2;
                if (v.findViewById(id) == null) break missing;
                id = R.id.tvTitle;
                TextView tvTitle = (TextView) v.findViewById(id);
                if (tvTitle == null) break missing;
                id = R.id.tvTotalQuestion;
                TextView tvTotalQuestion = (TextView) v.findViewById(id);
                if (tvTotalQuestion == null) break missing;
                id = R.id.tvTotalTime;
                TextView tvTotalTime = (TextView) v.findViewById(id);
                if (tvTotalTime == null) break missing;
                id = R.id.tvUploadedBy;
                if (v.findViewById(id) == null) break missing;
                id = R.id.tvUpvote;
                TextView tvUpvote = (TextView) v.findViewById(id);
                if (tvUpvote == null) break missing;
                id = R.id.tvUserName;
                TextView tvUserName = (TextView) v.findViewById(id);
                if (tvUserName == null) break missing;
                id = R.id.tvVideoCount;
                if (v.findViewById(id) == null) break missing;
                id = R.id.tvView;
                TextView tvView = (TextView) v.findViewById(id);
                if (tvView == null) break missing;
                id = R.id.wvAnswer;
                WebView wvAnswer = (WebView) v.findViewById(id);
                if (wvAnswer == null) break missing;
                id = R.id.wvQuestion;
                WebView wvQuestion = (WebView) v.findViewById(id);
                if (wvQuestion == null) break missing;
                // The root view is cast to LinearLayout. Views checked only for presence, such as
                // llDefaultLayout and tvSeeMore, are not passed to the binding.
                return new QuestionViewHolder(new ItemViewClassChatBinding(
                        (LinearLayout)v, feedCard, forumCard, ivAnswerUserImage, ivCourseImage, ivUserImage, llAllShare, llAnswerButton, llAnswerLayout, llContentLayout, llCountLayout, llQuestionAnswerLayout, llSave, llShare, llShare2, llUnAttempted, llUpvote, llUserAction, llView, llWhatToDo, separator, tvAnswer, tvAnswerDate, tvAnswerUserName, tvContentCount, tvDate, tvMessage, tvQuestion, tvSave, tvTitle, tvTotalQuestion, tvTotalTime, tvUpvote, tvUserName, tvView, wvAnswer, wvQuestion
                ));
            }
        } else {
            // Every view type other than 1 gets the progress layout, which must contain the
            // progressBar id.
            v = LayoutInflater.from(activity).inflate(R.layout.item_view_progress_bar, vp, false);
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) v.findViewById(id);
            if (progressBar != null) {
                ViewTypeRootBinding b = new ViewTypeRootBinding(2, (LinearLayout)v, progressBar);
                ProgressViewHolder holder = new ProgressViewHolder(v);
                holder.binding = b;
                return holder;
            }
        }
        // Reached only when a lookup failed. getResourceName gives the full resource name of the
        // id that was not found, which goes into the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        // Only chat holders carry WebViews; progress holders need no cleanup.
        if (viewHolder instanceof QuestionViewHolder) {
            ViewUtil.reset();

            QuestionViewHolder holder = ((QuestionViewHolder) viewHolder);
            // Caching is turned off and blank HTML is loaded so the next bind starts empty.
            // clearCache(true) also deletes disk files, and the WebView cache is per application,
            // so this clears it for every WebView in the app.
            holder.binding.wvQuestion.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            ItemViewClassChatBinding b = holder.binding;

            b.wvQuestion.loadDataWithBaseURL("", "", "text/html; charset=utf-8", "UTF-8", "");
            b.wvQuestion.clearCache(true);
            b.wvQuestion.clearFormData();
            b.wvQuestion.clearHistory();
            b.wvQuestion.clearMatches();
            b.wvQuestion.clearSslPreferences();

            // The answer WebView is reset with the same steps as the question WebView.
            b.wvAnswer.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            b.wvAnswer.loadDataWithBaseURL("", "", "text/html; charset=utf-8", "UTF-8", "");
            b.wvAnswer.clearCache(true);
            b.wvAnswer.clearFormData();
            b.wvAnswer.clearHistory();
            b.wvAnswer.clearMatches();
            b.wvAnswer.clearSslPreferences();
        }
    }
}
