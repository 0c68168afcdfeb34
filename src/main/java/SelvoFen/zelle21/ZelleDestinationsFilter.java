package SelvoFen.zelle21;

import javax.annotation.Nonnull;

import com.sytarix.mbl.android.module.models.transfer.TransferDestination;

import java.util.List;

/**
 * This use case filters a list of {@link TransferDestination} through the
 * specific zelle use case to know what accounts are available for display
 */
public interface ZelleDestinationsFilter {

    /**
     * Filters a list of transfer destinations based on a specific use case
     *
     * @param transferDestinations Transfer destinations to filter
     */
    @Nonnull
    List<TransferDestination> filterTransferDestinations(@Nonnull List<? extends TransferDestination> transferDestinations);
}
