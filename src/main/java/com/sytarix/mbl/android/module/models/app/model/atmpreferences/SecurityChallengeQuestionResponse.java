/*
 * Value type holding a list of SelectedSecurityQuestionGroup entries, with static factories for
 * instances and for a Gson adapter.
 */
package com.sytarix.mbl.android.module.models.app.model.atmpreferences;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class SecurityChallengeQuestionResponse {

    public abstract List<SelectedSecurityQuestionGroup> securityChallengeQuestions();

    /**
     * Each call builds a new adapter bound to the given Gson; nothing here caches it.
     */
    public static TypeAdapter<SecurityChallengeQuestionResponse> typeAdapter(Gson gson) {
        return new AutoValue_SecurityChallengeQuestionResponse.GsonTypeAdapter(gson);
    }

    public static SecurityChallengeQuestionResponse create(
            List<SelectedSecurityQuestionGroup> securityChallengeQuestions) {
        return new AutoValue_SecurityChallengeQuestionResponse(securityChallengeQuestions);
    }
}
