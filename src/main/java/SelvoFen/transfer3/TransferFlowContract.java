package SelvoFen.transfer3;

import androidx.annotation.NonNull;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;

/**
 * Pairs the view that shows the transfer flow and review screens with the listener that receives
 * its selection, cancel and error events.
 */
public interface TransferFlowContract {
    interface TransferFlowListener {
        /**
         * A {@link TransferFlowModel} has been selected
         * @param transferFlowModel the selected {@link TransferFlowModel}
         */
        void onTransferSelected(TransferFlowModel transferFlowModel);

        /**
         * The {@link TransferFlowView} is being closed
         */
        void onCancel();

        /**
         * An error has occurred
         *
         * @param error the error message
         */
        void onError(final String error);
    }

    /**
     * A LoadableView whose listener is a TransferFlowListener.
     */
    interface TransferFlowView extends LoadableView<TransferFlowListener> {

        void showTransferFlow(@NonNull TransferFlowModel transferFlowModel);

        void showTransferReview(@NonNull TransferFlowModel transferFlowModel);

        void close();

    }
}
