package SelvoFen.pncpay.checklist;

import SelvoFen.HI.L;
import SelvoFen.U2.e;
import org.jetbrains.annotations.NotNull;
import retrofit2.Response;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.rxobserver.LoggingSingleObserver;

/**
 * Passes a Single's result to optional callbacks. When a callback is null, that outcome is
 * dropped, after logging in the error case.
 */
public final class VoidResponseObserver extends LoggingSingleObserver<Response<Void>> {
    public final e<Response<Void>> onSuccess;
    public final e<Throwable> onError;

    public VoidResponseObserver(e<Response<Void>> consumer2, e<Throwable> consumer22) {
        this.onSuccess = consumer2;
        this.onError = consumer22;
    }

    @Override
    public void onError(@NotNull Throwable th) {
        L.p(th, "e");
        // The error is logged before the callback, so it is recorded even when no error callback
        // was given.
        UndeliverableErrorLogger.logUndeliverable(th);
        e<Throwable> consumer2 = this.onError;
        if (consumer2 != null) {
            consumer2.accept(th);
        }
    }

    @Override
    public void onSuccess(@NotNull Response<Void> apiResponse) {
        L.p(apiResponse, "responseDto");
        e<Response<Void>> consumer2 = this.onSuccess;
        if (consumer2 != null) {
            consumer2.accept(apiResponse);
        }
    }
}
