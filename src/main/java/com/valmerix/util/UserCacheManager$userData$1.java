package com.valmerix.util;

import com.valmerix.datamodels.UserProfile;
import com.google.gson.reflect.TypeToken;

/**
 * The Gson type of the cached user, as read back by UserCacheManager and the adapters.
 */
public final class UserCacheManager$userData$1 extends TypeToken<UserProfile> {
}
