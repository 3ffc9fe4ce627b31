package com.valmerix.databinding;

import android.view.View;
import android.widget.*;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class LoadingLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final LinearLayout container;
    public final LinearLayout retryLayout;
    public final TextView tvLoadingMessage;

    private LoadingLayoutBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.animationView = (com.airbnb.lottie.LottieAnimationView) c.o(R.id.animationView, root);
        this.container = (LinearLayout) c.o(R.id.container, root);
        this.retryLayout = (LinearLayout) c.o(R.id.retryLayout, root);
        this.tvLoadingMessage = (TextView) c.o(R.id.tvLoadingMessage, root);
    }

    public static LoadingLayoutBinding bind(View root) {
        return new LoadingLayoutBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
