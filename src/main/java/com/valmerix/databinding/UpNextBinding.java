/*
 * Binds a layout with three parallel groups, numbered 1 to 3, each made of a LinearLayout, a
 * RecyclerView, a chapter-name text and a course-name text. bind finds thirteen child IDs in order
 * and throws on the first missing one; otherwise it calls the constructor. The constructor stores
 * each group and also makes the first group's views available under extra field names. It looks up
 * the course image separately, and that image is not among the views bind requires.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.ViewIds;

public final class UpNextBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final LinearLayout thirdLayout;

  public final TextView chapterName1;

  public final TextView chapterName2;

  public final TextView chapterName3;

  public final TextView courseName1;

  public final TextView courseName2;

  public final TextView courseName3;

  public final RecyclerView upNextList1;

  public final RecyclerView upNextList2;

  public final RecyclerView upNextList3;

  /** The first group and its course image under the names ListObserverDispatcher reads. */
  public final TextView courseNameText, courseInfoText;
  public final ImageView courseImage;
  public final LinearLayout courseCard;

  /**
   * Arguments arrive in a different order from the field declarations: the three lists come before
   * the chapter names, then the course names. Chapter and course names share the TextView type, so
   * passing them in swapped order still compiles and binds the wrong views.
   */
  public UpNextBinding(ConstraintLayout rootView, LinearLayout firstLayout,
      LinearLayout secondLayout, LinearLayout thirdLayout, RecyclerView upNextList1,
      RecyclerView upNextList2, RecyclerView upNextList3, TextView chapterName1,
      TextView chapterName2, TextView chapterName3, TextView courseName1, TextView courseName2,
      TextView courseName3) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.chapterName1 = chapterName1;
    this.chapterName2 = chapterName2;
    this.chapterName3 = chapterName3;
    this.courseName1 = courseName1;
    this.courseName2 = courseName2;
    this.courseName3 = courseName3;
    this.upNextList1 = upNextList1;
    this.upNextList2 = upNextList2;
    this.upNextList3 = upNextList3;
    // These aliases refer to the same objects as courseName1, chapterName1 and firstLayout, not to
    // copies.
    this.courseNameText = courseName1;
    this.courseInfoText = chapterName1;
    this.courseCard = firstLayout;
    // findViewById returns null when no view has that ID, and the result is stored as is, so
    // courseImage can be null when the layout lacks ivCourseImage.
    this.courseImage = rootView.findViewById(ViewIds.ivCourseImage);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static UpNextBinding bind(View rootView) {
    // Holds the ID of the lookup in progress, so after a break the message names the missing view.
    // For instance, with ll1 and ll2 found but ll3 absent, the third check breaks and ll3's
    // resource name is reported.
    int id;
    // A missing view breaks out to report its resource name.
    missingId: {
      id = ViewIds.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = ViewIds.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = ViewIds.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = ViewIds.rvUpNext1;
      RecyclerView rvUpNext1 = ViewBindings.findChildViewById(rootView, id);
      if (rvUpNext1 == null) {
        break missingId;
      }

      id = ViewIds.rvUpNext2;
      RecyclerView rvUpNext2 = ViewBindings.findChildViewById(rootView, id);
      if (rvUpNext2 == null) {
        break missingId;
      }

      id = ViewIds.rvUpNext3;
      RecyclerView rvUpNext3 = ViewBindings.findChildViewById(rootView, id);
      if (rvUpNext3 == null) {
        break missingId;
      }

      id = ViewIds.tvChapterName;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = ViewIds.tvChapterName2;
      TextView tvChapterName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName2 == null) {
        break missingId;
      }

      id = ViewIds.tvChapterName3;
      TextView tvChapterName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName3 == null) {
        break missingId;
      }

      id = ViewIds.tvCourseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = ViewIds.tvCourseName2;
      TextView tvCourseName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName2 == null) {
        break missingId;
      }

      id = ViewIds.tvCourseName3;
      TextView tvCourseName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName3 == null) {
        break missingId;
      }

      // tvTitle must be present for bind to succeed, though it is not passed to the constructor.
      id = ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes only after all thirteen lookups succeed, so a wrong
      // root class surfaces as ClassCastException rather than as a missing-view error.
      return new UpNextBinding((ConstraintLayout) rootView, ll1, ll2, ll3, rvUpNext1,
          rvUpNext2, rvUpNext3, tvChapterName, tvChapterName2, tvChapterName3, tvCourseName,
          tvCourseName2, tvCourseName3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
