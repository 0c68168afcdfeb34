package SelvoFen.AtmPreference;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.Common.Consumer2;
import androidx.annotation.NonNull;

import com.sytarix.mbl.android.module.models.app.model.atmpreferences.AtmPreferencesResponse;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

/**
 * Observer responsible for handling responses from the get account ATM Preferences endpoint.
 */
public final class AccountPreferencesObserver extends DisposableSingleObserver<AtmPreferencesResponse> {
    public final Consumer2<AtmPreferencesResponse> success;
    public final Consumer2<Throwable> error;

    /**
     * Initializes {@link AccountPreferencesObserver}.
     *
     * @param success The 'success' callback after a valid response is returned.
     * @param error   The 'error' callback after an invalid response is
     *                returned.
     */
    public AccountPreferencesObserver(Consumer2<AtmPreferencesResponse> success, Consumer2<Throwable> error) {
        // The callbacks are stored without a null check, so a null callback fails only when its
        // event arrives.
        this.success = success;
        this.error = error;
    }

    /**
     * By the Single contract, at most one of onSuccess and onError is called, and only once. So
     * each callback fires at most once per request.
     */
    @Override
    public void onSuccess(@NonNull AtmPreferencesResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        success.accept(response);
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        error.accept(throwable);
    }
}
