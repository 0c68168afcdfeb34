package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

import SelvoFen.M8.d;
import SelvoFen.W.Q;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@d
public abstract class ReviewableTransaction {
    // region Class Concrete Creation Methods
    public static ReviewableTransaction create(@Q final String transactionIdentifier) {
        // The identifier is passed on as given, with no change made here.
        return new AutoValue_ReviewableTransaction(transactionIdentifier);
    }

    /**
     * Gson cannot build an abstract class itself, so this adapter must be registered to read or
     * write the type.
     */
    public static TypeAdapter<ReviewableTransaction> typeAdapter(Gson gson) {
        return new AutoValue_ReviewableTransaction.GsonTypeAdapter(gson);
    }

    // region Class Public Methods
    public abstract String transactionIdentifier();
    // endregion
}
