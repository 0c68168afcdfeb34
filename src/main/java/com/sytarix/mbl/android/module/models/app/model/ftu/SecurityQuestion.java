/*
 * Immutable question id and display text pair, read and written by the adapter that typeAdapter
 * returns.
 */
package com.sytarix.mbl.android.module.models.app.model.ftu;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class SecurityQuestion {
    public static TypeAdapter<SecurityQuestion> typeAdapter(Gson gson) {
        return new AutoValue_SecurityQuestion.GsonTypeAdapter(gson);
    }

    /**
     * Positional: title fills questionId and description fills questionText, in that order.
     */
    public static SecurityQuestion create(String title, String description) {
        return new AutoValue_SecurityQuestion(title, description);
    }

    public abstract String questionId();

    public abstract String questionText();
}
