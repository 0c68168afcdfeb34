/*
 * Presents a page for editing or cancelling a scheduled bill payment held in a PayFlowModel. start
 * must run first: it stores the model, takes a snapshot of the original values, clears the
 * new-payment flag, shows the flow and may fetch payee details, and most other methods read those
 * fields. onContinue checks the amount and memo, validateSchedule checks the recurrence fields,
 * and openReviewPlugin moves forward to review only if every check passed. handleBack collapses
 * the account selectors and then slideToSummary animates the form away and navigates back. Balance
 * and payee subscriptions are tracked so that dispose can release them.
 */
package SelvoFen.billpay17;

import SelvoFen.analytics.BillPayEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.DefaultConstructorMarker;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.accountselector.FreeBalanceDropdownRow;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.gs.FlowPageView;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.Page;
import SelvoFen.billpay15.PaymentProcessingFragment;
import SelvoFen.billpay15.PaymentMode;
import SelvoFen.billpay18.PayeeDetailsProvider;
import SelvoFen.transfer3.TransferFlowAnimationUtil;
import SelvoFen.routes.BillPayPage;
import SelvoFen.payReview.PayReviewFragment;
import SelvoFen.progress2.ReversedInterpolator;
import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.accessibility.Interpolators;
import SelvoFen.AccountData.VirtualWalletBalanceCache;
import SelvoFen.AccountData.VirtualWalletBalanceObserver;
import SelvoFen.Helpers.DateUtils2;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.Plugins.Plugin;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.adobeanalytics.AdobeAnalytics;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.animation.Interpolator;

import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayee;
import com.sytarix.mbl.android.module.models.transfer.Frequency;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.framework.ux.components.itemselector.AccountSelectorAccordionView;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;
import com.sytarix.mbl.functionality.ux.pay.paymodifypayment.models.PayeeDetails;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.time.OffsetDateTime;
import java.util.Objects;

import java.math.BigDecimal;

@SourceDebugExtension({"SMAP\nModifyPaymentPagePresenter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ModifyPaymentPagePresenter.kt\ncom/pnc/mbl/functionality/ux/pay/paymodifypayment/ModifyPaymentPagePresenter\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,347:1\n1#2:348\n*E\n"})
public final class ModifyPaymentPagePresenter implements EditPaymentContract.Presenter {

    // Contract view that every callback updates; the constructor rejects null.
    @NotNull
    public final EditPaymentContract.View2 view;
    // Optional enclosing flow page. When it is set, slideToSummary navigates back inside it, makes
    // it the root page and then sets it to null, so that path runs at most once.
    @Nullable
    public FlowPageView flow;
    // Source of the payee-details Single that fetchPayeeDetails subscribes to.
    @NotNull
    public final PayeeDetailsProvider getPayeeDetailsUseCase;
    // Latest balance subscription from selectDestination. Each call overwrites it, and earlier
    // subscriptions stay reachable only through balanceDisposables.
    @Nullable
    public Disposable disposable;
    // Captured in doOnSubscribe so that dispose can cancel a payee lookup that is still running.
    @Nullable
    private Disposable payeeDetailsDisposable;
    // One balance subscription for each account row, all disposed together.
    private final CompositeDisposable balanceDisposables = new CompositeDisposable();
    // Assigned in start. refresh checks it explicitly and throws the uninitialized-property
    // exception when it is absent.
    public PayFlowModel payFlowModel;
    // Snapshot of the payment as it was scheduled, loaded once in loadOriginalValue; isEditable
    // compares the current fields against it.
    public PayFlowModel.BillPaymentOriginalValue billPaymentOriginalValue;

    // Kotlin null checks reject a null view or provider. flow may be null, which selects the
    // backward-navigation branch in slideToSummary.
    public ModifyPaymentPagePresenter(@NotNull EditPaymentContract.View2 view2, @Nullable FlowPageView flowPageView, @NotNull PayeeDetailsProvider payeeDetailsProvider) {
        Intrinsics.checkNotNullParameter(view2, "view");
        Intrinsics.checkNotNullParameter(payeeDetailsProvider, "getPayeeDetailsUseCase");
        this.view = view2;
        this.flow = flowPageView;
        this.getPayeeDetailsUseCase = payeeDetailsProvider;
    }

    // Default-argument constructor: bit 2 of the mask means the flow was omitted.
    public ModifyPaymentPagePresenter(EditPaymentContract.View2 view2, FlowPageView flowPageView, PayeeDetailsProvider payeeDetailsProvider, int n, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 2 passes null whatever flowPageView holds, and mask 0 keeps the value
        // given.
        this(view2, (n & 2) != 0 ? null : flowPageView, payeeDetailsProvider);
    }

    // Records the cancel-payment analytics action; cancelPayment calls it before navigating.
    public final void clearFlowState() {
        AdobeAnalytics.trackAction(BillPayEvent.cancelPaymentEvent(null));
    }

    // Records the cancel-payment review screen state; refresh calls it last.
    public final void refreshFlowState() {
        AdobeAnalytics.trackState(BillPayPage.cancelPaymentReview(null));
    }

    // True when all required payment fields, and for recurring payments the end condition, are filled in.
    @Override
    public boolean isLoading() {
        // The five base fields must all be non-null before the recurrence check runs.
        boolean bl = this.payFlowModel.getDestination() != null
                && this.payFlowModel.getPayee() != null
                && this.payFlowModel.getAmount() != null
                && this.payFlowModel.getDate() != null
                && this.payFlowModel.getFrequency() != null;
        // getFrequency is non-null here because bl already required it. A recurring payment also
        // needs a non-empty duration.
        if (bl && !this.payFlowModel.getFrequency().isOneTime()) {
            CharSequence duration = this.payFlowModel.getDuration();
            bl = !(duration == null || duration.length() == 0);
            if (bl) {
                // "On Date" needs a recurring amount and an end date, and "After number of
                // payments" needs a recurring amount and a count. Any other non-empty duration
                // passes on the base fields alone.
                if (Objects.equals(this.payFlowModel.getDuration(), "On Date")) {
                    bl = this.payFlowModel.getRecurringAmount() != null && this.payFlowModel.getEndDate() != null;
                } else if (Objects.equals(this.payFlowModel.getDuration(), "After number of payments")) {
                    bl = this.payFlowModel.getRecurringAmount() != null && this.payFlowModel.getNumberOfBillPayments() != null;
                }
            }
        }
        return bl;
    }

    // Order matters: payFlowModel must be set before loadOriginalValue and clearRecurringFlag,
    // which both read it. loadOriginalValue throws when the model has no original-value snapshot.
    @Override
    public void start(@NotNull PayFlowModel payFlowModel) {
        Intrinsics.checkNotNullParameter(payFlowModel, "payFlowModel");
        this.payFlowModel = payFlowModel;
        this.loadOriginalValue();
        this.clearRecurringFlag();
        this.view.showPaymentFlow(payFlowModel);
        // The payee lookup runs only when the model asks for it; fetchPayeeDetails sets the
        // loading state itself.
        if (payFlowModel.isPayeeDetailsRequired()) {
            this.fetchPayeeDetails(payFlowModel);
        }
    }

    // Acts only when no navigation action is pending. Placing a placeholder action first makes
    // repeated back presses during the collapse animation do nothing, until the backward branch of
    // slideToSummary sets it to null.
    @Override
    public void handleBack() {
        if (NavigationEngine.getInstance().getPendingAction() == null) {
            NavigationEngine.NavigationAction navigationAction = new NavigationEngine.NavigationAction();
            NavigationEngine.getInstance().setPendingActionValue(navigationAction);
            this.collapseAccountSelectors();
        }
    }

    // Releases the latest balance subscription, any payee lookup and every tracked balance
    // subscription. CompositeDisposable.clear disposes the contents but keeps the container
    // usable, so later selectDestination calls are still tracked.
    @Override
    public void dispose() {
        if (this.disposable != null) {
            Disposable disposable = this.disposable;
            Intrinsics.checkNotNull(disposable);
            if (!disposable.isDisposed()) {
                disposable = this.disposable;
                Intrinsics.checkNotNull(disposable);
                disposable.dispose();
            }
        }
        if (this.payeeDetailsDisposable != null) {
            this.payeeDetailsDisposable.dispose();
        }
        this.balanceDisposables.clear();
    }

    // isRecurringPayment is read once here and captured by the listener. A later change to the
    // model does not reach cancelPayment until refresh runs again.
    @Override
    public void refresh() {
        if (this.payFlowModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("payFlowModel");
        }
        boolean bl = this.payFlowModel.isRecurringPayment();
        this.view.setContinueClickListener(bl, view -> this.cancelPayment(bl));
        this.refreshFlowState();
    }

    // Plays the continue-button reveal animator in reverse while the form container shrinks to one
    // displayed child, and navigates only when the whole set ends.
    public final void slideToSummary() {
        this.view.showEmpty();
        ValueAnimator animator = AnimationUtil.buildSlideDownRevealAnimator(this.view.getContinueButton());
        Intrinsics.checkNotNullExpressionValue(animator, "buildSlideDownRevealAnimator(...)");
        Interpolator interpolator = Interpolators.DEFAULT;
        // ReversedInterpolator wraps the default so the slide-down reveal plays backwards. The
        // container animator uses the default unchanged.
        animator.setInterpolator(new ReversedInterpolator(interpolator));
        ValueAnimator valueAnimator = this.view.getViewHolder().getFormContainer().buildDisplayChildCountAnimator(1);
        Intrinsics.checkNotNullExpressionValue(valueAnimator, "buildDisplayChildCountAnimator(...)");
        valueAnimator.setInterpolator(interpolator);
        AnimatorSet animatorSet = AnimationUtil.buildAnimatorSet(animator, valueAnimator);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(@NotNull Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
                // With a flow, this goes back to the EditPaymentFragment page using the to-account
                // selector, makes the flow the root page and drops the reference.
                if (ModifyPaymentPagePresenter.this.flow != null) {
                    Plugin plugin = PluginRegistry.getPlugin(EditPaymentFragment.class);
                    Intrinsics.checkNotNullExpressionValue(plugin, "getPlugin(...)");
                    Page page = (Page) plugin;
                    TransferFlowAnimationUtil.navigateBack(ModifyPaymentPagePresenter.this.flow, page, ModifyPaymentPagePresenter.this.view.getViewHolder().getToAccountSelector());
                    NavigationEngine navigationEngine = NavigationEngine.getInstance();
                    FlowPageView flowPageView = ModifyPaymentPagePresenter.this.flow;
                    Intrinsics.checkNotNull(flowPageView);
                    navigationEngine.setRootPage(flowPageView);
                    ModifyPaymentPagePresenter.this.flow = null;
                } else {
                    // Without a flow, this clears the pending action that handleBack placed and
                    // then navigates backward with the enter animation.
                    NavigationEngine.getInstance().setPendingActionValue(null);
                    NavigationEngine.newAction().asBackward().withEnterAnimationFlag(true).navigate();
                }
            }
        });
        animatorSet.start();
    }

    // Subscribes to the cached balance for the destination's id. On success the balance is shown
    // in the given row; on failure the error is logged and the row shows only the destination.
    @Override
    public void selectDestination(@NotNull TransferDestination transferDestination, @NotNull FreeBalanceDropdownRow<?> freeBalanceDropdownRow) {
        Intrinsics.checkNotNullParameter(transferDestination, "transferDestination");
        Intrinsics.checkNotNullParameter(freeBalanceDropdownRow, "selectableAccountFreeBalance");
        this.disposable = VirtualWalletBalanceCache.subscribeBalance(transferDestination.id(), new VirtualWalletBalanceObserver() {
            @Override
            public void onBalanceSuccess(@NotNull VirtualWalletBalance virtualWalletBalance) {
                Intrinsics.checkNotNullParameter(virtualWalletBalance, "balance");
                ModifyPaymentPagePresenter.this.view.showBalance(virtualWalletBalance, freeBalanceDropdownRow);
            }

            @Override
            public void onBalanceFailure(@NotNull Throwable throwable) {
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                UndeliverableErrorLogger.logUndeliverable(throwable);
                ModifyPaymentPagePresenter.this.view.showDestination(freeBalanceDropdownRow, transferDestination);
            }
        });
        // Adding every subscription here lets dispose release all of them, not only the one held
        // in disposable.
        this.balanceDisposables.add(this.disposable);
    }

    // bl3 starts true and each failed check clears it. validateSchedule receives the result and
    // may clear it further.
    @Override
    public void onContinue() {
        boolean bl2;
        boolean bl3 = true;
        // compareTo returns 1 when the amount is below one. For example, 0.50 fails and 1.00
        // (result 0) passes. getAmount must be non-null at this point.
        if (BigDecimal.ONE.compareTo(this.payFlowModel.getAmount()) == 1) {
            this.view.showContent();
            bl3 = false;
        }
        // A memo over 35 characters fails whatever the amount and skips the special-character
        // check. For example, 40 characters gives false. Otherwise a memo with special characters
        // fails.
        if (this.payFlowModel.getMemo() != null && 35 < this.payFlowModel.getMemo().length()) {
            this.view.showLoading();
            bl2 = false;
            this.validateSchedule(bl2);
        } else {
            bl2 = bl3;
            if (this.payFlowModel.hasSpecialChars(this.payFlowModel.getMemo())) {
                this.view.hideKeyboard();
                bl2 = false;
            }
            this.validateSchedule(bl2);
        }
    }

    // True when any field differs from the payment as it was originally scheduled.
    @Override
    public boolean isEditable() {
        boolean bl;
        BigDecimal bigDecimal = this.payFlowModel.getAmount();
        TransferDestination transferDestination = this.payFlowModel.getDestination();
        OffsetDateTime offsetDateTime = this.payFlowModel.getDate();
        BigDecimal bigDecimal2 = this.payFlowModel.getRecurringAmount();
        Integer integer = this.payFlowModel.getNumberOfBillPayments();
        OffsetDateTime offsetDateTime2 = this.payFlowModel.getEndDate();
        Frequency frequency = this.payFlowModel.getFrequency();
        Intrinsics.checkNotNullExpressionValue(frequency, "getFrequency(...)");
        String duration = this.payFlowModel.getDuration();
        String string = this.payFlowModel.getMemo();
        // A missing original frequency counts as one-time, so an unchanged ONE_TIME_ONLY payment
        // matches it.
        Frequency frequency2 = this.billPaymentOriginalValue.getFrequency();
        if (frequency2 == null) {
            frequency2 = Frequency.ONE_TIME_ONLY;
        }
        // bl is false only when every pair matches. Each helper treats two nulls as equal and one
        // null as different. Amounts are compared by compareTo, so 10.0 equals 10.00; dates are
        // compared by day; destinations by id.
        bl = !(this.isSameAmount(bigDecimal, this.billPaymentOriginalValue.getAmount()) && this.isSameDestination(transferDestination, this.billPaymentOriginalValue.getFromAccount()) && this.isSameDate(offsetDateTime, this.billPaymentOriginalValue.getPaymentDate()) && this.isSameDate(this.billPaymentOriginalValue.getFinalPaymentDate(), offsetDateTime2) && TextUtils.equals(this.billPaymentOriginalValue.getRecurrenceEndType(), duration) && frequency2 == frequency && this.isSameAmount(bigDecimal2, this.billPaymentOriginalValue.getFinalPaymentAmount()) && this.isSameNumberOfPayments(this.billPaymentOriginalValue.getNumberOfPayments(), integer) && TextUtils.equals(this.billPaymentOriginalValue.getMemo(), string));
        return bl;
    }

    // Records the cancel action, stores whether the whole series is cancelled, hands the model to
    // the processing page in CANCEL mode and navigates forward to it.
    public final void cancelPayment(boolean bl) {
        this.clearFlowState();
        this.setRecurringFlag(bl);
        PaymentProcessingFragment paymentProcessingFragment = PluginRegistry.getPlugin(PaymentProcessingFragment.class);
        paymentProcessingFragment.setPaymentDetails(this.payFlowModel, PaymentMode.CANCEL);
        NavigationEngine.NavigationAction navigationAction = NavigationEngine.newAction();
        navigationAction.asForward();
        navigationAction.withEnterAnimationFlag(true);
        navigationAction.withToPageController(paymentProcessingFragment);
        navigationAction.navigate();
    }

    public final void validateSchedule(boolean bl) {
        // A one-time payment goes straight to review when the model was not recurring or is no
        // longer a recurring payment. Otherwise the checks below run.
        if (this.payFlowModel.getFrequency().isOneTime()) {
            if (!this.payFlowModel.wasRecurring()) {
                this.openReviewPlugin(bl);
                return;
            }
            if (!this.payFlowModel.isRecurringPayment()) {
                this.openReviewPlugin(bl);
                return;
            }
        }
        // An indefinite duration skips every recurrence check. For a number of payments, a count
        // of 1 or more passes and clears the end date; for example, 3 passes. A null count, or 0,
        // fails.
        if (!TextUtils.equals(this.payFlowModel.getDuration(), "Indefinitely, until I cancel")) {
            String duration = this.payFlowModel.getDuration();
            if (Intrinsics.areEqual(duration, "After number of payments")) {
                if (this.payFlowModel.getNumberOfBillPayments() != null) {
                    Number number = this.payFlowModel.getNumberOfBillPayments();
                    Intrinsics.checkNotNullExpressionValue(number, "getNumberOfBillPayments(...)");
                    if (number.intValue() >= 1) {
                        this.view.showError();
                        this.payFlowModel.setEndDate(null);
                    } else {
                        this.view.showProgress();
                        bl = false;
                    }
                } else {
                    this.view.showProgress();
                    bl = false;
                }
            } else if (Intrinsics.areEqual(duration, "On Date")) {
                this.view.hideLoading();
                this.payFlowModel.setNumberOfBillPayments(null);
            }
            // Runs for any duration other than indefinite. It needs a recurring amount of at least
            // one: 0.99 fails and 1 passes.
            if (this.payFlowModel.getRecurringAmount() != null) {
                if (BigDecimal.ONE.compareTo(this.payFlowModel.getRecurringAmount()) > 0) {
                    this.view.scrollToTop();
                    bl = false;
                }
            } else {
                this.view.scrollToTop();
                bl = false;
            }
        }
        this.openReviewPlugin(bl);
    }

    // Does nothing when a check failed. Otherwise it resets the review flag on the review page and
    // navigates forward with the enter animation.
    public final void openReviewPlugin(boolean bl) {
        if (bl) {
            PayReviewFragment payReviewFragment = (PayReviewFragment)PluginRegistry.getPlugin(PayReviewFragment.class);
            payReviewFragment.setReviewFlag(false);
            NavigationEngine.NavigationAction navigationAction = NavigationEngine.newAction();
            navigationAction.asForward();
            navigationAction.withEnterAnimationFlag(true);
            navigationAction.withToPageController(payReviewFragment);
            navigationAction.navigate();
        }
    }

    // Collapses at most one selector: the from selector if it shows other than one child,
    // otherwise the to selector if it shows other than one.
    public final void collapseAccountSelectors() {
        AccountSelectorAccordionView accountSelectorAccordionView = this.view.getViewHolder().getFromAccountSelector();
        Intrinsics.checkNotNullExpressionValue(accountSelectorAccordionView, "getFromAccountSelectorAccordionView(...)");
        AccountSelectorAccordionView accountSelectorAccordionView2 = this.view.getViewHolder().getToAccountSelector();
        Intrinsics.checkNotNullExpressionValue(accountSelectorAccordionView2, "getToAccountSelectionAccordionView(...)");
        AnimatorListenerAdapter animatorListenerAdapter = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(@NotNull Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
                ModifyPaymentPagePresenter.this.slideToSummary();
            }
        };
        // slideToSummary runs after the collapse animation ends, or at once when both selectors
        // already show one child.
        Animator object = accountSelectorAccordionView.getDisplayChildCount() != 1 ? accountSelectorAccordionView.createExpandAnimator(false) : (accountSelectorAccordionView2.getDisplayChildCount() == 1 ? null : accountSelectorAccordionView2.createExpandAnimator(false));
        if (object != null) {
            object.addListener(animatorListenerAdapter);
            object.start();
        } else {
            this.slideToSummary();
        }
    }

    // Turns loading on before checking the payee. If the payee or its id is null, no request is
    // made and nothing here turns loading off.
    public final void fetchPayeeDetails(PayFlowModel payFlowModel) {
        String payeeId;
        this.view.setLoading(true);
        BillPayPayee billPayPayee = payFlowModel.getPayee();
        if (billPayPayee != null && (payeeId = billPayPayee.payeeId()) != null) {
            // Results are observed on the Android main thread because both callbacks touch the
            // view. doOnSubscribe stores the handle so that dispose can cancel it.
            this.getPayeeDetailsUseCase.fetchPayeeDetails(payeeId).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(d -> this.payeeDetailsDisposable = d).subscribe(new LoggingSingleObserver<PayeeDetails>() {
                @Override
                public void onSuccess(@NotNull PayeeDetails payeeDetails) {
                    Intrinsics.checkNotNullParameter(payeeDetails, "payeeDetails");
                    ModifyPaymentPagePresenter.this.view.setLoading(false);
                    String string = payeeDetails.getBillerType();
                    // The biller type is stored under the payee id only when present; the view
                    // rebinds the model either way.
                    if (string != null) {
                        payFlowModel.setBillerType(payeeId, string);
                    }
                    ModifyPaymentPagePresenter.this.view.bindModel(payFlowModel);
                }

                @Override
                public void onError(@NotNull Throwable throwable) {
                    // On failure, loading is turned off and the error is logged, and the model is
                    // not rebound.
                    Intrinsics.checkNotNullParameter(throwable, "e");
                    ModifyPaymentPagePresenter.this.view.setLoading(false);
                    UndeliverableErrorLogger.logUndeliverable(throwable);
                }
            });
        }
    }

    // Null-aware comparison. compareTo ignores scale, so 5.0 and 5.00 count as the same amount.
    public final boolean isSameAmount(BigDecimal bigDecimal, BigDecimal bigDecimal2) {
        boolean bl = bigDecimal2 == null ? bigDecimal == null : bigDecimal != null && bigDecimal2.compareTo(bigDecimal) == 0;
        return bl;
    }

    // Null-aware. Non-null dates are compared with DateUtils2.isSameDay rather than with equals.
    public final boolean isSameDate(OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2) {
        boolean bl = offsetDateTime2 == null ? offsetDateTime == null : offsetDateTime != null && DateUtils2.isSameDay(offsetDateTime, offsetDateTime2);
        return bl;
    }

    // Null-aware. Non-null counts are compared by their int values.
    public final boolean isSameNumberOfPayments(Integer n, Integer n2) {
        boolean bl = n2 == null ? n == null : n != null && Intrinsics.compare(n2.intValue(), n.intValue()) == 0;
        return bl;
    }

    // Null-aware. Destinations match when Intrinsics.areEqual finds their ids equal, which also
    // handles null ids.
    public final boolean isSameDestination(TransferDestination transferDestination, TransferDestination transferDestination2) {
        boolean bl = transferDestination2 == null ? transferDestination == null : transferDestination != null && Intrinsics.areEqual(transferDestination2.id(), transferDestination.id());
        return bl;
    }

    // Marks the model as not being a new-payment flow; start calls this once.
    public final void clearRecurringFlag() {
        this.payFlowModel.setNewPaymentFlow(false);
    }

    // Stores the given flag as the model's cancel-series setting before the processing page reads
    // the model.
    public final void setRecurringFlag(boolean bl) {
        this.payFlowModel.setCancelSeries(bl);
    }

    // Intrinsics.checkNotNull throws when the model has no original value, so start fails before
    // showing the flow.
    public final void loadOriginalValue() {
        PayFlowModel.BillPaymentOriginalValue billPaymentOriginalValue = this.payFlowModel.getBillPaymentOriginalValue();
        Intrinsics.checkNotNull(billPaymentOriginalValue);
        this.billPaymentOriginalValue = billPaymentOriginalValue;
    }
}
