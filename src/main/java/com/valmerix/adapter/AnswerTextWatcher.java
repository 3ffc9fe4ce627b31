/*
 * Mirrors an EditText into a Question's text answer after every edit; the other two TextWatcher
 * callbacks do nothing.
 */
package com.valmerix.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.valmerix.ColorRes;
import com.valmerix.datamodels.Question;

public final class AnswerTextWatcher implements TextWatcher {
    private final Question question;
    private final EditText editText;

    public AnswerTextWatcher(Question question, EditText editText) {
        this.question = question;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Non-empty text becomes the answer. Emptying the field clears the answer instead of
        // storing an empty string, and sets the field background to the white color resource.
        if (s.length() != 0) {
            question.setTextAnswer(s.toString());
        } else {
            editText.setBackgroundResource(ColorRes.white);
            question.clearAnswer();
        }
    }
}
