/*
 * Shows the PayPal terms and conditions page in a WebView, with only the close button visible.
 * inflateView must run before onPageAttached, because it inflates the layout and binds the fields
 * that onPageAttached then uses. onPageAttached loads the page, sets the button visibility and
 * clears the terms session in the StateStore. The cancel and close handlers both pop the current
 * page off the flow's back stack.
 */
package com.sytarix.mbl.pncpay.ui.paypal.controller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.pncpay.flow.PncpayFlowManager;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.state.StateStore;
import com.sytarix.state.actions.TermsActions;

/**
 * To show WebView of terms and conditions.
 */
public class PncpayPaypalTermsAndConditionsController extends PncpayBaseController {

    @BindView(R.id.terms_and_condition_web_view)
    WebView terms_conditionView;
    @BindView(R.id.pncpay_terms_cancel_button)
    Button mCancel;
    @BindView(R.id.pncpay_terms_continue_button)
    Button mAgree;
    @BindView(R.id.pncpay_terms_button_space)
    View buttonSpace;
    @BindView(R.id.pncpay_terms_and_condition_scroll_view)
    ScrollView scrollView;
    @BindView(R.id.pncpay_terms_close_button)
    Button closeBtn;
    @BindView(R.id.pncpay_terms_and_condition_title)
    TextView mTitle;

    /**
     * To clear terms session
     */
    private void clearTermsSession(){
        // Dispatches a clear-session action, with a null argument, through the global StateStore.
        StateStore.dispatch(TermsActions.clearSession(null));
    }

    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is not attached to container here; container only supplies layout parameters.
        rootView = (ViewGroup) inflater.inflate(R.layout.pncpay_paypal_terms_and_condition_screen, container, false);
        ButterKnife.bind(this, rootView);
    }

    @Override
    public int getNavigationMode() {
        return 2;
    }

    @Override
    public int getToolbarMode() {
        return 3;
    }

    @Override
    public boolean isBackEnabled() {
        // Back is reported as disabled, so the user leaves this page through the close handler.
        return false;
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.pncpay_terms_and_condition_page_title);
    }

    @Override
    public void onPageAttached(Page page, boolean isActivityRecreated) {
        super.onPageAttached(page, isActivityRecreated);
        // The page loads on every attach rather than once in inflateView, so it loads again each
        // time the page is reattached.
        terms_conditionView.loadUrl("https://mobile.bank.example/terms/en/paypal_1-0.html");
        closeBtn.setVisibility(View.VISIBLE);
        // Agree, cancel and the spacer between them are all hidden, which leaves close as the only
        // visible button.
        mAgree.setVisibility(View.GONE);
        mCancel.setVisibility(View.GONE);
        buttonSpace.setVisibility(View.GONE);
        mCancel.setEnabled(true);
        mAgree.setEnabled(false);

        //to clear terms session
        clearTermsSession();
    }

    @OnClick(R.id.pncpay_terms_cancel_button)
    void onCancel(){
        // Removes the top page from the flow's back stack, which returns the user to the previous
        // page.
        PncpayFlowManager.getInstance().getFlowContext().getNavigationHost().getBackStack().pop();
    }

    @OnClick(R.id.pncpay_terms_close_button)
    void onClose() {
        PncpayFlowManager.getInstance().getFlowContext().getNavigationHost().getBackStack().pop();
    }
}
