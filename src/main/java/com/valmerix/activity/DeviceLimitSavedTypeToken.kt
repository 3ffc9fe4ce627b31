/*
 * Gson type token for reading the DeviceLimit saved in preferences.
 */
package com.valmerix.activity

import com.valmerix.datamodels.DeviceLimit
import com.google.gson.reflect.TypeToken

internal class DeviceLimitSavedTypeToken : TypeToken<DeviceLimit>()
