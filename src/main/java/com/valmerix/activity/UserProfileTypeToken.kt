/*
 * Gson type token for parsing a UserProfile from the sibling app's JSON.
 */
package com.valmerix.activity

import com.valmerix.datamodels.UserProfile
import com.google.gson.reflect.TypeToken

internal class UserProfileTypeToken : TypeToken<UserProfile>()
