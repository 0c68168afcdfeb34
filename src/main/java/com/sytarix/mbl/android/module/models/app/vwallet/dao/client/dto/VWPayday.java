/*
 * Identifies a payday entry by an id and a nickname, neither marked nullable, plus an optional
 * list of account id strings. create passes all three to the constructor in order, and typeAdapter
 * gives Gson the matching adapter.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class VWPayday {

    public abstract String id();

    public abstract String nickname();

    @Nullable
    public abstract List<String> toAccountId();

    public static VWPayday create(final String id, final String nickname, final List<String> toAccountId) {
        return new AutoValue_VWPayday(id, nickname, toAccountId);
    }

    public static TypeAdapter<VWPayday> typeAdapter(final Gson gson) {
        return new AutoValue_VWPayday.GsonTypeAdapter(gson);
    }
}
