package SelvoFen.controlhub;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import SelvoFen.lowcashmode2.LcmContract;
import SelvoFen.lowcashmode2.LcmDialogHelper;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.android.module.models.app.model.profile.CustomerLastAccessedDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Contract between the control hub profile page (its tiles and settings rows) and the presenter
 * that loads what a tile needs and opens the tile's page.
 */
public interface ControlHubNavigationContract {

    /**
     * Each tile has its own loading indicator. The view is also the low cash mode flow's view: the
     * flow's tutorial and errors show on it, and its progress is the low cash mode tile's.
     */
    interface View extends LoadableView<Presenter>, LcmContract.LcmView {
        void refreshSettingsVisibility();

        void loadLastAccessedDetails();

        void setLastAccessedDetails(@NonNull CustomerLastAccessedDetails details);

        void showAlert(@NonNull String message);

        void showAlert(@StringRes int message);

        /** A service error given as a string resource: the same dialog as showAlert(int). */
        default void showErrorMessage(@StringRes int message) {
            showAlert(message);
        }

        void showLoading();

        void showPrimaryLoading();

        void hidePrimaryLoading();

        void showSecondaryLoading();

        void hideSecondaryLoading();

        void showOverdraftLoading();

        void hideOverdraftLoading();

        void showPaymentsLoading();

        void hidePaymentsLoading();

        void showEmailLoading();

        void hideEmailLoading();

        void hideEmailLoadingIndicator();

        void hideSettingsLoading();

        /** The low cash mode tutorial, then the callback. */
        void showTermsDialog(Function0 callback);

        /** The dialog helper the low cash mode flow shows its dialogs with. */
        LcmDialogHelper getPageView();

        @Override
        default void showTutorial(@NonNull Function0<Unit> onFinish) {
            showTermsDialog(onFinish);
        }

        @NonNull
        @Override
        default LcmDialogHelper getDialogHelper() {
            return getPageView();
        }
    }

    interface Presenter {
        /** Drops the requests still running; a late answer then changes nothing on the page. */
        void cancelRequests();

        /** Called when the page's flow changes: what was loading for the page is dropped. */
        void refresh();

        /** Overdraft solutions: the overdraft summary is loaded, then its page opens. */
        void loadHub();

        /** Personal information. */
        void openMainPage();

        /** The last sign-in details, stored in the session and shown on the view. */
        void openCardSettings();

        void openControlHubPage();

        /** Low cash mode: the low cash mode accounts are fetched and their flow starts. */
        void loadPaymentCards();

        /** Other documents. */
        void openOnlineDocuments();

        void openLanguagePreferences();

        /** Email, text and push alerts: the alerts profile is loaded, then the alerts page opens. */
        void loadAlertsProfile();

        /** Display or hide accounts. */
        void openHideMore();

        /** Online documents: the eligible accounts are loaded, then the account selection opens. */
        void loadDocumentEligibleAccounts();

        void openPrivacyPreferences();

        void openNicknames();

        /** Online statements: the eligible accounts are loaded, then the account selection opens. */
        void loadStatementEligibleAccounts();

        void openBiometricSettings();
    }
}
