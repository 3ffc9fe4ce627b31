/*
 * Gives Gson the LearnFragmentData type for parsing the cached weak-topic JSON.
 */
package com.valmerix.fragment;

import com.valmerix.datamodels.LearnFragmentData;
import com.google.gson.reflect.TypeToken;

class LearnFragmentDataTypeToken extends TypeToken<LearnFragmentData>
{
    public LearnFragmentDataTypeToken() {}
}
