/*
 * Gson TypeToken subclass capturing LearnFragmentData as a type for reflective deserialisation.
 */
package com.valmerix.fragment

import com.valmerix.datamodels.LearnFragmentData
import com.google.gson.reflect.TypeToken

class LearnFragmentDataToken : TypeToken<LearnFragmentData>() {

}
