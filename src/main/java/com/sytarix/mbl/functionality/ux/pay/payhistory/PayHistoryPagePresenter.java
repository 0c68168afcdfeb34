/*
 * Presents the payment history page. loadPayFlow stores the flow model and configures the view;
 * selectPayment and clearFilters later work on that same stored model, so loadPayFlow must run
 * first, or both throw UninitializedPropertyAccessException. openRecentPayments and
 * openScheduledPayments each navigate forward with the enter animation to a page obtained from
 * PluginRegistry.
 */
package com.sytarix.mbl.functionality.ux.pay.payhistory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.billpay11.RequestForPaymentFragment2;
import SelvoFen.billpaydetails.PayDetailsFragment;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.Plugins.PluginRegistry;

import com.sytarix.mbl.android.module.models.billpay.BillPayPayment;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

@SourceDebugExtension("SMAP\nPayHistoryPagePresenter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PayHistoryPagePresenter.kt\ncom/pnc/mbl/functionality/ux/pay/payhistory/PayHistoryPagePresenter\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,65:1\n1#2:66\n*E\n")
public final class PayHistoryPagePresenter implements PayHistoryContract.PayHistoryPresenter {

    @NotNull
    public final PayHistoryContract.PayHistoryView view;
    public PayFlowModel payFlowModel;

    @Override
    public void loadPayFlow(@NotNull PayFlowModel payFlowModel, boolean isUpPage, @Nullable String selectedPayeeName) {
        // A null model is rejected with an exception before anything is stored.
        Intrinsics.checkNotNullParameter(payFlowModel, "payFlowModel");
        this.payFlowModel = payFlowModel;
        view.setUpPage(isUpPage);

        // The filtered payee is set only when a name is given; otherwise the view is left as it
        // is.
        if(selectedPayeeName != null){
            view.setFilteredPayee(selectedPayeeName);
        }

        PayHistoryContract.PayHistoryView payHistoryView = view;
        PayFlowModel payFlowModel2 = this.payFlowModel;
        // The field was just assigned, so this check passes here; the same guard in the methods
        // below is what enforces calling loadPayFlow first.
        if (payFlowModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("payFlowModel");
            payFlowModel2 = null;
        }
        payHistoryView.showPayFlow(payFlowModel2);
    }

    @Override
    public void openRecentPayments() {
        PayDetailsFragment fragment = PluginRegistry.getPlugin(PayDetailsFragment.class);
        // The summary flag is set on the plugin instance before navigation, so the details page
        // opens with its summary shown.
        fragment.setSummaryVisible(true);
        NavigationEngine.NavigationAction action = NavigationEngine.newAction();
        action.asForward();
        action.withToPageController(fragment);
        action.withEnterAnimationFlag(true);
        action.navigate();
    }

    @Override
    public void openScheduledPayments() {
        RequestForPaymentFragment2 fragment = PluginRegistry.getPlugin(RequestForPaymentFragment2.class);
        NavigationEngine.NavigationAction action = NavigationEngine.newAction();
        action.asForward();
        action.withToPageController(fragment);
        action.withEnterAnimationFlag(true);
        action.navigate();
    }

    @Override
    public void selectPayment(@NotNull BillPayPayment payment, @NotNull String paymentType) {
        Intrinsics.checkNotNullParameter(payment, "payment");
        Intrinsics.checkNotNullParameter(paymentType, "paymentType");
        // Filters are cleared first, which also nulls the saved original value. Then the payment
        // type is set, the model is restored from the payment, and the original value is saved
        // again, so the snapshot reflects the chosen payment.
        clearFilters();
        PayFlowModel payFlowModel2 = payFlowModel;
        if (payFlowModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("payFlowModel");
            payFlowModel2 = null;
        }
        payFlowModel2.setPaymentType(paymentType);
        payFlowModel2.restoreFromPayment(payment);
        payFlowModel2.saveOriginalValue();
    }

    public PayHistoryPagePresenter(@NotNull PayHistoryContract.PayHistoryView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    public final void clearFilters() {
        PayFlowModel payFlowModel2 = payFlowModel;
        if (payFlowModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("payFlowModel");
            payFlowModel2 = null;
        }
        // Every filter and the saved original payment value are reset to null.
        payFlowModel2.setPayeeFilter(null);
        payFlowModel2.setStartDateFilter(null);
        payFlowModel2.setAccountFilter(null);
        payFlowModel2.setPayeeFilter(null);
        payFlowModel2.setEndDateFilter(null);
        payFlowModel2.setStatusFilter(null);
        payFlowModel2.setBillPaymentOriginalValue(null);
    }
}
