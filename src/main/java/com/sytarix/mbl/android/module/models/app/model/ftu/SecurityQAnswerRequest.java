/*
 * Request carrying the chosen security questions with their answers, plus an optional title.
 * create passes both values through, and typeAdapter serializes the request, nested answers
 * included.
 */
package com.sytarix.mbl.android.module.models.app.model.ftu;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class SecurityQAnswerRequest {
    public static TypeAdapter<SecurityQAnswerRequest> typeAdapter(Gson gson) {
        return new AutoValue_SecurityQAnswerRequest.GsonTypeAdapter(gson);
    }

    /**
     * title may be null. The answer list is a required, non-nullable property.
     */
    public static SecurityQAnswerRequest create(@Nullable String title, List<SecurityQuestionAnswer> selectedQuestionAnswerList) {
        return new AutoValue_SecurityQAnswerRequest(title, selectedQuestionAnswerList);
    }

    @Nullable
    public abstract String title();

    public abstract List<SecurityQuestionAnswer> selectedQuestionAnswerList();
}
