/*
 * Shows the final PayPal enrollment result screen and offers to open PayPal's payment settings.
 * When a page arrives with animation, its result data chooses either the enrolled view, listing
 * the card names, or the not-enrolled view. The OK button and the toolbar's right icon both
 * navigate back. The set-preferred button sends analytics and shows a confirmation dialog whose
 * Continue button opens PayPal's settings page.
 */
package com.sytarix.mbl.pncpay.ui.paypal.controller;

import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.actions.PaypalActionEvents;
import com.sytarix.analytics.states.PaypalStateEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import com.sytarix.mbl.pncpay.model.PncpayPaypalPageData;
import com.sytarix.mbl.pncpay.model.PncpayPaypalResultPageData;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.ui.paypal.PaypalCardUtils;
import com.sytarix.mbl.pncpay.ui.text.ViewTextUtils;

import java.util.Objects;

public class PncpayPaypalAllDoneController extends PncpayBaseController {
    /**
     * Stays null until onShowPage runs with animation; onPreferredBtnClick checks for null, while
     * showResult does not.
     */
    private PncpayPaypalResultPageData resultPageData;

    /**
     * Created on each set-preferred tap; dismissDialog and openPaypalSettings close the last one
     * created.
     */
    private Dialog2 dialog;

    @BindView()
    LinearLayout addedCardLayoutView;

    @BindView()
    RippleButton consentYesOkBtn;

    @BindView()
    TextView paypalFirstTitleText;

    @BindView()
    TextView paypalSecondTitleText;

    @BindView()
    TextView paypalContentText;

    @BindView()
    TextView paypalEnrollCardText;

    @BindView()
    RippleButton setPreferredBtn;

    @BindView()
    RippleButton consentNoOkBtn;

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public int getPageType() {
        return 1;
    }

    /**
     * Sends the set-preferred-tapped state event at the start of every set-preferred tap.
     */
    private void trackDoneShown() {
        AnalyticsTracker.track(PaypalStateEvents.setPreferredTapped(null));
    }

    private void trackYesConsent() {
        AnalyticsTracker.track(PaypalActionEvents.yesConsentPreferred(null));
    }

    private void trackPreferredDefault() {
        AnalyticsTracker.track(PaypalActionEvents.preferredDefault(null));
    }

    private void trackPreferredSkip() {
        // Sends the preferred-continue event once the user chooses Continue in the dialog.
        AnalyticsTracker.track(PaypalActionEvents.preferredContinue(null));
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the done screen without attaching it and binds the annotated views against it;
        // the root is kept in balanceDisposable.
        balanceDisposable = (ViewGroup) inflater
                .inflate(R.layout.pncpay_paypal_all_done_screen, container, false);
        ButterKnife.bind(this, balanceDisposable);
    }

    @Override
    public void setupToolbar(Toolbar toolbar, Page page) {
        super.setupToolbar(toolbar, page);

        // The toolbar's right icon does the same as the OK button and navigates back.
        toolbar.getRightIconView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOkBtnClick();
            }
        });
    }

    @Override
    public void onShowPage(Page page, boolean doAnimation) {
        super.onShowPage(page, doAnimation);
        // A page shown without animation keeps the result already shown; a null page makes
        // requireNonNull throw.
        if (doAnimation) {
            PncpayPaypalPageData pageData = Objects.requireNonNull((PncpayPaypalPageData) page);
            resultPageData = pageData.getResultPageData();
            showResult();
        }
    }

    @Override
    public String getTitle() {
        return getContext().getString(R.string.pncpay_paypal_all_done_title);
    }

    private void showResult() {

        int viewMode = resultPageData.getViewMode();

        // The enrolled state needs both view mode 201 and at least one card name; anything else
        // shows the not-enrolled state.
        if (viewMode == 201  && !resultPageData
            .getEnrolledCardNameList().isEmpty()) {
            showEnrolledState();
            String cardNames = "";
            // Joins the names with newlines, so ["A", "B"] becomes "A\nB". The accumulator starts
            // empty, so leading empty names leave it empty and are dropped.
            for (String card : resultPageData.getEnrolledCardNameList()) {
                cardNames = cardNames.equals("") ? card :
                    String.format("%s\n%s", cardNames, card);
            }
            paypalEnrollCardText.setText(cardNames);
        } else {
            showNotEnrolledState();
        }
    }

    /**
     * Shows the card list, the set-preferred button and the yes OK button, and hides the no OK
     * button.
     */
    private void showEnrolledState() {
        paypalFirstTitleText.setText(getContext().getResources()
            .getString(R.string.pncpay_paypal_all_done_yes_first_title));

        paypalSecondTitleText.setText(getContext().getResources()
            .getString(R.string.pncpay_paypal_all_done_yes_second_title));

        paypalContentText.setText(getContext().getResources()
            .getString(R.string.pncpay_paypal_all_done_yes_content));

        addedCardLayoutView.setVisibility(View.VISIBLE);
        setPreferredBtn.setVisibility(View.VISIBLE);
        consentYesOkBtn.setVisibility(View.VISIBLE);
        consentNoOkBtn.setVisibility(View.GONE);
    }

    /**
     * The reverse of showEnrolledState: only the no OK button is visible, and the card list and
     * set-preferred button are hidden.
     */
    private void showNotEnrolledState() {
        paypalFirstTitleText.setText(getContext().getResources()
            .getString(R.string.pncpay_paypal_all_done_no_first_title));

        paypalSecondTitleText.setText(getContext().getResources()
            .getString(R.string.pncpay_paypal_all_done_no_second_title));

        paypalContentText.setText(getContext().getResources()
            .getString(R.string.pncpay_paypal_all_done_no_content));

        addedCardLayoutView.setVisibility(View.GONE);
        setPreferredBtn.setVisibility(View.GONE);
        consentYesOkBtn.setVisibility(View.GONE);
        consentNoOkBtn.setVisibility(View.VISIBLE);
    }

    @OnClick()
    void onOkBtnClick() {
        Navigator.getInstance().back().start();
    }

    @OnClick()
    void onPreferredBtnClick() {
        trackDoneShown();
        if(resultPageData != null) {
            // User flow 101 sends the yes-consent event; any other flow sends the
            // preferred-default event, which is also skipped when no result data exists.
            if (resultPageData.getUserFlow() == 101) {
                trackYesConsent();
            } else {
                trackPreferredDefault();
            }
        }
        final Spanned dialogTitle = ViewTextUtils.toSpanned(getContext().
            getString(R.string.pncpay_paypal_set_preferred_dialog_title));
        final Spanned dialogMsg = ViewTextUtils.toSpanned(getContext().
            getString(R.string.pncpay_paypal_set_preferred_dialog_msg));

        // Both title and message are parsed as spanned text, and the dialog cannot be dismissed by
        // back or an outside touch, so only Close or Continue ends it.
        dialog = new Dialog2
                .DialogBuilder(getContext())
                .setTitle(dialogTitle)
                .setTitleMode(1)
                .setMessage(dialogMsg)
                .setMessageMode(1)
                .setNegativeButton(R.string.close, () -> dismissDialog())
                .setPositiveButton(R.string.continue_button, () -> openPaypalSettings())
                .setButtonLayout(0)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    private void openPaypalSettings() {
        // Dismisses the dialog and tracks the continue event before PaypalCardUtils opens the
        // fixed PayPal payment settings address.
        dialog.dismiss();
        trackPreferredSkip();
        final String paypalLink = "https://www.paypal.com/myaccount/settings/payments";
        PaypalCardUtils.openUrl(getContext(), paypalLink);
    }

    private void dismissDialog() {
        dialog.dismiss();
    }

}
