package SelvoFen.AtmPreference;

import androidx.annotation.NonNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.cfa.atmpreference.model.AtmPreferenceOuterResponse;
import com.sytarix.mbl.cfa.atmpreference.model.AtmPreferenceOuterUpdateRequest;

import io.reactivex.rxjava3.core.Single;

/**
 * {@link AtmPreferenceOuterApi2} Describes the operations relative to get and update the Atm preference.
 */
public interface AtmPreferenceOuterApi2 {

    /**
     * Fetches account ATM preferences
     *
     * @param accountId Account id.
     */
    @NonNull
    Single<AtmPreferenceOuterResponse> fetchAtmPreference(@NonNull String accountId);

    /**
     * Update ATM preference of an account
     *
     * @param accountId                Account id.
     * @param atmPreferenceOuterRequest {@link AtmPreferenceOuterUpdateRequest} containing the ATM preference to update.
     */
    @NonNull
    Single<ResponseDto<Void>> updateAtmPreference(
            @NonNull String accountId,
            @NonNull AtmPreferenceOuterUpdateRequest atmPreferenceOuterRequest);
}
