/*
 * Request body for linking accounts: a flag for unlinking the last account, plus the ids of the
 * accounts to link. The Builder wraps AutoValue's build step so that an unset flag becomes false.
 * setUnLinkLastAccount copies an instance through toBuilder with only the flag changed.
 */
package com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto;

import com.google.auto.value.AutoValue;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Optional;

import java.util.List;

@AutoValue
public abstract class PncpayLinkAccountRequest {

    public static PncpayLinkAccountRequest create(boolean unLinkLastAccount,
            List<String> accountIdList) {
        return new AutoValue_PncpayLinkAccountRequest(unLinkLastAccount, accountIdList);
    }

    public static TypeAdapter<PncpayLinkAccountRequest> typeAdapter(Gson gson) {
        return new AutoValue_PncpayLinkAccountRequest.GsonTypeAdapter(gson);
    }

    public abstract boolean unLinkLastAccount();

    public abstract List<String> accountIdList();

    /**
     * Returns a new request and leaves this one untouched; the same accountIdList reference
     * carries over to the copy.
     */
    public PncpayLinkAccountRequest setUnLinkLastAccount(boolean unLinkLastAccount) {
        return toBuilder()
                .unLinkLastAccount(unLinkLastAccount)
                .build();
    }

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder unLinkLastAccount(boolean unLinkLastAccount);

        /**
         * The Optional form of the getter lets build test whether the flag was set yet without
         * failing on an unset primitive.
         */
        public abstract Optional<Boolean> unLinkLastAccount();

        public abstract Builder accountIdList(List<String> accountIdList);

        /**
         * Callers use build, not autoBuild, so that the false default is applied first.
         */
        public abstract PncpayLinkAccountRequest autoBuild();

        // Defaults unLinkLastAccount to false when it was never set
        public PncpayLinkAccountRequest build() {
            // Without this default, autoBuild would throw for a missing required primitive
            // property, for example in create(…) paths that go through the builder with only
            // accountIdList set.
            if (!unLinkLastAccount().isPresent()) {
                unLinkLastAccount(false);
            }
            return autoBuild();
        }
    }

}
