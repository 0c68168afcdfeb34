/*
 * Holds an optional TreeSet of Document kept in Document's natural order; create accepts null, and
 * typeAdapter gives the Gson adapter for JSON with a documents field.
 */
package com.sytarix.mbl.android.module.models.account.model.document;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.TreeSet;

@AutoValue
public abstract class Documents {
    public static TypeAdapter<Documents> typeAdapter(Gson gson) {
        return new AutoValue_Documents.GsonTypeAdapter(gson);
    }

    public static Documents create(@Nullable TreeSet<Document> documents) {
        return new AutoValue_Documents(documents);
    }

    @Nullable
    public abstract TreeSet<Document> documents();
}
