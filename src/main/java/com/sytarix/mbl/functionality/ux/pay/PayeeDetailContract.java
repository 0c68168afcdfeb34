/*
 * Declares the two halves of the payee detail screen: a loadable view that shows or hides a
 * loading state, renders a payee's payments or an error message, and resets itself; and a
 * presenter that receives the shared pay flow model and handles deletion, payment, navigation,
 * analytics and disposal.
 */
package com.sytarix.mbl.functionality.ux.pay;

import androidx.annotation.NonNull;
import SelvoFen.billpay10.PayeePayments;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.android.module.models.app.ux.pay.BillPayPayeePageData;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayee;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayment;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

public interface PayeeDetailContract {

    interface PayeeDetailView extends LoadableView<PayeeDetailPresenter> {

        void showLoading();

        void hideLoading();

        void showPayeeDetails( @NonNull PayeePayments result );

        void showError( @NonNull String message );

        void resetView();

    }

    interface PayeeDetailPresenter {
        void setFlowModel( @NonNull PayFlowModel model );

        void showAddPayeeDialog();

        void showEditPayeeDialog();

        void deletePayee( @NonNull BillPayPayee model );

        void showDeleteConfirmation();

        /**
         * Cancels any pending request the presenter started; the page calls it whenever the flow
         * changes.
         */
        void dispose();

        void makePayment( @NonNull BillPayPayment payment );

        void openPayeeDetails(@NonNull BillPayPayeePageData payeeData);

        void showResult( @NonNull PayeePayments result );

    }
}
