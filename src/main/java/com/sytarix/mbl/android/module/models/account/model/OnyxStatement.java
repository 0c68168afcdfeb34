/*
 * Immutable holder for an optional list of Statements entries, with a Gson adapter for JSON
 * conversion.
 */
package com.sytarix.mbl.android.module.models.account.model;

import com.google.auto.value.AutoValue;
import javax.annotation.Nullable;

import com.google.gson.Gson;

import java.util.List;

@AutoValue
public abstract class OnyxStatement {
    /**
     * May be null as well as empty, so callers need to handle both.
     */
    public abstract @Nullable List<Statements> statements();

    public static OnyxStatement create(@Nullable final List<Statements> statements) {
        return new AutoValue_OnyxStatement(statements);
    }

    public static com.google.gson.TypeAdapter<OnyxStatement> typeAdapter(final Gson gson) {
        return new AutoValue_OnyxStatement.GsonTypeAdapter(gson);
    }
}
