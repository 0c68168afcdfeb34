/*
 * Orders wire recipients by last name using a string comparator it is given; the controller sorts
 * personal recipients with a case-insensitive one.
 */
package SelvoFen.recipientlist2;

import kotlin.jvm.internal.SourceDebugExtension;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipient;

import java.util.Comparator;

@SourceDebugExtension({"SMAP\nComparisons.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Comparisons.kt\nkotlin/comparisons/ComparisonsKt__ComparisonsKt$compareBy$3\n+ 2 WireRecipientsController.kt\ncom/pnc/mbl/functionality/ux/transfer/manage/wire_payees/view/list/WireRecipientsController$setRecipients$2\n*L\n1#1,328:1\n59#2:329\n*E\n"})
public final class LastNameComparator<T> implements Comparator {
    public final Comparator $comparator;

    public LastNameComparator(Comparator comparator) {
        this.$comparator = comparator;
    }

    @Override
    public final int compare(Object t, Object t2) {
        // A null last name is compared as the string "null", and an element that is not a
        // recipient fails the cast with ClassCastException.
        return this.$comparator.compare(String.valueOf(((WireRecipient) t).getLastName()), String.valueOf(((WireRecipient) t2).getLastName()));
    }
}
