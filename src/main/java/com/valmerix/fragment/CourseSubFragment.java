/*
 * Builds the course page body around a course id read from the host activity's intent.
 * loadCourseDetails enqueues the details request with a CourseDetailsResolver. showCourseDetails
 * draws whatever CourseDetailsObject it is given: it fills contents, restores the scroll to
 * currentPosition and calls updateCourse for the enroll, buy-now and plans bar. The continue row
 * follows DiscussTabViewModel's recently viewed items. Clicks on rows and buttons go to
 * SwitchClickListener, MultiCallbackListener, MultiCaseClickListener and CourseAdClickListener.
 * The share-link, rating and details requests each build their own CommonParams from
 * UserCacheManager.
 */
package com.valmerix.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.valmerix.Course.MultiCaseClickListener;
import com.valmerix.Course.SwitchClickListener;
import com.valmerix.activity.MultiCallbackListener;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.databinding.FragmentCourseSubBinding;
import com.valmerix.datamodels.ContentItem3;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.datamodels.CourseItem;
import com.valmerix.datamodels.RecentlyViewedContent;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigator;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.DiscussTabViewModel;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The body of the course page: rating line, "continue where you left off", the content list and
 * the enroll / buy-now / plans bar. Details come from Course_AllDetails (CourseDetailsResolver).
 */
public class CourseSubFragment extends Fragment {
    public FragmentCourseSubBinding binding;
    public Activity hostActivity;
    public SharedPreferences prefs;
    public FirebaseAnalytics analytics;
    public final Gson gson = new Gson();
    public final NumberFormat numberFormat = NumberFormat.getIntegerInstance();
    /**
     * "0" stays the course id when the intent has no extras or no courseId.
     */
    public String courseId = "0";
    public String catId = "0";
    public String contentId = "";
    /**
     * Comes from the last details drawn; 0 hides the buy-now bar.
     */
    public int bundleId;
    /**
     * Reset to 0 on every reloadCourse.
     */
    public int retryCount;
    /**
     * The content row last clicked or asked for. showCourseDetails scrolls back to it, and the
     * no-argument handleItemClick opens it.
     */
    public int currentPosition;
    public int shareType;
    /**
     * Comes from the last details drawn; the plans bar shows only when this is true.
     */
    public boolean isInfinity;
    public boolean isEnrolled;
    public boolean skipPartnerBroadcast;
    public float selectedRating;
    public Uri contentUri;
    /**
     * Replaced only when new details carry a course, so an earlier course survives details without
     * one.
     */
    public Course course;
    /**
     * Null until details are set. onCreateView draws it without a new request when the view is
     * rebuilt.
     */
    public CourseDetailsObject courseDetails;
    public Dialog purchaseDialog;
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Both lists are cleared and refilled in place, so the adapters always read the same list
     * objects.
     */
    public final ArrayList<CourseItem> continueItems = new ArrayList<>();
    public final ArrayList<ContentItem3> contents = new ArrayList<>();
    public ContinueAdapter continueAdapter;
    public ContentAdapter contentAdapter;

    /** Click target of the share button; MultiCaseClickListener kind 8 calls back handleClick. */
    public static final class InnerClickHandler {
        public final CourseSubFragment outer;

        public InnerClickHandler(CourseSubFragment outer) {
            this.outer = outer;
        }
    }

    /** Rows of the course contents; a row click opens its content through handleItemClick. */
    public static final class ContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final CourseSubFragment outer;

        public ContentAdapter(CourseSubFragment outer) {
            this.outer = outer;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // simple_list_item_1 is a single TextView, which is why onBindViewHolder can cast
            // itemView to TextView.
            View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is made.
            return new RecyclerView.ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(outer.contents.get(position).getTitle());
            SwitchClickListener listener = new SwitchClickListener(this, 7);
            holder.itemView.setOnClickListener(v -> {
                // The position is read at click time, not at bind time, so it stays right after
                // rows move. A holder that is no longer bound gives -1, and handleItemClick(int)
                // rejects that.
                outer.currentPosition = holder.getBindingAdapterPosition();
                listener.onClick(v);
            });
        }

        @Override
        public int getItemCount() {
            return outer.contents.size();
        }
    }

    /** The "continue where you left off" rows; a click goes to MultiCallbackListener kind 3. */
    public static final class ContinueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final CourseSubFragment outer;

        public ContinueAdapter(CourseSubFragment outer) {
            this.outer = outer;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            return new RecyclerView.ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(outer.continueItems.get(position).getTitle());
            MultiCallbackListener listener = new MultiCallbackListener(outer, 3);
            // As above, the position comes from the holder at click time and can be -1 for a row
            // that is no longer bound.
            holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getBindingAdapterPosition(), v));
        }

        @Override
        public int getItemCount() {
            return outer.continueItems.size();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is already attached in onCreate, so requireActivity does not throw here.
        hostActivity = requireActivity();
        prefs = PreferenceManager.getDefaultSharedPreferences(hostActivity);
        analytics = FirebaseAnalytics.getInstance(hostActivity);
        // The category comes from the default preferences, with "0" when it was never stored.
        catId = prefs.getString("catId", "0");
        Bundle extras = hostActivity.getIntent().getExtras();
        if (extras != null) {
            courseId = extras.getString("courseId", "0");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCourseSubBinding.inflate(inflater, container, false);
        // Adapters are made again for each new view, while continueItems and contents live on with
        // the fragment, so a rebuilt view shows the old rows at once.
        continueAdapter = new ContinueAdapter(this);
        contentAdapter = new ContentAdapter(this);
        binding.rvContinue.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvContinue.setAdapter(continueAdapter);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvContent.setAdapter(contentAdapter);
        // One listener instance serves all three bar views.
        CourseAdClickListener adClick = new CourseAdClickListener(this);
        binding.enrollLayout.root.setOnClickListener(adClick);
        binding.buyNowLayout.setOnClickListener(adClick);
        binding.viewPlansLayout.setOnClickListener(adClick);
        binding.ivShare.setOnClickListener(new MultiCaseClickListener(new InnerClickHandler(this), 8));
        // Scoped to the fragment, so the view model outlives a rebuilt view.
        DiscussTabViewModel viewModel = new ViewModelProvider(this).get(DiscussTabViewModel.class);
        // The view lifecycle owner stops the observer when the view is destroyed, so it never
        // touches a stale binding.
        viewModel.getRecentlyViewedCourseWise().observe(getViewLifecycleOwner(), new CourseContinueObserver(this));
        // Loading starts after the observer is attached.
        viewModel.loadData("recently_viewed_course_wise");
        // Details kept from before are drawn at once; only a fragment without details sends the
        // request.
        if (courseDetails != null) {
            showCourseDetails();
        } else {
            loadCourseDetails(false);
        }
        return binding.getRoot();
    }

    public final FirebaseAnalytics getFirebaseAnalytics() {
        return analytics;
    }

    /** The continue rows as content references (id and type), in the same order. */
    public final List<RecentlyViewedContent> getRecentlyViewedList() {
        List<RecentlyViewedContent> list = new ArrayList<>();
        for (CourseItem item : continueItems) {
            // Each CourseItem is written to JSON and read back as RecentlyViewedContent, so only
            // keys both classes share carry over. An empty continue list gives an empty list.
            list.add(gson.fromJson(gson.toJson(item), RecentlyViewedContent.class));
        }
        return list;
    }

    public final void loadCourseDetails(boolean refresh) {
        UserCacheManager userCacheManager = new UserCacheManager(requireActivity());
        CommonParams.Builder builder = new CommonParams.Builder();
        // builder.add takes the value first and the key second, as in all the requests below.
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        builder.add(userCacheManager.getUserId(), "userId");
        builder.add(courseId, "courseId");
        CommonParams params = new CommonParams(builder);
        // The refresh flag is passed on to the resolver, together with the params text it logs
        // under.
        RestClient.getApiClient().getAllCourseDetails(params.getMap())
                .enqueue(new CourseDetailsResolver(this, requireActivity(), params.toString(), refresh));
    }

    /** A forced reload drops the shown details first, so the resolver redraws whatever arrives. */
    public final void reloadCourse(boolean force) {
        if (force) {
            // With the old details dropped, a view rebuilt before the reply arrives starts a fresh
            // request instead of drawing stale data.
            courseDetails = null;
        }
        retryCount = 0;
        // requireActivity in loadCourseDetails would throw for a detached fragment, so no request
        // is made then.
        if (isAdded()) {
            loadCourseDetails(force);
        }
    }

    /** Reloads the details and keeps the list at the given row. */
    public final void reload(int position) {
        // Set before the reload, so showCourseDetails scrolls to this row once the new details are
        // drawn.
        currentPosition = position;
        reloadCourse(false);
    }

    /** After a test or content was opened: the list is redrawn and its states fetched again. */
    public final void refreshContentList() {
        if (contentAdapter != null) {
            // Redraws now with the rows already held; the reload then brings new states without
            // dropping the shown details.
            contentAdapter.notifyDataSetChanged();
        }
        reloadCourse(false);
    }

    public final void setCourseDetails(CourseDetailsObject details) {
        courseDetails = details;
        // A null details, or details without a course, leaves course unchanged.
        if (details != null && details.getCourse() != null) {
            course = details.getCourse();
        }
    }

    public final void showCourseDetails() {
        showCourseDetails(courseDetails);
    }

    public final void showCourseDetails(CourseDetailsObject details) {
        // The details are stored before the binding check, so details set while there is no view
        // are drawn later by onCreateView.
        setCourseDetails(details);
        if (binding == null || details == null) {
            return;
        }
        bundleId = details.getBundleId();
        isInfinity = details.isInfinity();
        contents.clear();
        if (details.getContentList() != null) {
            contents.addAll(details.getContentList());
        }
        contentAdapter.notifyDataSetChanged();
        // Position 0 is already the top. An index past the new list is skipped: with 8 rows and
        // currentPosition 10 there is no scroll.
        if (currentPosition > 0 && currentPosition < contents.size()) {
            binding.rvContent.scrollToPosition(currentPosition);
        }
        // A rating of 0 leaves the line as it was. 4.5 shows as a bold 4.5 followed by "/5
        // ratings".
        if (details.getRating() > 0.0f) {
            binding.tvRatings.setText(CommonUtil.Companion.fromHtml("<b>" + details.getRating() + "</b>/5 ratings"));
        }
        binding.contentLayout.setVisibility(View.VISIBLE);
        // updateCourse runs last, so the bar sees the bundleId and isInfinity just read.
        if (course != null) {
            updateCourse(course);
        }
    }

    /** Shows the enroll bar only for a course the user has not enrolled in. */
    public final void updateCourse(Course updated) {
        course = updated;
        isEnrolled = updated.isEnrolled();
        if (binding != null) {
            // Not enrolled, with bundleId 0 and isInfinity true, shows enroll and plans and hides
            // buy-now. Enrolled hides all three bars. Before any details arrive, only enroll can
            // show.
            binding.enrollLayout.root.setVisibility(isEnrolled ? View.GONE : View.VISIBLE);
            binding.buyNowLayout.setVisibility(isEnrolled || bundleId == 0 ? View.GONE : View.VISIBLE);
            binding.viewPlansLayout.setVisibility(isEnrolled || !isInfinity ? View.GONE : View.VISIBLE);
        }
    }

    public final void handleItemClick() {
        handleItemClick(currentPosition);
    }

    /** Opens the content of the row, when online. */
    public final void handleItemClick(int position) {
        // Rejects -1 from an unbound holder and positions past a list that shrank.
        if (position < 0 || position >= contents.size()) {
            return;
        }
        // Without a network the content is not opened, and currentPosition keeps its previous
        // value.
        if (!CommonUtil.Companion.isNetworkAvailable(getActivity())) {
            androidx.appcompat.widget.j.E(requireActivity());
            return;
        }
        // Stored before opening, so a later reload scrolls back to this row.
        currentPosition = position;
        contentId = String.valueOf(contents.get(position).getContentId());
        CourseNavigator.openContent(getActivity(), contentId, false);
    }

    /** The share button: a sheet whose one option shares the course (MultiCaseClickListener kind 7). */
    public final void handleClick() {
        // Cleared before the sheet opens, so nothing from an earlier row click stays in it.
        contentId = "";
        bottomSheetDialog = new BottomSheetDialog(requireActivity());
        TextView option = new TextView(requireActivity());
        option.setText("Share");
        // setPadding takes pixels, so the space differs between screen densities.
        option.setPadding(48, 48, 48, 48);
        option.setOnClickListener(new MultiCaseClickListener(this, 7));
        bottomSheetDialog.setContentView(option);
        bottomSheetDialog.show();
    }

    public final void openSubscription(Bundle bundle) {
        Intent intent = new Intent(getActivity(), PaymentBaseActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public final void setShareType(int type) {
        shareType = type;
    }

    /** Asks the backend for a link to the course and offers it in the share sheet. */
    public final void generateShareLink(int type, int linkType, boolean showLoader) {
        UserCacheManager userCacheManager = new UserCacheManager(requireActivity());
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        builder.add(userCacheManager.getUserId(), "userId");
        builder.add(courseId, "Id");
        // The type argument of this method is not read; the request always sends 2.
        builder.add(2, "type");
        builder.add(linkType, "linkType");
        CommonParams params = new CommonParams(builder);
        RestClient.getClient().createWebUrl(params.getMap()).enqueue(new ResponseResolver<WebUrlResponse>(requireActivity(), showLoader, true, "CreateWebUrl", params.toString()) {
            @Override
            public void success(WebUrlResponse response) {
                // A null or empty url shares nothing, and neither does a reply after the fragment
                // left. A url shares as plain text.
                if (isAdded() && !TextUtils.isEmpty(response.getUrl())) {
                    share(response.getUrl(), null);
                }
            }
        });
    }

    /** Shares a picture of the page together with the content's id. */
    public final void takeAndShareScreenshot(int type, String sharedContentId) {
        View root = binding.getRoot();
        // createBitmap throws for width or height 0, so a view not yet laid out gives a 1×1 bitmap
        // instead.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // insertImage returns null when the image could not be stored; the share then goes out as
        // text only.
        String path = MediaStore.Images.Media.insertImage(requireActivity().getContentResolver(), bitmap, "course_" + sharedContentId, null);
        // For example, content id 42 shares the text "conId=42".
        share("conId=" + sharedContentId, path == null ? null : Uri.parse(path));
    }

    private void share(String text, Uri image) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Plain text without an image, any image type with one.
        intent.setType(image == null ? "text/plain" : "image/*");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        if (image != null) {
            intent.putExtra(Intent.EXTRA_STREAM, image);
        }
        // When no app can take the intent, nothing happens; starting it would throw
        // ActivityNotFoundException.
        if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
            startActivity(Intent.createChooser(intent, "Share using"));
        }
    }

    /** Sends the user's rating of the course with the comment. */
    public final void submitReview(String comment, float rating) {
        UserCacheManager userCacheManager = new UserCacheManager(requireActivity());
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        builder.add(userCacheManager.getUserId(), "userId");
        builder.add(courseId, "courseId");
        // The rating goes as the float it was given, for example 4.5.
        builder.add(rating, "rating");
        builder.add(comment, "comment");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiClient().updateCourseRating(params.getMap()).enqueue(new ResponseResolver<WebUrlResponse>(requireActivity(), false, true, "updateCourseRating", params.toString()) {
            @Override
            public void success(WebUrlResponse response) {
                // The thank-you toast shows only on success and only while the fragment is added.
                if (isAdded()) {
                    Toast.makeText(getActivity(), "Thanks for your feedback", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
