/*
 * Immutable request holding a list of account ids and a flag, generated by AutoValue with a
 * builder. setUnLinkLastAccount does not mutate: it copies the instance through toBuilder, changes
 * the flag and returns the copy, so callers must keep the return value.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class PncpayLinkAccountRequest {

    public abstract boolean unLinkLastAccount();

    public abstract List<String> accountIdList();

    public static PncpayLinkAccountRequest create(boolean unLinkLastAccount, List<String> accountIdList) {
        return new AutoValue_PncpayLinkAccountRequest(unLinkLastAccount, accountIdList);
    }

    /**
     * Example: on a request with the flag false, setUnLinkLastAccount(true) returns a new request
     * with the flag true and the same id list, while the original still reads false.
     */
    public PncpayLinkAccountRequest setUnLinkLastAccount(boolean unLinkLastAccount) {
        return toBuilder().unLinkLastAccount(unLinkLastAccount).build();
    }

    public static TypeAdapter<PncpayLinkAccountRequest> typeAdapter(Gson gson) {
        return new AutoValue_PncpayLinkAccountRequest.GsonTypeAdapter(gson);
    }

    /**
     * AutoValue implements this, returning a builder pre-filled with this instance's values.
     */
    abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder unLinkLastAccount(boolean unLinkLastAccount);

        public abstract Builder accountIdList(List<String> accountIdList);

        public abstract PncpayLinkAccountRequest build();
    }
}
