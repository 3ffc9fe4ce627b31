/*
 * Course details response that Gson fills and that also passes between Android components as a
 * Parcelable. Parceling goes through GsonParcel in both directions: writeToParcel hands the whole
 * object to GsonParcel.write, and CREATOR is a GsonParcel bound to this class. Beyond the parsed
 * fields, a run of setters lets callers record local state on the same object before passing it
 * on. That state covers visit, subscription, first-page, prefetched and up-next data.
 */
package com.valmerix.datamodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CourseDetailsObject implements Parcelable {
    @SerializedName("statusCode")
    private int statusCode;
    @SerializedName("course")
    private Course course;
    /**
     * Declared as Object, so Gson builds its generic tree here. JSON objects become maps, arrays
     * become lists and numbers become Double, and callers must cast accordingly.
     */
    @SerializedName("details")
    private Object details;
    @SerializedName("contents")
    private ArrayList<ContentItem3> contents;
    @SerializedName("courseList")
    private ArrayList<Course> courseList;
    @SerializedName("subCourses")
    private ArrayList<SubCourseItem> subCourses;
    @SerializedName("enrolledCount")
    private long enrolledCount;
    @SerializedName("ratingCount")
    private int ratingCount;
    @SerializedName("rating")
    private float rating;
    @SerializedName("courseDate")
    private String courseDate;
    @SerializedName("lastUpdated")
    private String lastUpdated;
    @SerializedName("lastUpdateDate")
    private String lastUpdateDate;
    @SerializedName("visited")
    private boolean visited;
    @SerializedName("bundleId")
    private int bundleId;
    @SerializedName("infinity")
    private boolean infinity;
    @SerializedName("visitDate")
    private String visitDate;
    @SerializedName("subscribed")
    private boolean subscribed;
    @SerializedName("firstPage")
    private boolean firstPage;
    @SerializedName("prefetchedContents")
    private ArrayList<ContentItem3> prefetchedContents;
    @SerializedName("upNextList")
    private ArrayList<ContentItem3> upNextList;
    @SerializedName("upNextMainCourseTitle")
    private String upNextMainCourseTitle;

    public int getStatusCode() { return statusCode; }
    public Course getCourse() { return course; }
    public Object getDetails() { return details; }
    public ArrayList<ContentItem3> getContents() { return contents; }
    /**
     * Returns the same list as getContents, since both names read the contents field.
     */
    public ArrayList<ContentItem3> getContentList() { return contents; }
    public ArrayList<Course> getCourseList() { return courseList; }
    public ArrayList<SubCourseItem> getSubCourses() { return subCourses; }
    public long getEnrolledCount() { return enrolledCount; }
    public int getRatingCount() { return ratingCount; }
    public float getRating() { return rating; }
    public String getCourseDate() { return courseDate; }
    /**
     * lastUpdated and lastUpdateDate are separate fields with separate JSON keys, and this setter
     * writes only lastUpdated.
     */
    public void setLastUpdated(String lastUpdated) { this.lastUpdated = lastUpdated; }
    public String getLastUpdateDate() { return lastUpdateDate; }
    public void setLastUpdateDate(String lastUpdateDate) { this.lastUpdateDate = lastUpdateDate; }
    public boolean isVisited() { return visited; }
    public void setVisited(boolean visited) { this.visited = visited; }
    // Whether the user holds a subscription for the course, saved with the cached course.
    private boolean empty;
    /**
     * The empty field has no SerializedName, so Gson maps it under its field name, empty.
     */
    public void setEmpty(boolean empty) { this.empty = empty; }
    public boolean isEmpty() { return empty; }
    public int getBundleId() { return bundleId; }
    public void setBundleId(int bundleId) { this.bundleId = bundleId; }
    public boolean isInfinity() { return infinity; }
    public void setInfinity(boolean infinity) { this.infinity = infinity; }
    /**
     * These setters have no matching getters here. The values they store leave the object only
     * through whole-object serialization such as writeToParcel.
     */
    public void setVisitDate(String visitDate) { this.visitDate = visitDate; }
    public void setSubscribed(boolean subscribed) { this.subscribed = subscribed; }
    public void setFirstPage(boolean firstPage) { this.firstPage = firstPage; }
    public void setPrefetchedContents(ArrayList<ContentItem3> prefetchedContents) { this.prefetchedContents = prefetchedContents; }
    public ArrayList<ContentItem3> getUpNextList() { return upNextList; }
    public void setUpNextList(ArrayList<ContentItem3> upNextList) { this.upNextList = upNextList; }
    public String getUpNextMainCourseTitle() { return upNextMainCourseTitle; }
    public void setUpNextMainCourseTitle(String upNextMainCourseTitle) { this.upNextMainCourseTitle = upNextMainCourseTitle; }

    /**
     * Required by the Parcelable contract, because Android looks up this static field by name to
     * rebuild instances.
     */
    public static final Creator<CourseDetailsObject> CREATOR = new GsonParcel<>(CourseDetailsObject.class);

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) { GsonParcel.write(this, dest); }
}
