/*
 * Orders statuses by their show-in-history-search flag in Boolean natural order, so items with the
 * flag false come before items with it true, and equal flags compare as 0. Each argument is cast
 * to DisplayableItem, so any other element type fails with ClassCastException.
 */
package SelvoFen.mobileaccept.paymenthistory2;

import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.mobileaccept.paymenthistory.DisplayableItem;

import java.util.Comparator;

@SourceDebugExtension("SMAP\nComparisons.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Comparisons.kt\nkotlin/comparisons/ComparisonsKt__ComparisonsKt$compareBy$2\n+ 2 MobileAcceptPaymentSearchSelectorImpl.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/internal/ui/payment/history/search/formrow/selector/MobileAcceptPaymentSearchSelectorImpl\n*L\n1#1,328:1\n45#2:329\n*E\n")
public final class SearchStatusComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(Boolean.valueOf(((DisplayableItem) t).getShowInHistorySearch()), Boolean.valueOf(((DisplayableItem) t2).getShowInHistorySearch()));
    }
}
