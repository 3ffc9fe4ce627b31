/*
 * Shows three fixed slide layouts in a ViewPager. onCreate fills slideLayouts before calling
 * setAdapter, because SlideAdapter reads that array for both its count and each page's layout.
 * Each page is a newly inflated view that is added to the pager and removed when the pager
 * destroys it. The view itself serves as the page's key object.
 */
package com.valmerix.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public class StreakSliderActivity extends AppCompatActivity {

    public ViewPager viewPager;
    /**
     * Index i holds the layout for page position i, so the array length is the page count.
     */
    public int[] slideLayouts;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_streak_slider);

        viewPager = findViewById(ViewIds.viewPager);

        // define layouts for each slide
        slideLayouts = new int[]{
                LayoutIds.streak_slide_1,
                LayoutIds.streak_slide_2,
                LayoutIds.streak_slide_3
        };

        SlideAdapter adapter = new SlideAdapter();
        viewPager.setAdapter(adapter);
    }

    // PagerAdapter for slides

    public final class SlideAdapter extends PagerAdapter {

        @Override
        public final int getCount() {
            return slideLayouts.length;
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            // This works because instantiateItem returns the page view itself as the key object.
            return view == object;
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating against the container with attachToRoot false applies the container's
            // layout params, while the view is added by the explicit addView below.
            View view = inflater.inflate(slideLayouts[position], container, false);
            container.addView(view);
            return view;
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            // object is the view returned by instantiateItem for this position.
            container.removeView((View) object);
        }
    }
}
