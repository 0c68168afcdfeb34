/*
 * Backs the payment review screen. onPayFlowLoaded stores the model and submit flag and must come
 * first, because onCancel, onConfirm and sendPaymentEvent all read payFlowModel. Confirm passes
 * the model to the processing plugin as SUBMIT or MODIFY and navigates forward. Cancel resets the
 * model and returns to the page that started the flow.
 */
package SelvoFen.payReview;

import SelvoFen.Plugins.PluginRegistry;
import com.sytarix.analytics.AnalyticsTracker;
import SelvoFen.billpay15.PaymentMode;
import SelvoFen.billpay15.PaymentProcessingFragment;
import SelvoFen.billpay16.BillPayFragment;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.routes.BillPayPage;
import kotlin.text.StringsKt;

import com.sytarix.mbl.android.module.models.billpay.BillPayReminder;
import com.sytarix.mbl.functionality.model.FlowInitiator;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

public final class PaymentReviewPresenter implements PaymentReviewContract.Presenter {
    public final PaymentReviewContract.View view;
    public PayFlowModel payFlowModel;
    public boolean isSubmit;

    public PaymentReviewPresenter(PaymentReviewContract.View view) {
        this.view = view;
    }

    @Override
    public void onPayFlowLoaded(PayFlowModel payFlowModel, boolean isSubmit) {
        this.payFlowModel = payFlowModel;
        this.isSubmit = isSubmit;
        this.view.showPayFlow(payFlowModel, isSubmit);
        sendPaymentEvent();
    }

    @Override
    public void onCancel() {
        // The initiator and its controller are read before reset() runs, so navigation uses what
        // the flow held while it was under review.
        FlowInitiator addFlowInitiator = payFlowModel.getFlowInitiator();
        Class getController = addFlowInitiator.getController();
        payFlowModel.reset();
        // The back stack is popped down to the initiator's controller, and then the initiator page
        // is opened with an enter animation.
        NavigationEngine.getInstance().popStackUntil(getController);
        addFlowInitiator.navigateToPage(NavigationEngine.newAction().withEnterAnimationFlag(true), true, false);
    }

    public void sendPaymentEvent() {
        BillPayPage billPayPage;
        if (payFlowModel.getToBillPayReminder() != null) {
            BillPayReminder reminder = payFlowModel.getToBillPayReminder();
            // The comparison ignores case, so a reminder type of "e_bill" also logs the e-bill
            // review page. Other reminder types fall through to the new or edit choice below.
            if (StringsKt.equals("E_BILL", reminder != null ? reminder.reminderType() : null, true)) {
                billPayPage = BillPayPage.payEbillReview(null);
                AnalyticsTracker.trackPage(billPayPage);
                return;
            }
        }
        if (!payFlowModel.isNewPaymentFlow()) {
            billPayPage = BillPayPage.editPaymentReview(null);
        } else {
            billPayPage = BillPayPage.reviewPayment(null);
        }
        AnalyticsTracker.trackPage(billPayPage);
    }

    @Override
    public void onConfirm() {
        PaymentMode paymentMode;
        // The BillPayFragment entry is cleared before the forward navigation to the processing
        // page.
        NavigationEngine.getInstance().clearEntryOfClass(BillPayFragment.class);
        final PaymentProcessingFragment plugin = PluginRegistry.getPlugin(PaymentProcessingFragment.class);
        // isSubmit is the flag stored by onPayFlowLoaded: true sends SUBMIT and false sends
        // MODIFY.
        if (this.isSubmit) {
            paymentMode = PaymentMode.SUBMIT;
        } else {
            paymentMode = PaymentMode.MODIFY;
        }
        plugin.setPaymentDetails(payFlowModel, paymentMode);
        final NavigationEngine.NavigationAction newAction = NavigationEngine.newAction();
        newAction.asForward();
        newAction.clearStack();
        newAction.withToPageController(plugin);
        newAction.withEnterAnimationFlag(true);
        newAction.navigate();
    }
}
