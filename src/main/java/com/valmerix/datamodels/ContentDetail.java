/*
 * Holds the detail needed to open one item of content: ids tying it to source, document, course,
 * sub-course and bundle, access flags, media and share URLs, a starting page, and stored
 * highlights. Apart from the highlights, every field is read-only after Gson fills it. A nested
 * holder carries an optional sort order.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContentDetail implements Serializable {
    @SerializedName("contentId")
    private String contentId;
    @SerializedName("sourceId")
    private String sourceId;
    @SerializedName("docId")
    private String docId;
    @SerializedName("contentType")
    private String contentType;
    @SerializedName("courseId")
    private String courseId;
    @SerializedName("subCourseId")
    private String subCourseId;
    @SerializedName("subCourseName")
    private String subCourseName;
    @SerializedName("bundleId")
    private String bundleId;
    @SerializedName("isInfinity")
    private boolean isInfinity;
    @SerializedName("unlocked")
    private boolean unlocked;
    @SerializedName("videoUrl")
    private String videoUrl;
    @SerializedName("shareUrl")
    private String shareUrl;
    @SerializedName("documentGuid")
    private String documentGuid;
    /**
     * Gson leaves this 0 when the key is absent, so a caller cannot tell a missing page from an
     * explicit 0.
     */
    @SerializedName("initialPage")
    private int initialPage;
    @SerializedName("fallbackDuration")
    private int fallbackDuration;
    /**
     * The highlights are stored as one raw JSON string, not parsed into objects; reading them
     * means a further parse.
     */
    @SerializedName("highlightsJson")
    private String highlightsJson;
    @SerializedName("deselectedDocText")
    private String deselectedDocText;
    @SerializedName("title")
    private String title;
    @SerializedName("fileUrl")
    private String fileUrl;
    @SerializedName("baseCourseId")
    private String baseCourseId;

    public String getContentId() { return contentId; }
    public String getSourceId() { return sourceId; }
    public String getDocId() { return docId; }
    public String getContentType() { return contentType; }
    public String getCourseId() { return courseId; }
    public String getSubCourseId() { return subCourseId; }
    public String getSubCourseName() { return subCourseName; }
    public String getBundleId() { return bundleId; }
    public boolean isInfinity() { return isInfinity; }
    public boolean isUnlocked() { return unlocked; }
    public String getVideoUrl() { return videoUrl; }
    public String getShareUrl() { return shareUrl; }
    /**
     * Returns the same field as getShareUrl. The two are interchangeable.
     */
    public String getShareLink() { return shareUrl; }
    public String getDocumentGuid() { return documentGuid; }
    public int getInitialPage() { return initialPage; }
    public int getFallbackDuration() { return fallbackDuration; }
    public String getHighlightsJson() { return highlightsJson; }
    public String getDeselectedDocText() { return deselectedDocText; }
    public String getTitle() { return title; }
    public String getFileUrl() { return fileUrl; }
    public String getBaseCourseId() { return baseCourseId; }
    /**
     * getHighlights, setHighlights and getHighlightsJson all read or write the one highlightsJson
     * field, so a value set here comes back from every one of them.
     */
    public String getHighlights() { return highlightsJson; }
    public void setHighlights(String highlights) { this.highlightsJson = highlights; }

    public static class ContentDetailSortable implements Serializable {
        /**
         * Boxed Integer, so it is null when the key is absent. Unboxing it into an int in that
         * case throws NullPointerException.
         */
        @SerializedName("sortOrder")
        private Integer sortOrder;

        public Integer getSortOrder() { return sortOrder; }
    }
}
