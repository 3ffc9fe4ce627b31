/*
 * Deferred task that, when run, shows the feed item's message through CommonUtil.showMessage on
 * the fragment's activity; it only reads its fields, so running it again shows the message again.
 */
package com.valmerix.activity;

import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.CommonUtil;

public final class ItemOpenRunnable implements Runnable {
    public final CourseFragment host;
    public final UserProfile item;
    public ItemOpenRunnable(CourseFragment courseFragment, UserProfile feed) {
        host = courseFragment;
        item = feed;
    }
    @Override
    public final void run()
    {
        CommonUtil.Companion.showMessage(host.activity, item.getMessage());
    }
}
