/*
 * Captures HashMap<String, Question> as a generic type so Gson can deserialize a question map
 * keyed by strings.
 */
package com.valmerix.activity;

import com.valmerix.datamodels.Question;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class QuestionMapTypeToken extends TypeToken<HashMap<String, Question>> {
    public QuestionMapTypeToken() {}
}
