/*
 * Turns the eligible to-accounts response for one source contract into a map from that source's
 * destination to the destinations it may transfer to, wrapped in a Single for use in flatMap. Both
 * the source and each eligible account are resolved by contract identifier against the accounts
 * held in AppSessionState.
 */
package SelvoFen.transferdestinations;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.preferences4.AppSessionState;

import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.eligibility.data.dto.InternalTransferEligibleToAccount;
import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.eligibility.data.dto.InternalTransferEligibleToAccounts;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DestinationsFlatMapper<T, R>
        implements Function {
    public final String mdmContractIdentifier;

    public DestinationsFlatMapper(String mdmContractIdentifier) {
        this.mdmContractIdentifier = mdmContractIdentifier;
    }

    @NotNull
    public final SingleSource<? extends Map<TransferDestination, List<TransferDestination>>> buildDestinationMap(
            @NotNull
            InternalTransferEligibleToAccounts responseDto
    ) {
        Intrinsics.checkNotNullParameter(responseDto, "responseDto");
        // This lookup table is keyed by contract identifier and built from the session's accounts;
        // identifiers absent from it are dropped below.
        Map<String, TransferDestination> destinationsById = ModelViewUtil.buildDestinationsById(AppSessionState.getInstance().getAccounts());
        Map destinationMap = new LinkedHashMap();

        TransferDestination destination = destinationsById.get(mdmContractIdentifier);
        List destinations = new ArrayList();

        // Keeps the response's order; for example, three eligible identifiers with one unknown
        // yield a two-element list.
        for (InternalTransferEligibleToAccount account : responseDto.getPayerEligibleAccounts()) {
            TransferDestination accountDestination = destinationsById.get(account.getMdmContractIdentifier());
            if (accountDestination != null) {
                destinations.add(accountDestination);
            }
        }

        // If the source contract is not among the session accounts, the emitted map is empty
        // rather than an error.
        if (destination != null) {
            destinationMap.put(destination, destinations);
        }

        return Single.just(destinationMap);
    }

    @Override
    public Object apply(Object t) {
        return this.buildDestinationMap((InternalTransferEligibleToAccounts) t);
    }
}
