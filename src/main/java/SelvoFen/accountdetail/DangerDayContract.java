package SelvoFen.accountdetail;

import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.android.module.vw.dynamicmodals.model.VWDynamicModalDetails;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;

/**
 * Contract of the danger-day page: the modal that warns of a coming overdraft and offers a
 * transfer to cover it.
 */
public interface DangerDayContract {

    /** What the page's view reports. */
    interface DangerDayPresenterContract {
        /** The modal's primary button (make a transfer). */
        void onPrimaryAction();

        /** The modal's secondary button. */
        void onSecondaryAction();

        void onDismiss();

        void onLinkClicked(String linkURL);

        void onClose();
    }

    /** What the presenter shows. */
    interface DangerDayViewContract extends LoadableView<DangerDayPresenterContract> {
        /** The loaded modal, or (success false) the modal's error state. */
        void showDynamicModal(boolean success, VWDynamicModalDetails details);

        void showLoading();

        void showTransferFlow(TransferFlowModel model);

        void hideModal();

        void setModalVisible(boolean isVisible);

        void showMessage(String message);

        void showError();

        void showContent();

        void hideContent();

        void dismissView();
    }
}
