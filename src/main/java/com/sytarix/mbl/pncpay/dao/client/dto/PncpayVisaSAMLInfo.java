/*
 * Immutable carrier of an assertion URL and a SAML string; implementing PncpayFlowData lets it be
 * passed wherever that flow-data type is accepted.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import androidx.annotation.NonNull;

import com.sytarix.mbl.android.module.pncpay.model.PncpayFlowData;

public class PncpayVisaSAMLInfo implements PncpayFlowData {
    public final String assertionUrl;
    public final String visaSAML;

    public PncpayVisaSAMLInfo(@NonNull final String assertionUrl, @NonNull final String visaSAML) {
        this.assertionUrl = assertionUrl;
        this.visaSAML = visaSAML;
    }
}
