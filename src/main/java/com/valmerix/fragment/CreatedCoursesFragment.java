/*
 * Builds a screen listing courses a teacher created and fills it from a single REST call.
 * onCreateView first checks that each required child view exists, then wires four RecyclerViews to
 * adapters that hold the fragment's shared course lists. loadCourses is started on creation, by
 * pull-to-refresh and by the try-again button. It clears those same list instances and refills
 * them in place, so the adapters keep seeing the data. The adapters must exist before the first
 * load, because the response callback notifies popularAdapter and bundleAdapter.
 */
package com.valmerix.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.valmerix.ColorRes;
import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.adapter.CourseListAdapter4;
import com.valmerix.adapter.PopularCourseAdapter;
import com.valmerix.adapter.PopularCoursesAdapter;
import com.valmerix.adapter.ViewAllCourseAdapter;
import com.valmerix.databinding.LayoutContainerBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CreatedCoursesResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

public class CreatedCoursesFragment extends Fragment {
    public RelativeLayout placeholderLayout;
    public ProgressWheel progressWheel;
    public TextView placeholderText;
    public LinearLayout llRefreshError;
    public LayoutContainerBinding binding;
    public PopularCoursesAdapter popularAdapter;
    public String UserId;
    public ViewAllCourseAdapter bundleAdapter;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ArrayList<Course> courses;
    public ArrayList allCourses = new ArrayList<>(), bundles = new ArrayList<>();
    public ArrayList popularCourses = new ArrayList<>();

    // Looks up a required child of the inflated layout and fails when it is missing
    private static View requireChild(int id, View root) {
        View child = ViewBindings.findChildViewById(root, id);
        // The error message uses the resource name of the missing ID rather than the raw integer,
        // so a broken layout shows which view is absent.
        if (child == null)
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return child;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent and attachToRoot false, because the fragment
        // manager adds the view returned from onCreateView to the container itself.
        View view = inflater.inflate(LayoutIds.fragment_created_courses, null, false);
        // Views whose results are discarded are still looked up, so any missing one throws here
        // before any listener or adapter is wired.
        requireChild(ViewIds.llAllCourses, view);
        LinearLayout llBundle = (LinearLayout) requireChild(ViewIds.llBundle, view);
        requireChild(ViewIds.llContainer, view);
        requireChild(ViewIds.llPopular, view);
        requireChild(ViewIds.lvCreatedCourses, view);
        requireChild(ViewIds.mSwipeRefreshLayout, view);
        RecyclerView rvAllCourses = (RecyclerView) requireChild(ViewIds.rvAllCourses, view);
        RecyclerView rvBundlePackage = (RecyclerView) requireChild(ViewIds.rvBundlePackage, view);
        RecyclerView rvPopularCourses = (RecyclerView) requireChild(ViewIds.rvPopularCourses, view);
        requireChild(ViewIds.tvAllCourse, view);
        requireChild(ViewIds.tvBundleName, view);
        requireChild(ViewIds.tvCreatedCourse, view);
        requireChild(ViewIds.tvPopularCourses, view);
        // The cast assumes the layout's root element is a RelativeLayout; any other root type
        // throws ClassCastException.
        RelativeLayout root = (RelativeLayout) view;
        binding = new LayoutContainerBinding(root, llBundle, rvAllCourses, rvBundlePackage, rvPopularCourses, 0);
        // With no arguments UserId stays null, and with arguments but no "userId" key it becomes
        // ""; either value is sent as the UserId request parameter.
        if (getArguments() != null)
            UserId = getArguments().getString("userId", "");

        // loadCourses reads the size of this list to decide whether to show the full-screen
        // placeholder, and CourseListAdapter4 is given the same instance.
        courses = new ArrayList<>();
        CourseListAdapter4 allCourseAdapter = new CourseListAdapter4(getActivity(), courses);
        RecyclerView lvAllCourses = root.findViewById(ViewIds.lvCreatedCourses);
        getActivity();
        lvAllCourses.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is turned off so the list does not take part in nested scroll dispatch
        // with its parents; the other three lists below do the same.
        lvAllCourses.setNestedScrollingEnabled(false);
        lvAllCourses.setAdapter(allCourseAdapter);
        swipeRefreshLayout = root.findViewById(ViewIds.mSwipeRefreshLayout);
        // On a refresh after data has loaded, the lists are non-empty, so only the swipe spinner
        // shows; both response callbacks turn it off.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                loadCourses();
            }
        });
        swipeRefreshLayout.setColorSchemeResources(ColorRes.colorPrimary, ColorRes.red);
        placeholderLayout = root.findViewById(ViewIds.rlPlaceholder);
        progressWheel = root.findViewById(ViewIds.progress_wheel);
        placeholderText = root.findViewById(ViewIds.tvPlaceholder);
        llRefreshError = root.findViewById(ViewIds.llNoInternet);
        TextView tvTryAgain = root.findViewById(ViewIds.tvTryAgain);
        tvTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                loadCourses();
            }
        });

        // These lists are recreated on every onCreateView, so the adapters built below hold these
        // new instances; the response callback later changes them with clear and addAll rather
        // than replacing them.
        allCourses = new ArrayList<>();
        bundles = new ArrayList<>();
        popularCourses = new ArrayList<>();
        getActivity();
        // The manager is built as vertical and then switched to horizontal, so this list scrolls
        // sideways.
        LinearLayoutManager spgrd = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        spgrd.setOrientation(RecyclerView.HORIZONTAL);
        ((RecyclerView) binding.llMain).setNestedScrollingEnabled(false);
        ((RecyclerView) binding.llMain).setLayoutManager(spgrd);
        getActivity();
        // The click callback gets the adapter position and reads the matching Course from
        // allCourses, so positions must line up with that list's order.
        PopularCourseAdapter adapterTestBundles = new PopularCourseAdapter(allCourses, (position, v) -> {
            Course bundle = (Course) allCourses.get(position);
        });
        ((RecyclerView) binding.llMain).setAdapter(adapterTestBundles);

        getActivity();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        ((RecyclerView) binding.rlTabLayout).setNestedScrollingEnabled(false);
        ((RecyclerView) binding.rlTabLayout).setLayoutManager(linearLayoutManager);
        // The click callback takes the position into the bundles list, which backs bundleAdapter.
        bundleAdapter = new ViewAllCourseAdapter(getActivity(), (position, v) -> {
            Course bundle = (Course) bundles.get(position);
        }, bundles);
        ((RecyclerView) binding.rlTabLayout).setAdapter(bundleAdapter);

        getActivity();
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // As above, this manager ends up horizontal despite being built as vertical.
        linearLayoutManager1.setOrientation(RecyclerView.HORIZONTAL);
        ((RecyclerView) binding.viewPager).setNestedScrollingEnabled(false);
        ((RecyclerView) binding.viewPager).setLayoutManager(linearLayoutManager1);
        // popularAdapter shows popularCourses, the only list the response callback refills.
        popularAdapter = new PopularCoursesAdapter(getActivity(), popularCourses);
        ((RecyclerView) binding.viewPager).setAdapter(popularAdapter);
        // The first request goes out only after all adapters are set, because success notifies
        // popularAdapter and bundleAdapter.
        loadCourses();

        return root;
    }

    public final void loadCourses() {
        // The full-screen loading placeholder shows only while no courses are loaded.
        // Otherwise, the current list stays visible during a refresh.
        if (courses.size() == 0 && popularCourses.size() == 0) {
            placeholderLayout.setVisibility(View.VISIBLE);
            placeholderText.setText(CommonUtil.Companion.getLoadingMessage(getActivity()));
            progressWheel.startSpinning();
            progressWheel.setVisibility(View.VISIBLE);
            llRefreshError.setVisibility(View.GONE);
        }

        CommonParams.Builder builder = new CommonParams.Builder();
        // Each put takes the value first and the parameter name second.
        builder.put(UserId, "UserId");
        builder.put(new UserCacheManager(getActivity()).getToken(), "token");
        builder.put("YOUR_API_KEY", "apiKey");
        CommonParams commonParams = new CommonParams(builder);

        // The call is enqueued, so the callbacks below run later, after onCreateView has returned.
        RestClient.getRegisteredClient().getTeacherCreatedCourse(commonParams.getParams())
                .enqueue(new ResponseResolver<CreatedCoursesResponse>(getActivity(), "Course_Created_Teacher", commonParams.toString()) {
                    @Override
                    public void success(CreatedCoursesResponse result) {
                        // Success stops both the swipe spinner and the progress wheel, whichever
                        // one the request started.
                        swipeRefreshLayout.setRefreshing(false);
                        progressWheel.stopSpinning();
                        progressWheel.setVisibility(View.GONE);
                        placeholderLayout.setVisibility(View.GONE);
                        // All three lists are cleared so a refresh replaces earlier results
                        // instead of adding to them.
                        allCourses.clear();
                        bundles.clear();
                        popularCourses.clear();
                        // For example, 3 returned courses give popularCourses a size of 3 and show
                        // the content view, while a null or empty list hides it.
                        if (result.getCourses() != null && !result.getCourses().isEmpty()) {
                            popularCourses.addAll(result.getCourses());
                            binding.content.setVisibility(View.VISIBLE);
                        } else {
                            binding.content.setVisibility(View.GONE);
                        }

                        popularAdapter.notifyDataSetChanged();
                        bundleAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public final void onFailure(APIError error) {
                        // On failure the placeholder comes back over the content and the spinners
                        // stop.
                        swipeRefreshLayout.setRefreshing(false);
                        progressWheel.stopSpinning();
                        progressWheel.setVisibility(View.GONE);
                        placeholderLayout.setVisibility(View.VISIBLE);
                        // With no connection the retry panel is shown, and its try-again button
                        // calls loadCourses; any other error shows its message in the placeholder
                        // text and hides the panel.
                        if (error.isNoInternet()) {
                            llRefreshError.setVisibility(View.VISIBLE);
                        } else {
                            placeholderText.setText(error.getMessage());
                            llRefreshError.setVisibility(View.GONE);
                        }
                    }
                });
    }
}
