/*
 * Lets the user build a practice test by picking a question count from a grid and a difficulty
 * from a list, then starts TestActivity with both choices plus the course ids and name from the
 * launching intent. The two pickers write into the shared fields questionCount and
 * difficultyLevel, and the start handler will not launch until both hold a choice. On create it
 * also shows an intro dialog on the first two creates, wires an info dialog to the toolbar, and,
 * for a cached user without a subscription, requests the user's dynamic test count from the REST
 * API. Dialogs opened here are kept in fields so onDestroy can dismiss them.
 */
package com.valmerix.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;
import com.valmerix.adapter.DifficultyAdapter;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.databinding.FragmentCourseListBinding;
import com.valmerix.databinding.TestDialogBinding;
import com.valmerix.databinding.ToolbarBinding;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ExpandableHeightGridView;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DynamicTestActivity extends BaseActivity
{
    public String categoryName, categoryId;
    public FragmentCourseListBinding binding;
    /**
     * Zero means no count is picked yet; a grid tap sets it from the tile text, so tapping "15"
     * stores 15.
     */
    public int questionCount = 0;
    /**
     * -1 means no difficulty is picked; otherwise it holds 0 to 3 as set by the difficulty
     * callback.
     */
    public int difficultyLevel = -1;
    public FirebaseAnalytics analytics;
    /**
     * Loaded once in onCreate and applied to every grid tile.
     */
    public Typeface typeface;
    public String testName;
    /**
     * Replaced on each tap of the info button, so only the latest info dialog is kept for
     * dismissal.
     */
    public AlertDialog alertDialog;
    public int retryCount;
    /**
     * Holds the intro dialog shown on the first two creates so onDestroy can dismiss it.
     */
    private Dialog introDialog;
    @Override
    public final void onBackPressed()
    {
        super.onBackPressed();
    }

    // Looks up a child of the inflated layout and fails like a generated view binding when it is absent
    private static View requireChildView(View root, int id)
    {
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null)
        {
            // getResourceName puts the id's resource name in the message, so a layout missing any
            // checked id fails at startup with that name.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.prepareActivity(DynamicTestActivity.this);
        // Inflated with a null parent and without attaching; the root becomes the content view
        // later through setContentView.
        View root = getLayoutInflater().inflate(R.layout.activity_dynamic_test, null, false);
        // Ids checked here but not kept must still exist in the layout; a missing one throws
        // before setContentView runs.
        requireChildView(root, R.id.cvValmeRixInfinity);
        ExpandableHeightGridView gridView = (ExpandableHeightGridView) requireChildView(root, R.id.gridView);
        LinearLayout llInfinity = (LinearLayout) requireChildView(root, R.id.llInfinity);
        requireChildView(root, R.id.llStartQuiz);
        RecyclerView rvDifficultyLevel = (RecyclerView) requireChildView(root, R.id.rvDifficultyLevel);
        ToolbarBinding toolbar = ToolbarBinding.bind(requireChildView(root, R.id.toolbar));
        TextView tvCreateTest = (TextView) requireChildView(root, R.id.tvCreateTest);
        TextView tvValmeRixInfinity = (TextView) requireChildView(root, R.id.tvValmeRixInfinity);
        requireChildView(root, R.id.tvLevelHeader);
        requireChildView(root, R.id.tvListHeader);
        TextView tvNumberOfTests = (TextView) requireChildView(root, R.id.tvNumberOfTests);
        requireChildView(root, R.id.tvStartQuiz);
        requireChildView(root, R.id.tvTestName);
        // Later code reaches the grid, list and toolbar through this hand-built binding rather
        // than through these locals.
        binding = new FragmentCourseListBinding((RelativeLayout) root, gridView, llInfinity, rvDifficultyLevel, toolbar,
                tvCreateTest, tvValmeRixInfinity, tvNumberOfTests);
        setContentView(root);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
        analytics = FirebaseAnalytics.getInstance(DynamicTestActivity.this);
        // catId and catName fall back to the string "0" when never stored, and are only forwarded
        // to the payment screen.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(DynamicTestActivity.this);
        categoryId = prefs.getString("catId", "0");
        categoryName = prefs.getString("catName", "0");
        UserCacheManager cache = new UserCacheManager(DynamicTestActivity.this);

        // These lookups search the content view, so they work only after setContentView; tvTitle
        // later shows the test name.
        TextView tvCreate = findViewById(R.id.tvListHeader);
        TextView tvTitle = findViewById(R.id.tvTitle);
        binding.toolbar.backButton.setVisibility(View.VISIBLE);
        binding.toolbar.infoButton.setVisibility(View.VISIBLE);

        binding.toolbar.infoButton.setImageResource(R.drawable.ic_question_mark_black);
        // The counter is stored before the dialog shows: 0 and 1 each show it and store 1 and 2,
        // and from 2 on it is skipped.
        int alertShownCount = prefs.getInt("dynamic_test_alert", 0);
        if (alertShownCount < 2)
        {
            prefs.edit().putInt("dynamic_test_alert", (alertShownCount + 1)).apply();
            TestDialogBinding dialogBinding = TestDialogBinding.inflateTestDemo(getLayoutInflater());
            AlertDialog.Builder builder = new AlertDialog.Builder(DynamicTestActivity.this);
            builder.setView((LinearLayout) dialogBinding.rootView);
            Dialog d = builder.create();
            introDialog = d;
            TestClickListener listener = new TestClickListener(d,10);
            dialogBinding.actionText.setOnClickListener(listener);
            d.show();
        }

        // Both ids default to an empty string when absent and are passed unchanged to
        // TestActivity.
        String courseId = getIntent().getExtras().getString("courseId", "");
        String subCourseId = getIntent().getExtras().getString("subCourseId", "");

        binding.toolbar.moreButton.setVisibility(View.GONE);
        // Each tap inflates a fresh dialog and overwrites alertDialog; its action button dismisses
        // whatever dialog the field holds at that moment.
        binding.toolbar.infoButton.setOnClickListener(view ->
        {
            TestDialogBinding dialogBinding = TestDialogBinding.inflateTestDemo(getLayoutInflater());
            alertDialog = new AlertDialog.Builder(DynamicTestActivity.this).setView((LinearLayout) dialogBinding.rootView).create();
            View.OnClickListener listener = view1 -> {
                if (alertDialog != null)
                {
                    alertDialog.dismiss();
                }
            };
            dialogBinding.actionText.setOnClickListener(listener);
            try
            {
                // Showing a dialog on a finishing or destroyed activity fails, so the call is
                // skipped then, and any exception from show is ignored.
                if (!isFinishing() && !isDestroyed())
                {
                    alertDialog.show();
                }
            } catch (Exception e)
            {
            }
        });
        binding.toolbar.backButton.setOnClickListener(view ->
        {
            DynamicTestActivity.this.finish();
        });

        testName = getIntent().getExtras().getString("name", "");
        TextView tvTestName = findViewById(R.id.tvTestName);
        tvTitle.setText(testName);
        tvTitle.setTextColor(getResources().getColor(R.color.pure_black));

        // Tile labels are parsed to ints on tap, so every entry must be a plain decimal number.
        String[] questions = {"5", "10", "15", "20", "25", "30", "35", "40", "45", "50"};
        QuestionCountAdapter adapter = new QuestionCountAdapter(questions);
        binding.gridView.setAdapter(adapter);
        // List order fixes the position the callback receives: 0 Easy, 1 Medium, 2 Hard, 3 Mixed.
        String[] difficulty = { "Easy", "Medium", "Hard", "Mixed"};
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(DynamicTestActivity.this));

        List<String> list = Arrays.asList(difficulty);
        ArrayList<String> arrayList = new ArrayList<>(list);
        ItemClickCallback callback = (position, view) ->
        {
            analytics.logEvent("DynamicTest_select_ques", null);
            // Positions outside 0 to 3 leave difficultyLevel unchanged.
            if (position > -1 && position < difficulty.length)
            {
                // maps the list position to the quesLevel value passed to TestActivity
                switch (position)
                {
                    // Mixed at position 3 becomes 0, Hard 3, Medium 2 and Easy 1, so Easy through
                    // Hard map in order to 1 to 3.
                    case 3:
                        difficultyLevel = 0;
                        break;
                    case 2:
                        difficultyLevel = 3;
                        break;
                    case 1:
                        difficultyLevel = 2;
                        break;
                    case 0:
                        difficultyLevel = 1;
                        break;
                }
                String t = String.valueOf(difficultyLevel);
            }
        };
        DifficultyAdapter rvdone = new DifficultyAdapter(DynamicTestActivity.this, arrayList, callback);
        // Taps are ignored until both a count and a difficulty are set; for example count 20 with
        // Hard sends count 20 and quesLevel 3.
        binding.tvTitle.setOnClickListener((View view) ->
        {
            if (questionCount == 0 || difficultyLevel == -1)
            {
                return;
            }
            Intent intent = new Intent(DynamicTestActivity.this, TestActivity.class);
            intent.putExtra("courseId", courseId);
            intent.putExtra("subCourseId", subCourseId);
            intent.putExtra("count", questionCount);
            intent.putExtra("name", testName);
            intent.putExtra("quesLevel", difficultyLevel);
            startActivity(intent);
            // finish only marks the activity to close, so the analytics event and the local
            // broadcast below still run in this callback.
            finish();
            analytics.logEvent("DynamicTest_start_test_btn_click", null);
            // Sent through LocalBroadcastManager, so only receivers registered in this app process
            // get "dynamic_test_started".
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(DynamicTestActivity.this).sendBroadcast(new Intent("dynamic_test_started"));
        });

        binding.recyclerView.setAdapter(rvdone);

        // The count request runs only when a user is cached and that user is not subscribed.
        if(cache.getUserData() != null && !cache.isSubscribed())
        {
            UserCacheManager manager = new UserCacheManager(DynamicTestActivity.this);
            // Each add pairs a value with its key name; asMap feeds the request, and toString goes
            // to the resolver along with this activity passed twice.
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add(manager.getToken(),"token");
            builder.add("YOUR_API_KEY","apiKey");
            CommonParams commonParams = new CommonParams(builder);
            RestClient.getApiService().getUserDynamicTestCount(commonParams.asMap()).enqueue(new PracticeStatsResolver(DynamicTestActivity.this, DynamicTestActivity.this, commonParams.toString()));
        }

        // Records "Practice Test" as the payment source before opening PaymentBaseActivity;
        // courseId is sent as "0" with the stored category.
        binding.llContainer.setOnClickListener((View v) -> {
            CommonUtil.Companion.setPaymentSource(DynamicTestActivity.this,"Practice Test");

            Bundle mBundle = new Bundle();
            mBundle.putString("catId", categoryId);
            mBundle.putString("catName", categoryName);
            mBundle.putString("courseId", "0");
            mBundle.putString("source", "Practice Test Screen");
            Intent intent = new Intent(DynamicTestActivity.this, (PaymentBaseActivity.class));
            intent.putExtras(mBundle);
            startActivity(intent);
            analytics.logEvent("DynamicTest_unlimited_dyna_test_ad_click", null);
        });
    }

    /**
     * Shares questionCount with the activity, and highlights only the tile at selectedPosition.
     */
    public final class QuestionCountAdapter extends BaseAdapter
    {
        public final String[] list;
        /**
         * -1 means no tile is chosen, so every tile is drawn unselected at first.
         */
        public int selectedPosition = -1;

        public QuestionCountAdapter(String[] list)
        {
            super();
            this.list = list;

        }

        @Override
        public final int getCount()
        {
            // A null array is reported as an empty grid instead of throwing.
            return list == null ? 0 : list.length;
        }

        @Override
        public final Object getItem(int position)
        {
            return list[position];
        }

        @Override
        public final long getItemId(int position)
        {
            return position;
        }

        @Override
        public final View getView(int position, View view, ViewGroup viewGroup)
        {
            // A recycled view is reused as is; only a missing one is inflated, unattached, for the
            // grid to add.
            if(view == null)
                view = LayoutInflater.from(DynamicTestActivity.this).inflate( R.layout.item_view_ques_count, viewGroup, false);
            TextView tv = view.findViewById(R.id.tvNumber);
            CardView cv = view.findViewById(R.id.cvNumber);
            String listItem = list[position];
            tv.setText(listItem);
            tv.setTypeface(typeface);
            // The listener is replaced on every bind and captures this position and label.
            cv.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    Bundle bundle = new Bundle();
                    bundle.putString("value",listItem);
                    analytics.logEvent("DynamicTest_select_ques", bundle);
                    // Parsing the label sets the count the start handler checks; for example "25"
                    // gives 25.
                    questionCount = Integer.parseInt(listItem);
                    selectedPosition = position;
                    // Redraws all tiles so the previous highlight clears and the tapped tile turns
                    // blue.
                    notifyDataSetChanged();
                    String t = String.valueOf(questionCount);
                }

            });

            // Every bind sets both colors, so a recycled view never keeps another tile's
            // highlight.
            if(selectedPosition == position)
            {
                cv.setCardBackgroundColor(getResources().getColor(R.color.text_Blue));
                tv.setTextColor(getResources().getColor(R.color.white_white));
            } else
            {
                cv.setCardBackgroundColor(getResources().getColor(R.color.dialog_white));
                tv.setTextColor(getResources().getColor(R.color.black));
            }
            return view;
        }
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        // The info dialog and the intro dialog are kept in fields and dismissed here.
        if(alertDialog != null)
            alertDialog.dismiss();
        if(introDialog != null)
            introDialog.dismiss();
    }
}
