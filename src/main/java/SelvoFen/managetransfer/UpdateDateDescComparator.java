/*
 * Orders WireRecipient objects newest first by update time, which showRecipients uses before
 * keeping the top three.
 */
package SelvoFen.managetransfer;

import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.comparisons.ComparisonsKt;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipient;

import java.util.Comparator;

@SourceDebugExtension({"SMAP\nComparisons.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Comparisons.kt\nkotlin/comparisons/ComparisonsKt__ComparisonsKt$compareByDescending$1\n+ 2 ManageTransferPresenterImpl.kt\ncom/pnc/mbl/functionality/ux/transfer/manage/landing/ManageTransferPresenterImpl\n*L\n1#1,328:1\n72#2:329\n*E\n"})
public final class UpdateDateDescComparator<T> implements Comparator<Object> {
  @Override
  public final int compare(final Object a, final Object b) {
    // Comparing b against a reverses the natural order; compareValues ranks null below any value,
    // so recipients without an update time sort last. Arguments that are not WireRecipient throw
    // ClassCastException.
    return ComparisonsKt.compareValues(((WireRecipient) b).getUpdateDateTime(), ((WireRecipient) a).getUpdateDateTime());
  }
}
