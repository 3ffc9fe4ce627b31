/*
 * Binds the test screen layout. inflate creates the view tree and passes it to bind. bind looks up
 * each required view under the root in a fixed order, binds the nested sections from their
 * containers and throws naming the first missing id; the private constructor stores the results.
 * The title section is built directly as an ActivityPhoneVerifyBinding whose only view argument is
 * the header text view found inside the title container.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class FragmentTestBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final NodataViewBinding nodataView;
    public final RecyclerView rvCourseContents;
    public final CardView cvPersonalPractice;
    public final EasyMediumHardBinding easyMediumHard;
    public final LinearLayout llHeader;
    public final TextView tvNotAttempted;
    public final DynamicTestBottomSheetBinding dynamicTest;
    /**
     * Kept as a plain View, so callers cast it themselves for any scroll-specific use.
     */
    public final View mScroll;
    public final DynamicTestBottomSheetBinding practiceRevise;
    public final ActivityPhoneVerifyBinding title;
    public final TextView tvAttempted;

    private FragmentTestBinding(LinearLayout rootView, NodataViewBinding nodataView, RecyclerView rvCourseContents, CardView cvPersonalPractice, EasyMediumHardBinding easyMediumHard, LinearLayout llHeader, TextView tvNotAttempted, DynamicTestBottomSheetBinding dynamicTest, View mScroll, DynamicTestBottomSheetBinding practiceRevise, ActivityPhoneVerifyBinding title, TextView tvAttempted) {
        this.rootView = rootView;
        this.nodataView = nodataView;
        this.rvCourseContents = rvCourseContents;
        this.cvPersonalPractice = cvPersonalPractice;
        this.easyMediumHard = easyMediumHard;
        this.llHeader = llHeader;
        this.tvNotAttempted = tvNotAttempted;
        this.dynamicTest = dynamicTest;
        this.mScroll = mScroll;
        this.practiceRevise = practiceRevise;
        this.title = title;
        this.tvAttempted = tvAttempted;
    }

    /**
     * Inflates with no parent and without attaching; the caller adds getRoot to a view tree.
     */
    public static FragmentTestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates detached and adds the view by hand. This means bind and getRoot use the
     * layout's own root even when attaching, whereas LayoutInflater's attach mode would return
     * parent. When attachToParent is true, parent must be non-null, since addView is called on it.
     */
    public static FragmentTestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Uses the same early-exit pattern as the other bind methods: id is set before each lookup,
     * and a null result breaks out of the labeled block to the throw. Nested bindings are bound as
     * soon as their container is found, so a miss inside nodataView is reported before
     * rvCourseContents is even checked.
     */
    public static FragmentTestBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.nodataView;
            View nodataViewView = ViewBindings.findChildViewById(rootView, id);
            if (nodataViewView == null) {
                break missingId;
            }
            NodataViewBinding nodataView = NodataViewBinding.bind(nodataViewView);
            id = R.id.rvCourseContents;
            RecyclerView rvCourseContents = ViewBindings.findChildViewById(rootView, id);
            if (rvCourseContents == null) {
                break missingId;
            }
            id = R.id.cvPersonalPractice;
            CardView cvPersonalPractice = ViewBindings.findChildViewById(rootView, id);
            if (cvPersonalPractice == null) {
                break missingId;
            }
            id = R.id.easyMediumHard;
            View easyMediumHardView = ViewBindings.findChildViewById(rootView, id);
            if (easyMediumHardView == null) {
                break missingId;
            }
            EasyMediumHardBinding easyMediumHard = EasyMediumHardBinding.bind(easyMediumHardView);
            id = R.id.llHeader;
            LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
            if (llHeader == null) {
                break missingId;
            }
            id = R.id.tvNotAttempted;
            TextView tvNotAttempted = ViewBindings.findChildViewById(rootView, id);
            if (tvNotAttempted == null) {
                break missingId;
            }
            id = R.id.dynamicTest;
            View dynamicTestView = ViewBindings.findChildViewById(rootView, id);
            if (dynamicTestView == null) {
                break missingId;
            }
            // dynamicTest and practiceRevise use the same binding class on two separate
            // containers, so their child fields refer to different views.
            DynamicTestBottomSheetBinding dynamicTest = DynamicTestBottomSheetBinding.bind(dynamicTestView);
            id = R.id.mScroll;
            View mScroll = ViewBindings.findChildViewById(rootView, id);
            if (mScroll == null) {
                break missingId;
            }
            id = R.id.practiceRevise;
            View practiceReviseView = ViewBindings.findChildViewById(rootView, id);
            if (practiceReviseView == null) {
                break missingId;
            }
            DynamicTestBottomSheetBinding practiceRevise = DynamicTestBottomSheetBinding.bind(practiceReviseView);
            id = R.id.title;
            View titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            // Only the last constructor argument carries a view: tvHeader, searched inside the
            // title container rather than the whole screen. That lookup is not checked, so the
            // header passed is null if the container lacks tvHeader; every other argument passed
            // is null.
            ActivityPhoneVerifyBinding title = new ActivityPhoneVerifyBinding(null, (com.hbb20.CountryCodePicker) null, null, null, null, null, (TextView) ViewBindings.findChildViewById(titleView, R.id.tvHeader));
            id = R.id.tvAttempted;
            TextView tvAttempted = ViewBindings.findChildViewById(rootView, id);
            if (tvAttempted == null) {
                break missingId;
            }
            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new FragmentTestBinding((LinearLayout) rootView, nodataView, rvCourseContents, cvPersonalPractice, easyMediumHard, llHeader, tvNotAttempted, dynamicTest, mScroll, practiceRevise, title, tvAttempted);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
