/*
 * Comparator that puts activity responses with the latest initiation date first; toActivityList
 * uses it to order the new-API activity list.
 */
package SelvoFen.zelle17;

import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.comparisons.ComparisonsKt;

import com.sytarix.mbl.android.module.zelle.data.api.v1.activity.model.ZelleActivityOuterResponse;

import java.util.Comparator;

/* Orders activities by initiation date, newest first. */
@SourceDebugExtension({"SMAP\nComparisons.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Comparisons.kt\nkotlin/comparisons/ComparisonsKt__ComparisonsKt$compareByDescending$1\n+ 2 ZelleActivityRepositoryImpl.kt\ncom/pnc/mbl/android/module/zelle/data/api/v1/activity/repository/ZelleActivityRepositoryImpl\n*L\n1#1,328:1\n95#2:329\n*E\n"})
public final class DescendingDateComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        // The arguments are swapped so that compareValues gives descending order. compareValues
        // ranks a null date below any date, so activities without a date sort last.
        return ComparisonsKt.compareValues(((ZelleActivityOuterResponse) t2).getInitiationDate(), ((ZelleActivityOuterResponse) t).getInitiationDate());
    }
}
