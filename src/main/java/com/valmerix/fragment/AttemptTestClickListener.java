package com.valmerix.fragment;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.valmerix.activity.UnAttemptedTestActivity;

/** The empty state's "attempt a test" action: opens the tests not yet attempted. */
public final class AttemptTestClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public AttemptTestClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.getActivity() == null) return;
        fragment.startActivity(new Intent(fragment.getActivity(), UnAttemptedTestActivity.class));
    }
}
