/*
 * Feeds an ExpandableListView in which every group has exactly one child. The group view is a
 * centred title. The child view holds a RecyclerView laid out as a two-column grid and filled by a
 * SubCategoryAdapter over the group's whole category list. A category tap inside the grid goes
 * through an inner CourseSelectionCallback that forwards position, id and name to this adapter's
 * callback as onCourseSelected.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.callback.CourseSelectionCallback;
import com.valmerix.datamodels.SubCategoryGroup;

import java.util.ArrayList;

/** Sub-category groups of the explore screen: a title row and one child row with a two-column grid of the group's categories. */
public final class CategoryGroupAdapter extends BaseExpandableListAdapter {
    public final ArrayList<SubCategoryGroup> groups;
    public final Context context;
    public final CourseSelectionCallback callback;

    public CategoryGroupAdapter(ArrayList<SubCategoryGroup> groups, Context context, CourseSelectionCallback callback) {
        this.groups = groups;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the group's entire category list whatever childPosition is, matching the single
        // child row that shows them all.
        return groups.get(groupPosition).getCategories();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(LayoutIds.item_recyclerview_list, parent, false);
        }
        // The layout manager and adapter are set anew on each call, including on a recycled view,
        // so the grid shows the group asked for rather than the one it last held.
        RecyclerView grid = convertView.findViewById(ViewIds.rvSubCategories);
        grid.setLayoutManager(new GridLayoutManager(context, 2));
        grid.setAdapter(new SubCategoryAdapter(groups.get(groupPosition).getCategories(), context, new CourseSelectionCallback() {
            // Translates the grid's onCategoryClick into the outer callback's onCourseSelected,
            // passing position, id and name unchanged.
            @Override
            public void onCategoryClick(int position, String catId, String catName) {
                callback.onCourseSelected(position, catId, catName);
            }
        }));
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // One child per group: the grid row holds all the categories, so expanding a group reveals
        // a single row.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // A null list counts as no groups, so the list shows empty instead of failing.
        return groups == null ? 0 : groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(LayoutIds.item_view_test_group, parent, false);
        }
        TextView title = convertView.findViewById(ViewIds.tvChapterName);
        title.setText(groups.get(groupPosition).getTitle());
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are not selectable as a whole; taps are handled by the grid's own items.
        return false;
    }
}
