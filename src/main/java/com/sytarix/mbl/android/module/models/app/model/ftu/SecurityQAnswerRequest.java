package com.sytarix.mbl.android.module.models.app.model.ftu;

import SelvoFen.M8.d;
import SelvoFen.W.Q;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@d
public abstract class SecurityQAnswerRequest {
    public static TypeAdapter<SecurityQAnswerRequest> typeAdapter(Gson gson) {
        return new AutoValue_SecurityQAnswerRequest.GsonTypeAdapter(gson);
    }

    /**
     * Bundles a title with the chosen question and answer pairs, each identified by its
     * questionId. The title carries the same annotation as its accessor.
     */
    public static SecurityQAnswerRequest create(@Q String title, List<SecurityQuestionAnswer> selectedQuestionAnswerList) {
        return new AutoValue_SecurityQAnswerRequest(title, selectedQuestionAnswerList);
    }

    @Q
    public abstract String title();

    public abstract List<SecurityQuestionAnswer> selectedQuestionAnswerList();
}
