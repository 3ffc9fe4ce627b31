/*
 * Screen where the user chooses to add, change, remove or explore courses. Its labels use class or
 * exam wording, chosen from a category name kept in default shared preferences. onCreate checks
 * and binds the layout views, sets the labels, and wires each card to open a join or leave screen.
 * It also builds a tutorial video bottom sheet. A stored visit counter decides whether the
 * tutorial card or a header help button is shown, and the counter grows on every creation. A
 * stored category list decides whether the remove card is visible; when no list can be read,
 * enrolled courses are requested from the server instead.
 */
package com.valmerix.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import androidx.preference.PreferenceManager;
import androidx.viewbinding.ViewBindings;

import com.valmerix.DrawableRes2;
import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.constant.AppConstants;
import com.valmerix.databinding.CardGridBinding;
import com.valmerix.databinding.CategoryItemBinding;
import com.valmerix.databinding.ToolbarBinding;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class ChangeAddRemoveClassActivity extends AppCompatActivity {
  /**
   * Category name read from preferences; whether it contains "Class" or "class" decides between
   * class and exam wording for every label.
   */
  public String catName;
  public FirebaseAnalytics analytics;
  public ArrayList<String> categoryList;
  public UserCacheManager userCacheManager;
  /**
   * Assigned in onCreate only after every required view is found; the click listeners read its
   * label text when they run.
   */
  public CardGridBinding binding;
  public int pendingIndex;
  public SharedPreferences prefs;
  public HashMap<String, String> categoryMap;

  @SuppressLint("CommitPrefEdits")
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    CommonUtil.Companion.setupActivity(this);
    // Inflated without a parent so the root can be cast to RelativeLayout and passed straight to
    // setContentView.
    View root = getLayoutInflater().inflate(LayoutIds.activity_change_add_remove_class, null, false);

    // Look up the layout's views; the first missing one is reported by its id
    int viewId;
    CardView addClassCard;
    CardView changeClassCard;
    CardView exploreCourseCard;
    CardView removeClassCard;
    View toolbarView;
    // The || chain stops at the first null, so viewId still holds the id that failed. The
    // join/leave card, llRandom and the scroll view are only checked for presence and are not
    // kept.
    if ((addClassCard = (CardView) ViewBindings.findChildViewById(root, viewId = ViewIds.cvAddClass)) == null
        || (changeClassCard = (CardView) ViewBindings.findChildViewById(root, viewId = ViewIds.cvChangeClass)) == null
        || (exploreCourseCard = (CardView) ViewBindings.findChildViewById(root, viewId = ViewIds.cvExploreCourse)) == null
        || (CardView) ViewBindings.findChildViewById(root, viewId = ViewIds.cvJoinLeave) == null
        || (removeClassCard = (CardView) ViewBindings.findChildViewById(root, viewId = ViewIds.cvRemoveClass)) == null
        || (LinearLayout) ViewBindings.findChildViewById(root, viewId = ViewIds.llRandom) == null
        || (NestedScrollView) ViewBindings.findChildViewById(root, viewId = ViewIds.mScroll) == null
        || (toolbarView = ViewBindings.findChildViewById(root, viewId = ViewIds.toolbar)) == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
    }
    ToolbarBinding header = ToolbarBinding.bind(toolbarView);
    TextView addClassText;
    TextView changeClassText;
    TextView removeClassText;
    CardView videoTabCard;
    // Second batch of checks for the labels and the video card, reporting a missing view the same
    // way through viewId.
    if ((addClassText = (TextView) ViewBindings.findChildViewById(root, viewId = ViewIds.tvAddClass)) == null
        || (changeClassText = (TextView) ViewBindings.findChildViewById(root, viewId = ViewIds.tvChangeClass)) == null
        || (TextView) ViewBindings.findChildViewById(root, viewId = ViewIds.tvEnroll) == null
        || (TextView) ViewBindings.findChildViewById(root, viewId = ViewIds.tvExploreAllCourses) == null
        || (TextView) ViewBindings.findChildViewById(root, viewId = ViewIds.tvExplorecourse) == null
        || (TextView) ViewBindings.findChildViewById(root, viewId = ViewIds.tvJoinLeave) == null
        || (removeClassText = (TextView) ViewBindings.findChildViewById(root, viewId = ViewIds.tvRemoveClass)) == null
        || (videoTabCard = (CardView) ViewBindings.findChildViewById(root, viewId = ViewIds.video_tab)) == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
    }
    RelativeLayout layout = (RelativeLayout) root;
    // The binding gathers the views from both batches so later code reaches them by field name.
    binding = new CardGridBinding(layout, addClassCard, changeClassCard, exploreCourseCard, removeClassCard,
        header, addClassText, changeClassText, removeClassText, videoTabCard);
    setContentView(layout);
    analytics = FirebaseAnalytics.getInstance(this);
    prefs = PreferenceManager.getDefaultSharedPreferences(this);
    categoryMap = new HashMap<>();
    categoryList = new ArrayList<>();
    userCacheManager = new UserCacheManager(this);

    // A missing key yields "0", which is neither empty nor contains "class", so exam wording is
    // used; only an empty stored string takes the first branch.
    catName = prefs.getString("catName","0");
    if(TextUtils.isEmpty(catName)) {
      binding.header.titleText.setText(getString(StringRes.change_add_exam));
      binding.messageText.setText(getString(StringRes.change_class_exam));
      binding.detailText.setText(getString(StringRes.remove_class_exam));
      binding.titleText.setText(getString(StringRes.add_class_exam));

    } else if(catName.contains("Class") || catName.contains("class")){
      binding.header.titleText.setText(getString(StringRes.change_add_class));
      binding.messageText.setText(getString(StringRes.change_class));
      binding.detailText.setText(getString(StringRes.remove_class));
      binding.titleText.setText(getString(StringRes.add_class));
    } else {
      binding.header.titleText.setText(getString(StringRes.change_add_exam));
      binding.messageText.setText(getString(StringRes.change_exam));
      binding.detailText.setText(getString(StringRes.remove_exam));
      binding.titleText.setText(getString(StringRes.add_exam));
    }

    binding.header.backButton.setVisibility(View.VISIBLE);

    // Opens the leave screen with the title taken from the label set above, so the title follows
    // the class or exam wording.
    binding.secondCard.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        analytics.logEvent("ChooseCat_ChangeExam_click", null);
        startActivity(new Intent(ChangeAddRemoveClassActivity.this, LeaveCategoryActivity.class)
            .putExtra("leaveCategoryActivityTitle",binding.messageText.getText().toString()));
      }
    });
    // Opens the join screen limited to new courses; the four flags are read by that screen, not
    // here.
    binding.firstCard.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        analytics.logEvent("ChooseCat_AddExam_click", null);
        startActivity(new Intent(ChangeAddRemoveClassActivity.this, JoinNewCourseActivity.class)
            .putExtra("isFromLeaveActivity", true)
            .putExtra("show_all_courses", false)
            .putExtra("default_selection", false)
            .putExtra("category_notification", false)
        );
      }
    });
    // Same target as the change card; only the title extra differs, taken from the remove label.
    binding.fourthCard.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        analytics.logEvent("ChooseCat_RemoveExam_click", null);
        startActivity(new Intent(ChangeAddRemoveClassActivity.this, LeaveCategoryActivity.class)
            .putExtra("leaveCategoryActivityTitle",binding.detailText.getText().toString()));
      }
    });
    // Unlike the add card, passes a Bundle asking the join screen to show all courses and category
    // courses.
    binding.thirdCard.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        analytics.logEvent("ExploreCourses_view", null);
        Bundle bundle = new Bundle();
        bundle.putBoolean("default_selection", false);
        bundle.putBoolean("show_all_courses", true);
        bundle.putBoolean("show_category_courses", true);
        startActivity(new Intent(ChangeAddRemoveClassActivity.this, JoinNewCourseActivity.class).putExtras(bundle));
      }
    });
    binding.header.backButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    userCacheManager = new UserCacheManager(this);

    SharedPreferences prefs = this.prefs;
    String visitCountKey = AppConstants.changeExamVisitsKey;
    // Counts how many times this screen has been created before; 0 means this is the first visit.
    int visitCount = prefs.getInt(visitCountKey, 0);

    // Create a BottomSheetDialog
    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
    bottomSheetDialog.setContentView(LayoutIds.activity_video_watch_dialog);
    // The sheet layout is inflated separately and checked the same way as the main layout before
    // it is placed in the dialog.
    View sheetRoot = LayoutInflater.from(this).inflate(LayoutIds.bottom_sheet_watch_video, null, false);
    TextView cancelButton;
    ImageView videoImage;
    TextView watchVideoButton;
    if ((cancelButton = (TextView) ViewBindings.findChildViewById(sheetRoot, viewId = ViewIds.cancel_button)) == null
        || (videoImage = (ImageView) ViewBindings.findChildViewById(sheetRoot, viewId = ViewIds.imageView10)) == null
        || (TextView) ViewBindings.findChildViewById(sheetRoot, viewId = ViewIds.textView20) == null
        || (TextView) ViewBindings.findChildViewById(sheetRoot, viewId = ViewIds.textView21) == null
        || (TextView) ViewBindings.findChildViewById(sheetRoot, viewId = ViewIds.textView7) == null
        || (TextView) ViewBindings.findChildViewById(sheetRoot, viewId = ViewIds.textView8) == null
        || (watchVideoButton = (TextView) ViewBindings.findChildViewById(sheetRoot, viewId = ViewIds.watch_video)) == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(sheetRoot.getResources().getResourceName(viewId)));
    }
    LinearLayout sheetLayout = (LinearLayout) sheetRoot;
    CategoryItemBinding categoryBinding = new CategoryItemBinding(sheetLayout, cancelButton, videoImage, watchVideoButton);

    // Logs both tutorial events, opens the video by its id and closes the sheet.
    watchVideoButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        analytics.logEvent("ChangeExam_dialogvid_tutorial_click", null);
        analytics.logEvent("ChangeExam_vid_tutorial_view", null);
        CommonUtil.Companion.openVideo(ChangeAddRemoveClassActivity.this, "-0Z9rSrIJlA");
        bottomSheetDialog.dismiss(); // Close the dialog after clicking "Watch Video"
      }
    });

    // This layout becomes the sheet's content, so the listener above and the one
    // DialogShowListener adds act on views inside the dialog.
    bottomSheetDialog.setContentView(sheetLayout);
    binding.fifthCard.setOnClickListener(new VideoTabClickListener());

    // A click on the tutorial card logs an event and opens the same video directly, without
    // showing the sheet.
    binding.fifthCard.setOnClickListener(new View.OnClickListener(){
      @Override
      public void onClick(View v) {
        analytics.logEvent("ChangeExam_vid_tutorial_click",null);
        CommonUtil.Companion.openVideo(ChangeAddRemoveClassActivity.this,"-0Z9rSrIJlA");
      }
    });


    // Example: the first visit reads 0, shows the tutorial card and stores 1. The second visit
    // reads 1, hides the card and shows the help button in the header instead.
    if (visitCount == 0) {
      binding.fifthCard.setVisibility(View.VISIBLE);

    } else {
      binding.header.searchButton.setVisibility(View.VISIBLE);
      binding.header.searchButton.setPadding(1,0,0,1);
      binding.header.searchButton.setImageResource(DrawableRes2.ic_ques_mark);
      binding.fifthCard.setVisibility(View.GONE);
    }

    // Incremented after the choice above, so the stored value counts this visit too; apply writes
    // the value asynchronously.
    visitCount++;
    prefs.edit().putInt(visitCountKey, visitCount).apply();
    Log.d("visits","onCreate: the number of visists"+visitCount);


    // The help button opens the tutorial sheet; it is only made visible from the second visit
    // onward.
    binding.header.searchButton.setOnClickListener(new DialogShowListener(bottomSheetDialog, categoryBinding));

    // Gson returns null for an empty string, so a missing CAT_ARRAYLIST entry leads to the server
    // request below.
    ArrayList<CourseDictionary.UserCategoriesOfInterest> categoryArrayList = new Gson()
        .fromJson(prefs.getString("CAT_ARRAYLIST", ""),
            new CategoryListTypeToken().getType());

    if (categoryArrayList != null) {
      // With exactly one stored category the remove card is hidden; with two or more it is shown.
      if (categoryArrayList.size() > 1)
        binding.fourthCard.setVisibility(View.VISIBLE);
      else
        binding.fourthCard.setVisibility(View.GONE);
    } else {
      CommonParams.Builder builder = androidx.activity.b.a(
          "apiKey",
          "YOUR_API_KEY"
      );
      // Parameters are added as value then name: the user id, and a ShowCourseProgress of 0. A
      // token from the cache manager is added last.
      builder.add(userCacheManager.getUserId(), "UserId");
      builder.add(0, "ShowCourseProgress");
      CommonParams enrolledRequest = androidx.compose.foundation.V.addTokenAndBuild(userCacheManager, builder, "token", builder);

      // The call runs asynchronously; BundlesAdapter receives the activity and the request's text,
      // and the remove card's visibility is not set here.
      Call<CourseDictionary> call = RestClient.getApiInterface().getEnrolledCourses(enrolledRequest.getMap());
      String logText = enrolledRequest.toString();
      call.enqueue(new BundlesAdapter(this, this, logText));
    }
  }

  @Override
  public final void onDestroy() {
    // Clears the static CommonUtil fields so nothing stays reachable through them once this screen
    // is destroyed.
    super.onDestroy();
    CommonUtil.cachedData = null;
    CommonUtil.cachedListener = null;
    CommonUtil.cachedContext = null;
  }
}
