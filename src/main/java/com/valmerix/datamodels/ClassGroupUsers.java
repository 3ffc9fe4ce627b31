/*
 * Holds a class group's member list and its blocked-user list. Both lists are built from the same
 * User shape, because getClassUsers returns the members list typed as User, which compiles only if
 * MultiChatMembersData.Member is a subtype of User. The blocked list can be replaced whole through
 * its setter, and each User's blocked flag can be changed in place.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ClassGroupUsers implements Serializable {
    @SerializedName("members")
    private ArrayList<MultiChatMembersData.Member> members;
    @SerializedName("blockedUsers")
    private ArrayList<User> blockedUsers;

    public ArrayList<MultiChatMembersData.Member> getMembers() { return members; }
    /**
     * Returns the same list object as getMembers, not a copy. The wildcard type lets callers read
     * entries as User but stops them adding to it.
     */
    public ArrayList<? extends User> getClassUsers() { return members; }
    public ArrayList<User> getBlockedUsers() { return blockedUsers; }
    public void setBlockedUsers(ArrayList<User> blockedUsers) { this.blockedUsers = blockedUsers; }

    public static class User implements Serializable {
        @SerializedName("userId")
        private long userId;
        @SerializedName("userName")
        private String userName;
        @SerializedName("userImage")
        private String userImage;
        @SerializedName("isAdmin")
        private boolean isAdmin;
        @SerializedName("blocked")
        private boolean blocked;

        /**
         * The blocked flag is not a parameter, so a User built here starts unblocked until
         * setBlocked(true) is called.
         */
        public User(long userId, String userName, String userImage, boolean isAdmin) {
            this.userId = userId;
            this.userName = userName;
            this.userImage = userImage;
            this.isAdmin = isAdmin;
        }

        public long getUserId() { return userId; }
        public String getUserName() { return userName; }
        public String getUserImage() { return userImage; }
        public boolean isAdmin() { return isAdmin; }
        public boolean isBlocked() { return blocked; }
        public void setBlocked(boolean blocked) { this.blocked = blocked; }
    }
}
