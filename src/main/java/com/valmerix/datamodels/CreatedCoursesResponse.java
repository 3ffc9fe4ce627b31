/*
 * List of course summaries, each a nested Item with a course id, a title and an image. Item is a
 * separate small type rather than Course, so these entries carry none of Course's counts, flags or
 * fallback getters.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CreatedCoursesResponse implements Serializable {
    @SerializedName("courses")
    private ArrayList<Item> courses;

    public ArrayList<Item> getCourses() { return courses; }

    public static class Item implements Serializable {
        @SerializedName("courseId")
        private String courseId;
        @SerializedName("title")
        private String title;
        @SerializedName("image")
        private String image;

        public String getCourseId() { return courseId; }
        public String getTitle() { return title; }
        public String getImage() { return image; }
    }
}
