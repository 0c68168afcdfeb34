/*
 * Immutable wrapper around a list of UserTermDetail, with a Gson adapter. getUserTermDetail gives
 * index-safe access, and toString prints only the first entry.
 */
package com.sytarix.mbl.pncpay.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class PncpayUserTermDetails {

    public static PncpayUserTermDetails create(final List<UserTermDetail> userTermDetailsList) {
        return new AutoValue_PncpayUserTermDetails(userTermDetailsList);
    }

    public static TypeAdapter<PncpayUserTermDetails> typeAdapter(final Gson gson) {
        return new AutoValue_PncpayUserTermDetails.GsonTypeAdapter(gson);
    }

    public abstract List<UserTermDetail> userTermDetailsList();

    /**
     * Returns null instead of throwing for an index outside the list, such as -1 or size(). A null
     * entry stored in the list also comes back as null.
     */
    public UserTermDetail getUserTermDetail(int index) {
        List<UserTermDetail> details = userTermDetailsList();

        try {
            return details.get(index);
        } catch (IndexOutOfBoundsException localException) {
            // Out-of-range index yields no detail.
        }
        return null;
    }

    @Override
    public String toString() {
        // With an empty or null list the result is the literal text "null". Otherwise it is the
        // first detail's toString, and later entries are left out.
        return (userTermDetailsList() != null && userTermDetailsList().size() > 0) ?
                userTermDetailsList().get(0).toString() : "null";
    }
}
