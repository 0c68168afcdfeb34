/*
 * Declares the contract for the account numbers dialog. The view shows and dismisses a dialog of
 * routing and account numbers and shows errors from string resources. The presenter forwards
 * display requests, reports whether the dialog is showing, and loads and opens the wire transfer
 * agreement.
 */
package com.sytarix.mbl.functionality.ux.account.numbers;

import androidx.annotation.StringRes;
import SelvoFen.Common.Consumer2;
import SelvoFen.viewhelpers.LoadableView;

import android.content.Context;
import android.view.ViewGroup;

import com.sytarix.mbl.android.module.accounts.model.AccountRoutingInfo;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferAgreementStatus;

import java.io.File;

public interface AccountNumbersContract {
    interface AccountNumbersViewContract extends LoadableView<AccountNumbersPresenterContract> {
        boolean show();
        void dismiss();
        void showAccountNumbers(AccountRoutingInfo routingInfo, CharSequence accountTitle);
        ViewGroup getView();
        void showError(@StringRes int errorString);
    }

    interface AccountNumbersPresenterContract {
        void onClose();
        /**
         * AccountNumbersPresenter answers this by calling view.show(), so asking can also display
         * the dialog.
         */
        boolean isDialogShowing();
        void showAccountNumbers(AccountRoutingInfo accountRoutingInfo, CharSequence title);
        void showWireAgreement(Context context);
        void showAgreementPdf(File file, String version);
        void loadWireAgreement(Consumer2<WireTransferAgreementStatus> callback);
    }
}
