/*
 * Declares the two-way contract for the external-accounts management screen. The presenter
 * receives lifecycle, flow-model, add-account and account-selection events. The view renders
 * account lists, loading state and dialogs, and launches the add-account and risk-hold flows.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.manageaccounts;

import androidx.annotation.NonNull;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.android.module.transfers.external.data.api.v1.transactions.OtherAccount;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;

public class XTManageTransfersContract {

    public
    interface Presenter {
        void onLoadRequested();

        void onViewShown();

        void onViewHidden();

        void onFlowModelReady( @NonNull TransferFlowModel flowModel );

        void onAddAccountClicked();

        /**
         * Called with the account behind a tapped tile; tiles built from the external-accounts
         * list pass an OtherAccount converted from that entry.
         */
        void onOtherAccountSelected( @NonNull OtherAccount otherAccount );
    }

    public
    interface View extends LoadableView<Presenter> {
        void showExternalAccounts( TransferFlowModel xtModel );

        void cleanUp();

        void startAddExternalAccountFlow( @NonNull TransferFlowModel flowModel );

        /**
         * Implemented to return the result of the hold dialog it shows, and false when the flow
         * model carries neither a risk response nor a transfer hold.
         */
        boolean startRiskCheck( @NonNull TransferFlowModel flowModel );

        void showErrorDialog( @NonNull String errorMessage );

        void showOtherAccounts( @NonNull TransferFlowModel flowModel );

        void showLoading();

        void hideLoading();

        void showNotVerifiedDialog( @NonNull String accountNickName );

        void showNextStepsDialog();

        void showSuspendedAccountDialog();
    }
}
