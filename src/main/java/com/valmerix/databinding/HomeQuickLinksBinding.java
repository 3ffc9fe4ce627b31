/*
 * Gives typed field access to the children of a LinearLayout-rooted layout, including a nested
 * BannerBinding for one included section. bind resolves each required child by id in a fixed
 * order. Once the banner container view is found, bind builds the nested binding from it, then
 * passes everything positionally to the constructor, which only stores the values. The first
 * lookup that returns null aborts bind with a NullPointerException naming the missing id, so no
 * instance is built from a partial set of views.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

public final class HomeQuickLinksBinding implements ViewBinding {
  public final LinearLayout root;

  public final CardView attemptCard;

  public final CardView viewAllCard;

  public final CardView exploreCourseCard;

  public final ImageView girlImage;

  /**
   * Holds whatever BannerBinding.bindGiftBanner returned for the view found under
   * llGiftValmerixBanner. The container view itself is not stored as a field.
   */
  public final BannerBinding giftBanner;

  public final LinearLayout includedCoursesLayout;

  public final LinearLayout quickLinkLayout;

  public final LinearLayout shareLayout;

  public final LinearLayout whatsAppLayout;

  public final RecyclerView categoryCoursesRecycler;

  public final RecyclerView courseFiltersRecycler;

  public final TextView categoryText;

  public final TextView quickLinkText;

  public final TextView viewAllText;

  /**
   * These four fields are typed as plain View, so any view class under their ids passes the
   * lookup. Only the view's presence is checked.
   */
  public final View giftSeparatorView;

  public final View quickLinkBottomView;

  public final View separatorBottomView;

  public final View spacerView;

  public final CardView docCard;

  /**
   * Stores the arguments as given and checks nothing. Three CardView parameters sit at the front
   * with a fourth, docCard, at the end, and four plain View parameters run together. A call that
   * misorders arguments of the same type therefore compiles but binds the wrong views.
   */
  public HomeQuickLinksBinding(LinearLayout root, CardView attemptCard, CardView viewAllCard,
      CardView exploreCourseCard, ImageView girlImage, BannerBinding giftBanner,
      LinearLayout includedCoursesLayout, LinearLayout quickLinkLayout, LinearLayout shareLayout,
      LinearLayout whatsAppLayout, RecyclerView categoryCoursesRecycler,
      RecyclerView courseFiltersRecycler, TextView categoryText, TextView quickLinkText,
      TextView viewAllText, View giftSeparatorView, View quickLinkBottomView,
      View separatorBottomView, View spacerView, CardView docCard) {
    this.root = root;
    this.attemptCard = attemptCard;
    this.viewAllCard = viewAllCard;
    this.exploreCourseCard = exploreCourseCard;
    this.girlImage = girlImage;
    this.giftBanner = giftBanner;
    this.includedCoursesLayout = includedCoursesLayout;
    this.quickLinkLayout = quickLinkLayout;
    this.shareLayout = shareLayout;
    this.whatsAppLayout = whatsAppLayout;
    this.categoryCoursesRecycler = categoryCoursesRecycler;
    this.courseFiltersRecycler = courseFiltersRecycler;
    this.categoryText = categoryText;
    this.quickLinkText = quickLinkText;
    this.viewAllText = viewAllText;
    this.giftSeparatorView = giftSeparatorView;
    this.quickLinkBottomView = quickLinkBottomView;
    this.separatorBottomView = separatorBottomView;
    this.spacerView = spacerView;
    this.docCard = docCard;
  }

  /**
   * Returns the stored LinearLayout as a View, which satisfies the ViewBinding interface.
   */
  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  public static HomeQuickLinksBinding bind(@NonNull View rootView) {
    int id;
    // Each required child is looked up by id; the first missing one is reported below.
    missingId: {
      id = R.id.attemptTest;
      CardView attemptCard = ViewBindings.findChildViewById(rootView, id);
      if (attemptCard == null) {
        break missingId;
      }

      id = R.id.cvViewAll;
      CardView viewAllCard = ViewBindings.findChildViewById(rootView, id);
      if (viewAllCard == null) {
        break missingId;
      }

      id = R.id.exploreCourse;
      CardView exploreCourseCard = ViewBindings.findChildViewById(rootView, id);
      if (exploreCourseCard == null) {
        break missingId;
      }

      id = R.id.iVGirl;
      ImageView girlImage = ViewBindings.findChildViewById(rootView, id);
      if (girlImage == null) {
        break missingId;
      }

      id = R.id.llGiftValmerixBanner;
      // Looked up as a plain View and kept only in a local variable. Its sole use is to feed the
      // nested bind call below.
      View llGiftValmerixBanner = ViewBindings.findChildViewById(rootView, id);
      if (llGiftValmerixBanner == null) {
        break missingId;
      }
      // Runs only after the null check above, so bindGiftBanner always receives a found view.
      // Anything it throws leaves bind directly instead of taking the missing-id path, and the
      // lookups after this line are then never attempted.
      BannerBinding giftBanner = BannerBinding.bindGiftBanner(llGiftValmerixBanner);

      id = R.id.llIncludedCourses;
      LinearLayout includedCoursesLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedCoursesLayout == null) {
        break missingId;
      }

      id = R.id.llQuickLink;
      LinearLayout quickLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickLinkLayout == null) {
        break missingId;
      }

      id = R.id.llShare1;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.llWhatsApp1;
      LinearLayout whatsAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppLayout == null) {
        break missingId;
      }

      id = R.id.rvCategoryCourses;
      RecyclerView categoryCoursesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categoryCoursesRecycler == null) {
        break missingId;
      }

      id = R.id.rvCourseFilters;
      RecyclerView courseFiltersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (courseFiltersRecycler == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.tvLikeSubtitle;
      TextView tvLikeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeSubtitle == null) {
        break missingId;
      }

      id = R.id.tvLikeTitle;
      TextView tvLikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeTitle == null) {
        break missingId;
      }

      id = R.id.tvQuickLink;
      TextView quickLinkText = ViewBindings.findChildViewById(rootView, id);
      if (quickLinkText == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView viewAllText = ViewBindings.findChildViewById(rootView, id);
      if (viewAllText == null) {
        break missingId;
      }

      id = R.id.vGiftSeperator;
      View giftSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (giftSeparatorView == null) {
        break missingId;
      }

      id = R.id.vQuickLinkBottom;
      View quickLinkBottomView = ViewBindings.findChildViewById(rootView, id);
      if (quickLinkBottomView == null) {
        break missingId;
      }

      id = R.id.vSeparatorBottom;
      View separatorBottomView = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottomView == null) {
        break missingId;
      }

      id = R.id.view1;
      View spacerView = ViewBindings.findChildViewById(rootView, id);
      if (spacerView == null) {
        break missingId;
      }

      id = R.id.viewDoc;
      CardView docCard = ViewBindings.findChildViewById(rootView, id);
      if (docCard == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a non-LinearLayout root even though every child was
      // found. The arguments follow the constructor's parameter order, and giftBanner is passed as
      // the nested binding, not as a view.
      return new HomeQuickLinksBinding((LinearLayout) rootView, attemptCard, viewAllCard,
          exploreCourseCard, girlImage, giftBanner, includedCoursesLayout, quickLinkLayout,
          shareLayout, whatsAppLayout, categoryCoursesRecycler, courseFiltersRecycler, categoryText,
          quickLinkText, viewAllText, giftSeparatorView, quickLinkBottomView, separatorBottomView,
          spacerView, docCard);
    }
    // Reached only through a break, with id holding the first id in lookup order that came back
    // null. For example, attemptTest is reported if that card is missing, whatever later ids are
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
