/*
 * Maps the eligible from-accounts response into a map whose keys are the payer accounts' transfer
 * destinations, each paired with an empty destination list. Along the way it stores the response's
 * payment parameters in PaymentParametersHolder and replaces the session's accounts in
 * AppSessionState. Every call therefore has these side effects besides its return value. The
 * shared INSTANCE is handed to Single.map.
 */
package SelvoFen.transferdestinations;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import SelvoFen.paymentparameters.PaymentParametersHolder;
import SelvoFen.preferences4.AppSessionState;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.eligibility.data.dto.InternalTransferEligibleFromAccounts;
import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.eligibility.data.dto.PayerEligibleAccounts;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EligibleFromAccountsMapper<T, R>
        implements Function {
    public static final EligibleFromAccountsMapper INSTANCE = new EligibleFromAccountsMapper();

    @NotNull
    public final Map<TransferDestination, List<TransferDestination>> toDestinationMap(
            @NotNull
            ResponseDto<InternalTransferEligibleFromAccounts> it
    ) {
        Intrinsics.checkNotNullParameter(it, "it");
        List<PayerEligibleAccounts> payerEligibleAccounts = it.getData().getPayerEligibleAccounts();
        // In legacy internal-transfer mode the payer list is emptied, so the loop below adds no
        // keys and the returned map is empty.
        if (SelvoFen.internaltransfers.InternalTransferFactory.isLegacyInternalTransfers()) {
            payerEligibleAccounts = CollectionsKt.emptyList();
        }

        List<Account> accounts = ModelViewUtil.getEligibleAccounts(payerEligibleAccounts);
        Map<String, TransferDestination> destinationsById = ModelViewUtil.buildDestinationsById(accounts);
        // Payment parameters are stored from the response even when the payer list was emptied
        // above.
        PaymentParametersHolder.INSTANCE.setPaymentParameters(it.getData().getPaymentParameters());
        Map<TransferDestination, List<TransferDestination>> destinationMap = new LinkedHashMap();
        AppSessionState.getInstance().setAccounts(accounts);
        List destinations = new ArrayList();

        for (PayerEligibleAccounts payerAccount : payerEligibleAccounts) {
            TransferDestination destination = destinationsById.get(payerAccount.getMdmContractIdentifier());
            if (destination != null) {
                destinations.add(destination);
                // Keys keep the response's order through the LinkedHashMap, and each value is an
                // empty list; for example, two known payer identifiers give two keys with no
                // payees.
                destinationMap.put(destination, CollectionsKt.emptyList());
            }
        }

        return destinationMap;
    }

    @Override
    public Object apply(Object t) {
        return this.toDestinationMap((ResponseDto) t);
    }
}
