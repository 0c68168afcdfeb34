/*
 * Shows sign-in security settings as a list of cards, each of which opens another page when
 * tapped. On inflation it adds a fingerprint card only where biometrics are supported, then user
 * ID, password and security-question cards. Each time the page is shown, it rewrites the user ID
 * and fingerprint state text, so returning from the pages it opens shows current values. Before
 * every read of the fingerprint flag, it turns the flag off when BiometricSupport reports
 * biometrics disabled.
 */
package com.sytarix.mbl.functionality.ux.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.screens.ScreenEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.core.security.BiometricSupport;
import com.sytarix.mbl.framework.core.security.FeatureFlags;
import SelvoFen.sessionTimeout.SessionManager;
import com.sytarix.mbl.framework.ux.navigation.BaseController;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.functionality.ux.changeuserid.ContextColorCompat;

public class ControlHubSignInBiometricsController extends BaseController {
    private static final String TAG = "ControlHubSignInBiometricsController";
    private ViewGroup rootView;
    @BindView(R.id.cards_controlhub_biometrics) LinearLayout featureList;
    /**
     * fingerprintRow stays null where biometrics are unsupported, and refreshStates checks for
     * that. buildFeatureRows always sets userIdRow.
     */
    private View fingerprintRow, userIdRow;

    private void logBiometricsView(){
        AnalyticsTracker.track(ScreenEvents.signInBiometrics(null));
    }

    @Override
    public void onInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedViewState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.controlhub_signin_biometrics_view, container, false);

        ButterKnife.bind(this, rootView);

        logBiometricsView();
        buildFeatureRows();
    }

    @Override
    public void onPageShown(Page previousPage, boolean isInitialInflation) {
        super.onPageShown(previousPage, isInitialInflation);
        refreshStates();
    }

    /**
     * Inflates a card without attaching it and fills its name and state text. It then appends the
     * card to featureList in call order and returns it so callers can update the state later. A
     * null featureState leaves the state text empty.
     */
    private View addFeatureRow(int featureName, String featureState, final View.OnClickListener clickListener) {
        CardView cardView = (CardView) LayoutInflater.from(getContext()).inflate(R.layout.signin_biometric_row, featureList, false);
        TextView textView = (TextView) cardView.findViewById(R.id.controlhub_feature_name);
        textView.setText(featureName);
        textView = (TextView) cardView.findViewById(R.id.controlhub_feature_state);
        textView.setText(featureState);
        featureList.addView(cardView);
        // Forwards the tapped card to the given listener.
        cardView.setOnClickListener(currentView -> clickListener.onClick(currentView));
        return cardView;
    }

    private void onSecurityQuestionsClick(View view) {
        // The security questions card opens ChangeUserIdContract.
        openPage(ChangeUserIdContract.class);
    }

    /**
     * Every card navigates by pushing its target page with animation and records this controller
     * as the origin.
     */
    private void openPage(Class<? extends BaseController> pageClass) {
        Navigator.transition()
                 .push()
                 .withAnimation(true)
                 .from(ControlHubSignInBiometricsController.class)
                 .to(pageClass)
                 .go();
    }

    private void onChangePasswordClick(View view) {
        openPage(ChangePasswordController.class);
    }

    private void onChangeUserIdClick(View view) {
        // The user ID card opens ContextColorCompat.
        openPage(ContextColorCompat.class);
    }

    private void onFingerprintClick(View view) {
        openPage(FingerprintSettingsPageController.class);
    }

    /**
     * Called on each page show. It relies on buildFeatureRows having already run, so that
     * userIdRow is non-null.
     */
    private void refreshStates() {
        ((TextView)userIdRow.findViewById(R.id.controlhub_feature_state)).setText(SessionManager.getInstance().getUserId());
        if(fingerprintRow != null) {
            disableFingerprintLogin();
            ((TextView) fingerprintRow.findViewById(R.id.controlhub_feature_state)).setText(FeatureFlags.isFingerprintEnabled() ? getContext().getString(R.string.fingerprint_enabled_on) : getContext().getString(R.string.fingerprint_enabled_off));
        }
    }

    /**
     * Only ever turns the flag off, never on. Callers run it before reading the flag so the
     * displayed state follows the device.
     */
    private void disableFingerprintLogin() {
        if (BiometricSupport.isDisabled(getContext())) {
            FeatureFlags.setFingerprintEnabled(false);
        }
    }

    /**
     * The order of calls sets the card order: fingerprint if supported, then user ID, password and
     * security questions.
     */
    private void buildFeatureRows() {
        if (BiometricSupport.isSupported(getContext())) {
            disableFingerprintLogin();
            String fingerprintStateString = FeatureFlags.isFingerprintEnabled() ? getContext().getString(R.string.fingerprint_enabled_on) : getContext().getString(R.string.fingerprint_enabled_off);
            fingerprintRow = addFeatureRow(R.string.settings_fingerprint, fingerprintStateString, this::onFingerprintClick);
        }

        userIdRow = addFeatureRow(R.string.security_change_userid, SessionManager.getInstance()
                .getUserId(), this::onChangeUserIdClick);
        // The password and questions cards pass a null state and are not kept, so refreshStates
        // never updates them.
        addFeatureRow(R.string.security_change_password, null, this::onChangePasswordClick);
        addFeatureRow(R.string.security_change_questions, null, this::onSecurityQuestionsClick);
    }

    @Override public String getTitle() {
        return getContext().getString(R.string.control_hub_biometric_title).toUpperCase();
    }

    @Override public boolean isBottomNavigationVisible() {
        return false;
    }

    @Override public ViewGroup getContentView() {
        return rootView;
    }

    @Override public ViewGroup getContainerView() {
        return rootView;
    }

    @Override public int getEnterAnimationStyle() {
        return 2;
    }

    @Override public int getExitAnimationStyle() {
        return 2;
    }
}
