package SelvoFen.session;

import androidx.annotation.Nullable;

import com.sytarix.mbl.android.module.models.billpay.BillPayPayee;
import com.sytarix.mbl.android.module.models.billpay.eligiblebillpayaccount.EligibleBillPayAccount;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;

import java.util.List;
import java.util.Map;

/**
 * The bill pay lists the session keeps across pay flows: payees and eligible accounts loaded by one
 * flow are there for the next one until the session ends (null: not loaded yet).
 */
public final class TransferData {
    @Nullable
    public List<BillPayPayee> payees;
    @Nullable
    public Map<EligibleBillPayAccount, TransferDestination> eligibleAccounts;
}
