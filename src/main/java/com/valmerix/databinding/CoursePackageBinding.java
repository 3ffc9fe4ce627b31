/*
 * Gives typed field access to the children of an inflated layout whose root is a LinearLayout, so
 * callers read views from fields instead of repeating id lookups. The static bind method is the
 * entry point. It resolves each required child by resource id in a fixed order and passes the
 * found views positionally to the constructor, which only stores them. If any lookup comes back
 * null, bind throws before an instance exists, so a binding returned by bind never holds a missing
 * child. All fields are final and set once, and getRoot hands the root to code that only knows the
 * ViewBinding interface.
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
import com.valmerix.util.NonScrollExpandableListView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every field is public
 * and final, so callers read the views directly and cannot reassign them after construction.
 */
public final class CoursePackageBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout, and the value getRoot returns.
   */
  public final LinearLayout root;

  public final CardView cardLessCourses;

  public final CardView cardViewMore;

  /**
   * Typed as the app's NonScrollExpandableListView, so the layout element under this id must be
   * that class or a subclass, or bind fails with a cast error.
   */
  public final NonScrollExpandableListView frequentQuestionsList;

  public final ImageView arrowImage;

  public final LinearLayout askToPayLayout;

  public final LinearLayout categoryCoursesLayout;

  public final LinearLayout changeCurrencyLayout;

  public final LinearLayout faqLayout;

  public final LinearLayout faqTitleLayout;

  public final LinearLayout getWithPackageLayout;

  public final LinearLayout giftToSomeoneLayout;

  public final LinearLayout includeCourseLayout;

  public final LinearLayout needHelpLayout;

  public final LinearLayout numbersLayout;

  public final LinearLayout shortCutsLayout;

  public final LinearLayout viewAllLayout;

  public final LinearLayout viewMoreLayout;

  public final LinearLayout whatYouGetLayout;

  public final LinearLayout whyThisPackageLayout;

  public final RecyclerView categoryCoursesList;

  public final RecyclerView courseFiltersList;

  public final RecyclerView whyCourseList;

  public final TextView askToPayText;

  public final TextView categoryTitleText;

  public final TextView changeCurrencyText;

  public final TextView faqTitleText;

  public final TextView getWithPackageText;

  public final TextView giftToSomeoneText;

  public final TextView userJoinedText;

  public final TextView viewAllText;

  public final TextView viewMoreText;

  public final TextView viewAllShortcutsText;

  public final TextView whyThisCourseText;

  public final TextView dropDownsMainTitleText;

  public final TextView dropDownsPartnerTitleText;

  public final LinearLayout userJoinedLayout;

  /**
   * Stores each argument as given and checks nothing, so the non-null guarantee comes only from
   * bind. The parameter order differs from the field order, with userJoinedLayout placed right
   * after whyThisPackageLayout. Many neighbouring parameters also share a type, so swapping two
   * LinearLayout or TextView arguments still compiles but binds the wrong view.
   */
  public CoursePackageBinding(LinearLayout root, CardView cardLessCourses,
      CardView cardViewMore, NonScrollExpandableListView frequentQuestionsList,
      ImageView arrowImage, LinearLayout askToPayLayout, LinearLayout categoryCoursesLayout,
      LinearLayout changeCurrencyLayout, LinearLayout faqLayout, LinearLayout faqTitleLayout,
      LinearLayout getWithPackageLayout, LinearLayout giftToSomeoneLayout,
      LinearLayout includeCourseLayout, LinearLayout needHelpLayout, LinearLayout numbersLayout,
      LinearLayout shortCutsLayout, LinearLayout viewAllLayout, LinearLayout viewMoreLayout,
      LinearLayout whatYouGetLayout, LinearLayout whyThisPackageLayout,
      LinearLayout userJoinedLayout, RecyclerView categoryCoursesList,
      RecyclerView courseFiltersList, RecyclerView whyCourseList, TextView askToPayText,
      TextView categoryTitleText, TextView changeCurrencyText, TextView faqTitleText,
      TextView getWithPackageText, TextView giftToSomeoneText, TextView userJoinedText,
      TextView viewAllText, TextView viewMoreText, TextView viewAllShortcutsText,
      TextView whyThisCourseText, TextView dropDownsMainTitleText,
      TextView dropDownsPartnerTitleText) {
    this.root = root;
    this.cardLessCourses = cardLessCourses;
    this.cardViewMore = cardViewMore;
    this.frequentQuestionsList = frequentQuestionsList;
    this.arrowImage = arrowImage;
    this.askToPayLayout = askToPayLayout;
    this.categoryCoursesLayout = categoryCoursesLayout;
    this.changeCurrencyLayout = changeCurrencyLayout;
    this.faqLayout = faqLayout;
    this.faqTitleLayout = faqTitleLayout;
    this.getWithPackageLayout = getWithPackageLayout;
    this.giftToSomeoneLayout = giftToSomeoneLayout;
    this.includeCourseLayout = includeCourseLayout;
    this.needHelpLayout = needHelpLayout;
    this.numbersLayout = numbersLayout;
    this.shortCutsLayout = shortCutsLayout;
    this.viewAllLayout = viewAllLayout;
    this.viewMoreLayout = viewMoreLayout;
    this.whatYouGetLayout = whatYouGetLayout;
    this.whyThisPackageLayout = whyThisPackageLayout;
    this.userJoinedLayout = userJoinedLayout;
    this.categoryCoursesList = categoryCoursesList;
    this.courseFiltersList = courseFiltersList;
    this.whyCourseList = whyCourseList;
    this.askToPayText = askToPayText;
    this.categoryTitleText = categoryTitleText;
    this.changeCurrencyText = changeCurrencyText;
    this.faqTitleText = faqTitleText;
    this.getWithPackageText = getWithPackageText;
    this.giftToSomeoneText = giftToSomeoneText;
    this.userJoinedText = userJoinedText;
    this.viewAllText = viewAllText;
    this.viewMoreText = viewMoreText;
    this.viewAllShortcutsText = viewAllShortcutsText;
    this.whyThisCourseText = whyThisCourseText;
    this.dropDownsMainTitleText = dropDownsMainTitleText;
    this.dropDownsPartnerTitleText = dropDownsPartnerTitleText;
  }

  /**
   * Returns the stored LinearLayout widened to View, which is the type the ViewBinding contract
   * requires.
   */
  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Expects rootView to be an already inflated layout whose root is a LinearLayout and that
   * contains every id looked up below. When a lookup fails, the labelled block jumps to the error
   * path with id still holding the id that failed. When every lookup succeeds, the method returns
   * from inside the block and never reaches the throw.
   */
  @NonNull
  public static CoursePackageBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the error path after it can read the last id tried.
    // Each lookup overwrites it before searching, so it always names the view that was just
    // checked.
    int id;
    // Each required child is looked up by id; the first missing one is reported below.
    missingId: {
      id = R.id.cvViewLesssCourses;
      // findChildViewById is generic, so assigning its result to CardView carries an implicit
      // cast. A view of an unrelated class under this id throws ClassCastException here instead of
      // returning null and taking the missing-id path.
      CardView cardLessCourses = ViewBindings.findChildViewById(rootView, id);
      if (cardLessCourses == null) {
        break missingId;
      }

      id = R.id.cvViewMore1;
      CardView cardViewMore = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMore == null) {
        break missingId;
      }

      id = R.id.elvFrequentQuestions;
      // The same implicit cast applies here to the custom list type, so a plain ExpandableListView
      // in the layout would fail at this line.
      NonScrollExpandableListView frequentQuestionsList = ViewBindings.findChildViewById(rootView, id);
      if (frequentQuestionsList == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.llAskToPay;
      LinearLayout askToPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (askToPayLayout == null) {
        break missingId;
      }

      id = R.id.llCategoryCourses1;
      LinearLayout categoryCoursesLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryCoursesLayout == null) {
        break missingId;
      }

      id = R.id.llChangeCurrency;
      LinearLayout changeCurrencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeCurrencyLayout == null) {
        break missingId;
      }

      id = R.id.llFAQ;
      LinearLayout faqLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqLayout == null) {
        break missingId;
      }

      id = R.id.llFAQTitle;
      LinearLayout faqTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqTitleLayout == null) {
        break missingId;
      }

      id = R.id.llGetWithPackage;
      LinearLayout getWithPackageLayout = ViewBindings.findChildViewById(rootView, id);
      if (getWithPackageLayout == null) {
        break missingId;
      }

      id = R.id.llGiftToSomeone;
      LinearLayout giftToSomeoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftToSomeoneLayout == null) {
        break missingId;
      }

      id = R.id.llIncludeCourse;
      LinearLayout includeCourseLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeCourseLayout == null) {
        break missingId;
      }

      id = R.id.llNeedHelp;
      LinearLayout needHelpLayout = ViewBindings.findChildViewById(rootView, id);
      if (needHelpLayout == null) {
        break missingId;
      }

      id = R.id.llNumbers;
      LinearLayout numbersLayout = ViewBindings.findChildViewById(rootView, id);
      if (numbersLayout == null) {
        break missingId;
      }

      id = R.id.llShortCuts;
      LinearLayout shortCutsLayout = ViewBindings.findChildViewById(rootView, id);
      if (shortCutsLayout == null) {
        break missingId;
      }

      id = R.id.llViewAll;
      LinearLayout viewAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewAllLayout == null) {
        break missingId;
      }

      id = R.id.llViewMore;
      LinearLayout viewMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreLayout == null) {
        break missingId;
      }

      id = R.id.llWhatYouGet;
      LinearLayout whatYouGetLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatYouGetLayout == null) {
        break missingId;
      }

      id = R.id.llWhyThisPackage;
      LinearLayout whyThisPackageLayout = ViewBindings.findChildViewById(rootView, id);
      if (whyThisPackageLayout == null) {
        break missingId;
      }

      id = R.id.rlUserJoined;
      LinearLayout userJoinedLayout = ViewBindings.findChildViewById(rootView, id);
      if (userJoinedLayout == null) {
        break missingId;
      }

      id = R.id.rvCategoryCourses1;
      // Each RecyclerView is only located here. Adapters and layout managers are not attached by
      // bind, so callers must set them before the lists show anything.
      RecyclerView categoryCoursesList = ViewBindings.findChildViewById(rootView, id);
      if (categoryCoursesList == null) {
        break missingId;
      }

      id = R.id.rvCourseFilters1;
      RecyclerView courseFiltersList = ViewBindings.findChildViewById(rootView, id);
      if (courseFiltersList == null) {
        break missingId;
      }

      id = R.id.rvWhyCourse;
      RecyclerView whyCourseList = ViewBindings.findChildViewById(rootView, id);
      if (whyCourseList == null) {
        break missingId;
      }

      id = R.id.tvAskToPay;
      TextView askToPayText = ViewBindings.findChildViewById(rootView, id);
      if (askToPayText == null) {
        break missingId;
      }

      id = R.id.tvCategoryTitle;
      TextView categoryTitleText = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleText == null) {
        break missingId;
      }

      id = R.id.tvChangeCurrency;
      TextView changeCurrencyText = ViewBindings.findChildViewById(rootView, id);
      if (changeCurrencyText == null) {
        break missingId;
      }

      id = R.id.tvFAQTitle;
      TextView faqTitleText = ViewBindings.findChildViewById(rootView, id);
      if (faqTitleText == null) {
        break missingId;
      }

      id = R.id.tvGetWithPackage;
      TextView getWithPackageText = ViewBindings.findChildViewById(rootView, id);
      if (getWithPackageText == null) {
        break missingId;
      }

      id = R.id.tvGiftToSomeone;
      TextView giftToSomeoneText = ViewBindings.findChildViewById(rootView, id);
      if (giftToSomeoneText == null) {
        break missingId;
      }

      id = R.id.tvNeedHelp;
      TextView needHelpText = ViewBindings.findChildViewById(rootView, id);
      if (needHelpText == null) {
        break missingId;
      }

      id = R.id.tvNumbers;
      TextView numbersText = ViewBindings.findChildViewById(rootView, id);
      if (numbersText == null) {
        break missingId;
      }

      id = R.id.tvUserJoined;
      TextView userJoinedText = ViewBindings.findChildViewById(rootView, id);
      if (userJoinedText == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView viewAllText = ViewBindings.findChildViewById(rootView, id);
      if (viewAllText == null) {
        break missingId;
      }

      id = R.id.tvViewAllCourses;
      TextView viewAllCoursesText = ViewBindings.findChildViewById(rootView, id);
      if (viewAllCoursesText == null) {
        break missingId;
      }

      id = R.id.tvViewMore1;
      TextView viewMoreText = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreText == null) {
        break missingId;
      }

      id = R.id.tvViewallSubShortcuts;
      TextView viewAllShortcutsText = ViewBindings.findChildViewById(rootView, id);
      if (viewAllShortcutsText == null) {
        break missingId;
      }

      id = R.id.tvWhyThisCourse;
      TextView whyThisCourseText = ViewBindings.findChildViewById(rootView, id);
      if (whyThisCourseText == null) {
        break missingId;
      }

      id = R.id.tvdropDownsMainTitle;
      TextView dropDownsMainTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dropDownsMainTitleText == null) {
        break missingId;
      }

      id = R.id.tvdropDownsTitlePartner;
      TextView dropDownsPartnerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dropDownsPartnerTitleText == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException for any other root type, even
      // after every child lookup has succeeded. The arguments must follow the constructor's
      // parameter order exactly, not the order in which the fields are declared.
      return new CoursePackageBinding((LinearLayout) rootView, cardLessCourses, cardViewMore,
          frequentQuestionsList, arrowImage, askToPayLayout, categoryCoursesLayout,
          changeCurrencyLayout, faqLayout, faqTitleLayout, getWithPackageLayout, giftToSomeoneLayout,
          includeCourseLayout, needHelpLayout, numbersLayout, shortCutsLayout, viewAllLayout,
          viewMoreLayout, whatYouGetLayout, whyThisPackageLayout, userJoinedLayout,
          categoryCoursesList, courseFiltersList, whyCourseList, askToPayText, categoryTitleText,
          changeCurrencyText, faqTitleText, getWithPackageText, giftToSomeoneText, userJoinedText,
          viewAllText, viewMoreText, viewAllShortcutsText, whyThisCourseText, dropDownsMainTitleText,
          dropDownsPartnerTitleText);
    }
    // Reached only through a break, so id is the first id in lookup order whose view was null. For
    // example, a layout lacking both llFAQ and tvWhyThisCourse reports only llFAQ, because it is
    // checked earlier. getResourceName turns the int into a readable package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly filled binding.
    // Nothing here catches the exception, so it propagates to whoever called bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
