/*
 * Builds the study-group screen in code: a tutorial text row above a RecyclerView of classes. The
 * list is filled from the activity-scoped DiscussTabViewModel, whose observer copies each posted
 * value into classes and refreshes the adapter holding that same list. A tap on a class comes back
 * through onClassClick. It logs the event and opens LeaderBoardGroupActivity with the class's id,
 * invite link and group name.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.Course.SwitchClickListener;
import com.valmerix.adapter.MyClassesAdapter;
import com.valmerix.datamodels.ClassItem;
import com.valmerix.leaderboardgroupchat.LeaderBoardGroupActivity;
import com.valmerix.viewmodels.DiscussTabViewModel;

import java.util.ArrayList;

/**
 * The user's study groups; a group opens its leaderboard and chat. The tutorial row (argument
 * "tutorialLink") opens the how-to video.
 */
public class StudyGroupFragment extends Fragment implements MyClassesAdapter.ClassClickListener {
    public FirebaseAnalytics firebaseAnalytics;
    public String tutorialLink;
    /**
     * Owned here and shared by reference with MyClassesAdapter, so it is cleared and refilled;
     * being final, it is never replaced.
     */
    public final ArrayList<ClassItem> classes = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity());
        tutorialLink = getArguments() != null ? getArguments().getString("tutorialLink") : null;
        LinearLayout root = new LinearLayout(requireActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView tutorial = new TextView(requireActivity());
        tutorial.setText("How study groups work");
        // With a null or empty tutorial link the row is gone, so its click listener cannot fire.
        tutorial.setVisibility(TextUtils.isEmpty(tutorialLink) ? View.GONE : View.VISIBLE);
        tutorial.setOnClickListener(new SwitchClickListener(this, 12));
        root.addView(tutorial);
        RecyclerView list = new RecyclerView(requireActivity());
        list.setLayoutManager(new LinearLayoutManager(requireActivity()));
        MyClassesAdapter adapter = new MyClassesAdapter(classes, this);
        list.setAdapter(adapter);
        root.addView(list);
        // The model is scoped to the activity, so fragments of the same activity get the same
        // instance.
        DiscussTabViewModel viewModel = new ViewModelProvider(requireActivity()).get(DiscussTabViewModel.class);
        // The observer is tied to the view lifecycle, so updates stop once this view is destroyed;
        // a null value just empties the list.
        viewModel.getMyClasses().observe(getViewLifecycleOwner(), items -> {
            classes.clear();
            if (items != null) {
                classes.addAll(items);
            }
            adapter.notifyDataSetChanged();
        });
        // The observer is already registered before the load is asked for.
        viewModel.loadData("Class_GetAllMyClasses");
        return root;
    }

    @Override
    public void onClassClick(ClassItem classItem) {
        firebaseAnalytics.logEvent("StudyGrp_group_click", null);
        Intent intent = new Intent(getActivity(), LeaderBoardGroupActivity.class);
        // These extra keys are what LeaderBoardGroupActivity receives, so renaming one here
        // changes what it gets.
        intent.putExtra("classId", classItem.getClassId());
        intent.putExtra("classInviteLink", classItem.getInviteLink());
        intent.putExtra("ClassGroupName", classItem.getGroupName());
        startActivity(intent);
    }
}
