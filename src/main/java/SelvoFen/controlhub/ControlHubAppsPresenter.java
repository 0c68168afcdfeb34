/*
 * Drives the control hub's apps, cards and alerts entries. Each load method shows loading state on
 * View2 and starts a request. On success it moves forward to the page that fits the result; on
 * failure it logs the error and shows an error on the view. The apps and payment-card requests
 * share appsSubscription, so whichever of loadHub or loadPaymentCards ran last owns the handle
 * that cancelRequests disposes. The alerts profile goes through an AlertsProfileHandler that is
 * created on the first openMainPage call and reused afterwards.
 */
package SelvoFen.controlhub;

import SelvoFen.preferences4.AppSessionState;

import SelvoFen.alerts2.AlertsProfileHandler;
import SelvoFen.alerts3.AlertsFragment;
import SelvoFen.api2.ApiClient;
import SelvoFen.appswithaccess.AppAccessDetailsFragment;
import SelvoFen.appswithaccess.AppsWithAccessFragment;
import SelvoFen.appsaccess.AppAccessRepository;
import SelvoFen.pncpay.cardconnected.PncpayCardConnectedFragment;
import SelvoFen.device4.DeviceSession;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import kotlin.Unit;
import SelvoFen.logging.ErrorLogger;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.biometric.SecuritySettingsFragment;
import SelvoFen.session.SessionStorageKt;

import android.content.Context;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.appswithaccess.model.AppsWithAccessResponse;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.framework.services.helper.alerts.model.alertprofile.EmailTextAlertsProfile;
import com.sytarix.mbl.functionality.model.account.SelectCardPageData;
import com.sytarix.mbl.functionality.model.alerts.AlertsPageData;
import com.sytarix.mbl.functionality.ux.settings.controlhub.ControlHubSelectCardController;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.util.List;

public class ControlHubAppsPresenter implements ControlHubContract.Presenter {

    /**
     * View the presenter reports loading, errors and empty states to; it is set once in the
     * constructor.
     */
    private ControlHubContract.View2 view;
    /**
     * Handle of the most recent apps or payment-card request, set by loadHub and loadPaymentCards
     * and reset to null by cancelRequests.
     */
    private Disposable appsSubscription;
    /**
     * Created on the first openMainPage call and reused by later calls.
     */
    private AlertsProfileHandler profileLoader;

    public ControlHubAppsPresenter(ControlHubContract.View2 view) {
        this.view = view;
    }

    @Override
    public void cancelRequests() {
        if (appsSubscription != null) {
            appsSubscription.dispose();
            appsSubscription = null;
        }
    }

    @Override
    public void loadHub() {
        view.showLoading();
        view.showAppsLoadingIndicator();
        appsSubscription =
                new AppAccessRepository(ApiClient.getInstance(),
                        SessionStorageKt.getSessionStorage()::isTokenRefreshing)
                        .getAppsWithAccess()
                        .subscribeWith(
                                new DisposableSingleObserver<AppsWithAccessResponse>() {
                                    @Override
                                    public void onSuccess(AppsWithAccessResponse appsWithAccessResponse) {
                                        navigateToApps(appsWithAccessResponse);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        ErrorLogger.log(e);
                                        view.hideAppsLoading();
                                        view.showAppsError();
                                    }
                                });
    }

    @Override
    public void openMainPage() {
        cancelRequests();
        view.showLoading();
        view.showEligibleAppsLoading();
        if (profileLoader == null) {
            profileLoader = new AlertsProfileHandler();
        }
        if (SessionStorageKt.getSessionStorage().isTokenRefreshing()) {
            profileLoader.fetchAccounts(
                    this::handleEmailProfileLoaded, this::handleEmailProfileError);
        } else {
            profileLoader.loadProfile(
                    this::handleEmailProfileSuccess, this::handleEmailProfileFailure);
        }
    }

    @Override
    public void openCardSettings() {
        // Removes any ControlHubProfileFragment entry from the navigation engine before moving
        // forward to security settings.
        NavigationEngine.getInstance().clearEntryOfClass(ControlHubProfileFragment.class);
        NavigationEngine.newAction()
                .asForward()
                .withEnterAnimationFlag(true)
                .withToPageControllerClass(SecuritySettingsFragment.class)
                .navigate();
    }

    @Override
    public String getTitle(Context context) {
        // The context is not used; the title is the display name held in the app session state.
        return AppSessionState.getInstance().getDisplayName();
    }

    @Override
    public void loadPaymentCards() {
        view.showLoading();
        view.showPaymentCardsLoading();
        appsSubscription =
                PncpayNetworkModule.getNetworkModule().enrolledCardsInteractor()
                        .execute(PncpayHttpClient.getHttpClientInstance(),
                                () -> SessionStorageKt.getSessionStorage().isTokenRefreshing())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(
                                new PncpayBaseSubscriber<List<PncpayPaymentCard>>() {
                                    @Override
                                    public void onSuccess(List<PncpayPaymentCard> paymentCards) {
                                        showPaymentCards(paymentCards);
                                    }

                                    @Override
                                    public void onError(Throwable t) {
                                        ErrorLogger.log(t);
                                        view.hideCardsLoading();
                                        view.showCardsError();
                                    }
                                });
    }

    private void navigateToApps(AppsWithAccessResponse appsResponse) {
        Class pluginClass;
        // Starts as the whole response, which is itself PageData, and is replaced by the single
        // application when there is only one.
        PageData appPageData = appsResponse;

        // A single app opens its own page, several apps open the list
        if (appsResponse.getApplications().size() == 1) {
            pluginClass = AppAccessDetailsFragment.class;
            appPageData = appsResponse.getApplications().get(0);
        } else {
            // An empty list also takes this branch. For example, 0 or 3 applications both open
            // AppsWithAccessFragment with the full response, while exactly 1 opens
            // AppAccessDetailsFragment with that application.
            pluginClass = AppsWithAccessFragment.class;
        }
        BasePage page =
                (BasePage) PluginRegistry.getPlugin(pluginClass);
        view.hideAppsLoading();
        NavigationEngine.newAction()
                .asForward()
                .withEnterAnimationFlag(true)
                .withPageData(appPageData)
                .withToPageController(page)
                .navigate();
    }

    /**
     * Returns null typed as Unit so the method reference fits a Kotlin function type that returns
     * Unit.
     */
    private Unit handleEmailProfileSuccess(EmailTextAlertsProfile profile) {
        AlertsPageData data = new AlertsPageData();
        data.setEmailTextAlertsProfile(profile);
        navigateToAlerts(data);
        return null;
    }

    private Unit handleEmailProfileFailure(PncError pncError) {
        // An error without a message changes nothing on the view. The alerts indicator is hidden
        // only when text is shown.
        if (pncError.getMessage() != null) {
            view.showErrorText(pncError.getMessage());
            view.hideAlertsLoading();
        }
        return null;
    }

    /**
     * Same steps as handleEmailProfileSuccess; this one is the success callback of the
     * fetchAccounts path.
     */
    private Unit handleEmailProfileLoaded(EmailTextAlertsProfile profile) {
        AlertsPageData data = new AlertsPageData();
        data.setEmailTextAlertsProfile(profile);
        navigateToAlerts(data);
        return null;
    }

    private Unit handleEmailProfileError(PncError pncError) {
        if (pncError.getMessage() != null) {
            view.showErrorText(pncError.getMessage());
            view.hideAlertsLoading();
        }
        return null;
    }

    private void navigateToAlerts(AlertsPageData data) {
        // The alerts indicator is hidden before the forward move to AlertsFragment.
        view.hideAlertsLoading();
        NavigationEngine.newAction()
                .asForward()
                .withPageData(data)
                .withEnterAnimationFlag(true)
                .withToPageControllerClass(AlertsFragment.class)
                .navigate();
    }

    private void showPaymentCards(List<PncpayPaymentCard> cards) {
        // The list decides the outcome. Null shows the cards error and empty shows no cards. Two
        // or more open ControlHubSelectCardController with the whole list. Exactly one starts the
        // Pncpay flow at PncpayCardConnectedFragment with that card preselected. For example,
        // three cards open the selection page, while one card skips it.
        view.hideCardsLoading();
        if (cards != null) {
            if (cards.isEmpty()) {
                view.showNoCards();
            } else if (cards.size() > 1) {
                NavigationEngine.newAction()
                        .asForward()
                        .withToPageControllerClass(ControlHubSelectCardController.class)
                        .withPageData(new SelectCardPageData().setPaymentCards(cards))
                        .navigate();
            } else {
                PncpayFlowNavigator.getInstance().newFlowBuilder()
                        .withStartPage(PncpayCardConnectedFragment.class)
                        .withPageData(new PncpayPaymentDetails().setSelectedPaymentCard(cards.get(0)))
                        .start();
            }
        } else {
            view.showCardsError();
        }
    }
}
