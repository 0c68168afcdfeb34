/*
 * Hosts the account actions screen. onCreateView builds an AccountNumbersView, then an
 * AccountActionsPresenter wired to that view, to this page as text translator, and to a lazily
 * built OTP listener. When the entry animation is prepared, the page records an analytics state,
 * requires non-null page data and hands it to the presenter, which fills the view. The OTP
 * listener reacts to transaction data by asking the presenter to load routing info with the
 * transaction id, and it forwards navigation requests; its other callbacks do nothing.
 * onCreateView must run before onAnimationPrepared, because presenter and pageView are only set
 * there.
 */
package com.sytarix.mbl.functionality.ux.account.numbers;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.security2.RsaEncryptor;
import SelvoFen.customtabs.Preconditions2;
import SelvoFen.navigation.PageData;
import SelvoFen.otp6.NavigationActions;
import SelvoFen.otp6.OtpListener;
import SelvoFen.PageBase.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.routes.StatementsRoute2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.accounts.model.AccountNumbersPageData;
import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;
import com.sytarix.mbl.android.module.otp.model.shared.OtpValidationTransactionData;

public class AccountActionsPage extends BasePage implements AccountActionsContract.TextTranslator {

    public static final String TAG = "d";
    /**
     * Builds the listener on the first call and returns that same instance on every later call.
     */
    public final OtpListener getStepUpCallback() {
        if (stepUpCallback == null) {
            stepUpCallback = new OtpListener() {

                @Override
                public void onAuthResponse(final AuthResponse authResponse) {
//                    Nothing to do here.
                }

                @Override
                public void onOtpPage(@NonNull final OtpPage otpResult) {
//                    Nothing to do.
                }

                @Override
                public void onTransactionData(final OtpValidationTransactionData transactionData) {
                    // presenter is read when the callback fires, not when the listener is built,
                    // so it is set by then even though onCreateView builds the listener before
                    // assigning presenter.
                    presenter.loadRoutingInfo(transactionData.getTransactionId());
                }

                @Override
                public void onConfirmed() {
//                    Nothing to do.
                }

                @Override
                public void onError() {
//                    Nothing to do.
                }

                @Override
                public void onError(final Throwable throwable) {
//                    Nothing to do.
                }

                @Override
                public void navigate(final NavigationEngine.NavigationAction navigationAction) {
                    // Here this is the anonymous listener, not the page.
                    NavigationActions.navigate(this, navigationAction);
                }
            };
        }
        return stepUpCallback;
    }
    public AccountActionsContract.ActionsPresenterContract presenter;
    public AccountNumbersView pageView;
    /**
     * Filled by getStepUpCallback and null until its first call.
     */
    public OtpListener stepUpCallback;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void onAnimationPrepared(@Nullable final PageData data, final boolean forward) {
        // The analytics state is recorded before the data is checked, so it is tracked even when
        // data turns out to be null.
        reportNullData();
        Preconditions2.checkNotNull(data, "data == null");
        // The cast expects AccountNumbersPageData; any other PageData subtype throws
        // ClassCastException.
        presenter.onPageDataLoaded((AccountNumbersPageData) data);
    }

    @Override
    @NonNull
    public ViewGroup getChildContainer() {
        return pageView.getRoot();
    }

    @Override
    public String translate(@NonNull final String value) {
        // Passes the value and this page's context to RsaEncryptor.encryptOrFallback and returns
        // whatever that gives back.
        return RsaEncryptor.encryptOrFallback(getContext(), value);
    }

    @Override
    public int getToolbarType() {
        return 4;
    }

    public final void reportNullData() {
        AdobeAnalytics.trackState(StatementsRoute2.accountActions(null));
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pageView = new AccountNumbersView(container.getContext());
        // getStepUpCallback is evaluated as an argument before presenter is assigned; see the
        // listener's onTransactionData for why that order works.
        presenter = new AccountActionsPresenter(pageView, this, getStepUpCallback());
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction navigationAction) {
        super.onFlowChanged(navigationAction);
        // After the base class handles the flow change, the view is asked to refresh.
        pageView.refreshPage();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public ViewGroup getPageView() {
        return pageView;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.account_actions_page_title);
    }
}
