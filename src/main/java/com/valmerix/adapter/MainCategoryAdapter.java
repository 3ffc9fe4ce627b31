/*
 * Binds top-level course categories into rows whose look depends on the attached layout manager.
 * With a GridLayoutManager, rows are cards with an optional large icon and subtitle; otherwise
 * they are compact text rows with an optional small start drawable. Certain category names,
 * matched case-insensitively, choose the icon, subtitle and text size. Each named row gets a click
 * listener holding this adapter, the category and its position. Its selected state comes from
 * selectedPosition, so a change to that field shows only after a rebind. Rows with an empty name
 * are collapsed.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.DrawableRes2;
import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.callback.CourseSelectionCallback;
import com.valmerix.datamodels.Category;
import com.valmerix.util.ViewUtil;

import java.util.List;

public final class MainCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null, in which case no rows are shown.
     */
    public List<Category> categories;
    public Context context;
    public CourseSelectionCallback listener;
    /**
     * Only its type is read. A GridLayoutManager selects the card styling; anything else,
     * including null, selects the compact list styling.
     */
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Used only in grid mode. When true, the title container spans the full width; otherwise it
     * wraps its content.
     */
    public boolean isGridMatchParent;
    /**
     * Position whose container is marked selected. Every other position is marked unselected on
     * bind.
     */
    public int selectedPosition;

    public final class MainCategoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public LinearLayout container;
        public TextView subtitle;
        public TextView title;
        public LinearLayout titleContainer;

        public MainCategoryViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public final int getItemCount() {
        List<Category> list = this.categories;
        return list == null ? 0 : list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder b, int position) {
        MainCategoryViewHolder mainCategoryViewHolder = (MainCategoryViewHolder) b;
        Category category = this.categories.get(position);
        if (this.layoutManager instanceof GridLayoutManager) {
            if (this.isGridMatchParent) {
                android.widget.LinearLayout.LayoutParams layoutParams = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mainCategoryViewHolder.titleContainer.setLayoutParams(layoutParams);
            } else {
                android.widget.LinearLayout.LayoutParams layoutParams2 = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mainCategoryViewHolder.titleContainer.setLayoutParams(layoutParams2);
            }
            // An empty name hides the title and its container, and returns before any listener or
            // selected state is set.
            if (!TextUtils.isEmpty(category.getName())) {
                mainCategoryViewHolder.titleContainer.setVisibility(View.VISIBLE);
                mainCategoryViewHolder.title.setVisibility(View.VISIBLE);
                mainCategoryViewHolder.title.setText(category.getName());
                // Entrance Exams gets the 48dp entrance icon and a subtitle. Unlike the branches
                // below, it leaves text size and compound drawables as the view last had them.
                if (category.getName().equalsIgnoreCase("Entrance Exams")) {
                    mainCategoryViewHolder.icon.setVisibility(View.VISIBLE);
                    mainCategoryViewHolder.icon.setImageResource(DrawableRes2.ic_entrance_48dp);
                    mainCategoryViewHolder.subtitle.setText("JEE, CAT, GATE, NEET, UPSC & more");
                    mainCategoryViewHolder.subtitle.setVisibility(View.VISIBLE);
                } else if (category.getName().equalsIgnoreCase("Class 5 - Class 12") || category.getName().equalsIgnoreCase("Class 1 - Class 12")) {
                    // Both class-range labels share the school icon with "Other Categories"; only
                    // the subtitle text differs. The title is 16sp.
                    TextView titleView = mainCategoryViewHolder.title;
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
                    titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    mainCategoryViewHolder.icon.setVisibility(View.VISIBLE);
                    mainCategoryViewHolder.icon.setImageResource(DrawableRes2.ic_school_48dp);
                    mainCategoryViewHolder.subtitle.setText("All Subjects and Branches");
                    mainCategoryViewHolder.subtitle.setVisibility(View.VISIBLE);
                } else if (category.getName().equalsIgnoreCase("Other Categories")) {
                    TextView titleView = mainCategoryViewHolder.title;
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
                    titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    mainCategoryViewHolder.icon.setVisibility(View.VISIBLE);
                    mainCategoryViewHolder.icon.setImageResource(DrawableRes2.ic_school_48dp);
                    mainCategoryViewHolder.subtitle.setText("Everything else that's not here");
                    mainCategoryViewHolder.subtitle.setVisibility(View.VISIBLE);
                } else if (category.getName().equalsIgnoreCase("Graduation")) {
                    // Graduation and the four names after it share the same styling: 15sp, no
                    // drawable, no subtitle and no icon.
                    TextView titleView = mainCategoryViewHolder.title;
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
                    titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    mainCategoryViewHolder.subtitle.setVisibility(View.GONE);
                    mainCategoryViewHolder.icon.setVisibility(View.GONE);
                } else if (category.getName().equalsIgnoreCase("Finance and Business")) {
                    TextView titleView = mainCategoryViewHolder.title;
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
                    titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    mainCategoryViewHolder.subtitle.setVisibility(View.GONE);
                    mainCategoryViewHolder.icon.setVisibility(View.GONE);
                } else if (category.getName().equalsIgnoreCase("Foreign Languages")) {
                    TextView titleView = mainCategoryViewHolder.title;
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
                    titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    mainCategoryViewHolder.subtitle.setVisibility(View.GONE);
                    mainCategoryViewHolder.icon.setVisibility(View.GONE);
                } else if (category.getName().equalsIgnoreCase("Programming")) {
                    TextView titleView = mainCategoryViewHolder.title;
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
                    titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    mainCategoryViewHolder.subtitle.setVisibility(View.GONE);
                    mainCategoryViewHolder.icon.setVisibility(View.GONE);
                } else if (category.getName().equalsIgnoreCase("Skill Development")) {
                    TextView titleView = mainCategoryViewHolder.title;
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
                    titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    mainCategoryViewHolder.subtitle.setVisibility(View.GONE);
                    mainCategoryViewHolder.icon.setVisibility(View.GONE);
                } else if (category.getName().equalsIgnoreCase("Learn Other Topics")) {
                    TextView titleView = mainCategoryViewHolder.title;
                    // Unit 0 is COMPLEX_UNIT_PX, which matches getDimension because that already
                    // returns pixels.
                    titleView.setTextSize(0, this.context.getResources().getDimension(com.intuit.ssp.R.dimen._2ssp));
                    titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    mainCategoryViewHolder.subtitle.setVisibility(View.GONE);
                    mainCategoryViewHolder.icon.setVisibility(View.GONE);
                }
                // A name matching no branch arrives here with only its title text set. It keeps
                // the text size, icon and subtitle of whatever row this holder last showed.
                mainCategoryViewHolder.title.setCompoundDrawablePadding(ViewUtil.dpToPx(this.context, 10));
                // Grid rows use GridCategoryClickListener; the list rows below use
                // CategoryClickListener.
                mainCategoryViewHolder.container.setOnClickListener(new GridCategoryClickListener(this, category, position));
                mainCategoryViewHolder.container.setSelected(position == this.selectedPosition);
                return;
            }
            mainCategoryViewHolder.titleContainer.setVisibility(View.GONE);
            mainCategoryViewHolder.title.setVisibility(View.GONE);
            return;
        }
        // List styling: the title is always 15sp, icon and subtitle are always hidden, and the
        // title container wraps its content.
        TextView titleView = mainCategoryViewHolder.title;
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
        mainCategoryViewHolder.subtitle.setVisibility(View.GONE);
        mainCategoryViewHolder.icon.setVisibility(View.GONE);
        android.widget.LinearLayout.LayoutParams layoutParams3 = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mainCategoryViewHolder.titleContainer.setLayoutParams(layoutParams3);
        if (!TextUtils.isEmpty(category.getName())) {
            mainCategoryViewHolder.titleContainer.setVisibility(View.VISIBLE);
            mainCategoryViewHolder.title.setVisibility(View.VISIBLE);
            mainCategoryViewHolder.title.setText(category.getName());
            if (category.getName().equalsIgnoreCase("Entrance Exams")) {
                // Only Entrance Exams gets a start drawable, the 24dp icon. Each other listed name
                // clears the drawables, and unlisted names keep their previous ones.
                titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableRes2.ic_entrance_24dp, 0, 0, 0);
            } else if (category.getName().equalsIgnoreCase("Class 5 - Class 12") || category.getName().equalsIgnoreCase("Class 1 - Class 12")) {
                titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            } else if (category.getName().equalsIgnoreCase("Other Categories")) {
                titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            } else if (category.getName().equalsIgnoreCase("Graduation")) {
                titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            } else if (category.getName().equalsIgnoreCase("Finance and Business")) {
                titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            } else if (category.getName().equalsIgnoreCase("Foreign Languages")) {
                titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            } else if (category.getName().equalsIgnoreCase("Programming")) {
                titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            } else if (category.getName().equalsIgnoreCase("Skill Development")) {
                titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            } else if (category.getName().equalsIgnoreCase("Learn Other Topics")) {
                titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }
            // Drawable padding is 20dp here, against 10dp in grid mode.
            mainCategoryViewHolder.title.setCompoundDrawablePadding(ViewUtil.dpToPx(this.context, 20));
            mainCategoryViewHolder.container.setOnClickListener(new CategoryClickListener(this, category, position));
            mainCategoryViewHolder.container.setSelected(position == this.selectedPosition);
            return;
        }
        mainCategoryViewHolder.titleContainer.setVisibility(View.GONE);
        mainCategoryViewHolder.title.setVisibility(View.GONE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        // attachToRoot is false so RecyclerView does the attaching. The child views are looked up
        // once here and reused on every rebind.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.item_view_main_category, recyclerView, false);
        MainCategoryViewHolder mainCategoryViewHolder = new MainCategoryViewHolder(inflate);
        mainCategoryViewHolder.subtitle = (TextView) inflate.findViewById(ViewIds.tvCategorySubText);
        mainCategoryViewHolder.title = (TextView) inflate.findViewById(ViewIds.tvCategoryName);
        mainCategoryViewHolder.titleContainer = (LinearLayout) inflate.findViewById(ViewIds.llCategoryName);
        mainCategoryViewHolder.icon = (ImageView) inflate.findViewById(ViewIds.ivIconImage);
        mainCategoryViewHolder.container = (LinearLayout) inflate.findViewById(ViewIds.llContainer);
        return mainCategoryViewHolder;
    }
}
