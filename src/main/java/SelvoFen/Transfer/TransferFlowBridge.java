package SelvoFen.Transfer;

import SelvoFen.ExternalTransfer.ExternalTransferAccountsView;
import SelvoFen.transfer3.TransferFlowContract;

import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

// Keeps the selected transfer flow model and hands it back to the view on cancel.
public class TransferFlowBridge implements TransferFlowContract.TransferFlowListener {

    /**
     * Null until onTransferSelected runs; onCancel passes it to the view as it stands, null
     * included.
     */
    public TransferFlowModel transferFlowModel;
    public ExternalTransferAccountsView flow;
    public CompositeDisposable disposables;

    public TransferFlowBridge(ExternalTransferAccountsView flow, CompositeDisposable disposables) {
        this.flow = flow;
        this.disposables = disposables;
    }

    @Override
    public void onTransferSelected(TransferFlowModel transferFlowModel) {
        this.transferFlowModel = transferFlowModel;
    }

    @Override
    public void onCancel() {
        flow.showTransferFlow(transferFlowModel);
    }

    /** The toggle asks for the external accounts: the flow of the selected model is shown. */
    public void onActionButtonClicked() {
        flow.showTransferFlow(transferFlowModel);
    }

    /** The kind of account picked (TransferType.Type: INTERNAL or EXTERNAL) becomes the model's transfer type. */
    public void onDestinationTypeSelected(String transferType) {
        if (this.transferFlowModel != null) {
            this.transferFlowModel.setTransferType(transferType);
        }
    }

    @Override
    public void onError(String transferType) {
        // An error before any selection is ignored, since there is no model to update.
        if (this.transferFlowModel != null) {
            this.transferFlowModel.setTransferType(transferType);
        }
    }
}
