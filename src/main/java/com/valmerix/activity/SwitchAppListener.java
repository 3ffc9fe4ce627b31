package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog2;
import com.valmerix.databinding.HomeContentBinding;

/**
 * "Switch App" in the feature-moved dialog does what the drawer's switch entry does.
 */
public final class SwitchAppListener implements CommonDialog2.CommonDialogListener {
    public final HomeActivity activity;

    public SwitchAppListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onPositiveClick() {
        ((HomeContentBinding) activity.binding.studyReminderText).tvSwitchToEr.performClick();
    }
}
