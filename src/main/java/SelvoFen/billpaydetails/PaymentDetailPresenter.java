/*
 * Drives the bill-pay payment detail page: onFlowReady stores the shared PayFlowModel and binds it
 * to the view, and every other method reads or mutates that same model, so onFlowReady must run
 * first. Continue clears recurring fields, snapshots the payment and opens the edit overlay, first
 * fetching the recurring series when the user chooses to edit all occurrences. Cancel walks
 * through an occurrence prompt and a confirmation prompt, then forwards the model to the payment
 * processing page in CANCEL mode. Several small methods only report analytics page states or
 * actions at each step.
 */
package SelvoFen.billpaydetails;

import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.accessibility.Interpolators;
import SelvoFen.analytics.BillPayEvent;
import org.jetbrains.annotations.NotNull;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.billpay15.PaymentMode;
import SelvoFen.billpay15.PaymentProcessingFragment;
import SelvoFen.billpay17.EditPaymentFragment;
import SelvoFen.billpay6.BillPayService;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.NavigationEngine.NavigationAction;
import SelvoFen.routes.BillPayPage;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.transfer3.TransferFlowAnimationUtil;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.widget.FrameLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayee;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayment;
import com.sytarix.mbl.android.module.models.billpay.RecurringPayment;
import com.sytarix.mbl.functionality.model.BaseTransferModel.ChoiceFrequency;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

/**
 * Presenter for the Payment Detail page.
 */
public final class PaymentDetailPresenter implements PaymentDetailContract.PaymentDetailNavigator {

    /**
     * Used only by loadRecurringPayments to fetch the recurring series for the current payee.
     */
    @NotNull
    public final BillPayService billPayService;
    @NotNull
    public final PaymentDetailContract.PaymentDetailView view;
    /**
     * Assigned in onFlowReady; all other methods dereference it without a null check.
     */
    public PayFlowModel payFlowModel;
    /**
     * Captured in onContinue just before the snapshot is saved; restoreOriginalValues writes it
     * back as the amount, so it stays null until onContinue has run at least once.
     */
    public BigDecimal singleOccurrenceAmount;

    public PaymentDetailPresenter(@NotNull final PaymentDetailContract.PaymentDetailView view,
                                  @NotNull final BillPayService billPayService) {
        this.view = view;
        this.billPayService = billPayService;
    }

    /**
     * Only reports the cancel-payment action to analytics; no presenter or model state is changed.
     * Called at the start of onCancelConfirmed.
     */
    public void resetFlowState() {
        AdobeAnalytics.trackAction(BillPayEvent.cancelPaymentEvent(null));
    }

    /**
     * Only reports the cancel review page state, sent right before each cancellation confirmation
     * prompt is shown.
     */
    public void clearTransientState() {
        AdobeAnalytics.trackState(BillPayPage.cancelPaymentReview(null));
    }

    /**
     * Only reports the edit payment page state, sent each time showPaymentDetailsOverlay opens the
     * overlay.
     */
    public void resetUiState() {
        AdobeAnalytics.trackState(BillPayPage.editPayment(null));
    }

    /**
     * Only reports the payment details page state, sent at the end of every onFlowReady call.
     */
    public void notifyFlowReady() {
        AdobeAnalytics.trackState(BillPayPage.paymentDetails(null));
    }

    @Override
    public void onFlowReady(@NotNull final PayFlowModel flow,
                            boolean isEditFromPage) {
        payFlowModel = flow;
        // A false flag rolls back any edits using the saved snapshot and clears both the
        // cancel-all and edit-all flags before the view is bound.
        if (!isEditFromPage) {
            restoreOriginalValues();
        }

        final BillPayPayment payment = getCurrentPayment();
        // When the model holds no payment nothing is bound, but the analytics state is still
        // reported.
        if (payment != null) {
            view.showPaymentDetails(payment, payFlowModel);
        }
        notifyFlowReady();
    }

    @Override
    public void onContinue() {
        BillPayPayee toPayee = payFlowModel.getToPayee();

        // Without a payee the flow stops here: only the service unavailable message is shown and
        // the model is left untouched.
        if (toPayee != null) {
            // The recurring fields and the old snapshot are cleared before the amount is captured
            // and the new snapshot is saved, so the snapshot is taken from the blanked recurring
            // state.
            clearRecurringFields();

            singleOccurrenceAmount = payFlowModel.getAmount();
            payFlowModel.saveOriginalValue();

            // For a recurring payment the first listener edits one occurrence (edit-all false,
            // overlay opens at once) and the second edits all of them (edit-all true, then the
            // series is fetched and the overlay opens only on success).
            if (getCurrentPayment().isRecurringPayment()) {
                view.showRecurringOptions(false, clickedView -> {
                    setManualFrequencyEnabled(false);
                    showPaymentDetailsOverlay();
                }, clickedView -> {
                    setManualFrequencyEnabled(true);
                    loadRecurringPayments();
                });
            } else {
                setManualFrequencyEnabled(false);
                showPaymentDetailsOverlay();
            }
        } else {
            view.showMessage(view.getString(R.string.mbl_general_service_unavailable));
        }
    }

    @Override
    public void onCancel() {
        // Example: recurring payment, single-occurrence choice → cancellation prompt with enable
        // false → onCancelConfirmed(false) → cancel-all false; the all-occurrences choice passes
        // true through both steps. A non-recurring payment goes straight to the prompt with false.
        if (getCurrentPayment().isRecurringPayment()) {
            view.showRecurringOptions(true, clickedView -> {
                clearTransientState();
                view.showRecurringToggle(false, toggleView -> onCancelConfirmed(false));
            }, clickedView -> {
                clearTransientState();
                view.showRecurringToggle(true, toggleView -> onCancelConfirmed(true));
            });
        } else {
            clearTransientState();
            view.showRecurringToggle(false, clickedView -> onCancelConfirmed(false));
        }
    }

    /**
     * Sets choice frequency MANUAL and the cancel-all flag from the argument, then hands the model
     * to the processing plugin in CANCEL mode and navigates forward to it with the enter
     * animation.
     */
    public void onCancelConfirmed(final boolean isRecurringCancellation) {
        resetFlowState();
        setManualFrequency(isRecurringCancellation);
        final PaymentProcessingFragment paymentProcessing = PluginRegistry.getPlugin(PaymentProcessingFragment.class);
        paymentProcessing.setPaymentDetails(payFlowModel, PaymentMode.CANCEL);

        final NavigationAction navigation = NavigationEngine.newAction();
        navigation.asForward();
        navigation.withToPageController(paymentProcessing);
        navigation.withEnterAnimationFlag(true);
        navigation.navigate();
    }

    /**
     * Always sets the choice frequency to MANUAL; the argument is copied as is into the
     * cancel-all-occurrences flag.
     */
    public void setManualFrequency(final boolean isManualFrequency) {
        payFlowModel.setChoiceFrequency(ChoiceFrequency.MANUAL);
        if (isManualFrequency) {
            payFlowModel.setCancelAllOccurrences(true);
        } else {
            payFlowModel.setCancelAllOccurrences(false);
        }
    }

    /**
     * Always sets the choice frequency to MANUAL; the argument is copied as is into the
     * edit-all-occurrences flag, which is the edit counterpart of setManualFrequency.
     */
    public void setManualFrequencyEnabled(final boolean isManualFrequency) {
        payFlowModel.setChoiceFrequency(ChoiceFrequency.MANUAL);
        if (isManualFrequency) {
            payFlowModel.setEditAllOccurrences(true);
        } else {
            payFlowModel.setEditAllOccurrences(false);
        }
    }

    /**
     * Rolls the model back from its saved snapshot, except the amount, which comes from
     * singleOccurrenceAmount; the snapshot is then dropped, so a second call only resets the two
     * occurrence flags.
     */
    public void restoreOriginalValues() {
        PayFlowModel.BillPaymentOriginalValue originalPaymentValue = payFlowModel.getBillPaymentOriginalValue();

        if (originalPaymentValue != null) {
            payFlowModel.setAmount(singleOccurrenceAmount);
            payFlowModel.setDestination(originalPaymentValue.getFromAccount());
            payFlowModel.setSelectedDate(originalPaymentValue.getPaymentDate());
            payFlowModel.setFrequency(originalPaymentValue.getFrequency());
            payFlowModel.setRecurringBillPayEndType(originalPaymentValue.getRecurrenceEndType());
            payFlowModel.setFinalBillPaymentAmount(originalPaymentValue.getFinalPaymentAmount());
            payFlowModel.setEndDate(originalPaymentValue.getFinalPaymentDate());
            payFlowModel.setNumberOfBillPayments(originalPaymentValue.getNumberOfPayments());

            payFlowModel.setBillPaymentOriginalValue(null);
        }

        payFlowModel.setCancelAllOccurrences(false);
        payFlowModel.setEditAllOccurrences(false);
    }

    /**
     * Blanks every recurrence field and drops the snapshot so that the next saveOriginalValue
     * starts from a single-payment state.
     */
    public void clearRecurringFields() {
        payFlowModel.setFinalBillPaymentAmount(null);
        payFlowModel.setFrequency(null);
        payFlowModel.setEndDate(null);
        payFlowModel.setFinalBillPaymentAmount(null);
        payFlowModel.setNumberOfBillPayments(null);
        payFlowModel.setRecurringBillPayEndType(null);

        payFlowModel.setBillPaymentOriginalValue(null);
    }

    public void loadRecurringPayments() {
        // Progress is hidden in both callbacks; the page content cleared here is only replaced
        // when the overlay opens.
        view.clearPageContent();

        Function1<? super List<? extends RecurringPayment>, Unit> onSuccess = recurringPayments -> {
            view.hideProgress();
            // An empty list only hides progress, so the overlay is never opened; otherwise only
            // the first entry is used.
            if (!recurringPayments.isEmpty()) {
                final RecurringPayment firstPayment = CollectionsKt.first(recurringPayments);

                applyRecurringPayment(firstPayment);
                showPaymentDetailsOverlay();
            }
            return Unit.INSTANCE;
        };

        Function1<Throwable, Unit> onFailure = throwable -> {
            view.hideProgress();
            UndeliverableErrorLogger.logUndeliverable(throwable);
            view.showError(ErrorMapper.parseError(throwable));

            return Unit.INSTANCE;
        };

        final BillPayService service = billPayService;
        final PayFlowModel flowModel = payFlowModel;

        // Both values are required: a null model id or payee throws before any request is made.
        final String modelId = Objects.requireNonNull(payFlowModel.getRecurringModelId());
        final BillPayPayee payee = Objects.requireNonNull(payFlowModel.getToPayee());
        service.fetchRecurringPayments(
                flowModel,
                modelId,
                payee.payeeId(),
                onSuccess,
                onFailure
        );
    }

    /**
     * Copies the fetched series into the model, including the amount taken from the initial
     * payment amount, and then re-snapshots it so that a later restoreOriginalValues returns these
     * recurring values.
     */
    public void applyRecurringPayment(final RecurringPayment recurringPayment) {
        payFlowModel.setFinalBillPaymentAmount(recurringPayment.finalPaymentAmount());
        payFlowModel.setFrequency(PayFlowModel.findFrequencyByName(recurringPayment.frequency()));


        final OffsetDateTime nextPaymentDate = recurringPayment.nextPaymentDate();
        // A series with no next date keeps the date that is already selected.
        if (nextPaymentDate != null) {
            payFlowModel.setSelectedDate(nextPaymentDate);
        }

        payFlowModel.setEndDate(recurringPayment.finalPaymentDate());
        payFlowModel.setFinalBillPaymentAmount(recurringPayment.finalPaymentAmount());
        payFlowModel.setNumberOfBillPayments(recurringPayment.numberPayments());
        payFlowModel.setAmount(recurringPayment.initialPaymentAmount());


        // The end type is stored as its display label, picked only by isIndefinite.
        payFlowModel.setRecurringBillPayEndType(
                recurringPayment.isIndefinite()
                        ? "Indefinitely, until I cancel"
                        : "On Date"
        );

        payFlowModel.saveOriginalValue();
    }

    /**
     * Reports analytics, binds the edit fragment to the current activity, places it in an overlay
     * over the page view, starts the open animation (300 ms, ease-in-out cubic) together with any
     * close animation, then navigates forward to it.
     */
    public void showPaymentDetailsOverlay() {
        resetUiState();
        final EditPaymentFragment editPaymentFragment = PluginRegistry.getPlugin(EditPaymentFragment.class);
        editPaymentFragment.bindToActivity(NavigationEngine.getInstance().getActivity());

        final FrameLayout frameLayout = TransferFlowAnimationUtil.setupOverlayContentView(view.getPageView());
        TransferFlowAnimationUtil.restoreHostPage(view.getPageView(), frameLayout, editPaymentFragment);

        final ValueAnimator closeAnimator = editPaymentFragment.createCloseAnimator();
        final ValueAnimator openAnimator = editPaymentFragment.createOpenAnimator();
        openAnimator.setDuration(300);
        openAnimator.setInterpolator(Interpolators.easeInOutCubic);

        // The close animator may be null; only the non-null animators are played together.
        final AnimatorSet animatorSets = AnimationUtil.playTogetherIgnoringNull(closeAnimator, openAnimator);
        animatorSets.addListener(new PaymentDetailPresenter.OverlayAnimatorListener(editPaymentFragment));
        animatorSets.start();

        final NavigationAction navigationAction = NavigationEngine.newAction();
        navigationAction.asForward();
        navigationAction.withToPageController(editPaymentFragment);
        navigationAction.withEnterAnimationFlag(true);
        navigationAction.navigate();
    }

    public BillPayPayment getCurrentPayment() {
        return payFlowModel.getPayment();
    }

    /**
     * Detaches the edit fragment once the overlay animation set has finished.
     */
    private static final class OverlayAnimatorListener extends AnimatorListenerAdapter {
        final EditPaymentFragment editPaymentFragment;

        private OverlayAnimatorListener(final EditPaymentFragment editPaymentFragment) {
            this.editPaymentFragment = editPaymentFragment;
        }

        @Override
        public void onAnimationEnd(@NotNull final Animator animation) {
            editPaymentFragment.onDetach();
            // Removing itself makes the callback run once for this animator set.
            animation.removeListener(this);
        }
    }
}
