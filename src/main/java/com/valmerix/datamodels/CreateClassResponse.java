/*
 * Holds an integer status, a message, a class id and an invite link that Gson reads. No field has
 * a setter, and missing numeric keys read as 0.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreateClassResponse implements Serializable {
    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;
    @SerializedName("classId")
    private int classId;
    @SerializedName("inviteLink")
    private String inviteLink;

    public int getStatus() { return status; }
    public String getMessage() { return message; }
    public int getClassId() { return classId; }
    public String getInviteLink() { return inviteLink; }
}
