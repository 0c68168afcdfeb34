/*
 * Drives the overdraft solutions landing screen. It builds the account list from the overdraft
 * cache, reports account counts to analytics, and turns each user action into forward navigation.
 * Every action first disposes any in-flight alerts request and resets the spinner on the view.
 * Only the alerts action loads data asynchronously: its subscription is held in disposable until
 * it is cancelled or replaced, its success callbacks open the alerts page with the loaded profile,
 * and its failure callbacks show a dialog and stop the spinner.
 */
package SelvoFen.overdraftsolutions2;

import androidx.annotation.NonNull;
import SelvoFen.alerts2.AlertsProfileHandler;
import SelvoFen.alerts3.AlertsFragment;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.gs.NavigationEngine;
import kotlin.Unit;
import SelvoFen.overdraft.OverdraftCacheFacade;
import SelvoFen.overdraft3.OverdraftLearnMoreFragment;
import SelvoFen.routes.OverdraftRoute;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.adobeanalytics.AdobeAnalytics;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.overdraftsolutions.model.OverdraftEnrollAccountsRelationship;
import com.sytarix.mbl.android.module.overdraftsolutions.model.OverdraftProtectionAccount;
import com.sytarix.mbl.framework.services.helper.alerts.model.alertprofile.EmailTextAlertsProfile;
import com.sytarix.mbl.functionality.model.alerts.AlertsPageData;
import com.sytarix.mbl.functionality.model.overdraftsolution.OverdraftProtectionPageData;
import com.sytarix.mbl.functionality.ux.settings.overdraftsolutions.overdraftresources.OverdraftResourcesFaqsPageController;
import com.sytarix.mbl.functionality.ux.settings.overdraftsolutions.protection.OverdraftProtectionFragment;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OverdraftSolutionsPresenter implements OverdraftContract.Presenter {
    /**
     * These prefixes and the separator build the analytics value, for example "odp=2||odc=1||".
     */
    public static final String ODP_PREFIX = "odp=";
    public static final String ODC_PREFIX = "odc=";
    public static final String SEPARATOR = "||";
    /**
     * Subscription of the pending alerts request, or null when there is none.
     */
    public Disposable disposable;
    /**
     * Rebuilt by each loadAccounts call and read by trackAccountsState.
     */
    public List<OverdraftProtectionAccount> accounts;
    /**
     * Created lazily on the first alerts tap and then reused for later taps.
     */
    public AlertsProfileHandler alertsService;
    public OverdraftContract.View view;

    public OverdraftSolutionsPresenter(@NonNull OverdraftContract.View view2) {
        this.view = view2;
        view2.setPresenter(this);
    }

    @Override
    public void cancelRequests() {
        if (this.disposable != null) {
            this.disposable.dispose();
            this.disposable = null;
        }
    }

    @Override
    public void onEditAccount(@NonNull OverdraftProtectionAccount overdraftProtectionAccount) {
        // Cancelling before navigation keeps a late alerts callback from firing onto a page that
        // is no longer shown.
        cancelRequests();
        this.view.resetLoading();
        NavigationEngine.newAction().asForward().withPageData(new OverdraftProtectionPageData(overdraftProtectionAccount)).withEnterAnimationFlag(true).withToPageControllerClass(OverdraftProtectionFragment.class).navigate();
    }

    @Override
    public void onAlertsSettingsClicked() {
        cancelRequests();
        this.view.resetLoading();
        // The spinner stays on until a success callback navigates or a failure callback hides it.
        this.view.showLoadingIndicator();
        if (this.alertsService == null) {
            this.alertsService = new AlertsProfileHandler();
        }

        // The session flag decides whether accounts are fetched first or the stored alerts profile
        // is loaded directly. Both paths end in equivalent callbacks that open the alerts page or
        // show an error.
        if (SessionStorageKt.getSessionStorage().shouldFetchAccounts()) {
            this.disposable = this.alertsService.fetchAccounts(profile -> onAccountsAlertsProfileLoaded(profile), error -> onAccountsAlertsProfileFailed(error));
        } else {
            this.disposable = this.alertsService.loadProfile(profile -> onAlertsProfileLoaded(profile), error -> onAlertsProfileFailed(error));
        }
    }

    @Override
    public void onLearnMoreClicked() {
        cancelRequests();
        this.view.resetLoading();
        NavigationEngine.newAction().asForward().withEnterAnimationFlag(true).withToPageControllerClass(OverdraftLearnMoreFragment.class).navigate();
    }

    @Override
    public void onEnrollNewAccountClicked() {
        cancelRequests();
        this.view.resetLoading();
        // A null account opens the protection page in new-enrollment mode rather than editing an
        // account.
        NavigationEngine.newAction().asForward().withPageData(new OverdraftProtectionPageData(null)).withEnterAnimationFlag(true).withToPageControllerClass(OverdraftProtectionFragment.class).navigate();
    }

    @Override
    public void onFaqsClicked() {
        cancelRequests();
        this.view.resetLoading();
        NavigationEngine.newAction().asForward().withEnterAnimationFlag(true).withToPageControllerClass(OverdraftResourcesFaqsPageController.class).navigate();
    }

    @Override
    public void loadAccounts() {
        // A fresh list is built so repeated loads never duplicate entries. With no cached
        // relationship, the view receives an empty list.
        this.accounts = new ArrayList<>();
        OverdraftEnrollAccountsRelationship relationship = OverdraftCacheFacade.getOverdraftCache().getEnrollAccountsRelationship();
        if (relationship != null) {
            // Every protected account is kept, but another account is kept only when its coverage
            // is "OPT_IN". For example, 2 protected accounts and 3 others with one opted in give 3
            // accounts.
            this.accounts.addAll(relationship.getOdProtectedAccounts());
            for (OverdraftProtectionAccount overdraftProtectionAccount : relationship.getOdOtherAccounts()) {
                if ("OPT_IN".equals(overdraftProtectionAccount.getCoverageOpt())) {
                    this.accounts.add(overdraftProtectionAccount);
                }
            }
        }
        this.view.showAccounts(this.accounts);
    }

    @Override
    public void trackAccountsState() {
        Map<String, Object> map = new ArrayMap<>();
        int i = 0;
        int i2 = 0;
        for (OverdraftProtectionAccount overdraftProtectionAccount : this.accounts) {
            // i counts accounts whose coverage is "OPT_IN".
            if ("OPT_IN".equals(overdraftProtectionAccount.getCoverageOpt())) {
                i++;
            }
            // i2 counts accounts protected by a primary or a secondary account. Only accounts
            // where both are empty are skipped, so an account with primary "X" and an empty
            // secondary counts.
            if (!(TextUtils.isEmpty(overdraftProtectionAccount.getOverdraftProtectByPrimary()) && TextUtils.isEmpty(overdraftProtectionAccount.getOverdraftProtectBySecondary()))) {
                i2++;
            }
        }
        // counts of protected accounts and opted-in coverage accounts
        map.put("v12", new StringBuilder().append(ODP_PREFIX).append(i2).append(SEPARATOR).append(ODC_PREFIX).append(i).append(SEPARATOR).toString());
        AdobeAnalytics.trackState(OverdraftRoute.overdraft(map));
    }

    public final void handleError(Throwable th) {
        UndeliverableErrorLogger.logUndeliverable(th);
        PncError fromThrowableDefaultContext = ErrorMapper.fromThrowableDefaultContext(th);
        if ("UKN010000".equals(fromThrowableDefaultContext.getCode())) {
            this.view.showErrorMessage(fromThrowableDefaultContext.getMessage());
        } else {
            this.view.showErrorMessageRes(R.string.mbl_general_service_unavailable);
        }
    }

    /**
     * Returns null as its Unit result so it can serve as a callback to AlertsProfileHandler.
     */
    public final Unit onAccountsAlertsProfileLoaded(EmailTextAlertsProfile emailTextAlertsProfile) {
        AlertsPageData alertsPageData = new AlertsPageData();
        alertsPageData.setEmailTextAlertsProfile(emailTextAlertsProfile);
        navigateToAlertsPage(alertsPageData);
        return null;
    }

    public final Unit onAccountsAlertsProfileFailed(PncError pncError) {
        // A failure that carries a message shows it, and any other failure shows the generic text.
        if (pncError.getMessage() != null) {
            this.view.showErrorMessage(pncError.getMessage());
        } else {
            this.view.showErrorMessageRes(R.string.mbl_general_service_unavailable);
        }
        this.view.hideLoadingIndicator();
        return null;
    }

    public final Unit onAlertsProfileLoaded(EmailTextAlertsProfile emailTextAlertsProfile) {
        AlertsPageData alertsPageData = new AlertsPageData();
        alertsPageData.setEmailTextAlertsProfile(emailTextAlertsProfile);
        navigateToAlertsPage(alertsPageData);
        return null;
    }

    /**
     * Same handling as onAccountsAlertsProfileFailed, for the loadProfile path.
     */
    public final Unit onAlertsProfileFailed(PncError pncError) {
        if (pncError.getMessage() != null) {
            this.view.showErrorMessage(pncError.getMessage());
        } else {
            this.view.showErrorMessageRes(R.string.mbl_general_service_unavailable);
        }
        this.view.hideLoadingIndicator();
        return null;
    }

    public final void navigateToAlertsPage(AlertsPageData alertsPageData) {
        // The spinner is hidden before navigating so the tile is not left loading when the user
        // comes back.
        this.view.hideLoadingIndicator();
        NavigationEngine.newAction().asForward().withPageData(alertsPageData).withEnterAnimationFlag(true).withToPageControllerClass(AlertsFragment.class).navigate();
    }
}
