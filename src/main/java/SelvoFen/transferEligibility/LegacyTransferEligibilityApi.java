package SelvoFen.transferEligibility;

import com.sytarix.mbl.android.module.models.account.model.Accounts;
import com.sytarix.mbl.android.module.models.app.model.transfer.TransferAccountMap;

import io.reactivex.rxjava3.core.Single;
import retrofit2.http.GET;

/**
 * The two legacy calls LegacyTransferEligibility joins: the account summary and, for each source
 * account, the accounts it may transfer to (the same endpoints as AccountSummaryApi and MassMarketApi).
 */
public interface LegacyTransferEligibilityApi {
    @GET("/nonxml/mbl/massmarket/api/mbl/v3/account/summary")
    Single<Accounts> accountsSummary();

    @GET("/nonxml/mbl/massmarket/api/mbl/v2/transfers/accounts")
    Single<TransferAccountMap> transferAccountMap();
}
