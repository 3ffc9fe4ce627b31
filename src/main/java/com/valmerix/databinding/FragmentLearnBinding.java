/*
 * Binds the views of the fragment_learn layout into one object. inflate builds the view tree,
 * looks up each required child by id, wraps included sub-layouts in their own binding classes and
 * passes every reference to the constructor. Each lookup is nested inside the previous null check,
 * so the first missing view stops the chain and the method throws a NullPointerException naming
 * that id. withSections then fills a second group of mutable fields from the same tree. Callers
 * use getRoot, the SwipeRefreshLayout at the top of the inflated layout, to attach the tree
 * themselves.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.util.ViewPagerCustomDuration;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Every view field above getRoot is final and is assigned once by the constructor, so a binding
 * keeps pointing at the views of the one tree it was built from. Inflating again yields a new
 * object rather than updating this one. Included sub-layouts are held as their own binding objects
 * rather than as raw views, so their children are reached through those objects and not as fields
 * of this class.
 */
public final class FragmentLearnBinding implements ViewBinding {
  /**
   * The first view inflate looks up, directly under the inflated root. If it is absent, nothing
   * else is resolved and inflate fails naming this id, before any included layout is bound.
   */
  public final Button btnEnroll;

  /**
   * Built by MultiLayoutBinding.bind from the view with id correctQuestions. inflate calls that
   * helper only after the view has passed its null check, and it does no further lookups inside
   * this view.
   */
  public final MultiLayoutBinding correctQuestions;

  /**
   * The CardView fields from here to cvViewAll1 are each found directly under the root, in this
   * same declared order. The order decides which id a failure reports when more than one card is
   * missing. Each found view must really be a CardView, or the assignment in inflate throws
   * ClassCastException.
   */
  public final CardView cvCourseCleaning;

  public final CardView cvValmeRixPricing;

  public final CardView cvHowToImprove;

  public final CardView cvOtherOptions;

  public final CardView cvScheduleCall;

  public final CardView cvShareWithFriends;

  public final CardView cvSpeakToExperts;

  public final CardView cvUnAttemptedTest;

  public final CardView cvViewAll1;

  /**
   * Declared as a LinearLayout, not a CardView like the cv fields around it. The generic lookup
   * assigns whatever view carries this id, so that view must be a LinearLayout, or inflate fails
   * with a ClassCastException at the assignment rather than with the missing-view message.
   */
  public final LinearLayout cvViewMore1;

  /**
   * Wraps the included view with this id through WalletBinding.bind. Like the other bound
   * sub-layouts, it is held only as its binding object; the raw included view is reachable through
   * that binding, not through a field here.
   */
  public final WalletBinding valmerixMoney;

  /**
   * infinity and infinityOld are built by two different binding classes, InfinityBannerBinding and
   * InfinityBannerBinding3, each from its own view id. Both views must exist under the root for
   * inflate to go on, and they are resolved one right after the other.
   */
  public final InfinityBannerBinding infinity;

  public final InfinityBannerBinding3 infinityOld;

  /**
   * The five ImageView fields starting here are plain lookups under the root. Each view must be an
   * ImageView or a subclass, because the generic lookup is cast to the declared type where it is
   * assigned in inflate.
   */
  public final ImageView ivCourseCleaning;

  public final ImageView ivGridToggle;

  public final ImageView ivHowToImprove;

  public final ImageView ivShareWithFriends;

  public final ImageView ivSpeakToExperts;

  /**
   * Created with the named factory SurveyBinding.bindSurvey rather than a bind method. inflate
   * passes it the included view only after that view has been found, so the factory never receives
   * null from this class.
   */
  public final SurveyBinding lSessionBanner;

  /**
   * Built through PromoBinding.bindPromo, another named factory. Like bindSurvey just before it,
   * it is handed a view that has already passed the null check.
   */
  public final PromoBinding lWebsitePromo;

  public final LinearLayout layoutDots;

  /**
   * Held as a plain View, so the layout may use any view class for this id. Only its presence is
   * required: a missing view still ends inflation with this id in the message.
   */
  public final View lineSeparator;

  public final LinearLayout llBanner;

  public final LinearLayout llBannerAd;

  public final BannerPlanBinding llBannerPlan;

  /**
   * Not produced by a bind helper. inflate builds it directly from the included view cast to
   * LinearLayout, plus four image views looked up only inside that view. Changing the included
   * layout's root class, or removing any of those four ids, makes inflate fail for the whole
   * screen.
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

  /**
   * Also published through the upNext field, which withSections sets to this same object, so both
   * names refer to one UpNextBinding. Replacing one field at runtime would not update the other.
   */
  public final UpNextBinding llUpNext;

  public final CreateClassGroupDialogBinding llWeakTopics;

  /**
   * Constructed directly from the included view cast to ConstraintLayout, three image views,
   * tvToday and a constant int. Before it is built, inflate also requires the two guidelines and
   * the tvCourse, tvDocVid and tvTest text views to exist inside that sub-layout.
   */
  public final DarkModeDialogBinding llWhatToDo;

  /**
   * Found by id under the root like the other plain views. It must be a NestedScrollView or a
   * subclass, or the generic lookup's cast fails at its assignment.
   */
  public final NestedScrollView mScroll;

  /**
   * Not found by id. inflate casts the inflated root itself, so this field and swipeRoot hold the
   * same SwipeRefreshLayout instance, and the layout's top element must be that class.
   */
  public final SwipeRefreshLayout mainSwipeRefresh;

  public final RetryStateBinding placeholder;

  /**
   * Built by RecommendDialogBinding.bindRecommendDialog from the view whose id constant is
   * recommend_scale. A failure message therefore shows that underscore form, not the field name.
   */
  public final RecommendDialogBinding recommendScale;

  public final ReferralBinding referral;

  public final OfferDialogBinding renew;

  /**
   * The six RecyclerView fields are found under the root and checked only for presence and class.
   * No adapter or layout manager is assigned anywhere in this class, so that setup is left to code
   * that uses the binding.
   */
  public final RecyclerView rvBannerAd;

  public final RecyclerView rvCourseCategories;

  public final RecyclerView rvEnrolledCourses;

  public final RecyclerView rvFeaturedContent;

  public final RecyclerView rvRecentlyViewed;

  public final RecyclerView rvRecommendedContent;

  /**
   * Assembled directly from the included view cast to LinearLayout, together with the card, the
   * streak progress layout, the progress bar, the activation layout and three text views. All of
   * these are found only inside that included view. inflate requires twelve children there before
   * it builds this object.
   */
  public final ProgressCardBinding streakActivation;

  /**
   * Bound with StreakProgressBinding.bind from its own id. It is looked up under rootView right
   * after the streak activation subtree is complete.
   */
  public final StreakProgressBinding streakProgress;

  /**
   * Built in inflate from views looked up inside the tryValmeRix subtree. The root of that subtree
   * must be a LinearLayout.
   */
  public final TabPagerBinding tryValmeRix;

  /**
   * The TextView fields from here on are found directly under rootView, after the lookups scoped
   * to the tab pager subtree have finished. Each must be a TextView, or the assignment in inflate
   * throws.
   */
  public final TextView tvCourseMessage;

  public final TextView tvCoursesJoined;

  public final TextView tvHowToImprove;

  public final TextView tvRecommendedContent;

  public final TextView tvShareWithFriends;

  /**
   * Required by inflate, unlike tvStreak further down, which withSections reads later without a
   * null check. The two are separate fields from separate ids.
   */
  public final TextView tvStreakText;

  public final TextView tvTimer2;

  public final TextView tvViewAllRecent;

  public final TextView tvViewMore1;

  /**
   * Assembled directly from the included view cast to LinearLayout and ten children found inside
   * it, among them a CircularProgressIndicator and a RecyclerView. Generic ids such as tvTitle and
   * tvSubTitle are searched only in that subtree, so a view with the same id elsewhere in the
   * layout cannot be picked up by mistake.
   */
  public final CourseSuccessBinding userActivationNew;

  /**
   * These four View fields accept any view class. As with lineSeparator, only the presence of each
   * id is enforced by inflate.
   */
  public final View vContinueWhereULeft;

  public final View vDemoRecommended;

  public final View view1;

  public final View viewReferralSeparator;

  /**
   * Typed as the project's ViewPagerCustomDuration class. The view with this id must be of that
   * class or a subclass, or the assignment in inflate throws ClassCastException.
   */
  public final ViewPagerCustomDuration vpBanner;

  /**
   * The last view inflate looks up; it is wrapped by CurrencyOptionBinding.bind. Only when it is
   * found does control reach the single return.
   */
  public final CurrencyOptionBinding waterMark;

  /**
   * The object getRoot returns. inflate passes the same SwipeRefreshLayout here and as
   * mainSwipeRefresh, so detaching or refreshing through either field acts on one widget.
   */
  public final SwipeRefreshLayout swipeRoot;

  /**
   * Stores each argument as given, without null or type checks; only inflate verifies that every
   * view exists. It does not touch levelCard, sectionsLayout or the other section fields. An
   * instance made by calling this constructor directly therefore leaves them null, and
   * withSections, which sets them, is private to this class.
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

  /**
   * Meets the ViewBinding contract by returning the top view of the inflated tree. Because inflate
   * passes no parent to the inflater, the caller must add this view to a container itself, for
   * example by returning it from a fragment's view creation.
   */
  @Override
  public View getRoot() {
    return swipeRoot;
  }

  /** The Learn tab's cards and rows that its helpers reach, bound after the views above. */
  public LearnSectionBinding levelCard, activationCard, firstStreakCard, secondStreakCard, streakCard,
      adBlock, headerBlock, bannerBinding, emoneyLayout, includedLayout;
  /**
   * Cast to LinearLayout in withSections. A lookup that finds nothing leaves it null, while a view
   * of another class with that id throws ClassCastException there.
   */
  public LinearLayout sectionsLayout;
  /**
   * Plain View references that withSections reads from the same tree. No cast and no null check is
   * applied to them, so any of the four may be null if its id is not in the tree.
   */
  public View recentlyViewedLayout, staticContentLayout, bannerLayout, bannerIndicator;
  /**
   * Filled by withSections from an id in R.id. It is distinct from tvStreakText, which inflate
   * requires; this field may stay null if the tree has no such id.
   */
  public TextView tvStreak;
  /**
   * Set by withSections to the llUpNext object; no lookup is done for it.
   */
  public UpNextBinding upNext;

  /**
   * Fills the mutable section fields from the same root that inflate resolved, using ids from R.id
   * rather than ViewIds. Unlike inflate, it checks no lookup for null. A missing plain view leaves
   * its field null, and for the LearnSectionBinding fields the outcome depends on what
   * LearnSectionBinding.bind does with a null argument. It returns this, so inflate can chain it
   * onto the constructor call.
   */
  private FragmentLearnBinding withSections(View root) {
    // Each of the ten card and block fields is found by its own id and wrapped by the same
    // LearnSectionBinding.bind helper. Each id must therefore point at a view that this one helper
    // can wrap, whatever the layout places under it.
    levelCard = LearnSectionBinding.bind(ViewBindings.findChildViewById(root, R.id.levelCard));
    activationCard = LearnSectionBinding.bind(ViewBindings.findChildViewById(root, R.id.activationCard));
    firstStreakCard = LearnSectionBinding.bind(ViewBindings.findChildViewById(root, R.id.firstStreakCard));
    secondStreakCard = LearnSectionBinding.bind(ViewBindings.findChildViewById(root, R.id.secondStreakCard));
    streakCard = LearnSectionBinding.bind(ViewBindings.findChildViewById(root, R.id.streakCard));
    adBlock = LearnSectionBinding.bind(ViewBindings.findChildViewById(root, R.id.adBlock));
    headerBlock = LearnSectionBinding.bind(ViewBindings.findChildViewById(root, R.id.headerBlock));
    bannerBinding = LearnSectionBinding.bind(ViewBindings.findChildViewById(root, R.id.bannerBinding));
    emoneyLayout = LearnSectionBinding.bind(ViewBindings.findChildViewById(root, R.id.emoneyLayout));
    includedLayout = LearnSectionBinding.bind(ViewBindings.findChildViewById(root, R.id.includedLayout));
    // A Java cast of null yields null, so a missing sectionsLayout gives a null field rather than
    // an exception. Only a found view of a different class fails at this cast.
    sectionsLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.sectionsLayout);
    // These three lookups and bannerIndicator are stored without a cast, so they accept any view
    // class and never fail here on type.
    recentlyViewedLayout = ViewBindings.findChildViewById(root, R.id.recentlyViewedLayout);
    staticContentLayout = ViewBindings.findChildViewById(root, R.id.staticContentLayout);
    bannerLayout = ViewBindings.findChildViewById(root, R.id.bannerLayout);
    bannerIndicator = ViewBindings.findChildViewById(root, R.id.bannerIndicator);
    // As with sectionsLayout, the TextView cast fails only for a non-null view of another class; a
    // missing view just leaves tvStreak null.
    tvStreak = (TextView) ViewBindings.findChildViewById(root, R.id.tvStreak);
    // Copies the reference already held in the final field llUpNext. This runs after the
    // constructor, so that field is set by the time it is read.
    upNext = llUpNext;
    // Returning this lets inflate return the result of withSections directly, which makes
    // construction and section binding one expression.
    return this;
  }

  /**
   * Inflates the layout and resolves every required view before constructing anything. Each lookup
   * is nested inside the previous null check, so control reaches the single return only when all
   * of them succeed. Any null result falls out of the nesting to the throw at the end, with viewId
   * still holding the id that failed. No partly built binding is ever returned.
   */
  public static FragmentLearnBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's own top view, unattached. Its
    // layout_ attributes are not turned into LayoutParams until a caller adds it to a parent.
    View rootView = inflater.inflate(LayoutIds.fragment_learn, null, false);
    // Holds the id of the view being looked up, so a failed lookup reports it
    int viewId;
    // Example of the failure path: if btnEnroll is found but the correctQuestions view is absent,
    // the chain stops with viewId equal to ViewIds.correctQuestions, and the exception message
    // names that resource.
    viewId = ViewIds.btnEnroll;
    // findChildViewById is generic, so its result is cast to the declared type at this assignment.
    // A view with this id that is not a Button throws ClassCastException here instead of the
    // missing-view exception.
    Button btnEnroll = ViewBindings.findChildViewById(rootView, viewId);
    if (btnEnroll != null) {
      viewId = ViewIds.correctQuestions;
      // Included sub-layouts are first fetched as plain View, checked for null, and only then
      // wrapped by their binding helper. The helper therefore never receives a null from this
      // method.
      View correctQuestionsView = ViewBindings.findChildViewById(rootView, viewId);
      if (correctQuestionsView != null) {
        MultiLayoutBinding correctQuestions = MultiLayoutBinding.bind(correctQuestionsView);
        // After an included layout is wrapped, the search goes straight back to rootView. No
        // lookups here use a view that was handed to a bind helper as their search root.
        viewId = ViewIds.cvCourseCleaning;
        CardView cvCourseCleaning = ViewBindings.findChildViewById(rootView, viewId);
        if (cvCourseCleaning != null) {
          viewId = ViewIds.cvValmeRixPricing;
          CardView cvValmeRixPricing = ViewBindings.findChildViewById(rootView, viewId);
          if (cvValmeRixPricing != null) {
            viewId = ViewIds.cvHowToImprove;
            CardView cvHowToImprove = ViewBindings.findChildViewById(rootView, viewId);
            if (cvHowToImprove != null) {
              viewId = ViewIds.cvOtherOptions;
              CardView cvOtherOptions = ViewBindings.findChildViewById(rootView, viewId);
              if (cvOtherOptions != null) {
                viewId = ViewIds.cvScheduleCall;
                CardView cvScheduleCall = ViewBindings.findChildViewById(rootView, viewId);
                if (cvScheduleCall != null) {
                  viewId = ViewIds.cvShareWithFriends;
                  CardView cvShareWithFriends = ViewBindings.findChildViewById(rootView, viewId);
                  if (cvShareWithFriends != null) {
                    viewId = ViewIds.cvSpeakToExperts;
                    CardView cvSpeakToExperts = ViewBindings.findChildViewById(rootView, viewId);
                    if (cvSpeakToExperts != null) {
                      viewId = ViewIds.cvTelegram;
                      CardView cvTelegram = ViewBindings.findChildViewById(rootView, viewId);
                      if (cvTelegram != null) {
                        viewId = ViewIds.cvUnAttemptedTest;
                        CardView cvUnAttemptedTest = ViewBindings.findChildViewById(rootView, viewId);
                        if (cvUnAttemptedTest != null) {
                          viewId = ViewIds.cvViewAll1;
                          CardView cvViewAll1 = ViewBindings.findChildViewById(rootView, viewId);
                          if (cvViewAll1 != null) {
                            viewId = ViewIds.cvViewMore1;
                            LinearLayout cvViewMore1 = ViewBindings.findChildViewById(rootView, viewId);
                            if (cvViewMore1 != null) {
                              viewId = ViewIds.valmerixMoney;
                              View valmerixMoneyView = ViewBindings.findChildViewById(rootView, viewId);
                              if (valmerixMoneyView != null) {
                                WalletBinding valmerixMoney = WalletBinding.bind(valmerixMoneyView);
                                viewId = ViewIds.infinity;
                                View infinityView = ViewBindings.findChildViewById(rootView, viewId);
                                if (infinityView != null) {
                                  InfinityBannerBinding infinity = InfinityBannerBinding.bind(infinityView);
                                  viewId = ViewIds.infinityOld;
                                  View infinityOldView = ViewBindings.findChildViewById(rootView, viewId);
                                  if (infinityOldView != null) {
                                    InfinityBannerBinding3 infinityOld = InfinityBannerBinding3.bind(infinityOldView);
                                    viewId = ViewIds.ivCourseCleaning;
                                    ImageView ivCourseCleaning = ViewBindings.findChildViewById(rootView, viewId);
                                    if (ivCourseCleaning != null) {
                                      viewId = ViewIds.ivGridToggle;
                                      ImageView ivGridToggle = ViewBindings.findChildViewById(rootView, viewId);
                                      if (ivGridToggle != null) {
                                        viewId = ViewIds.ivHowToImprove;
                                        ImageView ivHowToImprove = ViewBindings.findChildViewById(rootView, viewId);
                                        if (ivHowToImprove != null) {
                                          viewId = ViewIds.ivShareWithFriends;
                                          ImageView ivShareWithFriends = ViewBindings.findChildViewById(rootView, viewId);
                                          if (ivShareWithFriends != null) {
                                            viewId = ViewIds.ivSpeakToExperts;
                                            ImageView ivSpeakToExperts = ViewBindings.findChildViewById(rootView, viewId);
                                            if (ivSpeakToExperts != null) {
                                              // lSessionBanner, lWebsitePromo and later
                                              // llGiftValmerixBanner use named factories such as
                                              // bindSurvey instead of bind. Each factory is called
                                              // only inside the branch where its view has been
                                              // found.
                                              viewId = ViewIds.lSessionBanner;
                                              View lSessionBannerView = ViewBindings.findChildViewById(rootView, viewId);
                                              if (lSessionBannerView != null) {
                                                SurveyBinding lSessionBanner = SurveyBinding.bindSurvey(lSessionBannerView);
                                                viewId = ViewIds.lWebsitePromo;
                                                View lWebsitePromoView = ViewBindings.findChildViewById(rootView, viewId);
                                                if (lWebsitePromoView != null) {
                                                  PromoBinding lWebsitePromo = PromoBinding.bindPromo(lWebsitePromoView);
                                                  viewId = ViewIds.layoutDots;
                                                  LinearLayout layoutDots = ViewBindings.findChildViewById(rootView, viewId);
                                                  if (layoutDots != null) {
                                                    viewId = ViewIds.lineSeparator;
                                                    View lineSeparator = ViewBindings.findChildViewById(rootView, viewId);
                                                    if (lineSeparator != null) {
                                                      viewId = ViewIds.llBanner;
                                                      LinearLayout llBanner = ViewBindings.findChildViewById(rootView, viewId);
                                                      if (llBanner != null) {
                                                        viewId = ViewIds.llBannerAd;
                                                        LinearLayout llBannerAd = ViewBindings.findChildViewById(rootView, viewId);
                                                        if (llBannerAd != null) {
                                                          viewId = ViewIds.llBannerPlan;
                                                          View llBannerPlanView = ViewBindings.findChildViewById(rootView, viewId);
                                                          if (llBannerPlanView != null) {
                                                            BannerPlanBinding llBannerPlan = BannerPlanBinding.bind(llBannerPlanView);
                                                            // The contact view is first checked under the root,
                                                            // then used as the search root for the next four
                                                            // lookups. Those image views are therefore only
                                                            // found inside this included view.
                                                            viewId = ViewIds.llContactUS;
                                                            View llContactUSView = ViewBindings.findChildViewById(rootView, viewId);
                                                            if (llContactUSView != null) {
                                                              viewId = ViewIds.ivCall;
                                                              // If this lookup fails, viewId names ivCall alone.
                                                              // The message does not say that the search was
                                                              // limited to the contact view, so a missing child
                                                              // here reads the same as a missing top-level view.
                                                              ImageView ivCall = ViewBindings.findChildViewById(llContactUSView, viewId);
                                                              if (ivCall != null) {
                                                                viewId = ViewIds.ivInstagram;
                                                                ImageView ivInstagram = ViewBindings.findChildViewById(llContactUSView, viewId);
                                                                if (ivInstagram != null) {
                                                                  viewId = ViewIds.ivTelegram;
                                                                  ImageView ivTelegram = ViewBindings.findChildViewById(llContactUSView, viewId);
                                                                  if (ivTelegram != null) {
                                                                    viewId = ViewIds.ivYoutube;
                                                                    ImageView ivYoutube = ViewBindings.findChildViewById(llContactUSView, viewId);
                                                                    if (ivYoutube != null) {
                                                                      // The cast to LinearLayout happens only after all
                                                                      // four children are found. If the included root is
                                                                      // another class, inflate throws ClassCastException
                                                                      // here even though every id is present.
                                                                      Class400ErrorDialogBinding llContactUS = new Class400ErrorDialogBinding((LinearLayout) llContactUSView, ivCall, ivInstagram, ivTelegram, ivYoutube);
                                                                      // From here the search root returns to rootView for
                                                                      // the plain containers and the next included
                                                                      // layouts.
                                                                      viewId = ViewIds.llContainer;
                                                                      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, viewId);
                                                                      if (llContainer != null) {
                                                                        viewId = ViewIds.llEnrolledCourses;
                                                                        LinearLayout llEnrolledCourses = ViewBindings.findChildViewById(rootView, viewId);
                                                                        if (llEnrolledCourses != null) {
                                                                          viewId = ViewIds.llFeaturedContent;
                                                                          LinearLayout llFeaturedContent = ViewBindings.findChildViewById(rootView, viewId);
                                                                          if (llFeaturedContent != null) {
                                                                            viewId = ViewIds.llGiftValmerixBanner;
                                                                            View llGiftValmerixBannerView = ViewBindings.findChildViewById(rootView, viewId);
                                                                            if (llGiftValmerixBannerView != null) {
                                                                              BannerBinding llGiftValmerixBanner = BannerBinding.bindGiftBanner(llGiftValmerixBannerView);
                                                                              viewId = ViewIds.llInfinityOptions;
                                                                              View llInfinityOptionsView = ViewBindings.findChildViewById(rootView, viewId);
                                                                              if (llInfinityOptionsView != null) {
                                                                                CourseUpgradeBinding llInfinityOptions = CourseUpgradeBinding.bind(llInfinityOptionsView);
                                                                                viewId = ViewIds.llPerMonthBanner;
                                                                                View llPerMonthBannerView = ViewBindings.findChildViewById(rootView, viewId);
                                                                                if (llPerMonthBannerView != null) {
                                                                                  PlanPriceBinding llPerMonthBanner = PlanPriceBinding.bind(llPerMonthBannerView);
                                                                                  viewId = ViewIds.llRecentlyViewed;
                                                                                  LinearLayout llRecentlyViewed = ViewBindings.findChildViewById(rootView, viewId);
                                                                                  if (llRecentlyViewed != null) {
                                                                                    viewId = ViewIds.llRecommendedContent;
                                                                                    LinearLayout llRecommendedContent = ViewBindings.findChildViewById(rootView, viewId);
                                                                                    if (llRecommendedContent != null) {
                                                                                      viewId = ViewIds.llUpNext;
                                                                                      View llUpNextView = ViewBindings.findChildViewById(rootView, viewId);
                                                                                      if (llUpNextView != null) {
                                                                                        // The UpNextBinding created here becomes the
                                                                                        // llUpNext field, and withSections later copies this
                                                                                        // same object into upNext.
                                                                                        UpNextBinding llUpNext = UpNextBinding.bind(llUpNextView);
                                                                                        viewId = ViewIds.llWeakTopics;
                                                                                        View llWeakTopicsView = ViewBindings.findChildViewById(rootView, viewId);
                                                                                        if (llWeakTopicsView != null) {
                                                                                          CreateClassGroupDialogBinding llWeakTopics = CreateClassGroupDialogBinding.bind(llWeakTopicsView);
                                                                                          viewId = ViewIds.llWhatToDo;
                                                                                          // This view becomes the search root for the next
                                                                                          // nine lookups: two Guideline objects, three image
                                                                                          // views and four text views. All nine must exist
                                                                                          // before llWhatToDo is built.
                                                                                          View llWhatToDoView = ViewBindings.findChildViewById(rootView, viewId);
                                                                                          if (llWhatToDoView != null) {
                                                                                            viewId = ViewIds.glDoc;
                                                                                            // Guideline is a ConstraintLayout helper view, found
                                                                                            // by id like any other child. A missing guideline
                                                                                            // ends inflation with viewId set to glDoc or glTest.
                                                                                            Guideline glDoc = ViewBindings.findChildViewById(llWhatToDoView, viewId);
                                                                                            if (glDoc != null) {
                                                                                              viewId = ViewIds.glTest;
                                                                                              Guideline glTest = ViewBindings.findChildViewById(llWhatToDoView, viewId);
                                                                                              if (glTest != null) {
                                                                                                viewId = ViewIds.ivCheckCourse;
                                                                                                ImageView ivCheckCourse = ViewBindings.findChildViewById(llWhatToDoView, viewId);
                                                                                                if (ivCheckCourse != null) {
                                                                                                  viewId = ViewIds.ivDocVideo;
                                                                                                  ImageView ivDocVideo = ViewBindings.findChildViewById(llWhatToDoView, viewId);
                                                                                                  if (ivDocVideo != null) {
                                                                                                    viewId = ViewIds.ivTakeTest;
                                                                                                    ImageView ivTakeTest = ViewBindings.findChildViewById(llWhatToDoView, viewId);
                                                                                                    if (ivTakeTest != null) {
                                                                                                      viewId = ViewIds.tvCourse;
                                                                                                      TextView tvCourse = ViewBindings.findChildViewById(llWhatToDoView, viewId);
                                                                                                      if (tvCourse != null) {
                                                                                                        // Generic ids such as tvTest are searched only
                                                                                                        // inside the llWhatToDo view, so matching views
                                                                                                        // elsewhere in the layout do not satisfy these
                                                                                                        // checks.
                                                                                                        viewId = ViewIds.tvDocVid;
                                                                                                        TextView tvDocVid = ViewBindings.findChildViewById(llWhatToDoView, viewId);
                                                                                                        if (tvDocVid != null) {
                                                                                                          viewId = ViewIds.tvTest;
                                                                                                          TextView tvTest = ViewBindings.findChildViewById(llWhatToDoView, viewId);
                                                                                                          if (tvTest != null) {
                                                                                                            viewId = ViewIds.tvToday;
                                                                                                            TextView tvToday = ViewBindings.findChildViewById(llWhatToDoView, viewId);
                                                                                                            if (tvToday != null) {
                                                                                                              // The root is cast to ConstraintLayout, unlike the
                                                                                                              // LinearLayout casts used for the other four
                                                                                                              // hand-built sub-bindings. The trailing constant is
                                                                                                              // passed to DarkModeDialogBinding unchanged.
                                                                                                              DarkModeDialogBinding llWhatToDo = new DarkModeDialogBinding((ConstraintLayout) llWhatToDoView, ivCheckCourse, ivDocVideo, ivTakeTest, tvToday, 2);
                                                                                                              viewId = ViewIds.mScroll;
                                                                                                              NestedScrollView mScroll = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                              if (mScroll != null) {
                                                                                                                // No lookup and no viewId change. The inflated root
                                                                                                                // itself is cast, so a layout whose top element is
                                                                                                                // not a SwipeRefreshLayout fails here with
                                                                                                                // ClassCastException, and the missing-view message
                                                                                                                // can never name this field.
                                                                                                                SwipeRefreshLayout mainSwipeRefresh = (SwipeRefreshLayout) rootView;
                                                                                                                // viewId moves straight from mScroll to placeholder,
                                                                                                                // because the root cast above did not assign it.
                                                                                                                viewId = ViewIds.placeholder;
                                                                                                                View placeholderView = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                if (placeholderView != null) {
                                                                                                                  RetryStateBinding placeholder = RetryStateBinding.bind(placeholderView);
                                                                                                                  // The rating view must exist under the root for
                                                                                                                  // inflation to continue, and
                                                                                                                  // RatingDialogBinding.bindPlayStoreRating is called
                                                                                                                  // on it only after that check.
                                                                                                                  viewId = ViewIds.rating;
                                                                                                                  View ratingView = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                  if (ratingView != null) {
                                                                                                                    RatingDialogBinding.bindPlayStoreRating(ratingView);
                                                                                                                    viewId = ViewIds.recommend_scale;
                                                                                                                    View recommendScaleView = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                    if (recommendScaleView != null) {
                                                                                                                      RecommendDialogBinding recommendScale = RecommendDialogBinding.bindRecommendDialog(recommendScaleView);
                                                                                                                      viewId = ViewIds.referral;
                                                                                                                      View referralView = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                      if (referralView != null) {
                                                                                                                        ReferralBinding referral = ReferralBinding.bind(referralView);
                                                                                                                        viewId = ViewIds.renew;
                                                                                                                        View renewView = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                        if (renewView != null) {
                                                                                                                          OfferDialogBinding renew = OfferDialogBinding.bind(renewView);
                                                                                                                          viewId = ViewIds.rvBannerAd;
                                                                                                                          // The six list lookups that follow only check
                                                                                                                          // presence and class, in the same order as the
                                                                                                                          // RecyclerView fields are declared.
                                                                                                                          RecyclerView rvBannerAd = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                          if (rvBannerAd != null) {
                                                                                                                            viewId = ViewIds.rvCourseCategories;
                                                                                                                            RecyclerView rvCourseCategories = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                            if (rvCourseCategories != null) {
                                                                                                                              viewId = ViewIds.rvEnrolledCourses;
                                                                                                                              RecyclerView rvEnrolledCourses = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                              if (rvEnrolledCourses != null) {
                                                                                                                                viewId = ViewIds.rvFeaturedContent;
                                                                                                                                RecyclerView rvFeaturedContent = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                if (rvFeaturedContent != null) {
                                                                                                                                  viewId = ViewIds.rvRecentlyViewed;
                                                                                                                                  RecyclerView rvRecentlyViewed = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                  if (rvRecentlyViewed != null) {
                                                                                                                                    viewId = ViewIds.rvRecommendedContent;
                                                                                                                                    RecyclerView rvRecommendedContent = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                    if (rvRecommendedContent != null) {
                                                                                                                                      viewId = ViewIds.streakActivation;
                                                                                                                                      // The streak activation view becomes the search root
                                                                                                                                      // for the next twelve lookups. All of them must
                                                                                                                                      // succeed before ProgressCardBinding is built.
                                                                                                                                      View streakActivationView = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                      if (streakActivationView != null) {
                                                                                                                                        viewId = ViewIds.cvStreakActivation;
                                                                                                                                        CardView cvStreakActivation = ViewBindings.findChildViewById(streakActivationView, viewId);
                                                                                                                                        if (cvStreakActivation != null) {
                                                                                                                                          // Ids such as ll_streak_progress, rl_time and
                                                                                                                                          // rl_timeText are snake case while the local names
                                                                                                                                          // are camel case. A failure message reports the id
                                                                                                                                          // form.
                                                                                                                                          viewId = ViewIds.ll_streak_progress;
                                                                                                                                          RelativeLayout llStreakProgress = ViewBindings.findChildViewById(streakActivationView, viewId);
                                                                                                                                          if (llStreakProgress != null) {
                                                                                                                                            viewId = ViewIds.pbStreakActivation;
                                                                                                                                            ProgressBar pbStreakActivation = ViewBindings.findChildViewById(streakActivationView, viewId);
                                                                                                                                            if (pbStreakActivation != null) {
                                                                                                                                              viewId = ViewIds.rlStreakActivation;
                                                                                                                                              RelativeLayout rlStreakActivation = ViewBindings.findChildViewById(streakActivationView, viewId);
                                                                                                                                              if (rlStreakActivation != null) {
                                                                                                                                                viewId = ViewIds.rl_time;
                                                                                                                                                RelativeLayout rlTime = ViewBindings.findChildViewById(streakActivationView, viewId);
                                                                                                                                                if (rlTime != null) {
                                                                                                                                                  viewId = ViewIds.rl_timeText;
                                                                                                                                                  RelativeLayout rlTimeText = ViewBindings.findChildViewById(streakActivationView, viewId);
                                                                                                                                                  if (rlTimeText != null) {
                                                                                                                                                    viewId = ViewIds.tvProgress;
                                                                                                                                                    TextView tvProgress = ViewBindings.findChildViewById(streakActivationView, viewId);
                                                                                                                                                    if (tvProgress != null) {
                                                                                                                                                      viewId = ViewIds.tvStreakDays;
                                                                                                                                                      TextView tvStreakDays = ViewBindings.findChildViewById(streakActivationView, viewId);
                                                                                                                                                      if (tvStreakDays != null) {
                                                                                                                                                        viewId = ViewIds.tvStreakSubTitle;
                                                                                                                                                        TextView tvStreakSubTitle = ViewBindings.findChildViewById(streakActivationView, viewId);
                                                                                                                                                        if (tvStreakSubTitle != null) {
                                                                                                                                                          viewId = ViewIds.tvStreakTitle;
                                                                                                                                                          TextView tvStreakTitle = ViewBindings.findChildViewById(streakActivationView, viewId);
                                                                                                                                                          if (tvStreakTitle != null) {
                                                                                                                                                            viewId = ViewIds.tvTimeRemaining;
                                                                                                                                                            TextView tvTimeRemaining = ViewBindings.findChildViewById(streakActivationView, viewId);
                                                                                                                                                            if (tvTimeRemaining != null) {
                                                                                                                                                              viewId = ViewIds.tvTimeTaken;
                                                                                                                                                              TextView tvTimeTaken = ViewBindings.findChildViewById(streakActivationView, viewId);
                                                                                                                                                              if (tvTimeTaken != null) {
                                                                                                                                                                // Construction waits until all twelve children have
                                                                                                                                                                // been found. The root is cast to LinearLayout here,
                                                                                                                                                                // so a root of another class throws
                                                                                                                                                                // ClassCastException at this point, not during the
                                                                                                                                                                // lookups.
                                                                                                                                                                ProgressCardBinding streakActivation = new ProgressCardBinding((LinearLayout) streakActivationView, cvStreakActivation, llStreakProgress, pbStreakActivation, rlStreakActivation, tvStreakDays, tvStreakTitle, tvTimeRemaining);
                                                                                                                                                                viewId = ViewIds.streakProgress;
                                                                                                                                                                View streakProgressView = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                                if (streakProgressView != null) {
                                                                                                                                                                  StreakProgressBinding streakProgress = StreakProgressBinding.bind(streakProgressView);
                                                                                                                                                                  viewId = ViewIds.tryValmeRix;
                                                                                                                                                                  View tryValmeRixView = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                                  if (tryValmeRixView != null) {
                                                                                                                                                                    // Eight children must all be found in that subtree
                                                                                                                                                                    // before TabPagerBinding is built: two image views,
                                                                                                                                                                    // two LinearLayouts, a CardView, two text views and
                                                                                                                                                                    // tvText3. With the search limited there, ids such
                                                                                                                                                                    // as linearLayout or tvText1 cannot match views
                                                                                                                                                                    // elsewhere in the layout.
                                                                                                                                                                    viewId = ViewIds.ivClose;
                                                                                                                                                                    // Lookups from here to the TabPagerBinding
                                                                                                                                                                    // construction search only the tryValmeRix subtree.
                                                                                                                                                                    ImageView ivClose = ViewBindings.findChildViewById(tryValmeRixView, viewId);
                                                                                                                                                                    if (ivClose != null) {
                                                                                                                                                                      viewId = ViewIds.ivImage;
                                                                                                                                                                      ImageView ivImage = ViewBindings.findChildViewById(tryValmeRixView, viewId);
                                                                                                                                                                      if (ivImage != null) {
                                                                                                                                                                        viewId = ViewIds.linearLayout;
                                                                                                                                                                        LinearLayout linearLayout = ViewBindings.findChildViewById(tryValmeRixView, viewId);
                                                                                                                                                                        if (linearLayout != null) {
                                                                                                                                                                          viewId = ViewIds.llImage;
                                                                                                                                                                          LinearLayout llImage = ViewBindings.findChildViewById(tryValmeRixView, viewId);
                                                                                                                                                                          if (llImage != null) {
                                                                                                                                                                            viewId = ViewIds.mCardView;
                                                                                                                                                                            CardView mCardView = ViewBindings.findChildViewById(tryValmeRixView, viewId);
                                                                                                                                                                            if (mCardView != null) {
                                                                                                                                                                              viewId = ViewIds.tvText1;
                                                                                                                                                                              TextView tvText1 = ViewBindings.findChildViewById(tryValmeRixView, viewId);
                                                                                                                                                                              if (tvText1 != null) {
                                                                                                                                                                                viewId = ViewIds.tvText2;
                                                                                                                                                                                TextView tvText2 = ViewBindings.findChildViewById(tryValmeRixView, viewId);
                                                                                                                                                                                if (tvText2 != null) {
                                                                                                                                                                                  viewId = ViewIds.tvText3;
                                                                                                                                                                                  // tvText3 is declared as a LinearLayout despite its
                                                                                                                                                                                  // tv prefix, so the view with that id must be a
                                                                                                                                                                                  // LinearLayout or this assignment throws.
                                                                                                                                                                                  LinearLayout tvText3 = ViewBindings.findChildViewById(tryValmeRixView, viewId);
                                                                                                                                                                                  if (tvText3 != null) {
                                                                                                                                                                                    // Casts the included root to LinearLayout. If the
                                                                                                                                                                                    // root of the tryValmeRix sub-layout has a different
                                                                                                                                                                                    // class, this throws.
                                                                                                                                                                                    TabPagerBinding tryValmeRix = new TabPagerBinding((LinearLayout) tryValmeRixView, ivClose, ivImage, mCardView, 3);
                                                                                                                                                                                    viewId = ViewIds.ttContinuew;
                                                                                                                                                                                    // Resolution goes back to searching rootView after
                                                                                                                                                                                    // the tryValmeRix subtree is finished.
                                                                                                                                                                                    TextView ttContinuew = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                                                    if (ttContinuew != null) {
                                                                                                                                                                                      viewId = ViewIds.tvCourseMessage;
                                                                                                                                                                                      TextView tvCourseMessage = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                                                      if (tvCourseMessage != null) {
                                                                                                                                                                                        viewId = ViewIds.tvCoursesJoined;
                                                                                                                                                                                        TextView tvCoursesJoined = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                                                        if (tvCoursesJoined != null) {
                                                                                                                                                                                          viewId = ViewIds.tvValmeRixPricing;
                                                                                                                                                                                          TextView tvValmeRixPricing = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                                                          if (tvValmeRixPricing != null) {
                                                                                                                                                                                            viewId = ViewIds.tvHowToImprove;
                                                                                                                                                                                            TextView tvHowToImprove = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                                                            if (tvHowToImprove != null) {
                                                                                                                                                                                              viewId = ViewIds.tvRecommendedContent;
                                                                                                                                                                                              TextView tvRecommendedContent = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                                                              if (tvRecommendedContent != null) {
                                                                                                                                                                                                viewId = ViewIds.tvShareWithFriends;
                                                                                                                                                                                                TextView tvShareWithFriends = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                                                                if (tvShareWithFriends != null) {
                                                                                                                                                                                                  viewId = ViewIds.tvSpeakToExperts;
                                                                                                                                                                                                  TextView tvSpeakToExperts = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                                                                  if (tvSpeakToExperts != null) {
                                                                                                                                                                                                    // Required here, while tvStreak is looked up later
                                                                                                                                                                                                    // by withSections with no null check, so only this
                                                                                                                                                                                                    // one can stop inflation.
                                                                                                                                                                                                    viewId = ViewIds.tvStreakText;
                                                                                                                                                                                                    TextView tvStreakText = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                                                                    if (tvStreakText != null) {
                                                                                                                                                                                                      viewId = ViewIds.tvTimer2;
                                                                                                                                                                                                      TextView tvTimer2 = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                                                                      if (tvTimer2 != null) {
                                                                                                                                                                                                        viewId = ViewIds.tvViewAll1;
                                                                                                                                                                                                        TextView tvViewAll1 = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                                                                        if (tvViewAll1 != null) {
                                                                                                                                                                                                          viewId = ViewIds.tvViewAllRecent;
                                                                                                                                                                                                          TextView tvViewAllRecent = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                                                                          if (tvViewAllRecent != null) {
                                                                                                                                                                                                            viewId = ViewIds.tvViewMore1;
                                                                                                                                                                                                            TextView tvViewMore1 = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                                                                            if (tvViewMore1 != null) {
                                                                                                                                                                                                              viewId = ViewIds.userActivationNew;
                                                                                                                                                                                                              // The activation view becomes the search root for
                                                                                                                                                                                                              // the next twelve lookups, which include a
                                                                                                                                                                                                              // RecyclerView and a CircularProgressIndicator.
                                                                                                                                                                                                              View userActivationNewView = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                                                                              if (userActivationNewView != null) {
                                                                                                                                                                                                                viewId = ViewIds.ivConfetti;
                                                                                                                                                                                                                ImageView ivConfetti = ViewBindings.findChildViewById(userActivationNewView, viewId);
                                                                                                                                                                                                                if (ivConfetti != null) {
                                                                                                                                                                                                                  viewId = ViewIds.llCongratulation;
                                                                                                                                                                                                                  LinearLayout llCongratulation = ViewBindings.findChildViewById(userActivationNewView, viewId);
                                                                                                                                                                                                                  if (llCongratulation != null) {
                                                                                                                                                                                                                    viewId = ViewIds.llGetStartedNew;
                                                                                                                                                                                                                    LinearLayout llGetStartedNew = ViewBindings.findChildViewById(userActivationNewView, viewId);
                                                                                                                                                                                                                    if (llGetStartedNew != null) {
                                                                                                                                                                                                                      viewId = ViewIds.pbGetStarted;
                                                                                                                                                                                                                      // CircularProgressIndicator comes from the Material
                                                                                                                                                                                                                      // Components library. The view with this id must be
                                                                                                                                                                                                                      // that class or a subclass, or the generic lookup's
                                                                                                                                                                                                                      // cast fails here.
                                                                                                                                                                                                                      CircularProgressIndicator pbGetStarted = ViewBindings.findChildViewById(userActivationNewView, viewId);
                                                                                                                                                                                                                      if (pbGetStarted != null) {
                                                                                                                                                                                                                        viewId = ViewIds.rlActivationComplete;
                                                                                                                                                                                                                        RelativeLayout rlActivationComplete = ViewBindings.findChildViewById(userActivationNewView, viewId);
                                                                                                                                                                                                                        if (rlActivationComplete != null) {
                                                                                                                                                                                                                          viewId = ViewIds.rlProgress;
                                                                                                                                                                                                                          RelativeLayout rlProgress = ViewBindings.findChildViewById(userActivationNewView, viewId);
                                                                                                                                                                                                                          if (rlProgress != null) {
                                                                                                                                                                                                                            viewId = ViewIds.rvGetStartedBlock;
                                                                                                                                                                                                                            RecyclerView rvGetStartedBlock = ViewBindings.findChildViewById(userActivationNewView, viewId);
                                                                                                                                                                                                                            if (rvGetStartedBlock != null) {
                                                                                                                                                                                                                              viewId = ViewIds.tvGetStartedRatio;
                                                                                                                                                                                                                              TextView tvGetStartedRatio = ViewBindings.findChildViewById(userActivationNewView, viewId);
                                                                                                                                                                                                                              if (tvGetStartedRatio != null) {
                                                                                                                                                                                                                                viewId = ViewIds.tvSubText;
                                                                                                                                                                                                                                TextView tvSubText = ViewBindings.findChildViewById(userActivationNewView, viewId);
                                                                                                                                                                                                                                if (tvSubText != null) {
                                                                                                                                                                                                                                  viewId = ViewIds.tvSubTitle;
                                                                                                                                                                                                                                  TextView tvSubTitle = ViewBindings.findChildViewById(userActivationNewView, viewId);
                                                                                                                                                                                                                                  if (tvSubTitle != null) {
                                                                                                                                                                                                                                    viewId = ViewIds.tvTitle;
                                                                                                                                                                                                                                    TextView tvTitle = ViewBindings.findChildViewById(userActivationNewView, viewId);
                                                                                                                                                                                                                                    if (tvTitle != null) {
                                                                                                                                                                                                                                      viewId = ViewIds.tvUserName;
                                                                                                                                                                                                                                      TextView tvUserName = ViewBindings.findChildViewById(userActivationNewView, viewId);
                                                                                                                                                                                                                                      if (tvUserName != null) {
                                                                                                                                                                                                                                        // The LinearLayout cast runs only after all twelve
                                                                                                                                                                                                                                        // children are found, so a root of another class
                                                                                                                                                                                                                                        // fails here even when every child id exists.
                                                                                                                                                                                                                                        CourseSuccessBinding userActivationNew = new CourseSuccessBinding((LinearLayout) userActivationNewView, ivConfetti, llGetStartedNew, pbGetStarted, rlActivationComplete, rvGetStartedBlock, tvGetStartedRatio, tvSubText, tvSubTitle, tvTitle, tvUserName);
                                                                                                                                                                                                                                        viewId = ViewIds.vContinueWhereULeft;
                                                                                                                                                                                                                                        // These four lookups are stored as plain View and
                                                                                                                                                                                                                                        // accept any class. Only a missing id stops the
                                                                                                                                                                                                                                        // chain.
                                                                                                                                                                                                                                        View vContinueWhereULeft = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                                                                                                        if (vContinueWhereULeft != null) {
                                                                                                                                                                                                                                          viewId = ViewIds.vDemoRecommended;
                                                                                                                                                                                                                                          View vDemoRecommended = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                                                                                                          if (vDemoRecommended != null) {
                                                                                                                                                                                                                                            viewId = ViewIds.view1;
                                                                                                                                                                                                                                            View view1 = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                                                                                                            if (view1 != null) {
                                                                                                                                                                                                                                              viewId = ViewIds.viewReferralSeparator;
                                                                                                                                                                                                                                              View viewReferralSeparator = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                                                                                                              if (viewReferralSeparator != null) {
                                                                                                                                                                                                                                                viewId = ViewIds.vpBanner;
                                                                                                                                                                                                                                                ViewPagerCustomDuration vpBanner = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                                                                                                                if (vpBanner != null) {
                                                                                                                                                                                                                                                  viewId = ViewIds.waterMark;
                                                                                                                                                                                                                                                  // This is the last lookup. When it succeeds, control
                                                                                                                                                                                                                                                  // goes straight to the return below.
                                                                                                                                                                                                                                                  View waterMarkView = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                                                                                                                  if (waterMarkView != null) {
                                                                                                                                                                                                                                                    CurrencyOptionBinding waterMark = CurrencyOptionBinding.bind(waterMarkView);
                                                                                                                                                                                                                                                    // The constructor receives mainSwipeRefresh twice,
                                                                                                                                                                                                                                                    // once as the root and once as its own field.
                                                                                                                                                                                                                                                    // withSections then runs on the new object against
                                                                                                                                                                                                                                                    // the same rootView before it is returned, so
                                                                                                                                                                                                                                                    // callers never get an instance on which section
                                                                                                                                                                                                                                                    // binding has not run.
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
    // Reached only when some lookup returned null. viewId still holds the last id assigned before
    // the failing lookup, and getResourceName turns it into a package:type/entry string, for
    // example one ending in id/correctQuestions. Because the chain stops at the first failure,
    // only the earliest missing view is reported: if both cvScheduleCall and tvTimer2 are absent,
    // the message names cvScheduleCall.
    String missingId = rootView.getResources().getResourceName(viewId);
    // A NullPointerException is thrown instead of returning null, so each call to inflate either
    // yields a complete binding or ends with an exception. Type mismatches surface earlier as
    // ClassCastException from the casts above, not through this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
