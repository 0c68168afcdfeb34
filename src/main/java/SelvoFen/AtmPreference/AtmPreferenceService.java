package SelvoFen.AtmPreference;

import SelvoFen.Common.Consumer2;
import androidx.annotation.NonNull;
import retrofit2.Response;

import com.sytarix.mbl.android.module.models.app.model.atmpreferences.AtmPreferenceUpdateRequest;
import com.sytarix.mbl.android.module.models.app.model.atmpreferences.AtmPreferencesResponse;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * {@link AtmPreferenceService} Describes the operations relative to get and update the Atm preference.
 */
public interface AtmPreferenceService {

    /**
     * Runs the operations to get card preferences.
     *
     * @param cardId     The card id from where the ATM preferences will be fetched.
     * @param success    The consumer callback to be triggered if the fetching ATM preferences
     *                   operation is successful.
     * @param error      The consumer callback to be triggered if the fetching ATM preferences
     *                   operation is unsuccessful.
     *
     * @return A {@link Disposable} instance.
     */
    @NonNull
    Disposable fetchCardPreferences(@NonNull String cardId,
                                    @NonNull Consumer2<AtmPreferencesResponse> success,
                                    @NonNull Consumer2<Throwable> error);

    /**
     * Runs the operations to get account preferences.
     *
     * @param accountId    The account id from where the ATM preferences will be fetched.
     * @param success    The consumer callback to be triggered if the fetching ATM preferences
     *                   operation is successful.
     * @param error      The consumer callback to be triggered if the fetching ATM preferences
     *                   operation is unsuccessful.
     *
     * @return A {@link Disposable} instance.
     */
    @NonNull
    Disposable fetchAccountPreferences(@NonNull String accountId,
                                       @NonNull Consumer2<AtmPreferencesResponse> success,
                                       @NonNull Consumer2<Throwable> error);

    /**
     * Runs the operations to update account preferences.
     *
     * @param accountId The account id from where the ATM preferences will be updated.
     * @param atmPreferenceUpdateRequest The ATM preferences to update.
     * @param success    The consumer callback to be triggered if the update ATM preferences
     *                   operation is successful.
     * @param error      The consumer callback to be triggered if the update ATM preferences
     *                   operation is unsuccessful.
     *
     * @return A {@link Disposable} instance.
     */
    @NonNull
    Disposable updateAtmPreferences(@NonNull String accountId,
                                    @NonNull final AtmPreferenceUpdateRequest atmPreferenceUpdateRequest,
                                    @NonNull final Consumer2<Response<Void>> success,
                                    @NonNull final Consumer2<Throwable> error);
}
