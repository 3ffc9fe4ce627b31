/*
 * Captures the generic type ArrayList<Question> so Gson can deserialize a question list.
 */
package com.valmerix.activity;

import com.valmerix.datamodels.Question;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class AnswerListTypeToken extends TypeToken<ArrayList<Question>> {
    public AnswerListTypeToken() {}
}
