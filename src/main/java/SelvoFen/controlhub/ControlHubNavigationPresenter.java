/*
 * Backs the control hub navigation list. Methods that need no data move straight to a page.
 * Methods that need data first cancel pending work, show loading on the view, start one request,
 * and then navigate or report an error when it completes. Pending work is held in loadDisposable
 * and the disposables composite, and cancelRequests releases both; refresh and every load method
 * call it first. Three loaders are created on first use and reused. Errors are mapped to PncError
 * through ErrorMapper and shown either with the server message or a generic string.
 */
package SelvoFen.controlhub;

import SelvoFen.alerts2.AlertsProfileHandler;
import SelvoFen.alerts3.AlertsFragment;
import androidx.annotation.NonNull;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.documents5.OtherDocumentsEmptyPage;
import SelvoFen.schedule.FeatureGate;
import SelvoFen.accountpreferences.HideMoreFragment;
import kotlin.Unit;
import SelvoFen.lowcashmode2.LcmCoordinator;
import SelvoFen.logging.ErrorLogger;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.nicknames.NicknamesFragment;
import SelvoFen.overdraft2.OverdraftApi;
import SelvoFen.overdraft2.OverdraftApiFacade;
import SelvoFen.overdraft.OverdraftCacheFacade;
import SelvoFen.overdraftsolutions.OverdraftSolutionsService;
import SelvoFen.overdraftsolutions2.OverdraftSolutionsFragment;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.privacyoptout.PrivacyPreferencesFragment;
import SelvoFen.biometric.BiometricSettingsFragment;
import SelvoFen.api3.MassMarketApi;
import SelvoFen.session.SessionStorageKt;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.accounts.data.repository.AccountDocsAndStatementsRepositoryImpl;
import com.sytarix.mbl.android.module.models.account.model.DocumentsEligibleAccountPair;
import com.sytarix.mbl.android.module.models.account.model.StatementsEligibleAccountsPair;
import com.sytarix.mbl.android.module.models.account.model.document.Documents;
import com.sytarix.mbl.android.module.models.app.model.profile.CustomerLastAccessedDetails;
import com.sytarix.mbl.framework.services.helper.alerts.model.alertprofile.EmailTextAlertsProfile;
import com.sytarix.mbl.functionality.model.account.OnlineDocumentsPageData;
import com.sytarix.mbl.functionality.model.alerts.AlertsPageData;
import com.sytarix.mbl.functionality.ux.settings.LanguagePreferencesPageController;
import com.sytarix.mbl.functionality.ux.settings.accountselection.AccountDocumentsFragment;
import com.sytarix.mbl.functionality.ux.settings.accountselection.AccountStatementsFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.util.List;

public class ControlHubNavigationPresenter implements ControlHubNavigationContract.Presenter {

    public static final String TAG = "T";
    /**
     * Typed as the contract view; the constructor accepts a ControlHubView, which therefore
     * implements that contract.
     */
    private ControlHubNavigationContract.View view;
    /**
     * Handle of the one tracked request. loadHub, openCardSettings, openOnlineDocuments,
     * loadAlertsProfile and both eligible-account loads store their observer here.
     */
    private Disposable loadDisposable;
    private AlertsProfileHandler accountProfileLoader;
    private OverdraftSolutionsService documentsLoader;
    private LcmCoordinator statementsLoader;
    /**
     * Cleared rather than disposed in cancelRequests, so the composite stays usable for later
     * additions.
     */
    @NonNull private CompositeDisposable disposables = new CompositeDisposable();

    public ControlHubNavigationPresenter(ControlHubView view) {
        this.view = view;
    }

    /**
     * Success callback for the feature-gated fetchAccounts path. Returns null typed as Unit to fit
     * a Kotlin function type returning Unit.
     */
    private Unit handleEmailAlertsProfile(EmailTextAlertsProfile profile) {
        AlertsPageData data = new AlertsPageData();
        data.setEmailTextAlertsProfile(profile);
        navigateToAlerts(data);
        return null;
    }

    /**
     * Only an error carrying a message is shown, and only then is the email indicator hidden.
     */
    private Unit handleEmailAlertsError(PncError pncError) {
        if (pncError.getMessage() != null) {
            view.showAlert(pncError.getMessage());
            view.hideEmailLoadingIndicator();
        }
        return null;
    }

    /**
     * Same steps as handleEmailAlertsProfile, used as the success callback of the loadProfile
     * path.
     */
    private Unit handleEmailAlertsProfileResult(EmailTextAlertsProfile profile) {
        AlertsPageData data = new AlertsPageData();
        data.setEmailTextAlertsProfile(profile);
        navigateToAlerts(data);
        return null;
    }

    private Unit handleEmailAlertsFailure(PncError pncError) {
        if (pncError.getMessage() != null) {
            view.showAlert(pncError.getMessage());
            view.hideEmailLoadingIndicator();
        }
        return null;
    }

    /**
     * Failure callback of refreshEnrollAccounts: hides the secondary indicator before showing the
     * mapped error.
     */
    private void hideLoadingAndShowError(Throwable throwable) {
        view.hideSecondaryLoading();
        showServiceError(throwable);
    }

    private void navigateToAlerts(@NonNull AlertsPageData data) {
        view.hideEmailLoadingIndicator();
        NavigationEngine.newAction()
                .asForward()
                .withPageData(data)
                .withEnterAnimationFlag(true)
                .withToPageControllerClass(AlertsFragment.class)
                .navigate();
    }

    /**
     * Success target of every loadHub path, including the cached-summary shortcut. It hides the
     * secondary indicator and opens OverdraftSolutionsFragment.
     */
    private void openAlertsSettings() {
        view.hideSecondaryLoading();
        NavigationEngine.newAction()
                .asForward()
                .withEnterAnimationFlag(true)
                .withToPageControllerClass(OverdraftSolutionsFragment.class)
                .navigate();
    }

    /**
     * Shows the mapped error message whatever its code; used by the online documents failure.
     */
    private void showError(Throwable error) {
        ErrorLogger.log(error);
        PncError pncError = ErrorMapper.parseError(error);
        view.showAlert(pncError.getMessage());
    }

    /**
     * Only the code UKN010000 shows the server message. Any other code, including a null one,
     * shows the general service-unavailable string. The constant is compared first, so a null code
     * cannot throw.
     */
    private void showServiceError(Throwable error) {
        ErrorLogger.log(error);
        PncError pncError = ErrorMapper.parseError(error);

        if ("UKN010000".equals(pncError.getCode())) {
            view.showAlert(pncError.getMessage());
        } else {
            view.showErrorMessage(R.string.mbl_general_service_unavailable);
        }
    }

    /**
     * Both account openers take the page instance from the plugin registry. This one goes to
     * AccountDocumentsFragment and openAccountSettings goes to AccountStatementsFragment.
     */
    private void openAccountSelection() {
        NavigationEngine.newAction()
                .asForward()
                .withToPageController(PluginRegistry.getPlugin(AccountDocumentsFragment.class))
                .navigate();
    }

    private void openAccountSettings() {
        NavigationEngine.newAction()
                .asForward()
                .withToPageController(PluginRegistry.getPlugin(AccountStatementsFragment.class))
                .navigate();
    }

    @Override
    public void cancelRequests() {
        if (loadDisposable != null) {
            loadDisposable.dispose();
            loadDisposable = null;
        }
        disposables.clear();
    }

    @Override
    public void refresh() {
        // The page is left or shown anew: a load still running for it must not open a page later.
        cancelRequests();
    }

    @Override
    public void loadHub() {
        cancelRequests();
        view.showLoading();
        view.showEmailLoading();
        if (documentsLoader == null) {
            documentsLoader = new OverdraftSolutionsService();
        }
        DisposableSingleObserver observer;
        if (SessionStorageKt.getSessionStorage().isTokenRefreshing()) {
            OverdraftApi api = OverdraftApiFacade.create(ApiClient.getInstance());
            observer = documentsLoader.loadAccountsSummary(api, view, this::openAlertsSettings);
        } else {
            // A cached summary needs no new request
            if (OverdraftCacheFacade.getOverdraftCache().getCachedSummary() != null) {
                openAlertsSettings();
                return;
            } else {
                observer = documentsLoader.refreshEnrollAccounts(
                        this::openAlertsSettings, this::hideLoadingAndShowError);
            }
        }
        // Stored so a later cancelRequests disposes this load; a DisposableSingleObserver is
        // itself a Disposable.
        loadDisposable = observer;
    }

    @Override
    public void openMainPage() {
        NavigationEngine.newAction()
                .asForward()
                .withEnterAnimationFlag(true)
                .withToPageControllerClass(PersonalInfoFragment.class)
                .navigate();
    }

    @Override
    public void openCardSettings() {
        if (SessionStorageKt.getSessionStorage().isTokenRefreshing()) {
            return;
        }
        cancelRequests();
        loadDisposable = ApiClient.getInstance()
                .api(MassMarketApi.class)
                .getCustomerLastAccessedDetails()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<CustomerLastAccessedDetails>() {
                    @Override
                    public void onSuccess(CustomerLastAccessedDetails lastAccessedDetails) {
                        if (lastAccessedDetails.lastSignon() != null) {
                            AppSessionState.getInstance()
                                    .setLastAccessedDetails(lastAccessedDetails);
                            view.setLastAccessedDetails(lastAccessedDetails);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ErrorLogger.log(t);
                    }
                });
    }

    @Override
    public void openControlHubPage() {
        // The page type is set on the registry's instance before that same instance is navigated
        // to, and ControlHubFragment.getLayoutType returns it.
        ControlHubFragment controlHubFragment = PluginRegistry.getPlugin(ControlHubFragment.class);
        controlHubFragment.setPageType(2);
        NavigationEngine.newAction()
                .asForward()
                .withEnterAnimationFlag(true)
                .withToPageController(controlHubFragment)
                .navigate();
    }

    @Override
    public void loadPaymentCards() {
        cancelRequests();
        view.showLoading();
        if (statementsLoader == null) {
            statementsLoader = new LcmCoordinator(view);
        }
        statementsLoader.fetchLcmAccounts(null);
    }

    @Override
    public void openOnlineDocuments() {
        cancelRequests();
        view.showLoading();
        view.hidePaymentsLoading();
        loadDisposable = loadDocuments()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                        new DisposableSingleObserver<Documents>() {
                            @Override
                            public void onSuccess(Documents availableDocuments) {
                                AppSessionState.getInstance().setDocuments(availableDocuments);
                                view.hideOverdraftLoading();
                                OtherDocumentsEmptyPage otherDocumentsEmptyPage =
                                        PluginRegistry.getPlugin(OtherDocumentsEmptyPage.class);
                                // Removes existing entries of the documents page class from the
                                // navigation engine before moving forward to the registry's
                                // instance.
                                NavigationEngine.getInstance()
                                        .clearEntryOfClass(otherDocumentsEmptyPage.getClass());
                                OnlineDocumentsPageData onlineDocumentsPageData =
                                        OnlineDocumentsPageData.create(null, null, null, null, null,
                                                availableDocuments.documents());
                                NavigationEngine.newAction()
                                        .asForward()
                                        .withPageData(onlineDocumentsPageData)
                                        .withEnterAnimationFlag(true)
                                        .withToPageController(otherDocumentsEmptyPage)
                                        .navigate();
                            }

                            @Override
                            public void onError(Throwable t) {
                                // The failure shows the mapped message whatever its code, unlike
                                // showServiceError, which checks the code.
                                view.hideOverdraftLoading();
                                showError(t);
                            }
                        });
    }

    @Override
    public void openLanguagePreferences() {
        NavigationEngine.newAction()
                .asForward()
                .withEnterAnimationFlag(true)
                .withToPageControllerClass(LanguagePreferencesPageController.class)
                .navigate();
    }

    @Override
    public void loadAlertsProfile() {
        cancelRequests();
        view.showLoading();
        view.hideEmailLoading();
        if (accountProfileLoader == null) {
            accountProfileLoader = new AlertsProfileHandler();
        }
        DisposableSingleObserver observer;
        // The feature gate picks fetchAccounts or loadProfile. Each pair of callbacks navigates to
        // alerts on success and shows the error message on failure.
        if (FeatureGate.isEnabled()) {
            observer = accountProfileLoader.fetchAccounts(
                    this::handleEmailAlertsProfile, this::handleEmailAlertsError);
        } else {
            observer = accountProfileLoader.loadProfile(
                    this::handleEmailAlertsProfileResult, this::handleEmailAlertsFailure);
        }
        loadDisposable = observer;
    }

    @Override
    public void openHideMore() {
        NavigationEngine.newAction()
                .asForward()
                .withEnterAnimationFlag(true)
                .withToPageControllerClass(HideMoreFragment.class)
                .navigate();
    }

    @Override
    public void loadDocumentEligibleAccounts() {
        cancelRequests();
        view.showLoading();
        view.showSecondaryLoading();
        // Any successful response opens account selection, even an empty list, and the view's
        // showOverdraftLoading call runs after navigating. A failure shows the generic statements
        // and documents error.
        loadDisposable = ApiClient.getInstance()
                .apiExtended()
                .getDocumentsEligibleAccounts()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<DocumentsEligibleAccountPair>>() {
                    @Override
                    public void onError(Throwable e) {
                        view.showOverdraftLoading();
                        ErrorLogger.log(e);
                        view.showErrorMessage(R.string.statements_documents_generic_error);
                    }

                    @Override
                    public void onSuccess(List<DocumentsEligibleAccountPair> accountPairs) {
                        openAccountSelection();
                        view.showOverdraftLoading();
                    }
                });
    }

    @Override
    public void openPrivacyPreferences() {
        NavigationEngine.newAction()
                .asForward()
                .withEnterAnimationFlag(true)
                .withToPageControllerClass(PrivacyPreferencesFragment.class)
                .navigate();
    }

    @Override
    public void openNicknames() {
        NavigationEngine.newAction()
                .asForward()
                .withEnterAnimationFlag(true)
                .withToPageControllerClass(NicknamesFragment.class)
                .navigate();
    }

    @Override
    public void loadStatementEligibleAccounts() {
        cancelRequests();
        view.showLoading();
        view.showPrimaryLoading();
        loadDisposable = ApiClient.getInstance()
                .apiExtended()
                .getStatementsEligibleAccounts()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                        new DisposableSingleObserver<List<StatementsEligibleAccountsPair>>() {
                            @Override
                            public void onError(Throwable e) {
                                view.hideSettingsLoading();
                                ErrorLogger.log(e);
                                view.showErrorMessage(R.string.statements_documents_generic_error);
                            }

                            @Override
                            public void onSuccess(
                                    List<StatementsEligibleAccountsPair> accountPairs) {
                                // An empty list stays on this page with the no-eligible-accounts
                                // message, and the settings indicator is hidden in both branches.
                                // For example, two pairs open AccountStatementsFragment, while
                                // zero pairs show the message.
                                if (!accountPairs.isEmpty()) {
                                    openAccountSettings();
                                } else {
                                    view.showErrorMessage(
                                            R.string.online_statements_no_eligible_accounts);
                                }
                                view.hideSettingsLoading();
                            }
                        });
    }

    @Override
    public void openBiometricSettings() {
        NavigationEngine.newAction()
                .asForward()
                .withEnterAnimationFlag(true)
                .withToPageControllerClass(BiometricSettingsFragment.class)
                .navigate();
    }

    private Single<Documents> loadDocuments() {
        // The session's token-refreshing flag is passed to the repository as its cache argument.
        // Documents already in AppSessionState are returned at once through Single.just, and no
        // request is made.
        boolean shouldLoadFromCache = SessionStorageKt.getSessionStorage().isTokenRefreshing();
        return AppSessionState.getInstance().getDocuments() != null ? Single.just(
                AppSessionState.getInstance().getDocuments()) : new AccountDocsAndStatementsRepositoryImpl(
                ApiClient.getInstance()).getUserDocuments(shouldLoadFromCache);
    }
}
