/*
 * Wraps a list of courses whose items are the nested CourseItem. That nested class extends the
 * top-level CourseItem with a name, an author, a learner count, and description and highlight
 * lists.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CourseData implements Serializable {
    @SerializedName("courses")
    private ArrayList<CourseItem> courses;

    public ArrayList<CourseItem> getCourses() { return courses; }

    /**
     * Inside CourseData the simple name CourseItem means this nested class, so the superclass must
     * be written fully qualified. The courses field above therefore holds nested instances, not
     * the top-level type.
     */
    public static class CourseItem extends com.valmerix.datamodels.CourseItem {
        @SerializedName("courseName")
        private String courseName;
        @SerializedName("authorName")
        private String authorName;
        @SerializedName("learnerCount")
        private int learnerCount;
        @SerializedName("descriptions")
        private ArrayList<String> descriptions;
        @SerializedName("highlights")
        private ArrayList<String> highlights;

        public String getCourseName() { return courseName; }
        public String getAuthorName() { return authorName; }
        public int getLearnerCount() { return learnerCount; }
        public ArrayList<String> getDescriptions() { return descriptions; }
        public ArrayList<String> getHighlights() { return highlights; }
    }
}
