/*
 * Renders discussion questions as rows whose main view is a WebView showing the question and its
 * options as HTML. The constructor turns two theme colours into CSS hex strings once.
 * onBindViewHolder builds the page for the row's Question with those colours, loads it against the
 * app's asset folder, and wires a web view client, a title click action and a touch listener. The
 * last row also shows an extra card with its own action. onCreateViewHolder checks that four child
 * views exist before building the binding.
 */
package com.valmerix.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.ColorRes;
import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.activity.ActionClickListener;
import com.valmerix.activity.MultiActionClickListener;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.databinding.WebViewCardBinding;
import com.valmerix.datamodels.Question;

import java.util.ArrayList;

public final class DiscussAdapter extends RecyclerView.Adapter {
    public final ItemClickCallback callback;
    public final ArrayList<Question> discussList;
    public final Activity activity;
    public DiscussActionListener actionListener;
    public final String textColor;
    public final String backgroundColor;
    public long lastTouchTime;

    public static final class DiscussViewHolder extends RecyclerView.ViewHolder {
        public final WebViewCardBinding binding;

        public DiscussViewHolder(WebViewCardBinding b) {
            super(b.rootView);
            this.binding = b;
        }
    }

    public interface DiscussActionListener {}

    public DiscussAdapter(Activity activity, ArrayList arrayList, ItemClickCallback forumActivity1Callback) {
        this.activity = activity;
        discussList = arrayList;
        callback = forumActivity1Callback;

        StringBuilder colorBuilder = new StringBuilder("#");
        // Only the low 24 bits of the colour are kept, dropping alpha, so the value can follow the
        // "#" as a CSS colour in the page styles.
        textColor = androidx.privacysandbox.ads.adservices.java.internal.a.appendHex(ContextCompat.getColor(activity, ColorRes.pure_black) & 0xffffff, colorBuilder);

        StringBuilder backgroundBuilder = new StringBuilder("#");
        backgroundColor = androidx.privacysandbox.ads.adservices.java.internal.a.appendHex(ContextCompat.getColor(activity, ColorRes.screen_bg_white) & 0xffffff, backgroundBuilder);
    }

    @Override
    public final int getItemCount() {
        ArrayList<Question> arrayList = discussList;
        // A null list counts as empty.
        return arrayList == null ? 0 : arrayList.size();
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder b, int position) {
        DiscussViewHolder discussViewHolder = (DiscussViewHolder) b;
        Question question = this.discussList.get(position);
        // The style block applies the theme colours and word breaking to the whole page, and the
        // question text is inserted in bold as is, so markup inside it is rendered.
        String body = "<style> body  {color: " + textColor + "; background-color: " + backgroundColor + ";word-break: break-word;} *{word-break: break-word;}</style> <b style='line-height: 1.5'>" + question.getQuestion() + "</b>";
        // Each option A to E is added only when non-empty, labelled a. to e. Its text first loses
        // p tags and newlines, so "<p>Paris</p>" followed by a newline becomes just "Paris" inside
        // the labelled paragraph.
        if (!TextUtils.isEmpty(question.getOptionA())) {
            body = androidx.compose.ui.node.y.appendAndGet(androidx.appcompat.widget.N.builderOf(body, "<p style='margin-left: 5px; color:", textColor, "'>a. &nbsp;"), question.getOptionA().replaceAll("</*p.*?>", "").replaceAll("\n", ""), "</p>");
        }
        if (!TextUtils.isEmpty(question.getOptionB())) {
            body = androidx.compose.ui.node.y.appendAndGet(androidx.appcompat.widget.N.builderOf(body, "<p style='margin-left: 5px; color:", textColor, "'>b. &nbsp;"), question.getOptionB().replaceAll("</*p.*?>", "").replaceAll("\n", ""), "</p>");
        }
        if (!TextUtils.isEmpty(question.getOptionC())) {
            body = androidx.compose.ui.node.y.appendAndGet(androidx.appcompat.widget.N.builderOf(body, "<p style='margin-left: 5px; color:", textColor, "'>c. &nbsp;"), question.getOptionC().replaceAll("</*p.*?>", "").replaceAll("\n", ""), "</p>");
        }
        if (!TextUtils.isEmpty(question.getOptionD())) {
            body = androidx.compose.ui.node.y.appendAndGet(androidx.appcompat.widget.N.builderOf(body, "<p style='margin-left: 5px; color:", textColor, "'>d. &nbsp;"), question.getOptionD().replaceAll("</*p.*?>", "").replaceAll("\n", ""), "</p>");
        }
        if (!TextUtils.isEmpty(question.getOptionE())) {
            body = androidx.compose.ui.node.y.appendAndGet(androidx.appcompat.widget.N.builderOf(body, "<p style='margin-left: 5px; color:", textColor, "'>e. &nbsp;"), question.getOptionE().replaceAll("</*p.*?>", "").replaceAll("\n", ""), "</p>");
        }
        // Images are capped at the row width with a white background, every "#0;" becomes "#000;",
        // and a link to solution.css is placed before the body.
        String html = androidx.appcompat.view.menu.d.concat("<link rel='stylesheet' type='text/css' href='solution.css' />", body.replaceAll("<img ", "<img style='max-width: 100%; background-color:#FFFFFF' ").replaceAll("\"", "\"").replaceAll("#0;", "#000;"));
        // The asset base URL lets the relative solution.css link resolve from the app's bundled
        // assets.
        discussViewHolder.binding.webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html; charset=utf-8", "UTF-8", null);
        discussViewHolder.binding.webView.setWebViewClient(new DiscussWebViewClient(discussViewHolder));
        discussViewHolder.binding.tvChartTitle.setOnClickListener(new ActionClickListener(1, this, discussViewHolder));
        // The title tap, the web view touch and the last-row card each get a listener holding this
        // adapter; the first two also receive the holder.
        discussViewHolder.binding.webView.setOnTouchListener(new TapTouchListener(this, discussViewHolder));
        // the last item also shows the card below the question
        if (position == this.discussList.size() - 1) {
            discussViewHolder.binding.cardFive.setVisibility(View.VISIBLE);
            discussViewHolder.binding.cardFive.setOnClickListener(new MultiActionClickListener(this, 2));
        } else {
            discussViewHolder.binding.cardFive.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(LayoutIds.item_view_discuss_question, recyclerView, false);
        // id tracks the current lookup so the exception below names whichever required child is
        // missing. The root itself is cast to LinearLayout for the binding.
        int id = ViewIds.cvFilter;
        CardView cvFilter = ViewBindings.findChildViewById(itemView, id);
        if (cvFilter != null) {
            LinearLayout linearLayout = (LinearLayout) itemView;
            id = ViewIds.llDiscussQuestion;
            LinearLayout llDiscussQuestion = ViewBindings.findChildViewById(itemView, id);
            if (llDiscussQuestion != null) {
                id = ViewIds.vv;
                View v = ViewBindings.findChildViewById(itemView, id);
                if (v != null) {
                    id = ViewIds.wvQuestion;
                    WebView wvQuestion = ViewBindings.findChildViewById(itemView, id);
                    if (wvQuestion != null) {
                        return new DiscussViewHolder(new WebViewCardBinding(linearLayout, cvFilter, llDiscussQuestion, v, wvQuestion));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
    }
}
