/*
 * Value type pairing a selected question with its answer string, with static factories for
 * instances and for a Gson adapter.
 */
package com.sytarix.mbl.android.module.models.app.model.atmpreferences;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class UpdatedSecurityAnswer {
    public abstract String selectedQuestion();
    public abstract String answer();

    public static TypeAdapter<UpdatedSecurityAnswer> typeAdapter(Gson gson) {
        return new AutoValue_UpdatedSecurityAnswer.GsonTypeAdapter(gson);
    }

    /**
     * Argument order matters: both are Strings, so swapping them still compiles but stores each
     * value in the other's component.
     */
    public static UpdatedSecurityAnswer create(String selectedQuestion, String answer) {
        return new AutoValue_UpdatedSecurityAnswer(selectedQuestion, answer);
    }
}
