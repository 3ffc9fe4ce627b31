/*
 * Flash-card content that Gson reads: a content id, a title and a list of FlashCardSlidesRecord
 * objects from the model package.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;
import com.valmerix.model.FlashCardSlidesRecord;

import java.io.Serializable;
import java.util.List;

/** A flash-card content: its title and slides (getContentPage_old). */
public class FlashCardContentResponse implements Serializable {
    /**
     * Held as a String, while FeedItem holds contentId as a long, so ids from the two types are
     * compared as text only after conversion.
     */
    @SerializedName("contentId")
    private String contentId;
    @SerializedName("title")
    private String title;
    @SerializedName("flashCardSlides")
    private List<FlashCardSlidesRecord> flashCardSlides;

    public String getContentId() { return contentId; }
    public String getTitle() { return title; }
    public List<FlashCardSlidesRecord> getFlashCardSlides() { return flashCardSlides; }
}
