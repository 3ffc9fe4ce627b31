package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.compose.ui.input.key.c;
import com.valmerix.R;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.util.ViewPagerCustomDuration;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * View binding for the fragment_learn layout. Every field is final and public, and is set once in
 * the constructor. Fields of a Binding type wrap an included sub-layout. The other fields point
 * straight at views in the inflated tree.
 */
public final class FragmentLearnBinding implements ViewBinding {
  public final Button btnEnroll;

  public final MultiLayoutBinding correctQuestions;

  public final CardView cvCourseCleaning;

  public final CardView cvValmeRixPricing;

  public final CardView cvHowToImprove;

  public final CardView cvOtherOptions;

  public final CardView cvScheduleCall;

  public final CardView cvShareWithFriends;

  public final CardView cvSpeakToExperts;

  public final CardView cvUnAttemptedTest;

  public final CardView cvViewAll1;

  public final LinearLayout cvViewMore1;

  public final WalletBinding valmerixMoney;

  public final InfinityBannerBinding infinity;

  public final InfinityBannerBinding3 infinityOld;

  public final ImageView ivCourseCleaning;

  public final ImageView ivGridToggle;

  public final ImageView ivHowToImprove;

  public final ImageView ivShareWithFriends;

  public final ImageView ivSpeakToExperts;

  public final SurveyBinding lSessionBanner;

  public final PromoBinding lWebsitePromo;

  public final LinearLayout layoutDots;

  public final View lineSeparator;

  public final LinearLayout llBanner;

  public final LinearLayout llBannerAd;

  public final BannerPlanBinding llBannerPlan;

  /**
   * Built in inflate from four image views looked up inside the llContactUS subtree, not through a
   * static bind method. The root of that subtree must be a LinearLayout.
   */
  public final Class400ErrorDialogBinding llContactUS;

  public final LinearLayout llContainer;

  public final LinearLayout llEnrolledCourses;

  public final LinearLayout llFeaturedContent;

  public final BannerBinding llGiftValmerixBanner;

  public final CourseUpgradeBinding llInfinityOptions;

  public final PlanPriceBinding llPerMonthBanner;

  public final LinearLayout llRecentlyViewed;

  public final LinearLayout llRecommendedContent;

  public final UpNextBinding llUpNext;

  public final CreateClassGroupDialogBinding llWeakTopics;

  /**
   * Built in inflate from views looked up inside the llWhatToDo subtree. The root of that subtree
   * must be a ConstraintLayout.
   */
  public final DarkModeDialogBinding llWhatToDo;

  public final NestedScrollView mScroll;

  /**
   * When built by inflate, this is the same object as swipeRoot: the layout root cast to
   * SwipeRefreshLayout.
   */
  public final SwipeRefreshLayout mainSwipeRefresh;

  public final RetryStateBinding placeholder;

  public final RecommendDialogBinding recommendScale;

  public final ReferralBinding referral;

  public final OfferDialogBinding renew;

  public final RecyclerView rvBannerAd;

  public final RecyclerView rvCourseCategories;

  public final RecyclerView rvEnrolledCourses;

  public final RecyclerView rvFeaturedContent;

  public final RecyclerView rvRecentlyViewed;

  public final RecyclerView rvRecommendedContent;

  /**
   * Built in inflate from views looked up inside the streakActivation subtree. The root of that
   * subtree must be a LinearLayout.
   */
  public final ProgressCardBinding streakActivation;

  public final StreakProgressBinding streakProgress;

  /**
   * Built in inflate from views looked up inside the tryValmeRix subtree. The root of that subtree
   * must be a LinearLayout.
   */
  public final TabPagerBinding tryValmeRix;

  public final TextView tvCourseMessage;

  public final TextView tvCoursesJoined;

  public final TextView tvHowToImprove;

  public final TextView tvRecommendedContent;

  public final TextView tvShareWithFriends;

  public final TextView tvStreakText;

  public final TextView tvTimer2;

  public final TextView tvViewAllRecent;

  public final TextView tvViewMore1;

  /**
   * Built in inflate from views looked up inside the userActivationNew subtree. The root of that
   * subtree must be a LinearLayout.
   */
  public final CourseSuccessBinding userActivationNew;

  public final View vContinueWhereULeft;

  public final View vDemoRecommended;

  public final View view1;

  public final View viewReferralSeparator;

  public final ViewPagerCustomDuration vpBanner;

  public final CurrencyOptionBinding waterMark;

  /**
   * Returned by getRoot. Any code that attaches or detaches the binding's view tree works through
   * this view.
   */
  public final SwipeRefreshLayout swipeRoot;

  /**
   * Stores the already resolved views as they are and checks none of them for null. Inflate passes
   * the same root object as both swipeRoot and mainSwipeRefresh. A caller that builds the binding
   * directly must keep that pairing if code relies on the two being one view.
   */
  public FragmentLearnBinding(SwipeRefreshLayout swipeRoot, Button btnEnroll,
      MultiLayoutBinding correctQuestions, CardView cvCourseCleaning,
      CardView cvValmeRixPricing, CardView cvHowToImprove, CardView cvOtherOptions,
      CardView cvScheduleCall, CardView cvShareWithFriends, CardView cvSpeakToExperts,
      CardView cvUnAttemptedTest, CardView cvViewAll1, LinearLayout cvViewMore1,
      WalletBinding valmerixMoney, InfinityBannerBinding infinity,
      InfinityBannerBinding3 infinityOld, ImageView ivCourseCleaning, ImageView ivGridToggle,
      ImageView ivHowToImprove, ImageView ivShareWithFriends, ImageView ivSpeakToExperts,
      SurveyBinding lSessionBanner, PromoBinding lWebsitePromo, LinearLayout layoutDots,
      View lineSeparator, LinearLayout llBanner, LinearLayout llBannerAd,
      BannerPlanBinding llBannerPlan, Class400ErrorDialogBinding llContactUS,
      LinearLayout llContainer, LinearLayout llEnrolledCourses, LinearLayout llFeaturedContent,
      BannerBinding llGiftValmerixBanner, CourseUpgradeBinding llInfinityOptions,
      PlanPriceBinding llPerMonthBanner, LinearLayout llRecentlyViewed,
      LinearLayout llRecommendedContent, UpNextBinding llUpNext,
      CreateClassGroupDialogBinding llWeakTopics, DarkModeDialogBinding llWhatToDo,
      NestedScrollView mScroll, SwipeRefreshLayout mainSwipeRefresh, RetryStateBinding placeholder,
      RecommendDialogBinding recommendScale, ReferralBinding referral, OfferDialogBinding renew,
      RecyclerView rvBannerAd, RecyclerView rvCourseCategories, RecyclerView rvEnrolledCourses,
      RecyclerView rvFeaturedContent, RecyclerView rvRecentlyViewed,
      RecyclerView rvRecommendedContent, ProgressCardBinding streakActivation,
      StreakProgressBinding streakProgress, TabPagerBinding tryValmeRix, TextView tvCourseMessage,
      TextView tvCoursesJoined, TextView tvHowToImprove, TextView tvRecommendedContent,
      TextView tvShareWithFriends, TextView tvStreakText, TextView tvTimer2,
      TextView tvViewAllRecent, TextView tvViewMore1, CourseSuccessBinding userActivationNew,
      View vContinueWhereULeft, View vDemoRecommended, View view1, View viewReferralSeparator,
      ViewPagerCustomDuration vpBanner, CurrencyOptionBinding waterMark) {
    // Each assignment is independent, so their order has no effect. Each parameter maps to the
    // field of the same name.
    this.swipeRoot = swipeRoot;
    this.btnEnroll = btnEnroll;
    this.correctQuestions = correctQuestions;
    this.cvCourseCleaning = cvCourseCleaning;
    this.cvValmeRixPricing = cvValmeRixPricing;
    this.cvHowToImprove = cvHowToImprove;
    this.cvOtherOptions = cvOtherOptions;
    this.cvScheduleCall = cvScheduleCall;
    this.cvShareWithFriends = cvShareWithFriends;
    this.cvSpeakToExperts = cvSpeakToExperts;
    this.cvUnAttemptedTest = cvUnAttemptedTest;
    this.cvViewAll1 = cvViewAll1;
    this.cvViewMore1 = cvViewMore1;
    this.valmerixMoney = valmerixMoney;
    this.infinity = infinity;
    this.infinityOld = infinityOld;
    this.ivCourseCleaning = ivCourseCleaning;
    this.ivGridToggle = ivGridToggle;
    this.ivHowToImprove = ivHowToImprove;
    this.ivShareWithFriends = ivShareWithFriends;
    this.ivSpeakToExperts = ivSpeakToExperts;
    this.lSessionBanner = lSessionBanner;
    this.lWebsitePromo = lWebsitePromo;
    this.layoutDots = layoutDots;
    this.lineSeparator = lineSeparator;
    this.llBanner = llBanner;
    this.llBannerAd = llBannerAd;
    this.llBannerPlan = llBannerPlan;
    this.llContactUS = llContactUS;
    this.llContainer = llContainer;
    this.llEnrolledCourses = llEnrolledCourses;
    this.llFeaturedContent = llFeaturedContent;
    this.llGiftValmerixBanner = llGiftValmerixBanner;
    this.llInfinityOptions = llInfinityOptions;
    this.llPerMonthBanner = llPerMonthBanner;
    this.llRecentlyViewed = llRecentlyViewed;
    this.llRecommendedContent = llRecommendedContent;
    this.llUpNext = llUpNext;
    this.llWeakTopics = llWeakTopics;
    this.llWhatToDo = llWhatToDo;
    this.mScroll = mScroll;
    this.mainSwipeRefresh = mainSwipeRefresh;
    this.placeholder = placeholder;
    this.recommendScale = recommendScale;
    this.referral = referral;
    this.renew = renew;
    this.rvBannerAd = rvBannerAd;
    this.rvCourseCategories = rvCourseCategories;
    this.rvEnrolledCourses = rvEnrolledCourses;
    this.rvFeaturedContent = rvFeaturedContent;
    this.rvRecentlyViewed = rvRecentlyViewed;
    this.rvRecommendedContent = rvRecommendedContent;
    this.streakActivation = streakActivation;
    this.streakProgress = streakProgress;
    this.tryValmeRix = tryValmeRix;
    this.tvCourseMessage = tvCourseMessage;
    this.tvCoursesJoined = tvCoursesJoined;
    this.tvHowToImprove = tvHowToImprove;
    this.tvRecommendedContent = tvRecommendedContent;
    this.tvShareWithFriends = tvShareWithFriends;
    this.tvStreakText = tvStreakText;
    this.tvTimer2 = tvTimer2;
    this.tvViewAllRecent = tvViewAllRecent;
    this.tvViewMore1 = tvViewMore1;
    this.userActivationNew = userActivationNew;
    this.vContinueWhereULeft = vContinueWhereULeft;
    this.vDemoRecommended = vDemoRecommended;
    this.view1 = view1;
    this.viewReferralSeparator = viewReferralSeparator;
    this.vpBanner = vpBanner;
    this.waterMark = waterMark;
  }

  @Override
  public View getRoot() {
    return swipeRoot;
  }

  /** The Learn tab's cards and rows that its helpers reach, bound after the views above. */
  public LearnSectionBinding levelCard, activationCard, firstStreakCard, secondStreakCard, streakCard,
      adBlock, headerBlock, bannerBinding, emoneyLayout, includedLayout;
  public LinearLayout sectionsLayout;
  public View recentlyViewedLayout, staticContentLayout, bannerLayout, bannerIndicator;
  public TextView tvStreak;
  public UpNextBinding upNext;

  private FragmentLearnBinding withSections(View root) {
    levelCard = LearnSectionBinding.bind(c.o(R.id.levelCard, root));
    activationCard = LearnSectionBinding.bind(c.o(R.id.activationCard, root));
    firstStreakCard = LearnSectionBinding.bind(c.o(R.id.firstStreakCard, root));
    secondStreakCard = LearnSectionBinding.bind(c.o(R.id.secondStreakCard, root));
    streakCard = LearnSectionBinding.bind(c.o(R.id.streakCard, root));
    adBlock = LearnSectionBinding.bind(c.o(R.id.adBlock, root));
    headerBlock = LearnSectionBinding.bind(c.o(R.id.headerBlock, root));
    bannerBinding = LearnSectionBinding.bind(c.o(R.id.bannerBinding, root));
    emoneyLayout = LearnSectionBinding.bind(c.o(R.id.emoneyLayout, root));
    includedLayout = LearnSectionBinding.bind(c.o(R.id.includedLayout, root));
    sectionsLayout = (LinearLayout) c.o(R.id.sectionsLayout, root);
    recentlyViewedLayout = c.o(R.id.recentlyViewedLayout, root);
    staticContentLayout = c.o(R.id.staticContentLayout, root);
    bannerLayout = c.o(R.id.bannerLayout, root);
    bannerIndicator = c.o(R.id.bannerIndicator, root);
    tvStreak = (TextView) c.o(R.id.tvStreak, root);
    upNext = llUpNext;
    return this;
  }

  /**
   * Inflates fragment_learn, then resolves every required view in a fixed order. Each result is
   * null-checked before the next lookup runs. The first null stops the chain and falls through to
   * the exception at the end of the method, so a binding is only ever returned with all lookups
   * non-null. If a view with the expected id exists but has a different class, the cast throws a
   * ClassCastException instead of reaching that exception.
   */
  public static FragmentLearnBinding inflate(LayoutInflater inflater) {
    // The parent is null and attachToRoot is false, so the tree is not attached to anything and
    // the root's layout_* attributes get no parent LayoutParams. A caller that adds getRoot() to a
    // container supplies the layout params itself.
    View rootView = inflater.inflate(LayoutIds.fragment_learn, null, false);
    // Holds the id of the view being looked up, so a failed lookup reports it
    int viewId;
    // Every lookup first stores its id in viewId. Then, when a lookup fails, viewId still holds
    // that failing id when control reaches the throw. Moving a lookup without its assignment would
    // report the wrong view.
    viewId = ViewIds.btnEnroll;
    // Lookups are made against rootView, so any matching view in the whole inflated tree can
    // satisfy them.
    Button btnEnroll = (Button) androidx.compose.ui.input.key.c.o(viewId, rootView);
    if (btnEnroll != null) {
      viewId = ViewIds.correctQuestions;
      // Included sub-layouts are fetched as plain View and then handed to the Binding's static
      // bind method. The null check covers only this outer view. Whatever the bind method requires
      // inside the subtree is handled there.
      View correctQuestionsView = androidx.compose.ui.input.key.c.o(viewId, rootView);
      if (correctQuestionsView != null) {
        MultiLayoutBinding correctQuestions = MultiLayoutBinding.bind(correctQuestionsView);
        viewId = ViewIds.cvCourseCleaning;
        CardView cvCourseCleaning = (CardView) androidx.compose.ui.input.key.c.o(viewId, rootView);
        if (cvCourseCleaning != null) {
          viewId = ViewIds.cvValmeRixPricing;
          CardView cvValmeRixPricing = (CardView) androidx.compose.ui.input.key.c.o(viewId, rootView);
          if (cvValmeRixPricing != null) {
            viewId = ViewIds.cvHowToImprove;
            CardView cvHowToImprove = (CardView) androidx.compose.ui.input.key.c.o(viewId, rootView);
            if (cvHowToImprove != null) {
              viewId = ViewIds.cvOtherOptions;
              CardView cvOtherOptions = (CardView) androidx.compose.ui.input.key.c.o(viewId, rootView);
              if (cvOtherOptions != null) {
                viewId = ViewIds.cvScheduleCall;
                CardView cvScheduleCall = (CardView) androidx.compose.ui.input.key.c.o(viewId, rootView);
                if (cvScheduleCall != null) {
                  viewId = ViewIds.cvShareWithFriends;
                  CardView cvShareWithFriends = (CardView) androidx.compose.ui.input.key.c.o(viewId, rootView);
                  if (cvShareWithFriends != null) {
                    viewId = ViewIds.cvSpeakToExperts;
                    CardView cvSpeakToExperts = (CardView) androidx.compose.ui.input.key.c.o(viewId, rootView);
                    if (cvSpeakToExperts != null) {
                      viewId = ViewIds.cvTelegram;
                      // The layout must contain this view, or inflate throws. This holds for every
                      // lookup in the chain, whether or not its result is passed to the
                      // constructor.
                      CardView cvTelegram = (CardView) androidx.compose.ui.input.key.c.o(viewId, rootView);
                      if (cvTelegram != null) {
                        viewId = ViewIds.cvUnAttemptedTest;
                        CardView cvUnAttemptedTest = (CardView) androidx.compose.ui.input.key.c.o(viewId, rootView);
                        if (cvUnAttemptedTest != null) {
                          viewId = ViewIds.cvViewAll1;
                          CardView cvViewAll1 = (CardView) androidx.compose.ui.input.key.c.o(viewId, rootView);
                          if (cvViewAll1 != null) {
                            viewId = ViewIds.cvViewMore1;
                            LinearLayout cvViewMore1 = (LinearLayout) androidx.compose.ui.input.key.c.o(viewId, rootView);
                            if (cvViewMore1 != null) {
                              viewId = ViewIds.valmerixMoney;
                              View valmerixMoneyView = androidx.compose.ui.input.key.c.o(viewId, rootView);
                              if (valmerixMoneyView != null) {
                                WalletBinding valmerixMoney = WalletBinding.bind(valmerixMoneyView);
                                viewId = ViewIds.infinity;
                                View infinityView = androidx.compose.ui.input.key.c.o(viewId, rootView);
                                if (infinityView != null) {
                                  InfinityBannerBinding infinity = InfinityBannerBinding.bind(infinityView);
                                  viewId = ViewIds.infinityOld;
                                  View infinityOldView = androidx.compose.ui.input.key.c.o(viewId, rootView);
                                  if (infinityOldView != null) {
                                    InfinityBannerBinding3 infinityOld = InfinityBannerBinding3.bind(infinityOldView);
                                    viewId = ViewIds.ivCourseCleaning;
                                    ImageView ivCourseCleaning = (ImageView) androidx.compose.ui.input.key.c.o(viewId, rootView);
                                    if (ivCourseCleaning != null) {
                                      viewId = ViewIds.ivGridToggle;
                                      ImageView ivGridToggle = (ImageView) androidx.compose.ui.input.key.c.o(viewId, rootView);
                                      if (ivGridToggle != null) {
                                        viewId = ViewIds.ivHowToImprove;
                                        ImageView ivHowToImprove = (ImageView) androidx.compose.ui.input.key.c.o(viewId, rootView);
                                        if (ivHowToImprove != null) {
                                          viewId = ViewIds.ivShareWithFriends;
                                          ImageView ivShareWithFriends = (ImageView) androidx.compose.ui.input.key.c.o(viewId, rootView);
                                          if (ivShareWithFriends != null) {
                                            viewId = ViewIds.ivSpeakToExperts;
                                            ImageView ivSpeakToExperts = (ImageView) androidx.compose.ui.input.key.c.o(viewId, rootView);
                                            if (ivSpeakToExperts != null) {
                                              viewId = ViewIds.lSessionBanner;
                                              View lSessionBannerView = androidx.compose.ui.input.key.c.o(viewId, rootView);
                                              if (lSessionBannerView != null) {
                                                SurveyBinding lSessionBanner = SurveyBinding.bindSurvey(lSessionBannerView);
                                                viewId = ViewIds.lWebsitePromo;
                                                View lWebsitePromoView = androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                if (lWebsitePromoView != null) {
                                                  PromoBinding lWebsitePromo = PromoBinding.bindPromo(lWebsitePromoView);
                                                  viewId = ViewIds.layoutDots;
                                                  LinearLayout layoutDots = (LinearLayout) androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                  if (layoutDots != null) {
                                                    viewId = ViewIds.lineSeparator;
                                                    View lineSeparator = androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                    if (lineSeparator != null) {
                                                      viewId = ViewIds.llBanner;
                                                      LinearLayout llBanner = (LinearLayout) androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                      if (llBanner != null) {
                                                        viewId = ViewIds.llBannerAd;
                                                        LinearLayout llBannerAd = (LinearLayout) androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                        if (llBannerAd != null) {
                                                          viewId = ViewIds.llBannerPlan;
                                                          View llBannerPlanView = androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                          if (llBannerPlanView != null) {
                                                            BannerPlanBinding llBannerPlan = BannerPlanBinding.bind(llBannerPlanView);
                                                            viewId = ViewIds.llContactUS;
                                                            View llContactUSView = androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                            if (llContactUSView != null) {
                                                              viewId = ViewIds.ivCall;
                                                              // From here to the llContactUS construction, lookups
                                                              // search llContactUSView instead of rootView. An id
                                                              // that also appears elsewhere in the tree is
                                                              // resolved inside this subtree.
                                                              ImageView ivCall = (ImageView) androidx.compose.ui.input.key.c.o(viewId, llContactUSView);
                                                              if (ivCall != null) {
                                                                viewId = ViewIds.ivInstagram;
                                                                ImageView ivInstagram = (ImageView) androidx.compose.ui.input.key.c.o(viewId, llContactUSView);
                                                                if (ivInstagram != null) {
                                                                  viewId = ViewIds.ivTelegram;
                                                                  ImageView ivTelegram = (ImageView) androidx.compose.ui.input.key.c.o(viewId, llContactUSView);
                                                                  if (ivTelegram != null) {
                                                                    viewId = ViewIds.ivYoutube;
                                                                    ImageView ivYoutube = (ImageView) androidx.compose.ui.input.key.c.o(viewId, llContactUSView);
                                                                    if (ivYoutube != null) {
                                                                      // Casts the included root to LinearLayout. If the
                                                                      // root of the llContactUS layout has a different
                                                                      // class, this throws ClassCastException even though
                                                                      // every child was found.
                                                                      Class400ErrorDialogBinding llContactUS = new Class400ErrorDialogBinding((LinearLayout) llContactUSView, ivCall, ivInstagram, ivTelegram, ivYoutube);
                                                                      viewId = ViewIds.llContainer;
                                                                      LinearLayout llContainer = (LinearLayout) androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                                      if (llContainer != null) {
                                                                        viewId = ViewIds.llEnrolledCourses;
                                                                        LinearLayout llEnrolledCourses = (LinearLayout) androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                                        if (llEnrolledCourses != null) {
                                                                          viewId = ViewIds.llFeaturedContent;
                                                                          LinearLayout llFeaturedContent = (LinearLayout) androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                                          if (llFeaturedContent != null) {
                                                                            viewId = ViewIds.llGiftValmerixBanner;
                                                                            View llGiftValmerixBannerView = androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                                            if (llGiftValmerixBannerView != null) {
                                                                              BannerBinding llGiftValmerixBanner = BannerBinding.bindGiftBanner(llGiftValmerixBannerView);
                                                                              viewId = ViewIds.llInfinityOptions;
                                                                              View llInfinityOptionsView = androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                                              if (llInfinityOptionsView != null) {
                                                                                CourseUpgradeBinding llInfinityOptions = CourseUpgradeBinding.bind(llInfinityOptionsView);
                                                                                viewId = ViewIds.llPerMonthBanner;
                                                                                View llPerMonthBannerView = androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                                                if (llPerMonthBannerView != null) {
                                                                                  PlanPriceBinding llPerMonthBanner = PlanPriceBinding.bind(llPerMonthBannerView);
                                                                                  viewId = ViewIds.llRecentlyViewed;
                                                                                  LinearLayout llRecentlyViewed = (LinearLayout) androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                                                  if (llRecentlyViewed != null) {
                                                                                    viewId = ViewIds.llRecommendedContent;
                                                                                    LinearLayout llRecommendedContent = (LinearLayout) androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                                                    if (llRecommendedContent != null) {
                                                                                      viewId = ViewIds.llUpNext;
                                                                                      View llUpNextView = androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                                                      if (llUpNextView != null) {
                                                                                        UpNextBinding llUpNext = UpNextBinding.bind(llUpNextView);
                                                                                        viewId = ViewIds.llWeakTopics;
                                                                                        View llWeakTopicsView = androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                                                        if (llWeakTopicsView != null) {
                                                                                          CreateClassGroupDialogBinding llWeakTopics = CreateClassGroupDialogBinding.bind(llWeakTopicsView);
                                                                                          viewId = ViewIds.llWhatToDo;
                                                                                          View llWhatToDoView = androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                                                          if (llWhatToDoView != null) {
                                                                                            viewId = ViewIds.glDoc;
                                                                                            // Lookups from here to the DarkModeDialogBinding
                                                                                            // construction search only the llWhatToDo subtree.
                                                                                            // All eight must be present, including those not
                                                                                            // passed to the constructor, or inflate throws.
                                                                                            Guideline glDoc = (Guideline) androidx.compose.ui.input.key.c.o(viewId, llWhatToDoView);
                                                                                            if (glDoc != null) {
                                                                                              viewId = ViewIds.glTest;
                                                                                              Guideline glTest = (Guideline) androidx.compose.ui.input.key.c.o(viewId, llWhatToDoView);
                                                                                              if (glTest != null) {
                                                                                                viewId = ViewIds.ivCheckCourse;
                                                                                                ImageView ivCheckCourse = (ImageView) androidx.compose.ui.input.key.c.o(viewId, llWhatToDoView);
                                                                                                if (ivCheckCourse != null) {
                                                                                                  viewId = ViewIds.ivDocVideo;
                                                                                                  ImageView ivDocVideo = (ImageView) androidx.compose.ui.input.key.c.o(viewId, llWhatToDoView);
                                                                                                  if (ivDocVideo != null) {
                                                                                                    viewId = ViewIds.ivTakeTest;
                                                                                                    ImageView ivTakeTest = (ImageView) androidx.compose.ui.input.key.c.o(viewId, llWhatToDoView);
                                                                                                    if (ivTakeTest != null) {
                                                                                                      viewId = ViewIds.tvCourse;
                                                                                                      TextView tvCourse = (TextView) androidx.compose.ui.input.key.c.o(viewId, llWhatToDoView);
                                                                                                      if (tvCourse != null) {
                                                                                                        viewId = ViewIds.tvDocVid;
                                                                                                        TextView tvDocVid = (TextView) androidx.compose.ui.input.key.c.o(viewId, llWhatToDoView);
                                                                                                        if (tvDocVid != null) {
                                                                                                          viewId = ViewIds.tvTest;
                                                                                                          TextView tvTest = (TextView) androidx.compose.ui.input.key.c.o(viewId, llWhatToDoView);
                                                                                                          if (tvTest != null) {
                                                                                                            viewId = ViewIds.tvToday;
                                                                                                            TextView tvToday = (TextView) androidx.compose.ui.input.key.c.o(viewId, llWhatToDoView);
                                                                                                            if (tvToday != null) {
                                                                                                              // Casts the included root to ConstraintLayout. If
                                                                                                              // the root of that sub-layout has a different class,
                                                                                                              // this throws.
                                                                                                              DarkModeDialogBinding llWhatToDo = new DarkModeDialogBinding((ConstraintLayout) llWhatToDoView, ivCheckCourse, ivDocVideo, ivTakeTest, tvToday, 2);
                                                                                                              viewId = ViewIds.mScroll;
                                                                                                              // Resolution goes back to searching rootView after
                                                                                                              // the llWhatToDo subtree is finished.
                                                                                                              NestedScrollView mScroll = (NestedScrollView) androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                                                                              if (mScroll != null) {
                                                                                                                // No lookup happens here: the inflated root itself
                                                                                                                // is cast. So the outermost element of
                                                                                                                // fragment_learn must be a SwipeRefreshLayout, or
                                                                                                                // inflate throws ClassCastException. This same
                                                                                                                // object becomes both swipeRoot and
                                                                                                                // mainSwipeRefresh.
                                                                                                                SwipeRefreshLayout mainSwipeRefresh = (SwipeRefreshLayout) rootView;
                                                                                                                viewId = ViewIds.placeholder;
                                                                                                                View placeholderView = androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                                                                                if (placeholderView != null) {
                                                                                                                  RetryStateBinding placeholder = RetryStateBinding.bind(placeholderView);
                                                                                                                  viewId = ViewIds.rating;
                                                                                                                  View ratingView = androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                                                                                  if (ratingView != null) {
                                                                                                                    // The rating view must exist, and
                                                                                                                    // bindPlayStoreRating is called on it, for inflate
                                                                                                                    // to continue.
                                                                                                                    RatingDialogBinding.bindPlayStoreRating(ratingView);
                                                                                                                    viewId = ViewIds.recommend_scale;
                                                                                                                    View recommendScaleView = androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                                                                                    if (recommendScaleView != null) {
                                                                                                                      // The id constant uses an underscore form
                                                                                                                      // (recommend_scale). The field holding its binding
                                                                                                                      // is named recommendScale.
                                                                                                                      RecommendDialogBinding recommendScale = RecommendDialogBinding.bindRecommendDialog(recommendScaleView);
                                                                                                                      viewId = ViewIds.referral;
                                                                                                                      View referralView = androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                                                                                      if (referralView != null) {
                                                                                                                        ReferralBinding referral = ReferralBinding.bind(referralView);
                                                                                                                        viewId = ViewIds.renew;
                                                                                                                        View renewView = androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                                                                                        if (renewView != null) {
                                                                                                                          OfferDialogBinding renew = OfferDialogBinding.bind(renewView);
                                                                                                                          viewId = ViewIds.rvBannerAd;
                                                                                                                          RecyclerView rvBannerAd = (RecyclerView) androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                                                                                          if (rvBannerAd != null) {
                                                                                                                            viewId = ViewIds.rvCourseCategories;
                                                                                                                            RecyclerView rvCourseCategories = (RecyclerView) androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                                                                                            if (rvCourseCategories != null) {
                                                                                                                              viewId = ViewIds.rvEnrolledCourses;
                                                                                                                              RecyclerView rvEnrolledCourses = (RecyclerView) androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                                                                                              if (rvEnrolledCourses != null) {
                                                                                                                                viewId = ViewIds.rvFeaturedContent;
                                                                                                                                RecyclerView rvFeaturedContent = (RecyclerView) androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                                                                                                if (rvFeaturedContent != null) {
                                                                                                                                  viewId = ViewIds.rvRecentlyViewed;
                                                                                                                                  RecyclerView rvRecentlyViewed = (RecyclerView) androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                                                                                                  if (rvRecentlyViewed != null) {
                                                                                                                                    viewId = ViewIds.rvRecommendedContent;
                                                                                                                                    RecyclerView rvRecommendedContent = (RecyclerView) androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                                                                                                    if (rvRecommendedContent != null) {
                                                                                                                                      viewId = ViewIds.streakActivation;
                                                                                                                                      View streakActivationView = androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                                                                                                      if (streakActivationView != null) {
                                                                                                                                        viewId = ViewIds.cvStreakActivation;
                                                                                                                                        // Lookups from here to the ProgressCardBinding
                                                                                                                                        // construction search only the streakActivation
                                                                                                                                        // subtree. All ten must be non-null before the
                                                                                                                                        // binding is built.
                                                                                                                                        CardView cvStreakActivation = (CardView) androidx.compose.ui.input.key.c.o(viewId, streakActivationView);
                                                                                                                                        if (cvStreakActivation != null) {
                                                                                                                                          viewId = ViewIds.ll_streak_progress;
                                                                                                                                          // The id is ll_streak_progress, but the view is cast
                                                                                                                                          // to RelativeLayout. The XML element must be a
                                                                                                                                          // RelativeLayout whatever the id suggests.
                                                                                                                                          RelativeLayout llStreakProgress = (RelativeLayout) androidx.compose.ui.input.key.c.o(viewId, streakActivationView);
                                                                                                                                          if (llStreakProgress != null) {
                                                                                                                                            viewId = ViewIds.pbStreakActivation;
                                                                                                                                            ProgressBar pbStreakActivation = (ProgressBar) androidx.compose.ui.input.key.c.o(viewId, streakActivationView);
                                                                                                                                            if (pbStreakActivation != null) {
                                                                                                                                              viewId = ViewIds.rlStreakActivation;
                                                                                                                                              RelativeLayout rlStreakActivation = (RelativeLayout) androidx.compose.ui.input.key.c.o(viewId, streakActivationView);
                                                                                                                                              if (rlStreakActivation != null) {
                                                                                                                                                viewId = ViewIds.rl_time;
                                                                                                                                                RelativeLayout rlTime = (RelativeLayout) androidx.compose.ui.input.key.c.o(viewId, streakActivationView);
                                                                                                                                                if (rlTime != null) {
                                                                                                                                                  viewId = ViewIds.rl_timeText;
                                                                                                                                                  RelativeLayout rlTimeText = (RelativeLayout) androidx.compose.ui.input.key.c.o(viewId, streakActivationView);
                                                                                                                                                  if (rlTimeText != null) {
                                                                                                                                                    viewId = ViewIds.tvProgress;
                                                                                                                                                    TextView tvProgress = (TextView) androidx.compose.ui.input.key.c.o(viewId, streakActivationView);
                                                                                                                                                    if (tvProgress != null) {
                                                                                                                                                      viewId = ViewIds.tvStreakDays;
                                                                                                                                                      TextView tvStreakDays = (TextView) androidx.compose.ui.input.key.c.o(viewId, streakActivationView);
                                                                                                                                                      if (tvStreakDays != null) {
                                                                                                                                                        viewId = ViewIds.tvStreakSubTitle;
                                                                                                                                                        TextView tvStreakSubTitle = (TextView) androidx.compose.ui.input.key.c.o(viewId, streakActivationView);
                                                                                                                                                        if (tvStreakSubTitle != null) {
                                                                                                                                                          viewId = ViewIds.tvStreakTitle;
                                                                                                                                                          TextView tvStreakTitle = (TextView) androidx.compose.ui.input.key.c.o(viewId, streakActivationView);
                                                                                                                                                          if (tvStreakTitle != null) {
                                                                                                                                                            viewId = ViewIds.tvTimeRemaining;
                                                                                                                                                            TextView tvTimeRemaining = (TextView) androidx.compose.ui.input.key.c.o(viewId, streakActivationView);
                                                                                                                                                            if (tvTimeRemaining != null) {
                                                                                                                                                              viewId = ViewIds.tvTimeTaken;
                                                                                                                                                              TextView tvTimeTaken = (TextView) androidx.compose.ui.input.key.c.o(viewId, streakActivationView);
                                                                                                                                                              if (tvTimeTaken != null) {
                                                                                                                                                                // Casts the included root to LinearLayout. Only some
                                                                                                                                                                // of the views found in this subtree are passed to
                                                                                                                                                                // the constructor, but all of them had to be present
                                                                                                                                                                // to get here.
                                                                                                                                                                ProgressCardBinding streakActivation = new ProgressCardBinding((LinearLayout) streakActivationView, cvStreakActivation, llStreakProgress, pbStreakActivation, rlStreakActivation, tvStreakDays, tvStreakTitle, tvTimeRemaining);
                                                                                                                                                                viewId = ViewIds.streakProgress;
                                                                                                                                                                View streakProgressView = androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                                                                                                                                if (streakProgressView != null) {
                                                                                                                                                                  StreakProgressBinding streakProgress = StreakProgressBinding.bind(streakProgressView);
                                                                                                                                                                  viewId = ViewIds.tryValmeRix;
                                                                                                                                                                  View tryValmeRixView = androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                                                                                                                                  if (tryValmeRixView != null) {
                                                                                                                                                                    viewId = ViewIds.ivClose;
                                                                                                                                                                    // Lookups from here to the TabPagerBinding
                                                                                                                                                                    // construction search only the tryValmeRix subtree.
                                                                                                                                                                    ImageView ivClose = (ImageView) androidx.compose.ui.input.key.c.o(viewId, tryValmeRixView);
                                                                                                                                                                    if (ivClose != null) {
                                                                                                                                                                      viewId = ViewIds.ivImage;
                                                                                                                                                                      ImageView ivImage = (ImageView) androidx.compose.ui.input.key.c.o(viewId, tryValmeRixView);
                                                                                                                                                                      if (ivImage != null) {
                                                                                                                                                                        viewId = ViewIds.linearLayout;
                                                                                                                                                                        LinearLayout linearLayout = (LinearLayout) androidx.compose.ui.input.key.c.o(viewId, tryValmeRixView);
                                                                                                                                                                        if (linearLayout != null) {
                                                                                                                                                                          viewId = ViewIds.llImage;
                                                                                                                                                                          LinearLayout llImage = (LinearLayout) androidx.compose.ui.input.key.c.o(viewId, tryValmeRixView);
                                                                                                                                                                          if (llImage != null) {
                                                                                                                                                                            viewId = ViewIds.mCardView;
                                                                                                                                                                            CardView mCardView = (CardView) androidx.compose.ui.input.key.c.o(viewId, tryValmeRixView);
                                                                                                                                                                            if (mCardView != null) {
                                                                                                                                                                              viewId = ViewIds.tvText1;
                                                                                                                                                                              TextView tvText1 = (TextView) androidx.compose.ui.input.key.c.o(viewId, tryValmeRixView);
                                                                                                                                                                              if (tvText1 != null) {
                                                                                                                                                                                viewId = ViewIds.tvText2;
                                                                                                                                                                                TextView tvText2 = (TextView) androidx.compose.ui.input.key.c.o(viewId, tryValmeRixView);
                                                                                                                                                                                if (tvText2 != null) {
                                                                                                                                                                                  viewId = ViewIds.tvText3;
                                                                                                                                                                                  // The id is tvText3, but the view is cast to
                                                                                                                                                                                  // LinearLayout. The element in the sub-layout must
                                                                                                                                                                                  // be a LinearLayout.
                                                                                                                                                                                  LinearLayout tvText3 = (LinearLayout) androidx.compose.ui.input.key.c.o(viewId, tryValmeRixView);
                                                                                                                                                                                  if (tvText3 != null) {
                                                                                                                                                                                    // Casts the included root to LinearLayout. If the
                                                                                                                                                                                    // root of the tryValmeRix sub-layout has a different
                                                                                                                                                                                    // class, this throws.
                                                                                                                                                                                    TabPagerBinding tryValmeRix = new TabPagerBinding((LinearLayout) tryValmeRixView, ivClose, ivImage, mCardView, 3);
                                                                                                                                                                                    viewId = ViewIds.ttContinuew;
                                                                                                                                                                                    // Resolution goes back to searching rootView after
                                                                                                                                                                                    // the tryValmeRix subtree is finished.
                                                                                                                                                                                    TextView ttContinuew = (TextView) androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                                                                                                                                                    if (ttContinuew != null) {
                                                                                                                                                                                      viewId = ViewIds.tvCourseMessage;
                                                                                                                                                                                      TextView tvCourseMessage = (TextView) androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                                                                                                                                                      if (tvCourseMessage != null) {
                                                                                                                                                                                        viewId = ViewIds.tvCoursesJoined;
                                                                                                                                                                                        TextView tvCoursesJoined = (TextView) androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                                                                                                                                                        if (tvCoursesJoined != null) {
                                                                                                                                                                                          viewId = ViewIds.tvValmeRixPricing;
                                                                                                                                                                                          TextView tvValmeRixPricing = (TextView) androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                                                                                                                                                          if (tvValmeRixPricing != null) {
                                                                                                                                                                                            viewId = ViewIds.tvHowToImprove;
                                                                                                                                                                                            TextView tvHowToImprove = (TextView) androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                                                                                                                                                            if (tvHowToImprove != null) {
                                                                                                                                                                                              viewId = ViewIds.tvRecommendedContent;
                                                                                                                                                                                              TextView tvRecommendedContent = (TextView) androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                                                                                                                                                              if (tvRecommendedContent != null) {
                                                                                                                                                                                                viewId = ViewIds.tvShareWithFriends;
                                                                                                                                                                                                TextView tvShareWithFriends = (TextView) androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                                                                                                                                                                if (tvShareWithFriends != null) {
                                                                                                                                                                                                  viewId = ViewIds.tvSpeakToExperts;
                                                                                                                                                                                                  TextView tvSpeakToExperts = (TextView) androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                                                                                                                                                                  if (tvSpeakToExperts != null) {
                                                                                                                                                                                                    viewId = ViewIds.tvStreakText;
                                                                                                                                                                                                    TextView tvStreakText = (TextView) androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                                                                                                                                                                    if (tvStreakText != null) {
                                                                                                                                                                                                      viewId = ViewIds.tvTimer2;
                                                                                                                                                                                                      TextView tvTimer2 = (TextView) androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                                                                                                                                                                      if (tvTimer2 != null) {
                                                                                                                                                                                                        viewId = ViewIds.tvViewAll1;
                                                                                                                                                                                                        TextView tvViewAll1 = (TextView) androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                                                                                                                                                                        if (tvViewAll1 != null) {
                                                                                                                                                                                                          viewId = ViewIds.tvViewAllRecent;
                                                                                                                                                                                                          TextView tvViewAllRecent = (TextView) androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                                                                                                                                                                          if (tvViewAllRecent != null) {
                                                                                                                                                                                                            viewId = ViewIds.tvViewMore1;
                                                                                                                                                                                                            TextView tvViewMore1 = (TextView) androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                                                                                                                                                                            if (tvViewMore1 != null) {
                                                                                                                                                                                                              viewId = ViewIds.userActivationNew;
                                                                                                                                                                                                              View userActivationNewView = androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                                                                                                                                                                              if (userActivationNewView != null) {
                                                                                                                                                                                                                viewId = ViewIds.ivConfetti;
                                                                                                                                                                                                                // Lookups from here to the CourseSuccessBinding
                                                                                                                                                                                                                // construction search only the userActivationNew
                                                                                                                                                                                                                // subtree.
                                                                                                                                                                                                                ImageView ivConfetti = (ImageView) androidx.compose.ui.input.key.c.o(viewId, userActivationNewView);
                                                                                                                                                                                                                if (ivConfetti != null) {
                                                                                                                                                                                                                  viewId = ViewIds.llCongratulation;
                                                                                                                                                                                                                  LinearLayout llCongratulation = (LinearLayout) androidx.compose.ui.input.key.c.o(viewId, userActivationNewView);
                                                                                                                                                                                                                  if (llCongratulation != null) {
                                                                                                                                                                                                                    viewId = ViewIds.llGetStartedNew;
                                                                                                                                                                                                                    LinearLayout llGetStartedNew = (LinearLayout) androidx.compose.ui.input.key.c.o(viewId, userActivationNewView);
                                                                                                                                                                                                                    if (llGetStartedNew != null) {
                                                                                                                                                                                                                      viewId = ViewIds.pbGetStarted;
                                                                                                                                                                                                                      // The progress view here is a Material
                                                                                                                                                                                                                      // CircularProgressIndicator, not a framework
                                                                                                                                                                                                                      // ProgressBar. The XML element must use that class
                                                                                                                                                                                                                      // for the cast to succeed.
                                                                                                                                                                                                                      CircularProgressIndicator pbGetStarted = (CircularProgressIndicator) androidx.compose.ui.input.key.c.o(viewId, userActivationNewView);
                                                                                                                                                                                                                      if (pbGetStarted != null) {
                                                                                                                                                                                                                        viewId = ViewIds.rlActivationComplete;
                                                                                                                                                                                                                        RelativeLayout rlActivationComplete = (RelativeLayout) androidx.compose.ui.input.key.c.o(viewId, userActivationNewView);
                                                                                                                                                                                                                        if (rlActivationComplete != null) {
                                                                                                                                                                                                                          viewId = ViewIds.rlProgress;
                                                                                                                                                                                                                          RelativeLayout rlProgress = (RelativeLayout) androidx.compose.ui.input.key.c.o(viewId, userActivationNewView);
                                                                                                                                                                                                                          if (rlProgress != null) {
                                                                                                                                                                                                                            viewId = ViewIds.rvGetStartedBlock;
                                                                                                                                                                                                                            RecyclerView rvGetStartedBlock = (RecyclerView) androidx.compose.ui.input.key.c.o(viewId, userActivationNewView);
                                                                                                                                                                                                                            if (rvGetStartedBlock != null) {
                                                                                                                                                                                                                              viewId = ViewIds.tvGetStartedRatio;
                                                                                                                                                                                                                              TextView tvGetStartedRatio = (TextView) androidx.compose.ui.input.key.c.o(viewId, userActivationNewView);
                                                                                                                                                                                                                              if (tvGetStartedRatio != null) {
                                                                                                                                                                                                                                viewId = ViewIds.tvSubText;
                                                                                                                                                                                                                                TextView tvSubText = (TextView) androidx.compose.ui.input.key.c.o(viewId, userActivationNewView);
                                                                                                                                                                                                                                if (tvSubText != null) {
                                                                                                                                                                                                                                  viewId = ViewIds.tvSubTitle;
                                                                                                                                                                                                                                  TextView tvSubTitle = (TextView) androidx.compose.ui.input.key.c.o(viewId, userActivationNewView);
                                                                                                                                                                                                                                  if (tvSubTitle != null) {
                                                                                                                                                                                                                                    viewId = ViewIds.tvTitle;
                                                                                                                                                                                                                                    TextView tvTitle = (TextView) androidx.compose.ui.input.key.c.o(viewId, userActivationNewView);
                                                                                                                                                                                                                                    if (tvTitle != null) {
                                                                                                                                                                                                                                      viewId = ViewIds.tvUserName;
                                                                                                                                                                                                                                      TextView tvUserName = (TextView) androidx.compose.ui.input.key.c.o(viewId, userActivationNewView);
                                                                                                                                                                                                                                      if (tvUserName != null) {
                                                                                                                                                                                                                                        // Casts the included root to LinearLayout. The
                                                                                                                                                                                                                                        // llCongratulation lookup above must also succeed to
                                                                                                                                                                                                                                        // reach this line.
                                                                                                                                                                                                                                        CourseSuccessBinding userActivationNew = new CourseSuccessBinding((LinearLayout) userActivationNewView, ivConfetti, llGetStartedNew, pbGetStarted, rlActivationComplete, rvGetStartedBlock, tvGetStartedRatio, tvSubText, tvSubTitle, tvTitle, tvUserName);
                                                                                                                                                                                                                                        viewId = ViewIds.vContinueWhereULeft;
                                                                                                                                                                                                                                        View vContinueWhereULeft = androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                                                                                                                                                                                                        if (vContinueWhereULeft != null) {
                                                                                                                                                                                                                                          viewId = ViewIds.vDemoRecommended;
                                                                                                                                                                                                                                          View vDemoRecommended = androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                                                                                                                                                                                                          if (vDemoRecommended != null) {
                                                                                                                                                                                                                                            viewId = ViewIds.view1;
                                                                                                                                                                                                                                            View view1 = androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                                                                                                                                                                                                            if (view1 != null) {
                                                                                                                                                                                                                                              viewId = ViewIds.viewReferralSeparator;
                                                                                                                                                                                                                                              View viewReferralSeparator = androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                                                                                                                                                                                                              if (viewReferralSeparator != null) {
                                                                                                                                                                                                                                                viewId = ViewIds.vpBanner;
                                                                                                                                                                                                                                                // The banner pager must be the app's
                                                                                                                                                                                                                                                // ViewPagerCustomDuration class. A plain ViewPager
                                                                                                                                                                                                                                                // in the XML would fail this cast.
                                                                                                                                                                                                                                                ViewPagerCustomDuration vpBanner = (ViewPagerCustomDuration) androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                                                                                                                                                                                                                if (vpBanner != null) {
                                                                                                                                                                                                                                                  viewId = ViewIds.waterMark;
                                                                                                                                                                                                                                                  View waterMarkView = androidx.compose.ui.input.key.c.o(viewId, rootView);
                                                                                                                                                                                                                                                  if (waterMarkView != null) {
                                                                                                                                                                                                                                                    CurrencyOptionBinding waterMark = CurrencyOptionBinding.bind(waterMarkView);
                                                                                                                                                                                                                                                    // This is the only successful exit. It runs only
                                                                                                                                                                                                                                                    // after every lookup in the chain has returned
                                                                                                                                                                                                                                                    // non-null. The root is passed twice: once as
                                                                                                                                                                                                                                                    // swipeRoot and once as mainSwipeRefresh.
                                                                                                                                                                                                                                                    return new FragmentLearnBinding(mainSwipeRefresh, btnEnroll, correctQuestions, cvCourseCleaning, cvValmeRixPricing, cvHowToImprove, cvOtherOptions, cvScheduleCall, cvShareWithFriends, cvSpeakToExperts, cvUnAttemptedTest, cvViewAll1, cvViewMore1, valmerixMoney, infinity, infinityOld, ivCourseCleaning, ivGridToggle, ivHowToImprove, ivShareWithFriends, ivSpeakToExperts, lSessionBanner, lWebsitePromo, layoutDots, lineSeparator, llBanner, llBannerAd, llBannerPlan, llContactUS, llContainer, llEnrolledCourses, llFeaturedContent, llGiftValmerixBanner, llInfinityOptions, llPerMonthBanner, llRecentlyViewed, llRecommendedContent, llUpNext, llWeakTopics, llWhatToDo, mScroll, mainSwipeRefresh, placeholder, recommendScale, referral, renew, rvBannerAd, rvCourseCategories, rvEnrolledCourses, rvFeaturedContent, rvRecentlyViewed, rvRecommendedContent, streakActivation, streakProgress, tryValmeRix, tvCourseMessage, tvCoursesJoined, tvHowToImprove, tvRecommendedContent, tvShareWithFriends, tvStreakText, tvTimer2, tvViewAllRecent, tvViewMore1, userActivationNew, vContinueWhereULeft, vDemoRecommended, view1, viewReferralSeparator, vpBanner, waterMark).withSections(rootView);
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
    // Reached only when some lookup returned null. viewId then holds the id of the first missing
    // view, in the order the chain checks them. getResourceName gives its full name in the
    // package:type/entry form, so the message names the missing view, not a raw number.
    String missingId = rootView.getResources().getResourceName(viewId);
    // Inflation fails here with a NullPointerException, not a binding with null fields. The partly
    // resolved views are discarded, and since nothing was attached, no parent is left holding
    // them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
