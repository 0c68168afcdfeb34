/*
 * Handles a successful RFP account fetch by choosing the account to pay from and storing its
 * TransferDestination in the presenter's RfpState. An empty list is reported instead through
 * onError with the no-accounts string resource. The list itself is not passed on from here; this
 * consumer only picks a default destination.
 */
package SelvoFen.rfp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.accordion2.SelectableAccordionItem;
import org.jetbrains.annotations.NotNull;
import kotlin.Pair;
import kotlin.Unit;

import com.sytarix.mbl.android.module.billpay.BillPayResources;
import com.sytarix.mbl.android.module.models.billpay.response.AccountForRFP;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Iterator;
import java.util.List;

@SourceDebugExtension({"SMAP\nStartPaymentUseCaseImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 StartPaymentUseCaseImpl.kt\ncom/pnc/mbl/android/module/domain/startPayment/StartPaymentUseCaseImpl$getAccounts$1$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,116:1\n288#2,2:117\n*S KotlinDebug\n*F\n+ 1 StartPaymentUseCaseImpl.kt\ncom/pnc/mbl/android/module/domain/startPayment/StartPaymentUseCaseImpl$getAccounts$1$1\n*L\n63#1:117,2\n*E\n"})
public final class AccountListConsumer<T> implements Consumer {
    // Presenter whose RfpState receives the chosen destination.
    public final RfpPaymentPresenter presenter;
    // Receives a string resource id when there are no accounts.
    public final Function1<Integer, Unit> onError;

    public AccountListConsumer(Function1<? super Integer, Unit> function1, RfpPaymentPresenter rfpPaymentPresenter) {
        this.onError = (Function1<Integer, Unit>) function1;
        this.presenter = rfpPaymentPresenter;
    }

    @Override
    public void accept(Object obj) {
        handleAccounts((List<SelectableAccordionItem<Pair<AccountForRFP, TransferDestination>>>) ((List) obj));
    }

    public final void handleAccounts(@NotNull List<SelectableAccordionItem<Pair<AccountForRFP, TransferDestination>>> list) {
        SelectableAccordionItem<Pair<AccountForRFP, TransferDestination>> item;
        Intrinsics.checkNotNullParameter(list, "accountTransferDestinationList");
        // An empty list stops here, so the selection below always has at least one item to look
        // at.
        if (list.isEmpty()) {
            this.onError.invoke(Integer.valueOf(BillPayResources.Strings2.noAccountsError));
            return;
        }
        // Takes the only account, otherwise the first preferred one
        Iterator<SelectableAccordionItem<Pair<AccountForRFP, TransferDestination>>> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                item = null;
                break;
            }
            item = it.next();
            // Examples: [A] picks A even if A is not preferred, and [A, B preferred, C preferred]
            // picks B. [A, B] with neither preferred leaves item null after the loop, so no
            // destination is set and no error is reported.
            if (list.size() == 1 || ((AccountForRFP) ((Pair) item.getValue()).getFirst()).getPreferredAccount()) {
                break;
            }
        }
        if (item != null) {
            this.presenter.getRfpRepository().setDestination((TransferDestination) ((Pair) item.getValue()).getSecond());
        }
    }
}
