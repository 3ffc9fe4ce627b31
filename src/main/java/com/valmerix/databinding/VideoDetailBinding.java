/*
 * Binds an inflated video-detail layout to typed view references. The static bind looks up each
 * required child under a NestedScrollView root by its ViewIds id. It also looks up a feedback
 * sub-layout's children inside the playStoreRate view and builds a FeedbackBinding from them.
 * Everything is then passed, in a fixed positional order, to the constructor, which stores it and
 * separately resolves an optional rating block through DocRatingBinding.bindOrNull. If any
 * required view is missing, bind throws a NullPointerException naming that resource, so callers
 * get either a fully populated binding or an exception; getRoot hands back the scroll view.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.ViewIds;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Instances are immutable holders: every field is final and assigned once in the constructor, so a
 * binding reflects the view tree as it stood when bind ran and never looks views up again.
 */
public final class VideoDetailBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Root returned by getRoot. bind casts its argument to NestedScrollView before passing it here,
   * so a root of any other type fails with a ClassCastException before a binding exists.
   */
  public final NestedScrollView rootView;

  /**
   * Comes from the clOtherOp id, the first lookup in bind, so a missing clOtherOp is the first
   * absence reported even if others are also absent.
   */
  public final ConstraintLayout contentLayout;

  public final CardView aboutTextCard;

  public final CardView timelineCard;

  public final CardView upNextCard;

  public final CardView viewMoreOthersCard;

  public final ImageView addToCalIcon;

  public final ImageView arrowIcon;

  public final ImageView askIcon;

  public final ImageView askVideoIcon;

  public final ImageView backToCourseVideoIcon;

  public final ImageView bookmarkIcon;

  public final ImageView downloadIcon;

  public final ImageView needIcon;

  public final ImageView needVideoIcon;

  public final ImageView rateIcon;

  public final ImageView referAndEarnIcon;

  public final ImageView reportIcon;

  public final ImageView report2Icon;

  public final ImageView saveIcon;

  public final ImageView saveVideoIcon;

  public final ImageView shareIcon;

  public final ImageView share1Icon;

  public final ImageView switchPlayerIcon;

  public final RoundedImageView textUserImage;

  public final ImageView timelineIcon;

  public final ImageView unlockIcon;

  public final LinearLayout addToCalLayout;

  public final LinearLayout askLayout;

  public final LinearLayout askVideoLayout;

  public final LinearLayout authorDataLayout;

  public final LinearLayout authorDetailLayout;

  public final LinearLayout bookmarkLayout;

  public final LinearLayout disclaimerLayout;

  public final LinearLayout downloadLayout;

  /**
   * Typed as ConstraintLayout although its id (llPremiumPrice) follows the ll prefix the
   * LinearLayout fields use; bind's local and this field must keep the same type or the generic
   * findChildViewById call fails with a ClassCastException.
   */
  public final ConstraintLayout premiumPriceLayout;

  public final LinearLayout referAndEarnLayout;

  public final LinearLayout remainingOtherOptionsLayout;

  public final LinearLayout reportLayout;

  public final LinearLayout saveLayout;

  public final LinearLayout shareWithFriendsLayout;

  public final LinearLayout timelineLayout;

  public final LinearLayout unlockAllLayout;

  /**
   * Not looked up directly by id; bind assembles it from children found inside the playStoreRate
   * view, so it exists only when every one of those children was found.
   */
  public final FeedbackBinding feedbackBinding;

  /**
   * Only checked for presence in bind; this class sets no adapter or layout manager on either
   * list.
   */
  public final RecyclerView upNextList;

  public final RecyclerView videoTimelineList;

  public final TextView bookmarkText;

  public final TextView perMonthPriceText;

  public final TextView rateText;

  public final TextView referAndEarnText;

  public final TextView saveText;

  public final TextView textRatingText;

  public final TextView textUserNameText;

  public final TextView textViewsText;

  public final TextView timelineText;

  public final TextView unlockAllText;

  public final TextView upNextText;

  /**
   * Bound to tvViewMoreTimeline, which is a different id from the separately checked tvTimeLine
   * and tvTimeline ids.
   */
  public final TextView viewMoreTimelineText;

  public final View vv1View;

  public final View vvarcView;

  /** The document's rating block (doc_rating), null where the layout has none. */
  public final DocRatingBinding layoutRating;
  /**
   * Holds the same object as layoutRating, not a separate binding, so both fields are null
   * together and any change made through one is visible through the other.
   */
  public final DocRatingBinding feedbackView;
  /**
   * The three view fields below are read from layoutRating when it is non-null and are null
   * otherwise, so each one must be null-checked before use.
   */
  public final View ratingView;
  public final View actionView;
  public final View optionView;

  /**
   * Takes every required view positionally and does no null checks of its own; bind is the path
   * that guarantees non-null arguments. A caller invoking this directly with nulls gets a binding
   * whose fields are null without any error.
   */
  public VideoDetailBinding(NestedScrollView rootView, ConstraintLayout contentLayout,
      CardView aboutTextCard, CardView timelineCard, CardView upNextCard,
      CardView viewMoreOthersCard, ImageView addToCalIcon, ImageView arrowIcon, ImageView askIcon,
      ImageView askVideoIcon, ImageView backToCourseVideoIcon, ImageView bookmarkIcon,
      ImageView downloadIcon, ImageView needIcon, ImageView needVideoIcon, ImageView rateIcon,
      ImageView referAndEarnIcon, ImageView reportIcon, ImageView report2Icon, ImageView saveIcon,
      ImageView saveVideoIcon, ImageView shareIcon, ImageView share1Icon,
      ImageView switchPlayerIcon, RoundedImageView textUserImage, ImageView timelineIcon,
      ImageView unlockIcon, LinearLayout addToCalLayout, LinearLayout askLayout,
      LinearLayout askVideoLayout, LinearLayout authorDataLayout, LinearLayout authorDetailLayout,
      LinearLayout bookmarkLayout, LinearLayout disclaimerLayout, LinearLayout downloadLayout,
      ConstraintLayout premiumPriceLayout, LinearLayout referAndEarnLayout,
      LinearLayout remainingOtherOptionsLayout, LinearLayout reportLayout, LinearLayout saveLayout,
      LinearLayout shareWithFriendsLayout, LinearLayout timelineLayout,
      LinearLayout unlockAllLayout, FeedbackBinding feedbackBinding, RecyclerView upNextList,
      RecyclerView videoTimelineList, TextView bookmarkText, TextView perMonthPriceText,
      TextView rateText, TextView referAndEarnText, TextView saveText, TextView textRatingText,
      TextView textUserNameText, TextView textViewsText, TextView timelineText,
      TextView unlockAllText, TextView upNextText, TextView viewMoreTimelineText, View vv1View,
      View vvarcView) {
    this.rootView = rootView;
    // Searches the whole tree under the root parameter, not only direct children. The result goes
    // straight to bindOrNull, so a layout without this id leaves the rating-related fields null
    // instead of making construction fail.
    this.layoutRating = DocRatingBinding.bindOrNull(rootView.findViewById(com.valmerix.R.id.layoutRating));
    // Aliases the rating binding rather than creating a second one, which keeps the two fields
    // consistent without another lookup.
    this.feedbackView = layoutRating;
    // Each of these three reads is guarded by the same null check, because bindOrNull can return
    // null and dereferencing it would throw during construction.
    this.ratingView = layoutRating == null ? null : layoutRating.rootView;
    this.actionView = layoutRating == null ? null : layoutRating.tvRateAction;
    this.optionView = layoutRating == null ? null : layoutRating.tvMoreOptions;
    // The remaining assignments copy each parameter into the field of the same name; the argument
    // order in bind's constructor call must match this parameter list exactly.
    this.contentLayout = contentLayout;
    this.aboutTextCard = aboutTextCard;
    this.timelineCard = timelineCard;
    this.upNextCard = upNextCard;
    this.viewMoreOthersCard = viewMoreOthersCard;
    this.addToCalIcon = addToCalIcon;
    this.arrowIcon = arrowIcon;
    this.askIcon = askIcon;
    this.askVideoIcon = askVideoIcon;
    this.backToCourseVideoIcon = backToCourseVideoIcon;
    this.bookmarkIcon = bookmarkIcon;
    this.downloadIcon = downloadIcon;
    this.needIcon = needIcon;
    this.needVideoIcon = needVideoIcon;
    this.rateIcon = rateIcon;
    this.referAndEarnIcon = referAndEarnIcon;
    this.reportIcon = reportIcon;
    this.report2Icon = report2Icon;
    this.saveIcon = saveIcon;
    this.saveVideoIcon = saveVideoIcon;
    this.shareIcon = shareIcon;
    this.share1Icon = share1Icon;
    this.switchPlayerIcon = switchPlayerIcon;
    this.textUserImage = textUserImage;
    this.timelineIcon = timelineIcon;
    this.unlockIcon = unlockIcon;
    this.addToCalLayout = addToCalLayout;
    this.askLayout = askLayout;
    this.askVideoLayout = askVideoLayout;
    this.authorDataLayout = authorDataLayout;
    this.authorDetailLayout = authorDetailLayout;
    this.bookmarkLayout = bookmarkLayout;
    this.disclaimerLayout = disclaimerLayout;
    this.downloadLayout = downloadLayout;
    this.premiumPriceLayout = premiumPriceLayout;
    this.referAndEarnLayout = referAndEarnLayout;
    this.remainingOtherOptionsLayout = remainingOtherOptionsLayout;
    this.reportLayout = reportLayout;
    this.saveLayout = saveLayout;
    this.shareWithFriendsLayout = shareWithFriendsLayout;
    this.timelineLayout = timelineLayout;
    this.unlockAllLayout = unlockAllLayout;
    this.feedbackBinding = feedbackBinding;
    this.upNextList = upNextList;
    this.videoTimelineList = videoTimelineList;
    this.bookmarkText = bookmarkText;
    this.perMonthPriceText = perMonthPriceText;
    this.rateText = rateText;
    this.referAndEarnText = referAndEarnText;
    this.saveText = saveText;
    this.textRatingText = textRatingText;
    this.textUserNameText = textUserNameText;
    this.textViewsText = textViewsText;
    this.timelineText = timelineText;
    this.unlockAllText = unlockAllText;
    this.upNextText = upNextText;
    this.viewMoreTimelineText = viewMoreTimelineText;
    this.vv1View = vv1View;
    this.vvarcView = vvarcView;
  }

  /**
   * Satisfies the ViewBinding contract, so generic code holding a ViewBinding can reach the scroll
   * view without knowing this concrete type.
   */
  @Override
  public final View getRoot() {
    // Returns the same NestedScrollView instance stored at construction, never a copy or a
    // looked-up view.
    return rootView;
  }

  // Looks up every required child view; a missing one throws with its resource name.
  public static VideoDetailBinding bind(View rootView) {
    // Always holds the id of the most recent root-level lookup, so when a check breaks out, the
    // code after the labelled block can name exactly the view that was absent.
    int id;
    // Any break to this label skips the rest of the block and falls through to the code after it,
    // which turns the last id tried into an exception; only the return at the end of the block
    // avoids that throw.
    missingId: {
      // Assigning id before each lookup is what keeps error reporting precise; if an assignment
      // were dropped, a failure would be reported under the previous view's name.
      id = ViewIds.clOtherOp;
      // findChildViewById returns the first view with this id among the root's descendants, so the
      // assignment to a typed local relies on that view having the declared type.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.cvAboutText;
      CardView aboutTextCard = ViewBindings.findChildViewById(rootView, id);
      if (aboutTextCard == null) {
        break missingId;
      }

      id = ViewIds.cvTimeLine;
      CardView timelineCard = ViewBindings.findChildViewById(rootView, id);
      if (timelineCard == null) {
        break missingId;
      }

      id = ViewIds.cvViewAllUpNext;
      CardView upNextCard = ViewBindings.findChildViewById(rootView, id);
      if (upNextCard == null) {
        break missingId;
      }

      id = ViewIds.cvViewMoreOthers;
      CardView viewMoreOthersCard = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreOthersCard == null) {
        break missingId;
      }

      id = ViewIds.ivAddToCal;
      ImageView addToCalIcon = ViewBindings.findChildViewById(rootView, id);
      if (addToCalIcon == null) {
        break missingId;
      }

      id = ViewIds.ivArr;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = ViewIds.ivAsk;
      ImageView askIcon = ViewBindings.findChildViewById(rootView, id);
      if (askIcon == null) {
        break missingId;
      }

      id = ViewIds.ivAskVideo;
      ImageView askVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (askVideoIcon == null) {
        break missingId;
      }

      id = ViewIds.ivBackToCourseVideo;
      ImageView backToCourseVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (backToCourseVideoIcon == null) {
        break missingId;
      }

      id = ViewIds.ivBookmark;
      ImageView bookmarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkIcon == null) {
        break missingId;
      }

      id = ViewIds.ivDownload;
      ImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = ViewIds.ivNeed;
      ImageView needIcon = ViewBindings.findChildViewById(rootView, id);
      if (needIcon == null) {
        break missingId;
      }

      id = ViewIds.ivNeedVideo;
      ImageView needVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (needVideoIcon == null) {
        break missingId;
      }

      id = ViewIds.ivRate;
      ImageView rateIcon = ViewBindings.findChildViewById(rootView, id);
      if (rateIcon == null) {
        break missingId;
      }

      id = ViewIds.ivReferAndEarn;
      ImageView referAndEarnIcon = ViewBindings.findChildViewById(rootView, id);
      if (referAndEarnIcon == null) {
        break missingId;
      }

      id = ViewIds.ivReport;
      ImageView reportIcon = ViewBindings.findChildViewById(rootView, id);
      if (reportIcon == null) {
        break missingId;
      }

      id = ViewIds.ivReport2;
      ImageView report2Icon = ViewBindings.findChildViewById(rootView, id);
      if (report2Icon == null) {
        break missingId;
      }

      id = ViewIds.ivSave;
      ImageView saveIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveIcon == null) {
        break missingId;
      }

      id = ViewIds.ivSaveVideo;
      ImageView saveVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveVideoIcon == null) {
        break missingId;
      }

      id = ViewIds.ivShare;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = ViewIds.ivShare1;
      ImageView share1Icon = ViewBindings.findChildViewById(rootView, id);
      if (share1Icon == null) {
        break missingId;
      }

      id = ViewIds.ivSwitchPlayer;
      ImageView switchPlayerIcon = ViewBindings.findChildViewById(rootView, id);
      if (switchPlayerIcon == null) {
        break missingId;
      }

      // Declared as RoundedImageView rather than ImageView, so the view with this id must be that
      // class, or the typed assignment fails with a ClassCastException.
      id = ViewIds.ivTextUserImage;
      RoundedImageView textUserImage = ViewBindings.findChildViewById(rootView, id);
      if (textUserImage == null) {
        break missingId;
      }

      id = ViewIds.ivTimeLine;
      ImageView timelineIcon = ViewBindings.findChildViewById(rootView, id);
      if (timelineIcon == null) {
        break missingId;
      }

      id = ViewIds.ivUnlock;
      ImageView unlockIcon = ViewBindings.findChildViewById(rootView, id);
      if (unlockIcon == null) {
        break missingId;
      }

      id = ViewIds.llAddToCal;
      LinearLayout addToCalLayout = ViewBindings.findChildViewById(rootView, id);
      if (addToCalLayout == null) {
        break missingId;
      }

      id = ViewIds.llAsk;
      LinearLayout askLayout = ViewBindings.findChildViewById(rootView, id);
      if (askLayout == null) {
        break missingId;
      }

      id = ViewIds.llAskVideo;
      LinearLayout askVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (askVideoLayout == null) {
        break missingId;
      }

      id = ViewIds.llAuthorData;
      LinearLayout authorDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorDataLayout == null) {
        break missingId;
      }

      id = ViewIds.llAuthorDetail;
      LinearLayout authorDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorDetailLayout == null) {
        break missingId;
      }

      id = ViewIds.llBackToCourseVideo;
      LinearLayout llBackToCourseVideo = ViewBindings.findChildViewById(rootView, id);
      if (llBackToCourseVideo == null) {
        break missingId;
      }

      id = ViewIds.llBookMark;
      LinearLayout bookmarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkLayout == null) {
        break missingId;
      }

      id = ViewIds.llDisclaimer;
      LinearLayout disclaimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerLayout == null) {
        break missingId;
      }

      id = ViewIds.llDownload;
      LinearLayout downloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = ViewIds.llNeed;
      LinearLayout llNeed = ViewBindings.findChildViewById(rootView, id);
      if (llNeed == null) {
        break missingId;
      }

      id = ViewIds.llNeedVideo;
      LinearLayout llNeedVideo = ViewBindings.findChildViewById(rootView, id);
      if (llNeedVideo == null) {
        break missingId;
      }

      id = ViewIds.llOtherOptions;
      LinearLayout llOtherOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOtherOptions == null) {
        break missingId;
      }

      id = ViewIds.llPremiumPrice;
      // The layout must declare this id on a ConstraintLayout; a LinearLayout here would throw at
      // this assignment even though the id starts with ll.
      ConstraintLayout premiumPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumPriceLayout == null) {
        break missingId;
      }

      id = ViewIds.llRate;
      LinearLayout llRate = ViewBindings.findChildViewById(rootView, id);
      if (llRate == null) {
        break missingId;
      }

      id = ViewIds.llReferAndEarn;
      LinearLayout referAndEarnLayout = ViewBindings.findChildViewById(rootView, id);
      if (referAndEarnLayout == null) {
        break missingId;
      }

      id = ViewIds.llRemainingOtherOptions;
      LinearLayout remainingOtherOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (remainingOtherOptionsLayout == null) {
        break missingId;
      }

      id = ViewIds.llReport;
      LinearLayout reportLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportLayout == null) {
        break missingId;
      }

      id = ViewIds.llReport2;
      LinearLayout llReport2 = ViewBindings.findChildViewById(rootView, id);
      if (llReport2 == null) {
        break missingId;
      }

      id = ViewIds.llSave;
      LinearLayout saveLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveLayout == null) {
        break missingId;
      }

      id = ViewIds.llSaveVideo;
      LinearLayout llSaveVideo = ViewBindings.findChildViewById(rootView, id);
      if (llSaveVideo == null) {
        break missingId;
      }

      id = ViewIds.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = ViewIds.llShareBar;
      LinearLayout llShareBar = ViewBindings.findChildViewById(rootView, id);
      if (llShareBar == null) {
        break missingId;
      }

      id = ViewIds.llShareWithFriends;
      LinearLayout shareWithFriendsLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareWithFriendsLayout == null) {
        break missingId;
      }

      id = ViewIds.llSwitchPlayer;
      LinearLayout llSwitchPlayer = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchPlayer == null) {
        break missingId;
      }

      id = ViewIds.llTimeLine;
      LinearLayout timelineLayout = ViewBindings.findChildViewById(rootView, id);
      if (timelineLayout == null) {
        break missingId;
      }

      id = ViewIds.llUnlockAll;
      LinearLayout unlockAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (unlockAllLayout == null) {
        break missingId;
      }

      id = ViewIds.lll;
      LinearLayout lll = ViewBindings.findChildViewById(rootView, id);
      if (lll == null) {
        break missingId;
      }

      id = ViewIds.lrViewPlan;
      LinearLayout lrViewPlan = ViewBindings.findChildViewById(rootView, id);
      if (lrViewPlan == null) {
        break missingId;
      }

      // This view becomes the parent for the feedback lookups below and is later cast to
      // LinearLayout, so it must both exist and be a LinearLayout for bind to succeed.
      id = ViewIds.playStoreRate;
      // Held only in this local; the class's feedbackView field is a different value that the
      // constructor fills from the rating block.
      View feedbackView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackView == null) {
        break missingId;
      }

      // Children of the included feedback layout are looked up in that layout.
      int feedbackId;
      // A break to this label jumps to the code after this inner block, which throws naming
      // feedbackId. A break to the outer label from inside this block skips that code and reports
      // id instead.
      missingFeedbackId: {
        feedbackId = ViewIds.etComment;
        // Searched under feedbackView rather than rootView, so a view with this id elsewhere in
        // the screen does not satisfy the check.
        EditText commentInput = ViewBindings.findChildViewById(feedbackView, feedbackId);
        if (commentInput == null) {
          break missingFeedbackId;
        }

        feedbackId = ViewIds.excellentRating;
        // The included view is checked for presence first; only then does its own binding get
        // built, so this method never hands a null view to ExcellentRatingBinding.bind.
        View excellentRatingView = ViewBindings.findChildViewById(feedbackView, feedbackId);
        if (excellentRatingView == null) {
          break missingFeedbackId;
        }
        // Built immediately rather than at the end. Nothing here catches what
        // ExcellentRatingBinding.bind throws, so a failure inside the included layout propagates
        // straight out of this method.
        ExcellentRatingBinding excellentRatingBinding = ExcellentRatingBinding.bind(excellentRatingView);

        feedbackId = ViewIds.llComment;
        LinearLayout commentLayout = ViewBindings.findChildViewById(feedbackView, feedbackId);
        if (commentLayout == null) {
          break missingFeedbackId;
        }

        feedbackId = ViewIds.llFeedback;
        LinearLayout feedbackLayout = ViewBindings.findChildViewById(feedbackView, feedbackId);
        if (feedbackLayout == null) {
          break missingFeedbackId;
        }

        feedbackId = ViewIds.rating;
        // Same two-step pattern as the excellent-rating include: confirm the view, then build its
        // nested binding right away.
        View ratingView = ViewBindings.findChildViewById(feedbackView, feedbackId);
        if (ratingView == null) {
          break missingFeedbackId;
        }
        // Whatever RatingBinding.bind throws reaches the caller unchanged, as with the include
        // above.
        RatingBinding ratingBinding = RatingBinding.bind(ratingView);

        feedbackId = ViewIds.rbAverage;
        RadioButton rbAverage = ViewBindings.findChildViewById(feedbackView, feedbackId);
        if (rbAverage == null) {
          break missingFeedbackId;
        }

        feedbackId = ViewIds.rbExcellent;
        RadioButton rbExcellent = ViewBindings.findChildViewById(feedbackView, feedbackId);
        if (rbExcellent == null) {
          break missingFeedbackId;
        }

        feedbackId = ViewIds.rbPoor;
        RadioButton rbPoor = ViewBindings.findChildViewById(feedbackView, feedbackId);
        if (rbPoor == null) {
          break missingFeedbackId;
        }

        feedbackId = ViewIds.rgRating;
        // Found inside the feedback layout; it is handed to FeedbackBinding as the rating group.
        RadioGroup ratingGroup = ViewBindings.findChildViewById(feedbackView, feedbackId);
        if (ratingGroup == null) {
          break missingFeedbackId;
        }

        feedbackId = ViewIds.tvFeedbackTitle;
        TextView feedbackTitleText = ViewBindings.findChildViewById(feedbackView, feedbackId);
        if (feedbackTitleText == null) {
          break missingFeedbackId;
        }

        feedbackId = ViewIds.tvSubmit;
        // This is the last feedback check; reaching the next statement means every feedback child
        // lookup succeeded.
        TextView submitText = ViewBindings.findChildViewById(feedbackView, feedbackId);
        if (submitText == null) {
          break missingFeedbackId;
        }

        // The cast requires playStoreRate to be a LinearLayout; any other type throws a
        // ClassCastException here rather than the missing-view exception.
        FeedbackBinding feedbackBinding = new FeedbackBinding((LinearLayout) feedbackView, commentInput,
            excellentRatingBinding, commentLayout, feedbackLayout, ratingBinding, ratingGroup,
            feedbackTitleText, submitText);

        // Lookups resume on rootView but still inside the inner block, so these breaks target
        // missingId explicitly. If one named missingFeedbackId instead, a missing root view would
        // be reported using feedbackId, the last feedback id tried.
        id = ViewIds.rvUpnext;
        RecyclerView upNextList = ViewBindings.findChildViewById(rootView, id);
        if (upNextList == null) {
          break missingId;
        }

        // A missing timeline list stops bind before any of the text views below are checked.
        id = ViewIds.rvVideoTimeline;
        RecyclerView videoTimelineList = ViewBindings.findChildViewById(rootView, id);
        if (videoTimelineList == null) {
          break missingId;
        }

        id = ViewIds.tvAddToCal;
        TextView tvAddToCal = ViewBindings.findChildViewById(rootView, id);
        if (tvAddToCal == null) {
          break missingId;
        }

        id = ViewIds.tvAsk;
        TextView tvAsk = ViewBindings.findChildViewById(rootView, id);
        if (tvAsk == null) {
          break missingId;
        }

        id = ViewIds.tvAskVideo;
        TextView tvAskVideo = ViewBindings.findChildViewById(rootView, id);
        if (tvAskVideo == null) {
          break missingId;
        }

        id = ViewIds.tvAuthor;
        TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
        if (tvAuthor == null) {
          break missingId;
        }

        id = ViewIds.tvBackToCourseVideo;
        TextView tvBackToCourseVideo = ViewBindings.findChildViewById(rootView, id);
        if (tvBackToCourseVideo == null) {
          break missingId;
        }

        id = ViewIds.tvBookmark;
        TextView bookmarkText = ViewBindings.findChildViewById(rootView, id);
        if (bookmarkText == null) {
          break missingId;
        }

        id = ViewIds.tvDisclaimer;
        TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
        if (tvDisclaimer == null) {
          break missingId;
        }

        id = ViewIds.tvDisclaimerLabel;
        TextView tvDisclaimerLabel = ViewBindings.findChildViewById(rootView, id);
        if (tvDisclaimerLabel == null) {
          break missingId;
        }

        id = ViewIds.tvDownload;
        TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
        if (tvDownload == null) {
          break missingId;
        }

        id = ViewIds.tvNeed;
        TextView tvNeed = ViewBindings.findChildViewById(rootView, id);
        if (tvNeed == null) {
          break missingId;
        }

        id = ViewIds.tvNeedVideo;
        TextView tvNeedVideo = ViewBindings.findChildViewById(rootView, id);
        if (tvNeedVideo == null) {
          break missingId;
        }

        id = ViewIds.tvOtherOptions;
        TextView tvOtherOptions = ViewBindings.findChildViewById(rootView, id);
        if (tvOtherOptions == null) {
          break missingId;
        }

        id = ViewIds.tvPerMonthCost;
        TextView tvPerMonthCost = ViewBindings.findChildViewById(rootView, id);
        if (tvPerMonthCost == null) {
          break missingId;
        }

        // The price text stored on the binding is this tvPmonthPrice view; the neighbouring
        // tvPerMonthCost lookup is a separate id that is only checked for presence.
        id = ViewIds.tvPmonthPrice;
        TextView perMonthPriceText = ViewBindings.findChildViewById(rootView, id);
        if (perMonthPriceText == null) {
          break missingId;
        }

        id = ViewIds.tvPremiumHeading;
        TextView tvPremiumHeading = ViewBindings.findChildViewById(rootView, id);
        if (tvPremiumHeading == null) {
          break missingId;
        }

        id = ViewIds.tvRate;
        TextView rateText = ViewBindings.findChildViewById(rootView, id);
        if (rateText == null) {
          break missingId;
        }

        id = ViewIds.tvRating;
        TextView tvRating = ViewBindings.findChildViewById(rootView, id);
        if (tvRating == null) {
          break missingId;
        }

        id = ViewIds.tvReferAndEarn;
        TextView referAndEarnText = ViewBindings.findChildViewById(rootView, id);
        if (referAndEarnText == null) {
          break missingId;
        }

        id = ViewIds.tvReport;
        TextView tvReport = ViewBindings.findChildViewById(rootView, id);
        if (tvReport == null) {
          break missingId;
        }

        id = ViewIds.tvReport2;
        TextView tvReport2 = ViewBindings.findChildViewById(rootView, id);
        if (tvReport2 == null) {
          break missingId;
        }

        id = ViewIds.tvSave;
        TextView saveText = ViewBindings.findChildViewById(rootView, id);
        if (saveText == null) {
          break missingId;
        }

        id = ViewIds.tvSaveVideo;
        TextView tvSaveVideo = ViewBindings.findChildViewById(rootView, id);
        if (tvSaveVideo == null) {
          break missingId;
        }

        id = ViewIds.tvShare;
        TextView tvShare = ViewBindings.findChildViewById(rootView, id);
        if (tvShare == null) {
          break missingId;
        }

        id = ViewIds.tvShareWithFriends;
        TextView tvShareWithFriends = ViewBindings.findChildViewById(rootView, id);
        if (tvShareWithFriends == null) {
          break missingId;
        }

        id = ViewIds.tvSwitchPlayer;
        TextView tvSwitchPlayer = ViewBindings.findChildViewById(rootView, id);
        if (tvSwitchPlayer == null) {
          break missingId;
        }

        id = ViewIds.tvTextRating;
        TextView textRatingText = ViewBindings.findChildViewById(rootView, id);
        if (textRatingText == null) {
          break missingId;
        }

        id = ViewIds.tvTextUserName;
        TextView textUserNameText = ViewBindings.findChildViewById(rootView, id);
        if (textUserNameText == null) {
          break missingId;
        }

        id = ViewIds.tvTextViews;
        TextView textViewsText = ViewBindings.findChildViewById(rootView, id);
        if (textViewsText == null) {
          break missingId;
        }

        // tvTimeLine and tvTimeline differ only in letter case and are distinct resource ids; both
        // must be present, and only the second one is kept as timelineText.
        id = ViewIds.tvTimeLine;
        TextView tvTimeLine = ViewBindings.findChildViewById(rootView, id);
        if (tvTimeLine == null) {
          break missingId;
        }

        // Supplies the timelineText field; renaming either id without updating the other lookup
        // would make bind report a missing view.
        id = ViewIds.tvTimeline;
        TextView timelineText = ViewBindings.findChildViewById(rootView, id);
        if (timelineText == null) {
          break missingId;
        }

        id = ViewIds.tvUnlockAll;
        TextView unlockAllText = ViewBindings.findChildViewById(rootView, id);
        if (unlockAllText == null) {
          break missingId;
        }

        id = ViewIds.tvUpnext;
        TextView upNextText = ViewBindings.findChildViewById(rootView, id);
        if (upNextText == null) {
          break missingId;
        }

        id = ViewIds.tvViewMoreOthers;
        TextView tvViewMoreOthers = ViewBindings.findChildViewById(rootView, id);
        if (tvViewMoreOthers == null) {
          break missingId;
        }

        id = ViewIds.tvViewMoreTimeline;
        TextView viewMoreTimelineText = ViewBindings.findChildViewById(rootView, id);
        if (viewMoreTimelineText == null) {
          break missingId;
        }

        id = ViewIds.tvViewPlans;
        TextView tvViewPlans = ViewBindings.findChildViewById(rootView, id);
        if (tvViewPlans == null) {
          break missingId;
        }

        id = ViewIds.tvViews;
        TextView tvViews = ViewBindings.findChildViewById(rootView, id);
        if (tvViews == null) {
          break missingId;
        }

        // Typed as plain View, so any view class with this id is accepted, unlike the typed
        // lookups above.
        id = ViewIds.vv1;
        View vv1View = ViewBindings.findChildViewById(rootView, id);
        if (vv1View == null) {
          break missingId;
        }

        id = ViewIds.vvarc;
        // Typed as plain View like vv1View; this is the final required lookup, and after it every
        // required id has been found.
        View vvarcView = ViewBindings.findChildViewById(rootView, id);
        if (vvarcView == null) {
          break missingId;
        }

        // Arguments are positional and several share a type. Swapping, for example, reportIcon and
        // report2Icon would still compile, but each field would then hold the other view.
        return new VideoDetailBinding((NestedScrollView) rootView, contentLayout, aboutTextCard,
            timelineCard, upNextCard, viewMoreOthersCard, addToCalIcon, arrowIcon, askIcon,
            askVideoIcon, backToCourseVideoIcon, bookmarkIcon, downloadIcon, needIcon, needVideoIcon,
            rateIcon, referAndEarnIcon, reportIcon, report2Icon, saveIcon, saveVideoIcon, shareIcon,
            share1Icon, switchPlayerIcon, textUserImage, timelineIcon, unlockIcon, addToCalLayout,
            askLayout, askVideoLayout, authorDataLayout, authorDetailLayout, bookmarkLayout,
            disclaimerLayout, downloadLayout, premiumPriceLayout, referAndEarnLayout,
            remainingOtherOptionsLayout, reportLayout, saveLayout, shareWithFriendsLayout,
            timelineLayout, unlockAllLayout, feedbackBinding, upNextList, videoTimelineList,
            bookmarkText, perMonthPriceText, rateText, referAndEarnText, saveText, textRatingText,
            textUserNameText, textViewsText, timelineText, unlockAllText, upNextText,
            viewMoreTimelineText, vv1View, vvarcView);
      }
      // Reached only through a break to missingFeedbackId. getResourceName returns a
      // package:type/entry string, so the message reads like "Missing required view with ID:
      // <package>:id/tvSubmit", and it throws Resources.NotFoundException instead if the id is
      // unknown.
      String missingFeedbackId = feedbackView.getResources().getResourceName(feedbackId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingFeedbackId));
    }
    // Reached only through a break to missingId. The message names the last root-level id tried,
    // and a NullPointerException is thrown deliberately so the error carries that view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
