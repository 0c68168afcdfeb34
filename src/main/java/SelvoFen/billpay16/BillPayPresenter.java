/*
 * Drives the bill pay hub: fills a shared PayFlowModel with flow data, payments, payees and
 * reminders, reports results to the BillPayView and sends taps to other pages through
 * NavigationEngine. Once a bill payment feature is on, selectAccount starts a load: it resets the
 * model and the blocked flag, then either waits for an enrollment status or calls loadPayFlowData
 * at once, and finally calls loadRealTimePayments. loadPayFlowData runs flow data then payments on
 * an IO thread and, on the main thread, requests reminders, marks ineligible scheduled payments
 * and sets up the payee selector. The error handlers route by code and share the blocked flag and
 * the errorCode that bindFlow reads. handleNavigation disposes everything stored through keep.
 */
package SelvoFen.billpay16;

import SelvoFen.accessibility.AccessibilityUtils;
import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.accountselector.AccordionController;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.adobeanalytics.InternalLinkData;
import SelvoFen.analytics.BillPayEvent;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.authentication2.SessionManager;
import SelvoFen.billpay.BillPayException;
import SelvoFen.billpay.BillPayFlowDataProvider;
import SelvoFen.billpay11.BillRemindersPage;
import SelvoFen.billpay11.RequestForPaymentFragment2;
import SelvoFen.billpay14.PayBillFragment;
import SelvoFen.billpay6.BillPayService;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.navigation.NavigationContext;
import SelvoFen.navigation.PageData;
import SelvoFen.checklist.ChecklistTracker;
import SelvoFen.billpaydetails.PayDetailsFragment;
import SelvoFen.payeesearch.AddPayeePage;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.pncpay.checklist.OnboardingRepository;
import SelvoFen.gs.AnimatedPage;
import SelvoFen.gs.FlowPageView;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.transfer3.TransferFlowAnimationUtil;
import SelvoFen.routes.BillPayPage;
import SelvoFen.rxobserver.LoggingCompletableObserver;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.session.SessionStorage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayee;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayment;
import com.sytarix.mbl.android.module.models.billpay.BillPayReminder;
import com.sytarix.mbl.android.module.models.billpay.BillPayReminders;
import com.sytarix.mbl.android.module.models.billpay.RealTimePaymentReminder;
import com.sytarix.mbl.android.module.models.billpay.eligiblebillpayaccount.EligibleBillPayAccount;
import com.sytarix.mbl.android.module.models.billpay.response.RFPPayment;
import com.sytarix.mbl.android.module.models.billpay.response.RecentRFPPaymentsResponse;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.functionality.model.bbva.OnboardingItemInfo;
import com.sytarix.mbl.functionality.model.bbva.OnboardingItemStatusUpdateRequest;
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboadringStatusKt;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;
import com.sytarix.mbl.functionality.ux.pay.payhistory.PayHistoryFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.OffsetDateTime;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

@SourceDebugExtension("SMAP\nPayPagePresenter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PayPagePresenter.kt\ncom/pnc/mbl/functionality/ux/pay/payhub/PayPagePresenter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 4 Maps.kt\nkotlin/collections/MapsKt__MapsKt\n*L\n1#1,797:1\n1855#2:798\n1856#2:800\n1477#2:801\n1502#2,3:802\n1505#2,3:812\n1238#2,4:817\n1#3:799\n372#4,7:805\n468#4:815\n414#4:816\n453#4:821\n403#4:822\n*S KotlinDebug\n*F\n+ 1 PayPagePresenter.kt\ncom/pnc/mbl/functionality/ux/pay/payhub/PayPagePresenter\n*L\n243#1:798\n243#1:800\n676#1:801\n676#1:802,3\n676#1:812,3\n676#1:817,4\n676#1:805,7\n676#1:815\n676#1:816\n676#1:821\n676#1:822\n*E\n")
public final class BillPayPresenter implements BillPayContract.BillPayPresenter {
    /**
     * Set once a blocking error has been shown. While it is set, handleLoadError returns at once,
     * so a later failure cannot put a second error over the blocking one. Only selectAccount clears
     * it, at the start of each page load.
     */
    public boolean blocked;
    /**
     * Code of the last bill pay or payee error. prepareFlowData clears it before each flow-data
     * load. bindFlow reads it: "mbl.billpay.0003" shows the no-payees prompt, and any
     * other code counts as having no payees.
     */
    @Nullable
    public String errorCode;
    /**
     * Holds every subscription stored through keep since the last handleNavigation, which
     * disposes them all.
     */
    @Nullable
    public Disposable disposable;
    /**
     * Target of every UI update; the anonymous observers and local callbacks reach it through
     * accessGetView.
     */
    @NotNull
    public final BillPayContract.BillPayView view;
    /**
     * Source of payees, payments, reminders and the enrollment status; each result is written back
     * into the PayFlowModel passed with the call.
     */
    @NotNull
    public final BillPayService billPayService;
    /**
     * Fixed at construction; getStandalone and hasAccount both return it, and nothing else in this
     * class reads it.
     */
    public final boolean standalone;

    /**
     * A null view or service fails here, before any field is set.
     */
    public BillPayPresenter(@NotNull BillPayContract.BillPayView view, @NotNull BillPayService billPayService, boolean standalone) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(billPayService, "billPayService");
        this.view = view;
        this.billPayService = billPayService;
        this.standalone = standalone;
    }

    // Accessors used by the callbacks and observers of this presenter.
    public static final void accessHandleLoadError(BillPayPresenter presenter, Throwable throwable) {
        presenter.handleLoadError(throwable);
    }

    public static final void accessHandleBillPayError(BillPayPresenter presenter, Throwable throwable, PayFlowModel model) {
        presenter.handleBillPayError(throwable, model);
    }

    public static final void accessOpenAddPayee(BillPayPresenter presenter) {
        presenter.openAddPayee();
    }

    public static final void accessAnimatePayeeSelector(BillPayPresenter presenter, boolean animate, AccordionController selectorHandler, String payeeGhostText) {
        presenter.animatePayeeSelector(animate, selectorHandler, payeeGhostText);
    }

    public static final void accessHandlePayeesError(BillPayPresenter presenter, Throwable throwable, PayFlowModel model) {
        presenter.handlePayeesError(throwable, model);
    }

    public static final void accessOnPayeesLoaded(BillPayPresenter presenter, PayFlowModel model, List payees) {
        presenter.onPayeesLoaded(model, payees);
    }

    public static final void accessUpdatePayments(BillPayPresenter presenter, PayFlowModel model, List billPayments, List rfpPayments) {
        presenter.updatePayments(model, billPayments, rfpPayments);
    }

    public static final void accessSetBlocked(BillPayPresenter presenter, boolean blocked) {
        // Lets the enrollment callback in selectAccount set blocked for a user who is not
        // enrolled, so later load errors stay behind that error.
        presenter.blocked = blocked;
    }

    public static final void accessUpdateSourceAccountEligibility(BillPayPresenter presenter, PayFlowModel model) {
        presenter.updateSourceAccountEligibility(model);
    }

    /**
     * Success callback for getPayments. The new bill payments are paired with a copy of the
     * model's current RFP payments, so updatePayments rebuilds the scheduled and recent lists from
     * both; with no RFP list, null is passed and only bill payments are split.
     */
    public static final void fetchPaymentsOnSuccess(BillPayPresenter this$0, PayFlowModel $payFlowModel, List list) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($payFlowModel, "$payFlowModel");
        Intrinsics.checkNotNullParameter(list, "list");
        List<BillPayPayment> rfpPayments = $payFlowModel.getRfpPayments();
        this$0.updatePayments($payFlowModel, list, rfpPayments != null ? CollectionsKt.toList(rfpPayments) : null);
    }

    /**
     * Failure callback for getPayments. The error is logged and its message announced for
     * accessibility, as an empty string when it has none; no error view is shown and blocked is
     * not touched.
     */
    public static final void fetchPaymentsOnError(BillPayPresenter this$0, Throwable throwable) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        UndeliverableErrorLogger.logUndeliverable(throwable);
        PncError error = ErrorMapper.parseError(throwable);
        Intrinsics.checkNotNullExpressionValue(error, "parseError(...)");
        String message = error.getMessage();
        AccessibilityUtils.announceError(message == null ? "" : message, this$0.view.getContentContainer());
    }

    /**
     * Newest first, so a payment on day 5 sorts ahead of one on day 1. A payment without a date
     * sorts last.
     */
    public static final int compareByDateDescending(BillPayPayment payment, BillPayPayment other) {
        return Comparator.nullsLast(Comparator.<OffsetDateTime>reverseOrder()).compare(payment.date(), other.date());
    }

    /**
     * Oldest first, so the next due scheduled payment comes first. A payment without a date sorts
     * last.
     */
    public static final int compareByDateAscending(BillPayPayment payment, BillPayPayment other) {
        return Comparator.nullsLast(Comparator.<OffsetDateTime>naturalOrder()).compare(payment.date(), other.date());
    }

    /**
     * Success callback for the onboarding status update started in clearSelection: the item code
     * captured there is marked completed in ChecklistTracker before the loading state is cleared.
     */
    public static final void completeOnboardingItemOnSuccess(String $itemCode, BillPayPresenter this$0, ResponseDto dto) {
        Intrinsics.checkNotNullParameter($itemCode, "$itemCode");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ChecklistTracker.getInstance().markCompleted($itemCode);
        this$0.view.setLoading(false);
        this$0.view.showLoading();
    }

    /**
     * Any failure of the status update, whatever its cause, clears loading and shows the same
     * service-unavailable dialog; the item is not marked completed and the throwable is not
     * logged.
     */
    public static final void completeOnboardingItemOnError(BillPayPresenter this$0, Throwable throwable) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.view.setLoading(false);
        this$0.view.showMessageDialog(com.sytarix.ecommerce.mobile.R.string.bbva_service_unavailable_dialog_title,
                com.sytarix.ecommerce.mobile.R.string.bbva_service_unavailable_dialog_body);
    }

    public static final void accessOnRemindersLoaded(BillPayPresenter presenter, BillPayReminders reminders, PayFlowModel model) {
        presenter.onRemindersLoaded(reminders, model);
    }

    public static final void accessLoadPayFlowData(BillPayPresenter presenter, PayFlowModel model) {
        presenter.loadPayFlowData(model);
    }

    public static final BillPayContract.BillPayView accessGetView(BillPayPresenter presenter) {
        return presenter.view;
    }

    /**
     * Stores both reminder lists on the model, drops bill reminders whose payee the model does not
     * know, then counts what is left. filterReminders removes from the same list object, so the
     * size read afterwards is the filtered one: 3 bill reminders with 1 unknown payee plus 2
     * real-time reminders give 2 + 2 = 4 for the step indicator.
     */
    public final void onRemindersLoaded(BillPayReminders reminders, PayFlowModel model) {
        model.setBillReminders(reminders.billReminders());
        model.setRealTimePaymentReminders(reminders.realTimePayments());
        filterReminders(reminders.billReminders(), model);
        int size = reminders.billReminders().size();
        List<RealTimePaymentReminder> realTimePayments = reminders.realTimePayments();
        // A null real-time list fails here, before the count.
        Intrinsics.checkNotNull(realTimePayments);
        int count = size + realTimePayments.size();
        // With no reminders at all the indicator is not updated and keeps whatever it showed
        // before.
        if (count > 0) {
            view.setStepIndicator(count);
        }
    }

    /**
     * Shows loading, then runs the flow-data load and the payment load one after the other; both
     * end in the observer below, which clears loading.
     */
    public final void loadPayFlowData(PayFlowModel payFlowModel) {
        view.setLoading(true);
        List<Completable> sources = new ArrayList<>();
        sources.add(prepareFlowData(payFlowModel));
        // fetchPayments is called here, while the list is built, so its cached-payments check and
        // any updatePayments it triggers run now on the calling thread; concat only postpones
        // subscribing to the Single it returns until the flow data has completed.
        Completable completable = fetchPayments(payFlowModel).ignoreElement();
        Intrinsics.checkNotNullExpressionValue(completable, "ignoreElement(...)");
        sources.add(completable);
        // Work is subscribed on the IO scheduler and delivered on the main thread because both
        // callbacks touch the view. If the flow-data load fails, concat stops and the payment
        // source is never subscribed.
        Completable.concat(sources).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingCompletableObserver() {
            @Override
            public void onComplete() {
                BillPayPresenter.accessGetView(BillPayPresenter.this).setLoading(false);
                // Reminders are requested before eligibility is checked;
                // updateSourceAccountEligibility reads the scheduled list that updatePayments
                // already filled during fetchPayments.
                BillPayPresenter.this.billPayReminders(payFlowModel);
                BillPayPresenter.accessUpdateSourceAccountEligibility(BillPayPresenter.this, payFlowModel);
                BillPayPresenter.accessGetView(BillPayPresenter.this).showPayments();
                Collection<BillPayPayee> payees = payFlowModel.getPayees();
                // With no payees the selector is left as it is; only a non-empty list is passed to
                // setUpPayeeSelector.
                if (payees != null && !payees.isEmpty()) {
                    BillPayContract.BillPayView billPayView = BillPayPresenter.accessGetView(BillPayPresenter.this);
                    List<BillPayPayee> payeeList = payFlowModel.getPayees();
                    Intrinsics.checkNotNullExpressionValue(payeeList, "<get-payees>(...)");
                    billPayView.setUpPayeeSelector(payeeList);
                }
            }

            @Override
            public void onError(@NotNull Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                BillPayPresenter.accessGetView(BillPayPresenter.this).setLoading(false);
                // A BillPayException is handled by its code; any other error goes through
                // handleLoadError, which does nothing while blocked is set. Payments are shown in
                // both cases, with whatever the model holds.
                if (e instanceof BillPayException) {
                    BillPayPresenter.accessHandleBillPayError(BillPayPresenter.this, e, payFlowModel);
                } else {
                    BillPayPresenter.accessHandleLoadError(BillPayPresenter.this, e);
                }
                BillPayPresenter.accessGetView(BillPayPresenter.this).showPayments();
            }
        });
    }

    /**
     * Loads real-time payment data only when the session is remembered or still valid and the
     * real-time bill payment feature is enabled; otherwise it returns without touching the loading
     * state.
     */
    public final void loadRealTimePayments(PayFlowModel payFlowModel) {
        SessionStorage.SessionStorageProvider companion = SessionStorage.Companion;
        if ((companion.getInstance().isRememberMe() || companion.getInstance().isSessionValid())
                && Feature.MBL_REALTIME_BILL_PAYMENT.isEnabled()) {
            view.setLoading(true);
            // The RFP reminder request and the recent RFP payment load start side by side; neither
            // waits for the other.
            billPayRFPReminders(payFlowModel);
            // fetchRecentRfpPayments returns a Single already built from the model's list, so this
            // observer completes without waiting for any network request started inside it; that
            // request's own observer updates the model later.
            fetchRecentRfpPayments(payFlowModel).ignoreElement().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LoggingCompletableObserver() {
                @Override
                public void onComplete() {
                    BillPayPresenter.accessGetView(BillPayPresenter.this).setLoading(false);
                    BillPayPresenter.accessGetView(BillPayPresenter.this).showPayments();
                }

                @Override
                public void onError(@NotNull Throwable e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    BillPayPresenter.accessGetView(BillPayPresenter.this).setLoading(false);
                    // A failure is only logged; loading is cleared and payments are still shown.
                    UndeliverableErrorLogger.logUndeliverable(e);
                    BillPayPresenter.accessGetView(BillPayPresenter.this).showPayments();
                }
            });
        }
    }

    /**
     * Clearing errorCode first keeps a code from an earlier load from steering
     * bindFlow after a reload.
     */
    public final Completable prepareFlowData(PayFlowModel payFlowModel) {
        errorCode = null;
        // The value fetchPayFlow emits is dropped; loadPayFlowData needs only completion or the
        // error.
        Completable completable = BillPayFlowDataProvider.fetchPayFlow(payFlowModel).ignoreElement();
        Intrinsics.checkNotNullExpressionValue(completable, "ignoreElement(...)");
        return completable;
    }

    /**
     * Loads payees for the model. The subscription is not stored through keep, so handleNavigation
     * does not dispose it, and no scheduler is set here, so the callbacks run wherever the
     * service's Single delivers them. A failure clears loading before handlePayeesError; a success
     * goes to onPayeesLoaded.
     */
    public final void fetchPayees(PayFlowModel payFlowModel) {
        billPayService.getPayeeList(payFlowModel).subscribe(new DisposableSingleObserver<List<? extends BillPayPayee>>() {
            @Override
            public void onError(@NotNull Throwable throwable) {
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                BillPayPresenter.accessGetView(BillPayPresenter.this).setLoading(false);
                BillPayPresenter.accessHandlePayeesError(BillPayPresenter.this, throwable, payFlowModel);
            }

            @Override
            public void onSuccess(@NotNull List<? extends BillPayPayee> billPayPayees) {
                Intrinsics.checkNotNullParameter(billPayPayees, "billPayPayees");
                BillPayPresenter.accessOnPayeesLoaded(BillPayPresenter.this, payFlowModel, billPayPayees);
            }
        });
    }

    /**
     * Used by bindFlow: with payees the make-payment page opens, without them the view gets the
     * bill-pay-unavailable title and message through scrollToPosition.
     */
    public final void handleMakePayment(boolean hasPayees) {
        if (hasPayees) {
            openMakePayment();
        } else {
            view.scrollToPosition(com.sytarix.ecommerce.mobile.R.string.bill_pay_unavailable_title,
                    com.sytarix.ecommerce.mobile.R.string.bill_pay_unavailable_message);
        }
    }

    /**
     * Logs and announces a load error that is not a bill pay error. While blocked is set it
     * returns before logging, so the first blocking error stays the only one shown.
     */
    public final void handleLoadError(Throwable throwable) {
        if (blocked) {
            return;
        }
        UndeliverableErrorLogger.logUndeliverable(throwable);
        PncError error = ErrorMapper.parseError(throwable);
        // Only codes in BillPayContract.CODES show the error view and set blocked; every other
        // error is announced but leaves the page usable. The announcement runs in both cases,
        // empty when the error has no message.
        if (CollectionsKt.contains(BillPayContract.CODES.getAllCodes(), error.getCode())) {
            blocked = true;
            BillPayContract.BillPayView billPayView = this.view;
            Intrinsics.checkNotNull(error);
            billPayView.showError(error);
        }
        String message = error.getMessage();
        AccessibilityUtils.announceError(message == null ? "" : message, this.view.getContentContainer());
    }

    /**
     * Throwables other than BillPayException are ignored. The code is stored for
     * bindFlow. A null or unlisted code falls through to the generic showError.
     */
    public final void handleBillPayError(Throwable throwable, PayFlowModel payFlowModel) {
        if (throwable instanceof BillPayException) {
            PncError pncError = ((BillPayException) throwable).pncError;
            // Stored before the switch so bindFlow sees every code, including ones that fall
            // through to showServiceError.
            errorCode = pncError.getCode();
            String code = pncError.getCode();
            // A null code skips the switch and falls through to showServiceError.
            if (code != null) {
                switch (code) {
                    // Treated as an account with no payees: selector and model get empty lists,
                    // and the error is dismissed only while the app session is not locked. blocked
                    // is not set.
                    case "mbl.billpay.0003": {
                        this.view.setUpPayeeSelector(CollectionsKt.emptyList());
                        payFlowModel.setPayees(CollectionsKt.emptyList());
                        if (!AppSessionState.getInstance().isLocked()) {
                            this.view.dismissError();
                        }
                        return;
                    }
                    // The message is both announced and shown as the title, empty when missing;
                    // the page is not blocked.
                    case "mbl.billpay.0006": {
                        String message = pncError.getMessage();
                        AccessibilityUtils.announceError(message == null ? "" : message, this.view.getContentContainer());
                        BillPayContract.BillPayView billPayView = this.view;
                        String message2 = pncError.getMessage();
                        billPayView.showTitle(message2 != null ? message2 : "");
                        return;
                    }
                    // These two codes block the page. "mbl.billpay.0027" is also the code
                    // selectAccount builds for a user who is not enrolled.
                    case "mbl.billpay.0008":
                    case "mbl.billpay.0027": {
                        BillPayContract.BillPayView billPayView = this.view;
                        Intrinsics.checkNotNull(pncError);
                        billPayView.showError(pncError);
                        blocked = true;
                        return;
                    }
                    default:
                        break;
                }
            }
            // Unlisted codes and a null code end here; showServiceError does not set blocked, so
            // later errors can still be shown.
            BillPayContract.BillPayView billPayView = this.view;
            Intrinsics.checkNotNull(pncError);
            billPayView.showServiceError(pncError);
        }
    }

    public final boolean getStandalone() {
        return standalone;
    }

    /**
     * Forward navigation, with the enter animation, to the BillPayFragment of the billpay10
     * package.
     */
    public final void openMakePayment() {
        NavigationEngine.NavigationAction action = NavigationEngine.newAction();
        action.asForward();
        action.withToPageControllerClass(SelvoFen.billpay10.BillPayFragment.class);
        action.withEnterAnimationFlag(true);
        action.navigate();
    }

    /**
     * Reached directly, or from animatePayeeSelector after the toggle animation ends.
     */
    public final void openAddPayee() {
        NavigationEngine.NavigationAction action = NavigationEngine.newAction();
        action.asForward();
        action.withToPageControllerClass(AddPayeePage.class);
        action.withEnterAnimationFlag(true);
        action.navigate();
    }

    /**
     * With animate set, the selector's toggle animation runs first and navigation to the add-payee
     * page waits for its end. If the app-wide animation lock is refused, neither the animation nor
     * the navigation happens. Without animate the page opens at once.
     */
    public final void animatePayeeSelector(boolean animate, AccordionController selectorHandler, String payeeGhostText) {
        if (animate) {
            AnimatorSet animator = selectorHandler.buildToggleAnimator();
            if (AnimationUtil.requestAppAnimationLock(animator)) {
                selectorHandler.runToggleAnimation(animator, payeeGhostText);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(@NotNull Animator animation) {
                        Intrinsics.checkNotNullParameter(animation, "animation");
                        BillPayPresenter.accessOpenAddPayee(BillPayPresenter.this);
                    }
                });
            }
        } else {
            openAddPayee();
        }
    }

    /**
     * Parses any throwable through ErrorMapper. The "mbl.billpay.0003" and "mbl.billpay.0006"
     * branches match handleBillPayError, but there are no blocking codes here: every other code
     * goes to showServiceError. A null code leaves errorCode null, so bindFlow then decides from
     * the model's payees.
     */
    public final void handlePayeesError(Throwable throwable, PayFlowModel payFlowModel) {
        UndeliverableErrorLogger.logUndeliverable(throwable);
        PncError error = ErrorMapper.parseError(throwable);
        errorCode = error.getCode();
        if (Intrinsics.areEqual("mbl.billpay.0003", error.getCode())) {
            this.view.setUpPayeeSelector(CollectionsKt.emptyList());
            payFlowModel.setPayees(CollectionsKt.emptyList());
            if (!AppSessionState.getInstance().isLocked()) {
                this.view.dismissError();
            }
        } else if (Intrinsics.areEqual("mbl.billpay.0006", error.getCode())) {
            String message = error.getMessage();
            AccessibilityUtils.announceError(message == null ? "" : message, this.view.getContentContainer());
            BillPayContract.BillPayView billPayView = this.view;
            String message2 = error.getMessage();
            billPayView.showTitle(message2 != null ? message2 : "");
        } else {
            BillPayContract.BillPayView billPayView = this.view;
            Intrinsics.checkNotNull(error);
            billPayView.showServiceError(error);
        }
    }

    /**
     * Stores the payee list first, since filterReminders in the reminder path looks payees up in
     * the model. An empty list dismisses the error when the session is not locked; a non-empty one
     * requests reminders. The selector is set up in both cases, with an empty list too.
     */
    public final void onPayeesLoaded(PayFlowModel payFlowModel, List<? extends BillPayPayee> payees) {
        payFlowModel.setPayees((List) payees);
        if (payees.isEmpty()) {
            if (!AppSessionState.getInstance().isLocked()) {
                view.dismissError();
            }
        } else {
            billPayReminders(payFlowModel);
        }
        view.setUpPayeeSelector(payees);
    }

    /**
     * Stores both payment lists and splits them into scheduled and recent payments.
     */
    public final void updatePayments(PayFlowModel payFlowModel, List<? extends BillPayPayment> billPayments, List<? extends BillPayPayment> rfpPayments) {
        // Bill payments come first, then RFP payments; either list may be null and is then
        // skipped.
        ArrayList<BillPayPayment> payments = new ArrayList<>();
        if (billPayments != null) {
            payments.addAll(billPayments);
        }
        if (rfpPayments != null) {
            payments.addAll(rfpPayments);
        }
        // Payees are fetched only when there is at least one payment and the model has an
        // eligible-account map that is empty; a null map does not trigger it.
        if (!payments.isEmpty()) {
            Map<EligibleBillPayAccount, TransferDestination> accounts = payFlowModel.getEligibleAccounts();
            if (accounts != null && accounts.isEmpty()) {
                fetchPayees(payFlowModel);
            }
        }
        // The model keeps the lists as passed, null included.
        payFlowModel.setBillPayments((List) billPayments);
        payFlowModel.setRfpPayments((List) rfpPayments);
        // Both split lists are cleared and refilled on each call, so calling again with the same
        // payments does not duplicate them.
        payFlowModel.getScheduledPayments().clear();
        payFlowModel.getRecentPayments().clear();
        for (BillPayPayment payment : payments) {
            List<BillPayPayment> target;
            // A cancellable or in-process payment is scheduled. Otherwise a processed, declined,
            // expired or completed one is recent, and a payment with none of these states is left
            // out of both lists. For example, a declined payment that cannot be cancelled goes to
            // recent.
            if (!payment.isPaymentCancellable() && !payment.isPaymentInProcess()) {
                if (!payment.isPaymentProcessed() && !payment.isDeclined() && !payment.isPaymentExpired()
                        && !payment.isPaymentCompleted()) {
                    continue;
                }
                target = payFlowModel.getRecentPayments();
            } else {
                target = payFlowModel.getScheduledPayments();
            }
            target.add(payment);
        }
        sortPaymentLists(payFlowModel);
    }

    // Drops reminders whose payee is not known to the model.
    public final void filterReminders(List<BillPayReminder> reminders, PayFlowModel payFlowModel) {
        // A null list leaves the model's reminders as they are.
        if (reminders != null) {
            ListIterator<BillPayReminder> iterator = reminders.listIterator();
            while (iterator.hasNext()) {
                if (payFlowModel.findPayee(iterator.next().payeeDetails().id()) == null) {
                    // Removal happens in place on the passed list, so the caller's list shrinks
                    // too, and that list must support removal. Reminders are matched by the ID in
                    // their payee details.
                    iterator.remove();
                }
            }
            payFlowModel.setBillReminders(reminders);
        }
    }

    /**
     * If the model already has bill payments, they are re-split with a copy of the RFP payments
     * and returned at once without a request. Otherwise the service loads them and
     * fetchPaymentsOnSuccess or fetchPaymentsOnError handles the result.
     */
    public final Single<List<BillPayPayment>> fetchPayments(PayFlowModel payFlowModel) {
        List<BillPayPayment> billPayments = payFlowModel.getBillPayments();
        if (billPayments != null) {
            List<BillPayPayment> rfpPayments = payFlowModel.getRfpPayments();
            updatePayments(payFlowModel, billPayments, rfpPayments != null ? CollectionsKt.toList(rfpPayments) : null);
            Single<List<BillPayPayment>> single = Single.just(billPayments);
            Intrinsics.checkNotNullExpressionValue(single, "just(...)");
            return single;
        }
        BillPayPresenter presenter = this;
        return billPayService.getPayments(payments -> fetchPaymentsOnSuccess(presenter, payFlowModel, payments),
                throwable -> fetchPaymentsOnError(presenter, throwable), payFlowModel);
    }

    /**
     * Opens the pay-bill page from the landing (its FlowPageView) with the flow transition, as the
     * transfers landing opens its form: the page takes the landing as its flow page, and the
     * transition frees the pending action that the payee tap held.
     */
    @Override
    public void submit() {
        AnimatedPage payBillPage = PluginRegistry.getPlugin(PayBillFragment.class);
        // The current page controller must be a FlowPageView; any other page makes this cast fail.
        TransferFlowAnimationUtil.navigateForward((FlowPageView) NavigationEngine.getInstance().getCurrentPageController(), payBillPage);
    }

    /**
     * Disposes every subscription stored in `disposable`.
     */
    @Override
    public void handleNavigation() {
        // Setting the field back to null lets the next keep start a new chain instead of combining
        // with the disposed one.
        Disposable current = disposable;
        if (current != null) {
            Intrinsics.checkNotNull(current);
            current.dispose();
            disposable = null;
        }
    }

    /**
     * Combines the stored disposable with the new one. After three calls the field holds
     * CompositeDisposable(CompositeDisposable(a, b), c), and one dispose reaches all three.
     * Callers must assign the result back to disposable.
     */
    private Disposable keep(Disposable next) {
        return disposable != null ? new CompositeDisposable(disposable, next) : next;
    }

    @Override
    public void retry() {
        // Forward navigation, with the enter animation, to BillRemindersPage.
        NavigationEngine.NavigationAction action = NavigationEngine.newAction();
        action.asForward();
        action.withToPageControllerClass(BillRemindersPage.class);
        action.withEnterAnimationFlag(true);
        action.navigate();
    }

    /**
     * If the model already has RFP payments, they are re-split with a copy of the bill payments
     * and a mutable copy is returned. Otherwise the request starts, stored through keep, and the
     * method returns at once with the model's current list or an empty one; the model is updated
     * later when the response arrives.
     */
    public final Single<List<BillPayPayment>> fetchRecentRfpPayments(PayFlowModel payFlowModel) {
        List<BillPayPayment> rfpPayments = payFlowModel.getRfpPayments();
        List<BillPayPayment> result;
        if (rfpPayments != null && !rfpPayments.isEmpty()) {
            List<BillPayPayment> billPayments = payFlowModel.getBillPayments();
            updatePayments(payFlowModel, billPayments != null ? CollectionsKt.toList(billPayments) : null, rfpPayments);
            result = CollectionsKt.toMutableList(rfpPayments);
        } else {
            disposable = keep(billPayService.getRecentRfpPayments().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<ResponseDto<RecentRFPPaymentsResponse>>() {
                @Override
                public void onSuccess(@NotNull ResponseDto<RecentRFPPaymentsResponse> rfp) {
                    Intrinsics.checkNotNullParameter(rfp, "rfp");
                    // Each RFPPayment is converted with toBillPayment; a null payment list passes
                    // null, which updatePayments then stores as the model's RFP list.
                    List<RFPPayment> payments = rfp.getData().getPayments();
                    ArrayList converted;
                    if (payments != null) {
                        converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(payments, 10));
                        for (RFPPayment payment : payments) {
                            converted.add(payment.toBillPayment());
                        }
                    } else {
                        converted = null;
                    }
                    BillPayPresenter presenter = BillPayPresenter.this;
                    // A copy of the bill payments taken when the response arrives is re-split
                    // together with the converted list.
                    List<BillPayPayment> billPayments = payFlowModel.getBillPayments();
                    BillPayPresenter.accessUpdatePayments(presenter, payFlowModel,
                            billPayments != null ? CollectionsKt.toList(billPayments) : null, converted);
                }

                @Override
                public void onError(@NotNull Throwable e) {
                    // A failure leaves the model unchanged and nothing is shown.
                    Intrinsics.checkNotNullParameter(e, "e");
                }
            }));
            result = payFlowModel.getRfpPayments();
            // With nothing on the model yet, an empty list is returned.
            if (result == null) {
                result = CollectionsKt.emptyList();
            }
        }
        Single<List<BillPayPayment>> single = Single.just(result);
        Intrinsics.checkNotNullExpressionValue(single, "just(...)");
        return single;
    }

    @Override
    public void clearSelection() {
        // Marks an onboarding checklist item COMPLETED on the server. Coming from the checklist
        // screen, the item is the one selected there; otherwise it is BILL_PAY_REVIEW. Loading
        // stays on until one of the callbacks clears it.
        String itemCode;
        if (PncpayOnboadringStatusKt.isNavigatingFromChecklistScreen()) {
            itemCode = PncpayOnboadringStatusKt.getSelectedItemCode();
        } else {
            itemCode = "BILL_PAY_REVIEW";
        }
        OnboardingItemInfo info = new OnboardingItemInfo(itemCode, "COMPLETED", "");
        OnboardingItemStatusUpdateRequest request = new OnboardingItemStatusUpdateRequest(CollectionsKt.listOf(info));
        view.setLoading(true);
        // Local copies so the lambdas below can capture them.
        String completedItemCode = itemCode;
        BillPayPresenter presenter = this;
        OnboardingRepository.INSTANCE.updateOnboardingItemStatus(request,
                dto -> completeOnboardingItemOnSuccess(completedItemCode, presenter, dto),
                throwable -> completeOnboardingItemOnError(presenter, throwable));
    }

    // Marks scheduled payments whose source account no longer matches the eligible accounts.
    public final void updateSourceAccountEligibility(PayFlowModel payFlowModel) {
        List<BillPayPayment> scheduledPayments = payFlowModel.getScheduledPayments();
        Intrinsics.checkNotNullExpressionValue(scheduledPayments, "getScheduledPayments(...)");
        for (BillPayPayment payment : scheduledPayments) {
            // Payments without a source account ID, or a model without an eligible-account map,
            // are skipped and keep their flag.
            if (payment.srcAccountId() != null && payFlowModel.getEligibleAccounts() != null) {
                Map<EligibleBillPayAccount, TransferDestination> accounts = payFlowModel.getEligibleAccounts();
                Intrinsics.checkNotNull(accounts);
                EligibleBillPayAccount sourceAccount = null;
                for (EligibleBillPayAccount account : accounts.keySet()) {
                    // The source account is the first eligible account whose ID or uri equals the
                    // payment's source ID.
                    if (Intrinsics.areEqual(account.accountId(), payment.srcAccountId())
                            || Intrinsics.areEqual(account.uri, payment.srcAccountId())) {
                        sourceAccount = account;
                        break;
                    }
                }
                boolean isPreferred;
                // isPreferred tells whether the payment's source is the model's preferred account,
                // matched by ID or uri; with no preferred account it is false.
                if (payFlowModel.getPreferredAccount() != null) {
                    TransferDestination preferredAccount = payFlowModel.getPreferredAccount();
                    Intrinsics.checkNotNull(preferredAccount);
                    if (!Intrinsics.areEqual(preferredAccount.id(), payment.srcAccountId())) {
                        TransferDestination preferred = payFlowModel.getPreferredAccount();
                        Intrinsics.checkNotNull(preferred);
                        isPreferred = Intrinsics.areEqual(preferred.uri, payment.srcAccountId());
                    } else {
                        isPreferred = true;
                    }
                } else {
                    isPreferred = false;
                }
                // The payment is marked not eligible when its source is not among the eligible
                // accounts or its preferred status disagrees. Example: the source is eligible
                // account A, A reports itself preferred, but the model's preferred account is B,
                // so true differs from false and the flag is cleared. The flag is only set to
                // false here, never back to true.
                if (sourceAccount == null || sourceAccount.isPreferredAccount() != isPreferred) {
                    payment.setSrcAccBillPayEligibleForNewOrEdit(false);
                }
            }
        }
    }

    @Override
    public void showPayees(@NotNull List<? extends BillPayPayee> billPayPayees) {
        Intrinsics.checkNotNullParameter(billPayPayees, "billPayPayees");
        CollectionsKt.sortedWith(billPayPayees, new PayeeGroupComparator<>());
    }

    /**
     * Sorts both lists in place on the model: recent newest first, scheduled oldest first.
     */
    public final void sortPaymentLists(PayFlowModel payFlowModel) {
        List<BillPayPayment> recentPayments = payFlowModel.getRecentPayments();
        Intrinsics.checkNotNullExpressionValue(recentPayments, "getRecentPayments(...)");
        CollectionsKt.sortWith(recentPayments, (Comparator<BillPayPayment>) (payment, other) -> compareByDateDescending(payment, other));
        List<BillPayPayment> scheduledPayments = payFlowModel.getScheduledPayments();
        Intrinsics.checkNotNullExpressionValue(scheduledPayments, "getScheduledPayments(...)");
        CollectionsKt.sortWith(scheduledPayments, (Comparator<BillPayPayment>) (payment, other) -> compareByDateAscending(payment, other));
    }

    @Override
    public void onPayeeGroupToggled(boolean expanded) {
        // expanded true sends the expand event, false the collapse event.
        AdobeAnalytics.trackAction(expanded ? BillPayEvent.groupsExpandEvent(null) : BillPayEvent.groupsCollapseEvent(null));
    }

    @Override
    public void refresh() {
        NavigationEngine.NavigationAction action = NavigationEngine.newAction();
        action.asForward();
        action.withToPageControllerClass(RequestForPaymentFragment2.class);
        action.withEnterAnimationFlag(true);
        action.navigate();
    }

    @Override
    public void selectAccount(@Nullable PageData pageData, @NotNull PayFlowModel payFlowModel) {
        Intrinsics.checkNotNullParameter(payFlowModel, "payFlowModel");
        // Page state is tracked before the feature check, so it is recorded even when bill pay is
        // unavailable.
        trackPageState(pageData);
        // Only with both bill payment features off does the page show the unavailable state;
        // nothing loads and blocked keeps its old value.
        if (!Feature.BILL_PAYMENT.isEnabled() && !Feature.MBL_REALTIME_BILL_PAYMENT.isEnabled()) {
            view.setPageState(com.sytarix.ecommerce.mobile.R.string.mbl_general_service_unavailable);
            return;
        }
        // blocked is cleared before the reset so errors from this new load can be shown, and the
        // reset model reaches the view before any data arrives.
        blocked = false;
        payFlowModel.reset();
        view.showFlow(payFlowModel);
        // When an enrollment check is required, loadPayFlowData waits for the status; otherwise it
        // runs at once.
        if (payFlowModel.isEnrollmentCheckRequired()) {
            // Handles the enrollment status returned by the service.
            final class EnrollmentResultCallback extends Lambda implements Function1 {
                public EnrollmentResultCallback() {
                    super(1);
                }

                public final void onResult(@NotNull String status) {
                    Intrinsics.checkNotNullParameter(status, "it");
                    // ENROLLED loads the page. NOT_ENROLLED builds a "mbl.billpay.0027" error from
                    // the not-enrolled string, blocks the page and shows it. UNKNOWN shows the
                    // unavailable message without blocking. Any other status does nothing.
                    if (status.equals("ENROLLED")) {
                        BillPayPresenter.accessLoadPayFlowData(BillPayPresenter.this, payFlowModel);
                    } else if (status.equals("NOT_ENROLLED")) {
                        String message = BillPayPresenter.accessGetView(BillPayPresenter.this).getString(com.sytarix.ecommerce.mobile.R.string.bill_pay_not_enrolled);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        PncError error = PncError.create("mbl.billpay.0027", message);
                        BillPayPresenter.accessSetBlocked(BillPayPresenter.this, true);
                        BillPayPresenter.accessGetView(BillPayPresenter.this).showError(error);
                    } else if (status.equals("UNKNOWN")) {
                        BillPayPresenter.accessGetView(BillPayPresenter.this)
                                .scrollToPosition(com.sytarix.ecommerce.mobile.R.string.bill_pay_unavailable_title,
                                com.sytarix.ecommerce.mobile.R.string.bill_pay_unavailable_message);
                    }
                }

                @Override
                public Object invoke(Object o) {
                    onResult((String) o);
                    return Unit.INSTANCE;
                }
            }
            final class EnrollmentErrorCallback extends Lambda implements Function1 {
                public EnrollmentErrorCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    invoke((Throwable) o);
                    return Unit.INSTANCE;
                }

                public final void invoke(@NotNull Throwable throwable) {
                    Intrinsics.checkNotNullParameter(throwable, "it");
                    BillPayPresenter.accessGetView(BillPayPresenter.this).setLoading(false);
                    // handleBillPayError ignores anything that is not a BillPayException, so other
                    // failures only clear loading.
                    BillPayPresenter.accessHandleBillPayError(BillPayPresenter.this, throwable, payFlowModel);
                }
            }
            // The enrollment request is stored through keep so handleNavigation can dispose it.
            disposable = keep(billPayService.fetchRfpReference(payFlowModel, new EnrollmentResultCallback(), new EnrollmentErrorCallback()));
        } else {
            loadPayFlowData(payFlowModel);
        }
        // Called on both branches, so real-time data loads without waiting for the enrollment
        // status.
        loadRealTimePayments(payFlowModel);
    }

    public final void trackPaymentDetailsState() {
        AdobeAnalytics.trackState(BillPayPage.paymentDetails(null));
    }

    @Override
    public void billPayReminders(@NotNull PayFlowModel payFlowModel) {
        Intrinsics.checkNotNullParameter(payFlowModel, "payFlowModel");
        Single single;
        DisposableSingleObserver observer;
        if (!SessionStorage.Companion.getInstance().isTokenRefreshing()) {
            Collection<BillPayReminder> billReminders = payFlowModel.getBillReminders();
            if (billReminders != null && !billReminders.isEmpty()) {
                BillPayReminders reminders = BillPayReminders.create(payFlowModel.getBillReminders(), payFlowModel.getRealTimePaymentReminders());
                Intrinsics.checkNotNullExpressionValue(reminders, "create(...)");
                onRemindersLoaded(reminders, payFlowModel);
                return;
            }
            single = billPayService.getBillPayReminders().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            observer = new CachedRemindersObserver(payFlowModel, this);
        } else {
            single = billPayService.getBillpayReminders().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            observer = new BillPayRemindersObserver(payFlowModel, this);
        }
        disposable = keep((Disposable) single.subscribeWith(observer));
    }

    /**
     * NavigationContext page data supplies its navigation data to the tracked state; any other
     * value, null included, tracks no-source link data.
     */
    public final void trackPageState(PageData pageData) {
        AdobeAnalytics.trackState(BillPayPage.billPay(pageData instanceof NavigationContext
                ? ((NavigationContext) pageData).getNavigationData() : InternalLinkData.noSourceLinkData()));
    }

    @Override
    public void showAllPayments(boolean recent) {
        // The PayHistoryFragment plugin instance is set up for the recent or scheduled view with
        // no payee filter before navigation, and the matching state is tracked afterwards.
        PayHistoryFragment payHistory = PluginRegistry.getPlugin(PayHistoryFragment.class);
        payHistory.setUpPage(recent);
        payHistory.setFilteredPayee(null);
        NavigationEngine.NavigationAction action = NavigationEngine.newAction();
        action.asForward();
        action.withToPageController(payHistory);
        action.withEnterAnimationFlag(true);
        action.navigate();
        if (recent) {
            trackRecentState();
        } else {
            trackScheduledState();
        }
    }

    public final void trackRecentState() {
        AdobeAnalytics.trackState(BillPayPage.recent(null));
    }

    /**
     * A payment tapped on the hub (the view has restored the model from it) opens its details
     * page with the summary shown.
     */
    @Override
    public void start() {
        PayDetailsFragment payDetailsPage = PluginRegistry.getPlugin(PayDetailsFragment.class);
        payDetailsPage.setSummaryVisible(true);
        NavigationEngine.NavigationAction action = NavigationEngine.newAction();
        action.asForward();
        action.withToPageController(payDetailsPage);
        action.withEnterAnimationFlag(true);
        action.navigate();
        // Tracking follows the navigation.
        trackPaymentDetailsState();
    }

    public final void trackScheduledState() {
        AdobeAnalytics.trackState(BillPayPage.scheduled(null));
    }

    @Override
    public boolean hasSelectedPayee() {
        return blocked;
    }

    @Override
    public void billPayRFPReminders(@NotNull PayFlowModel payFlowModel) {
        Intrinsics.checkNotNullParameter(payFlowModel, "payFlowModel");
        Collection<RealTimePaymentReminder> realTimeReminders = payFlowModel.getRealTimePaymentReminders();
        if (realTimeReminders != null && !realTimeReminders.isEmpty()) {
            BillPayReminders reminders = BillPayReminders.create(payFlowModel.getBillReminders(), payFlowModel.getRealTimePaymentReminders());
            Intrinsics.checkNotNullExpressionValue(reminders, "create(...)");
            onRemindersLoaded(reminders, payFlowModel);
            return;
        }
        disposable = keep(billPayService.getRealTimePaymentReminders().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RealTimeReminderObserver(payFlowModel, this)));
    }

    @Override
    public void onPaymentResult(boolean animate, @NotNull AccordionController selectorHandler, @NotNull String payeeGhostText) {
        Intrinsics.checkNotNullParameter(selectorHandler, "selectorHandler");
        Intrinsics.checkNotNullParameter(payeeGhostText, "payeeGhostText");
        if (!SessionStorage.Companion.getInstance().isSessionExpired()) {
            SessionManager.showPasswordConfirmation(new LoggingSingleObserver<AuthResponse>() {
                @Override
                public void onSuccess(@NotNull AuthResponse authResponse) {
                    Intrinsics.checkNotNullParameter(authResponse, "authResponse");
                    super.onSuccess(authResponse);
                    BillPayPresenter.accessAnimatePayeeSelector(BillPayPresenter.this, animate, selectorHandler, payeeGhostText);
                }
            });
        } else {
            animatePayeeSelector(animate, selectorHandler, payeeGhostText);
        }
    }

    @Override
    @NotNull
    public LinkedHashMap<String, List<BillPayPayee>> groupPayeesByLetter(@NotNull List<? extends BillPayPayee> billPayPayees) {
        Intrinsics.checkNotNullParameter(billPayPayees, "billPayPayees");
        LinkedHashMap<String, List<BillPayPayee>> result = new LinkedHashMap<>();
        Map<String, List<BillPayPayee>> byGroupId = new LinkedHashMap<>();
        for (BillPayPayee payee : billPayPayees) {
            String groupId = payee.groupId();
            List<BillPayPayee> group = byGroupId.get(groupId);
            if (group == null) {
                group = new ArrayList<>();
                byGroupId.put(groupId, group);
            }
            group.add(payee);
        }
        Map<String, List<BillPayPayee>> byGroupKey = new LinkedHashMap<>(MapsKt.mapCapacity(byGroupId.size()));
        for (Map.Entry<String, List<BillPayPayee>> entry : byGroupId.entrySet()) {
            String key = entry.getKey();
            if (key == null) {
                key = "";
            }
            byGroupKey.put(key, entry.getValue());
        }
        // Each group list is copied into a new mutable list before it goes into the returned map.
        Map<String, List<BillPayPayee>> copied = new LinkedHashMap<>(MapsKt.mapCapacity(byGroupKey.size()));
        for (Map.Entry<String, List<BillPayPayee>> entry : byGroupKey.entrySet()) {
            copied.put(entry.getKey(), CollectionsKt.toMutableList(entry.getValue()));
        }
        result.putAll(copied);
        return result;
    }

    @Override
    public boolean hasAccount() {
        return standalone;
    }

    @Override
    public void bindFlow(@NotNull PayFlowModel payFlowModel) {
        Intrinsics.checkNotNullParameter(payFlowModel, "payFlowModel");
        String code = this.errorCode;
        boolean hasPayees;
        if (code != null) {
            if ("mbl.billpay.0003".equals(code)) {
                view.dismissError();
                return;
            }
            hasPayees = false;
        } else {
            List<BillPayPayee> payees = payFlowModel.getPayees();
            // A null payee list fails here.
            Intrinsics.checkNotNullExpressionValue(payees, "<get-payees>(...)");
            hasPayees = !payees.isEmpty();
        }
        handleMakePayment(hasPayees);
    }
}
