/*
 * Extends ClassGroupUsers to expose its blocked users under a second getter name, and nests
 * Member, which only forwards its constructor to GroupDetail.UserItem.
 */
package com.valmerix.datamodels;

import java.util.ArrayList;

public class MultiChatMembersData extends ClassGroupUsers {
    public ArrayList<User> getBlockedMembers() { return getBlockedUsers(); }

    public static class Member extends GroupDetail.UserItem {
        public Member(long userId, String userName, String userImage, boolean isAdmin) {
            super(userId, userName, userImage, isAdmin);
        }
    }
}
