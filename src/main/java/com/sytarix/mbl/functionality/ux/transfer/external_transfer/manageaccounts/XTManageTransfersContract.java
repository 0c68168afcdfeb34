package com.sytarix.mbl.functionality.ux.transfer.external_transfer.manageaccounts;

import SelvoFen.W.O;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.android.module.transfers.external.data.api.v1.transactions.OtherAccount;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;

/**
 * Pairs the manage-accounts presenter with its view.
 */
public class XTManageTransfersContract {

    public
    interface Presenter {
        void onLoadRequested();

        void onViewShown();

        /**
         * The view calls this after the user closes the error dialog.
         */
        void onViewHidden();

        void onFlowModelReady( @O TransferFlowModel flowModel );

        void onAddAccountClicked();

        void onOtherAccountSelected( @O OtherAccount otherAccount );
    }

    public
    interface View2 extends LoadableView<Presenter> {
        void showExternalAccounts( TransferFlowModel xtModel );

        void cleanUp();

        void startAddExternalAccountFlow( @O TransferFlowModel flowModel );

        /**
         * Returns false when the flow model has neither a risk response nor a transfer hold.
         */
        boolean startRiskCheck( @O TransferFlowModel flowModel );

        void showErrorDialog( @O String errorMessage );

        void showOtherAccounts( @O TransferFlowModel flowModel );

        void showLoading();

        void hideLoading();

        void showNotVerifiedDialog( @O String accountNickName );

        void showNextStepsDialog();

        void showSuspendedAccountDialog();
    }
}
