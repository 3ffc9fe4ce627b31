package com.valmerix.activity;

import android.view.View;

/** The locked discuss area's action: back to learning, where the contents that unlock it are. */
public final class DiscussClickListener implements View.OnClickListener {
    public final DiscussCountObserver observer;

    public DiscussClickListener(DiscussCountObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onClick(View view) {
        observer.activity.finish();
    }
}
