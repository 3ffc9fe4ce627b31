/*
 * Binds a FrameLayout that holds a locked layout, an unlocked layout and an upgrade button, all
 * found once in the constructor. bind casts the given view, so it must be a FrameLayout.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** Binding of content_bottom_bar: the locked/unlocked bar under a video with its upgrade button. */
public final class ContentBottomBarBinding implements ViewBinding {
    @NonNull public final FrameLayout rootView;
    @NonNull public final LinearLayout unlockLayout;
    @NonNull public final LinearLayout unlockedLayout;
    @NonNull public final TextView upgradeButton;

    private ContentBottomBarBinding(@NonNull FrameLayout root) {
        rootView = root;
        // View.findViewById searches the root and all its descendants, unlike the
        // ViewBindings.findChildViewById used by other bindings here, and it yields null when no
        // view has the id.
        unlockLayout = root.findViewById(R.id.unlockLayout);
        unlockedLayout = root.findViewById(R.id.unlockedLayout);
        upgradeButton = root.findViewById(R.id.upgradeButton);
    }

    @NonNull
    public static ContentBottomBarBinding bind(@NonNull View view) {
        return new ContentBottomBarBinding((FrameLayout) view);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
