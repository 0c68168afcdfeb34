package SelvoFen.AtmPreference;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.Common.Consumer2;
import androidx.annotation.NonNull;

import com.sytarix.mbl.android.module.models.app.model.atmpreferences.AtmPreferencesResponse;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

/**
 * Observer responsible for handling responses from the get ATM Preferences endpoints.
 */
public final class CardPreferencesObserver extends DisposableSingleObserver<AtmPreferencesResponse> {
    public final Consumer2<AtmPreferencesResponse> success;
    public final Consumer2<Throwable> error;

    /**
     * Initializes {@link CardPreferencesObserver}.
     *
     * @param success The 'success' callback after a valid response is returned.
     * @param error   The 'error' callback after an invalid response is
     *                returned.
     */
    public CardPreferencesObserver(Consumer2<AtmPreferencesResponse> success,
                                   Consumer2<Throwable> error) {
        // No null check here, so a null callback fails only when the matching event is delivered,
        // not at construction.
        this.success = success;
        this.error = error;
    }

    /**
     * At most one of onSuccess and onError runs per request, and only once, so success and error
     * never both fire for one fetch.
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
