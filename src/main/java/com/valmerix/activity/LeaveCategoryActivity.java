/*
 * Screen that lists the user's enrolled categories as checkbox rows and asks the server to remove
 * the selected ones. onCreate inflates and checks the layout, then picks the title and prompt from
 * an intent extra or the saved category name. It also wires the back and submit buttons and
 * requests the enrolled courses, whose resolver receives this activity. The adapter shares the
 * categories list with the activity. The submit button sends whatever selectedIds holds at the
 * time of the tap. A statement panel intercepts back presses while it is visible.
 */
package com.valmerix.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.LockedCourseDialogBinding2;
import com.valmerix.databinding.ToolbarBinding;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;
import java.util.HashMap;

public class LeaveCategoryActivity extends BaseActivity {
    /**
     * Created in onCreate over the same categories list object, so entries added to categories
     * appear once the adapter is notified.
     */
    public CategoryAdapter categoryAdapter;
    /**
     * Category names shown as rows; its size is compared with selectedIds to decide the removeall
     * value.
     */
    public ArrayList<String> categories;
    /**
     * Ids sent on submit in list order, joined with commas.
     */
    public ArrayList<String> selectedIds;
    public HashMap<String, String> selectionMap;
    /**
     * Used by both requests' parameter builders and supplies the user id for the enrolled-courses
     * request.
     */
    public UserCacheManager userCache;
    /**
     * Panel whose visibility decides whether back closes it or leaves the screen.
     */
    public RelativeLayout statementLayout;
    /**
     * Saved category name from the catName preference, defaulting to "0"; a name containing Class
     * or class switches the title and prompt to the class wording.
     */
    public String currentCategory;
    public SharedPreferences prefs;
    /**
     * True when the title extra contains "Remove"; in that case the submit button also shows the
     * plain proceed label.
     */
    public boolean removeMode;
    public LockedCourseDialogBinding2 binding;

    @Override
    public final void onBackPressed() {
        // Back first closes the statement panel and hides the submit button; the default back
        // behaviour runs only when the panel is not visible.
        if (statementLayout.getVisibility() == View.VISIBLE) {
            statementLayout.setVisibility(View.GONE);
            this.binding.tvStartInfinity.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.setupActivity(this);
        // Inflated with no parent, and the root must be a RelativeLayout because it is cast and
        // set as the content view.
        View rootView = getLayoutInflater().inflate(LayoutIds.activity_leave_category, null, false);
        // id tracks the id of the latest lookup, so the exception at the end names the first view
        // that came back null.
        int id = ViewIds.mScroll;
        // Each lookup must succeed before the next runs; a missing view drops out of the nesting
        // and reaches the exception at the end.
        NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
        if (nestedScrollView != null) {
            id = ViewIds.rlStatement;
            RelativeLayout rlStatement = ViewBindings.findChildViewById(rootView, id);
            if (rlStatement != null) {
                id = ViewIds.rvEnrolledCategories;
                RecyclerView enrolledCategories = ViewBindings.findChildViewById(rootView, id);
                if (enrolledCategories != null) {
                    id = ViewIds.rvLeaveCategories;
                    RecyclerView leaveCategories = ViewBindings.findChildViewById(rootView, id);
                    if (leaveCategories != null) {
                        id = ViewIds.toolbar;
                        View toolbar = ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            ToolbarBinding.bind(toolbar);
                            id = ViewIds.tvEnroll;
                            TextView tvEnroll = ViewBindings.findChildViewById(rootView, id);
                            if (tvEnroll != null) {
                                id = ViewIds.tvLeave;
                                TextView tvLeave = ViewBindings.findChildViewById(rootView, id);
                                if (tvLeave != null) {
                                    id = ViewIds.tvProceed;
                                    TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
                                    if (tvProceed != null) {
                                        id = ViewIds.tvStatement;
                                        TextView tvStatement = ViewBindings.findChildViewById(rootView, id);
                                        if (tvStatement != null) {
                                            RelativeLayout layout = (RelativeLayout) rootView;
                                            // The binding is built before setContentView so that
                                            // later code can reach tvStartInfinity and
                                            // tvDialogText through it.
                                            this.binding = new LockedCourseDialogBinding2(layout, tvEnroll, tvProceed, 0);
                                            setContentView(layout);

                                            // The lists and the cache are created before the
                                            // adapter and the listeners that use them.
                                            this.selectedIds = new ArrayList<>();
                                            this.selectionMap = new HashMap<>();
                                            this.userCache = new UserCacheManager(this);
                                            this.categories = new ArrayList<>();
                                            final TextView tvTitle = (TextView) findViewById(ViewIds.tvTitle);

                                            this.prefs = PreferenceManager.getDefaultSharedPreferences(this);
                                            // With no saved name the value is "0", which is not
                                            // empty and contains no Class, so the title becomes
                                            // the change-exam text.
                                            this.currentCategory = this.prefs.getString("catName", "0");

                                            // A non-empty leaveCategoryActivityTitle extra
                                            // overrides the title that would come from the
                                            // category name.
                                            if (getIntent().getExtras() != null && !TextUtils.isEmpty(
                                                    getIntent().getExtras().getString("leaveCategoryActivityTitle", ""))) {
                                                String title = getIntent().getExtras().getString("leaveCategoryActivityTitle", "");
                                                if (!title.isEmpty()) {
                                                    tvTitle.setText(title);
                                                }
                                                // The check is case-sensitive: a title such as
                                                // "Remove Exams" turns remove mode on, but "remove
                                                // exams" does not.
                                                if (title.contains("Remove")) {
                                                    this.removeMode = true;
                                                    this.binding.tvStartInfinity.setText(getString(StringRes.proceed));
                                                    // Clearing all four compound drawables leaves the
                                                    // proceed label without an icon.
                                                    this.binding.tvStartInfinity.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                                                } else {
                                                    this.removeMode = false;
                                                    this.binding.tvStartInfinity.setText(getString(StringRes.next_step));
                                                }
                                            } else if (!TextUtils.isEmpty(this.currentCategory)) {
                                                // An empty saved name skips this branch and gets the
                                                // neutral change class-or-exam title.
                                                if (!this.currentCategory.contains("Class") && !this.currentCategory.contains("class")) {
                                                    tvTitle.setText(getString(StringRes.change_exam));
                                                } else {
                                                    tvTitle.setText(getString(StringRes.change_your_class));
                                                }
                                            } else {
                                                tvTitle.setText(getString(StringRes.change_class_exam));
                                            }
                                            final TextView tvLeave2 = (TextView) findViewById(ViewIds.tvLeave);
                                            final TextView tvEnroll2 = (TextView) findViewById(ViewIds.tvEnroll);
                                            statementLayout = (RelativeLayout) findViewById(ViewIds.rlStatement);

                                            ImageView ivBackButton = (ImageView) findViewById(ViewIds.ivBackButton);
                                            ivBackButton.setVisibility(View.VISIBLE);
                                            // Same logic as onBackPressed, except that it leaves
                                            // the screen with finish() instead of the default back
                                            // handling.
                                            ivBackButton.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public final void onClick(View view) {
                                                    if (LeaveCategoryActivity.this.statementLayout.getVisibility() == View.VISIBLE) {
                                                        LeaveCategoryActivity.this.statementLayout.setVisibility(View.GONE);
                                                        LeaveCategoryActivity.this.binding.tvStartInfinity.setVisibility(View.GONE);
                                                        return;
                                                    }
                                                    LeaveCategoryActivity.this.finish();
                                                }
                                            });
                                            RecyclerView recyclerView = (RecyclerView) findViewById(ViewIds.rvEnrolledCategories);
                                            // Nested scrolling is turned off so the list does not
                                            // scroll on its own inside the screen's
                                            // NestedScrollView.
                                            recyclerView.setNestedScrollingEnabled(false);
                                            recyclerView.setLayoutManager(new LinearLayoutManager(this));
                                            this.categoryAdapter = new CategoryAdapter(this.categories);
                                            recyclerView.setAdapter(this.categoryAdapter);
                                            this.binding.tvStartInfinity.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public final void onClick(View view) {
                                                    LeaveCategoryActivity activity = LeaveCategoryActivity.this;
                                                    // For example, selected ids 12 and 7 become "12,7".
                                                    // With 3 categories and 3 selected ids removeall is
                                                    // 1, and with 2 selected it is 0. Two empty lists
                                                    // also compare equal, which gives 1.
                                                    String catIds = TextUtils.join(",", activity.selectedIds);
                                                    // 1 when every enrolled category is selected
                                                    int removeAll = activity.categories.size() == activity.selectedIds.size() ? 1 : 0;
                                                    CommonParams.Builder params = new CommonParams.Builder();
                                                    androidx.appcompat.widget.O.o(activity.userCache, params, "token",
                                                            "apiKey", "YOUR_API_KEY");
                                                    params.add(catIds, "catId");
                                                    params.add(removeAll, "removeall");
                                                    CommonParams commonParams = new CommonParams(params);
                                                    Log.e("llllll req removeEnr", "" + catIds);
                                                    // The loading message is shown before the request is
                                                    // queued, so it appears as soon as the tap is
                                                    // handled.
                                                    ProgressDialogHelper.showLoadingWithMessage(activity,
                                                            "Updating your account...");
                                                    // The request runs asynchronously, and its result
                                                    // goes to RemoveCategoriesCallback, which holds this
                                                    // activity.
                                                    RestClient.getApiService().removeEnrolledCategoryCourse(commonParams.getMap())
                                                            .enqueue(new RemoveCategoriesCallback(activity));
                                                }
                                            });
                                            // The prompt above the list follows the same
                                            // Class/class rule as the title, choosing the
                                            // select-exams, select-class or select-category text.
                                            if (!TextUtils.isEmpty(this.currentCategory)) {
                                                if (!this.currentCategory.contains("Class") && !this.currentCategory.contains("class")) {
                                                    this.binding.tvDialogText.setText(getString(StringRes.select_exams));
                                                } else {
                                                    this.binding.tvDialogText.setText(getString(StringRes.select_class));
                                                }
                                            } else {
                                                this.binding.tvDialogText.setText(getString(StringRes.select_category));
                                            }

                                            CommonParams.Builder builder = androidx.activity.b.a("apiKey", "YOUR_API_KEY");
                                            builder.add(this.userCache.getUserId(), "UserId");
                                            builder.add(0, "ShowCourseProgress");

                                            CommonParams params = androidx.compose.foundation.V.addTokenAndBuild(this.userCache, builder, "token", builder);

                                            // The reply goes to EnrolledCategoriesResolver, with
                                            // this activity as both context arguments and the
                                            // parameters' string form as the last argument.
                                            RestClient.getApiService().getEnrolledCourses(params.getMap())
                                                    .enqueue(new EnrolledCategoriesResolver(this, this, params.toString()));
                                            // Returning here is the only way past the exception
                                            // below; a null lookup at any level leads to it.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed id into its package:type/name form for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Binds category names to checkbox rows, giving each row a click listener that holds the row's
     * name and holder.
     */
    public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final ArrayList<String> items;
        public final LeaveCategoryActivity activity = LeaveCategoryActivity.this;

        public CategoryAdapter(ArrayList<String> items) {
            this.items = items;
        }

        @Override
        public final int getItemCount() {
            // A null list counts as zero rows instead of throwing.
            return this.items == null ? 0 : this.items.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
            String categoryName = this.items.get(position);
            viewHolder.checkBox.setText(categoryName);
            // Width is reset to match the parent on every bind so the name container fills the
            // row; the two-line minimum gives every checkbox at least a two-line height, even for
            // short names.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            viewHolder.nameContainer.setLayoutParams(params);
            CheckBox checkBox = viewHolder.checkBox;
            checkBox.setMinLines(2);
            // A new listener is attached on every bind because holders are recycled; the old one
            // would act on the name of the row the holder showed before.
            checkBox.setOnClickListener(new CategoryCheckClickListener(this, categoryName, viewHolder));
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup container, int viewType) {
            // Inflated against the RecyclerView so it gets the right layout params, but not
            // attached, because RecyclerView adds the view itself.
            View view = LayoutInflater.from(LeaveCategoryActivity.this).inflate(LayoutIds.item_view_leave_category, container, false);
            CategoryViewHolder viewHolder = new CategoryViewHolder(view);
            // The holder's fields are filled here, right after construction, and onBindViewHolder
            // relies on them being set.
            viewHolder.nameContainer = (LinearLayout) view.findViewById(ViewIds.llSubCategoryName);
            viewHolder.parentLayout = (RelativeLayout) view.findViewById(ViewIds.rlParent);
            viewHolder.checkBox = (CheckBox) view.findViewById(ViewIds.cbCategory);
            return viewHolder;
        }

        /**
         * Plain holder whose views are assigned by onCreateViewHolder instead of by its
         * constructor.
         */
        public final class CategoryViewHolder extends RecyclerView.ViewHolder {
            public CheckBox checkBox;
            public LinearLayout nameContainer;
            public RelativeLayout parentLayout;

            public CategoryViewHolder(View v) {
                super(v);
            }
        }
    }
}
