/*
 * Pairs a Presenter, which receives the modal's user actions (primary, secondary, link, dismiss,
 * close), with a View2 that shows or hides the dynamic modal, loading, content, messages, errors
 * and the transfer flow. View2 extends LoadableView typed on this Presenter.
 */
package SelvoFen.accountdetail;

import com.sytarix.mbl.android.module.vw.dynamicmodals.model.VWDynamicModalDetails;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;

import SelvoFen.viewhelpers.LoadableView;

/**
 * A contract for the Virtual Wallet modal
 */
public interface VirtualWalletModalContract {
    interface Presenter {
        void onPrimaryAction();

        void onSecondaryAction();

        void onDismiss();

        void onLinkClicked(String url);

        void onClose();
    }

    interface View2 extends LoadableView<Presenter> {
        void showDynamicModal(boolean forceReturnFromFlow, VWDynamicModalDetails modalDetails);

        void showLoading();

        void showTransferFlow(TransferFlowModel flowModel);

        void hideModal();

        void setModalVisible(boolean visible);

        void showMessage(String message);

        void showError();

        void showContent();

        void hideContent();

        void dismissView();
    }
}
