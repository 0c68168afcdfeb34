/*
 * A checkout page that shows a web view, with an error layout as the alternative, and loads a SAML
 * form into that web view from the page's flow data. onCreateView inflates the layout and binds
 * both view fields. configureToolbar sets an image logo as the title and wires the left and right
 * icons to navigation handlers, which act only for one icon value each. Each time a page animation
 * is prepared, the page sets the static wallet-update flag. On a push it also shows the web view
 * and clears its form data, then reloads the form whenever the flow data has the SAML type.
 */
package com.sytarix.mbl.pncpay.ui.visa;

import javax.annotation.Nullable;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.visacheckout.SamlFormLoader;
import SelvoFen.pncpay.cardconnected.PncpayCardConnectedFragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayVisaSAMLInfo;

public class PncpayVisaCheckoutController extends ProcessingPage {
    /**
     * Filled by the binding class during onCreateView, so it is null before that call and again
     * after unbind.
     */
    @BindView(R.id.visa_checkout_web_view)
    WebView mWebView;

    @BindView(R.id.visa_checkout_service_error_layout)
    LinearLayout visaCheckoutErrorLayout;

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The page view is inflated without being attached to the container, and it is stored in
        // the superclass field that the binding step and the page machinery read.
        this.pageView = (ViewGroup) inflater.inflate(R.layout.pncpay_visa_checkout, container, false);
        // Binding must follow inflation, because the view lookups search pageView;
        // onAnimationPrepared relies on both fields being set by this point.
        ButterKnife.bind(this, this.pageView);
    }

    /**
     * Shows the web view and hides the error layout. The only caller is a push in
     * onAnimationPrepared, which resets the page to its normal state.
     */
    private void showWebView() {
        mWebView.setVisibility(View.VISIBLE);
        visaCheckoutErrorLayout.setVisibility(View.GONE);
    }

    private static void onLeftIconClicked(View v) {
        // Acts only when the current hub page's toolbar reports left icon value 2; for any other
        // value the click does nothing.
        if (NavigationEngine.getInstance().getCurrentHubPage().getToolbar().getLeftIcon() == 2) {
            NavigationEngine.newAction().getPendingAction().runHubSwapAnimation();
        }
    }

    public static void onCheckoutRightIconClicked(Toolbar toolbar, View view) {
        // Reads the icon value from the toolbar captured in configureToolbar, and pops to the hub
        // root only when that value is 4.
        if (toolbar.getRightIcon() == 4) {
            NavigationEngine.getInstance().popToHubPageRoot();
        }
    }

    @Override
    public String getTitleText() {
        // The title is left empty here because configureToolbar sets the real title as a spannable
        // logo.
        return "";
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public int getToolbarType() {
        return 4;
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData) {
        SpannableString spannableString = new SpannableString(getContext().getString(R.string.pncpay_visa_src_page_header_icon_logo));
        // The ImageSpan covers index 0 to 1, so the drawable replaces the first character of the
        // string. The string must therefore be at least one character long.
        spannableString.setSpan(new ImageSpan(getContext(), R.drawable.ic_visa_pnc_header_logo), 0, 1, 33);
        toolbar.setTitle(spannableString);
        // Screen readers announce this description instead of the placeholder character that sits
        // under the logo.
        toolbar.getTitleTextView().setContentDescription(getContext().getString(R.string.pncpay_visa_src_page_header_icon_description_text));
        // The lambdas capture this toolbar, so the right-icon handler checks the same toolbar
        // instance that was configured here.
        toolbar.getLeftIconView().setOnClickListener(view -> onLeftIconClicked(view));
        toolbar.getRightIconView().setOnClickListener(view -> onCheckoutRightIconClicked(toolbar, view));
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isPush) {
        super.onAnimationPrepared(pageData, isPush);
        // The static flag is set on every prepared animation, whether it is a push or a pop.
        PncpayCardConnectedFragment.walletUpdatePending = true;
        if (isPush) {
            showWebView();
            // Stored form data is cleared only on a push, so returning to the page by a pop keeps
            // the web view state.
            mWebView.clearFormData();
        }
        // The SAML form is loaded only when the flow data has that type, and this happens on both
        // push and pop. For any other flow data the web view keeps its current content.
        if (getFlowData() instanceof PncpayVisaSAMLInfo) {
            SamlFormLoader.loadSamlForm(mWebView, (PncpayVisaSAMLInfo) getFlowData(), new WebViewClient());
        }
    }
}
