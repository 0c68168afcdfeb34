/*
 * Drives a screen from three user events by calling a DepositTermsSource and pushing the results
 * into the view. onBack submits the acceptance and onNext loads the terms text. Both first switch
 * the view's loading state on, then wrap the service's Single with withLoadingState so each
 * loading flag it emits reaches the view. They subscribe with an error callback that goes through
 * handleError and a success callback that updates the screen or navigates. onClose runs the
 * navigation engine's pending action. The view and the service are fixed at construction and
 * shared by every handler.
 */
package SelvoFen.contractsetup;

import SelvoFen.api2.ErrorMapper;
import SelvoFen.billpay.contract.ScreenContracts;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.gs.NavigationEngine;
import javax.annotation.Nonnull;
import SelvoFen.preferences4.AppSessionState;
import kotlin.Unit;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.rxobserver.SingleExtensionsKt;
import SelvoFen.depositterms.DepositTermsSource;

import com.sytarix.mbl.android.component.network.error.PncError;

public final class ContractSetupPresenter implements ScreenContracts.ScreenEvents {
    @Nonnull
    public final ScreenContracts.ScreenPresenter view;
    @Nonnull
    public final DepositTermsSource service;

    public ContractSetupPresenter(@Nonnull ScreenContracts.ScreenPresenter screenPresenter,
                                  @Nonnull DepositTermsSource depositTermsSource) {
        Intrinsics.checkNotNullParameter(screenPresenter, "view");
        Intrinsics.checkNotNullParameter(depositTermsSource, "service");
        this.view = screenPresenter;
        this.service = depositTermsSource;
    }

    /**
     * Static accessor that the local handler classes use to reach the view of the presenter that
     * created them.
     */
    public static final ScreenContracts.ScreenPresenter getView(ContractSetupPresenter contractSetupPresenter) {
        return contractSetupPresenter.view;
    }

    /**
     * Static bridge through which the error handlers send any failure into handleError.
     */
    public static final void reportError(ContractSetupPresenter contractSetupPresenter, Throwable th) {
        contractSetupPresenter.handleError(th);
    }

    @Override
    public void onBack() {
        // Loading is switched on before the request starts; after that, the withLoadingState
        // callback below sets it from the stream.
        this.view.setLoading(true);
        // Receives each loading flag emitted around the request and passes it straight to the
        // view.
        final class SelectionRestoreHandler extends Lambda implements Function1 {
            public SelectionRestoreHandler() {
                super(1);
            }

            public final void onLoadingChanged(boolean loading) {
                ContractSetupPresenter.getView(ContractSetupPresenter.this).setLoading(loading);
            }

            @Override
            public Object invoke(Object value) {
                onLoadingChanged((Boolean) value);
                return Unit.INSTANCE;
            }
        }
        // Error callback: any failure from the request is logged and shown as the screen title by
        // handleError.
        final class ErrorHandler extends Lambda implements Function1 {
            public ErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }

            public final void invoke(@Nonnull Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ContractSetupPresenter.reportError(ContractSetupPresenter.this, it);
            }
        }
        final class AcceptanceHandler extends Lambda implements Function1 {
            public AcceptanceHandler() {
                super(1);
            }

            /**
             * On true, the session state is refreshed before the pending navigation action runs.
             * On false, onClose runs the same pending action without the refresh.
             */
            public final void onAcceptanceResult(boolean accepted) {
                if (accepted) {
                    AppSessionState.getInstance().refresh();
                    NavigationEngine.newAction().getPendingAction().execute();
                } else {
                    ContractSetupPresenter.this.onClose();
                }
            }

            @Override
            public Object invoke(Object value) {
                onAcceptanceResult((Boolean) value);
                return Unit.INSTANCE;
            }
        }
        // The request is submitAcceptance wrapped with the loading handler; the error handler and
        // the acceptance handler are passed in the callback slots after the three nulls.
        SingleExtensionsKt.subscribeWithCallbacks$default(
                SingleExtensionsKt.withLoadingState(this.service.submitAcceptance(), new SelectionRestoreHandler()),
                null, null, null,
                new ErrorHandler(),
                new AcceptanceHandler(), 7, null);
    }

    @Override
    public void onNext() {
        this.view.setLoading(true);
        final class AccountsLoadedHandler extends Lambda implements Function1 {
            public AccountsLoadedHandler() {
                super(1);
            }

            public final void onLoadingChanged(boolean loading) {
                ContractSetupPresenter.getView(ContractSetupPresenter.this).setLoading(loading);
            }

            @Override
            public Object invoke(Object value) {
                onLoadingChanged((Boolean) value);
                return Unit.INSTANCE;
            }
        }
        final class PaymentEventHandler extends Lambda implements Function1 {
            public PaymentEventHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }

            public final void invoke(@Nonnull Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ContractSetupPresenter.reportError(ContractSetupPresenter.this, it);
            }
        }
        final class DateLabelHandler extends Lambda implements Function1 {
            public DateLabelHandler() {
                super(1);
            }

            /**
             * Passes the loaded terms string to the view unchanged.
             */
            public final void onTermsLoaded(@Nonnull String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ContractSetupPresenter.getView(ContractSetupPresenter.this).showTermsText(it);
            }

            @Override
            public Object invoke(Object value) {
                onTermsLoaded((String) value);
                return Unit.INSTANCE;
            }
        }
        // Same wiring as onBack, except the source is getTermsText and success shows the text
        // instead of navigating.
        SingleExtensionsKt.subscribeWithCallbacks$default(
                SingleExtensionsKt.withLoadingState(this.service.getTermsText(), new AccountsLoadedHandler()),
                null, null, null,
                new PaymentEventHandler(),
                new DateLabelHandler(), 7, null);
    }

    @Override
    public void onClose() {
        // Also reached from onBack when the acceptance result is false; in both cases no session
        // refresh happens here.
        NavigationEngine.newAction().getPendingAction().execute();
    }

    /**
     * Logs the throwable, maps it to a PncError and shows that error's message as the screen
     * title. A null message becomes an empty string, so setTitle never receives null and the title
     * is cleared instead.
     */
    public final void handleError(Throwable th) {
        UndeliverableErrorLogger.logUndeliverable(th);
        PncError fromThrowableDefaultContext = ErrorMapper.fromThrowableDefaultContext(th);
        ScreenContracts.ScreenPresenter screenPresenter = this.view;
        String message = fromThrowableDefaultContext.getMessage();
        if (message == null) {
            message = "";
        }

        screenPresenter.setTitle(message);
    }
}
