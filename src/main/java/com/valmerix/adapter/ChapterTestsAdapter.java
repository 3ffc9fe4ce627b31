/*
 * Backs an ExpandableListView with chapters as groups and each chapter's sub-courses as children,
 * both drawn with platform one-line layouts that show only the name. Every child lookup goes
 * through children(), which turns a null sub-course list into an empty one. No constructor takes
 * the data, so the caller assigns the public fields, above all chapters and context, before the
 * list asks for views.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.valmerix.callback.ChapterClickCallback;
import com.valmerix.datamodels.Course;

import java.util.ArrayList;
import java.util.List;

/** A course's chapters for chapter-wise tests; a chapter expands to its sub-courses. */
public class ChapterTestsAdapter extends BaseExpandableListAdapter {
    public Context context;
    public ArrayList<Course> chapters;
    public String courseId;
    public ChapterClickCallback callback;

    /**
     * A null getSubCourses yields a fresh empty list, so a chapter without sub-courses has zero
     * children and expands to nothing instead of failing.
     */
    private List<Course> children(int groupPosition) {
        List<Course> sub = chapters.get(groupPosition).getSubCourses();
        return sub != null ? sub : new ArrayList<>();
    }

    @Override
    public int getGroupCount() {
        return chapters == null ? 0 : chapters.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return children(groupPosition).size();
    }

    @Override
    public Course getGroup(int groupPosition) {
        return chapters.get(groupPosition);
    }

    @Override
    public Course getChild(int groupPosition, int childPosition) {
        return children(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions and hasStableIds is false, so the list view does not rely on them
        // across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Recycled views are cast back to TextView because both platform layouts used here have a
        // TextView as root.
        TextView view = convertView != null ? (TextView) convertView
                : (TextView) LayoutInflater.from(context).inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        view.setText(getGroup(groupPosition).getName());
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        TextView view = convertView != null ? (TextView) convertView
                : (TextView) LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        view.setText(getChild(groupPosition, childPosition).getName());
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are selectable, so the ExpandableListView can report child clicks to its own
        // listener.
        return true;
    }
}
