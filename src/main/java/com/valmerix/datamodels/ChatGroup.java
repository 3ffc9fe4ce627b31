/*
 * Gson model of a chat group's ID and name, both null when absent.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChatGroup implements Serializable {
    @SerializedName("groupId")
    private String groupId;
    @SerializedName("groupName")
    private String groupName;

    public String getGroupId() { return groupId; }
    public String getGroupName() { return groupName; }
}
