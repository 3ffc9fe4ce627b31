/*
 * Adapts ClassGroupUsers.User to id, name and image-URL getter names by forwarding each one to the
 * matching inherited getter, without storing anything itself.
 */
package com.valmerix.datamodels;

public class GroupDetail {
    public static class UserItem extends ClassGroupUsers.User {
        public UserItem(long userId, String userName, String userImage, boolean isAdmin) {
            super(userId, userName, userImage, isAdmin);
        }

        public long getId() { return getUserId(); }
        public String getName() { return getUserName(); }
        public String getImageUrl() { return getUserImage(); }
    }
}
