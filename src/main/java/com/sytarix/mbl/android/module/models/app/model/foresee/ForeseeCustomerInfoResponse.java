/*
 * Public abstract type for a customer-info response with four string properties; despite the has-
 * prefixes, they are strings rather than booleans. Instances come from create or from the Gson
 * adapter, and both paths reject a null in any property.
 */
package com.sytarix.mbl.android.module.models.app.model.foresee;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ForeseeCustomerInfoResponse {
    public abstract String customerType();

    public abstract String hasVirtualWallet();

    public abstract String hasWealthManagement();

    public abstract String cashFlowInsight();

    @NonNull
    public static TypeAdapter<ForeseeCustomerInfoResponse> typeAdapter(Gson gson) {
        return new AutoValue_ForeseeCustomerInfoResponse.GsonTypeAdapter(gson);
    }

    public static ForeseeCustomerInfoResponse create(String customerType, String hasVirtualWallet, String hasWealthManagement, String cashFlowInsight) {
        return new AutoValue_ForeseeCustomerInfoResponse(customerType, hasVirtualWallet, hasWealthManagement, cashFlowInsight);
    }
}
