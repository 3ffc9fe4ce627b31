/*
 * Holds a class's summary as sent in JSON: its id, two name fields, an invite link, the current
 * member count and a minimum member count.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClassInfo implements Serializable {
    @SerializedName("classId")
    private int classId;
    @SerializedName("className")
    private String className;
    /**
     * className and name come from different JSON keys and are never reconciled here, so either
     * may be null while the other is set.
     */
    @SerializedName("name")
    private String name;
    @SerializedName("inviteLink")
    private String inviteLink;
    @SerializedName("memberCount")
    private int memberCount;
    @SerializedName("minMembers")
    private int minMembers;

    public int getClassId() { return classId; }
    public String getClassName() { return className; }
    public String getName() { return name; }
    public String getInviteLink() { return inviteLink; }
    public int getMemberCount() { return memberCount; }
    public int getMinMembers() { return minMembers; }
}
