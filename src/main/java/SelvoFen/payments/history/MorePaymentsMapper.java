/*
 * Turns a payment history response into view items for the more-payments request, one item per
 * credit-card payment instruction, in the response's order. The view model passes INSTANCE to
 * Single.map, which calls apply. apply casts its argument, so any input other than a
 * CCAPaymentHistoryResponse throws ClassCastException.
 */
package SelvoFen.payments.history;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import SelvoFen.yt.PaymentHistoryItemViewData;
import kotlin.collections.CollectionsKt;

import com.sytarix.mbl.android.module.cca.model.history.CCAPaymentHistoryResponse;
import com.sytarix.mbl.android.module.models.cca.model.history.CCAPaymentHistoryEntry;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

@SourceDebugExtension("SMAP\nCCAPaymentHistoryViewModelBase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CCAPaymentHistoryViewModelBase.kt\ncom/pnc/mbl/functionality/ux/account/cca/ui/history/base/CCAPaymentHistoryViewModelBase$getMorePayments$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,126:1\n1549#2:127\n1620#2,3:128\n*S KotlinDebug\n*F\n+ 1 CCAPaymentHistoryViewModelBase.kt\ncom/pnc/mbl/functionality/ux/account/cca/ui/history/base/CCAPaymentHistoryViewModelBase$getMorePayments$1\n*L\n94#1:127\n94#1:128,3\n*E\n")
public final class MorePaymentsMapper<T, R> implements Function {

    public static final MorePaymentsMapper INSTANCE = new MorePaymentsMapper<>();

    @NotNull
    public final List<PaymentHistoryItemViewData> toPaymentList(@NotNull CCAPaymentHistoryResponse paymentHistoryResponse) {
        Intrinsics.checkNotNullParameter(paymentHistoryResponse, "paymentHistoryResponse");
        Iterable<CCAPaymentHistoryEntry> creditCardPaymentInstructions = (Iterable) paymentHistoryResponse.getCreditCardPaymentInstructions();
        // The list is presized to the source's size when it is a Collection and to 10 otherwise;
        // this affects only capacity, never the contents.
        ArrayList<PaymentHistoryItemViewData> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(creditCardPaymentInstructions, 10));
        for (CCAPaymentHistoryEntry entry : creditCardPaymentInstructions) {
            // Each entry goes through the shared factory. An empty instruction list yields an
            // empty list, which loadMorePayments still publishes as PaymentsLoaded.
            list.add(PaymentHistoryItemViewData.factory.create(entry));
        }
        return list;
    }

    @Override
    public Object apply(Object o) {
        return toPaymentList((CCAPaymentHistoryResponse) o);
    }
}
