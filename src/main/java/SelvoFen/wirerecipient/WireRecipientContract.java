package SelvoFen.wirerecipient;

import org.jetbrains.annotations.NotNull;
import SelvoFen.mvp.MvpView;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireManageRecipient;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransfer;

import java.util.List;

/**
 * Contract interface between Presenter and View
 *
 */
public interface WireRecipientContract {
    /**
     * Interface to be implemented by view
     */
    interface RecipientView extends MvpView<Presenter> {
        /**
         * transactionType "PENDING" fills the pending card. Any other value, including "RECENT",
         * fills the recent-transfers card.
         */
        void showTransfers(@NotNull List<WireTransfer> listWireTransfer, @NotNull String transactionType);

        void showRecipient(@NotNull WireManageRecipient wireManageRecipient);
    }

    /**
     *
     * Interface to be implemented by presenter
     */
    interface Presenter {
        /**
         * Expects a non-null recipient, normally the one taken from the page bundle.
         */
        void loadRecipient(@NotNull WireManageRecipient wireManageRecipient);

        void loadTransactions();

        /**
         * Opens the recipient-info page for the given recipient.
         */
        void openRecipientInfo(@NotNull WireManageRecipient wireManageRecipient);
    }
}
