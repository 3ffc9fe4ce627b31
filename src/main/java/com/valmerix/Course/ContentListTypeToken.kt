/*
 * Gives Gson the generic type ArrayList<Question> for deserializing question lists.
 */
package com.valmerix.Course

import com.valmerix.datamodels.Question
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

internal class ContentListTypeToken : TypeToken<ArrayList<Question>>()
