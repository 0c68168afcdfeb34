/*
 * Receives the result of the to-destinations Single and forwards it to caller-supplied callbacks.
 * A successful map goes unchanged to the success consumer. An error is logged through
 * UndeliverableErrorLogger, converted to a PncError by ErrorMapper and handed to the error
 * consumer.
 */
package SelvoFen.transferdestinations;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.Common.Consumer2;
import org.jetbrains.annotations.NotNull;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.api2.ErrorMapper;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.util.List;
import java.util.Map;

public final class DestinationsObserver
        extends DisposableSingleObserver<Map<TransferDestination, ? extends List<? extends TransferDestination>>> {
    public final Consumer2<Map<TransferDestination, List<TransferDestination>>> successConsumer;
    public final Consumer2<PncError> errorConsumer;

    public DestinationsObserver(
            Consumer2<Map<TransferDestination, List<TransferDestination>>> onSuccess,
            Consumer2<PncError> onError
    ) {
        this.successConsumer = onSuccess;
        this.errorConsumer = onError;
    }

    @Override
    public void onSuccess(
            @NotNull
            Map<TransferDestination, ? extends List<? extends TransferDestination>> transferDestination
    ) {
        Intrinsics.checkNotNullParameter(transferDestination, "transferDestination");
        // The raw cast bridges the wildcard element type to the consumer's exact
        // List<TransferDestination> type; the map itself is passed unchanged.
        this.successConsumer.accept((Map) transferDestination);
    }

    @Override
    public void onError(
            @NotNull
            Throwable throwable
    ) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // Logging runs before mapping, so the throwable is recorded even if the mapping or the
        // error consumer throws.
        UndeliverableErrorLogger.logUndeliverable(throwable);
        this.errorConsumer.accept(ErrorMapper.fromThrowableDefaultContext(throwable));
    }
}
