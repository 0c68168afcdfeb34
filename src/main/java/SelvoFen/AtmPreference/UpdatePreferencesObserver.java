package SelvoFen.AtmPreference;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.Common.Consumer2;
import androidx.annotation.NonNull;
import retrofit2.Response;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

/**
 * Observer responsible for handling responses from the update ATM Preferences endpoint.
 */
public final class UpdatePreferencesObserver extends DisposableSingleObserver<Response<Void>> {
    public final Consumer2<Response<Void>> success;
    public final Consumer2<Throwable> error;

    /**
     * Initializes {@link UpdatePreferencesObserver}.
     *
     * @param success The 'success' callback after a valid response is returned.
     * @param error   The 'error' callback after an invalid response is
     *                returned.
     */
    public UpdatePreferencesObserver(Consumer2<Response<Void>> success, Consumer2<Throwable> error) {
        // Callbacks are kept as given; a null one fails only when its event arrives, not at
        // construction.
        this.success = success;
        this.error = error;
    }

    /**
     * At most one of onSuccess and onError runs, once, so the caller sees exactly one outcome per
     * update at most.
     */
    @Override
    public void onSuccess(@NonNull Response<Void> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        success.accept(response);
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        error.accept(throwable);
    }
}
