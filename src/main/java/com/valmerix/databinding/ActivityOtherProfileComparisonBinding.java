/*
 * Binds the activity_other_profile_comparison layout. bind casts the root to a LinearLayout, and
 * the private constructor finds each field by ID through the shared find helper, which throws a
 * NullPointerException naming the first ID it cannot find. Three nested holders wrap the
 * placeholder, shimmer and learn-and-earn sections, and each searches only inside its own section
 * view. Once construction returns, every view field and holder field is non-null.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;
import com.valmerix.util.ProgressWheel;

public final class ActivityOtherProfileComparisonBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ConstraintLayout profileParent;
    public final TextView tvUserName;
    public final LinearLayout parentMain;
    public final LinearLayout parentCount;
    public final LinearLayout parentCurPrep;
    public final LinearLayout parentDisTimeLine;
    public final LinearLayout parentEnrolledCourse;
    public final LinearLayout parentFandF;
    public final LinearLayout parentTopScoring;
    public final LinearLayout patrent5Start;
    public final LinearLayout teacherParent;
    public final LinearLayout llAllCourses;
    public final LinearLayout llBundle;
    public final LinearLayout llContentCreated;
    public final LinearLayout llCorrectAnswers;
    public final LinearLayout llLevel;
    public final LinearLayout llTotalStudyTime;
    public final LinearLayout llTotalUpvotes;
    /**
     * A plain LinearLayout here, not a toolbar binding, so its children must be found by the
     * caller.
     */
    public final LinearLayout toolbar;
    public final CardView cardLearnEarnBanner;
    public final CardView cvVIewMoreCategories;
    public final ImageView ivClose;
    public final ImageView ivInfinity;
    public final ImageView ivMoreNew;
    public final ImageView ivMoreNew1;
    public final ImageView ivTrophyCorrectAns;
    public final ImageView ivTrophyLevel;
    public final ImageView ivTrophyStudyTime;
    public final ImageView ivTrophyUpVotes;
    public final ImageView ivUserImage;
    public final RecyclerView rvAllCourses;
    public final RecyclerView rvBundlePackage;
    public final RecyclerView rvCatEnrolled;
    public final RecyclerView rvContentCreted;
    public final RecyclerView rvDiscussTimeLine;
    public final RecyclerView rvEnrolledCourseYouCanJoin;
    public final RecyclerView rvPopularCourses;
    public final RecyclerView rvRatedFiveStar;
    public final RecyclerView topScoringByOther;
    public final TextView byUser;
    public final TextView enrolledCourseTv;
    public final TextView topScoringUserName;
    public final TextView tvAbout;
    public final TextView tvAllCourse;
    public final TextView tvBlocked;
    public final TextView tvContentCretaedTv;
    public final TextView tvCourseAndUsers;
    public final TextView tvFollowersValue;
    public final TextView tvFollowingValue;
    public final TextView tvInfinityNew;
    public final TextView tvOtherUserCorrectAnswers;
    public final TextView tvOtherUserLevel;
    public final TextView tvOtherUserName1;
    public final TextView tvOtherUserTotalStudyTime;
    public final TextView tvOtherUserTotalUpvotes;
    public final TextView tvSeeMore;
    public final TextView tvUserCorrectAnswers;
    public final TextView tvUserLevel;
    public final TextView tvUserName1;
    public final TextView tvUserTotalStudyTime;
    public final TextView tvUserTotalUpvotes;
    public final TextView tvVIewMore;
    public final TextView tvVIewMoreRated5Star;
    public final TextView tvViewMore1;
    public final TextView tvViewMoreConCreated;
    public final TextView tvViewMoreDisTimeLine;
    public final TextView tvViewMoreEnrolCourse;
    public final TextView tvViewMoreTeacherCourse;
    /**
     * These three are holder objects, not views. Each holder's root field is the section view
     * itself.
     */
    public final Placeholder rlPlaceholder;
    public final Shimmer shimmerLayout;
    public final LearnEarnBanner lLearnEarnBanner;

    /** The loading placeholder section. */
    public static final class Placeholder {
        public final LinearLayout root;
        public final LinearLayout contentLayout;
        public final ProgressWheel progressWheel;

        /**
         * The given view must be a LinearLayout. contentLayout and progressWheel must lie inside
         * it or be it, because find searches from this section rather than from the whole screen.
         */
        Placeholder(View root) {
            this.root = (LinearLayout) root;
            // Starting from the section means an ID that appears in several sections resolves to
            // the copy inside this one.
            contentLayout = find(root, R.id.contentLayout);
            progressWheel = find(root, R.id.progressWheel);
        }
    }

    /** The shimmer shown while the profile loads. */
    public static final class Shimmer {
        public final LinearLayout root;
        public final TextView tvQuotes;

        /**
         * Same rules as the placeholder: the view must be a LinearLayout that holds or is
         * tvQuotes.
         */
        Shimmer(View root) {
            this.root = (LinearLayout) root;
            tvQuotes = find(root, R.id.tvQuotes);
        }
    }

    /** The learn-and-earn banner. */
    public static final class LearnEarnBanner {
        public final LinearLayout root;
        public final TextView learnEarnText;
        public final TextView copyCodeText;
        public final TextView shareCodeText;

        /**
         * The three texts are found in declaration order, so a missing learnEarnText is reported
         * before the other two.
         */
        LearnEarnBanner(View root) {
            this.root = (LinearLayout) root;
            learnEarnText = find(root, R.id.learnEarnText);
            copyCodeText = find(root, R.id.copyCodeText);
            shareCodeText = find(root, R.id.shareCodeText);
        }
    }

    /**
     * Views are looked up in field order, so when several are missing the exception names the
     * earliest one here. The holders are created last, after every direct field is found, and each
     * call to find runs its own tree search from the root.
     */
    private ActivityOtherProfileComparisonBinding(LinearLayout rootView) {
        this.rootView = rootView;
        profileParent = find(rootView, R.id.profileParent);
        tvUserName = find(rootView, R.id.tvUserName);
        parentMain = find(rootView, R.id.parentMain);
        parentCount = find(rootView, R.id.parentCount);
        parentCurPrep = find(rootView, R.id.parentCurPrep);
        parentDisTimeLine = find(rootView, R.id.parentDisTimeLine);
        parentEnrolledCourse = find(rootView, R.id.parentEnrolledCourse);
        parentFandF = find(rootView, R.id.parentFandF);
        parentTopScoring = find(rootView, R.id.parentTopScoring);
        patrent5Start = find(rootView, R.id.patrent5Start);
        teacherParent = find(rootView, R.id.teacherParent);
        llAllCourses = find(rootView, R.id.llAllCourses);
        llBundle = find(rootView, R.id.llBundle);
        llContentCreated = find(rootView, R.id.llContentCreated);
        llCorrectAnswers = find(rootView, R.id.llCorrectAnswers);
        llLevel = find(rootView, R.id.llLevel);
        llTotalStudyTime = find(rootView, R.id.llTotalStudyTime);
        llTotalUpvotes = find(rootView, R.id.llTotalUpvotes);
        toolbar = find(rootView, R.id.toolbar);
        cardLearnEarnBanner = find(rootView, R.id.cardLearnEarnBanner);
        cvVIewMoreCategories = find(rootView, R.id.cvVIewMoreCategories);
        ivClose = find(rootView, R.id.ivClose);
        ivInfinity = find(rootView, R.id.ivInfinity);
        ivMoreNew = find(rootView, R.id.ivMoreNew);
        ivMoreNew1 = find(rootView, R.id.ivMoreNew1);
        ivTrophyCorrectAns = find(rootView, R.id.ivTrophyCorrectAns);
        ivTrophyLevel = find(rootView, R.id.ivTrophyLevel);
        ivTrophyStudyTime = find(rootView, R.id.ivTrophyStudyTime);
        ivTrophyUpVotes = find(rootView, R.id.ivTrophyUpVotes);
        ivUserImage = find(rootView, R.id.ivUserImage);
        rvAllCourses = find(rootView, R.id.rvAllCourses);
        rvBundlePackage = find(rootView, R.id.rvBundlePackage);
        rvCatEnrolled = find(rootView, R.id.rvCatEnrolled);
        rvContentCreted = find(rootView, R.id.rvContentCreted);
        rvDiscussTimeLine = find(rootView, R.id.rvDiscussTimeLine);
        rvEnrolledCourseYouCanJoin = find(rootView, R.id.rvEnrolledCourseYouCanJoin);
        rvPopularCourses = find(rootView, R.id.rvPopularCourses);
        rvRatedFiveStar = find(rootView, R.id.rvRatedFiveStar);
        topScoringByOther = find(rootView, R.id.topScoringByOther);
        byUser = find(rootView, R.id.byUser);
        enrolledCourseTv = find(rootView, R.id.enrolledCourseTv);
        topScoringUserName = find(rootView, R.id.topScoringUserName);
        tvAbout = find(rootView, R.id.tvAbout);
        tvAllCourse = find(rootView, R.id.tvAllCourse);
        tvBlocked = find(rootView, R.id.tvBlocked);
        tvContentCretaedTv = find(rootView, R.id.tvContentCretaedTv);
        tvCourseAndUsers = find(rootView, R.id.tvCourseAndUsers);
        tvFollowersValue = find(rootView, R.id.tvFollowersValue);
        tvFollowingValue = find(rootView, R.id.tvFollowingValue);
        tvInfinityNew = find(rootView, R.id.tvInfinityNew);
        tvOtherUserCorrectAnswers = find(rootView, R.id.tvOtherUserCorrectAnswers);
        tvOtherUserLevel = find(rootView, R.id.tvOtherUserLevel);
        tvOtherUserName1 = find(rootView, R.id.tvOtherUserName1);
        tvOtherUserTotalStudyTime = find(rootView, R.id.tvOtherUserTotalStudyTime);
        tvOtherUserTotalUpvotes = find(rootView, R.id.tvOtherUserTotalUpvotes);
        tvSeeMore = find(rootView, R.id.tvSeeMore);
        tvUserCorrectAnswers = find(rootView, R.id.tvUserCorrectAnswers);
        tvUserLevel = find(rootView, R.id.tvUserLevel);
        tvUserName1 = find(rootView, R.id.tvUserName1);
        tvUserTotalStudyTime = find(rootView, R.id.tvUserTotalStudyTime);
        tvUserTotalUpvotes = find(rootView, R.id.tvUserTotalUpvotes);
        tvVIewMore = find(rootView, R.id.tvVIewMore);
        tvVIewMoreRated5Star = find(rootView, R.id.tvVIewMoreRated5Star);
        tvViewMore1 = find(rootView, R.id.tvViewMore1);
        tvViewMoreConCreated = find(rootView, R.id.tvViewMoreConCreated);
        tvViewMoreDisTimeLine = find(rootView, R.id.tvViewMoreDisTimeLine);
        tvViewMoreEnrolCourse = find(rootView, R.id.tvViewMoreEnrolCourse);
        tvViewMoreTeacherCourse = find(rootView, R.id.tvViewMoreTeacherCourse);
        // find locates the section under the screen root, and the holder then casts it and
        // searches inside it. A missing section is therefore reported by its own ID before any of
        // its children are checked.
        rlPlaceholder = new Placeholder(find(rootView, R.id.rlPlaceholder));
        shimmerLayout = new Shimmer(find(rootView, R.id.shimmerLayout));
        lLearnEarnBanner = new LearnEarnBanner(find(rootView, R.id.lLearnEarnBanner));
    }

    /**
     * The cast to T is unchecked because generics are erased, so it cannot fail inside this
     * method. A view of the wrong type fails instead with ClassCastException at the caller's
     * assignment, where the compiler inserts the real cast.
     */
    @SuppressWarnings("unchecked")
    static <T extends View> T find(View root, int id) {
        // Unlike ViewBindings.findChildViewById, View.findViewById also matches the root itself,
        // so a section view can satisfy a lookup for its own ID.
        View view = root.findViewById(id);
        if (view == null) {
            // getResourceName gives a name of the form package:id/tvQuotes for the message. If the
            // ID is not a known resource, it throws Resources.NotFoundException instead.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }

    /**
     * Inflates with no parent and does not attach the result; the caller places the returned root
     * itself.
     */
    public static ActivityOtherProfileComparisonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false, so the inflater returns the layout's own root, which bind
     * casts. A given parent is used only for layout params before the view is added by hand.
     * attachToParent true with a null parent throws NullPointerException at addView.
     */
    public static ActivityOtherProfileComparisonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_other_profile_comparison, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // All lookups happen here, so a layout missing any required view fails during inflate.
        return bind(root);
    }

    /**
     * The cast runs before any lookup, so a root of another type fails with ClassCastException
     * before anything is searched. A null root passes the cast and fails at the first find.
     */
    public static ActivityOtherProfileComparisonBinding bind(View rootView) {
        return new ActivityOtherProfileComparisonBinding((LinearLayout) rootView);
    }

    /**
     * The return type is narrowed to LinearLayout, which an overriding method may do, so callers
     * get the concrete type without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
