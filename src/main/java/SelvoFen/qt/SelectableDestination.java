/*
 * Contract for a choosable destination that must give a non-null display name but may return null
 * instead of a TransferDestination.
 */
package SelvoFen.qt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.sytarix.mbl.android.module.models.transfer.TransferDestination;

public interface SelectableDestination {
    @NotNull
    String getDisplayName();

    @Nullable
    TransferDestination toTransferDestination();
}
