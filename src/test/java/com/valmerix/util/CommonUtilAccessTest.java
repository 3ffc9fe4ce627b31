/*
 * Checks CommonUtil's access rules against a user profile that is saved through UserCacheManager.
 * Each profile is built from a short JSON text by UserCacheManagerTest.user. The cases are a
 * subscription to one course, a subscribed flag with no subscriptions, category access through a
 * subscription's categoryId, a signed-out cache, a null cache, an infinity member, and enrolment
 * through the courses list.
 */
package com.valmerix.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.valmerix.ProcessReset;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilAccessTest extends ProcessReset {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Returns a new cache that holds the given profile, so each test states the whole profile it
     * depends on.
     */
    private UserCacheManager saved(String json) {
        UserCacheManager cache = new UserCacheManager(context);
        cache.saveUser(UserCacheManagerTest.user(json));
        return cache;
    }

    @Test
    public void subscriptionOpensItsOwnCourseOnly() {
        UserCacheManager cache = saved("{\"token\":\"t\",\"subscribed\":true,\"subscriptions\":[{\"courseId\":7}]}");
        assertTrue(CommonUtil.hasActiveSubscription(cache, "7"));
        assertFalse(CommonUtil.isCourseLocked(cache, "7"));
        assertFalse(CommonUtil.hasActiveSubscription(cache, "8"));
        assertTrue(CommonUtil.isCourseLocked(cache, "8"));
    }

    @Test
    public void subscriptionWithoutCoursesOpensNothing() {
        // The subscribed flag on its own does not unlock a course: without a subscriptions entry
        // for course 7, the course stays locked.
        UserCacheManager cache = saved("{\"token\":\"t\",\"subscribed\":true}");
        assertTrue(CommonUtil.isCourseLocked(cache, "7"));
    }

    @Test
    public void categoryAccessFollowsSubscriptionCategory() {
        UserCacheManager cache = saved("{\"token\":\"t\",\"subscriptions\":[{\"courseId\":7,\"categoryId\":12}]}");
        assertTrue(CommonUtil.hasCategoryAccess(cache, "12"));
        assertFalse(CommonUtil.hasCategoryAccess(cache, "13"));
    }

    @Test
    public void signedOutUserIsLocked() {
        UserCacheManager cache = new UserCacheManager(context);
        assertTrue(CommonUtil.isCourseLocked(cache, "7"));
        // A null cache is accepted and counts as locked, the same as a cache with no saved user.
        assertTrue(CommonUtil.isCourseLocked(null, "7"));
        assertFalse(CommonUtil.isContentUnlocked(cache, "7"));
    }

    @Test
    public void infinityMemberSeesAllContent() {
        UserCacheManager cache = saved("{\"token\":\"t\",\"infinityMember\":true}");
        // Course 99 is tied to nothing in the profile, so the infinityMember flag alone has to
        // unlock it.
        assertTrue(CommonUtil.isContentUnlocked(cache, "99"));
    }

    @Test
    public void enrolledCourseIsRecognised() {
        UserCacheManager cache = saved("{\"token\":\"t\",\"courses\":[{\"courseId\":3}]}");
        assertTrue(CommonUtil.isCourseEnrolled(cache, "3"));
        assertFalse(CommonUtil.isCourseEnrolled(cache, "4"));
    }
}
