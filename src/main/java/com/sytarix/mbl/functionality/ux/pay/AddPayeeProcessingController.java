/*
 * Submits an add-payee request, shows a looping loading drawable while it runs, and then routes
 * the user based on the result. onEnter checks the request, configures the animator and calls
 * submitPayee; onShown starts the animation, and the request's doFinally lets it wind down.
 * Success copies the returned payee id and name into the shared PaymentFlow, prunes the add-payee
 * pages from history and pushes AddPayeeSuccessController. Failure is logged and mapped to a
 * ServiceError, then shown either as a message dialog that exits the flow or, for one code outside
 * manual add, as an AddPayeeDialog offering manual entry. Every page here shares the PaymentFlow
 * stored as the navigation history's flow state.
 */
package com.sytarix.mbl.functionality.ux.pay;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindInt;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.AnalyticsEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.factory.ControllerFactory;
import com.sytarix.mbl.framework.services.ErrorMapper;
import com.sytarix.mbl.framework.services.ServiceLocator;
import com.sytarix.mbl.framework.util.ErrorDisplayUtils;
import SelvoFen.logging.ErrorLogger;
import SelvoFen.amount2.KeyboardUtils;
import com.sytarix.mbl.framework.ux.animation.drawable.LoadingDrawable;
import com.sytarix.mbl.framework.ux.components.AddPayeeDialog;
import com.sytarix.mbl.framework.ux.components.DialogBuilder;
import com.sytarix.mbl.framework.ux.components.DialogButtonListener;
import com.sytarix.mbl.framework.ux.navigation.BaseController;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.functionality.model.ControllerState;
import com.sytarix.mbl.functionality.model.ServiceError;
import com.sytarix.mbl.functionality.model.billpay.AddPayeeRequest;
import com.sytarix.mbl.functionality.model.billpay.AddPayeeResponse;
import com.sytarix.mbl.functionality.model.billpay.PaymentData;
import com.sytarix.mbl.functionality.model.billpay.PaymentFlow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.Arrays;

public class AddPayeeProcessingController extends BaseController {
    @BindView(R.id.pay_confirm_success_animation_view)
    ImageView animationView;
    @BindInt(R.integer.loadingIconTime)
    int loadingIconTime;
    @BindDimen(R.dimen.loadingIndicatorIconSize)
    int loadingIndicatorIconSize;
    @BindColor(R.color.pnc_white_background)
    int whiteBaseColor;
    @BindString(R.string.processing)
    String TITLE;
    @BindString(R.string.unknown_error)
    String unknownError;

    /**
     * Inflated root, returned as both the content view and the transition view, and used as the
     * anchor for inline error display.
     */
    private FrameLayout rootView;

    private LoadingDrawable loadingDrawable;

    /**
     * Taken from loadingDrawable in onEnter; the request's doFinally sets its repeat count to zero
     * so it stops after the current cycle.
     */
    ValueAnimator loadingAnimator;

    /**
     * Pending add-payee call, kept so onBackPressed can dispose it; onBackPressed sets it back to
     * null.
     */
    private Disposable subscription;

    /**
     * Request values cached by submitPayee so that showServiceError can copy them back into the
     * search criteria on the mbl.billpay.0031 path.
     */
    private String payeeId;
    private String accountDisplay;
    private String payeeAddress;
    private Integer payeeIndex;
    /**
     * Last AddPayeeDialog shown, if any; onLeave dismisses it if it is still showing.
     */
    private AddPayeeDialog errorDialog;

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        rootView = (FrameLayout) inflater.inflate(R.layout.pay_processing, container, false);

        // Binding has to happen before the next lines, because it fills the icon size, color and
        // animationView that they read.
        ButterKnife.bind(this, rootView);

        loadingDrawable = new LoadingDrawable(loadingIndicatorIconSize, loadingIndicatorIconSize);
        loadingDrawable.setColor(whiteBaseColor);
        animationView.setImageDrawable(loadingDrawable);
        // The keyboard is hidden only when the drawable reports animation enabled; otherwise it is
        // left as it was.
        if (loadingDrawable.isAnimationEnabled()) {
            KeyboardUtils.hideKeyboard(animationView);
        }
    }

    @Override
    public void onLeave(Navigator.NavigationListener navigationListener) {
        super.onLeave(navigationListener);

        // Closes a still-open manual-add dialog so it does not outlive this page.
        if (null != errorDialog && errorDialog.isShowing()) {
            errorDialog.dismiss();
        }
    }

    @Override
    public void onEnter(Page request, boolean isFreshController) {
        super.onEnter(request, isFreshController);

        // A null page casts to null and is rejected here; a page of any other type fails earlier
        // with ClassCastException.
        AddPayeeRequest addPayeeRequest = (AddPayeeRequest) request;
        if (addPayeeRequest == null) {
            throw new RuntimeException("Request Object can not be null");
        }

        // The animator is reconfigured on every entry: REVERSE with INFINITE repeats ping-pongs
        // until doFinally sets the count to zero. It is not started here; onShown starts it.
        loadingDrawable.reset();
        loadingAnimator = loadingDrawable.getAnimator();
        loadingAnimator.setRepeatMode(ValueAnimator.REVERSE);
        loadingAnimator.setRepeatCount(ValueAnimator.INFINITE);
        loadingAnimator.setDuration(loadingIconTime);
        submitPayee(addPayeeRequest);
    }

    private void trackPayeeAdded() {
        AnalyticsTracker
                .track(AnalyticsEvents.addPayeeSuccess(null));
    }

    /**
     * Static and independent of the passed view; it only edits the shared Navigator history and
     * then goes back.
     */
    private static void leaveAddPayeeFlow(View view) {
        Navigator.getHistory().remove(AddPayeeProcessingController.class);
        Navigator.navigate().backward().execute();
    }

    /**
     * Order matters: manual-add is set from the request, the add-payee pages are pruned from
     * history (the manual-add page only for a manual flow), the keyboard is kept hidden and the
     * event tracked, and only then is the success page pushed.
     */
    private void applyPayee(PaymentData paymentData, AddPayeeRequest addPayeeRequest) {
        paymentData.setManualAdd(addPayeeRequest.isManualAdd());
        if (paymentData.isManualAdd()) {
            Navigator.getHistory().remove(ManualAddState.class);
        }
        Navigator.getHistory().remove(PayeeDetailsPage.class);
        Navigator.getHistory().remove(SearchPayeePageController.class);
        Navigator.getHistory().remove(AddPayeeProcessingController.class);
        getHostActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        trackPayeeAdded();
        Navigator.navigate().forward().pushNew(AddPayeeSuccessController.class).animated(true).execute();
    }

    /**
     * Picks the dialog text. A null error or a null code gives unknownError, a code found in
     * ErrorMessageMap gives the mapped text, and any other code gives the server's message. For
     * example, a code missing from the map with message "Try later" shows "Try later".
     */
    protected void showServiceError(ServiceError serviceError) {
        String errorMessage = unknownError;
        if (null != serviceError && serviceError.getCode() != null) {
            if (ErrorMessageMap.messages.containsKey(serviceError.getCode())) {
                String errorCode = ErrorMessageMap.messages.get(serviceError.getCode());
                // Only mbl.billpay.0031 outside manual add takes this branch: the cached request
                // values are written back into the search criteria, and the manual-add dialog
                // replaces the plain message.
                if (serviceError.getCode().equals("mbl.billpay.0031") && !getPaymentFlow().getPaymentData().isManualAdd()) {
                    getPaymentFlow().getPaymentData().getSearchCriteria().payeeId = payeeId;
                    getPaymentFlow().getPaymentData().getSearchCriteria().accountDisplay = accountDisplay;
                    getPaymentFlow().getPaymentData().getSearchCriteria().payeeAddress = payeeAddress;
                    getPaymentFlow().getPaymentData().getSearchCriteria().payeeIndex = payeeIndex;

                    showAddPayeeErrorDialog();
                    return;
                }

                showErrorMessage(errorCode);
                return;
            }
            errorMessage = serviceError.getMessage();
        }

        showErrorMessage(errorMessage);
    }

    /**
     * Non-cancelable, so OK is the only way out and it always runs exitFlow.
     */
    private void showErrorMessage(String message) {
        DialogBuilder dialog = new DialogBuilder(getContext())
                .setMessage(message)
                .setPositiveButton(R.string.ok, (DialogButtonListener) this::exitFlow)
                .setStyle(1);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * The mapped message is shown inline on rootView, and then again as a dialog by
     * showServiceError.
     */
    private void handleError(Throwable throwable) {
        ErrorLogger.log(throwable);
        ServiceError error = ErrorMapper.map(getHostActivity(), throwable);
        ErrorDisplayUtils.show(error.getMessage(), rootView);
        showServiceError(error);
    }

    /**
     * Pushes a manual-add page with manualEntry set; once the push completes, this page is removed
     * from history and added to the history's exclude list.
     */
    private void openManualAddPayee(View view) {
        ManualAddState manualAddState =
                ControllerFactory.create(ManualAddState.class);
        manualAddState.manualEntry = true;
        Navigator.navigate().forward().push(manualAddState)
                .animated(true)
                .onComplete(new Runnable() {
                    @Override
                    public void run() {
                        Navigator.getHistory().remove(AddPayeeProcessingController.class);
                        Navigator.getHistory().excludeAll(Arrays.asList(AddPayeeProcessingController.class));
                    }
                })
                .execute();
    }

    /**
     * History is pruned before going back, and result code 101 is recorded on the shared payment
     * data that the earlier pages also read through getPaymentFlow.
     */
    private void exitFlow() {
        Navigator.getHistory().remove(AddPayeeProcessingController.class);
        getPaymentFlow().getPaymentData().setResultCode(101);
        Navigator.navigate().backward().execute();
    }

    private void showAddPayeeErrorDialog() {
        // The message is the add_payee_error_messsage template formatted with the payee name from
        // the search criteria. The dialog's first callback opens manual add and its second leaves
        // the flow.
        final String payeeName = getPaymentFlow().getPaymentData().getSearchCriteria().getPayeeName();
        errorDialog = new AddPayeeDialog(getContext(),
                R.style.Max_Width_Theme_Dialog, this::openManualAddPayee,
                AddPayeeProcessingController::leaveAddPayeeFlow);

        errorDialog.setErrorMessage(String.format(getContext().getString(R.string.add_payee_error_messsage), payeeName));
        errorDialog.setActionText(R.string.manually_add_payee);
        errorDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }
        });

        errorDialog.show();
    }

    /**
     * Called from onEnter, which must already have set loadingAnimator, because doFinally
     * dereferences it.
     */
    public void submitPayee(final AddPayeeRequest addPayeeRequest) {
        final PaymentData paymentData = getPaymentFlow().getPaymentData();

        payeeId = addPayeeRequest.getPayeeId();
        // Example for accountDisplay: prefix "12" with number "3456" gives "12-3456", and prefix
        // "12" alone gives "12". With no prefix, the field keeps its earlier value.
        if (null != addPayeeRequest.getAccountNumber() && null != addPayeeRequest.getAccountPrefix()) {
            accountDisplay = addPayeeRequest.getAccountPrefix() + "-" + addPayeeRequest.getAccountNumber();
        } else if (null != addPayeeRequest.getAccountPrefix()) {
            accountDisplay = addPayeeRequest.getAccountPrefix();
        }
        payeeAddress = addPayeeRequest.getAddress();
        payeeIndex = addPayeeRequest.getIndex();

        // Results are observed on the main thread because both callbacks touch dialogs, views and
        // navigation.
        subscription = ServiceLocator.getInstance().api().addPayee(
                addPayeeRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        loadingAnimator.setRepeatCount(0);         // Let the current cycle finish, then stop
                    }
                })
                .subscribeWith(new DisposableSingleObserver<AddPayeeResponse>() {
                    @Override
                    public void onSuccess(AddPayeeResponse addPayeeResponse) {
                        // A null response takes no action; the animation still winds down through
                        // doFinally.
                        if (null != addPayeeResponse) {
                            getPaymentFlow().getPaymentData().setPayeeId(addPayeeResponse.getPayeeId());
                            getPaymentFlow().getPaymentData().setPayeeName(addPayeeResponse.getPayeeName());
                            // paymentData is the object fetched when submitPayee started.
                            applyPayee(paymentData, addPayeeRequest);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        handleError(throwable);
                    }
                });
    }

    @Override
    public void onShown() {
        loadingDrawable.getAnimator().start();
    }

    @Override
    public ViewGroup getContentView() {
        return rootView;
    }

    @Override
    public ViewGroup getTransitionView() {
        return rootView;
    }

    @Override
    public int getContainerStyle() {
        return 3;
    }

    @Override
    public boolean isScrollable() {
        return false;
    }

    @Override
    public int getToolbarStyle() {
        return 2;
    }

    @Override
    public String getTitle() {
        return TITLE;
    }

    @Override
    public boolean isMenuEnabled() {
        return false;
    }

    @Override
    public boolean onBackPressed() {
        // Disposing first keeps a late result from navigating or showing dialogs after exitFlow.
        // doFinally also runs on dispose, so the animation still stops.
        if (null != subscription) {
            subscription.dispose();
            subscription = null;
        }
        exitFlow();
        return super.onBackPressed();
    }

    @Override
    public ControllerState getControllerState() {
        return getPaymentFlow();
    }

    /**
     * Reads the flow state from history, creates a PaymentFlow if none exists, and writes it back
     * each time so later callers get the same instance.
     */
    public PaymentFlow getPaymentFlow() {
        PaymentFlow flow = (PaymentFlow) Navigator.getHistory().getFlowState();
        if (flow == null) {
            flow = new PaymentFlow();
        }
        Navigator.getHistory().setFlowState(flow);
        return flow;
    }
}
