/*
 * Reacts to the first test list that LeaderboardFragment's view model publishes. It stores the
 * list on the fragment. A null or empty list gets a "No Data Found" toast. Otherwise it replaces
 * any dialog the fragment already holds with a cancelable dialog listing the tests through
 * TestListAdapter2, with the fragment receiving item clicks. After one delivery it detaches itself
 * from testListLiveData, so each new request needs a new observer.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;
import com.valmerix.adapter.TestListAdapter2;
import com.valmerix.datamodels.ClassTest;

import java.util.ArrayList;

public final class TestListObserver implements Observer {
    public final LeaderboardFragment fragment;

    public TestListObserver(LeaderboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ArrayList list = (ArrayList) obj;
        LeaderboardFragment fragment = this.fragment;
        // The list is stored even when the fragment has no activity, so the fragment's tests field
        // reflects the latest response either way.
        fragment.tests = list;
        // With no activity, no toast or dialog is shown, but the observer is still removed below.
        if (fragment.getActivity() != null) {
            ArrayList<ClassTest> arrayList = fragment.tests;
            if (arrayList == null || arrayList.size() == 0) {
                Toast.makeText(fragment.getActivity(), "No Data Found", Toast.LENGTH_SHORT).show();
            } else {
                // Any previous dialog is dismissed first, so repeated responses do not stack
                // dialogs on screen.
                Dialog oldDialog = fragment.dialog;
                if (oldDialog != null) {
                    oldDialog.dismiss();
                }
                FragmentActivity activity = fragment.getActivity();
                fragment.dialog = new Dialog(activity);
                View inflate = fragment.getLayoutInflater().inflate(R.layout.dialog_class_test_list, null, false);
                RecyclerView recyclerView = (RecyclerView) requireView(inflate, R.id.lvOptions);
                requireView(inflate, R.id.tvHeader);
                LinearLayout linearLayout = (LinearLayout) inflate;
                fragment.dialog.setContentView(linearLayout);
                android.support.v4.media.session.h.i(0, fragment.dialog.getWindow());
                fragment.dialog.setCancelable(true);
                fragment.getActivity();
                TestListAdapter2 testListAdapter = new TestListAdapter2();
                testListAdapter.tests = list;
                if (list != null) {
                    list.size();
                }

                // The fragment receives item clicks, so it must fit the adapter's listener type.
                testListAdapter.itemClickListener = fragment;
                fragment.getActivity();
                recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
                recyclerView.setAdapter(testListAdapter);
                fragment.dialog.show();
            }
        }
        // Runs on every path, including the empty and detached ones, which makes this observer
        // one-shot.
        fragment.viewModel.testListLiveData.removeObserver(this);
    }

    private static View requireView(View root, int id) {
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }
}
