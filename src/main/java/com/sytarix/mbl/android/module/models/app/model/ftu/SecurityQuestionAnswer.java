/*
 * Pairs a security question's id with the user's answer. typeAdapter returns the adapter defined
 * in AutoValue_SecurityQuestionAnswer, which reads and writes both fields.
 */
package com.sytarix.mbl.android.module.models.app.model.ftu;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class SecurityQuestionAnswer {
    public static TypeAdapter<SecurityQuestionAnswer> typeAdapter(Gson gson) {
        return new AutoValue_SecurityQuestionAnswer.GsonTypeAdapter(gson);
    }

    /**
     * Positional: title becomes questionId and answer becomes answer.
     */
    public static SecurityQuestionAnswer create(String title, String answer) {
        return new AutoValue_SecurityQuestionAnswer(title, answer);
    }

    public abstract String questionId();

    public abstract String answer();
}
