/*
 * Holds the views of a chat list item and is filled by one of two constructors. The first stores
 * every view it is given and points contentText and viewMoreText at the answer text and the
 * see-more text. The second keeps only the root and the card and looks up the image, content and
 * view-more views by id itself. Both constructors find image beneath the root.
 */
package com.valmerix.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valmerix.R;

public final class GroupChatItemBinding implements ViewBinding {
    public LinearLayout rootView;
    public WebView wvAnswer;
    public ImageView ivUserImage;
    public TextView tvPostDate;
    public TextView tvSeeMore;
    public WebView wvQuestion;
    public View answerSeparator;
    public RoundedImageView ivMainUserImage;
    public LinearLayout llAllShare;
    public LinearLayout llButtonLayout;
    public LinearLayout llGroupChat;
    public CardView mCardView;
    public TextView tvAnswer;
    public TextView tvAnswerCount;
    public TextView tvMainUserName;
    public TextView tvQuestion;
    public TextView tvSeeMore2;
    public TextView tvUserName;
    public View upvoteSeparator;
    public View image;
    public TextView contentText;
    public TextView viewMoreText;

    public GroupChatItemBinding(LinearLayout rootView, View answerSeparator, RoundedImageView ivMainUserImage, ImageView ivUserImage, LinearLayout llAllShare, View p5, LinearLayout llButtonLayout, LinearLayout llGroupChat, CardView mCardView, TextView tvAnswer, TextView tvAnswerCount, TextView tvMainUserName, TextView tvPostDate, TextView tvQuestion, TextView tvSeeMore, TextView tvSeeMore2, TextView tvUserName, View upvoteSeparator, WebView wvAnswer, WebView wvQuestion) {
        this.rootView = rootView;
        this.answerSeparator = answerSeparator;
        this.ivMainUserImage = ivMainUserImage;
        this.ivUserImage = ivUserImage;
        this.llAllShare = llAllShare;
        this.llButtonLayout = llButtonLayout;
        this.llGroupChat = llGroupChat;
        this.mCardView = mCardView;
        this.tvAnswer = tvAnswer;
        this.tvAnswerCount = tvAnswerCount;
        this.tvMainUserName = tvMainUserName;
        this.tvPostDate = tvPostDate;
        this.tvQuestion = tvQuestion;
        this.tvSeeMore = tvSeeMore;
        this.tvSeeMore2 = tvSeeMore2;
        this.tvUserName = tvUserName;
        this.upvoteSeparator = upvoteSeparator;
        this.wvAnswer = wvAnswer;
        this.wvQuestion = wvQuestion;
        // findChildViewById returns null when no descendant has this id, so image may be null, and
        // it is kept as a plain View.
        this.image = ViewBindings.findChildViewById(rootView, R.id.image);
        // contentText and viewMoreText are aliases rather than separate views here: writing
        // through tvAnswer or through contentText changes the same TextView, and the same holds
        // for tvSeeMore and viewMoreText.
        this.contentText = tvAnswer;
        this.viewMoreText = tvSeeMore;
    }

    /**
     * Only rootView, mCardView, image, contentText and viewMoreText are assigned here, so every
     * other field keeps Java's default null after this constructor runs.
     */
    public GroupChatItemBinding(LinearLayout rootView, View p1, View p2, View p3, View p4, CardView mCardView, View p6, View p7, View p8, View p9, View p10, View p11, View p12, View p13, View p14, View p15, View p16, View p17, View p18, View p19) {
        this.rootView = rootView;
        this.mCardView = mCardView;
        this.image = ViewBindings.findChildViewById(rootView, R.id.image);
        // In this path contentText and viewMoreText are found by their own ids, so they are not
        // tied to tvAnswer and tvSeeMore as they are in the other constructor.
        this.contentText = (TextView) ViewBindings.findChildViewById(rootView, R.id.contentText);
        this.viewMoreText = (TextView) ViewBindings.findChildViewById(rootView, R.id.viewMoreText);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
