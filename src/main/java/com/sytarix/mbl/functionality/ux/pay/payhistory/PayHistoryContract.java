package com.sytarix.mbl.functionality.ux.pay.payhistory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.viewhelpers.LoadableView;

import android.view.ViewGroup;

import com.sytarix.mbl.android.module.models.billpay.BillPayPayment;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

/**
 * Contract between the pay history page and its presenter.
 */
public interface PayHistoryContract {

    /**
     * The view side: it shows a flow model, the up or close behaviour, and an initial payee
     * filter.
     */
    interface PayHistoryView extends LoadableView<PayHistoryPresenter> {
        /**
         * Tells the view to populate and show the pay flow for the given model
         *
         * @param payFlowModel The pay flow model
         */
        void showPayFlow(@NotNull PayFlowModel payFlowModel);

        /**
         * Sets the up page for view
         *
         * @param isUpPage If true displays an up caret, otherwise closes  the modal page
         */
        void setUpPage(boolean isUpPage);

        /**
         * Sets the initially selected payee
         *
         * @param selectedPayee The name of the payee to be initially selected
         */
        void setFilteredPayee(@NotNull String selectedPayee);

        /*
         * Page view to respond to insets.
         */
        @NotNull
        ViewGroup getPageView();
    }

    /**
     * selectedPayeeName in loadPayFlow may be null; no payee filter is applied then. loadPayFlow
     * must run before selectPayment, which works on the model it stored.
     */
    interface PayHistoryPresenter {
        /**
         * Loads a new pay flow model
         *
         * @param payFlowModel The pay flow model to be used
         * @param isUpPage     If true displays an up caret, otherwise closes  the modal page
         */
        void loadPayFlow(@NotNull PayFlowModel payFlowModel, boolean isUpPage, @Nullable String selectedPayeeName);

        /**
         * Opens the recent payments page as a forward navigation.
         */
        void openRecentPayments();

        /**
         * Opens the scheduled payments page as a forward navigation.
         */
        void openScheduledPayments();

        /**
         * Loads payment detail view for the given payment
         *
         * @param payment     The payment to select
         * @param paymentType The type of payment to be interpreted
         */
        void selectPayment(@NotNull BillPayPayment payment, @NotNull final String paymentType);
    }
}
