/*
 * Shows the lock terms in a web view before a card is locked. Each onNavigateTo sets the header,
 * loads the terms document, and resets the buttons: the close button is hidden, and agree, cancel
 * and their spacer are shown and enabled. Agree moves to the card lock page with the same intent
 * object, and cancel goes back. Framework back navigation is disabled.
 */
package com.sytarix.mbl.pncpay.ui.easylock;

import android.os.Bundle;
import android.util.Log;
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
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.ui.text.ViewTextUtils;
import com.sytarix.mbl.pncpay.util.PncpayNavigator;

public class PncpayEasyLockTermsAndConditionController  extends PncpayBaseController {
    /**
     * Used as the log tag for the debug traces in createPageView and onNavigateTo.
     */
    private static final String TAG = PncpayEasyLockTermsAndConditionController.class.getSimpleName();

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

    @Override
    public int getPageLevel() {
        return 2;
    }

    @Override
    public int getPageKind() {
        return 3;
    }

    @Override
    public boolean allowsBack() {
        return false;
    }

    @Override
    public void createPageView(LayoutInflater inflater, ViewGroup carrier, Bundle savedInstanceState) {
        Log.d(TAG, "createPageView");
        balanceDisposable = (ViewGroup) inflater.inflate(R.layout.pncpay_terms_and_condition_screen, carrier, false);
        ButterKnife.bind(this, balanceDisposable);
    }

    @Override
    public void onNavigateTo(Page page, boolean forward) {
        super.onNavigateTo(page, forward);
        Log.d(TAG, "onNavigateTo");
        ViewTextUtils.setText(mTitle, getActivity().getResources().getString(R.string.pncpay_easy_lock_terms_page_header));
        // A fixed document address is loaded again on every navigation, in either direction.
        terms_conditionView.loadUrl("https://mobile.bank.example/terms/en/easylock_1-0.html");
         // Visibility and enabled state are reset on every navigation, so the page always opens
         // with agree and cancel active and the close button hidden.
         closeBtn.setVisibility(View.GONE);

         mAgree.setVisibility(View.VISIBLE);
         mCancel.setVisibility(View.VISIBLE);
         buttonSpace.setVisibility(View.VISIBLE);

         mCancel.setEnabled(true);
         mAgree.setEnabled(true);
    }

    @Override
    public String getTitle() {
        return getContext().getString(R.string.pncpay_terms_and_condition_page_title);
    }

    @OnClick(R.id.pncpay_terms_cancel_button)
    void onCancel() {
        PncpayNavigator.getInstance().newRequest().withTransition().back().go();
    }

    @OnClick(R.id.pncpay_terms_continue_button)
    void onAgree() {
        // The intent object is passed on unchanged, so the lock page receives the same card data
        // that reached this page.
        PncpayNavigator.getInstance().newRequest().to(PncpayEasyLockCardController.class).withData(getIntentObject()).withTransition().go();
    }
}
