/*
 * Holds the views of an activity layout for data binding. The constructor receives every included
 * binding and plain view already resolved, keeps them in final fields, and passes the root up to
 * ViewDataBinding. A second, mutable set of section bindings stays null until bindLearnSections is
 * handed a root to search. Code that reads those section fields must run after that call, and may
 * still see null for the two sections the method treats as optional. The class is abstract, so
 * only a subclass can be instantiated, and that subclass calls this constructor.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public abstract class ActivityBaseBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Final views and included bindings, each assigned once in the constructor; each holds whatever
   * the caller passed, and this class checks none of them for null.
   */
  public final AddMoreCoursesBinding addMoreCourses;
  public final BannerBinding banner;
  public final BannerPlanBinding bannerPlan;
  public final ConstraintLayout constraintRoot;
  public final ContainerBinding containerBinding;
  public final CourseUpgradeBinding courseUpgrade;
  public final CreateClassGroupDialogBinding createClassGroup;
  public final CurrencyOptionBinding currencyOption;
  public final DarkModeDialogBinding darkMode;
  public final View dividerView;
  public final DialogAttemptAgainBinding dialogAttemptAgain;
  public final View fifthSeparatorView;
  public final View firstSeparatorView;
  public final View fourthSeparatorView;
  public final TextView footerView;
  public final InfinityBannerBinding infinityBanner;
  /**
   * This field has its own binding type, separate from InfinityBannerBinding above, so the two
   * banners cannot be passed in each other's place.
   */
  public final InfinityBannerBinding3 infinityBanner3;
  public final ItemCourseBinding itemCourse;
  public final ItemViewNewContentBinding newContent;
  public final LayoutContainerBinding layoutContainer;
  public final LinearLayout linearContainer;
  public final LinearLayout linearSection;
  public final LinearLayout linearSectionTwo;
  public final ListRowBinding listRow;
  public final MultiLayoutBinding multiLayout;
  public final PermissionBottomSheetBinding permissionBinding;
  public final PlanExpiryBinding planExpiry;
  public final PlanPriceBinding planPrice;
  public final PricingBinding pricing;
  public final NestedScrollView scrollView;
  public final PromoBinding promo;
  public final ReferralBinding referral;
  /**
   * This field and recommendDialogTwo share the RecommendDialogBinding type, so only constructor
   * argument position tells them apart.
   */
  public final RecommendDialogBinding recommendDialog;
  public final RecommendDialogBinding recommendDialogTwo;
  public final RecyclerView recyclerViewOne;
  public final RecyclerView recyclerViewThree;
  public final RecyclerView recyclerViewTwo;
  public final RetryStateBinding retryState;
  public final View secondSeparatorView;
  public final View thirdSeparatorView;
  public final ShareCodeBinding shareCode;
  /**
   * This StreakProgressBinding comes from the constructor; the mutable streakProgressCard below
   * has the same type but is looked up separately by bindLearnSections and may be null.
   */
  public final StreakProgressBinding streakProgress;
  public final SurveyBinding survey;
  public final TextView subtitleView;
  public final View sixthSeparatorView;
  public final TextView titleView;
  public final TimeSlotItemBinding timeSlot;
  public final UpNextBinding upNext;

  /**
   * The parameter order differs from the field order, and many parameters share a type (TextView,
   * View, LinearLayout, RecyclerView, RecommendDialogBinding). Swapping two same-typed arguments
   * still compiles and silently wires a view to the wrong field, so callers must follow the
   * parameter list exactly.
   */
  public ActivityBaseBinding(View root, ConstraintLayout constraintRoot,
      ContainerBinding containerBinding, PermissionBottomSheetBinding permissionBinding,
      InfinityBannerBinding infinityBanner, InfinityBannerBinding3 infinityBanner3,
      ShareCodeBinding shareCode, SurveyBinding survey, PromoBinding promo,
      LayoutContainerBinding layoutContainer, BannerPlanBinding bannerPlan,
      LinearLayout linearContainer, PricingBinding pricing, AddMoreCoursesBinding addMoreCourses,
      LinearLayout linearSection, BannerBinding banner, CourseUpgradeBinding courseUpgrade,
      PlanPriceBinding planPrice, ListRowBinding listRow, RecommendDialogBinding recommendDialog,
      LinearLayout linearSectionTwo, StreakProgressBinding streakProgress, UpNextBinding upNext,
      CreateClassGroupDialogBinding createClassGroup, ItemCourseBinding itemCourse,
      NestedScrollView scrollView, View dividerView, RetryStateBinding retryState,
      RecommendDialogBinding recommendDialogTwo, ReferralBinding referral,
      DarkModeDialogBinding darkMode, PlanExpiryBinding planExpiry, RecyclerView recyclerViewOne,
      RecyclerView recyclerViewTwo, RecyclerView recyclerViewThree, MultiLayoutBinding multiLayout,
      TimeSlotItemBinding timeSlot, DialogAttemptAgainBinding dialogAttemptAgain,
      TextView footerView, TextView subtitleView, TextView titleView,
      ItemViewNewContentBinding newContent, View firstSeparatorView, View secondSeparatorView,
      View thirdSeparatorView, View fourthSeparatorView, View fifthSeparatorView,
      View sixthSeparatorView, CurrencyOptionBinding currencyOption) {
    // The root goes to ViewDataBinding first; the assignments that follow are plain stores with no
    // lookup or inflation.
    super(root);
    this.addMoreCourses = addMoreCourses;
    this.banner = banner;
    this.bannerPlan = bannerPlan;
    this.constraintRoot = constraintRoot;
    this.containerBinding = containerBinding;
    this.courseUpgrade = courseUpgrade;
    this.createClassGroup = createClassGroup;
    this.currencyOption = currencyOption;
    this.darkMode = darkMode;
    this.dividerView = dividerView;
    this.dialogAttemptAgain = dialogAttemptAgain;
    this.fifthSeparatorView = fifthSeparatorView;
    this.firstSeparatorView = firstSeparatorView;
    this.fourthSeparatorView = fourthSeparatorView;
    this.footerView = footerView;
    this.infinityBanner = infinityBanner;
    this.infinityBanner3 = infinityBanner3;
    this.itemCourse = itemCourse;
    this.newContent = newContent;
    this.layoutContainer = layoutContainer;
    this.linearContainer = linearContainer;
    this.linearSection = linearSection;
    this.linearSectionTwo = linearSectionTwo;
    this.listRow = listRow;
    this.multiLayout = multiLayout;
    this.permissionBinding = permissionBinding;
    this.planExpiry = planExpiry;
    this.planPrice = planPrice;
    this.pricing = pricing;
    this.scrollView = scrollView;
    this.promo = promo;
    this.referral = referral;
    this.recommendDialog = recommendDialog;
    this.recommendDialogTwo = recommendDialogTwo;
    this.recyclerViewOne = recyclerViewOne;
    this.recyclerViewThree = recyclerViewThree;
    this.recyclerViewTwo = recyclerViewTwo;
    this.retryState = retryState;
    this.secondSeparatorView = secondSeparatorView;
    this.thirdSeparatorView = thirdSeparatorView;
    this.shareCode = shareCode;
    this.streakProgress = streakProgress;
    this.survey = survey;
    this.subtitleView = subtitleView;
    this.sixthSeparatorView = sixthSeparatorView;
    this.titleView = titleView;
    this.timeSlot = timeSlot;
    this.upNext = upNext;
  }

  /** The Learn feed's sections that its response handlers fill; bound by bindLearnSections. */
  public LearnCoursesBinding layoutCourses;
  /**
   * Like every field in this group, this is null until bindLearnSections runs, because it has no
   * initializer and the constructor does not set it.
   */
  public LearnLoadingBinding loadingLayout;
  public BundleCoursesBinding layoutBundleCourses;
  public GetStartedBinding layoutGetStarted;
  public ChecklistBinding progressBlock;
  public CourseCountdownBinding courseCountdown;
  public OfferBindingBinding offerBinding;
  /**
   * These six sections share LearnSectionBinding, as do emoneyLayout and includedCard below, so
   * each is distinguished only by the id it is bound from.
   */
  public LearnSectionBinding noStreakLayout, adBlock, analyticsBlock, statsBlock, streakBlock, testBlock;
  /**
   * These are plain views with no binding wrapper; each holds whatever findChildViewById returns,
   * which is null when no view with the id is found under the root.
   */
  public View viewGetStartedSpacer, partnerHeader, footer;
  public SubscriptionTimerBinding subscriptionLayout;
  public LearnStreakBinding streakLayout;
  public StreakProgressBinding streakProgressCard;
  public StreakSummaryCardBinding streakSummaryCard;
  public CompactStreakCardBinding compactStreakCard;
  public LearnHeaderBinding headerLayout;
  public LearnSectionBinding emoneyLayout, includedCard;

  /**
   * Resolves each section by id under the given root and overwrites the matching field, so calling
   * it again with another root replaces every earlier reference. Only the offer and
   * streak-progress-card lookups are null-checked before binding; every other lookup result goes
   * straight to its bind method.
   */
  public final void bindLearnSections(View root) {
    layoutCourses = LearnCoursesBinding.bind(ViewBindings.findChildViewById(root, com.valmerix.R.id.layoutCourses));
    loadingLayout = LearnLoadingBinding.bind(ViewBindings.findChildViewById(root, com.valmerix.R.id.loadingLayout));
    layoutBundleCourses = BundleCoursesBinding.bind(ViewBindings.findChildViewById(root, com.valmerix.R.id.layoutBundleCourses));
    layoutGetStarted = GetStartedBinding.bind(ViewBindings.findChildViewById(root, com.valmerix.R.id.layoutGetStarted));
    progressBlock = ChecklistBinding.bind(ViewBindings.findChildViewById(root, com.valmerix.R.id.progressBlock));
    courseCountdown = CourseCountdownBinding.bind(ViewBindings.findChildViewById(root, com.valmerix.R.id.courseCountdown));
    // The offer section is optional: if no view with this id exists, offerBinding becomes null
    // instead of being bound, so readers must check it before use.
    View offer = ViewBindings.findChildViewById(root, com.valmerix.R.id.offerBinding);
    offerBinding = offer == null ? null : OfferBindingBinding.bind(offer);
    noStreakLayout = LearnSectionBinding.bind(ViewBindings.findChildViewById(root, com.valmerix.R.id.noStreakLayout));
    adBlock = LearnSectionBinding.bind(ViewBindings.findChildViewById(root, com.valmerix.R.id.adBlock));
    analyticsBlock = LearnSectionBinding.bind(ViewBindings.findChildViewById(root, com.valmerix.R.id.analyticsBlock));
    statsBlock = LearnSectionBinding.bind(ViewBindings.findChildViewById(root, com.valmerix.R.id.statsBlock));
    streakBlock = LearnSectionBinding.bind(ViewBindings.findChildViewById(root, com.valmerix.R.id.streakBlock));
    testBlock = LearnSectionBinding.bind(ViewBindings.findChildViewById(root, com.valmerix.R.id.testBlock));
    viewGetStartedSpacer = ViewBindings.findChildViewById(root, com.valmerix.R.id.viewGetStartedSpacer);
    partnerHeader = ViewBindings.findChildViewById(root, com.valmerix.R.id.partnerHeader);
    footer = ViewBindings.findChildViewById(root, com.valmerix.R.id.footer);
    subscriptionLayout = SubscriptionTimerBinding.bind(ViewBindings.findChildViewById(root, com.valmerix.R.id.subscriptionLayout));
    streakLayout = LearnStreakBinding.bind(ViewBindings.findChildViewById(root, com.valmerix.R.id.streakLayout));
    // This card follows the same optional pattern as the offer section and lands in
    // streakProgressCard, which is separate from the final streakProgress field set in the
    // constructor.
    View progressCard = ViewBindings.findChildViewById(root, com.valmerix.R.id.streakProgressCard);
    streakProgressCard = progressCard == null ? null : StreakProgressBinding.bind(progressCard);
    streakSummaryCard = StreakSummaryCardBinding.bind(ViewBindings.findChildViewById(root, com.valmerix.R.id.streakSummaryCard));
    compactStreakCard = CompactStreakCardBinding.bind(ViewBindings.findChildViewById(root, com.valmerix.R.id.compactStreakCard));
    headerLayout = LearnHeaderBinding.bind(ViewBindings.findChildViewById(root, com.valmerix.R.id.headerLayout));
    emoneyLayout = LearnSectionBinding.bind(ViewBindings.findChildViewById(root, com.valmerix.R.id.emoneyLayout));
    // The includedCard field is bound from R.id.includedLayout, so the field name and the layout
    // id differ; searching the layout for includedCard will not find it.
    includedCard = LearnSectionBinding.bind(ViewBindings.findChildViewById(root, com.valmerix.R.id.includedLayout));
  }
}
