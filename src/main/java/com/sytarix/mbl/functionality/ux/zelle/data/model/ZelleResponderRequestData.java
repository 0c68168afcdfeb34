/*
 * AutoValue value class grouping a recipient, a request payment limit and a token status into one
 * immutable value.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;

import androidx.annotation.Keep;

import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRecipient;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRequestPaymentLimit;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleTokenStatus;

@AutoValue
@Keep
public abstract class ZelleResponderRequestData {

    @NonNull
    public static ZelleResponderRequestData create( ZelleRecipient zelleResponder,
                                                    ZelleRequestPaymentLimit zelleRequestPaymentLimit,
                                                    ZelleTokenStatus zelleTokenStatus ) {
        return new AutoValue_ZelleResponderRequestData( zelleResponder, zelleRequestPaymentLimit, zelleTokenStatus );
    }

    public abstract ZelleRecipient zelleResponder();

    public abstract ZelleRequestPaymentLimit zelleRequestPaymentLimit();

    public abstract ZelleTokenStatus zelleTokenStatus();
}
