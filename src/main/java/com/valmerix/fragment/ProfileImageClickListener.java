/*
 * Opens EditProfileActivityKot from MyProfileFragment for a result, but only while the device is
 * online; when offline it passes the activity to another helper and logs nothing.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.view.View;

import com.valmerix.ui.activities.EditProfileActivityKot;
import com.valmerix.util.CommonUtil;

/** A tap on the profile picture opens the profile editor, where the picture is changed. */
public final class ProfileImageClickListener implements View.OnClickListener {
    public final MyProfileFragment fragment;

    public ProfileImageClickListener(MyProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (!CommonUtil.Companion.isOnline(fragment.getActivity())) {
            androidx.appcompat.widget.j.E(fragment.getActivity());
            return;
        }
        fragment.firebaseAnalytics.logEvent("MyProfile_image_click", null);
        // startActivityForResult returns request code 1500 to this fragment's onActivityResult
        // when the editor closes.
        fragment.startActivityForResult(new Intent(fragment.getActivity(), EditProfileActivityKot.class), 1500);
    }
}
