/*
 * Wraps the security questions as a list of lists of SecurityQuestion, keeping the nested
 * grouping. typeAdapter returns the adapter that parses and writes it through a runtime-built
 * nested list type.
 */
package com.sytarix.mbl.android.module.models.app.model.ftu;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class SecurityQuestionResponse {
    public static TypeAdapter<SecurityQuestionResponse> typeAdapter(Gson gson) {
        return new AutoValue_SecurityQuestionResponse.GsonTypeAdapter(gson);
    }

    public static SecurityQuestionResponse create(List<List<SecurityQuestion>> securityQuestionsList) {
        return new AutoValue_SecurityQuestionResponse(securityQuestionsList);
    }

    /**
     * Example: two inner lists of three questions each read as an outer list of size 2.
     */
    public abstract List<List<SecurityQuestion>> securityQuestionsList();
}
