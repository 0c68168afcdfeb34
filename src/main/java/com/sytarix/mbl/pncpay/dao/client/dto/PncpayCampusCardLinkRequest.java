/*
 * Immutable AutoValue request to link chosen accounts to a campus card, carrying account ids, card
 * number, card PIN and school id. Because the value cannot change, each setX method copies all
 * fields into a fresh Builder via toBuilder, replaces one field and builds a new instance. The
 * receiver stays as it was, so callers must keep the returned object.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * DTO for campus card link request.
 */
@AutoValue
public abstract class PncpayCampusCardLinkRequest {

    public abstract List<String> accountsList();

    public abstract String campusCardNumber();

    public abstract String cardPin();

    public abstract String schoolId();

    public static PncpayCampusCardLinkRequest create(@NonNull final String campusCardNumber,
                                                     @NonNull final List<String> accountsList,
                                                     @NonNull final String cardPin,
                                                     @NonNull final String schoolId) {
        return new AutoValue_PncpayCampusCardLinkRequest(campusCardNumber, accountsList, cardPin, schoolId);
    }

    public static TypeAdapter<PncpayCampusCardLinkRequest> typeAdapter(Gson gson) {
        return new AutoValue_PncpayCampusCardLinkRequest.GsonTypeAdapter(gson);
    }

    /**
     * Package-private; AutoValue generates it to return a Builder pre-filled with all four current
     * values.
     */
    abstract PncpayCampusCardLinkRequest.Builder toBuilder();

    public PncpayCampusCardLinkRequest setAccountsList(List<String> accountsList) {
        return toBuilder().accountsList(accountsList).build();
    }

    public PncpayCampusCardLinkRequest setCampusCardNumber(String campusCardNumber) {
        return toBuilder().campusCardNumber(campusCardNumber).build();
    }

    public PncpayCampusCardLinkRequest setCardPin(String cardPin) {
        return toBuilder().cardPin(cardPin).build();
    }

    public PncpayCampusCardLinkRequest setSchoolId(String schoolId) {
        return toBuilder().schoolId(schoolId).build();
    }

    /**
     * build() throws if any of the four properties was never set; toBuilder avoids this by copying
     * them all first.
     */
    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder accountsList(List<String> accountsList);

        public abstract Builder campusCardNumber(String campusCardNumber);

        public abstract Builder cardPin(String cardPin);

        public abstract Builder schoolId(String schoolId);

        public abstract PncpayCampusCardLinkRequest build();
    }
}
