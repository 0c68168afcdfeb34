/*
 * Value type pairing a selected question string with a list of SecurityQuestion entries, plus
 * static factories for instances and for a Gson adapter.
 */
package com.sytarix.mbl.android.module.models.app.model.atmpreferences;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.android.module.models.app.model.ftu.SecurityQuestion;

import java.util.List;

@AutoValue
public abstract class SelectedSecurityQuestionGroup {

    public abstract String selectedQuestion();
    public abstract List<SecurityQuestion> securityQuestionList();

    public static TypeAdapter<SelectedSecurityQuestionGroup> typeAdapter(Gson gson) {
        return new AutoValue_SelectedSecurityQuestionGroup.GsonTypeAdapter(gson);
    }

    /**
     * Arguments go straight to the concrete constructor in the same order, and this method adds no
     * checks of its own.
     */
    public static SelectedSecurityQuestionGroup create(String selectedQuestion,
            List<SecurityQuestion> securityQuestionList) {

        return new AutoValue_SelectedSecurityQuestionGroup(selectedQuestion, securityQuestionList);
    }
}
