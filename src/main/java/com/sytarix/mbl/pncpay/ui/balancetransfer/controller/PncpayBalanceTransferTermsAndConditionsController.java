/*
 * Balance transfer terms and conditions page: it loads the terms in a WebView and requires the
 * user to tick a check mark before the Agree button works. onNavigate logs a page view, takes a
 * BalanceTransferPresenter callback from the page data, and resets the page through
 * setUpTermsPage, so every visit starts unticked. The WebViewClient enables the check mark when a
 * page load starts and disables it on any load, HTTP or SSL error. Agreeing retitles the landing
 * controller, navigates back and then notifies the callback; Cancel uses clearTop and goes back.
 */
package com.sytarix.mbl.pncpay.ui.balancetransfer.controller;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.page.PageEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.factory.ControllerFactory;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.pncpay.util.PncpayNavigator;
import com.sytarix.mbl.pncpay.ui.util.ViewTextUtils;
import com.sytarix.mbl.pncpay.ui.balancetransfer.BalanceTransferPresenter;
import com.sytarix.mbl.pncpay.ui.balancetransfer.PncpayBalanceTransferListener;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;

public class PncpayBalanceTransferTermsAndConditionsController extends PncpayBaseController {

    /**
     * Mirrors the check mark's drawn state; setUpTermsPage resets it to false and
     * onCheckMarkClicked flips it.
     */
    private boolean termsAccepted;
    /**
     * Set from the page data. When navigation carries no data it keeps any earlier value, and
     * onAgree does nothing while it is null.
     */
    BalanceTransferPresenter termsCallback;

    @BindView(R.id.terms_and_condition_web_view)
    WebView terms_conditionView;

    @BindView(R.id.pncpay_terms_cancel_button)
    Button mCancel;

    @BindView(R.id.pncpay_terms_continue_button)
    Button mAgree;

    @BindView(R.id.pncpay_terms_button_space)
    View buttonSpace;

    @BindView(R.id.pncpay_terms_close_button)
    Button closeBtn;

    @BindView(R.id.pncpay_terms_and_condition_title)
    TextView mTitle;

    @BindView(R.id.terms_check_mark)
    ImageView mCheckMark;

    private void setUpTermsPage() {
        ViewTextUtils.setText(mTitle, getHostContext().getResources().getString(R.string.pncpay_balance_transfer_terms_page_header));
        // Clearing the cache first makes each visit fetch the terms again instead of showing a
        // stored copy.
        terms_conditionView.clearCache(true);
        terms_conditionView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // A new load enables the check mark again, undoing any disabled state left by an
                // earlier failed load.
                mCheckMark.setEnabled(true);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only the check mark is disabled; termsAccepted and the Agree button keep their
                // current state.
                mCheckMark.setEnabled(false);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                mCheckMark.setEnabled(false);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                mCheckMark.setEnabled(false);
            }
        });

        // Loads the fixed terms page; the client set above reacts to its start and to any errors.
        terms_conditionView.loadUrl("https://mobile.bank.example/terms/en/balancetransfer_1-0.html");
        closeBtn.setVisibility(View.GONE);
        mAgree.setVisibility(View.VISIBLE);
        // Agree stays disabled until the check mark is ticked. Cancel can be used at once, and the
        // close button is hidden on this page.
        mAgree.setEnabled(false);
        mCancel.setVisibility(View.VISIBLE);
        mCancel.setEnabled(true);
        mCheckMark.setImageResource(R.drawable.terms_check_mark_unselected);
        termsAccepted = false;
        buttonSpace.setVisibility(View.VISIBLE);
    }

    private void logTermsPageView() {
        AnalyticsTracker.track(PageEvents.balanceTransferTerms(null));
    }

    @Override
    public boolean shouldShowBackButton() {
        return false;
    }

    @Override
    public int getToolbarStyle() {
        return 2;
    }

    @Override
    public int getNavigationStyle() {
        return 2;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedViewState) {
        balanceDisposable = (ViewGroup) inflater.inflate(R.layout.pncpay_balance_transfer_terms_and_conditions, container, false);
        ButterKnife.bind(this, balanceDisposable);
    }

    @Override
    public void onNavigate(Page targetPageData, boolean animated) {
        super.onNavigate(targetPageData, animated);

        logTermsPageView();

        if (targetPageData != null) {
            // The cast assumes the page data implements PncpayBalanceTransferListener; any other
            // type throws ClassCastException.
            termsCallback = ((PncpayBalanceTransferListener) targetPageData).getCallback();
        }

        // Runs on every navigation, so returning to this page reloads the terms and clears an
        // earlier tick.
        setUpTermsPage();
    }

    @Override
    public String getTitle() {
        return getPageContext().getString(R.string.pncpay_bt_terms_and_conditions);
    }

    @OnClick(R.id.pncpay_terms_continue_button)
    void onAgree() {
        if (termsCallback != null) {
            // Gives the landing controller the processing heading before going back to it.
            ControllerFactory.getController(PncpayBalanceTransferLandingController.class)
                    .setTitle(getPageContext().getString(R.string.pncpay_balance_transfer_processing_page_title));
            // back().execute() is called before onTermsAccepted, so the callback runs after the
            // back navigation has been issued.
            Navigator.getInstance().back().execute();
            termsCallback.onTermsAccepted();
        }
    }

    @OnClick(R.id.pncpay_terms_cancel_button)
    void onCancel() {
        // Unlike onAgree, this goes back with clearTop and never notifies the callback.
        PncpayNavigator.getInstance().navigate().clearTop().back().execute();
    }

    @OnClick(R.id.terms_check_mark)
    void onCheckMarkClicked() {
        // Toggles the mark: the first tap ticks it and enables Agree, and a second tap unticks it
        // and disables Agree. The drawable and the flag always change together.
        if (!termsAccepted) {
            mCheckMark.setImageResource(R.drawable.terms_check_mark_selected);
            termsAccepted = true;
        } else {
            mCheckMark.setImageResource(R.drawable.terms_check_mark_unselected);
            termsAccepted = false;
        }
        mAgree.setEnabled(termsAccepted);
    }
}
