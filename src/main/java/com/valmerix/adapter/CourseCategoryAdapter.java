/*
 * Shows the user's categories of interest as selectable text items, shortening several long
 * engineering category names for display. selectedPosition starts at 0 and decides which row is
 * marked selected on bind. Each item's click goes to a CourseClickListener built with the value 3,
 * this adapter and the holder.
 */
package com.valmerix.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.CourseDictionary;

import java.util.ArrayList;

public final class CourseCategoryAdapter extends RecyclerView.Adapter {
    /**
     * Not final, so a caller may replace the list; a null list yields zero rows.
     */
    public ArrayList<CourseDictionary.UserCategoriesOfInterest> categories;

    public final ItemClickCallback itemCallback;
    /**
     * Index of the row drawn as selected; it is 0 at construction, so the first row starts
     * highlighted.
     */
    public int selectedPosition;

    public CourseCategoryAdapter(ArrayList arrayList, ItemClickCallback itemClickCallback) {
        this.categories = arrayList;
        this.selectedPosition = 0;
        this.itemCallback = itemClickCallback;
    }

    @Override
    public int getItemCount() {
        ArrayList<CourseDictionary.UserCategoriesOfInterest> list = this.categories;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
        // A null category name throws NullPointerException on the first comparison below.
        String categoryName = this.categories.get(position).getCategoryName();
        // The whole name must match, ignoring case: civil engineering (ce) becomes Civil, while
        // Civil Engineering without the suffix is shown unchanged.
        if (categoryName.equalsIgnoreCase("Computer science engineering (CSE)")) {
            categoryName = "CSE";
        } else if (categoryName.equalsIgnoreCase("Biotechnology Engineering (BT)")) {
            categoryName = "Biotech";
        } else if (categoryName.equalsIgnoreCase("Electrical Engineering (EE)")) {
            categoryName = "EE";
        } else if (categoryName.equalsIgnoreCase("Civil Engineering (CE)")) {
            categoryName = "Civil";
        } else if (categoryName.equalsIgnoreCase("Mechanical Engineering")) {
            categoryName = "Mechanical";
        } else if (categoryName.equalsIgnoreCase("Chemical Engineering")) {
            categoryName = "Chemical";
        } else if (categoryName.equalsIgnoreCase("Electronics and Communication Engineering (ECE)")) {
            categoryName = "ECE ";
        }
        categoryHolder.categoryView.setText(categoryName);
        // A fresh listener is attached on every bind.
        categoryHolder.categoryView.setOnClickListener(new com.valmerix.Course.CourseClickListener(3, this, categoryHolder));
        // When selectedPosition is out of range, setSelected is skipped, so a recycled view keeps
        // whatever selected state it had.
        if (this.selectedPosition < this.categories.size()) {
            categoryHolder.categoryView.setSelected(position == this.selectedPosition);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates from the parent's context, so the adapter needs no Context of its own.
        return new CategoryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_view_course_category, viewGroup, false));
    }

    /**
     * An inner class, so every holder keeps a reference to its adapter.
     */
    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView categoryView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            this.categoryView = (TextView) itemView.findViewById(ViewIds.tvCourseCategory);
            LinearLayout categoryLayout = (LinearLayout) itemView.findViewById(ViewIds.llCourseCategory);
        }
    }
}
