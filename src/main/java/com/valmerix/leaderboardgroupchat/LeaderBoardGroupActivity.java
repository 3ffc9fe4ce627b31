/*
 * Hosts a class group screen with a discussion tab and a leaderboard tab. onCreate shows an intro
 * dialog once, gated by a boolean preference. It reads the class id, invite link, group name,
 * source URL and from-home flag from the intent. It then requests the class details, handing the
 * view model to ClassDetailsResolver and the activity to ClassDetailsObserver. setupPages builds
 * the two tabs on the ViewPager. The settings icon opens GroupDetailActivity with request code 55.
 * A renamed group updates the title and sets groupNameChanged, which together with isFromHome
 * makes back return RESULT_OK.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.foundation.W;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.AnimRes2;
import com.valmerix.R;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.LeaderBoardBinding;
import com.valmerix.datamodels.ClassDetails;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CustomTabLayout;
import com.valmerix.util.UserCacheManager;

import retrofit2.Call;

public class LeaderBoardGroupActivity extends AppCompatActivity implements View.OnClickListener {
    public LeaderBoardBinding binding;
    public String classInviteLink;
    public String groupName;
    public String sourceUrl;
    public int classId;
    public TabPagerAdapter mainAdapter;
    public ClassDetailsViewModel viewModel;
    public boolean isFromHome;
    /**
     * Set only after the settings screen returns a new name. It makes back report RESULT_OK even
     * when isFromHome is false.
     */
    public boolean groupNameChanged;
    /**
     * Stays null until something assigns it. Settings refuses to open while it is null, and a
     * rename updates it only when it is set.
     */
    public ClassDetails classDetails;
    public static int defaultValue;

    @Override
    public void onClick(View view) {
        // The back icon goes through onBackPressed, so it follows the same result rules as the
        // system back key.
        if (view.getId() == R.id.ivBackButton) {
            onBackPressed();
        }
        if (view.getId() == R.id.ivSettings) {
            if (classDetails != null) {
                Intent intent = new Intent(this, GroupDetailActivity.class);
                // The detail bean is put as a Parcelable, so its type must implement Parcelable or
                // this cast throws.
                intent.putExtra("classDetailBean", (android.os.Parcelable) classDetails.getClassDetail());
                intent.putExtra("classInviteLink", classInviteLink);
                // Request code 55 is the one onActivityResult checks to pick up a renamed group.
                startActivityForResult(intent, 55);
                overridePendingTransition(AnimRes2.fade_in, AnimRes2.fade_out);
            } else
                Toast.makeText(this, "Data not found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CommonUtil.Companion.setupActivity(this);
        View view = getLayoutInflater().inflate(R.layout.activity_leader_board, null, false);
        ImageView backButton = (ImageView) requireView(view, R.id.ivBackButton);
        ImageView settingsButton = (ImageView) requireView(view, R.id.ivSettings);
        requireView(view, R.id.rlLeftSideIcon);
        requireView(view, R.id.rlRightSideIcon);
        CustomTabLayout tabs = (CustomTabLayout) requireView(view, R.id.tabs);
        requireView(view, R.id.toolbar);
        TextView title = (TextView) requireView(view, R.id.tvTitle);
        ViewPager pager = (ViewPager) requireView(view, R.id.viewPager);
        RelativeLayout root = (RelativeLayout) view;
        binding = new LeaderBoardBinding(root, backButton, settingsButton, tabs, title, pager);
        setContentView(root);
        // The intro is shown only while this preference is not true.
        boolean G = CommonUtil.Companion.getBooleanPref(this, "pref_has_opened_leaderboard");
        if (!G) {
            // Show the intro dialog the first time the leaderboard is opened
            Dialog dialog = new Dialog(this);
            dialog.setCancelable(false);
            View introView = getLayoutInflater().inflate(R.layout.dialog_class_leaderboard_first_open_intro, null, false);
            // These lookups keep no result. They only check that the intro layout contains each
            // view, failing early with its resource name if one is missing.
            requireView(introView, R.id.image1);
            requireView(introView, R.id.image2);
            requireView(introView, R.id.image3);
            requireView(introView, R.id.image4);
            requireView(introView, R.id.image5);
            requireView(introView, R.id.llButtonLayout);
            requireView(introView, R.id.rl_fifthText);
            requireView(introView, R.id.rl_firstText);
            requireView(introView, R.id.rl_fourthText);
            requireView(introView, R.id.rl_secondText);
            requireView(introView, R.id.rl_thirdText);
            TextView acceptButton = (TextView) requireView(introView, R.id.tvAccept);
            requireView(introView, R.id.tvContentTitle);
            dialog.setContentView((RelativeLayout) introView);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            acceptButton.setOnClickListener(new IntroDialogDismissListener(dialog));
            dialog.show();
            // The flag is set as soon as the dialog is shown, not when it is accepted, so the
            // intro appears only once even if the user never taps accept.
            CommonUtil.Companion.setBooleanPref(this, "pref_has_opened_leaderboard", true);
        }


        if (getIntent() != null) {
            this.sourceUrl = getIntent().getStringExtra("sourceUrl");
            // Defaults to -1 when the extra is absent, and that value is then sent with the
            // details request.
            classId = getIntent().getIntExtra("classId", -1);
            classInviteLink = getIntent().getStringExtra("classInviteLink");
            groupName = getIntent().getStringExtra("ClassGroupName");
            // True only when the launcher set the extra. It makes back finish with RESULT_OK.
            isFromHome = getIntent().getBooleanExtra("is_from_home_to_leaderboard", false);
        }
        viewModel = new ViewModelProvider(this).get(ClassDetailsViewModel.class);
        TextView titleView = (binding.tvTitle);
        W.setConcatText(groupName, " Group", titleView);

        (binding.ivBackButton).setVisibility(View.VISIBLE);
        binding.ivSettings.setVisibility(View.VISIBLE);
        binding.ivSettings.setOnClickListener(this);
        (binding.ivBackButton).setOnClickListener(this);
        // Links the tabs to the pager now. The pages themselves arrive later, when setupPages sets
        // the adapter.
        binding.tabs.setupWithViewPager(binding.viewPager);
        ClassDetailsViewModel viewModel = this.viewModel;
        // ViewModelProvider.get does not return null, so this branch runs every time.
        if (viewModel != null) {
            int classId = this.classId;
            String sourceUrl = this.sourceUrl;
            // A fresh UserCacheManager is created on each onCreate and supplies the token for the
            // request.
            viewModel.cacheManager = new UserCacheManager(this);
            CommonParams.Builder builder = androidx.activity.b.a("apiKey", "YOUR_API_KEY");
            builder.add(viewModel.cacheManager.getToken(), "token");
            builder.add(classId, "classId");
            builder.add(sourceUrl, "sourceUrl");
            CommonParams params = new CommonParams(builder);
            String.valueOf(classId);
            viewModel.cacheManager.getToken();
            Call<ClassDetails> classDetail = RestClient.getApiService().getClassDetail(params.toMap());
            // Asynchronous: ClassDetailsResolver receives the response and is handed this view
            // model, whose classDetails LiveData is observed next.
            classDetail.enqueue(new ClassDetailsResolver(viewModel, this, params.toString()));
            // Unlike the observers in the other screens, this one is not removed here. It stays
            // attached for the activity's lifetime.
            viewModel.classDetails.observe(this, new ClassDetailsObserver(LeaderBoardGroupActivity.this));
        }
    }

    /**
     * Builds the tabs in this order: discussion, then leaderboard. isLessThanMinUser is passed
     * on as is. isNoDataAvailable is always true.
     */
    public static void setupPages(LeaderBoardGroupActivity activity, boolean isLessThanMinUser) {
        // Only the leaderboard fragment gets this full bundle. The chat fragment gets a separate
        // bundle with just classId and ClassGroupName.
        Bundle bundle = new Bundle();
        bundle.putInt("classId", activity.classId);
        bundle.putString("ClassGroupName", activity.groupName);
        bundle.putBoolean("isLessThanMinUser", isLessThanMinUser);
        bundle.putBoolean("isNoDataAvailable", true);
        bundle.putString("classInviteLink", activity.classInviteLink);
        // Each call makes a new adapter, replacing the previous one, so calling it again rebuilds
        // both tabs from scratch.
        activity.mainAdapter = new TabPagerAdapter(activity.getSupportFragmentManager());
        Fragment chatFragment = new ClassGroupChatFragment();
        Bundle chatArguments = new Bundle();
        chatArguments.putInt("classId", activity.classId);
        chatArguments.putString("ClassGroupName", activity.groupName);
        chatFragment.setArguments(chatArguments);
        activity.mainAdapter.addFragment(chatFragment, activity.getString(R.string.discussion));
        TabPagerAdapter mainAdapter = activity.mainAdapter;
        LeaderboardFragment fragment = new LeaderboardFragment();
        // The id and name are read back from the bundle and copied into the fragment's fields, in
        // addition to being set as its arguments.
        int classid = bundle.getInt("classId");
        String className = bundle.getString("ClassGroupName");
        fragment.classId = classid;
        fragment.className = className;
        String.valueOf(classid);
        fragment.setArguments(bundle);
        mainAdapter.addFragment(fragment, activity.getString(R.string.leaderboard_title));
        // Tab order follows insertion order: discussion at index 0, leaderboard at index 1.
        activity.binding.viewPager.setAdapter(activity.mainAdapter);
        activity.mainAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onBackPressed() {
        // Finishing with RESULT_OK tells the caller to refresh. Otherwise the default back runs,
        // and the result stays whatever it already was, RESULT_CANCELED unless set elsewhere.
        if (isFromHome || groupNameChanged) {
            setResult(Activity.RESULT_OK);
            finish();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 55 is the settings request.
        if (requestCode == 55 && resultCode == Activity.RESULT_OK) {
            // An OK result carrying no name, or an empty one, closes this screen too and passes
            // RESULT_OK up to its own caller.
            if (intent == null || TextUtils.isEmpty(intent.getStringExtra("ClassGroupName"))) {
                setResult(Activity.RESULT_OK);
                finish();
                return;
            }
            // Renames only what this screen holds: its field, the cached detail bean if it has
            // been loaded, and the title.
            groupName = intent.getStringExtra("ClassGroupName");
            ClassDetails classDetails = this.classDetails;
            if (classDetails != null) {
                classDetails.getClassDetail().setName(groupName);
            }
            TextView titleView = (binding.tvTitle);
            W.setConcatText(groupName, " Group", titleView);
            // Without this flag, a plain back after a rename would not report RESULT_OK, and the
            // caller could keep showing the old name.
            groupNameChanged = true;
        }
    }

    /**
     * Throws with the resource name instead of returning null, so a missing required view fails
     * during onCreate.
     */
    private static View requireView(View root, int id) {
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }
}
