/*
 * Binds the join-course screen layout. inflate builds the view tree, looks up each required child
 * by ID in a fixed order and hands the results to the constructor, which only stores them in final
 * fields. All lookups sit in one labeled block: the first missing view ends the block and an
 * exception names that view's resource, so inflate returns a binding only after every lookup
 * succeeded. Included sub-layouts are wrapped in their own binding objects, and the views inside
 * an include are checked against that include. getRoot returns the inflated RelativeLayout root.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.util.NonScrollExpandableListView;

public final class JoinCourseBinding implements ViewBinding {
  /**
   * inflate requires the layout's top element to be a RelativeLayout, because it casts the
   * inflated root before storing it here.
   */
  public final RelativeLayout rootView;

  public final CardView addExamCard;

  public final ImageView addExamIcon;

  public final TextView addExamText;

  public final TextView addExamTitleText;

  public final TextView category1Text;

  public final TextView category2Text;

  public final ImageView categoryImage;

  public final ImageView categoryImage1;

  public final RecyclerView categoryCoursesList;

  public final TextView categoryName3Text;

  public final RecyclerView childCategoriesList;

  public final TextView changeCountyText;

  public final ImageView closeIcon;

  public final LinearLayout classAndEntranceLayout;

  public final CardView container1Card;

  public final CardView container2Card;

  public final LinearLayout container3Layout;

  public final NonScrollExpandableListView entranceExams1List;

  public final NonScrollExpandableListView entranceExams2List;

  public final RecyclerView enrolledCoursesList;

  public final CardView enrollAllCoursesCard;

  public final TextView enrollCoursesText;

  public final TextView enrollHeaderText;

  public final RelativeLayout enrollAllCoursesLayout;

  public final LinearLayout emptyViewLayout;

  /**
   * Wraps the included layout found under the ID examSearch; this is a binding object, not the
   * view itself.
   */
  public final ExamSearchBinding examSearchLayout;

  public final CardView exploreAllCoursesCard;

  public final TextView exploreAllCoursesText;

  public final RelativeLayout exploreAllCoursesLayout;

  public final ImageView flagDropDownIcon;

  public final LinearLayout flagDropDownLayout;

  public final ImageView flagIcon;

  public final RecyclerView filterSingleLineList;

  public final ImageView gridListToggleIcon;

  public final RelativeLayout joinCourseLayout;

  /**
   * Filled from the view with ID ivarroww.
   */
  public final ImageView arrowIcon;

  /**
   * The same object as rootView: inflate passes the root, cast to RelativeLayout, as this
   * argument.
   */
  public final RelativeLayout mainLayout;

  public final RecyclerView mainCategoriesList;

  public final LinearLayout orLayout;

  /**
   * Filled from the view with ID mScroll; scrollView2 comes from mScroll2.
   */
  public final NestedScrollView scrollView;

  public final NestedScrollView scrollView2;

  /**
   * Wraps the included view with ID placeholder through RetryStateBinding.bind.
   */
  public final RetryStateBinding placeholderLayout;

  public final RecyclerView subCategoriesList;

  public final Button viewCoursesButton;

  public final TextView proceedText;

  /**
   * The view with ID progressbarsmallnew.
   */
  public final ProgressBar progressBar;

  public final ImageView searchIcon;

  public final View separatorView;

  /**
   * Built directly in inflate from the shimmer include's LinearLayout root and its quote text, not
   * through a bind method.
   */
  public final LayoutPaymentPendingBinding shimmerLayout;

  public final TextView welcomeBackText;

  public final TextView welcomeUserText;

  /**
   * Holds the view with ID view2; separatorView holds the one with ID separator.
   */
  public final View dividerView;

  /**
   * Stores each argument unchanged and checks nothing for null; those checks happen only in
   * inflate. The parameters are ordered by type, not in field order, so a caller must follow this
   * signature rather than the field list.
   */
  public JoinCourseBinding(RelativeLayout rootView, ImageView searchIcon, Button viewCoursesButton,
      CardView addExamCard, CardView container1Card, CardView container2Card,
      CardView enrollAllCoursesCard, CardView exploreAllCoursesCard,
      NonScrollExpandableListView entranceExams1List, NonScrollExpandableListView entranceExams2List,
      ExamSearchBinding examSearchLayout, ImageView addExamIcon, ImageView categoryImage,
      ImageView categoryImage1, ImageView closeIcon, ImageView flagIcon, ImageView flagDropDownIcon,
      ImageView gridListToggleIcon, ImageView arrowIcon, LinearLayout classAndEntranceLayout,
      LinearLayout container3Layout, LinearLayout emptyViewLayout, LinearLayout flagDropDownLayout,
      LinearLayout orLayout, LayoutPaymentPendingBinding shimmerLayout, NestedScrollView scrollView,
      NestedScrollView scrollView2, RetryStateBinding placeholderLayout, ProgressBar progressBar,
      RelativeLayout enrollAllCoursesLayout, RelativeLayout exploreAllCoursesLayout,
      RelativeLayout joinCourseLayout, RelativeLayout mainLayout, RecyclerView categoryCoursesList,
      RecyclerView childCategoriesList, RecyclerView enrolledCoursesList,
      RecyclerView filterSingleLineList, RecyclerView mainCategoriesList,
      RecyclerView subCategoriesList, View separatorView, TextView addExamText,
      TextView addExamTitleText, TextView category1Text, TextView category2Text,
      TextView categoryName3Text, TextView changeCountyText, TextView enrollCoursesText,
      TextView enrollHeaderText, TextView exploreAllCoursesText, TextView proceedText,
      TextView welcomeBackText, TextView welcomeUserText, View dividerView) {
    this.rootView = rootView;
    this.addExamCard = addExamCard;
    this.addExamIcon = addExamIcon;
    this.addExamText = addExamText;
    this.addExamTitleText = addExamTitleText;
    this.category1Text = category1Text;
    this.category2Text = category2Text;
    this.categoryImage = categoryImage;
    this.categoryImage1 = categoryImage1;
    this.categoryCoursesList = categoryCoursesList;
    this.categoryName3Text = categoryName3Text;
    this.childCategoriesList = childCategoriesList;
    this.changeCountyText = changeCountyText;
    this.closeIcon = closeIcon;
    this.classAndEntranceLayout = classAndEntranceLayout;
    this.container1Card = container1Card;
    this.container2Card = container2Card;
    this.container3Layout = container3Layout;
    this.entranceExams1List = entranceExams1List;
    this.entranceExams2List = entranceExams2List;
    this.enrolledCoursesList = enrolledCoursesList;
    this.enrollAllCoursesCard = enrollAllCoursesCard;
    this.enrollCoursesText = enrollCoursesText;
    this.enrollHeaderText = enrollHeaderText;
    this.enrollAllCoursesLayout = enrollAllCoursesLayout;
    this.emptyViewLayout = emptyViewLayout;
    this.examSearchLayout = examSearchLayout;
    this.exploreAllCoursesCard = exploreAllCoursesCard;
    this.exploreAllCoursesText = exploreAllCoursesText;
    this.exploreAllCoursesLayout = exploreAllCoursesLayout;
    this.flagDropDownIcon = flagDropDownIcon;
    this.flagDropDownLayout = flagDropDownLayout;
    this.flagIcon = flagIcon;
    this.filterSingleLineList = filterSingleLineList;
    this.gridListToggleIcon = gridListToggleIcon;
    this.joinCourseLayout = joinCourseLayout;
    this.arrowIcon = arrowIcon;
    this.mainLayout = mainLayout;
    this.mainCategoriesList = mainCategoriesList;
    this.orLayout = orLayout;
    this.scrollView = scrollView;
    this.scrollView2 = scrollView2;
    this.placeholderLayout = placeholderLayout;
    this.subCategoriesList = subCategoriesList;
    this.viewCoursesButton = viewCoursesButton;
    this.proceedText = proceedText;
    this.progressBar = progressBar;
    this.searchIcon = searchIcon;
    this.separatorView = separatorView;
    this.shimmerLayout = shimmerLayout;
    this.welcomeBackText = welcomeBackText;
    this.welcomeUserText = welcomeUserText;
    this.dividerView = dividerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root belongs to no
   * hierarchy and the caller must add it somewhere itself. Throws NullPointerException naming the
   * first missing view, or ClassCastException if a found view is not of the type of the local it
   * is assigned to.
   */
  public static JoinCourseBinding inflate(LayoutInflater inflater) {
    View rootView;
    rootView = inflater.inflate(LayoutIds.activity_join_new_course, null, false);
    // Holds the ID of the lookup in progress; it is set before each search so that an early exit
    // from the block still knows which view was missing.
    int id;
    // Every successful path returns from inside this block, so reaching the code after it means a
    // break fired. For example, if cvContainer1 is absent, id still equals ViewIds.cvContainer1
    // when its break runs, and the final exception reports that resource's name.
    missingId: {
      id = ViewIds.IVsearch;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // ID; its generic return is cast to the local's type, so a view of another type fails at
      // this assignment.
      ImageView IVsearch = ViewBindings.findChildViewById(rootView, id);
      if (IVsearch == null) {
        break missingId;
      }

      id = ViewIds.btnViewCourses;
      Button btnViewCourses = ViewBindings.findChildViewById(rootView, id);
      if (btnViewCourses == null) {
        break missingId;
      }

      id = ViewIds.cvAddExam;
      CardView cvAddExam = ViewBindings.findChildViewById(rootView, id);
      if (cvAddExam == null) {
        break missingId;
      }

      id = ViewIds.cvContainer1;
      CardView cvContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (cvContainer1 == null) {
        break missingId;
      }

      id = ViewIds.cvContainer2;
      CardView cvContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (cvContainer2 == null) {
        break missingId;
      }

      id = ViewIds.cvEnroleAllCourses;
      CardView cvEnroleAllCourses = ViewBindings.findChildViewById(rootView, id);
      if (cvEnroleAllCourses == null) {
        break missingId;
      }

      id = ViewIds.cvExploreAllCourses;
      CardView cvExploreAllCourses = ViewBindings.findChildViewById(rootView, id);
      if (cvExploreAllCourses == null) {
        break missingId;
      }

      // The view under this ID must really be a NonScrollExpandableListView; a view of another
      // class would fail the implicit cast here.
      id = ViewIds.elvEntranceExams1;
      NonScrollExpandableListView elvEntranceExams1 =
          ViewBindings.findChildViewById(rootView, id);
      if (elvEntranceExams1 == null) {
        break missingId;
      }

      id = ViewIds.elvEntranceExams2;
      NonScrollExpandableListView elvEntranceExams2 =
          ViewBindings.findChildViewById(rootView, id);
      if (elvEntranceExams2 == null) {
        break missingId;
      }

      // Includes are looked up as a plain View first and then wrapped by the include's own binding
      // class.
      id = ViewIds.examSearch;
      View examSearch = ViewBindings.findChildViewById(rootView, id);
      if (examSearch == null) {
        break missingId;
      }
      ExamSearchBinding binding_examSearch = ExamSearchBinding.bind(examSearch);

      id = ViewIds.ivAddExam;
      ImageView ivAddExam = ViewBindings.findChildViewById(rootView, id);
      if (ivAddExam == null) {
        break missingId;
      }

      id = ViewIds.ivCatImg;
      ImageView ivCatImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCatImg == null) {
        break missingId;
      }

      id = ViewIds.ivCatImg1;
      ImageView ivCatImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCatImg1 == null) {
        break missingId;
      }

      id = ViewIds.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = ViewIds.ivFlagDropDown;
      ImageView ivFlagDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagDropDown == null) {
        break missingId;
      }

      id = ViewIds.ivGridListToggle;
      ImageView ivGridListToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivGridListToggle == null) {
        break missingId;
      }

      id = ViewIds.ivarroww;
      ImageView ivarroww = ViewBindings.findChildViewById(rootView, id);
      if (ivarroww == null) {
        break missingId;
      }

      id = ViewIds.llClassAndEntrance;
      LinearLayout llClassAndEntrance = ViewBindings.findChildViewById(rootView, id);
      if (llClassAndEntrance == null) {
        break missingId;
      }

      id = ViewIds.llContainer3;
      LinearLayout llContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (llContainer3 == null) {
        break missingId;
      }

      id = ViewIds.llEmptyView;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      // The enroll option include is found through the root like other views, and its absence
      // breaks out in the usual way.
      id = ViewIds.llEnrollOption;
      View llEnrollOption = ViewBindings.findChildViewById(rootView, id);
      if (llEnrollOption == null) {
        break missingId;
      }

      // Views inside the included enroll option layout are reported against that layout's IDs.
      int id_ivLogo = ViewIds.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(llEnrollOption, id_ivLogo);
      // These checks throw directly instead of breaking, because id was not updated for them and a
      // break would report llEnrollOption rather than the missing child.
      if (ivLogo == null) {
        String resourceName = llEnrollOption.getResources().getResourceName(id_ivLogo);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }

      int id_tvNo = ViewIds.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(llEnrollOption, id_tvNo);
      if (tvNo == null) {
        String resourceName = llEnrollOption.getResources().getResourceName(id_tvNo);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }

      int id_tvTitle1 = ViewIds.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(llEnrollOption, id_tvTitle1);
      if (tvTitle1 == null) {
        String resourceName = llEnrollOption.getResources().getResourceName(id_tvTitle1);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }

      int id_tvTitle2 = ViewIds.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(llEnrollOption, id_tvTitle2);
      if (tvTitle2 == null) {
        String resourceName = llEnrollOption.getResources().getResourceName(id_tvTitle2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }

      int id_tvYes = ViewIds.tvYes;
      TextView tvYes = ViewBindings.findChildViewById(llEnrollOption, id_tvYes);
      if (tvYes == null) {
        String resourceName = llEnrollOption.getResources().getResourceName(id_tvYes);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }

      // The cast runs only after all five children were found; a root of any type other than
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout binding_llEnrollOption = (ConstraintLayout) llEnrollOption;

      id = ViewIds.llFlagDropDown;
      LinearLayout llFlagDropDown = ViewBindings.findChildViewById(rootView, id);
      if (llFlagDropDown == null) {
        break missingId;
      }

      id = ViewIds.llOr;
      LinearLayout llOr = ViewBindings.findChildViewById(rootView, id);
      if (llOr == null) {
        break missingId;
      }

      // The shimmer include follows the same pattern: look up the include through the root, then
      // check its one required child with a direct throw.
      id = ViewIds.llShimmerLayout;
      View llShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (llShimmerLayout == null) {
        break missingId;
      }

      int id_tvShimmerQuote = ViewIds.tvShimmerQuote;
      TextView tvShimmerQuote =
          ViewBindings.findChildViewById(llShimmerLayout, id_tvShimmerQuote);
      if (tvShimmerQuote == null) {
        String resourceName = llShimmerLayout.getResources().getResourceName(id_tvShimmerQuote);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }

      // A shimmer root that is not a LinearLayout throws ClassCastException at this cast.
      LayoutPaymentPendingBinding binding_llShimmerLayout = new LayoutPaymentPendingBinding((LinearLayout) llShimmerLayout, tvShimmerQuote, 1);

      id = ViewIds.mScroll;
      NestedScrollView mScroll = ViewBindings.findChildViewById(rootView, id);
      if (mScroll == null) {
        break missingId;
      }

      id = ViewIds.mScroll2;
      NestedScrollView mScroll2 = ViewBindings.findChildViewById(rootView, id);
      if (mScroll2 == null) {
        break missingId;
      }

      // Like examSearch, a missing placeholder breaks out before RetryStateBinding.bind is called,
      // so bind never sees null.
      id = ViewIds.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      RetryStateBinding binding_placeholder = RetryStateBinding.bind(placeholder);

      id = ViewIds.progressbarsmallnew;
      ProgressBar progressbarsmallnew = ViewBindings.findChildViewById(rootView, id);
      if (progressbarsmallnew == null) {
        break missingId;
      }

      // Same pattern as above; this layout becomes enrollAllCoursesLayout, and the next two fill
      // exploreAllCoursesLayout and joinCourseLayout.
      id = ViewIds.rlEnroleAllCourses;
      RelativeLayout rlEnroleAllCourses = ViewBindings.findChildViewById(rootView, id);
      if (rlEnroleAllCourses == null) {
        break missingId;
      }

      id = ViewIds.rlExploreAllCourses;
      RelativeLayout rlExploreAllCourses = ViewBindings.findChildViewById(rootView, id);
      if (rlExploreAllCourses == null) {
        break missingId;
      }

      id = ViewIds.rlJoinCourse;
      RelativeLayout rlJoinCourse = ViewBindings.findChildViewById(rootView, id);
      if (rlJoinCourse == null) {
        break missingId;
      }

      // No lookup is needed here because the root itself is this view; the cast fails with
      // ClassCastException when the layout's top element is not a RelativeLayout.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      // No adapter or layout manager is set on any of these lists here; each stays empty until the
      // caller configures it.
      id = ViewIds.rvCategoryCourses;
      RecyclerView rvCategoryCourses = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryCourses == null) {
        break missingId;
      }

      id = ViewIds.rvChildCategories;
      RecyclerView rvChildCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvChildCategories == null) {
        break missingId;
      }

      id = ViewIds.rvEnrolledCourses;
      RecyclerView rvEnrolledCourses = ViewBindings.findChildViewById(rootView, id);
      if (rvEnrolledCourses == null) {
        break missingId;
      }

      id = ViewIds.rvFilterSingleLine;
      RecyclerView rvFilterSingleLine = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterSingleLine == null) {
        break missingId;
      }

      id = ViewIds.rvMainCategories;
      RecyclerView rvMainCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvMainCategories == null) {
        break missingId;
      }

      id = ViewIds.rvSubCategories;
      RecyclerView rvSubCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvSubCategories == null) {
        break missingId;
      }

      id = ViewIds.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // A RelativeLayout under this ID must be present too, or inflation stops with its name in
      // the message.
      id = ViewIds.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tvAddExam;
      TextView tvAddExam = ViewBindings.findChildViewById(rootView, id);
      if (tvAddExam == null) {
        break missingId;
      }

      id = ViewIds.tvAddExamTitle;
      TextView tvAddExamTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddExamTitle == null) {
        break missingId;
      }

      id = ViewIds.tvCategory1;
      TextView tvCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory1 == null) {
        break missingId;
      }

      id = ViewIds.tvCategory2;
      TextView tvCategory2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory2 == null) {
        break missingId;
      }

      id = ViewIds.tvCategoryName3;
      TextView tvCategoryName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName3 == null) {
        break missingId;
      }

      id = ViewIds.tvChangeCounty;
      TextView tvChangeCounty = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCounty == null) {
        break missingId;
      }

      // The view under this ID must be an EditText; any other type fails this assignment with
      // ClassCastException.
      id = ViewIds.tvEmptyView;
      EditText tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      id = ViewIds.tvEnrollCourses;
      TextView tvEnrollCourses = ViewBindings.findChildViewById(rootView, id);
      if (tvEnrollCourses == null) {
        break missingId;
      }

      id = ViewIds.tvEnrollHeader;
      TextView tvEnrollHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvEnrollHeader == null) {
        break missingId;
      }

      id = ViewIds.tvExploreAllCourses;
      TextView tvExploreAllCourses = ViewBindings.findChildViewById(rootView, id);
      if (tvExploreAllCourses == null) {
        break missingId;
      }

      id = ViewIds.tvProceed;
      TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      id = ViewIds.tvWelcomeBack;
      TextView tvWelcomeBack = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeBack == null) {
        break missingId;
      }

      id = ViewIds.tvWelcomeUser;
      TextView tvWelcomeUser = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeUser == null) {
        break missingId;
      }

      // Last lookup; the view found here is passed as dividerView.
      id = ViewIds.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's type-grouped order: rlMain fills mainLayout, and the
      // root is cast again for rootView, so both fields refer to one object.
      return new JoinCourseBinding((RelativeLayout) rootView, IVsearch, btnViewCourses, cvAddExam,
          cvContainer1, cvContainer2, cvEnroleAllCourses, cvExploreAllCourses, elvEntranceExams1,
          elvEntranceExams2, binding_examSearch, ivAddExam, ivCatImg, ivCatImg1, ivClose, ivFlag,
          ivFlagDropDown, ivGridListToggle, ivarroww, llClassAndEntrance, llContainer3, llEmptyView,
          llFlagDropDown, llOr, binding_llShimmerLayout, mScroll, mScroll2, binding_placeholder,
          progressbarsmallnew, rlEnroleAllCourses, rlExploreAllCourses, rlJoinCourse, rlMain,
          rvCategoryCourses, rvChildCategories, rvEnrolledCourses, rvFilterSingleLine,
          rvMainCategories, rvSubCategories, separator, tvAddExam, tvAddExamTitle, tvCategory1,
          tvCategory2, tvCategoryName3, tvChangeCounty, tvEnrollCourses, tvEnrollHeader,
          tvExploreAllCourses, tvProceed, tvWelcomeBack, tvWelcomeUser, view2);
    }
    // Reached only through a break. getResourceName turns the stored id into the resource's full
    // name, which the message appends after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
