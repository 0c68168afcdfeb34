/*
 * Drives the privacy opt-out page against the customer record in the session state, which holds
 * the working copy of the two sharing flags. Loading and saving each pick a path on every call.
 * With the feature flag and session storage both on, they use the newer preferences service;
 * otherwise loading shows the locally stored flags and saving uses the legacy update endpoint.
 * Toggles only rewrite the session record, and nothing reaches the server until savePreferences. A
 * successful save opens the success page with the stored page data and resets the view's snapshot,
 * and failures end in the view's error dialog.
 */
package SelvoFen.privacyoptout;

import androidx.annotation.Nullable;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.customersegment.CustomerSegment;
import SelvoFen.privacypreferences2.PrivacyPreferencesApi;
import SelvoFen.privacypreferences2.PrivacyPreferencesUpdateApi;
import retrofit2.Response;
import retrofit2.HttpException;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.session.SessionStorageKt;

import android.annotation.SuppressLint;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.app.model.controlhub.PrivacyPreferencesUpdateRequest;
import com.sytarix.mbl.android.module.personalinfo.model.response.Address;
import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;
import com.sytarix.mbl.android.module.personalinfo.model.response.Privacy;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.functionality.model.profile.PrivacyPreferencesSuccessPageData;
import com.sytarix.mbl.functionality.ux.settings.privacypreferences.data.model.PrivacyPreferenceModel;
import com.sytarix.mbl.functionality.ux.settings.privacypreferences.data.model.PrivacyPreferencesUpdateRequestOuter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import SelvoFen.gs.NavigationEngine;

public class PrivacyPreferencesPresenter implements PrivacyPreferencesContract.Presenter {

    /**
     * These must equal the view's key constants, because getPreference and updatePreference
     * compare against these; any other key gives false or no change.
     */
    public static final String AFFILIATES_KEY = "PREFERENCE_AFFILIATES";
    public static final String OTHER_INSTITUTIONS_KEY = "PREFERENCE_OTHER_INSTITUTIONS";

    public PrivacyPreferencesView view;
    /**
     * Stays null until setSuccessPageData runs, and is forwarded as it is to the success page
     * after a save.
     */
    public PrivacyPreferencesSuccessPageData successPageData;


    /**
     * Registers itself on the view during construction, so the view must already exist and is
     * bound to this presenter.
     */
    public PrivacyPreferencesPresenter(PrivacyPreferencesView view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void loadPreferences() {
        // The flag is checked on every call, so load and save may take different paths if it
        // changes between them.
        if (isModernizedPrivacyEnabled()) {
            //Request priacy preferences from API when call succeeds Update local storage.
            view.setLoading(true);
            // The request runs on the IO scheduler and its result arrives on the main thread,
            // where the view can be updated.
            ApiClient.getInstance().api(PrivacyPreferencesApi.class)
                    .getPrivacyPreferences()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new LoggingSingleObserver<PrivacyPreferenceModel>() {
                        @Override
                        @SuppressLint("CheckResult")
                        public void onSuccess(PrivacyPreferenceModel preferenceModel) {
                            // Builds fresh flags from the response body; for example, affiliates
                            // true and other institutions false give Privacy(true, false).
                            Privacy privacyOptions = new Privacy(preferenceModel.getData().getAffiliates(), preferenceModel.getData().getOtherInstitutions());
                            // Only when a session record exists is it rebuilt with the fetched
                            // flags, with every other field copied from the current record.
                            if (getCustomerInfo() != null) {
                                saveCustomerInfo(getCustomerInfo().getFname(), getCustomerInfo().getLname(), getCustomerInfo().getMname(), getCustomerInfo().getOnlineBankingEmail(),
                                        getCustomerInfo().getPrimaryPhone(), getCustomerInfo().getSecondaryPhone(), getCustomerInfo().getCustomerAddress(), privacyOptions, getCustomerInfo().getCustomerClassification(), getCustomerInfo().getCifPermKey());
                            }

                            // Shows the flags from the response, which are what was stored when
                            // the session holds customer info.
                            view.showPreferences(privacyOptions.getAffiliates(),
                                    privacyOptions.getOtherInstitutions());

                            view.setLoading(false);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // Loading is cleared before the dialog, and the raw throwable message
                            // is shown here, unlike showError below, which maps it first.
                            view.setLoading(false);
                            view.showError(throwable.getMessage());
                        }
                    });
        } else {
            // The legacy path makes no request and shows nothing when the session holds no
            // customer record.
            if (getCustomerInfo() != null) {
                view.showPreferences(getCustomerInfo().getPrivacyOptions().getAffiliates(), getCustomerInfo().getPrivacyOptions().getOtherInstitutions());
            }

        }
    }

    @Override
    public Boolean getPreference(String key) {
        final CustomerInfoResponse customerInfo = getCustomerInfo();
        if (customerInfo != null) {
            // Starts at false, so an unknown key returns false; with no customer record the result
            // is also false. For example, affiliates stored as true with AFFILIATES_KEY gives
            // true.
            Boolean getPref = false;
            switch (key) {
                case AFFILIATES_KEY:
                    getPref = customerInfo.getPrivacyOptions().getAffiliates();
                    break;
                case OTHER_INSTITUTIONS_KEY:
                    getPref = customerInfo.getPrivacyOptions().getOtherInstitutions();
                    break;
            }
            return getPref;
        }
        return false;
    }

    @Override
    public CustomerInfoResponse getCustomerInfo() {
        return AppSessionState.getInstance().getCustomerInfo();
    }

    @Override
    public void saveCustomerInfo(String fname, String lname, String mname, String email, String primPhone, String scndPhone, Address address, Privacy privacy, CustomerSegment classification, String cifPermKey) {
        // cifPermKey comes first in the constructor even though it is the last parameter here. The
        // final argument is null, so any value the old record had in that slot is dropped.
        final CustomerInfoResponse cust = new CustomerInfoResponse(cifPermKey, fname, lname, mname, email, primPhone, scndPhone, address, privacy, classification, null);

        // Replaces the whole session record rather than changing it in place; each caller reads
        // the record, rebuilds it and writes it back.
        AppSessionState.getInstance().setCustomerInfo(cust);
    }

    @Override
    public void updatePreference(String key, Boolean value) {
        final CustomerInfoResponse info = getCustomerInfo();

        // Changes one flag and copies the other from the current record. For example, with
        // affiliates true and other institutions false stored,
        // updatePreference(OTHER_INSTITUTIONS_KEY, true) stores Privacy(true, true). With no
        // record or an unknown key, storage stays as it is.
        if (info != null && key.equals(AFFILIATES_KEY)) { //update affiliate key
            final Privacy privacy = new Privacy(value, info.getPrivacyOptions().getOtherInstitutions());
            saveCustomerInfo(info.getFname(), info.getLname(), info.getMname(), info.getOnlineBankingEmail(), info.getPrimaryPhone(), info.getSecondaryPhone(), info.getCustomerAddress(), privacy, info.getCustomerClassification(), info.getCifPermKey());
        } else if (info != null && key.equals(OTHER_INSTITUTIONS_KEY)) { //update institutions key
            final Privacy privacy = new Privacy(info.getPrivacyOptions().getAffiliates(), value);
            saveCustomerInfo(info.getFname(), info.getLname(), info.getMname(), info.getOnlineBankingEmail(), info.getPrimaryPhone(), info.getSecondaryPhone(), info.getCustomerAddress(), privacy, info.getCustomerClassification(), info.getCifPermKey());
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void savePreferences(Boolean affiliates, Boolean otherInstitutions) {

        if (isModernizedPrivacyEnabled()) {
            // The flags sent are whatever the caller passes; the view passes the session values,
            // not the checkbox states.
            final PrivacyPreferencesUpdateRequestOuter requestUpdatePrivacyPreferences = new PrivacyPreferencesUpdateRequestOuter(affiliates, otherInstitutions);

            ApiClient.getInstance().api(PrivacyPreferencesApi.class)
                    .updatePrivacyPreferences(requestUpdatePrivacyPreferences)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new LoggingSingleObserver<ResponseDto<Void>>() {
                        @Override
                        public void onSuccess(ResponseDto<Void> voidResponseDto) {
                            if (voidResponseDto != null) {
                                if (!voidResponseDto.hasErrors()) {
                                    // On success this opens the success page with the fragment's
                                    // page data. It then retakes the view's snapshot, so the back
                                    // button's restore keeps the saved flags, and turns submit
                                    // off.
                                    NavigationEngine.newAction()
                                            .getPreviousPageControllerClass()
                                            .forPage(PrivacyPreferencesSuccessFragment.class)
                                            .withData(successPageData)
                                            .execute();
                                    view.loadInitialPreferences();
                                    view.disableSubmit();
                                } else {
                                    // Only the first error's message is shown; a null response
                                    // does nothing, with no dialog and no navigation.
                                    view.showError(voidResponseDto.getErrors().get(0).getMessage());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            showError(throwable);
                        }
                    });
        } else {
            final PrivacyPreferencesUpdateRequest prefsRequest = PrivacyPreferencesUpdateRequest.create(affiliates, otherInstitutions);

            ApiClient.getInstance().api(PrivacyPreferencesUpdateApi.class)
                    .updateCustomerPreferences(prefsRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new LoggingSingleObserver<Response<Void>>() {
                        @Override
                        public void onSuccess(Response<Void> prefsResponse) {

                            if (prefsResponse != null) {
                                // The legacy endpoint counts only HTTP 204 as success; any other
                                // status, even another 2xx, becomes an HttpException and goes
                                // through showError.
                                if (prefsResponse.code() == 204) {
                                    NavigationEngine.newAction()
                                            .getPreviousPageControllerClass()
                                            .forPage(PrivacyPreferencesSuccessFragment.class)
                                            .withData(successPageData)
                                            .execute();
                                    view.loadInitialPreferences();
                                    view.disableSubmit();
                                } else {
                                    // Wrapping the response lets showError map its status the same
                                    // way as a transport failure.
                                    final Throwable throwable = new HttpException(prefsResponse);
                                    showError(throwable);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            showError(throwable);
                        }
                    });
        }
    }

    public final void showError(Throwable throwable) {
        // Logs the failure first, then maps it to a message through the default error context
        // before handing it to the view.
        UndeliverableErrorLogger.logUndeliverable(throwable);

        final String errorMsg = ErrorMapper.fromThrowableDefaultContext(throwable).getMessage();

        view.showError(errorMsg);
    }

    public final boolean isModernizedPrivacyEnabled() {
        // Both conditions must hold; if either is off, the legacy path is taken.
        return Feature.MBL_MODERNIZED_PRIVACY_PREF.isEnabled() && SessionStorageKt.getSessionStorage().isSessionEnabled();
    }

    /**
     * Accepts null; the success page falls back to its default data when what it receives is not
     * success page data.
     */
    public void setSuccessPageData(@Nullable PrivacyPreferencesSuccessPageData successPageData) {
        this.successPageData = successPageData;
    }
}
