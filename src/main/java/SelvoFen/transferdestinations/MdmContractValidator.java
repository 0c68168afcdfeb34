/*
 * Checks that the contract identifier and both callbacks are non-null, throwing through Kotlin's
 * Intrinsics on the first null; the source argument is not checked and nothing else is done.
 */
package SelvoFen.transferdestinations;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.Common.Consumer2;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;

import java.util.List;
import java.util.Map;

public final class MdmContractValidator {
    public static void validateArguments(
            TransferDestinationsSource transferDestinationsSource,
            @NotNull String mdmContractIdentifier,
            @NotNull Consumer2<Map<TransferDestination, List<TransferDestination>>> onSuccess,
            @NotNull Consumer2<PncError> error
    ) {
        // Checks run in parameter order, so the identifier is reported first when several
        // arguments are null.
        Intrinsics.checkNotNullParameter(mdmContractIdentifier, "mdmContractIdentifier");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(error, "error");
    }
}
