/*
 * Binds the gifting explanation sheet, holding its root and a close image looked up by the id
 * crossGiftExpilainIv.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** The "how gifting works" sheet; crossGiftIv closes it. */
public final class LayoutHowGiftingWorksBinding implements ViewBinding {
    public final View rootView;
    public final ImageView crossGiftIv;

    public LayoutHowGiftingWorksBinding(View rootView) {
        this.rootView = rootView;
        this.crossGiftIv = rootView.findViewById(R.id.crossGiftExpilainIv);
    }

    /**
     * Passes attach through, so with attach true and a non-null parent, the stored root is the
     * parent itself and the image is searched for in the parent's tree.
     */
    public static LayoutHowGiftingWorksBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new LayoutHowGiftingWorksBinding(inflater.inflate(R.layout.layout_how_gifting_works, parent, attach));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
