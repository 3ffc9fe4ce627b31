/*
 * Shows a chapter's documents, read as JSON from the fragment arguments, in a list with an empty
 * state and viewed / not-viewed filters. onCreateView reads the items, builds the adapter through
 * showContent and attaches a scroll listener, which onDestroyView removes. A row tap goes to
 * openContent, which sends priced items to payment and otherwise marks the item read and opens a
 * player or a document reader. The static helpers take any Fragment and tab binding as parameters.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.j;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmerix.activity.ActivityClickListener;
import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.DocViewerActivity;
import com.valmerix.activity.MultiActionClickListener;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.adapter.ContentAdapter3;
import com.valmerix.databinding.FragmentChapterTabBinding;
import com.valmerix.datamodels.ContentItem3;
import com.valmerix.util.CommonUtil;

import java.util.ArrayList;

/** The chapter's Docs tab: its documents with a viewed / not-viewed filter. */
public class DocumentFragment extends Fragment {
    public FragmentChapterTabBinding binding;
    public ContentAdapter3 documentAdapter;
    /**
     * Both fields start as the same list object, so changes made through one are seen through the
     * other until one of them is reassigned.
     */
    public ArrayList<ContentItem3> documentList, originalItems;
    public FirebaseAnalytics analytics;
    public boolean isPaused, barShown;
    private ViewTreeObserver.OnScrollChangedListener scrollListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChapterTabBinding.inflate(inflater);
        analytics = FirebaseAnalytics.getInstance(requireActivity());
        documentList = originalItems = readContent(this);
        documentAdapter = showContent(this, binding, documentList, "SubCourse Doc Screen");
        binding.tvViewed.setOnClickListener(new MultiActionClickListener(this, 3));
        binding.tvNotViewed.setOnClickListener(new ActivityClickListener(this, 6));
        scrollListener = new DocumentScrollListener(this);
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Removal needs the activity's window, and the field is cleared either way.
        if (scrollListener != null && getActivity() != null && getActivity().getWindow() != null) {
            getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        }
        scrollListener = null;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // isPaused is true from onPause until the next onResume.
        isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
    }

    /** The tab's content items, passed as JSON under "course_content"; an empty list when absent. */
    static ArrayList<ContentItem3> readContent(Fragment fragment) {
        // Missing arguments or a missing key give null, and Gson also returns null for the JSON
        // text null. Each of these cases ends as an empty list.
        String json = fragment.getArguments() == null ? null : fragment.getArguments().getString("course_content");
        ArrayList<ContentItem3> items = json == null ? null
                : new Gson().<ArrayList<ContentItem3>>fromJson(json, new TypeToken<ArrayList<ContentItem3>>() {}.getType());
        return items == null ? new ArrayList<>() : items;
    }

    /** Lists items in the tab's list (or shows its empty state); a row click opens the content. */
    static ContentAdapter3 showContent(Fragment fragment, FragmentChapterTabBinding binding, ArrayList<ContentItem3> items, String source) {
        // An empty list hides the recycler and shows the empty layout, but the adapter is still
        // built.
        boolean empty = items.isEmpty();
        binding.rvDocuments.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.emptyState.layoutEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        // The one-slot array lets the click lambda reach the adapter it is passed to. At click
        // time the row is looked up in the adapter's items, not in the items parameter.
        ContentAdapter3[] adapter = new ContentAdapter3[1];
        adapter[0] = new ContentAdapter3(false, fragment.requireActivity(), items,
                (position, view) -> openContent(fragment, adapter[0].items.get(position), source));
        binding.rvDocuments.setNestedScrollingEnabled(false);
        binding.rvDocuments.setLayoutManager(new LinearLayoutManager(fragment.requireActivity()));
        binding.rvDocuments.setAdapter(adapter[0]);
        return adapter[0];
    }

    /** Paid content opens the payment screen; the rest opens the video page or the document reader. */
    static void openContent(Fragment fragment, ContentItem3 content, String source) {
        // Without arguments an empty Bundle is used, so the forwarded strings are null, bundleId
        // is 0 and isInfinity is false.
        Bundle args = fragment.getArguments() != null ? fragment.getArguments() : new Bundle();
        // When access is refused, the call goes to j.E and nothing is opened.
        if (!CommonUtil.Companion.isAccessAllowed(fragment.getActivity())) {
            j.E(fragment.getActivity());
            return;
        }
        Bundle bundle = new Bundle();
        // courseId carries the argument baseCourseId, while the argument courseId is sent further
        // down as sourceId.
        bundle.putString("courseId", args.getString("baseCourseId"));
        bundle.putString("catId", args.getString("catId"));
        bundle.putString("catName", args.getString("catName"));
        bundle.putInt("bundleId", args.getInt("bundleId"));
        bundle.putBoolean("isInfinity", args.getBoolean("isInfinity"));
        Intent intent;
        String price = content.getPrice();
        // Only an all-digit price above zero counts as paid: "49" opens payment, while "0",
        // "4.99", an empty string or null take the free path.
        if (price != null && price.matches("\\d+") && Integer.parseInt(price) > 0) {
            CommonUtil.Companion.trackPaymentSource(fragment.requireActivity(), "Paid Content");
            bundle.putString("source", "Paid Content");
            bundle.putString("id", "did=" + content.getConId());
            intent = new Intent(fragment.requireActivity(), PaymentBaseActivity.class);
        } else {
            // The item is marked read before its screen opens, and only on the free path.
            content.markAsRead();
            String type = content.getContentType() == null ? "" : content.getContentType();
            bundle.putLong("conId", content.getConId());
            bundle.putBoolean("isCalledFromCourse", true);
            bundle.putString("contentType", type);
            bundle.putString("hierarchy", args.getString("hierarchy"));
            bundle.putString("click_src", source);
            bundle.putInt("sourceType", 2);
            bundle.putString("sourceId", args.getString("courseId"));
            bundle.putString("baseCourseId", args.getString("baseCourseId"));
            // Types "v" and "c", in any case, open ContentDisplayActivity. Any other type,
            // including a missing one turned into an empty string, opens DocViewerActivity.
            boolean video = type.equalsIgnoreCase("v") || type.equalsIgnoreCase("c");
            intent = new Intent(fragment.requireActivity(), video ? ContentDisplayActivity.class : DocViewerActivity.class);
            CommonUtil.Companion.trackContentClick(fragment.requireContext(), source, type);
        }
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }
}
