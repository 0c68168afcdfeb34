package com.sytarix.mbl.android.module.models.account.model.document;

import SelvoFen.M8.d;
import SelvoFen.W.Q;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.TreeSet;

@d
public abstract class Documents {
    public static TypeAdapter<Documents> typeAdapter(Gson gson) {
        return new AutoValue_Documents.GsonTypeAdapter(gson);
    }

    /**
     * The set is stored as passed, without a copy. Later changes to it change this value's equals
     * and hashCode.
     */
    public static Documents create(@Q TreeSet<Document> documents) {
        return new AutoValue_Documents(documents);
    }

    /**
     * Null when the JSON had no "documents" value.
     */
    @Q
    public abstract TreeSet<Document> documents();
}
