/*
 * Course record that Gson fills and that several responses in this package embed, with sub-courses
 * nested as Course objects of the same type. Some getters are aliases over one field, such as
 * getTitle and getCourseName, getType and getCourseType, or getCategoryId and getCatId. getId,
 * getCourseId and getName fall back to a second field when the first is null, so either JSON key
 * shape gives a usable value.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Course implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("courseId")
    private String courseId;
    @SerializedName("title")
    private String title;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;
    @SerializedName("type")
    private String type;
    @SerializedName("bundleId")
    private int bundleId;
    @SerializedName("categoryId")
    private String categoryId;
    @SerializedName("categoryName")
    private String categoryName;
    @SerializedName("level")
    private int level;
    @SerializedName("isPaid")
    private boolean isPaid;
    @SerializedName("isInfinity")
    private boolean isInfinity;
    @SerializedName("count")
    private int count;
    @SerializedName("subscriptionCount")
    private int subscriptionCount;
    @SerializedName("testCount")
    private int testCount;
    @SerializedName("docCount")
    private int docCount;
    @SerializedName("videoCount")
    private int videoCount;
    @SerializedName("subtopicCount")
    private int subtopicCount;
    @SerializedName("subCourseCount")
    private int subCourseCount;
    @SerializedName("doneCount")
    private int doneCount;
    @SerializedName("totalCount")
    private int totalCount;
    @SerializedName("subCourses")
    private List<Course> subCourses;
    @SerializedName("enrolled")
    private boolean enrolled;
    @SerializedName("favourite")
    private boolean favourite;
    /**
     * View-only state. Because these fields are transient, Gson neither reads nor writes them, and
     * Java serialization restores them as false.
     */
    private transient boolean highlighted;
    private transient boolean marked;
    private transient boolean showMore;
    private transient boolean expanded;
    private transient boolean showDivider;

    @SerializedName("certificate")
    private boolean certificate;
    @SerializedName("questionCount")
    private int questionCount;
    @SerializedName("userRating")
    private float userRating;

    public boolean hasCertificate() { return certificate; }
    public int getQuestionCount() { return questionCount; }
    public float getUserRating() { return userRating; }

    /**
     * Sets only count. Every other field keeps its default of null, 0 or false, so getId, getTitle
     * and getName all return null for such an instance.
     */
    public Course(int count) {
        this.count = count;
    }

    /**
     * Stores id in both id and courseId, so getId and getCourseId agree for a course built here.
     */
    public Course(String id, String title, String image) {
        this.id = id;
        this.courseId = id;
        this.title = title;
        this.image = image;
    }

    /**
     * Falls back to courseId when the JSON carried only that key. For example, id null and
     * courseId "42" gives "42". It returns null only when both are null.
     */
    public String getId() { return id != null ? id : courseId; }
    public String getCourseId() { return courseId != null ? courseId : id; }
    public String getTitle() { return title; }
    public String getCourseName() { return title; }
    /**
     * Prefers name and falls back to title when name is null, whereas getCourseName always returns
     * title.
     */
    public String getName() { return name != null ? name : title; }
    public String getImage() { return image; }
    public String getImageUrl() { return image; }
    public String getType() { return type; }
    public String getCourseType() { return type; }
    public int getBundleId() { return bundleId; }
    public String getCategoryId() { return categoryId; }
    public String getCatId() { return categoryId; }
    public String getCategoryName() { return categoryName; }
    public String getCatName() { return categoryName; }
    public int getLevel() { return level; }
    public boolean isPaid() { return isPaid; }
    /**
     * Read from the isPurchased key. It is separate from isPaid, and the two flags are read
     * independently.
     */
    @SerializedName("isPurchased")
    private boolean isPurchased;
    public boolean isPurchased() { return isPurchased; }
    public boolean isInfinityCourse() { return isInfinity; }
    public int getCount() { return count; }
    public int getSubscriptionCount() { return subscriptionCount; }
    public int getTestCount() { return testCount; }
    public int getDocCount() { return docCount; }
    public int getVideoCount() { return videoCount; }
    public int getSubtopicCount() { return subtopicCount; }
    public int getSubCourseCount() { return subCourseCount; }
    public int getDoneCount() { return doneCount; }
    public int getTotalCount() { return totalCount; }
    /**
     * Completion as a whole percentage using integer division, which truncates. For example,
     * doneCount 3 and totalCount 8 gives 300 / 8 = 37. A totalCount of 0 or less returns 0 instead
     * of dividing.
     */
    public int getPercentage() { return totalCount > 0 ? doneCount * 100 / totalCount : 0; }
    public List<Course> getSubCourses() { return subCourses; }
    /**
     * Stores the passed list reference as it is, without copying, so later changes to that list
     * show through getSubCourses.
     */
    public void setSubCourses(List<Course> subCourses) { this.subCourses = subCourses; }

    public boolean isEnrolled() { return enrolled; }
    public void setEnrolled(boolean enrolled) { this.enrolled = enrolled; }
    public boolean isFavourite() { return favourite; }
    public void setFavourite(boolean favourite) { this.favourite = favourite; }

    public boolean isHighlighted() { return highlighted; }
    public void setHighlighted(boolean highlighted) { this.highlighted = highlighted; }
    public boolean isMarked() { return marked; }
    public void setMarked(boolean marked) { this.marked = marked; }
    public boolean isShowMore() { return showMore; }
    public void setShowMore(boolean showMore) { this.showMore = showMore; }
    public boolean isExpanded() { return expanded; }
    public void setExpanded(boolean expanded) { this.expanded = expanded; }
    public boolean isShowDivider() { return showDivider; }
    public void setShowDivider(boolean showDivider) { this.showDivider = showDivider; }
}
