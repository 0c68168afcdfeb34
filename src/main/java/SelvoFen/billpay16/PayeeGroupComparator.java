/*
 * Orders payees by the name getGroupName returns for each payee's groupName, using Kotlin's
 * compareValues, so a null name sorts before any non-null one and the rest compare as strings.
 * Both arguments are cast to BillPayPayee, so any other element type fails with a
 * ClassCastException.
 */
package SelvoFen.billpay16;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.SourceDebugExtension;

import com.sytarix.mbl.android.module.models.billpay.BillPayPayee;

import java.util.Comparator;

@SourceDebugExtension("SMAP\nComparisons.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Comparisons.kt\nkotlin/comparisons/ComparisonsKt__ComparisonsKt$compareBy$2\n+ 2 PayPagePresenter.kt\ncom/pnc/mbl/functionality/ux/pay/payhub/PayPagePresenter\n*L\n1#1,328:1\n684#2:329\n*E\n")
public final class PayeeGroupComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        BillPayPayee payee = (BillPayPayee) first;
        String groupName = payee.getGroupName(payee.groupName());
        BillPayPayee otherPayee = (BillPayPayee) second;
        return ComparisonsKt.compareValues(groupName, otherPayee.getGroupName(otherPayee.groupName()));
    }
}
