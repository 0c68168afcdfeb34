/*
 * Forwards a bodiless Retrofit response, or an error, to two optional callbacks. Errors are first
 * logged through the undeliverable-error logger. OnboardingRepository uses it for the opt-out
 * request.
 */
package SelvoFen.pncpay.checklist;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.util.Consumer;
import org.jetbrains.annotations.NotNull;
import retrofit2.Response;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.rxobserver.LoggingSingleObserver;

public final class VoidResponseObserver extends LoggingSingleObserver<Response<Void>> {
    public final Consumer<Response<Void>> onSuccess;
    public final Consumer<Throwable> onError;

    public VoidResponseObserver(Consumer<Response<Void>> consumer2, Consumer<Throwable> consumer22) {
        this.onSuccess = consumer2;
        this.onError = consumer22;
    }

    @Override
    public void onError(@NotNull Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        // Logged first, so the error is recorded even with a null callback.
        UndeliverableErrorLogger.logUndeliverable(th);
        Consumer<Throwable> consumer2 = this.onError;
        if (consumer2 != null) {
            consumer2.accept(th);
        }
    }

    @Override
    public void onSuccess(@NotNull Response<Void> apiResponse) {
        // The whole Retrofit Response is forwarded, so the callback can check the HTTP status
        // itself.
        Intrinsics.checkNotNullParameter(apiResponse, "responseDto");
        Consumer<Response<Void>> consumer2 = this.onSuccess;
        if (consumer2 != null) {
            consumer2.accept(apiResponse);
        }
    }
}
