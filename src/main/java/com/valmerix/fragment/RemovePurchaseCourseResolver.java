/*
 * Handles a successful reply to a remove-purchased-course request made from CourseSubFragment.
 * success first tells local listeners that enrollment changed, sending the partner broadcast
 * unless the fragment's skipPartnerBroadcast flag is set. If the fragment has course details, it
 * deletes the row at the fragment's contentUri, if any, through the content resolver, marks the
 * course as not enrolled and passes it to updateCourse. onFailure does nothing, so a failed
 * request leaves the enrollment state unchanged.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class RemovePurchaseCourseResolver extends ResponseResolver<WebUrlResponse> {

    public final CourseSubFragment fragment;

    public RemovePurchaseCourseResolver(CourseSubFragment courseSubFragment, FragmentActivity fragmentActivity, String str) {
        // The two flags and the tag are passed to the base resolver as they are; this class itself
        // does not use them.
        super(fragmentActivity, false, true, "RemovePurchaseCourse", str);
        this.fragment = courseSubFragment;
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public final void onFailure(APIError aPIError) {
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public void success(WebUrlResponse webUrlResponse) {
        CourseSubFragment courseSubFragment = this.fragment;
        // requireActivity() throws IllegalStateException if the fragment is no longer attached
        // when the reply arrives, so neither broadcast is sent in that case.
        androidx.localbroadcastmanager.content.LocalBroadcastManager broadcastManager =
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(courseSubFragment.requireActivity());
        broadcastManager.sendBroadcast(new Intent("enrolled_course"));
        if (!courseSubFragment.skipPartnerBroadcast) {
            broadcastManager.sendBroadcast(new Intent("enrolled_partner_course"));
        }
        if (courseSubFragment.courseDetails != null) {
            // Any exception from the delete, including a null activity from getActivity(), is
            // printed and ignored, so the enrollment state below is still cleared.
            try {
                Uri uri = courseSubFragment.contentUri;
                if (uri != null) {
                    courseSubFragment.getActivity().getContentResolver().delete(uri, null, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The fragment's flag and the course model are both cleared before updateCourse, so
            // the update sees the course as not enrolled.
            courseSubFragment.isEnrolled = false;
            courseSubFragment.courseDetails.getCourse().setEnrolled(false);
            courseSubFragment.updateCourse(courseSubFragment.courseDetails.getCourse());
        }
    }
}
