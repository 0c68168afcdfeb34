/*
 * Declares the asynchronous operations behind the help center's Ucr features. They cover fetching
 * a token and configuration, looking up phone details by country phone code, wait-time estimates,
 * reasons, callback requests and callback availability, and a location by zip code. Every method
 * returns an RxJava Single, so each call yields exactly one value or one error.
 */
package SelvoFen.helpcenter2;

import SelvoFen.ucr.CallRemainderState;
import SelvoFen.ucr.UcrCallResult;
import SelvoFen.ucr.UcrState;

import com.sytarix.mbl.android.module.helpcenter.ucr.data.model.UcrCallbackRequest;
import com.sytarix.mbl.android.module.helpcenter.ucr.data.model.UcrEstimatedWaitTimeRequest;
import com.sytarix.mbl.android.module.helpcenter.ucr.data.model.UcrReasonsRequest;
import com.sytarix.mbl.android.module.helpcenter.ucr.data.state.PhoneDetailState;
import com.sytarix.mbl.android.module.helpcenter.ucr.data.state.UcrEstimatedWaitTimeState;
import com.sytarix.mbl.android.module.helpcenter.ucr.data.state.UcrReasonState;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UcrApi {
    @NotNull
    Single<String> fetchUcrToken();

    @NotNull
    Single<CallRemainderState> fetchHelpCenterConfig();

    @NotNull
    Single<PhoneDetailState> getPhoneDetail(@NotNull String countryPhoneCode);

    @NotNull
    Single<UcrEstimatedWaitTimeState> getEstimatedWaitTime(@NotNull UcrEstimatedWaitTimeRequest ucrEstimatedWaitTimeRequest);

    @NotNull
    Single<UcrReasonState> getUcrReasons(@NotNull UcrReasonsRequest ucrReasonsRequest);

    /**
     * The request body is required, while the queue name and call-taker phone may be null, so
     * implementations must accept a missing value for either.
     */
    @NotNull
    Single<UcrCallResult> requestCallback(@NotNull UcrCallbackRequest request, @Nullable String queueName, @Nullable String callTakerPhone);

    @NotNull
    Single<Boolean> isCallbackAvailable(@NotNull String queueId);

    /**
     * Only the zip code is required; the state code may be null.
     */
    @NotNull
    Single<UcrState> fetchUcrLocation(@NotNull String zipCode, @Nullable String stateCode);
}
