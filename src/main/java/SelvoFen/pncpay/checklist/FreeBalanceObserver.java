/*
 * Turns the free-balance checklist status response into calls on two optional callbacks. Before an
 * error reaches its callback, it is first passed to the undeliverable-error logger, so it is
 * recorded even when no error callback was supplied.
 */
package SelvoFen.pncpay.checklist;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.util.Consumer;
import org.jetbrains.annotations.NotNull;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.rxobserver.LoggingSingleObserver;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboardingFreeBalanceCheckListData;

public final class FreeBalanceObserver extends LoggingSingleObserver<ResponseDto<PncpayOnboardingFreeBalanceCheckListData>> {
    public final Consumer<Throwable> onError;
    public final Consumer<ResponseDto<PncpayOnboardingFreeBalanceCheckListData>> onSuccess;

    public FreeBalanceObserver(Consumer<ResponseDto<PncpayOnboardingFreeBalanceCheckListData>> consumer2, Consumer<Throwable> consumer22) {
        this.onSuccess = consumer2;
        this.onError = consumer22;
    }

    @Override
    public void onError(@NotNull Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        // Logging comes before the null check on the callback, so a null error callback still
        // leaves a log entry.
        UndeliverableErrorLogger.logUndeliverable(th);
        Consumer<Throwable> consumer2 = this.onError;
        if (consumer2 != null) {
            consumer2.accept(th);
        }
    }

    @Override
    public void onSuccess(@NotNull ResponseDto<PncpayOnboardingFreeBalanceCheckListData> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "responseDto");
        Consumer<ResponseDto<PncpayOnboardingFreeBalanceCheckListData>> consumer2 = this.onSuccess;
        // The whole response wrapper is forwarded, not just its data, so the callback can inspect
        // it before reading the checklist data.
        if (consumer2 != null) {
            consumer2.accept(responseDto);
        }
    }
}
