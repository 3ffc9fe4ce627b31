/*
 * Binds one discussion list item's views to typed fields, for creating RecyclerView rows. There is
 * a single layout shape, so getRoot() returns the LinearLayout root directly with no variant
 * switch. inflate() inflates the item against the RecyclerView to get its layout params. It then
 * makes forty-one child lookups in a fixed order inside a labeled block, leaves at the first null
 * and throws with that view's resource name. Fourteen of the found children, plus the root, are
 * handed to the constructor.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.ViewIds;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemDiscussTestBinding implements ViewBinding {
  /**
   * The inflated item's root and the value getRoot() returns; inflate() obtains it by casting the
   * inflated view.
   */
  public final LinearLayout rootView;

  public final ConstraintLayout feedCard;

  public final LinearLayout forumCard;

  /**
   * Field names differ from the IDs they are filled from. For example, answerUserImage comes from
   * ivAnswerUserImage and dotsImage from ivDots; inflate() shows each mapping.
   */
  public final ImageView answerUserImage;

  public final ImageView dotsImage;

  public final LinearLayout allShareLayout;

  public final LinearLayout answerLayout;

  public final LinearLayout upvoteLayout;

  public final TextView answerText;

  public final TextView answerUserName;

  public final TextView questionText;

  public final TextView upvoteText;

  public final View separatorView;

  public final WebView answerWebView;

  public final WebView questionWebView;

  /**
   * Stores each argument in the field of the same name without checking it. inflate() is the path
   * that verifies every required view exists first.
   */
  public ItemDiscussTestBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout feedCard, @NonNull LinearLayout forumCard,
      @NonNull ImageView answerUserImage, @NonNull ImageView dotsImage,
      @NonNull LinearLayout allShareLayout, @NonNull LinearLayout answerLayout,
      @NonNull LinearLayout upvoteLayout, @NonNull TextView answerText,
      @NonNull TextView answerUserName, @NonNull TextView questionText,
      @NonNull TextView upvoteText, @NonNull View separatorView, @NonNull WebView answerWebView,
      @NonNull WebView questionWebView) {
    this.rootView = rootView;
    this.feedCard = feedCard;
    this.forumCard = forumCard;
    this.answerUserImage = answerUserImage;
    this.dotsImage = dotsImage;
    this.allShareLayout = allShareLayout;
    this.answerLayout = answerLayout;
    this.upvoteLayout = upvoteLayout;
    this.answerText = answerText;
    this.answerUserName = answerUserName;
    this.questionText = questionText;
    this.upvoteText = upvoteText;
    this.separatorView = separatorView;
    this.answerWebView = answerWebView;
    this.questionWebView = questionWebView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The field is already a LinearLayout, so it is returned as is with no cast.
    return rootView;
  }

  @NonNull
  public static ItemDiscussTestBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull RecyclerView parent) {
    // Passing the RecyclerView as parent with attachToRoot false lets the inflater build layout
    // params from the parent while leaving the item unattached, since RecyclerView adds item views
    // itself.
    View view = inflater.inflate(com.valmerix.LayoutIds.item_discuss_test, parent, false);
    int id;
    // The labeled block gives one exit for every failed lookup. Each break leaves with id set to
    // the ID just searched, and the code after the block turns that ID into the exception message.
    missingId: {
      id = ViewIds.cvRoot;
      // Like several lookups below, cvRoot is required but not passed to the constructor. Removing
      // this view from the layout would still make inflate() throw.
      CardView cvRoot = ViewBindings.findChildViewById(view, id);
      if (cvRoot == null) {
        break missingId;
      }

      id = ViewIds.feed_card;
      ConstraintLayout feedCard = ViewBindings.findChildViewById(view, id);
      if (feedCard == null) {
        break missingId;
      }

      id = ViewIds.forum_card;
      LinearLayout forumCard = ViewBindings.findChildViewById(view, id);
      if (forumCard == null) {
        break missingId;
      }

      id = ViewIds.ivAnswerUserImage;
      ImageView answerUserImage = ViewBindings.findChildViewById(view, id);
      if (answerUserImage == null) {
        break missingId;
      }

      id = ViewIds.ivCourseImage;
      // The explicit RoundedImageView type makes the generic lookup cast the view. A plain
      // ImageView under this ID would throw ClassCastException, not the missing-ID error.
      RoundedImageView ivCourseImage =
          ViewBindings.findChildViewById(view, id);
      if (ivCourseImage == null) {
        break missingId;
      }

      id = ViewIds.ivDots;
      ImageView dotsImage = ViewBindings.findChildViewById(view, id);
      if (dotsImage == null) {
        break missingId;
      }

      id = ViewIds.llAllShare;
      LinearLayout allShareLayout = ViewBindings.findChildViewById(view, id);
      if (allShareLayout == null) {
        break missingId;
      }

      id = ViewIds.llAnswerButton;
      LinearLayout llAnswerButton = ViewBindings.findChildViewById(view, id);
      if (llAnswerButton == null) {
        break missingId;
      }

      id = ViewIds.llAnswerLayout;
      LinearLayout answerLayout = ViewBindings.findChildViewById(view, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = ViewIds.llButtonLayout;
      LinearLayout llButtonLayout = ViewBindings.findChildViewById(view, id);
      if (llButtonLayout == null) {
        break missingId;
      }

      id = ViewIds.llContentStats;
      LinearLayout llContentStats = ViewBindings.findChildViewById(view, id);
      if (llContentStats == null) {
        break missingId;
      }

      id = ViewIds.llDefaultLayout;
      LinearLayout llDefaultLayout = ViewBindings.findChildViewById(view, id);
      if (llDefaultLayout == null) {
        break missingId;
      }

      id = ViewIds.llSave;
      LinearLayout llSave = ViewBindings.findChildViewById(view, id);
      if (llSave == null) {
        break missingId;
      }

      id = ViewIds.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(view, id);
      if (llShare == null) {
        break missingId;
      }

      id = ViewIds.llShare2;
      LinearLayout llShare2 = ViewBindings.findChildViewById(view, id);
      if (llShare2 == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root that is not a LinearLayout therefore throws
      // ClassCastException only after every earlier lookup has succeeded; a view missing earlier
      // in the sequence is reported first.
      LinearLayout rootView = (LinearLayout) view;
      id = ViewIds.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(view, id);
      if (llTitle == null) {
        break missingId;
      }

      id = ViewIds.llUpvote;
      LinearLayout upvoteLayout = ViewBindings.findChildViewById(view, id);
      if (upvoteLayout == null) {
        break missingId;
      }

      id = ViewIds.llView;
      LinearLayout llView = ViewBindings.findChildViewById(view, id);
      if (llView == null) {
        break missingId;
      }

      id = ViewIds.llVotingLayout;
      LinearLayout llVotingLayout = ViewBindings.findChildViewById(view, id);
      if (llVotingLayout == null) {
        break missingId;
      }

      id = ViewIds.rlImage;
      RelativeLayout rlImage = ViewBindings.findChildViewById(view, id);
      if (rlImage == null) {
        break missingId;
      }

      id = ViewIds.rlVidIcon;
      RelativeLayout rlVidIcon = ViewBindings.findChildViewById(view, id);
      if (rlVidIcon == null) {
        break missingId;
      }

      id = ViewIds.tvAnswer;
      TextView answerText = ViewBindings.findChildViewById(view, id);
      if (answerText == null) {
        break missingId;
      }

      id = ViewIds.tvAnswerCount;
      TextView tvAnswerCount = ViewBindings.findChildViewById(view, id);
      if (tvAnswerCount == null) {
        break missingId;
      }

      id = ViewIds.tvAnswerDate;
      TextView tvAnswerDate = ViewBindings.findChildViewById(view, id);
      if (tvAnswerDate == null) {
        break missingId;
      }

      id = ViewIds.tvAnswerUserName;
      TextView answerUserName = ViewBindings.findChildViewById(view, id);
      if (answerUserName == null) {
        break missingId;
      }

      id = ViewIds.tvContentTitle;
      TextView tvContentTitle = ViewBindings.findChildViewById(view, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = ViewIds.tvContentType;
      TextView tvContentType = ViewBindings.findChildViewById(view, id);
      if (tvContentType == null) {
        break missingId;
      }

      id = ViewIds.tvNameAndDate;
      TextView tvNameAndDate = ViewBindings.findChildViewById(view, id);
      if (tvNameAndDate == null) {
        break missingId;
      }

      id = ViewIds.tvPageCount;
      TextView tvPageCount = ViewBindings.findChildViewById(view, id);
      if (tvPageCount == null) {
        break missingId;
      }

      id = ViewIds.tvQuestion;
      TextView questionText = ViewBindings.findChildViewById(view, id);
      if (questionText == null) {
        break missingId;
      }

      id = ViewIds.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(view, id);
      if (tvSave == null) {
        break missingId;
      }

      id = ViewIds.tvSaved;
      TextView tvSaved = ViewBindings.findChildViewById(view, id);
      if (tvSaved == null) {
        break missingId;
      }

      id = ViewIds.tvSeeMore;
      TextView tvSeeMore = ViewBindings.findChildViewById(view, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = ViewIds.tvSeeMore2;
      TextView tvSeeMore2 = ViewBindings.findChildViewById(view, id);
      if (tvSeeMore2 == null) {
        break missingId;
      }

      id = ViewIds.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(view, id);
      if (tvShare == null) {
        break missingId;
      }

      id = ViewIds.tvShare2;
      TextView tvShare2 = ViewBindings.findChildViewById(view, id);
      if (tvShare2 == null) {
        break missingId;
      }

      id = ViewIds.tvUpvote;
      TextView upvoteText = ViewBindings.findChildViewById(view, id);
      if (upvoteText == null) {
        break missingId;
      }

      id = ViewIds.tvView;
      TextView tvView = ViewBindings.findChildViewById(view, id);
      if (tvView == null) {
        break missingId;
      }

      id = ViewIds.viewSeparator;
      // Typed View, so this lookup involves no cast and accepts a view of any class under
      // viewSeparator.
      View separatorView = ViewBindings.findChildViewById(view, id);
      if (separatorView == null) {
        break missingId;
      }

      id = ViewIds.wvAnswer;
      WebView answerWebView = ViewBindings.findChildViewById(view, id);
      if (answerWebView == null) {
        break missingId;
      }

      id = ViewIds.wvQuestion;
      WebView questionWebView = ViewBindings.findChildViewById(view, id);
      if (questionWebView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several locals differ from their IDs:
      // answerText comes from tvAnswer and upvoteLayout from llUpvote.
      return new ItemDiscussTestBinding(rootView, feedCard, forumCard, answerUserImage,
          dotsImage, allShareLayout, answerLayout, upvoteLayout, answerText, answerUserName,
          questionText, upvoteText, separatorView, answerWebView, questionWebView);
    }
    // Only reached through a break. For example, if every lookup through tvSave succeeds but
    // tvSaved is missing, id is ViewIds.tvSaved and the message names that resource.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
