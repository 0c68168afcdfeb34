/*
 * Two ways to obtain a map from a source destination to its payee destinations: callbacks for one
 * contract identifier, or a Single the caller subscribes to for the eligible source accounts.
 */
package SelvoFen.transferdestinations;

import SelvoFen.Common.Consumer2;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;

import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;

public interface TransferDestinationsSource {
    void loadDestinations(
            @NotNull String mdmContractIdentifier,
            @NotNull Consumer2<Map<TransferDestination, List<TransferDestination>>> onSuccess,
            @NotNull Consumer2<PncError> onError
    );

    @NotNull
    Single<Map<TransferDestination, List<TransferDestination>>> observeDestinations();
}
