/*
 * Shows one payment history entry and lets the user cancel it. setPaymentDetails stores the entry,
 * then pushes the details, the payment types and a status view to the view, always in that order.
 * cancelPayment sends a cancel request for the stored entry's payment identifier and shows loading
 * while it runs. On success it marks the same stored object Canceled, sets paymentCanceled and
 * calls setPaymentDetails again to redraw. On error it maps the throwable to a PncError for
 * handleCancelError, which shows the Processed view or counts a failure. setPaymentDetails must
 * run before cancelPayment, or the stored-detail read throws.
 */
package SelvoFen.aclshistory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.aclspayment3.AclsPaymentHistoryPaymentsViewData;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.AclsPayment;
import SelvoFen.routes.AclsPaymentRoute;
import SelvoFen.api2.ErrorMapper;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.paymenthistory2.PaymentHistoryServiceImpl;
import SelvoFen.rxobserver.LoggingSingleObserver;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.acls.data.model.payment.history.ACLSCancelPaymentRequest;
import com.sytarix.mbl.android.module.acls.data.model.payment.history.ACLSCancelPaymentResponse;
import com.sytarix.mbl.android.module.acls.data.model.payment.history.ACLSPaymentHistoryPostingStatus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;

@SourceDebugExtension({"SMAP\nACLSPaymentHistoryDetailsPresenter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ACLSPaymentHistoryDetailsPresenter.kt\ncom/pnc/mbl/functionality/ux/account/acls/ui/payment/history/details/AclsPaymentHistoryDetailsPresenter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,136:1\n1747#2,3:137\n*S KotlinDebug\n*F\n+ 1 ACLSPaymentHistoryDetailsPresenter.kt\ncom/pnc/mbl/functionality/ux/account/acls/ui/payment/history/details/AclsPaymentHistoryDetailsPresenter\n*L\n108#1:137,3\n*E\n"})
public final class AclsPaymentHistoryDetailsPresenter implements PaymentContract.Presenter {

    @NotNull
    public final PaymentContract.View view;

    // Supplies cancelPayment2, whose Single drives the whole cancel flow in cancelPayment.
    @NotNull
    public final PaymentHistoryServiceImpl aclsPaymentHistoryRepository;


    // Assigned only by setPaymentDetails. Until then every read in this class ends in
    // throwUninitializedPropertyAccessException, which always throws, so the null assignment after
    // each such call is never reached.
    public AclsPaymentHistoryPaymentsViewData paymentHistoryDetail;


    // Starts false and is set to true only by the cancel success handler, never back to false
    // here.
    public boolean paymentCanceled;


    // Incremented only in handleCancelError, and never reset here. Once it reaches 3, cancelPayment sends
    // no further cancel requests.
    public int retryCount;

    // Both arguments are checked for null and kept for the presenter's lifetime.
    public AclsPaymentHistoryDetailsPresenter(@NotNull PaymentContract.View view2, @NotNull PaymentHistoryServiceImpl aclsPaymentHistoryRepository) {
        Intrinsics.checkNotNullParameter(view2, "view");
        Intrinsics.checkNotNullParameter(aclsPaymentHistoryRepository, "aclsPaymentHistoryRepository");
        this.view = view2;
        this.aclsPaymentHistoryRepository = aclsPaymentHistoryRepository;
    }

    @Override
    public void onStart() {
        // Executes the pending action taken from a new NavigationEngine action and leaves
        // presenter state untouched.
        NavigationEngine.newAction().getPendingAction().execute();
    }

    @Override
    public void cancelPayment() {
        // Analytics is logged before the retry check, so a tap after three failures is still
        // tracked even though no request is sent.
        logCancelAttempt();
        AclsPaymentHistoryPaymentsViewData detail = this.paymentHistoryDetail;
        if (detail == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentHistoryDetail");
            detail = null;
        }
        String paymentIdentifier = detail.getEntry().getPaymentIdentifier();
        final ACLSCancelPaymentRequest aCLSCancelPaymentRequest = new ACLSCancelPaymentRequest(paymentIdentifier, false, false, 1);
        int i = this.retryCount;
        // The limit check: with retryCount at 3 this returns with no request and no loading
        // change, and nothing here lowers the count again.
        if (i >= 3) {
            return;
        }
        // The request is subscribed on the IO scheduler and observed on the Android main thread,
        // so onSuccess, onError and the doFinally step run on the main thread.
        aclsPaymentHistoryRepository.cancelPayment2(aCLSCancelPaymentRequest).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(@NotNull Disposable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Loading turns on at subscription and turns off in doFinally after either success
                // or error, so each request that is sent gets one on and one off.
                access$getView(AclsPaymentHistoryDetailsPresenter.this).setLoading(true);
            }
        }).doFinally(() -> onStop$lambda$1(this)).subscribe(new LoggingSingleObserver<ACLSCancelPaymentResponse>() {
            @Override
            public void onSuccess(@NotNull ACLSCancelPaymentResponse aclsCancelPaymentResponse) {
                Intrinsics.checkNotNullParameter(aclsCancelPaymentResponse, "aclsCancelPaymentResponse");
                AclsPaymentHistoryPaymentsViewData currentDetail = access$getPaymentHistoryDetail(AclsPaymentHistoryDetailsPresenter.this);
                if (currentDetail == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentHistoryDetail");
                    currentDetail = null;
                }
                // The stored detail is changed in place: the response's cancellation confirmation
                // number replaces the old one and the status becomes Canceled.
                currentDetail.setConfirmationNumber(aclsCancelPaymentResponse.getCancellationConfirmationNumber());
                currentDetail.setPostingStatus(ACLSPaymentHistoryPostingStatus.Canceled);
                // The flag must be set before setPaymentDetails runs, so that the Canceled case of
                // showStatusView passes true to the view.
                access$setPaymentCanceled(AclsPaymentHistoryDetailsPresenter.this, true);
                AclsPaymentHistoryDetailsPresenter aclsPaymentHistoryDetailsPresenter = AclsPaymentHistoryDetailsPresenter.this;
                AclsPaymentHistoryPaymentsViewData updatedDetail = access$getPaymentHistoryDetail(aclsPaymentHistoryDetailsPresenter);
                if (updatedDetail == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentHistoryDetail");
                    updatedDetail = null;
                }
                // Re-running setPaymentDetails redraws the details, the payment types and the
                // status from the changed object.
                aclsPaymentHistoryDetailsPresenter.setPaymentDetails(updatedDetail);
                finishCancellation(AclsPaymentHistoryDetailsPresenter.this);
            }

            @Override
            public void onError(@NotNull Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                // Every error reaches this path. Loading is cleared after it by doFinally,
                // whatever handleCancelError shows.
                access$showCancelError(AclsPaymentHistoryDetailsPresenter.this, ErrorMapper.parseError(e));
            }
        });
    }

    // Used as cancelPayment's doFinally action. It clears the loading state after success or
    // error.
    public static final void onStop$lambda$1(AclsPaymentHistoryDetailsPresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.view.setLoading(false);
    }

    public final void logCancelAttempt() {
        // Recorded on every call to cancelPayment, before any check.
        AdobeAnalytics.trackAction(AclsPayment.cancelPayment());
    }

    // Called only after a successful cancel; it just records the cancel-confirmed screen state.
    public static final void finishCancellation(AclsPaymentHistoryDetailsPresenter aclsPaymentHistoryDetailsPresenter) {
        aclsPaymentHistoryDetailsPresenter.trackScreen();
    }

    public final void trackScreen() {
        AdobeAnalytics.trackState(AclsPaymentRoute.cancelPaymentConfirmed());
    }

    public final void showPaymentTypes(List<PaymentTypeViewData> paymentTypes) {
        // Exactly one item goes to the single view. Zero or several go to the split view, so first
        // is never called on an empty list. A null list throws at size().
        if (paymentTypes.size() == 1) {
            this.view.setSinglePaymentTypeView((PaymentTypeViewData) CollectionsKt.first(paymentTypes));
        } else {
            this.view.setSplitPaymentTypeView(paymentTypes);
        }
    }

    // Each status drives exactly one view call. A status with no case is only logged. A
    // null status throws NullPointerException at the switch, before the default branch.
    public final void showStatusView(ACLSPaymentHistoryPostingStatus status) {
        switch (status) {
            case Pending:
                this.view.showCancelled();
                break;
            case Incomplete:
                this.view.hideContent();
                break;
            case Completed:
                this.view.showError();
                break;
            case Canceled:
                // Shows the flag as it stands: false when an entry first arrives already Canceled,
                // true after cancelPayment succeeds in this presenter.
                this.view.setPaymentCanceledView(this.paymentCanceled);
                break;
            case Processed:
                this.view.showConfirmation();
                break;
            case Failed: {
                // Failed is the only case that reads the stored detail. When reached from
                // setPaymentDetails the field is already set, but a direct call before that
                // throws.
                AclsPaymentHistoryPaymentsViewData detail = this.paymentHistoryDetail;
                if (detail == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentHistoryDetail");
                    detail = null;
                }
                this.view.setPaymentFailedView(detail.getErrorCode());
                break;
            }
            default:
                // The status is put into the message and logged, not thrown, so an unknown status
                // leaves the view unchanged.
                RuntimeException runtimeException = new RuntimeException("Invalid status " + status);
                UndeliverableErrorLogger.logUndeliverable(runtimeException);
                break;
        }
    }

    public final void handleCancelError(PncError pncError) {
        // A null error list skips the scan and goes straight to counting the failure.
        List<PncError> errors = pncError.getErrors();

        if (errors != null) {
            Iterator<PncError> it = errors.iterator();
            while (it.hasNext()) {
                // This error code shows the payment as processed instead of an error
                if (Intrinsics.areEqual(it.next().getCode(), "cancel.one.time.off.us.1214")) {
                    // The return skips the increment, so this error code never uses up one of the
                    // three attempts.
                    showStatusView(ACLSPaymentHistoryPostingStatus.Processed);
                    return;
                }
            }
        }
        // Example: failures 1 and 2 pass false and failure 3 passes true. After that, cancelPayment sends
        // nothing more, so the count stays at 3.
        int i = this.retryCount;
        boolean z = true;
        this.retryCount = i + 1;
        PaymentContract.View view2 = this.view;
        // The view is told whether the third failed attempt has been reached
        if (this.retryCount != 3) {
            z = false;
        }
        view2.setLoadingVisible(z);
    }

    @Override
    public void setPaymentDetails(@NotNull AclsPaymentHistoryPaymentsViewData aclsPaymentHistoryPaymentsViewData) {
        Intrinsics.checkNotNullParameter(aclsPaymentHistoryPaymentsViewData, "aclsPaymentHistoryPaymentsViewData");
        // Every read of the field below returns the argument just stored, so none of the
        // uninitialized branches can run here.
        this.paymentHistoryDetail = aclsPaymentHistoryPaymentsViewData;
        AclsPaymentHistoryPaymentsViewData detail = this.paymentHistoryDetail;
        if (detail == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentHistoryDetail");
            detail = null;
        }
        this.view.setPaymentDetails(detail);
        AclsPaymentHistoryPaymentsViewData itemsDetail = this.paymentHistoryDetail;
        if (itemsDetail == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentHistoryDetail");
            itemsDetail = null;
        }
        // The items list must be non-null, or showPaymentTypes throws.
        showPaymentTypes(itemsDetail.getPaymentItems());
        AclsPaymentHistoryPaymentsViewData statusDetail = this.paymentHistoryDetail;
        if (statusDetail == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentHistoryDetail");
            statusDetail = null;
        }
        showStatusView(statusDetail.getPostingStatus());
    }

    // These static accessors are how the anonymous callbacks in cancelPayment reach the
    // presenter's fields and handleCancelError.
    public static final AclsPaymentHistoryPaymentsViewData access$getPaymentHistoryDetail(AclsPaymentHistoryDetailsPresenter aclsPaymentHistoryDetailsPresenter) {
        return aclsPaymentHistoryDetailsPresenter.paymentHistoryDetail;
    }

    public static final PaymentContract.View access$getView(AclsPaymentHistoryDetailsPresenter aclsPaymentHistoryDetailsPresenter) {
        return aclsPaymentHistoryDetailsPresenter.view;
    }

    public static final void access$setPaymentCanceled(AclsPaymentHistoryDetailsPresenter aclsPaymentHistoryDetailsPresenter, boolean z) {
        aclsPaymentHistoryDetailsPresenter.paymentCanceled = z;
    }

    public static final void access$showCancelError(AclsPaymentHistoryDetailsPresenter aclsPaymentHistoryDetailsPresenter, PncError pncError) {
        aclsPaymentHistoryDetailsPresenter.handleCancelError(pncError);
    }

}
