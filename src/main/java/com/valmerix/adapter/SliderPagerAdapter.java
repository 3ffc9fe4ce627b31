/*
 * Supplies the pages of a ViewPager. Each page is inflated when the pager asks for it, filled from
 * the SliderItem at that position and added to the container, and the same view is returned as the
 * page's key. destroyItem removes that view again and isViewFromObject matches the two by
 * identity, so these three methods must all keep using the view itself as the key.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.valmerix.R;
import com.valmerix.datamodels.SliderItem;

import java.util.List;

/**
 * The welcome slides: one page a SliderItem (picture, title, subtitle); a tapped page is handed to
 * the listener.
 */
public final class SliderPagerAdapter extends PagerAdapter {
    public interface ItemListener {
        /**
         * The body is empty by default, so an implementer overrides it only when taps matter.
         */
        default void onItemClick(int position) {
        }
    }

    public final Context context;
    public final List<SliderItem> items;
    public final ItemListener listener;

    public SliderPagerAdapter(Context context, List<SliderItem> items, ItemListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(context).inflate(R.layout.item_slider_page, container, false);
        SliderItem item = items.get(position);
        ((ImageView) page.findViewById(R.id.ivSliderImage)).setImageResource(item.getImage());
        ((TextView) page.findViewById(R.id.tvSliderTitle)).setText(item.getTitle());
        ((TextView) page.findViewById(R.id.tvSliderSubtitle)).setText(item.getSubtitle());
        // The lambda keeps this page's position, and that is the value the listener receives.
        page.setOnClickListener(v -> listener.onItemClick(position));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
