/*
 * Holds one chat entry: a sender id, the message text and a timestamp, all kept as strings.
 * Instances come from the constructor or from Gson, which fills each field from the JSON key named
 * on it. No setters exist, so changing a value means building a new instance.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChatMessage implements Serializable {
    @SerializedName("senderId")
    private String senderId;
    @SerializedName("text")
    private String text;
    @SerializedName("timestamp")
    private String timestamp;

    public ChatMessage(String senderId, String text, String timestamp) {
        this.senderId = senderId;
        this.text = text;
        this.timestamp = timestamp;
    }

    public String getSenderId() { return senderId; }
    public String getText() { return text; }
    public String getTimestamp() { return timestamp; }
}
