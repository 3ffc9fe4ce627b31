package com.valmerix.activity

import android.view.View
import com.valmerix.ui.activities.NewCompProfileActivity

/** The more button of a profile without toolbar: the same menu as the toolbar's more button. */
class ProfileSettingsClickListener(val activity: NewCompProfileActivity, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        ActionClickListener2(activity, 10).onClick(view)
    }
}
