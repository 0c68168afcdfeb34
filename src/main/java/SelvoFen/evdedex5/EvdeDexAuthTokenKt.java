/*
 * Builds an EvdeDexAuthToken from an API response by copying its token id and device id; a null
 * response fails the Kotlin null check before anything is read.
 */
package SelvoFen.evdedex5;

import kotlin.jvm.internal.Intrinsics;
import javax.annotation.Nonnull;

import com.sytarix.mbl.evdedex.model.AuthTokenOuterApiResponse;
import com.sytarix.mbl.evdedex.model.EvdeDexAuthToken;

public final class EvdeDexAuthTokenKt {
    @Nonnull
    public static final EvdeDexAuthToken toEvdeDexAuthToken(@Nonnull AuthTokenOuterApiResponse authTokenOuterApiResponse) {
        Intrinsics.checkNotNullParameter(authTokenOuterApiResponse, "<this>");
        return new EvdeDexAuthToken(authTokenOuterApiResponse.getTokenId(), authTokenOuterApiResponse.getDeviceId());
    }
}
