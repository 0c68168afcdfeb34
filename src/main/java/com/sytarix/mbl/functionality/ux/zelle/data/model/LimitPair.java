/*
 * Value pair that carries the request payment limit and the payment limit together as one object.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model;

import com.google.auto.value.AutoValue;

import androidx.annotation.Keep;

import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZellePaymentLimit;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRequestPaymentLimit;

@AutoValue
@Keep
public abstract class LimitPair {

    public static LimitPair create(
            final ZelleRequestPaymentLimit requestPaymentLimitResponse,
            final ZellePaymentLimit paymentLimitResponse) {
        // Arguments reach the value constructor in the same order as the two accessors below: the
        // request limit first, then the payment limit.
        return new AutoValue_LimitPair(
                requestPaymentLimitResponse,
                paymentLimitResponse
        );
    }

    public abstract ZelleRequestPaymentLimit requestPaymentLimitResponse();

    public abstract ZellePaymentLimit paymentLimitResponse();

}
