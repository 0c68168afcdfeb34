/*
 * Shows the result page of the PayPal card flow, with one of two layouts depending on whether
 * cards were added. onCreateView inflates the binding and configureToolbar wires the right toolbar
 * icon. onAnimationPrepared takes the result data out of the incoming PncpayPaypalPageData and
 * fills the view. The toolbar icon and both done buttons all run the pending navigation action.
 * The set preferred button builds a dialog whose continue button tracks an action and opens the
 * PayPal payments settings page through PayPalUtils.openUrl.
 */
package SelvoFen.paypal2;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.navigation.PageData;
import SelvoFen.analytics.PayPalPushPanAction;
import SelvoFen.routes.PayPalPushPanPage;
import SelvoFen.paypal.PayPalUtils;
import SelvoFen.view.ViewUtils2;
import javax.annotation.Nullable;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.pncpay.util.PaymentTextUtil;
import SelvoFen.binding3.PncpayPaypalAllDoneBinding;

import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaypalPageData;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaypalResultPageData;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;

import java.util.Objects;

public class PaypalResultFragment extends ProcessingPage {

    public PncpayPaypalAllDoneBinding binding;

    /**
     * Null until onAnimationPrepared runs with useAnimation true; populateView and
     * showSetPreferredDialog read it afterwards.
     */
    public PncpayPaypalResultPageData resultPageData;

    /**
     * Assigned by showSetPreferredDialog. Both dialog handlers dismiss this field rather than the
     * dialog they receive, so they rely on it having been set.
     */
    public GenericDialog preferredDialog;

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public int getToolbarType() {
        return 1;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.pncpay_paypal_all_done_title);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PncpayPaypalAllDoneBinding.inflate(inflater, container, false);
        pageView = binding.getRoot();
    }

    @Override
    public void configureToolbar(final Toolbar toolbar, final PageData pageData) {
        super.configureToolbar(toolbar, pageData);
        // Wired here, apart from the buttons set up in populateView, so the toolbar exit does not
        // depend on the view being populated.
        toolbar.getRightIconView().setOnClickListener(this::onToolbarIconClick);
    }

    @Override
    public void onAnimationPrepared(@Nullable final PageData pageData, final boolean useAnimation) {
        super.onAnimationPrepared(pageData, useAnimation);

        // Data is read and the view filled only when useAnimation is true. requireNonNull throws
        // if the page data is null in that case.
        if (useAnimation) {
            resultPageData = Objects.requireNonNull((PncpayPaypalPageData) pageData).getResultPageData();
            populateView();
        }
    }

    private void onSetPreferredClick(View v) {
        showSetPreferredDialog();
    }

    public final void onDoneFirstClick(View v) {
        exitFlow();
    }

    public final void onDoneSecondClick(View v) {
        exitFlow();
    }

    private void onToolbarIconClick(final View view) {
        exitFlow();
    }

    private void populateView() {
        // checks if the result is the cards added mode and there are card names to list
        if (resultPageData.getViewMode() == 201 && !resultPageData.getEnrolledCardNameList().isEmpty()) {
            // user has added some cards
            showAllDoneYesState();

            // Joins the names with newlines: names A, B and C become A, newline, B, newline, C.
            // The empty-string check detects the first name so no leading newline is added.
            String panList = "";
            for (String panName : resultPageData.getEnrolledCardNameList()) {
                if (panList.equals("")) {
                    panList = panName;
                } else {
                    panList = String.format("%s\n%s", panList, panName);
                }
            }
            binding.paypalAddedCardsListText.setText(panList);
        } else {
            // no cards were added
            showAllDoneNoState();
        }

        // Applied in both states, because the first title text is the heading either way.
        ViewUtils2.setAccessibilityHeading(binding.paypalFirstTitleText, true);

        // All three listeners are attached in both states, even though each state hides some of
        // these buttons.
        binding.setPreferredButton.setOnClickListener(this::onSetPreferredClick);
        binding.consentYesButton.setOnClickListener(this::onDoneFirstClick);
        binding.consentNoButton.setOnClickListener(this::onDoneSecondClick);
    }

    public final void onDialogCloseClick(GenericDialog dialog) {
        preferredDialog.dismiss();
    }

    /**
     * Dismisses first, then tracks the continue action, then opens the PayPal payments settings
     * page.
     */
    public final void onDialogContinueClick(GenericDialog dialog) {
        preferredDialog.dismiss();
        trackDialogEvent();
        PayPalUtils.openUrl(getContext(), "https://www.paypal.com/myaccount/settings/payments");
    }

    /**
     * Method used for setting the text and displays for the layout to render
     */
    public final void showAllDoneNoState() {
        binding.paypalFirstTitleText.setText(getContext().getResources().getString(R.string.pncpay_paypal_all_done_no_first_title));
        binding.paypalSecondTitleText.setText(getContext().getResources().getString(R.string.pncpay_paypal_all_done_no_second_title));
        binding.paypalContentText.setText(getContext().getResources().getString(R.string.pncpay_paypal_all_done_no_content));
        // The no state hides the added card list, the set preferred button and the first done
        // button, leaving only the second done button.
        binding.paypalAddedCardView.setVisibility(View.GONE);
        binding.setPreferredButton.setVisibility(View.GONE);
        binding.consentYesButton.setVisibility(View.GONE);
        binding.consentNoButton.setVisibility(View.VISIBLE);
    }

    /**
     * Method used for setting the text and displays for the layout to render
     */
    public final void showAllDoneYesState() {
        binding.paypalFirstTitleText.setText(getContext().getResources().getString(R.string.pncpay_paypal_all_done_yes_first_title));
        binding.paypalSecondTitleText.setText(getContext().getResources().getString(R.string.pncpay_paypal_all_done_yes_second_title));
        binding.paypalContentText.setText(getContext().getResources().getString(R.string.pncpay_paypal_all_done_yes_content));
        // These visibility settings are the exact inverse of those in showAllDoneNoState.
        binding.paypalAddedCardView.setVisibility(View.VISIBLE);
        binding.setPreferredButton.setVisibility(View.VISIBLE);
        binding.consentYesButton.setVisibility(View.VISIBLE);
        binding.consentNoButton.setVisibility(View.GONE);
    }

    /**
     * Runs the pending action held by the navigation engine; every exit handler on this page ends
     * here.
     */
    public void exitFlow() {
        NavigationEngine.newAction()
                .getPendingAction()
                .navigate();
    }

    public void showSetPreferredDialog() {
        // The leaving screen state is always tracked. After that, user flow 101 records the
        // preferred action and any other flow records the skip action; with null result data,
        // neither is sent.
        trackScreenEvent();

        if (resultPageData != null) {
            if (resultPageData.getUserFlow() == 101) {
                trackPreferredEvent();
            } else {
                trackSkipEvent();
            }
        }

        Spanned title = PaymentTextUtil.toSpannedHtml(getContext().getString(R.string.pncpay_paypal_set_preferred_dialog_title));
        Spanned msg = PaymentTextUtil.toSpannedHtml(getContext().getString(R.string.pncpay_paypal_set_preferred_dialog_msg));

        // Built and kept in preferredDialog. It cannot be cancelled or dismissed by touching
        // outside, so only its close or continue button ends it.
        preferredDialog = new GenericDialog.Builder(getContext())
                .setTitle(title)
                .setTitleTextType(1)
                .setMessage(msg)
                .setMessageType(1)
                .setNegativeButton(R.string.close, this::onDialogCloseClick)
                .setPositiveButton(R.string.continue_button, this::onDialogContinueClick)
                .setButtonOrientation(0)
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .build();
    }

    public final void trackScreenEvent() {
        AdobeAnalytics.trackState(PayPalPushPanPage.leaving(null));
    }

    public final void trackPreferredEvent() {
        AdobeAnalytics.trackAction(PayPalPushPanAction.ftuAddCardsSetPreferred(null));
    }

    public final void trackDialogEvent() {
        AdobeAnalytics.trackAction(PayPalPushPanAction.leavingContinue(null));
    }

    public final void trackSkipEvent() {
        AdobeAnalytics.trackAction(PayPalPushPanAction.rtuAddCardsSetPreferred(null));
    }
}
