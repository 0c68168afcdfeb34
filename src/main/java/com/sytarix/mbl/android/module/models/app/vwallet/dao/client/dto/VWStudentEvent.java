/*
 * Immutable wrapper around exactly one VWTransactions object, readable from JSON through its
 * generated Gson adapter.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
abstract public class VWStudentEvent {

    public static VWStudentEvent create(VWTransactions transactions) {
        return new AutoValue_VWStudentEvent(transactions);
    }

    public static TypeAdapter<VWStudentEvent> typeAdapter(Gson gson) {
        return new AutoValue_VWStudentEvent.GsonTypeAdapter(gson);
    }

    /**
     * Required: passing null to create throws NullPointerException.
     */
    abstract public VWTransactions transactions();
}
