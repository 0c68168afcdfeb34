/*
 * Drives the add-payee search. searchPayees asks the BillPayService for matches using the current
 * flow model and routes the outcome to the view through two callbacks; each new search disposes
 * the previous one. setFlowModel must run before searching or opening a page, because both read
 * flowModel. On success the view gets the list and an analytics state is tracked. On failure the
 * error is logged, announced for accessibility and shown according to its code.
 */
package SelvoFen.payeesearch;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.accessibility.AccessibilityUtils;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.adobeanalytics.InternalLinkData;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.billpay10.BillPayFragment;
import SelvoFen.billpay6.BillPayService;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import SelvoFen.navigation.NavigationContext;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.Page;
import SelvoFen.routes.BillPayPage;
import SelvoFen.rxerrors.UndeliverableErrorLogger;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.billpay.response.SearchPayee;
import com.sytarix.mbl.functionality.model.pay.AddPayeePageData;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public final class AddPayeePresenter implements AddPayeeContract.Presenter {

    @NotNull
    public final BillPayService billPayService;
    /**
     * Set by setFlowModel and shared with the page through the NavigationEngine; openPageWithPayee
     * writes fresh page data into it.
     */
    public PayFlowModel flowModel;
    @Nullable
    public NavigationContext pageModel;

    @NotNull
    public final AddPayeeContract.PayeeView view;

    /**
     * Handle of the latest search request; dispose cancels it, and searchPayees replaces it after
     * cancelling.
     */
    @Nullable
    public Disposable searchDisposable;

    public AddPayeePresenter(@NotNull AddPayeeContract.PayeeView view, @NotNull BillPayService billPayService) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(billPayService, "billPayService");
        this.view = view;
        this.billPayService = billPayService;
    }

    /**
     * These static accessors let the inner callback classes reach the view and finishFlow.
     */
    public static final AddPayeeContract.PayeeView viewOf(AddPayeePresenter presenter) {
        return presenter.view;
    }

    public static final void completeFlowFrom(AddPayeePresenter presenter) {
        presenter.finishFlow();
    }

    @Override
    public void searchPayees(@NotNull String searchParameter) {
        Intrinsics.checkNotNullParameter(searchParameter, "searchParameter");
        // Cancels any earlier search first, so a slow older response cannot overwrite the results
        // for the new term.
        dispose();
        this.searchDisposable = this.billPayService.searchPayees(this.flowModel, searchParameter, new SearchSuccessCallback(), new SearchErrorCallback());
    }

    @Override
    public void setFlowModel(@NotNull PayFlowModel payFlowModel, @Nullable NavigationContext navigationContext) {
        Intrinsics.checkNotNullParameter(payFlowModel, "payFlowModel");
        this.flowModel = payFlowModel;
        this.pageModel = navigationContext;
    }

    @Override
    public void openPayFlow() {
        // Navigates one step backward with the enter animation flag set.
        NavigationEngine.newAction().asBackward().withEnterAnimationFlag(true).navigate();
    }

    @Override
    public void navigateBack() {
        // When a BillPayFragment page is in the stack, navigates backward to it using
        // setClearToExclusivePageControllerClass; otherwise it falls back to a plain one-step back
        // through openPayFlow.
        if (NavigationEngine.getInstance().hasPageInStack(BillPayFragment.class)) {
            NavigationEngine.newAction().setClearToExclusivePageControllerClass(BillPayFragment.class).withEnterAnimationFlag(true).asBackward().navigate();
        } else {
            openPayFlow();
        }
    }

    @Override
    public void dispose() {
        // Returns early when no search was started or the last one is already disposed, so calling
        // it twice does nothing more.
        Disposable disposable = this.searchDisposable;
        if (disposable == null) {
            return;
        }
        Intrinsics.checkNotNull(disposable);
        if (disposable.isDisposed()) {
            return;
        }
        Disposable disposable2 = this.searchDisposable;
        if (disposable2 != null) {
            disposable2.dispose();
        }
    }

    @Override
    public void openPageWithPayee(@NotNull Class<? extends Page> pageControllerClass, @Nullable SearchPayee payee) {
        Intrinsics.checkNotNullParameter(pageControllerClass, "pageControllerClass");
        // Starts from fresh page data that keeps only the existing payee group list, so any
        // previously selected payee is dropped before the new one is set.
        this.flowModel.setAddPayeePageData(buildAddPayeePageData());
        // With a null payee, the next page opens with only the group list carried over.
        if (payee != null) {
            AddPayeePageData addPayeePageData = this.flowModel.getAddPayeePageData();
            if (addPayeePageData != null) {
                addPayeePageData.setSearchPayee(payee);
            }
        }
        // Moves forward to the given page class with the enter animation flag set.
        NavigationEngine.NavigationAction newAction = NavigationEngine.newAction();
        newAction.asForward();
        newAction.withToPageControllerClass(pageControllerClass);
        newAction.withEnterAnimationFlag(true);
        newAction.navigate();
    }

    public final AddPayeePageData buildAddPayeePageData() {
        AddPayeePageData addPayeePageData = new AddPayeePageData();
        AddPayeePageData addPayeePageData2 = this.flowModel.getAddPayeePageData();
        // When there is no earlier page data, the group list is null instead of the call failing.
        addPayeePageData.setPayeeGroupList(addPayeePageData2 != null ? addPayeePageData2.getPayeeGroupList() : null);
        return addPayeePageData;
    }

    /**
     * Error path of a search: hides the loader, logs the throwable, maps it to an error with a
     * code and a message, and announces the message for accessibility before choosing what to
     * show.
     */
    private final class SearchErrorCallback extends Lambda implements Function1 {
        public SearchErrorCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((Throwable) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(@NotNull Throwable it) {
            Intrinsics.checkNotNullParameter(it, "it");
            AddPayeePresenter.viewOf(AddPayeePresenter.this).hideLoading();
            UndeliverableErrorLogger.logUndeliverable(it);
            PncError fromThrowableDefaultContext = ErrorMapper.fromThrowableDefaultContext(it);
            String message = fromThrowableDefaultContext.getMessage();
            if (message == null) {
                // A null message is announced as an empty string.
                message = "";
            }
            AccessibilityUtils.announceError(message, AddPayeePresenter.viewOf(AddPayeePresenter.this).getPageView());
            String code = fromThrowableDefaultContext.getCode();
            // The security code shows the server message as a security error, and the bill pay
            // code shows a fixed localized message. Every other code shows the server message as a
            // plain error.
            if (Intrinsics.areEqual(code, AddPayeeContract.SECURITY_ERROR_CODE)) {
                AddPayeeContract.PayeeView viewOf = AddPayeePresenter.viewOf(AddPayeePresenter.this);
                String message2 = fromThrowableDefaultContext.getMessage();
                viewOf.showSecurityError(message2 != null ? message2 : "");
            } else if (Intrinsics.areEqual(code, AddPayeeContract.BILLPAY_ERROR_CODE)) {
                AddPayeeContract.PayeeView viewOf2 = AddPayeePresenter.viewOf(AddPayeePresenter.this);
                AddPayeePresenter addPayeePresenter = AddPayeePresenter.this;
                String string = AddPayeePresenter.viewOf(addPayeePresenter).getString(R.string.add_new_payee_error_msg);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                viewOf2.showErrorMessage(string);
            } else {
                AddPayeeContract.PayeeView viewOf3 = AddPayeePresenter.viewOf(AddPayeePresenter.this);
                String message3 = fromThrowableDefaultContext.getMessage();
                viewOf3.showErrorMessage(message3 != null ? message3 : "");
            }
        }
    }

    /**
     * Success path: hides the loader, passes the possibly null list to the view, then tracks the
     * analytics state.
     */
    private final class SearchSuccessCallback extends Lambda implements Function1 {
        public SearchSuccessCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            onSearchResults((List) obj);
            return Unit.INSTANCE;
        }

        public final void onSearchResults(@Nullable List<? extends SearchPayee> list) {
            AddPayeePresenter.viewOf(AddPayeePresenter.this).hideLoading();
            AddPayeePresenter.viewOf(AddPayeePresenter.this).setupSearchResults(list);
            AddPayeePresenter.completeFlowFrom(AddPayeePresenter.this);
        }
    }

    public final void finishFlow() {
        // Uses the page context's navigation data when present, or
        // InternalLinkData.noSourceLinkData otherwise, to build the tracked searched state.
        AdobeAnalytics.trackState(BillPayPage.addPayeeSearched(this.pageModel == null ? InternalLinkData.noSourceLinkData() : this.pageModel.getNavigationData()));
    }
}
