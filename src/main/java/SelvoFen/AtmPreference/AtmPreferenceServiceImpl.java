package SelvoFen.AtmPreference;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.Common.Consumer2;
import SelvoFen.api2.ApiClient;
import androidx.annotation.NonNull;
import retrofit2.Response;

import com.sytarix.mbl.android.module.models.app.model.atmpreferences.AtmPreferenceUpdateRequest;
import com.sytarix.mbl.android.module.models.app.model.atmpreferences.AtmPreferencesResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Implementation class for {@link AtmPreferenceService}
 */
public final class AtmPreferenceServiceImpl implements AtmPreferenceService {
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
    @Override
    public Disposable fetchCardPreferences(@NonNull final String cardId,
                         @NonNull Consumer2<AtmPreferencesResponse> success,
                         @NonNull Consumer2<Throwable> error) {
        // All arguments are checked before any request is built, so a null fails here and no call
        // is made.
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Intrinsics.checkNotNullParameter(success, "success");
        Intrinsics.checkNotNullParameter(error, "error");

        // observeOn moves only delivery to the Android main thread, so both callbacks run there;
        // no subscribeOn is set here. A new observer is made per call and is itself the returned
        // subscription.
        SingleObserver<AtmPreferencesResponse> observer = ApiClient.getInstance().api(AtmPreferenceApi.class).getAtmPreferences(cardId).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CardPreferencesObserver(success, error));
        Intrinsics.checkNotNullExpressionValue(observer, "subscribeWith(...)");
        // The cast holds because the observer is a DisposableSingleObserver; disposing it cancels
        // the subscription.
        return (Disposable) observer;
    }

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
    @Override
    public Disposable fetchAccountPreferences(@NonNull final String accountId,
                                              @NonNull Consumer2<AtmPreferencesResponse> success,
                                              @NonNull Consumer2<Throwable> error) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(success, "success");
        Intrinsics.checkNotNullParameter(error, "error");

        // Uses the same getAtmPreferences call as fetchCardPreferences, with the account id in
        // place of a card id; only the observer class differs.
        SingleObserver<AtmPreferencesResponse> observer = ApiClient.getInstance().api(AtmPreferenceApi.class).getAtmPreferences(accountId).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new AccountPreferencesObserver(success, error));
        Intrinsics.checkNotNullExpressionValue(observer, "subscribeWith(...)");
        return (Disposable) observer;
    }

    /**
     * Runs the operations to update account preferences.
     *
     * @param accountId The account id whose ATM preferences will be updated.
     * @param atmPreferenceUpdateRequest The ATM preferences to update.
     * @param success    The consumer callback to be triggered if the update ATM preferences
     *                   operation is successful.
     * @param error      The consumer callback to be triggered if the update ATM preferences
     *                   operation is unsuccessful.
     *
     * @return A {@link Disposable} instance.
     */
    @NonNull
    @Override
    public Disposable updateAtmPreferences(@NonNull final String accountId,
                                           @NonNull final AtmPreferenceUpdateRequest atmPreferenceUpdateRequest,
                                           @NonNull final Consumer2<Response<Void>> success,
                                           @NonNull final Consumer2<Throwable> error) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(atmPreferenceUpdateRequest, "atmPreferenceUpdateRequest");
        Intrinsics.checkNotNullParameter(success, "success");
        Intrinsics.checkNotNullParameter(error, "error");

        // Same threading and disposal rules as the fetches: callbacks run on the main thread, and
        // disposing the returned observer cancels the call.
        SingleObserver<Response<Void>> observer = ApiClient.getInstance().api(AtmPreferenceApi.class).updateAtmPreferences(accountId, atmPreferenceUpdateRequest).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new UpdatePreferencesObserver(success, error));
        Intrinsics.checkNotNullExpressionValue(observer, "subscribeWith(...)");
        return (Disposable) observer;
    }
}
