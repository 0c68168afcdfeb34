/*
 * Orders ACLSExternalAccount objects by their update strings, highest first, and is used to sort
 * the unavailable section. Each side's update string is passed through String.format with the
 * numeric date formatter as argument. The two results are then compared with compareValues in
 * reversed order.
 */
package SelvoFen.externalaccount2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.Helpers.DateUtils2;
import kotlin.comparisons.ComparisonsKt;

import com.sytarix.mbl.android.module.acls.data.model.external.ACLSExternalAccount;

import java.util.Arrays;
import java.util.Comparator;

@SourceDebugExtension({"SMAP\nComparisons.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Comparisons.kt\nkotlin/comparisons/ComparisonsKt__ComparisonsKt$compareByDescending$1\n+ 2 ACLSManageExternalAccountView.kt\ncom/pnc/mbl/functionality/ux/account/acls/ui/externalaccount/manage/accountlist/ACLSManageExternalAccountView\n*L\n1#1,328:1\n89#2,2:329\n*E\n"})
public final class UpdateDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object t) {
        // The second argument is read first, because the result compares it against the first
        // argument, which gives descending order.
        String updateDateTime = ((ACLSExternalAccount) t).getUpdateDateTime();
        String secondValue = updateDateTime != null ? String.format(updateDateTime, Arrays.copyOf(new Object[]{DateUtils2.getNumericDateFormatter()}, 1)) : null;
        // The check runs only when a value was produced; a null update string stays null and is
        // compared as such.
        if (secondValue != null) {
            Intrinsics.checkNotNullExpressionValue(secondValue, "format(...)");
        }
        String firstDateTime = ((ACLSExternalAccount) a).getUpdateDateTime();
        String firstValue = firstDateTime != null ? String.format(firstDateTime, Arrays.copyOf(new Object[]{DateUtils2.getNumericDateFormatter()}, 1)) : null;
        if (firstValue != null) {
            Intrinsics.checkNotNullExpressionValue(firstValue, "format(...)");
        }
        // Reversed arguments give descending order: values "B" for a and "A" for t yield a
        // negative result, so a sorts first. Null is the smallest value in compareValues, so
        // accounts without an update string end up last.
        return ComparisonsKt.compareValues(secondValue, firstValue);
    }
}
