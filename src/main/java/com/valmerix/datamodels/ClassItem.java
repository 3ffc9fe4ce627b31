/*
 * Holds a class list entry: its id, group name and invite link.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClassItem implements Serializable {
    @SerializedName("classId")
    private int classId;
    @SerializedName("groupName")
    private String groupName;
    @SerializedName("inviteLink")
    private String inviteLink;

    /**
     * Only the id and name are set here. The invite link stays null unless Gson fills it from
     * JSON.
     */
    public ClassItem(int classId, String groupName) {
        this.classId = classId;
        this.groupName = groupName;
    }

    public int getClassId() { return classId; }
    public String getGroupName() { return groupName; }
    public String getInviteLink() { return inviteLink; }
}
