/*
 * Handles a successful eligible-accounts result in the pay-flow chain. It stores the account map
 * on the shared PayFlowModel, picks a destination from it, then moves on to loading payees with
 * that same model. An empty map never reaches the model; it becomes a BillPayException built from
 * the no-accounts error key.
 */
package SelvoFen.billpay;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import com.sytarix.mbl.android.module.models.billpay.BillPayPayee;
import com.sytarix.mbl.android.module.models.billpay.eligiblebillpayaccount.EligibleBillPayAccount;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

@SourceDebugExtension({"SMAP\nBillPayFlowDataProvider.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BillPayFlowDataProvider.kt\ncom/pnc/mbl/framework/services/helper/billpay/BillPayFlowDataProvider$Companion$getBillPayFlowData$2\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,144:1\n288#2,2:145\n*S KotlinDebug\n*F\n+ 1 BillPayFlowDataProvider.kt\ncom/pnc/mbl/framework/services/helper/billpay/BillPayFlowDataProvider$Companion$getBillPayFlowData$2\n*L\n58#1:145,2\n*E\n"})
public final class AccountsMapper<T, R> implements Function {
    // This is the same PayFlowModel instance the caller passed to fetchPayFlow, and this mapper
    // writes into it in place.
    public final PayFlowModel model;

    public AccountsMapper(PayFlowModel payFlowModel) {
        this.model = payFlowModel;
    }

    @NotNull
    public final SingleSource<? extends List<BillPayPayee>> mapAccounts(@NotNull Map<EligibleBillPayAccount, TransferDestination> map) {
        Object obj;
        Intrinsics.checkNotNullParameter(map, "eligibleBillPayAccountTransferDestinationMap");
        if (!map.isEmpty()) {
            this.model.setEligibleAccounts(map);
            // Takes the only account, or else the first preferred one.
            Iterator it = map.entrySet().iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                Map.Entry entry = (Map.Entry) obj;
                boolean matches = true;
                // With exactly one entry, every entry matches, so a sole account is picked even
                // when it is not preferred. With two or more entries, the first preferred account
                // in the map's iteration order wins. Examples: {A not preferred} picks A; {A not
                // preferred, B preferred} picks B; {A, B both not preferred} picks nothing.
                if (map.entrySet().size() != 1 && !((EligibleBillPayAccount) entry.getKey()).isPreferredAccount()) {
                    matches = false;
                }
                if (matches) {
                    break;
                }
            }
            Map.Entry selected = (Map.Entry) obj;
            // When nothing matched, the model's destination is left as it was, and payee loading
            // still goes ahead.
            if (selected != null) {
                this.model.setDestination(map.get(selected.getKey()));
            }
            // Payees already on the model are reused; otherwise they are requested through the
            // shared flow cache.
            return BillPayFlowDataProvider.companion.loadPayees(this.model);
        }
        return Single.error(new BillPayException(BillPayFlowDataProvider.companion.createError(BillPayFlowDataProvider.noAccountsErrorKey)));
    }

    @Override
    public Object apply(Object o) {
        return mapAccounts((Map) o);
    }
}
