package com.sytarix.mbl.pncpay.ui.error;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.pncpayenrollment.PncpayEnrollmentHelper;
import SelvoFen.routes.ErrorRoute;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.Page;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.pncpay.util.PaymentTextUtil;
import SelvoFen.pncpay12.PncpayFlowNavigator;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.pncpay.model.PncpayErrorStatus;
import com.sytarix.mbl.pncpay.ui.cardhub.CardHubFragment;
import com.sytarix.mbl.pncpay.ui.tutorial.cards.PncpayCardTutorialPageController;

/**
 * Error page for the pay flow: it shows an icon and message from a PncpayErrorStatus, can be
 * dismissed, and consumes every back press.
 */
public class PncpayErrorPageController extends ProcessingPage {
    public static final String TAG = "PncpayErrorPageController";

    public PncpayErrorStatus status = null;

    /**
     * Returned by getLayoutType, so a change through setPageType only counts if made before the
     * page is laid out.
     */
    public int pageType = 3;

    @BindView(R.id.pncpay_error_icon)
    ImageView errorIcon;
    @BindView(R.id.pncpay_error_message)
    TextView errorMessage;
    @BindView(R.id.pncpay_error_button)
    RippleButton okButton;

    public String buttonText;
    public Callback callback;

    public interface Callback {
        void onAction();
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    @Override
    public int getLayoutType() {
        return pageType;
    }

    /**
     * Sets the error status whose icon, message and title are shown
     * @param status Error status attributes, or null for the default app failure
     */
    public void setStatus(@Nullable PncpayErrorStatus status) {
        this.status = status;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    /**
     * Binds the status icon and message, and reports an app failure status
     * @param pageData Optional argument to get generic page settings
     * @param shouldAnimate Passed to the base implementation
     */
    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean shouldAnimate) {
        super.onAnimationPrepared(pageData, shouldAnimate);
        if (status != null) {
            if (status.getStatus() != null) {
                errorIcon.setImageResource(status.getStatus().getIconResId());
                // The status message goes through superscriptTrademark before it is shown.
                errorMessage.setText(PaymentTextUtil.superscriptTrademark(getContext().getString(status.getStatus().getMessageResId())));
            }
            // This runs after the status message is set, so an exception message replaces it.
            if (status.getException() != null) {
                errorMessage.setText(status.getException().getMessage());
            }

            // Only the app failure status is reported to analytics.
            if (status.getStatus().getStatus().equals("APP_FAIL")) {
                reportAppFailure();
            }
        }
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    /**
     * Inflates the error screen, binds its views and applies the optional button text
     * @param inflater LayoutInflater
     * @param container Parent container
     * @param savedInstanceState Optional bundle with saved instance state
     */
    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pageView = (ViewGroup) inflater.inflate(R.layout.pncpay_error_screen, container, false);
        ButterKnife.bind(this, pageView);
        // Read only here, so setButtonText must be called before the view is created to change the
        // label.
        if (buttonText != null) {
            okButton.setText(buttonText);
        }
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    /**
     * Allows setting an alternative string for the bottom error screen button
     */
    public void setButtonText(String text) {
        buttonText = text;
    }

    /**
     * Alternative callback for when the error screen button is clicked
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Gets the title of this Page, falling back to the app failure status when none is set
     *
     * @return The string of the Controller's title
     */
    @Override
    public String getTitleText() {
        if (status == null) {
            // Assigns the field rather than a local, so if onAnimationPrepared runs after this it
            // shows and reports the app failure status.
            status = new PncpayErrorStatus();
            status.setStatus("APP_FAIL");
        }
        return getContext().getString(status.getStatus().getTitleResId());
    }

    /**
     * Runs the optional callback if one is set; otherwise runs the default flow and,
     * unless the current page is the card hub or the card tutorial, restarts enrollment
     */
    @OnClick(R.id.pncpay_error_button)
    public void handleOkButton() {
        if (callback != null) {
            // A set callback replaces the whole default flow below, including the enrollment
            // launch and broadcast.
            callback.onAction();
        } else {
            PncpayFlowNavigator.getInstance().newFlowBuilder().withDefaults().start();
            // The current page is read after the default flow starts, so the check applies to
            // whichever page that start leaves current.
            Page page = NavigationEngine.getInstance().getCurrentPageController();
            if (!(page instanceof CardHubFragment)
                    && !(page instanceof PncpayCardTutorialPageController)) {
                PncpayEnrollmentHelper.launchEnrollment(getContext());
                // Local broadcast that goes with the enrollment launch; it stays inside this app
                // process.
                LocalBroadcastManager
                        .getInstance(getContext())
                        .sendBroadcast(new Intent("com.app.pncpay.enroll"));
            }
        }
    }

    /**
     * Back presses are consumed by this page
     *
     * @return Always true
     */
    @Override
    public boolean onBackPressed() {
        return true;
    }

    private void reportAppFailure() {
        AdobeAnalytics.trackState(ErrorRoute.serviceUnavailable(null));
    }
}
