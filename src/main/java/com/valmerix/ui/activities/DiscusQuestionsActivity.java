/*
 * Hosts the discussion-question screens inside a navigation host. onCreate inflates the layout,
 * checks every required view, builds the header binding, copies intent extras into public fields
 * and attaches the navigation controller from the fcvContainer host. Fragments read those public
 * fields once onCreate has run, and ChapterWiseTestsFragment calls showTitle, which may store a
 * course. A destination listener rewrites the header on each navigation: a fixed title for the
 * home destination, and the stored course's title and image for the chapter tests destination.
 * Back presses walk up the navigation stack before closing the screen.
 */
package com.valmerix.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.foundation.W;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;
import com.valmerix.databinding.DialogCouponBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

public class DiscusQuestionsActivity extends AppCompatActivity {

    /**
     * Set only by showTitle when it receives a non-null course; the destination listener reads it
     * when the chapter tests destination is shown.
     */
    public Course course;

    /**
     * Defaults to "" and is read with a "" default, so DiscussQuestionHomeFragment can call equals
     * on it without a null check.
     */
    public String answerFilter = "";
    public boolean openTestQuestion;
    public boolean isOpenQuestion;
    public String chatCatName;
    public int groupBundleId;
    public UserCacheManager userCacheManager;
    /**
     * Self reference passed to the image loader from inside the destination listener lambda.
     */
    public DiscusQuestionsActivity activityInstance;
    public androidx.navigation.NavController navController;

    @Override
    public final void onBackPressed() {
        // navigateUp returns false when no destination is left to pop to, and only then is the
        // activity finished.
        if (!navController.navigateUp())
            finish();
    }

    public DialogCouponBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.setupActivity(this);
        activityInstance = this;
        // Inflated without a parent; the root is attached later by setContentView once every
        // required view has been found.
        View root = getLayoutInflater().inflate(R.layout.activity_discuss_question, null, false);
        // Look up each required view; the id of the first missing one is reported below
        int viewId = R.id.fcvContainer;
        if ((FragmentContainerView) ViewBindings.findChildViewById(root, viewId) != null) {
            viewId = R.id.ivBackButton;
            ImageView backButton = ViewBindings.findChildViewById(root, viewId);
            if (backButton != null) {
                viewId = R.id.ivCourseImage;
                ImageView courseImage = ViewBindings.findChildViewById(root, viewId);
                if (courseImage != null) {
                    viewId = R.id.toolbar;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(root, viewId) != null) {
                        viewId = R.id.tvTitle;
                        TextView titleView = ViewBindings.findChildViewById(root, viewId);
                        if (titleView != null) {
                            CoordinatorLayout layout = (CoordinatorLayout) root;
                            // The binding's fields are used by role rather than by name:
                            // bottomView takes the back click and subscription visibility,
                            // titleText receives the course image, and topView holds the title
                            // text.
                            binding = new DialogCouponBinding(layout, backButton, courseImage, titleView, 0);
                            setContentView(layout);
                            userCacheManager = new UserCacheManager(this);
                            // The header button shows only when a cached user exists and is
                            // subscribed; a missing user counts as not subscribed.
                            if (userCacheManager.getUserData() != null && userCacheManager.getUserData().isSubscribed()) {
                                ((ImageView) binding.bottomView).setVisibility(View.VISIBLE);
                            } else {
                                ((ImageView) binding.bottomView).setVisibility(View.GONE);
                            }
                            binding.topView.setText(R.string.discuss_question);
                            if (getIntent() != null) {
                                if (getIntent().getExtras() != null) {
                                    // Each extra has a default, so absent keys leave false, 0 or
                                    // "" rather than null.
                                    answerFilter = getIntent().getExtras().getString("IS_ANSER_FILTER", "");
                                    openTestQuestion = getIntent().getExtras().getBoolean("OpenTestQ", false);
                                    getIntent().getExtras().getBoolean("isNonInfinityAccount", false);
                                    chatCatName = getIntent().getExtras().getString("chat_cat_name", "");
                                    groupBundleId = getIntent().getExtras().getInt("group_bundle_id", 0);
                                    isOpenQuestion = getIntent().getExtras().getBoolean("IsOpenQuestion", false);
                                    androidx.appcompat.graphics.drawable.d.q(new StringBuilder("onCreate: -------"),
                                            answerFilter, "TAG");
                                }
                            }
                            ((ImageView) binding.bottomView).setOnClickListener(v -> onBackPressed());

                            // The NavHostFragment sits in fcvContainer; navController is assigned
                            // only when that fragment is found.
                            NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager()
                                    .findFragmentById(R.id.fcvContainer);
                            if (navHostFragment != null) {
                                navController = navHostFragment.getNavController();
                            }

                            navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
                                // findDestination can return null, so each comparison below checks
                                // the destination before matching ids.
                                androidx.navigation.NavDestination homeDestination = controller.findDestination(R.id.discussQuestionHomeFragment);
                                androidx.navigation.NavDestination chapterTestsDestination = controller.findDestination(R.id.chapterWiseTestsFragment);
                                controller.findDestination(R.id.courseQuestionFragment);

                                // Other destinations keep whatever title was last set, for example
                                // the one set by showTitle.
                                if (homeDestination != null && destination.getId() == homeDestination.getId()) {
                                    binding.topView.setText("Discuss Questions");
                                } else if (chapterTestsDestination != null
                                        && destination.getId() == chapterTestsDestination.getId()) {
                                    // The chapter tests header changes only after a non-null
                                    // course has been stored through showTitle; otherwise the
                                    // previous title and image stay.
                                    if (course != null) {
                                        binding.topView.setText(course.getTitle());
                                        CommonUtil.Companion.loadImage(activityInstance, (ImageView) binding.titleText,
                                                course.getImageUrl(), course.getImageUrl(), "c", true);
                                    }
                                }
                            });
                            return;
                        }
                    }
                }
            }
        }
        // viewId holds the id of the first view that was not found, so the message names that
        // resource.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
    }

    /**
     * A null course2 keeps the previously stored course; for example, showTitle("Course wise
     * questions", null) changes the title and hides the image but leaves course as it was.
     */
    public final void showTitle(String text, Course course2) {
        if (course2 != null) {
            course = course2;
        }
        ((ImageView) binding.titleText).setVisibility(View.GONE);
        W.setConcatText(text, "", binding.topView);
    }
}
