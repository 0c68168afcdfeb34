/*
 * Presenter for the screen shown after a payee is added. It reloads the payee list, picks out the
 * new payee, and moves the user on to paying that payee. onContinue must run first, because it
 * stores the shared PayFlowModel that every other method reads. The other methods throw an
 * UninitializedPropertyAccessException if it has not been set. onHome starts a fetch through
 * BillPayService. The success callback stores the list and calls completeAddPayee, which either
 * navigates forward or shows the empty state. The error callback routes to showError.
 */
package SelvoFen.addpayee;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.billpay6.BillPayService;
import SelvoFen.billpay10.BillPayFragment;
import org.jetbrains.annotations.NotNull;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.transfer3.TransferFlowAnimationUtil;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.routes.BillPayPage;
import SelvoFen.accessibility.AccessibilityUtils;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.billpay14.PayBillFragment;
import kotlin.text.StringsKt;
import SelvoFen.payeesearch.AddPayeePage;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayee;
import com.sytarix.mbl.functionality.model.pay.AddPayeePageData;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

import java.util.List;

@SourceDebugExtension({"SMAP\nAddPayeeSuccessPresenter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AddPayeeSuccessPresenter.kt\ncom/pnc/mbl/functionality/ux/pay/addpayee/AddPayeeSuccessPresenter\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,110:1\n1#2:111\n*E\n"})
public final class AddPayeeSuccessPresenter implements PayeeListContract.ListPresenter {
    @NotNull
    public final BillPayService billPayService;
    // Set only by onContinue. Each read below throws UninitializedPropertyAccessException while it
    // is still unset.
    public PayFlowModel payFlowModel;
    @NotNull
    public final PayeeListContract.ListView view;

    public AddPayeeSuccessPresenter(@NotNull PayeeListContract.ListView view, @NotNull BillPayService billPayService) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(billPayService, "billPayService");
        this.view = view;
        this.billPayService = billPayService;
    }

    // Error callback for fetchPayees in onHome. It toggles the progress indicator on and then off
    // before handing the error to showError.
    public static final void onPayeesError$lambda$1(AddPayeeSuccessPresenter addPayeeSuccessPresenter, Throwable throwable) {
        Intrinsics.checkNotNullParameter(addPayeeSuccessPresenter, "this$0");
        addPayeeSuccessPresenter.view.showProgress();
        addPayeeSuccessPresenter.view.hideProgress();
        Intrinsics.checkNotNull(throwable);
        addPayeeSuccessPresenter.showError(throwable);
    }

    // Success callback for fetchPayees. It stores the fetched list on the flow model before
    // completeAddPayee looks for the new payee, so the ordering of these two calls matters.
    public static final void onPayeesLoaded$lambda$0(AddPayeeSuccessPresenter addPayeeSuccessPresenter, List list) {
        Intrinsics.checkNotNullParameter(addPayeeSuccessPresenter, "this$0");
        Intrinsics.checkNotNullParameter(list, "billPayPayees");
        addPayeeSuccessPresenter.view.showProgress();
        PayFlowModel payFlowModel = addPayeeSuccessPresenter.payFlowModel;
        if (payFlowModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("payFlowModel");
            payFlowModel = null;
        }
        payFlowModel.setBillPayPayees(list);
        addPayeeSuccessPresenter.completeAddPayee();
    }

    // Logs the throwable and maps it to a PncError. The message, or an empty string when it is
    // null, is announced for accessibility on the page view.
    public final void showError(Throwable throwable) {
        UndeliverableErrorLogger.logUndeliverable(throwable);
        PncError pncError = ErrorMapper.fromThrowableDefaultContext(throwable);
        String message = pncError.getMessage();
        if (message == null) {
            message = "";
        }
        AccessibilityUtils.announceError(message, this.view.getPageView());
        // Errors that carry a code show their message inline. Errors with no code fall through to
        // the empty state.
        if (pncError.getCode() != null) {
            String message2 = pncError.getMessage();
            if (message2 == null) {
                message2 = "";
            }
            this.view.showMessage(message2);
            return;
        }
        this.view.showEmptyState();
    }

    // On a match, the payee becomes the flow's target and navigation moves forward. Otherwise the
    // view ends in its empty state.
    public final void completeAddPayee() {
        BillPayPayee payee = findMatchingPayee();
        if (payee != null) {
            PayFlowModel payFlowModel = this.payFlowModel;
            if (payFlowModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("payFlowModel");
                payFlowModel = null;
            }
            payFlowModel.setToPayee(payee);
            // Removes this success page from the navigation stack so that going back from the pay
            // screen does not return here.
            NavigationEngine.getInstance().clearEntryOfClass(AddPayeeSuccessFragment.class);
            PayBillFragment plugin = PluginRegistry.getPlugin(PayBillFragment.class);
            // Moves forward from the current page to the registered PayBillFragment plugin.
            // Analytics is tracked only after the navigation has been started.
            TransferFlowAnimationUtil.navigateForwardSimple((BasePage) NavigationEngine.getInstance().getCurrentPageController(), plugin);
            publishAddPayeeEvent();
            return;
        }
        this.view.showProgress();
        this.view.hideProgress();
        this.view.showEmptyState();
    }

    // Returns null when the flow has no AddPayeePageData or when no payee id matches. The
    // comparison ignores case, so a page id of "ab12" matches a payee id of "AB12".
    public final BillPayPayee findMatchingPayee() {
        PayFlowModel payFlowModel = this.payFlowModel;
        if (payFlowModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("payFlowModel");
            payFlowModel = null;
        }
        AddPayeePageData addPayeePageData = payFlowModel.getAddPayeePageData();
        if (addPayeePageData != null) {
            PayFlowModel payFlowModel2 = this.payFlowModel;
            if (payFlowModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("payFlowModel");
                payFlowModel2 = null;
            }
            List<BillPayPayee> payees = payFlowModel2.getPayees();
            Intrinsics.checkNotNullExpressionValue(payees, "<get-payees>(...)");
            // The newly added payee is the one whose id matches the page data, ignoring case
            for (BillPayPayee payee : payees) {
                if (StringsKt.equals(payee.payeeId(), addPayeePageData.getPayeeId(), true)) {
                    return payee;
                }
            }
            return null;
        }
        return null;
    }

    public final void publishAddPayeeEvent() {
        AdobeAnalytics.trackState(BillPayPage.enterPayment(null));
    }

    @Override
    public void onRetry() {
        // When the bill pay screen is still on the stack, the cached payee list is cleared and
        // navigation goes back to that screen. Otherwise the view handles back itself.
        if (NavigationEngine.getInstance().hasPageInStack(BillPayFragment.class)) {
            PayFlowModel payFlowModel = this.payFlowModel;
            if (payFlowModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("payFlowModel");
                payFlowModel = null;
            }
            payFlowModel.setBillPayPayees(null);
            NavigationEngine.newAction().setClearToExclusivePageControllerClass(BillPayFragment.class).withEnterAnimationFlag(true).asBackward().navigate();
            return;
        }
        this.view.handleBack();
    }

    @Override
    public void onHome() {
        // Clears the form inputs before starting an asynchronous payee fetch for the current flow
        // model. The result arrives through the two static callbacks above.
        this.view.clearInputs();
        BillPayService billPayService = this.billPayService;
        PayFlowModel payFlowModel = this.payFlowModel;
        if (payFlowModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("payFlowModel");
            payFlowModel = null;
        }
        billPayService.fetchPayees(payFlowModel, list -> onPayeesLoaded$lambda$0(this, list), throwable -> onPayeesError$lambda$1(this, throwable));
    }

    @Override
    public void onCancel() {
        // Drops the cached payees and removes this page from the stack, then navigates backward to
        // the add payee page.
        PayFlowModel payFlowModel = this.payFlowModel;
        if (payFlowModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("payFlowModel");
            payFlowModel = null;
        }
        payFlowModel.setBillPayPayees(null);
        NavigationEngine.getInstance().clearEntryOfClass(AddPayeeSuccessFragment.class);
        NavigationEngine.newAction().asBackward().setClearToExclusivePageControllerClass(AddPayeePage.class).asBackward().withEnterAnimationFlag(true).navigate();
    }

    @Override
    public void onContinue(@NotNull PayFlowModel payFlowModel) {
        Intrinsics.checkNotNullParameter(payFlowModel, "payFlowModel");
        // Stores the flow model that every other method depends on, then hands it to the view for
        // display.
        this.payFlowModel = payFlowModel;
        this.view.showFlowData(payFlowModel);
    }
}
