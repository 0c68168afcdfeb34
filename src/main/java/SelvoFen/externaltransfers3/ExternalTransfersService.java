package SelvoFen.externaltransfers3;

import com.sytarix.mbl.android.module.transfers.external.data.api.v1.FiSeedDataResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.manage_account.response.OuterExternalAccountBankInfoResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.manage_account.response.OuterExternalTransfersFromAccountsResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.manage_account.response.OuterExternalTransfersToAccountsResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.transactions.ExternalTransfersAccountsResponse;
import io.reactivex.rxjava3.core.Single;
import org.jetbrains.annotations.NotNull;

/**
 * The external-transfer account calls (from and to accounts, bank info by routing number, seed data) that ExternalTransfersRepository makes against the gateway.
 */
public interface ExternalTransfersService {
    Single<OuterExternalTransfersFromAccountsResponse> fetchFromAccounts();
    Single<FiSeedDataResponse> fetchSeedData(@NotNull String routingNumber);
    Single<OuterExternalTransfersFromAccountsResponse> fetchFromAccountsDetails();
    Single<OuterExternalAccountBankInfoResponse> fetchBankInfo(@NotNull String routingNumber);
    Single<OuterExternalTransfersToAccountsResponse> fetchToAccounts(@NotNull String accountExternalIdentifier);
    Single<ExternalTransfersAccountsResponse> fetchTransactionAccounts();
}
