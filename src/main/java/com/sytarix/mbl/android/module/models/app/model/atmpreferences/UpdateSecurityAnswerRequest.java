/*
 * Value type for a request carrying an optional password and a list of UpdatedSecurityAnswer
 * entries, with static factories for instances and for a Gson adapter.
 */
package com.sytarix.mbl.android.module.models.app.model.atmpreferences;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class UpdateSecurityAnswerRequest {

    public @Nullable abstract String password();
    public abstract List<UpdatedSecurityAnswer> securityQuestions();

    public static TypeAdapter<UpdateSecurityAnswerRequest> typeAdapter(Gson gson) {
        return new AutoValue_UpdateSecurityAnswerRequest.GsonTypeAdapter(gson);
    }

    public static UpdateSecurityAnswerRequest create(String password,
            List<UpdatedSecurityAnswer> securityQuestions) {

        return new AutoValue_UpdateSecurityAnswerRequest(password, securityQuestions);
    }
}
