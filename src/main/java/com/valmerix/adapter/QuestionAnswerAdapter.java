/*
 * Shows ContentItem rows in a RecyclerView. Type 3 items show an answer together with the question
 * it replies to, and type 1 items show a question with its asker and time. Text that holds image,
 * subscript or superscript tags is wrapped in an HTML page with an asset stylesheet and the theme
 * colours, then loaded into a WebView; other text goes through fromHtml into a TextView.
 * onCreateViewHolder builds the binding by hand, and onBindViewHolder fills it and attaches touch,
 * click and layout listeners that share the expand flags kept in QuestionViewHolder.
 */
package com.valmerix.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;
import com.valmerix.databinding.GroupChatItemBinding;
import com.valmerix.datamodels.ContentItem;
import com.valmerix.util.CircleImageTransform;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.DateFormatUtil;
import com.valmerix.util.ViewUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public final class QuestionAnswerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list, read on every bind; a null list counts as empty in getItemCount.
     */
    public final ArrayList<ContentItem> items;
    public final int displayMode;
    public final Activity activity;
    /**
     * CSS colour strings are built once from resources and placed into each generated HTML page,
     * so WebView text and background follow the app colours.
     */
    public final String blackHex;
    public final String backgroundHex;
    /**
     * When true, type 1 rows show the generic question label and hide the photo, instead of the
     * asker's name, date and image.
     */
    public final boolean showQuestionOnly;
    public long lastTouchTime;

    /**
     * The list is kept by reference, so changes made to it elsewhere appear only after the adapter
     * is notified.
     */
    public QuestionAnswerAdapter(FragmentActivity requireActivity, ArrayList<ContentItem> groupChatList, int displayMode, boolean isFromDashboard) {
        this.displayMode = displayMode;

        this.activity = requireActivity;
        this.showQuestionOnly = isFromDashboard;
        this.items = groupChatList;

        // Masking with 0xffffff drops the alpha byte, so 0xFF123456 becomes "123456". toHexString
        // also drops leading zeros, so an RGB value of zero gives "#0"; bind later rewrites "#0;"
        // to "#000;" in the page.
        final String blackColor = Integer.toHexString(ContextCompat.getColor(requireActivity, R.color.pure_black) & 0xffffff);
        this.blackHex = "#" + blackColor;

        final String screenBgWhiteColor = Integer.toHexString(ContextCompat.getColor(requireActivity, R.color.screen_bg_white) & 0xffffff);
        this.backgroundHex = "#" + screenBgWhiteColor;
    }

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates QuestionViewHolder.
        final QuestionViewHolder questionHolder = ((QuestionViewHolder) holder);
        // Holders are recycled, so both expand states and both click permissions are reset before
        // the new row is filled.
        questionHolder.canClickAnswer = true;
        questionHolder.isAnswerExpanded = false;

        questionHolder.canClickQuestion = true;
        questionHolder.isQuestionExpanded = false;

        // The item is chosen by the holder's current adapter position, not by the position
        // argument.
        final ContentItem model = items.get(questionHolder.getAdapterPosition());
        final GroupChatItemBinding binding = questionHolder.binding;
        // The share and button rows are hidden for every item type.
        binding.llAllShare.setVisibility(View.GONE);
        binding.llButtonLayout.setVisibility(View.GONE);

        int questionType = model.getType();
        final RoundedImageView ivMainUserImage = binding.ivMainUserImage;
        final TextView tvMainUserName = binding.tvMainUserName;
        final TextView tvQuestion = binding.tvQuestion;
        final WebView wvQuestion = binding.wvQuestion;
        final TextView tvAnswer = binding.tvAnswer;
        final WebView wvAnswer = binding.wvAnswer;
        final View answerSeparator = binding.answerSeparator;
        final View upvoteSeparator = binding.upvoteSeparator;
        final View questionSeeMore = binding.tvSeeMore2;

        // Only types 1 and 3 have cases. For any other type, the text, web and separator views
        // keep whatever state the previous row left on this holder.
        switch (questionType) {
            // Answer row: the answer's author fills the secondary user line, while the main header
            // shows only the question label, with no photo.
            case 3: {
                if (!TextUtils.isEmpty(model.getUserImage())) {
                    // Spaces in the image URL become "+" before loading. The placeholder shows
                    // until Picasso delivers the circle-cropped image.
                    com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.get().load(model.getUserImage().replace(" ", "+"));
                    request.placeholder(R.mipmap.user_icon_placeholder);
                    request.transform(new CircleImageTransform(0));
                    request.into(binding.ivUserImage, null);
                } else {
                    binding.ivUserImage.setImageResource(R.mipmap.user_icon_placeholder);
                }

                String userName = CommonUtil.Companion.formatUserName(activity, model.getUserName());
                binding.tvUserName.setText(userName);

                tvMainUserName.setText(R.string.question);
                ivMainUserImage.setVisibility(View.GONE);

                // If getRelativeTime returns null, the formatted absolute date is used, so the
                // text reads "answered on <date>" instead of "answered <relative time>".
                String modelDate = DateFormatUtil.getRelativeTime(model.getDate());
                if (modelDate != null)
                    binding.tvPostDate.setText("answered " + DateFormatUtil.getRelativeTime(model.getDate()));
                else
                    binding.tvPostDate.setText("answered on " + DateFormatUtil.formatDate(model.getDate()));

                // With empty answer text both answer views are hidden.
                if (!TextUtils.isEmpty(model.getAnswer())) {
                    // Only answers with img, sub or sup tags go to the WebView; any other HTML is
                    // flattened into the TextView.
                    if (model.getAnswer().contains("<img") || model.getAnswer().contains("<sub") || model.getAnswer().contains("<sup")) {
                        // Each uploaded-image class and each img tag gets max-width 100%, so
                        // pictures shrink to the WebView's width.
                        String htmlBody = model.getAnswer()
                                .replace("class=\"uploadedImage\"", "style=\"max-width: 100%\"")
                                .replace("<img src", "<img style=\"max-width: 100%\" src")
                                .replaceAll("\"", "\"");
                        wvAnswer.setWebViewClient(new SolutionWebViewClient(QuestionAnswerAdapter.this));
                        tvAnswer.setVisibility(View.GONE);
                        wvAnswer.setVisibility(View.VISIBLE);
                        // The recycled WebView first loads a blank page, which drops the previous
                        // row's content before the new page loads.
                        wvAnswer.loadUrl("about:blank");

                        // The page links solution.css, which the asset base URL below resolves
                        // inside the app's assets folder. It also sets the body text and
                        // background colours from the adapter's hex strings and removes body
                        // margin and padding.
                        final String html = "<link rel='stylesheet' type='text/css' href='solution.css' /><style> body {color: "
                                + blackHex + "; background-color: " + backgroundHex + ";}</style> <body style='margin: 0; padding: 0'>"
                                + htmlBody + "</body>";
                        // Example: if the black colour's RGB part is zero, the style reads "color:
                        // #0;", and the replace turns it into "color: #000;".
                        binding.wvAnswer.loadDataWithBaseURL("file:///android_asset/", html.replace("#0;", "#000;"), "text/html; charset=utf-8", "UTF-8", "");
                    } else {
                        tvAnswer.setVisibility(View.VISIBLE);
                        wvAnswer.setVisibility(View.GONE);
                        // fromHtml turns tags and entities into plain text, and the string is then
                        // passed through ViewUtil.formatText.
                        CharSequence answerText = CommonUtil.Companion.fromHtml(model.getAnswer()).toString();
                        tvAnswer.setText(ViewUtil.formatText(answerText.toString()));
                        // LinkMovementMethod makes any link spans in the set text respond to taps.
                        tvAnswer.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                } else {
                    tvAnswer.setVisibility(View.GONE);
                    wvAnswer.setVisibility(View.GONE);
                }

                // Answer rows show both separators; question rows hide both.
                upvoteSeparator.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(model.getQuestion())) {
                    // On the question side only img tags switch to the WebView; sub and sup tags
                    // stay in the TextView, unlike on the answer side.
                    if (model.getQuestion().contains("<img")) {
                        String htmlBody = model.getQuestion()
                                .replace("class=\"uploadedImage\"", "style=\"max-width: 100%\"")
                                .replace("<img src", "<img style=\"max-width: 100%\" src")
                                .replaceAll("\"", "\"");

                        // The exact declaration "width: calc(100% - 55px);" is removed from the
                        // question HTML; the contains check skips the replace when no calc
                        // appears.
                        if (htmlBody.contains("calc"))
                            htmlBody = htmlBody.replace("width: calc(100% - 55px);", "");

                        // The question WebView gets its own client and is blanked before loading,
                        // just as the answer WebView is.
                        wvQuestion.setWebViewClient(new QuestionWebViewClient(QuestionAnswerAdapter.this));
                        wvQuestion.loadUrl("about:blank");

                        final String html = "<link rel='stylesheet' type='text/css' href='solution.css' /><style> body {color: "
                                + blackHex + "; background-color: " + backgroundHex + ";}</style> <body style='margin: 0; padding: 0'>"
                                + htmlBody + "</body>";
                        binding.wvQuestion.loadDataWithBaseURL("file:///android_asset/", html.replace("#0;", "#000;"), "text/html; charset=utf-8", "UTF-8", "");

                        wvQuestion.setVisibility(View.VISIBLE);
                        tvQuestion.setVisibility(View.GONE);
                    } else {
                        // The regex removes opening and closing div tags, so "<div
                        // class=\"q\">Why?</div>" becomes "Why?". After fromHtml, each pair of
                        // newlines is merged into one.
                        tvQuestion.setText(CommonUtil.Companion.fromHtml(model.getQuestion().replaceAll("</*div.*?>", "")).toString().replaceAll("\n\n", "\n"));
                        tvQuestion.setMovementMethod(LinkMovementMethod.getInstance());
                        tvQuestion.setVisibility(View.VISIBLE);
                        wvQuestion.setVisibility(View.GONE);
                    }
                } else {
                    tvQuestion.setVisibility(View.GONE);
                    wvQuestion.setVisibility(View.GONE);
                }

                answerSeparator.setVisibility(View.VISIBLE);
                break;
            }
            // Question row: the question text goes into the answer views, tvQuestion is hidden,
            // and both separators and the question's see-more link are hidden.
            case 1:
                // The asker header is built only when the list is not in question-only mode.
                if (!showQuestionOnly) {
                    String userName = "";
                    if (!TextUtils.isEmpty(model.getUserName())) {
                        // Builds an HTML header from the name in blackHex, the bullet string
                        // shrunk by three nested small tags, and the word "asked". With an empty
                        // user name the header keeps only the time part.
                        userName = "<font color='" + blackHex + "'>"
                                + CommonUtil.Companion.formatUserName(activity, model.getUserName()) + "</font> <small><small><small>"
                                + activity.getString(R.string.bullet) + "</small></small></small> asked";
                    }

                    // An empty date adds no time. Otherwise the relative time is appended, or " on
                    // <date>" when getRelativeTime returns null.
                    if (!TextUtils.isEmpty(model.getDate()))
                        if (DateFormatUtil.getRelativeTime(model.getDate()) != null)
                            userName += " " + DateFormatUtil.getRelativeTime(model.getDate());
                        else
                            userName += " on " + DateFormatUtil.formatDate(model.getDate());

                    tvMainUserName.setText(CommonUtil.Companion.fromHtml(userName));

                    if (!TextUtils.isEmpty(model.getUserImage())) {
                        com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.get().load(model.getUserImage().replace(" ", "+"));
                        request.placeholder(R.mipmap.user_icon_placeholder);
                        request.transform(new CircleImageTransform(0));
                        request.into(ivMainUserImage, null);
                    } else {
                        // Cancelling any pending Picasso load keeps an earlier row's image from
                        // replacing the placeholder after the view is recycled.
                        com.squareup.picasso.Picasso.get().cancelRequest(ivMainUserImage);
                        ivMainUserImage.setImageResource(R.mipmap.user_icon_placeholder);
                    }
                    ivMainUserImage.setVisibility(View.VISIBLE);
                } else {
                    tvMainUserName.setText(R.string.question);
                    ivMainUserImage.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(model.getQuestion())) {
                    // This uses the same tag test as type 3 answers. The img replace here matches
                    // "<img ", so tags whose first attribute is not src also get the width limit.
                    if (model.getQuestion().contains("<img") || model.getQuestion().contains("<sub") || model.getQuestion().contains("<sup")) {
                        String htmlBody = model.getQuestion()
                                .replace("class=\"uploadedImage\"", "style=\"max-width: 100%\"")
                                .replace("<img ", "<img style=\"max-width: 100%\" ")
                                .replaceAll("\"", "\"");
                        // These rows use AnswerWebViewClient, not the SolutionWebViewClient used
                        // for type 3 answers.
                        wvAnswer.setWebViewClient(new AnswerWebViewClient(QuestionAnswerAdapter.this));
                        tvAnswer.setVisibility(View.GONE);
                        wvAnswer.setVisibility(View.VISIBLE);
                        wvAnswer.loadUrl("about:blank");

                        final String html = "<link rel='stylesheet' type='text/css' href='solution.css' /><style> body {color: "
                                + blackHex + "; background-color: " + backgroundHex + ";}</style> <body style='margin: 0; padding: 0'>"
                                + htmlBody + "</body>";
                        binding.wvAnswer.loadDataWithBaseURL("file:///android_asset/", html.replace("#0;", "#000;"), "text/html; charset=utf-8", "UTF-8", "");
                    } else {
                        tvAnswer.setVisibility(View.VISIBLE);
                        wvAnswer.setVisibility(View.GONE);
                        CharSequence answerText = CommonUtil.Companion.fromHtml(model.getQuestion()).toString();
                        tvAnswer.setText(ViewUtil.formatText(answerText.toString()));
                        tvAnswer.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                } else {
                    tvAnswer.setVisibility(View.GONE);
                    wvAnswer.setVisibility(View.GONE);
                }

                tvQuestion.setVisibility(View.GONE);

                upvoteSeparator.setVisibility(View.GONE);
                answerSeparator.setVisibility(View.GONE);
                questionSeeMore.setVisibility(View.GONE);
                break;
        }

        final TextView tvAnswerCount = binding.tvAnswerCount;
        // An empty or "0" count hides the label. Otherwise the string is parsed: a count of 1
        // hides the label, and a count above 1 shows it, for example "3 answers".
        if (!TextUtils.isEmpty(model.getAnswerCount()) && !model.getAnswerCount().equalsIgnoreCase("0")) {
            int answerCount = Integer.parseInt(model.getAnswerCount());
            if (answerCount == 1)
                tvAnswerCount.setVisibility(View.GONE);
            else if (answerCount > 1) {
                tvAnswerCount.setVisibility(View.VISIBLE);
                tvAnswerCount.setText(answerCount + " answers");
            }
        } else {
            tvAnswerCount.setVisibility(View.GONE);
        }

        // Listeners are attached on every bind and hold the current holder, so they read and
        // update this row's expand flags.
        wvAnswer.setOnTouchListener(new AnswerWebTouchListener(QuestionAnswerAdapter.this, questionHolder));
        tvAnswer.setOnClickListener(new AnswerExpandClickListener(questionHolder));

        wvQuestion.setOnTouchListener(new QuestionWebTouchListener(QuestionAnswerAdapter.this, questionHolder));
        tvQuestion.setOnClickListener(new QuestionExpandClickListener(questionHolder));

        // A tap on the row body hands the current model to SaveMessageClickListener.
        binding.llGroupChat.setOnClickListener(new SaveMessageClickListener(QuestionAnswerAdapter.this, model));

        // This check depends on the switch above having set tvAnswer's visibility. The layout
        // listener and see-more link are wired only when the answer sits in the TextView;
        // otherwise the link is hidden.
        if (tvAnswer.getVisibility() == View.VISIBLE) {
            tvAnswer.getViewTreeObserver().addOnGlobalLayoutListener(new CollapseLayoutListener(questionHolder));
            binding.tvSeeMore.setOnClickListener(new AnswerSeeMoreClickListener(questionHolder));
        } else {
            binding.tvSeeMore.setVisibility(View.GONE);
        }

        // The question's see-more link applies only to type 3 rows whose question ended up in the
        // TextView.
        if (model.getType() == 3 && !TextUtils.isEmpty(model.getQuestion()) && tvQuestion.getVisibility() == View.VISIBLE) {
            tvQuestion.getViewTreeObserver().addOnGlobalLayoutListener(new QuestionLayoutListener(questionHolder));
            questionSeeMore.setOnClickListener(new QuestionSeeMoreClickListener(questionHolder));
        } else {
            questionSeeMore.setVisibility(View.GONE);
        }

        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        // Each card gets 8dp side margins and 5dp top and bottom margins, replacing its previous
        // layout params.
        layoutParams.setMargins(ViewUtil.dpToPx(8), ViewUtil.dpToPx(5), ViewUtil.dpToPx(8), ViewUtil.dpToPx(5));
        binding.mCardView.setLayoutParams(layoutParams);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated against the parent without being attached, so the parent's layout
        // params apply and RecyclerView adds the view itself.
        View rootView = LayoutInflater.from(activity).inflate(R.layout.item_view_group_chat2, parent, false);
        // Each required child is looked up in turn, and testId always holds the id being checked.
        // When a lookup returns null, the exception below names that view.
        int testId = R.id.answerSeparator;
        View answerSeparator = ViewBindings.findChildViewById(rootView, testId);
        if (answerSeparator != null) {
            testId = R.id.ivMainUserImage;
            RoundedImageView ivMainUserImage = ViewBindings.findChildViewById(rootView, testId);
            if (ivMainUserImage != null) {
                testId = R.id.ivUserImage;
                ImageView ivUserImage = ViewBindings.findChildViewById(rootView, testId);
                if (ivUserImage != null) {
                    testId = R.id.llAllShare;
                    LinearLayout llAllShare = ViewBindings.findChildViewById(rootView, testId);
                    if (llAllShare != null) {
                        testId = R.id.llAnswerButton;
                        LinearLayout llAnswerButton = ViewBindings.findChildViewById(rootView, testId);
                        if (llAnswerButton != null) {
                            testId = R.id.llAnswerUserLayout;
                            LinearLayout llAnswerUserLayout = ViewBindings.findChildViewById(rootView, testId);
                            if (llAnswerUserLayout != null) {
                                testId = R.id.llAskedBy;
                                LinearLayout llAskedBy = ViewBindings.findChildViewById(rootView, testId);
                                if (llAskedBy != null) {
                                    testId = R.id.llButtonLayout;
                                    LinearLayout llButtonLayout = ViewBindings.findChildViewById(rootView, testId);
                                    if (llButtonLayout != null) {
                                        testId = R.id.llGroupChat;
                                        LinearLayout llGroupChat = ViewBindings.findChildViewById(rootView, testId);
                                        if (llGroupChat != null) {
                                            testId = R.id.llShare;
                                            LinearLayout llShare = ViewBindings.findChildViewById(rootView, testId);
                                            if (llShare != null) {
                                                testId = R.id.llUpvote;
                                                LinearLayout llUpvote = ViewBindings.findChildViewById(rootView, testId);
                                                if (llUpvote != null) {
                                                    testId = R.id.mCardView;
                                                    CardView mCardView = ViewBindings.findChildViewById(rootView, testId);
                                                    if (mCardView != null) {
                                                        testId = R.id.tvAnswer;
                                                        TextView tvAnswer = ViewBindings.findChildViewById(rootView, testId);
                                                        if (tvAnswer != null) {
                                                            testId = R.id.tvAnswerCount;
                                                            TextView tvAnswerCount = ViewBindings.findChildViewById(rootView, testId);
                                                            if (tvAnswerCount != null) {
                                                                testId = R.id.tvMainUserName;
                                                                TextView tvMainUserName = ViewBindings.findChildViewById(rootView, testId);
                                                                if (tvMainUserName != null) {
                                                                    testId = R.id.tvPostDate;
                                                                    TextView tvPostDate = ViewBindings.findChildViewById(rootView, testId);
                                                                    if (tvPostDate != null) {
                                                                        testId = R.id.tvQuestion;
                                                                        TextView tvQuestion = ViewBindings.findChildViewById(rootView, testId);
                                                                        if (tvQuestion != null) {
                                                                            testId = R.id.tvSeeMore;
                                                                            TextView tvSeeMore = ViewBindings.findChildViewById(rootView, testId);
                                                                            if (tvSeeMore != null) {
                                                                                testId = R.id.tvSeeMore2;
                                                                                TextView tvSeeMore2 = ViewBindings.findChildViewById(rootView, testId);
                                                                                if (tvSeeMore2 != null) {
                                                                                    testId = R.id.tvShare;
                                                                                    TextView tvShare = ViewBindings.findChildViewById(rootView, testId);
                                                                                    if (tvShare != null) {
                                                                                        testId = R.id.tvUpvote;
                                                                                        TextView tvUpvote = ViewBindings.findChildViewById(rootView, testId);
                                                                                        if (tvUpvote != null) {
                                                                                            testId = R.id.tvUserName;
                                                                                            TextView tvUserName = ViewBindings.findChildViewById(rootView, testId);
                                                                                            if (tvUserName != null) {
                                                                                                testId = R.id.upvoteSeparator;
                                                                                                View upvoteSeparator = ViewBindings.findChildViewById(rootView, testId);
                                                                                                if (upvoteSeparator != null) {
                                                                                                    testId = R.id.wvAnswer;
                                                                                                    WebView wvAnswer = ViewBindings.findChildViewById(rootView, testId);
                                                                                                    if (wvAnswer != null) {
                                                                                                        testId = R.id.wvQuestion;
                                                                                                        WebView wvQuestion = ViewBindings.findChildViewById(rootView, testId);
                                                                                                        if (wvQuestion != null) {
                                                                                                            // The root is cast to LinearLayout, so the layout's
                                                                                                            // root element must be one.
                                                                                                            GroupChatItemBinding binding = new GroupChatItemBinding((LinearLayout) rootView,
                                                                                                                    answerSeparator,
                                                                                                                    ivMainUserImage,
                                                                                                                    ivUserImage,
                                                                                                                    llAllShare,
                                                                                                                    llAnswerUserLayout,
                                                                                                                    llButtonLayout,
                                                                                                                    llGroupChat,
                                                                                                                    mCardView,
                                                                                                                    tvAnswer,
                                                                                                                    tvAnswerCount,
                                                                                                                    tvMainUserName,
                                                                                                                    tvPostDate,
                                                                                                                    tvQuestion,
                                                                                                                    tvSeeMore,
                                                                                                                    tvSeeMore2,
                                                                                                                    tvUserName,
                                                                                                                    upvoteSeparator,
                                                                                                                    wvAnswer,
                                                                                                                    wvQuestion);
                                                                                                            return new QuestionViewHolder(binding);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; the message gives the resource name of the
        // first missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(testId)));
    }

    /**
     * Holds the binding and the expand state of one row. The holder is passed to the click and
     * layout listeners created in onBindViewHolder.
     */
    public static final class QuestionViewHolder extends RecyclerView.ViewHolder {
        public final GroupChatItemBinding binding;
        public boolean isAnswerExpanded;
        public boolean canClickAnswer;
        public boolean isQuestionExpanded;
        public boolean canClickQuestion;

        public QuestionViewHolder(GroupChatItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
