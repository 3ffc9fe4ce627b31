/*
 * Shows a purchases screen and a buy-together list for the stored category. onCreate binds the
 * layout by hand, failing with the missing view's resource name, and reads the category id and
 * name from default preferences. It puts the screen into its loading state through
 * refreshPurchases and registers two receivers that call refreshPurchases again when content or a
 * partner course is purchased. It then shows a shimmer and requests buy-together content with the
 * API key, user token and category id, handing the result to MyPurchasesObserver on the main
 * thread. onDestroy unregisters the receivers.
 */
package com.valmerix.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.adapter.BundleAdapter;
import com.valmerix.databinding.ActivityMyPurchasesBinding;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.makeramen.roundedimageview.RoundedImageView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

public class MyPurchasesActivity extends AppCompatActivity {

    /**
     * Created in onCreate before refreshPurchases, which reads the token from it.
     */
    public UserCacheManager userCache;
    public SharedPreferences prefs;
    public ActivityMyPurchasesBinding binding;
    /**
     * Both are read from default preferences with "0" as the default; catId is sent with the
     * buy-together request.
     */
    public String catId, catName;
    /**
     * Buy-together items; when the view-all link is tapped, its size becomes the adapter's
     * displayCount.
     */
    public final ArrayList items = new ArrayList<>();
    public BundleAdapter adapter;
    public static final int requestCode = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bind the layout by hand; a missing view fails with its resource name
        View view = getLayoutInflater().inflate(LayoutIds.activity_my_purchases, null, false);
        // id is updated before each lookup, so a failed check breaks with id naming the missing
        // view; for example, if cvUnlock is absent the error names ViewIds.cvUnlock. Many views,
        // such as btnOk and the retry card, are only checked for presence and not kept in the
        // binding.
        int id = ViewIds.btnOk;
        bind:
        {
            if ((Button) ViewBindings.findChildViewById(view, id) == null) break bind;
            id = ViewIds.cvRetry;
            if ((CardView) ViewBindings.findChildViewById(view, id) == null) break bind;
            id = ViewIds.cvUnlock;
            if ((CardView) ViewBindings.findChildViewById(view, id) == null) break bind;
            id = ViewIds.ivBundleImage;
            if ((RoundedImageView) ViewBindings.findChildViewById(view, id) == null) break bind;
            id = ViewIds.ivMultipleImage;
            if ((RoundedImageView) ViewBindings.findChildViewById(view, id) == null) break bind;
            id = ViewIds.ivPlaceholder;
            ImageView ivPlaceholder = ViewBindings.findChildViewById(view, id);
            if (ivPlaceholder == null) break bind;
            id = ViewIds.llBuyTogether;
            LinearLayout llBuyTogether = ViewBindings.findChildViewById(view, id);
            if (llBuyTogether == null) break bind;
            id = ViewIds.llCongratulations;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break bind;
            id = ViewIds.llIncludedInPackage;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break bind;
            id = ViewIds.llMainLayout;
            LinearLayout llMainLayout = ViewBindings.findChildViewById(view, id);
            if (llMainLayout == null) break bind;
            // The root is cast inside the block, so a root that is not a NestedScrollView throws
            // ClassCastException instead of the missing-view error.
            NestedScrollView root = (NestedScrollView) view;
            id = ViewIds.llMultiplePackageView;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break bind;
            id = ViewIds.llMyPurchases;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break bind;
            id = ViewIds.llPackageView;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break bind;
            id = ViewIds.lrShimmer;
            LinearLayout lrShimmer = ViewBindings.findChildViewById(view, id);
            if (lrShimmer == null) break bind;
            id = ViewIds.progress_wheel;
            ProgressWheel progressWheel = ViewBindings.findChildViewById(view, id);
            if (progressWheel == null) break bind;
            id = ViewIds.progress_wheel_small;
            if ((ProgressWheel) ViewBindings.findChildViewById(view, id) == null) break bind;
            id = ViewIds.rlPlaceholder;
            RelativeLayout rlPlaceholder = ViewBindings.findChildViewById(view, id);
            if (rlPlaceholder == null) break bind;
            id = ViewIds.rvBuyTogether;
            RecyclerView rvBuyTogether = ViewBindings.findChildViewById(view, id);
            if (rvBuyTogether == null) break bind;
            id = ViewIds.rvIncludedInPackage;
            if ((RecyclerView) ViewBindings.findChildViewById(view, id) == null) break bind;
            id = ViewIds.rvMyPurchases;
            if ((RecyclerView) ViewBindings.findChildViewById(view, id) == null) break bind;
            id = ViewIds.tvCourseName;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break bind;
            id = ViewIds.tvExtend;
            TextView tvExtend = ViewBindings.findChildViewById(view, id);
            if (tvExtend == null) break bind;
            id = ViewIds.tvMyPurchases;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break bind;
            id = ViewIds.tvPackageDescription;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break bind;
            id = ViewIds.tvPlaceholder;
            TextView tvPlaceholder = ViewBindings.findChildViewById(view, id);
            if (tvPlaceholder == null) break bind;
            id = ViewIds.tvPurchaseStatement;
            TextView tvPurchaseStatement = ViewBindings.findChildViewById(view, id);
            if (tvPurchaseStatement == null) break bind;
            id = ViewIds.tvRenewNow;
            TextView tvRenewNow = ViewBindings.findChildViewById(view, id);
            if (tvRenewNow == null) break bind;
            id = ViewIds.tvRetry;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break bind;
            id = ViewIds.tvShareValmeRix;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break bind;
            id = ViewIds.tvShareHeader;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break bind;
            id = ViewIds.tvShareWhatsApp;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break bind;
            id = ViewIds.tvSuccessTitle;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break bind;
            id = ViewIds.tvValidTill;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break bind;
            id = ViewIds.tvViewallBuyTogether;
            TextView tvViewallBuyTogether = ViewBindings.findChildViewById(view, id);
            if (tvViewallBuyTogether == null) break bind;
            // The binding keeps the root and twelve views: the nine that the code below touches
            // plus ivPlaceholder, llBuyTogether and rvBuyTogether.
            binding = new ActivityMyPurchasesBinding(root, ivPlaceholder, llBuyTogether, llMainLayout,
                    lrShimmer, progressWheel, rlPlaceholder, rvBuyTogether, tvExtend, tvPlaceholder,
                    tvPurchaseStatement, tvRenewNow, tvViewallBuyTogether);
        }
        // binding is null only when a break skipped its construction.
        if (binding == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Runs after binding succeeds and before the content view is set.
        CommonUtil.Companion.setupActivity(this);
        setContentView(binding.root);
        // Must come before refreshPurchases, which calls userCache.getToken(); in the other order
        // that call would hit a null field.
        userCache = new UserCacheManager(this);

        prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(this);
        // Missing keys give "0" for both values.
        catId = prefs.getString("catId", "0");
        catName = prefs.getString("catName", "0");

        // Shows the loading state before the receivers are registered, so a purchase broadcast
        // sent before registration below is not received.
        refreshPurchases();
        binding.tvExtend.setOnClickListener(v -> {
            new Bundle();
            throw null;
        });
        // Hides the link, sets the adapter's display count to the full item count and asks it to
        // redraw. Any exception, such as the adapter not yet being assigned, is caught and its
        // stack trace printed.
        binding.tvViewallBuyTogether.setOnClickListener(v -> {
            try {
                binding.tvViewallBuyTogether.setVisibility(View.GONE);
                // Show every buy-together item
                adapter.displayCount = items.size();
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        binding.tvRenewNow.setOnClickListener(v -> {
            new Bundle();
            throw null;
        });

        // The wishing statement string goes through CommonUtil.Companion.formatText before
        // display.
        binding.tvPurchaseStatement.setText(CommonUtil.Companion.formatText(getString(StringRes.wishing_statement)));
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(this);
        // On API 33 and later the receivers are registered on this context as not exported;
        // earlier versions use LocalBroadcastManager. Either way, both actions lead to
        // refreshPurchases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.registerReceiver(this, contentReceiver, new IntentFilter("content_purchased"), ContextCompat.RECEIVER_NOT_EXPORTED);
            ContextCompat.registerReceiver(this, partnerReceiver, new IntentFilter("partner_course_purchased"), ContextCompat.RECEIVER_NOT_EXPORTED);
        } else {
            lbm.registerReceiver(contentReceiver, new IntentFilter("content_purchased"));
            lbm.registerReceiver(partnerReceiver, new IntentFilter("partner_course_purchased"));
        }

        // The shimmer is shown while the buy-together request runs. add takes the value first and
        // the key second, so the map holds apiKey, token and catId.
        binding.lrShimmer.setVisibility(View.VISIBLE);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCache.getToken(), "token");
        builder.add(catId, "catId");
        CommonParams commonParams = new CommonParams(builder);
        commonParams.toString();
        // Results are observed on the Android main thread, so MyPurchasesObserver, which receives
        // this activity, can update its views directly.
        RestClient.getApiService().getBuyTogethrContent(commonParams.getMap())
                .subscribeOn(io.reactivex.rxjava3.schedulers.a.c_3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyPurchasesObserver(this));
    }

    /**
     * Refreshes on a content_purchased broadcast; the intent's contents are ignored.
     */
    public final BroadcastReceiver contentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshPurchases();
        }
    };

    /**
     * Same as above for partner_course_purchased.
     */
    public final BroadcastReceiver partnerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshPurchases();
        }
    };

    @Override
    public final void onDestroy() {
        // Unregisters from the context only on API 33 and later, matching registration; the
        // LocalBroadcastManager calls run on every version, before super.onDestroy().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            unregisterReceiver(contentReceiver);
            unregisterReceiver(partnerReceiver);
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(contentReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(partnerReceiver);
        super.onDestroy();
    }

    /**
     * Puts the screen into its loading state: the placeholder is visible with text from
     * CommonUtil, the progress wheel spins and the main layout is hidden. It is called from
     * onCreate and from both receivers, so each purchase broadcast shows the loading state again.
     */
    public final void refreshPurchases() {
        binding.rlPlaceholder.setVisibility(View.VISIBLE);
        binding.tvPlaceholder.setText(CommonUtil.Companion.getPlaceholderText(this));
        binding.progressWheel.setVisibility(View.VISIBLE);
        binding.progressWheel.spin();
        binding.llMainLayout.setVisibility(View.GONE);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.addDefaultParams();
        userCache.getToken();
    }
}
