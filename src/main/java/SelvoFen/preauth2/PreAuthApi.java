/*
 * Declares the pre-authorization operations for an account as asynchronous calls. Fetching federal
 * holidays and adding a pre-auth each emit one value through a Single. Cancelling and updating a
 * pre-auth, addressed by its id, only signal completion or failure through a Completable.
 */
package SelvoFen.preauth2;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.vwcalendar.pre_auth.model.VWPreAuthDetails;
import com.sytarix.mbl.android.module.vwcalendar.pre_auth.model.VWFederalHoliday;
import com.sytarix.mbl.android.module.vwcalendar.pre_auth.model.VWPreAuthRequest;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface PreAuthApi {
    @NotNull
    Single<List<VWFederalHoliday>> getFederalHolidays(@NotNull String accountIdentifier);

    @NotNull
    Single<VWPreAuthDetails> addNewPreAuth(@NotNull String accountIdentifier, @NotNull VWPreAuthRequest preAuthRequest);

    /**
     * Cancel takes the same request body as update, not just the id.
     */
    @NotNull
    Completable cancelPreAuth(@NotNull String accountIdentifier, @NotNull String preAuthId, @NotNull VWPreAuthRequest preAuthRequest);

    @NotNull
    Completable updatePreAuth(@NotNull String accountIdentifier, @NotNull String preAuthId, @NotNull VWPreAuthRequest preAuthRequest);
}
