/*
 * Runs the enrollment check for the landing screen and records the outcome so it can be shown
 * again later. onEnrollmentCheck fetches the default data off the main thread. A customer who
 * passes every check has status, terms, settings and accounts saved to shared session state and is
 * routed onward. Otherwise the error is recorded in hasError, isWatched, errorMessageRes and
 * lastErrorMessage, and the view is asked to show it. Blocked customers trigger a second fetch of
 * tokens, whose result supplies the message text. onResume replays the recorded error, and dispose
 * cancels pending work and hides loading.
 */
package SelvoFen.zelle.landing;

import SelvoFen.Helpers.TextFormatter;
import SelvoFen.accountdetail.AccountsSummaryFragment;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.api2.ApiClient;
import SelvoFen.zelle8.ZelleEligibility;
import kotlin.Unit;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.session.SessionStorage;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.zelle14.ZelleDataRepository;
import SelvoFen.zelle14.ZelleUtils;
import SelvoFen.zelleerrors.NetworkErrorType;
import SelvoFen.zelle.preferences.ZellePreferenceRepositoryImpl;
import SelvoFen.zelle25.ZelleHolder;

import android.content.Context;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.zelle.ZelleCustomerStatus;
import com.sytarix.mbl.android.module.models.zelle.ZelleToken;
import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.functionality.ux.zelle.data.api.ZelleApi;
import com.sytarix.mbl.functionality.ux.zelle.data.api.serviceunavailable.ZelleUnavailableService;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTerms;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class ZelleLandingPresenterImpl implements ZelleLandingContract.ZelleLandingPresenter {

    public static final String TAG = "l";
    @NonNull public final ZelleLandingContract.ZelleLandingView view;
    /**
     * Session storage whose isTokenRefreshing flag chooses between handleZelleData and
     * handleZelleDataNoSettings and is also passed to the token repository.
     */
    public final SessionStorage featureToggles;

    /**
     * Set when the last check ended in an error that onResume should replay; reset at the start of
     * each check.
     */
    public boolean hasError;
    /**
     * Marks the watched status, which onResume replays as the unavailable dialog instead of an
     * error message.
     */
    public boolean isWatched;

    /**
     * The message resource used by onResume. It starts as the service-unavailable message, is
     * overwritten by each error branch and is not reset when a new check starts.
     */
    @StringRes public int errorMessageRes = R.string.mbl_zelle_service_unavailable;
    /**
     * Holds the formatted blocked message from the token lookup. When it is not empty, onResume
     * shows it together with errorMessageRes.
     */
    public String lastErrorMessage = "";

    public ZelleEligibility callback;

    /**
     * Holds the enrollment subscription so dispose can cancel it. clear leaves the container
     * usable for a later check.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ZelleLandingPresenterImpl(@NonNull ZelleLandingContract.ZelleLandingView view, @Nullable ZelleEligibility callback, final SessionStorage featureToggles) {
        this.view = view;
        this.callback = callback;
        this.featureToggles = featureToggles;

        // Registers with the view so the view can reach showUnavailableDialog.
        view.setPresenter(this);
    }

    @Override
    public void showUnavailableDialog(Context context) {
        ZelleApi api = ApiClient.getInstance().api(ZelleApi.class);

        // The unavailable dialog is built by the service, not by the view.
        new ZelleUnavailableService(context, api).displayUnavailableDialog(true);
    }

    @Override
    public void showMessageDialog(String heading, String errorMessage) {
        // The single action dismisses the dialog and navigates backward to the account summary;
        // the fragment uses this for deep-link error data.
        view.showMessageDialogWithAction(heading, errorMessage, (dialog) -> {
            dialog.dismiss();
            NavigationEngine.newAction().asBackward().withToPageControllerClass(AccountsSummaryFragment.class).navigate();
        });
    }

    @Override
    public void onEnrollmentCheck(GenericDialog.PositiveButtonListener positiveButtonListener,
                                  GenericDialog.NeutralButtonListener neutralButtonListener) {
        // Early exit: while the token refreshes and the pay feature is off, the settings error is
        // shown without any request. The recorded error state is left as it was.
        if (SessionStorageKt.getSessionStorage().isTokenRefreshing() && !Feature.ZELLE_PAY.isEnabled()) {
            view.showErrorMessageRes(R.string.zelle_unavailable_settings, callback);
            return;
        }

        // Loading starts before the state reset, and doFinally hides it after success, error or
        // disposal.
        view.setLoading(true);
        hasError = false;
        isWatched = false;
        lastErrorMessage = "";

        // Added to disposables so dispose can cancel the fetch before it completes.
        disposables.add(ZelleDataRepository.fetchDefaultZelleData()
                           .subscribeOn(Schedulers.io())
                           .observeOn(AndroidSchedulers.mainThread())
                           .doFinally(this::hideLoading)
                           .subscribeWith(new DisposableSingleObserver<ZelleData>() {
                               @Override
                               public void onSuccess(@NonNull ZelleData zelleData) {
                                   // The flag is read again when the data arrives, so the branch
                                   // reflects the state at that moment.
                                   if (featureToggles.isTokenRefreshing()) {
                                       handleZelleDataNoSettings(zelleData);
                                   } else {
                                       handleZelleData(zelleData);
                                   }
                               }

                               @Override
                               public void onError(@NonNull Throwable error) {
                                   // Maps the throwable to an error whose code the branches below
                                   // compare case-insensitively.
                                   PncError pncError = NetworkErrorType.parseZelleException(error);

                                   // Business customers are not allowed to use Zelle
                                   CustomerInfoResponse customerInfo = AppSessionState.getInstance().getCustomerInfo();
                                   List<String> entitlements = AppSessionState.getInstance().getEntitlements();
                                   // A business customer needs all three: code MBL_ZELLE_0127,
                                   // business-only customer info, and no stored entitlements.
                                   // Customer info must be non-null whenever the code matches,
                                   // since it is dereferenced only then.
                                   boolean isBusinessCustomer = NetworkErrorType.MBL_ZELLE_0127.getNetworkErrorCode()
                                                                                               .equalsIgnoreCase(pncError.getCode()) &&
                                           customerInfo.isBusinessOnlyUser() &&
                                           entitlements == null;

                                   // MBL_ZELLE_0142 or MBL_OUTER_ZELLE_1006 show the not-enrolled
                                   // dialog. Any other code except MBL_ZELLE_0127 records an error
                                   // and shows the settings message. A business customer, or
                                   // MBL_ZELLE_0127 for anyone else, gets the blocked message; for
                                   // example, MBL_ZELLE_0127 with entitlements present fails both
                                   // earlier tests and lands there. Only the middle branch sets
                                   // hasError.
                                   if (!isBusinessCustomer && (NetworkErrorType.MBL_ZELLE_0142.getNetworkErrorCode()
                                           .equalsIgnoreCase(pncError.getCode()) || NetworkErrorType.MBL_OUTER_ZELLE_1006.getNetworkErrorCode()
                                           .equalsIgnoreCase(pncError.getCode()))) {
                                       view.showNotEnrolledDialog(positiveButtonListener, neutralButtonListener);
                                   } else if (!isBusinessCustomer && !NetworkErrorType.MBL_ZELLE_0127.getNetworkErrorCode()
                                                                                                     .equalsIgnoreCase(pncError.getCode())) {
                                       hasError = true;
                                       view.showErrorMessageRes(R.string.zelle_unavailable_settings, callback);
                                   } else {
                                       view.showBlockedMessage(R.string.mbl_zelle_block_business_customer);
                                   }
                               }
                           }));
    }

    @Override
    public void onResume() {
        // Replay order is watched first, then the stored token message, then the resource alone.
        // Nothing happens when hasError is false.
        if (hasError) {
            if (isWatched) {
                view.showUnavailable();
            } else if (!lastErrorMessage.isEmpty()) {
                view.showErrorWithMessage(errorMessageRes, lastErrorMessage, callback);
            } else {
                view.showErrorMessageRes(errorMessageRes, callback);
            }
        }
    }

    @Override
    public void dispose() {
        // Cancels the pending fetch and hides the progress dialog. A later onEnrollmentCheck can
        // still subscribe.
        disposables.clear();
        view.setLoading(false);
    }

    /**
     * Declared throws Throwable to fit the Rx Action that doFinally takes.
     */
    public final void hideLoading() throws Throwable {
        view.setLoading(false);
    }

    /**
     * With the master flag off, the settings error is recorded and shown. With it on, the checks
     * run in order (blocked, watched, no accounts), and the first match records its error and
     * returns before any session state is written.
     */
    public final void handleZelleData(ZelleData zelleData) {
        if (zelleData.settings()
                     .masterFlag()) { // Check master flag and check other statuses if on
            ZelleCustomerStatus customerStatus = zelleData.customerStatus();
            ZelleTerms customerTerms = zelleData.terms();

            if (customerStatus.isBlocked()) {
                hasError = true;
                errorMessageRes = R.string.zelle_unavailable_blocked_title;
                // The blocked message needs the customer's token, so a token fetch of type Email
                // follows. onTokensLoaded or onTokenError shows the dialog later.
                new ZellePreferenceRepositoryImpl(ApiClient.getInstance(),
                                                  featureToggles.isTokenRefreshing()).fetchTokens("Email",
                                                                                                  true,
                                                                                                  this::onTokensLoaded,
                                                                                                  this::onTokenError);
                return;
            } else if (customerStatus.isWatched()) {
                hasError = true;
                isWatched = true;
                view.showUnavailable();
                return;
            } else if (zelleData.accounts().isEmpty()) {
                hasError = true;
                errorMessageRes = R.string.mbl_zelle_no_dda_account;
                CustomerInfoResponse customerInfo = AppSessionState.getInstance().getCustomerInfo();

                // Business-only customers get the blocked message. Others get the no-account
                // message, which is also kept for onResume. Customer info must be non-null here.
                if (customerInfo.isBusinessOnlyUser()) {
                    view.showBlockedMessage(R.string.mbl_zelle_block_business_customer);
                } else {
                    view.showErrorMessageRes(errorMessageRes, callback);
                }
                return;
            }

            // Reached only when every check passes. State is stored before routing so the
            // following screens can read it.
            ZelleHolder.getStatusStore().setStatus(customerStatus);
            AppSessionState.getInstance().setZelleTerms(customerTerms);
            AppSessionState.getInstance().setZelleSettings(zelleData.settings());
            AppSessionState.getInstance().setEntitlements(zelleData.accounts());
            ZelleUtils.routeEnrollment(customerStatus, zelleData, callback);
        } else {
            hasError = true;
            errorMessageRes = R.string.zelle_unavailable_settings;
            view.showErrorMessageRes(errorMessageRes, callback);
        }
    }

    /**
     * Runs the same checks as handleZelleData without the master-flag test, and it does not store
     * settings in session state. Blocked customers use the fallback token handlers.
     */
    public final void handleZelleDataNoSettings(ZelleData zelleData) {
        ZelleCustomerStatus customerStatus = zelleData.customerStatus();

        if (customerStatus.isBlocked()) {
            hasError = true;
            errorMessageRes = R.string.zelle_unavailable_blocked_title;
            new ZellePreferenceRepositoryImpl(ApiClient.getInstance(),
                                              featureToggles.isTokenRefreshing()).fetchTokens("Email",
                                                                                              true,
                                                                                              this::onTokensLoadedFallback,
                                                                                              this::onTokenErrorFallback);
            return;
        } else if (customerStatus.isWatched()) {
            hasError = true;
            isWatched = true;
            view.showUnavailable();
            return;
        } else if (zelleData.accounts().isEmpty()) {
            hasError = true;
            errorMessageRes = R.string.mbl_zelle_no_dda_account;
            CustomerInfoResponse customerInfo = AppSessionState.getInstance().getCustomerInfo();

            if (customerInfo.isBusinessOnlyUser()) {
                view.showBlockedMessage(R.string.mbl_zelle_block_business_customer);
            } else {
                view.showErrorMessageRes(errorMessageRes, callback);
            }
            return;
        }

        ZelleHolder.getStatusStore().setStatus(customerStatus);
        AppSessionState.getInstance().setZelleTerms(zelleData.terms());
        AppSessionState.getInstance().setEntitlements(zelleData.accounts());
        ZelleUtils.routeEnrollment(customerStatus, zelleData, callback);
    }

    public final Unit onTokensLoaded(List<? extends ZelleToken> tokenList) {
        // Each active token asks the view for a dialog, but the view's isDialogShowing flag lets
        // only the first through while it is open, and lastErrorMessage ends with the last active
        // token's text. A non-empty list with no active token shows nothing.
        if (!tokenList.isEmpty()) {
            for (ZelleToken token : tokenList) {
                if (token.activeToken()) {
                    errorMessageRes = R.string.zelle_unavailable_blocked_title;
                    String tokenInformation = view.getString(R.string.zelle_unavailable_blocked_msg, token.token());
                    lastErrorMessage = tokenInformation;
                    view.showErrorWithMessage(errorMessageRes, tokenInformation, callback);
                }
            }
        } else {
            // With no tokens, the online banking email is used if it is not blank. Otherwise
            // nothing is shown, though hasError stays true.
            final String onlineBankingEmail = AppSessionState.getInstance()
                                                             .getCustomerInfo()
                                                             .getOnlineBankingEmail();
            if (!TextFormatter.isBlank(onlineBankingEmail)) {
                // errorMessageRes is still the blocked title set before the fetch.
                String tokenInformation = view.getString(R.string.zelle_unavailable_blocked_msg, onlineBankingEmail);
                lastErrorMessage = tokenInformation;
                view.showErrorWithMessage(errorMessageRes, tokenInformation, callback);
            }
        }
        return null;
    }

    public final Unit onTokenError(PncError pncError) {
        // After a token lookup failure, the replay message becomes the settings error, and
        // hasError from the blocked branch stays true.
        errorMessageRes = R.string.zelle_unavailable_settings;
        view.showErrorMessageRes(R.string.zelle_unavailable_settings, callback);
        return null;
    }

    /**
     * Same logic as onTokensLoaded, reached from handleZelleDataNoSettings.
     */
    public final Unit onTokensLoadedFallback(List<? extends ZelleToken> tokenList) {
        if (!tokenList.isEmpty()) {
            for (ZelleToken token : tokenList) {
                if (token.activeToken()) {
                    errorMessageRes = R.string.zelle_unavailable_blocked_title;
                    String tokenInformation = view.getString(R.string.zelle_unavailable_blocked_msg, token.token());
                    lastErrorMessage = tokenInformation;
                    view.showErrorWithMessage(errorMessageRes, tokenInformation, callback);
                }
            }
        } else {
            final String onlineBankingEmail = AppSessionState.getInstance()
                                                             .getCustomerInfo()
                                                             .getOnlineBankingEmail();
            if (!TextFormatter.isBlank(onlineBankingEmail)) {
                String tokenInformation = view.getString(R.string.zelle_unavailable_blocked_msg, onlineBankingEmail);
                lastErrorMessage = tokenInformation;
                view.showErrorWithMessage(errorMessageRes, tokenInformation, callback);
            }
        }
        return null;
    }

    /**
     * Mirrors onTokenError for the no-settings path.
     */
    public final Unit onTokenErrorFallback(PncError pncError) {
        errorMessageRes = R.string.zelle_unavailable_settings;
        view.showErrorMessageRes(R.string.zelle_unavailable_settings, callback);
        return null;
    }

}
