/*
 * Builds a binding object for an inflated screen layout by sorting its views into numbered slots
 * and wrapping each section in a child binding. The public constructor fills a 50-slot array
 * through mapBindings and the static viewIdMap. It then hands every slot to the superclass, either
 * cast directly or converted by a private static bind helper or another binding class's bind
 * method. A section that is absent becomes null. A section that is present but lacks a required
 * child throws NullPointerException naming that child. The constructor, executeBindings and
 * hasPendingBindings share dirtyFlags under a lock on the instance, and setVariable accepts only
 * variable id 2.
 */
package com.valmerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.R;
import com.valmerix.base.BaseViewModel;
import com.valmerix.util.ViewPagerCustomDuration;
import com.valmerix.viewmodels.LearnViewModel;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * The superclass constructor takes the root view followed by a long run of positional section
 * arguments. Every value handed to it comes from one slot of the array built by mapViews.
 */
public final class HomeBinding extends ActivityBaseBinding {
    /**
     * Maps layout view ids to slot indexes in the array that mapViews fills. It is filled once in
     * the static initializer and read on every construction, so any later change would move where
     * every new instance finds its views. Slots 0 and 1 have no entry here.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Starts with every bit set (-1L), so hasPendingBindings() reports pending work until executeBindings() clears it. All
     * reads and writes go through synchronized (this), because Java does not guarantee that a
     * plain long write is atomic.
     */
    public long dirtyFlags = -1L;

    static {
        // The local variable and viewIdMap name the same object, so the first put through the
        // local and the rest through the field all fill one map.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Keys are view ids and values are slot indexes. For example, R.id.renew maps to 4, so
        // that view lands in bindings[4], which the constructor hands to bindRenew. Indexes 2 to
        // 49 are each used exactly once, so no two views share a slot.
        sparseIntArray.put(R.id.llWhatToDo, 2);
        viewIdMap.put(R.id.llBannerAd, 3);
        viewIdMap.put(R.id.renew, 4);
        viewIdMap.put(R.id.userActivationNew, 5);
        viewIdMap.put(R.id.streakActivation, 6);
        viewIdMap.put(R.id.llEnrolledCourses, 7);
        viewIdMap.put(R.id.removeCategory, 8);
        viewIdMap.put(R.id.llRecentlyViewed, 9);
        viewIdMap.put(R.id.llPracticeNdRevise, 10);
        viewIdMap.put(R.id.llStreakProgress, 11);
        viewIdMap.put(R.id.streakProgress, 12);
        viewIdMap.put(R.id.streakProgress2, 13);
        viewIdMap.put(R.id.llPerMonthBanner, 14);
        viewIdMap.put(R.id.llUpNext, 15);
        viewIdMap.put(R.id.infinity, 16);
        viewIdMap.put(R.id.infinityOld, 17);
        viewIdMap.put(R.id.llBannerPlan, 18);
        viewIdMap.put(R.id.referral, 19);
        viewIdMap.put(R.id.llWeakTopics, 20);
        viewIdMap.put(R.id.valmerixMoney, 21);
        viewIdMap.put(R.id.recommend_scale, 22);
        viewIdMap.put(R.id.llInfinityOptions, 23);
        viewIdMap.put(R.id.llCvOtherOption, 24);
        viewIdMap.put(R.id.llGiftValmerixBanner, 25);
        viewIdMap.put(R.id.lSessionBanner, 26);
        viewIdMap.put(R.id.lLearnEarnBanner, 27);
        viewIdMap.put(R.id.lWebsitePromo, 28);
        viewIdMap.put(R.id.waterMark, 29);
        viewIdMap.put(R.id.examDateTimer, 30);
        viewIdMap.put(R.id.placeholder, 31);
        viewIdMap.put(R.id.mScroll, 32);
        viewIdMap.put(R.id.clStreakText, 33);
        viewIdMap.put(R.id.fire_animation, 34);
        viewIdMap.put(R.id.tvStreakText, 35);
        viewIdMap.put(R.id.vTop1, 36);
        viewIdMap.put(R.id.vPartnerCourse, 37);
        viewIdMap.put(R.id.tvPartnerCourse, 38);
        viewIdMap.put(R.id.rvCategoryCourses, 39);
        viewIdMap.put(R.id.vBottomPartnerCourse, 40);
        viewIdMap.put(R.id.llRecommendedContent, 41);
        viewIdMap.put(R.id.vDemoRecommended, 42);
        viewIdMap.put(R.id.tvRecommendedContent, 43);
        viewIdMap.put(R.id.rvRecommendedContent, 44);
        viewIdMap.put(R.id.view1, 45);
        viewIdMap.put(R.id.viewReferralSeparator, 46);
        viewIdMap.put(R.id.llFeaturedContent, 47);
        viewIdMap.put(R.id.rvFeaturedContent, 48);
        // Index 49 is the highest one used, which is why mapViews allocates 50 slots. A new entry
        // needs the next index and a larger array.
        viewIdMap.put(R.id.otherOptionV, 49);
    }

    /**
     * Java requires this(...) to be the first statement, so the static mapViews builds the slot
     * array inside the argument list. The private constructor then reads every section from that
     * single array, and the views are mapped only once.
     */
    public HomeBinding(View root) {
        this(root, mapViews(root));
    }

    /**
     * Each bindings[i] read below uses the index assigned in viewIdMap, except 0 (cast to
     * RelativeLayout) and 1 (cast to LinearLayout), which have no map entry. If a directly cast
     * slot inside the super(...) arguments holds a view of the wrong type, ClassCastException is
     * thrown before the superclass is constructed.
     */
    private HomeBinding(View root, Object[] bindings) {
        // Slots passed to another binding class's bind method are null-checked inline, while the
        // local bind helpers check for null themselves. In both forms an absent view yields a null
        // argument instead of an exception. Many adjacent parameters share a type, so argument
        // order must match the superclass constructor exactly: a swap would still compile.
        super(root,
                (ConstraintLayout) bindings[33],
                bindValmerixMoney((View) bindings[21]),
                bindExamDateTimer((View) bindings[30]),
                bindings[16] != null ? InfinityBannerBinding.bind((View) bindings[16]) : null,
                bindings[17] != null ? InfinityBannerBinding3.bind((View) bindings[17]) : null,
                bindings[27] != null ? ShareCodeBinding.bind((View) bindings[27]) : null,
                bindings[26] != null ? SurveyBinding.bindSurvey((View) bindings[26]) : null,
                bindings[28] != null ? PromoBinding.bindPromo((View) bindings[28]) : null,
                bindBannerAd((View) bindings[3]),
                bindings[18] != null ? BannerPlanBinding.bind((View) bindings[18]) : null,
                (LinearLayout) bindings[1],
                bindOtherOption((View) bindings[24]),
                bindEnrolledCourses((View) bindings[7]),
                (LinearLayout) bindings[47],
                bindings[25] != null ? BannerBinding.bindGiftBanner((View) bindings[25]) : null,
                bindings[23] != null ? CourseUpgradeBinding.bind((View) bindings[23]) : null,
                bindings[14] != null ? PlanPriceBinding.bind((View) bindings[14]) : null,
                bindPracticeRevise((View) bindings[10]),
                bindRecentlyViewed((View) bindings[9]),
                (LinearLayout) bindings[41],
                bindings[11] != null ? StreakProgressBinding.bind((View) bindings[11]) : null,
                bindings[15] != null ? UpNextBinding.bind((View) bindings[15]) : null,
                bindings[20] != null ? CreateClassGroupDialogBinding.bind((View) bindings[20]) : null,
                bindings[2] != null ? ItemCourseBinding.bind((View) bindings[2]) : null,
                (NestedScrollView) bindings[32],
                (View) bindings[49],
                bindings[31] != null ? RetryStateBinding.bind((View) bindings[31]) : null,
                bindings[22] != null ? RecommendDialogBinding.bindRecommendDialog((View) bindings[22]) : null,
                bindings[19] != null ? ReferralBinding.bind((View) bindings[19]) : null,
                bindRemoveCategory((View) bindings[8]),
                bindRenew((View) bindings[4]),
                (RecyclerView) bindings[39],
                (RecyclerView) bindings[48],
                (RecyclerView) bindings[44],
                bindStreakActivation((View) bindings[6]),
                bindings[12] != null ? TimeSlotItemBinding.bind((View) bindings[12]) : null,
                bindStreakProgress2((View) bindings[13]),
                (TextView) bindings[38],
                (TextView) bindings[43],
                (TextView) bindings[35],
                bindUserActivation((View) bindings[5]),
                (View) bindings[40],
                (View) bindings[42],
                (View) bindings[37],
                (View) bindings[36],
                (View) bindings[45],
                (View) bindings[46],
                bindings[29] != null ? CurrencyOptionBinding.bind((View) bindings[29]) : null);
        // Slot 34 is cast to LottieAnimationView here, so a view of another type under that id
        // throws ClassCastException during construction.
        LottieAnimationView fireAnimation = (LottieAnimationView) bindings[34];
        // linearContainer is the superclass field filled from slot 1. Its tag and the tag of the
        // root RelativeLayout in slot 0 are cleared once the slots have been mapped.
        this.linearContainer.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Storing this binding under the data-binding tag id lets a later lookup from the root
        // view, such as DataBindingUtil.getBinding, return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial -1L with only the 2L bit before requestRebind() is called, so hasPendingBindings() still
        // returns true at that point.
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
        // bindLearnSections runs last, after the tag is set, the dirty bit is written and the
        // rebind is requested. It receives the same root view that was mapped.
        bindLearnSections(root);
    }

    // Collects the layout's views into an array indexed as in viewIdMap.
    private static Object[] mapViews(View root) {
        // Sized 50 to hold indexes 0 to 49. A slot whose view is not found stays null, and the
        // constructor either passes that null on or turns it into a null child binding.
        Object[] bindings = new Object[50];
        // The array is filled in place, and the same reference is returned to the constructor.
        androidx.databinding.ViewDataBinding.mapBindings(root, bindings, viewIdMap, true);
        return bindings;
    }

    /**
     * Binds slot 21. It returns null when the container is absent. Otherwise it looks up four
     * children in order; tvApplyWallet is required but not handed to ContainerBinding, which
     * receives the CardView as both its first and second argument.
     */
    private static ContainerBinding bindValmerixMoney(View container) {
        if (container == null) {
            return null;
        }
        // The CardView cast runs before any lookup. A container of another type therefore throws
        // ClassCastException even when all four children exist, and no missing-view message is
        // produced.
        CardView cardView = (CardView) container;
        int id = R.id.ivMoney;
        // findChildViewById infers its return type from the assignment, so a view of the wrong
        // type under one of these ids throws ClassCastException at that assignment instead of
        // counting as missing. The same holds for every lookup below.
        ImageView ivMoney = ViewBindings.findChildViewById(container, id);
        if (ivMoney != null) {
            id = R.id.tvApplyWallet;
            TextView tvApplyWallet = ViewBindings.findChildViewById(container, id);
            if (tvApplyWallet != null) {
                id = R.id.tvValmerixMoney;
                TextView tvValmerixMoney = ViewBindings.findChildViewById(container, id);
                if (tvValmerixMoney != null) {
                    id = R.id.tvWalletAmount;
                    TextView tvWalletAmount = ViewBindings.findChildViewById(container, id);
                    if (tvWalletAmount != null) {
                        return new ContainerBinding(cardView, cardView, ivMoney, tvValmerixMoney, tvWalletAmount, 3);
                    }
                }
            }
        }
        // Reached only when some lookup returned null, and id still holds that lookup's id. For
        // example, a missing tvValmerixMoney reports its own resource name, not ivMoney's.
        String resourceName = container.getResources().getResourceName(id);
        // A present but incomplete section throws, while an absent one returns null at the top.
        // Every helper in this class keeps the same split, so the constructor receives null only
        // for whole missing sections.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Binds slot 30. Ten TextViews are required in this order, but only tvExamDay, tvExamHour,
     * tvExamMin, tvExamName and tvExamSec are passed on. tvDay, tvEdRes, tvHours, tvMin and tvSec
     * are only checked.
     */
    private static PermissionBottomSheetBinding bindExamDateTimer(View examTimer) {
        if (examTimer == null) {
            return null;
        }
        int id = R.id.tvDay;
        TextView tvDay = ViewBindings.findChildViewById(examTimer, id);
        if (tvDay != null) {
            id = R.id.tvEdRes;
            TextView tvEdRes = ViewBindings.findChildViewById(examTimer, id);
            if (tvEdRes != null) {
                id = R.id.tvExamDay;
                TextView tvExamDay = ViewBindings.findChildViewById(examTimer, id);
                if (tvExamDay != null) {
                    id = R.id.tvExamHour;
                    TextView tvExamHour = ViewBindings.findChildViewById(examTimer, id);
                    if (tvExamHour != null) {
                        id = R.id.tvExamMin;
                        TextView tvExamMin = ViewBindings.findChildViewById(examTimer, id);
                        if (tvExamMin != null) {
                            id = R.id.tvExamName;
                            TextView tvExamName = ViewBindings.findChildViewById(examTimer, id);
                            if (tvExamName != null) {
                                id = R.id.tvExamSec;
                                TextView tvExamSec = ViewBindings.findChildViewById(examTimer, id);
                                if (tvExamSec != null) {
                                    id = R.id.tvHours;
                                    TextView tvHours = ViewBindings.findChildViewById(examTimer, id);
                                    if (tvHours != null) {
                                        id = R.id.tvMin;
                                        TextView tvMin = ViewBindings.findChildViewById(examTimer, id);
                                        if (tvMin != null) {
                                            id = R.id.tvSec;
                                            TextView tvSec = ViewBindings.findChildViewById(examTimer, id);
                                            if (tvSec != null) {
                                                // The ConstraintLayout cast happens only here, after
                                                // all ten lookups succeed. A root of another type
                                                // that also lacks a child therefore reports the
                                                // missing view, not a ClassCastException.
                                                return new PermissionBottomSheetBinding((ConstraintLayout) examTimer, tvExamDay, tvExamHour, tvExamMin, tvExamName, tvExamSec);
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
        // id holds the id of the first failed lookup. For example, if tvExamHour and tvSec are
        // both absent, the chain stops at tvExamHour and the message names it; tvSec is never
        // searched.
        String resourceName = examTimer.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Binds slot 3. It requires layoutDots, tvTimer2 and vpBanner and passes all three on. The
     * root is passed as both the first and the third argument of LayoutContainerBinding.
     */
    private static LayoutContainerBinding bindBannerAd(View customViewPagerDots) {
        if (customViewPagerDots == null) {
            return null;
        }
        int id = R.id.layoutDots;
        LinearLayout layoutDots = ViewBindings.findChildViewById(customViewPagerDots, id);
        if (layoutDots != null) {
            // The cast runs only after layoutDots is found. A missing layoutDots is reported by id
            // even if the root is not a ConstraintLayout; once layoutDots exists, a wrong root
            // type throws ClassCastException instead.
            ConstraintLayout rootView = (ConstraintLayout) customViewPagerDots;
            id = R.id.tvTimer2;
            TextView tvTimer2 = ViewBindings.findChildViewById(customViewPagerDots, id);
            if (tvTimer2 != null) {
                id = R.id.vpBanner;
                // vpBanner must be a ViewPagerCustomDuration. A plain ViewPager under that id
                // fails at this assignment with ClassCastException rather than with the
                // missing-view message.
                ViewPagerCustomDuration vpBanner = ViewBindings.findChildViewById(customViewPagerDots, id);
                if (vpBanner != null) {
                    return new LayoutContainerBinding(rootView, layoutDots, rootView, tvTimer2, vpBanner, 1);
                }
            }
        }
        // If tvTimer2 is missing, id was reassigned just before that lookup, so the message names
        // tvTimer2 and not layoutDots.
        String resourceName = customViewPagerDots.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Binds slot 24. Fifteen children are required, and cvTelegram, tvValmeRixPricing and
     * tvSpeakToExperts are checked but not stored. The CardView cast of the root runs after two
     * lookups, and the root is then passed twice.
     */
    private static PricingBinding bindOtherOption(View coursePricing) {
        if (coursePricing == null) {
            return null;
        }
        // The fifteen lookups run in a fixed order, and the first null stops the chain. For
        // example, if both cvTelegram and tvHowToImprove are missing, the message names
        // cvTelegram, and tvHowToImprove is only reported after cvTelegram is restored.
        int id = R.id.cvValmeRixPricing;
        CardView cvValmeRixPricing = ViewBindings.findChildViewById(coursePricing, id);
        if (cvValmeRixPricing != null) {
            id = R.id.cvHowToImprove;
            CardView cvHowToImprove = ViewBindings.findChildViewById(coursePricing, id);
            if (cvHowToImprove != null) {
                CardView cvImproveRoot = (CardView) coursePricing;
                id = R.id.cvScheduleCall;
                CardView cvScheduleCall = ViewBindings.findChildViewById(coursePricing, id);
                if (cvScheduleCall != null) {
                    id = R.id.cvShareWithFriends;
                    CardView cvShareWithFriends = ViewBindings.findChildViewById(coursePricing, id);
                    if (cvShareWithFriends != null) {
                        id = R.id.cvSpeakToExperts;
                        CardView cvSpeakToExperts = ViewBindings.findChildViewById(coursePricing, id);
                        if (cvSpeakToExperts != null) {
                            id = R.id.cvTelegram;
                            CardView cvTelegram = ViewBindings.findChildViewById(coursePricing, id);
                            if (cvTelegram != null) {
                                id = R.id.cvTestUnattempted;
                                CardView cvTestUnattempted = ViewBindings.findChildViewById(coursePricing, id);
                                if (cvTestUnattempted != null) {
                                    id = R.id.cvUnAttemptedTest;
                                    CardView cvUnAttemptedTest = ViewBindings.findChildViewById(coursePricing, id);
                                    if (cvUnAttemptedTest != null) {
                                        id = R.id.ivHowToImprove;
                                        ImageView ivHowToImprove = ViewBindings.findChildViewById(coursePricing, id);
                                        if (ivHowToImprove != null) {
                                            id = R.id.ivShareWithFriends;
                                            ImageView ivShareWithFriends = ViewBindings.findChildViewById(coursePricing, id);
                                            if (ivShareWithFriends != null) {
                                                id = R.id.ivSpeakToExperts;
                                                ImageView ivSpeakToExperts = ViewBindings.findChildViewById(coursePricing, id);
                                                if (ivSpeakToExperts != null) {
                                                    id = R.id.tvValmeRixPricing;
                                                    TextView tvValmeRixPricing = ViewBindings.findChildViewById(coursePricing, id);
                                                    if (tvValmeRixPricing != null) {
                                                        id = R.id.tvHowToImprove;
                                                        TextView tvHowToImprove = ViewBindings.findChildViewById(coursePricing, id);
                                                        if (tvHowToImprove != null) {
                                                            id = R.id.tvShareWithFriends;
                                                            TextView tvShareWithFriends = ViewBindings.findChildViewById(coursePricing, id);
                                                            if (tvShareWithFriends != null) {
                                                                id = R.id.tvSpeakToExperts;
                                                                TextView tvSpeakToExperts = ViewBindings.findChildViewById(coursePricing, id);
                                                                if (tvSpeakToExperts != null) {
                                                                    // The twelve stored children follow their lookup
                                                                    // order, with the root placed first and again
                                                                    // between cvHowToImprove and cvScheduleCall.
                                                                    return new PricingBinding(cvImproveRoot, cvValmeRixPricing, cvHowToImprove, cvImproveRoot, cvScheduleCall, cvShareWithFriends, cvSpeakToExperts, cvTestUnattempted, cvUnAttemptedTest, ivHowToImprove, ivShareWithFriends, ivSpeakToExperts, tvHowToImprove, tvShareWithFriends);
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
        // Failures here are resolved through coursePricing's own resources, so the name comes from
        // the same resource table that supplied the ids above.
        String resourceName = coursePricing.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Binds slot 7. It first binds the nested addMoreCourses view into a MultiContainerBinding and
     * then requires twenty-one more children of myClasses. barrier, barrier2, btnEnroll,
     * cvCourseCleaning, tvCourseMessage and tvViewAll1 are checked but not passed on.
     */
    private static AddMoreCoursesBinding bindEnrolledCourses(View myClasses) {
        if (myClasses == null) {
            return null;
        }
        int id = R.id.addMoreCourses;
        View addMoreCourses = ViewBindings.findChildViewById(myClasses, id);
        if (addMoreCourses != null) {
            // Inner lookups search inside addMoreCourses and use their own innerId. The outer id
            // therefore keeps pointing at addMoreCourses while they run.
            int innerId = R.id.tv1;
            TextView tvJoinMore = ViewBindings.findChildViewById(addMoreCourses, innerId);
            // tvJoinMoreCourses starts null and is looked up only when tv1 exists, so one null
            // test below covers both failures. If tv1 is missing, innerId still holds tv1's id and
            // the message names tv1. If tv1 exists but tvJoinMoreCourses does not, the message
            // names tvJoinMoreCourses.
            TextView tvJoinMoreCourses = null;
            if (tvJoinMore != null) {
                innerId = R.id.tvJoinMoreCourses;
                tvJoinMoreCourses = (TextView) ViewBindings.findChildViewById(addMoreCourses, innerId);
            }
            if (tvJoinMoreCourses == null) {
                // This failure is raised at once with addMoreCourses' resources, before any outer
                // child is looked up. A broken nested view is therefore reported ahead of missing
                // outer views such as barrier.
                String resourceName = addMoreCourses.getResources().getResourceName(innerId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // The nested root is cast to CardView only after both inner children are found. tv1 is
            // required but not stored.
            MultiContainerBinding addMore = new MultiContainerBinding(2, tvJoinMoreCourses, (CardView) addMoreCourses);
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(myClasses, id);
            if (barrier != null) {
                id = R.id.barrier2;
                Barrier barrier2 = ViewBindings.findChildViewById(myClasses, id);
                if (barrier2 != null) {
                    id = R.id.btnEnroll;
                    Button btnEnroll = ViewBindings.findChildViewById(myClasses, id);
                    if (btnEnroll != null) {
                        id = R.id.cvCourseCleaning;
                        CardView cvCourseCleaning = ViewBindings.findChildViewById(myClasses, id);
                        if (cvCourseCleaning != null) {
                            id = R.id.cvViewAll1;
                            LinearLayout cvViewAll1 = ViewBindings.findChildViewById(myClasses, id);
                            if (cvViewAll1 != null) {
                                id = R.id.cvViewMore1;
                                LinearLayout cvViewMore1 = ViewBindings.findChildViewById(myClasses, id);
                                if (cvViewMore1 != null) {
                                    id = R.id.ivCourseCleaning;
                                    ImageView ivCourseCleaning = ViewBindings.findChildViewById(myClasses, id);
                                    if (ivCourseCleaning != null) {
                                        id = R.id.ivFilter;
                                        ImageView ivFilter = ViewBindings.findChildViewById(myClasses, id);
                                        if (ivFilter != null) {
                                            id = R.id.ivGridToggle;
                                            ImageView ivGridToggle = ViewBindings.findChildViewById(myClasses, id);
                                            if (ivGridToggle != null) {
                                                id = R.id.lineSeparator;
                                                View lineSeparator = ViewBindings.findChildViewById(myClasses, id);
                                                if (lineSeparator != null) {
                                                    id = R.id.rlLikeNightMode;
                                                    RelativeLayout rlLikeNightMode = ViewBindings.findChildViewById(myClasses, id);
                                                    if (rlLikeNightMode != null) {
                                                        id = R.id.rvCourseCategories;
                                                        RecyclerView rvCourseCategories = ViewBindings.findChildViewById(myClasses, id);
                                                        if (rvCourseCategories != null) {
                                                            id = R.id.rvEnrolledCourses;
                                                            RecyclerView rvEnrolledCourses = ViewBindings.findChildViewById(myClasses, id);
                                                            if (rvEnrolledCourses != null) {
                                                                id = R.id.rvSegregatedData;
                                                                RecyclerView rvSegregatedData = ViewBindings.findChildViewById(myClasses, id);
                                                                if (rvSegregatedData != null) {
                                                                    id = R.id.tvCourseMessage;
                                                                    TextView tvCourseMessage = ViewBindings.findChildViewById(myClasses, id);
                                                                    if (tvCourseMessage != null) {
                                                                        id = R.id.tvCoursesJoined;
                                                                        TextView tvCoursesJoined = ViewBindings.findChildViewById(myClasses, id);
                                                                        if (tvCoursesJoined != null) {
                                                                            id = R.id.tvLikeAppNightmode;
                                                                            TextView tvLikeAppNightmode = ViewBindings.findChildViewById(myClasses, id);
                                                                            if (tvLikeAppNightmode != null) {
                                                                                id = R.id.tvNightModeNo;
                                                                                TextView tvNightModeNo = ViewBindings.findChildViewById(myClasses, id);
                                                                                if (tvNightModeNo != null) {
                                                                                    id = R.id.tvNightModeYes;
                                                                                    TextView tvNightModeYes = ViewBindings.findChildViewById(myClasses, id);
                                                                                    if (tvNightModeYes != null) {
                                                                                        id = R.id.tvViewAll1;
                                                                                        TextView tvViewAll11 = ViewBindings.findChildViewById(myClasses, id);
                                                                                        if (tvViewAll11 != null) {
                                                                                            id = R.id.tvViewMore1;
                                                                                            TextView tvViewMore1 = ViewBindings.findChildViewById(myClasses, id);
                                                                                            if (tvViewMore1 != null) {
                                                                                                // myClasses is cast to ConstraintLayout only on this
                                                                                                // success path, after all twenty-four lookups have
                                                                                                // passed.
                                                                                                return new AddMoreCoursesBinding((ConstraintLayout) myClasses, addMore, cvViewAll1, cvViewMore1, ivCourseCleaning, ivFilter, ivGridToggle, lineSeparator, rlLikeNightMode, rvCourseCategories, rvEnrolledCourses, rvSegregatedData, tvCoursesJoined, tvLikeAppNightmode, tvNightModeNo, tvNightModeYes, tvViewMore1);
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
        // Reached only from the outer chain. id names its first missing child, and the name is
        // resolved through myClasses' resources.
        String resourceName = myClasses.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Binds slot 10, and all five required children are passed on. bindRecentlyViewed looks up the
     * same ids: rvRecentlyViewed, ttContinuew, ttDocsVids, vContinueWhereULeft and vTop. Each
     * search is confined to the container passed in, so slots 9 and 10 resolve to their own
     * children.
     */
    private static ListRowBinding bindPracticeRevise(View practiceRootView) {
        if (practiceRootView == null) {
            return null;
        }
        int id = R.id.rvRecentlyViewed;
        RecyclerView rvRecentlyViewed = ViewBindings.findChildViewById(practiceRootView, id);
        if (rvRecentlyViewed != null) {
            id = R.id.ttContinuew;
            TextView ttContinuew = ViewBindings.findChildViewById(practiceRootView, id);
            if (ttContinuew != null) {
                id = R.id.ttDocsVids;
                TextView ttDocsVids = ViewBindings.findChildViewById(practiceRootView, id);
                if (ttDocsVids != null) {
                    id = R.id.vContinueWhereULeft;
                    View vContinueWhereULeft = ViewBindings.findChildViewById(practiceRootView, id);
                    if (vContinueWhereULeft != null) {
                        id = R.id.vTop;
                        View vTop = ViewBindings.findChildViewById(practiceRootView, id);
                        if (vTop != null) {
                            return new ListRowBinding((ConstraintLayout) practiceRootView, rvRecentlyViewed, ttContinuew, ttDocsVids, vContinueWhereULeft, vTop);
                        }
                    }
                }
            }
        }
        // If ttContinuew is the first missing child, id was set to it just before its lookup, so
        // the message names ttContinuew rather than rvRecentlyViewed.
        String resourceName = practiceRootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Binds slot 9 with seven required children. ttContinuew is checked but not passed, and the
     * other six go to RecommendDialogBinding in lookup order after the root.
     */
    private static RecommendDialogBinding bindRecentlyViewed(View recentlyViewed) {
        if (recentlyViewed == null) {
            return null;
        }
        int id = R.id.rvRecentlyViewed;
        RecyclerView rvRecentlyViewed1 = ViewBindings.findChildViewById(recentlyViewed, id);
        if (rvRecentlyViewed1 != null) {
            id = R.id.ttContinuew;
            TextView ttContinuew1 = ViewBindings.findChildViewById(recentlyViewed, id);
            if (ttContinuew1 != null) {
                id = R.id.ttDocsVids;
                TextView ttDocsVids1 = ViewBindings.findChildViewById(recentlyViewed, id);
                if (ttDocsVids1 != null) {
                    id = R.id.tvViewAllRecent;
                    TextView tvViewAllRecent = ViewBindings.findChildViewById(recentlyViewed, id);
                    if (tvViewAllRecent != null) {
                        id = R.id.tvViewAllRecent1;
                        TextView tvViewAllRecent1 = ViewBindings.findChildViewById(recentlyViewed, id);
                        if (tvViewAllRecent1 != null) {
                            id = R.id.vContinueWhereULeft;
                            View vContinueWhereULeft1 = ViewBindings.findChildViewById(recentlyViewed, id);
                            if (vContinueWhereULeft1 != null) {
                                id = R.id.vTop;
                                View vTop1 = ViewBindings.findChildViewById(recentlyViewed, id);
                                if (vTop1 != null) {
                                    return new RecommendDialogBinding((ConstraintLayout) recentlyViewed, rvRecentlyViewed1, ttDocsVids1, tvViewAllRecent, tvViewAllRecent1, vContinueWhereULeft1, vTop1);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Because the ids overlap with bindPracticeRevise, the same resource name can appear in a
        // failure from either slot; only the stack trace tells the two apart.
        String resourceName = recentlyViewed.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Binds slot 8. Six children are required; buttons and tvSubText are checked but not passed.
     * The root is cast to CardView only when the result is built.
     */
    private static DarkModeDialogBinding bindRemoveCategory(View removeCategory) {
        if (removeCategory == null) {
            return null;
        }
        int id = R.id.buttons;
        LinearLayout buttons = ViewBindings.findChildViewById(removeCategory, id);
        if (buttons != null) {
            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(removeCategory, id);
            if (ivImage != null) {
                id = R.id.tvNo;
                TextView tvNo = ViewBindings.findChildViewById(removeCategory, id);
                if (tvNo != null) {
                    id = R.id.tvSubText;
                    TextView tvSubText = ViewBindings.findChildViewById(removeCategory, id);
                    if (tvSubText != null) {
                        id = R.id.tvText;
                        TextView tvText = ViewBindings.findChildViewById(removeCategory, id);
                        if (tvText != null) {
                            id = R.id.tvYes;
                            TextView tvYes = ViewBindings.findChildViewById(removeCategory, id);
                            if (tvYes != null) {
                                return new DarkModeDialogBinding((CardView) removeCategory, ivImage, tvNo, tvText, tvYes, 1);
                            }
                        }
                    }
                }
            }
        }
        // The name reported is the first absent view in the order buttons, ivImage, tvNo,
        // tvSubText, tvText, tvYes.
        String resourceName = removeCategory.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Binds slot 4. Twenty-two children are required in this order, but PlanExpiryBinding receives
     * only cvPlanExpire, cvplanTime, ivTimer, tvDays, tvExpires, tvHours, tvMinutes and tvSeconds.
     * The barrier, the five guidelines and the remaining TextViews are only checked.
     */
    private static PlanExpiryBinding bindRenew(View renew) {
        if (renew == null) {
            return null;
        }
        int id = R.id.barrier;
        Barrier barrier3 = ViewBindings.findChildViewById(renew, id);
        if (barrier3 != null) {
            id = R.id.cvPlanExpire;
            CardView cvPlanExpire = ViewBindings.findChildViewById(renew, id);
            if (cvPlanExpire != null) {
                id = R.id.cvplanTime;
                // The local cvtimer holds the view found under cvplanTime, and that id is what a
                // failure at this step reports.
                CardView cvtimer = ViewBindings.findChildViewById(renew, id);
                if (cvtimer != null) {
                    id = R.id.glDayColon;
                    Guideline glDayColon = ViewBindings.findChildViewById(renew, id);
                    if (glDayColon != null) {
                        id = R.id.glHourColon;
                        Guideline glHourColon = ViewBindings.findChildViewById(renew, id);
                        if (glHourColon != null) {
                            id = R.id.glMinColon;
                            Guideline glMinColon = ViewBindings.findChildViewById(renew, id);
                            if (glMinColon != null) {
                                id = R.id.glPlan;
                                Guideline glPlanTitle = ViewBindings.findChildViewById(renew, id);
                                if (glPlanTitle != null) {
                                    id = R.id.guideline;
                                    Guideline guideline = ViewBindings.findChildViewById(renew, id);
                                    if (guideline != null) {
                                        id = R.id.ivTimer;
                                        ImageView ivTimer = ViewBindings.findChildViewById(renew, id);
                                        if (ivTimer != null) {
                                            id = R.id.tvDayColon;
                                            TextView tvDayColon = ViewBindings.findChildViewById(renew, id);
                                            if (tvDayColon != null) {
                                                id = R.id.tvDayTitle;
                                                TextView tvDayTitle = ViewBindings.findChildViewById(renew, id);
                                                if (tvDayTitle != null) {
                                                    id = R.id.tvDays;
                                                    TextView tvDays = ViewBindings.findChildViewById(renew, id);
                                                    if (tvDays != null) {
                                                        id = R.id.tvEpired;
                                                        TextView tvEpired = ViewBindings.findChildViewById(renew, id);
                                                        if (tvEpired != null) {
                                                            id = R.id.tvExpires;
                                                            TextView tvExpires = ViewBindings.findChildViewById(renew, id);
                                                            if (tvExpires != null) {
                                                                id = R.id.tvExtend;
                                                                TextView tvExtend = ViewBindings.findChildViewById(renew, id);
                                                                if (tvExtend != null) {
                                                                    id = R.id.tvHourColon;
                                                                    TextView tvHourColon = ViewBindings.findChildViewById(renew, id);
                                                                    if (tvHourColon != null) {
                                                                        id = R.id.tvHours;
                                                                        TextView tvHours = ViewBindings.findChildViewById(renew, id);
                                                                        if (tvHours != null) {
                                                                            id = R.id.tvMinColon;
                                                                            TextView tvMinColon = ViewBindings.findChildViewById(renew, id);
                                                                            if (tvMinColon != null) {
                                                                                id = R.id.tvMinutes;
                                                                                TextView tvMinutes = ViewBindings.findChildViewById(renew, id);
                                                                                if (tvMinutes != null) {
                                                                                    id = R.id.tvRenew;
                                                                                    TextView tvRenew = ViewBindings.findChildViewById(renew, id);
                                                                                    if (tvRenew != null) {
                                                                                        id = R.id.tvRenewDes;
                                                                                        TextView tvRenewDes = ViewBindings.findChildViewById(renew, id);
                                                                                        if (tvRenewDes != null) {
                                                                                            id = R.id.tvSeconds;
                                                                                            TextView tvSeconds = ViewBindings.findChildViewById(renew, id);
                                                                                            if (tvSeconds != null) {
                                                                                                // The root is cast to RelativeLayout, unlike most
                                                                                                // helpers in this class, which use ConstraintLayout
                                                                                                // or CardView. A ConstraintLayout root here throws
                                                                                                // ClassCastException even with every child present.
                                                                                                return new PlanExpiryBinding((RelativeLayout) renew, cvPlanExpire, cvtimer, ivTimer, tvDays, tvExpires, tvHours, tvMinutes, tvSeconds);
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
        // With twenty-two steps, the reported name pinpoints which one failed. For example, a
        // layout without glMinColon stops after glHourColon and names glMinColon.
        String resourceName = renew.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Binds slot 6. The CardView cast runs first, before any lookup. Seven children are required,
     * but only ivBgFlames, pbStreakActivation and tvTimeRemaining are passed on; fire_animation,
     * tvProgress, tvStreakSubTitle and tvStreakTitle are only checked.
     */
    private static MultiLayoutBinding bindStreakActivation(View streak) {
        if (streak == null) {
            return null;
        }
        CardView streakCard = (CardView) streak;
        int id = R.id.fire_animation;
        // fire_animation is also mapped to slot 34 in viewIdMap. This lookup searches only inside
        // the streak card, so it succeeds only if the card itself contains a view with that id.
        LottieAnimationView fire_animation = ViewBindings.findChildViewById(streak, id);
        if (fire_animation != null) {
            id = R.id.ivBgFlames;
            ImageView ivBgFlames = ViewBindings.findChildViewById(streak, id);
            if (ivBgFlames != null) {
                id = R.id.pbStreakActivation;
                ProgressBar pbStreakActivation = ViewBindings.findChildViewById(streak, id);
                if (pbStreakActivation != null) {
                    id = R.id.tvProgress;
                    TextView tvProgress = ViewBindings.findChildViewById(streak, id);
                    if (tvProgress != null) {
                        id = R.id.tvStreakSubTitle;
                        TextView tvStreakSubTitle = ViewBindings.findChildViewById(streak, id);
                        if (tvStreakSubTitle != null) {
                            id = R.id.tvStreakTitle;
                            TextView tvStreakTitle = ViewBindings.findChildViewById(streak, id);
                            if (tvStreakTitle != null) {
                                id = R.id.tvTimeRemaining;
                                TextView tvTimeRemaining = ViewBindings.findChildViewById(streak, id);
                                if (tvTimeRemaining != null) {
                                    return new MultiLayoutBinding(streakCard, ivBgFlames, pbStreakActivation, tvTimeRemaining, 6);
                                }
                            }
                        }
                    }
                }
            }
        }
        // A non-CardView root never reaches this line, because the cast at the top throws first.
        String resourceName = streak.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Binds slot 13. The view under ivImage is stored as ivFire; tv1, tv4, tvDays and tvTime are
     * only checked. The result gets the root, ivFire and the view under vTop.
     */
    private static DialogAttemptAgainBinding bindStreakProgress2(View streakActivation2) {
        if (streakActivation2 == null) {
            return null;
        }
        int id = R.id.ivImage;
        ImageView ivFire = ViewBindings.findChildViewById(streakActivation2, id);
        if (ivFire != null) {
            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(streakActivation2, id);
            if (tv1 != null) {
                id = R.id.tv4;
                TextView tv4 = ViewBindings.findChildViewById(streakActivation2, id);
                if (tv4 != null) {
                    id = R.id.tvDays;
                    TextView tvDays1 = ViewBindings.findChildViewById(streakActivation2, id);
                    if (tvDays1 != null) {
                        id = R.id.tvTime;
                        TextView tvTime = ViewBindings.findChildViewById(streakActivation2, id);
                        if (tvTime != null) {
                            id = R.id.vTop;
                            View top = ViewBindings.findChildViewById(streakActivation2, id);
                            if (top != null) {
                                return new DialogAttemptAgainBinding((ConstraintLayout) streakActivation2, ivFire, top, 1);
                            }
                        }
                    }
                }
            }
        }
        // The cast to ConstraintLayout happens only on success, so a failure here always names a
        // child id, never the root's type.
        String resourceName = streakActivation2.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Binds slot 5. The ConstraintLayout cast runs after cvActivationComplete and guideline are
     * found. guideline is checked but not passed, and the other nine children go to
     * ItemViewNewContentBinding in lookup order.
     */
    private static ItemViewNewContentBinding bindUserActivation(View activation) {
        if (activation == null) {
            return null;
        }
        int id = R.id.cvActivationComplete;
        CardView cvActivationComplete = ViewBindings.findChildViewById(activation, id);
        if (cvActivationComplete != null) {
            id = R.id.guideline;
            Guideline guideline4 = ViewBindings.findChildViewById(activation, id);
            if (guideline4 != null) {
                ConstraintLayout userActivationNew = (ConstraintLayout) activation;
                id = R.id.pbGetStarted;
                // pbGetStarted is typed as the Material CircularProgressIndicator. A different
                // progress view under that id throws ClassCastException at this assignment instead
                // of the missing-view exception.
                CircularProgressIndicator pbGetStarted = ViewBindings.findChildViewById(activation, id);
                if (pbGetStarted != null) {
                    id = R.id.rlProgress;
                    RelativeLayout rlProgress = ViewBindings.findChildViewById(activation, id);
                    if (rlProgress != null) {
                        id = R.id.rvGetStartedBlock;
                        RecyclerView rvGetStartedBlock = ViewBindings.findChildViewById(activation, id);
                        if (rvGetStartedBlock != null) {
                            id = R.id.tvGetStartedRatio;
                            TextView tvGetStartedRatio = ViewBindings.findChildViewById(activation, id);
                            if (tvGetStartedRatio != null) {
                                id = R.id.tvSubText;
                                TextView tvSubText2 = ViewBindings.findChildViewById(activation, id);
                                if (tvSubText2 != null) {
                                    id = R.id.tvSubTitle;
                                    TextView tvSubTitle = ViewBindings.findChildViewById(activation, id);
                                    if (tvSubTitle != null) {
                                        id = R.id.tvTitle;
                                        TextView tvTitle = ViewBindings.findChildViewById(activation, id);
                                        if (tvTitle != null) {
                                            id = R.id.tvUserName;
                                            TextView tvUserName = ViewBindings.findChildViewById(activation, id);
                                            if (tvUserName != null) {
                                                return new ItemViewNewContentBinding(userActivationNew, cvActivationComplete, pbGetStarted, rlProgress, rvGetStartedBlock, tvGetStartedRatio, tvSubText2, tvSubTitle, tvTitle, tvUserName);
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
        // tvSubText here is the same id that bindRemoveCategory checks. A failure message naming
        // it can come from either slot 5 or slot 8.
        String resourceName = activation.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Clears every pending bit. After this, hasPendingBindings() returns false until some bit is set again.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Reports whether any dirty bit is set. It takes the same lock as the writers, so a concurrent
     * executeBindings() or constructor write cannot be seen half-applied.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending: the initial -1L, the 2L written by the
            // constructor, or any other bit.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Handles only variable id 2 and returns false for every other id, so a caller can tell the
     * variable was not taken by this binding.
     */
    @Override
    public final boolean setVariable(int localFieldId, BaseViewModel object) {
        if (2 != localFieldId) {
            return false;
        }
        // A BaseViewModel of another subtype passed with id 2 throws ClassCastException here. A
        // null object passes the cast, and the method still returns true.
        LearnViewModel viewModel = (LearnViewModel) object;
        return true;
    }
}
