/*
 * AutoValue value class bundling a request payment limit, the user's tokens and a list of transfer
 * destinations; unlike most of the other value classes in this package, it does not implement
 * PageData.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;

import androidx.annotation.Keep;

import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRequestPaymentLimit;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;

import java.util.List;

@AutoValue
@Keep
public abstract class ZelleRequestData {

    @NonNull
    public static ZelleRequestData create( @NonNull ZelleRequestPaymentLimit paymentLimit,
                                                              @NonNull ZelleUserTokens userTokens,
                                                              @NonNull List<TransferDestination> transferDestinations ) {
        return new AutoValue_ZelleRequestData( paymentLimit, userTokens, transferDestinations );
    }

    public abstract ZelleRequestPaymentLimit paymentLimit();

    public abstract ZelleUserTokens zelleUserTokens();

    public abstract List<TransferDestination> transferDestinations();
}
