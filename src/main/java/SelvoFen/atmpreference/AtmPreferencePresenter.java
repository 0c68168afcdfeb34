/*
 * Loads and saves a user's ATM preference. On each call it chooses between a modern reactive API
 * and a legacy callback service, based on the MBL_MODERNIZED_ATM_PREF feature flag. Results reach
 * the view through showPreferences, showError or hideProgress. Modern fetch results are converted
 * to the legacy response shape, so the view always receives one format. Every request's Disposable
 * goes into one shared CompositeDisposable, and cancel clears it.
 */
package SelvoFen.atmpreference;

import SelvoFen.AtmPreference.AtmPreferenceOuterApi2;
import SelvoFen.AtmPreference.AtmPreferenceService;
import SelvoFen.cardfree.AtmPreferencesContract;
import retrofit2.Response;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.uihelpers.CardFreeAtmHelper;
import SelvoFen.uihelpers.LoadingDialogHelper;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.app.model.atmpreferences.AtmPreferenceUpdateRequest;
import com.sytarix.mbl.android.module.models.app.model.atmpreferences.AtmPreferencesResponse;
import com.sytarix.mbl.cfa.atmpreference.model.AtmPreferenceOuterResponse;
import com.sytarix.mbl.cfa.atmpreference.model.AtmPreferenceOuterUpdateRequest;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.pncpay.model.PncpayErrorStatus;
import com.sytarix.mbl.pncpay.ui.error.PncpayErrorPageController;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class AtmPreferencePresenter implements AtmPreferencesContract.AtmPreferencesPresenter {
    public LoadingDialogHelper router;
    public AtmPreferencesContract.AtmPreferencesView2 view;
    public AtmPreferenceService legacyService;
    public AtmPreferenceOuterApi2 modernService;
    /**
     * Shared by both paths. cancel clears it rather than disposing it, so it still accepts new
     * subscriptions afterwards.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    public AtmPreferencePresenter(@androidx.annotation.NonNull LoadingDialogHelper atmLoadingDialogHelper,
                                  AtmPreferencesContract.AtmPreferencesView2 atmPreferencesView,
                                  AtmPreferenceService atmPreferenceService,
                                  AtmPreferenceOuterApi2 atmPreferenceOuterApi2) {
        router = atmLoadingDialogHelper;
        view = atmPreferencesView;
        legacyService = atmPreferenceService;
        modernService = atmPreferenceOuterApi2;
        // Registers with the view while still inside the constructor; all four fields are already
        // assigned, so a view that calls back immediately finds them set.
        atmPreferencesView.setPresenter(this);
    }

    @Override
    public void submitPreferences(String userId, int accountId, String accountName,
                                  String maskedNumber, String accountType) {
        // The flag is read on every call, so a change to it affects the next submit without
        // rebuilding the presenter.
        if (Feature.MBL_MODERNIZED_ATM_PREF.isEnabled() == true) {
            AtmPreferenceOuterUpdateRequest requestBody = new AtmPreferenceOuterUpdateRequest(maskedNumber,
                    accountId, accountName, accountType);
            // Unlike selectAccount, this chain has no subscribeOn, so the request runs wherever
            // the service's Single runs; only delivery moves to the main thread.
            modernService.updateAtmPreference(userId, requestBody)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new SingleObserver<ResponseDto<Void>>() {
                                @Override
                                public void onSubscribe(@NonNull Disposable disposable) {
                                    // Tracking the Disposable here lets cancel stop delivery of
                                    // this result.
                                    disposables.add(disposable);
                                }

                                @Override
                                public void onSuccess(@NonNull ResponseDto<Void> voidRequestResult) {
                                    // Any non-null error list counts as failure, even an empty
                                    // one. On success the view is refreshed with null preference
                                    // data.
                                    if (voidRequestResult.getErrors() != null) {
                                        view.showError();
                                    } else {
                                        view.showPreferences(null);
                                    }
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    UndeliverableErrorLogger.logUndeliverable(e);
                                    view.showError();
                                }
                            }
                    );
        } else {
            AtmPreferenceUpdateRequest requestBody = AtmPreferenceUpdateRequest.create(userId, accountId,
                    maskedNumber, accountName);
            // The legacy service takes success and error callbacks and returns a Disposable, which
            // is tracked the same way as the modern subscription.
            disposables.add(legacyService.updateAtmPreferences(userId, requestBody,
                    this::handleUpdateResponse, this::handleUpdateError));
        }
    }

    @Override
    public void cancel() {
        // The field is public and non-final, so it is checked for null before clearing.
        if (disposables != null) {
            disposables.clear();
        }
    }

    /**
     * Success callback for the legacy fetch: a null response only hides progress and shows
     * nothing.
     */
    public final void handleLegacyResponse(AtmPreferencesResponse response) {
        if (response != null) {
            view.showPreferences(response);
        } else {
            view.hideProgress();
        }
    }

    /**
     * Same success and failure rule as the modern update: a non-null error body means failure.
     */
    public final void handleUpdateResponse(Response<Void> apiResponse) {
        if (apiResponse.errorBody() != null) {
            view.showError();
        } else {
            view.showPreferences(null);
        }
    }

    public final void handleUpdateError(Throwable error) {
        UndeliverableErrorLogger.logUndeliverable(error);
        view.showError();
    }

    /**
     * Fetch failures only hide progress, whereas update failures in handleUpdateError show an
     * error.
     */
    public final void handleFetchError(Throwable error) {
        UndeliverableErrorLogger.logUndeliverable(error);
        view.hideProgress();
    }

    @Override
    public void selectAccount(String userId) {
        if (Feature.MBL_MODERNIZED_ATM_PREF.isEnabled()) {
            // This fetch subscribes on the IO scheduler and delivers on the main thread.
            // doOnSubscribe stores the Disposable before the request starts.
            modernService.fetchAtmPreference(userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposables::add)
                    .subscribe(new LoggingSingleObserver<AtmPreferenceOuterResponse>() {
                        @Override
                        public void onSuccess(AtmPreferenceOuterResponse response) {
                            if (response != null) {
                                // Translate modern response to legacy response so as to not change view
                                view.showPreferences(response.getData().toLegacyResponse());
                            } else {
                                view.hideProgress();
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            UndeliverableErrorLogger.logUndeliverable(error);
                            view.hideProgress();
                        }
                    });
        } else {
            disposables.add(legacyService.fetchAccountPreferences(userId,
                    this::handleLegacyResponse, this::handleFetchError));
        }
    }

    /**
     * Static so it can be passed as the method reference in showUnavailableError.
     */
    public static void openErrorPage() {
        NavigationEngine.newAction()
                .route()
                .to(PncpayErrorPageController.class)
                .start();
    }

    public final void showUnavailableError() {
        // Reports the unavailable status through CardFreeAtmHelper and passes openErrorPage as the
        // navigation action to run.
        CardFreeAtmHelper.showPncpayError(new PncpayErrorStatus("CFA_ATM_PREFERENCES_UNAVAILABLE"),
                AtmPreferencePresenter::openErrorPage);
    }
}
