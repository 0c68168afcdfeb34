/*
 * Loads a customer's contact details and mobile numbers, then fetches an alerts profile that sets
 * which numbers receive alerts, and saves or deletes numbers. Data enters through onDataLoaded.
 * When the session's personal-info flag is set it comes from PersonalInfoService; otherwise it
 * comes from the passed arguments, with OtpApi used to fetch the numbers when none are passed.
 * loadAlertsProfile reads the phone list kept in AppSessionState, so that list must be stored
 * before it runs. A loaded profile sets alertsProfile and, through updateView, the updateRequest
 * that onPhoneNumberSelected edits and onSaveRequested sends.
 */
package SelvoFen.controlhub;

import SelvoFen.AlertPhoneNumbers.AlertsProfile;
import SelvoFen.AlertPhoneNumbers.PhoneNumberKey;
import SelvoFen.addmobile.AddMobileNumberFragment;
import SelvoFen.alerts2.AlertsProfileHandler;
import SelvoFen.alerts2.PhoneAlertsRepository;
import SelvoFen.alerts3.AlertsFragment;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.api3.MassMarketApi;
import SelvoFen.customersegment.NumberResult;
import SelvoFen.customersegment.Result;
import kotlin.Unit;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.network.ApiResponse;
import SelvoFen.network.ApiResponseError;
import SelvoFen.otp8.OtpApi;
import SelvoFen.personalinfo.PersonalInfoService;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.routes.MobileNumberRoute;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.session.SessionStorageKt;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.otp.model.phone.PhoneNumber;
import com.sytarix.mbl.android.module.models.otp.model.phone.PhoneNumbers;
import com.sytarix.mbl.android.module.otp.model.shared.MobileNumberModel;
import com.sytarix.mbl.android.module.personalinfo.model.CustomerPersonalInformation;
import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;
import com.sytarix.mbl.framework.services.helper.alerts.model.UpdateAlertsPhoneRequest;
import com.sytarix.mbl.framework.services.helper.alerts.model.alertprofile.EmailTextAlertsProfile;
import com.sytarix.mbl.functionality.model.alerts.AlertsPageData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.util.List;

/**
 * Presenter for the contact-info screen where the user chooses which mobile numbers get alerts.
 * The field disposable holds only the latest of the customer-info, save, delete or phone-number
 * subscriptions. Each new one overwrites the reference without disposing the old one, so
 * unsubscribe cancels only the most recent.
 */
public class AlertsPhoneEditPresenter implements PersonalInfoContract.Presenter {
    /**
     * The one view every callback reports to; the constructor sets it and it is never replaced.
     */
    public final PersonalInfoContract.View view;
    public Disposable disposable;
    /**
     * Built on the first save from the shared ApiClient unless already assigned, since the field
     * is public.
     */
    public PhoneAlertsRepository phoneLoader;
    /**
     * Pending alert-number change. It is null until updateView builds it from a profile with
     * options on both sides, and both onPhoneNumberSelected and onSaveRequested read it, so they
     * depend on that call having happened.
     */
    public UpdateAlertsPhoneRequest updateRequest;
    public PersonalInfoService repository;
    /**
     * Picks the delete path in onDeleteNumber: true uses repository, false calls MassMarketApi
     * directly.
     */
    public boolean useRepository;
    /**
     * Last profile passed to onAlertsProfileSelected; updateView and the confirm dialog read it.
     */
    public AlertsProfile alertsProfile;
    public AlertsProfileHandler profileLoader;

    /**
     * Leaves repository null and useRepository false, so deletes take the MassMarketApi path.
     * onDataLoaded with the personal-info flag set dereferences repository, so that case needs the
     * three-argument constructor.
     */
    public AlertsPhoneEditPresenter(final PersonalInfoContract.View view) {
        this.view = view;
    }

    public AlertsPhoneEditPresenter(final PersonalInfoContract.View view, final PersonalInfoService repository,
                             boolean useRepository) {
        this(view);
        this.repository = repository;
        this.useRepository = useRepository;
    }

    @Override
    public void onLoadError(@Nonnull final Throwable error) {
        // The throwable goes to the undeliverable-error logger first, then its mapped message
        // appears in the view's delete-error slot. Delete failures and customer-info failures both
        // end up here.
        UndeliverableErrorLogger.logUndeliverable(error);
        final PncError pncError = ErrorMapper.fromThrowableDefaultContext(error);

        view.showDeleteError(pncError.getMessage());
    }

    @Override
    public void onSaveRequested(final PhoneNumberKey key) {
        if (phoneLoader == null) {
            phoneLoader = new PhoneAlertsRepository(ApiClient.getInstance());
        }

        view.showLoading();

        // doFinally comes after observeOn, so hideLoading runs on the main thread after success or
        // error. This subscription is stored in disposable, so unsubscribe can cancel it.
        phoneLoader.updateAlertsPhone(updateRequest)
                .map(ApiResponse::new)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(view::dismissDialogs)
                .doOnSubscribe(d -> disposable = d)
                .subscribe(new LoggingSingleObserver<ApiResponse<Void>>() {
                    @Override
                    public void onSuccess(@Nonnull ApiResponse<Void> response) {
                        // A non-success HTTP response is wrapped in an ApiResponseError and sent
                        // through onError, so both kinds of failure show the error against key and
                        // reload the profile.
                        if (response.isSuccessful()) {
                            loadAlertsProfile();
                        } else {
                            onError(new ApiResponseError(response));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showDeleteNumberError(key, ErrorMapper.fromThrowableDefaultContext(e));
                        // Requests a fresh profile, which through updateView rebuilds
                        // updateRequest when both option lists are non-empty.
                        loadAlertsProfile();
                    }
                });
    }

    @Override
    public void onDataLoaded(@Nullable List<PhoneNumber> phoneNumbers, @Nullable CustomerInfoResponse response) {
        // The flag picks the source. When it is set, both arguments are ignored and data comes
        // from repository; otherwise response must be non-null or nothing happens at all.
        if (SessionStorageKt.getSessionStorage().isPersonalInfoServiceEnabled()) {
            disposable = repository.getCustomerInfo()
                    .subscribeWith(new DisposableSingleObserver<Result<ResponseDto<CustomerPersonalInformation>>>() {
                        @Override
                        public void onSuccess(@Nonnull final Result<ResponseDto<CustomerPersonalInformation>> result) {
                            // The view is updated only for a SuccessResult whose payload data is
                            // non-null. An ErrorResult clears loading and shows a general
                            // error. Any other result leaves the screen as it is.
                            if (result instanceof Result.SuccessResult) {
                                final CustomerPersonalInformation data = ((Result.SuccessResult<ResponseDto<CustomerPersonalInformation>>) result).component1().getData();
                                if (data != null) {
                                    String workNumber = repository.getWorkPhoneNumber(data);
                                    String alternateNumber = repository.getAlternatePhoneNumber(data);
                                    String homeNumber = repository.getHomePhoneNumber(data);
                                    String primaryNumber = repository.getPrimaryPhoneNumber(data);
                                    String emailAddress = CustomerPersonalInformation.EmailAddresses.getEmailAddress(data.getEmailAddresses());
                                    view.showEmail(emailAddress);
                                    view.showCustomerAddress(workNumber, alternateNumber, homeNumber, primaryNumber);
                                    // Without phone numbers the email and addresses still show,
                                    // but no number list, no profile load and no session update
                                    // follow.
                                    if (data.getPhoneNumbers() != null) {
                                        view.showPhoneNumbers(CustomerPersonalInformation.CustomerPhoneInfo.getVerifiedMobileNumbers(data.getPhoneNumbers()));
                                        // While the personal-info flag stays set,
                                        // loadAlertsProfile returns at its first check and only
                                        // dismisses dialogs, so no alerts profile is fetched from
                                        // here.
                                        loadAlertsProfile();
                                        // The verified list is computed a second time and stored
                                        // as the session's phone list, which removePhoneNumber
                                        // later edits.
                                        AppSessionState.getInstance().setPhoneNumbers(CustomerPersonalInformation.CustomerPhoneInfo.getVerifiedMobileNumbers(data.getPhoneNumbers()));
                                    }
                                }
                            } else if (result instanceof Result.ErrorResult) {
                                view.setLoading(false);
                                view.showGeneralError();
                            }

                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // A thrown error, unlike an ErrorResult, goes through onLoadError, so
                            // it is logged and its mapped message is shown instead of the general
                            // error.
                            view.setLoading(false);
                            onLoadError(throwable);
                        }
                    });
        } else {
            if (response != null) {
                view.showAddressFromInfo(response);
                view.showCustomerEmail(response);
                // Numbers passed in are shown directly. A null list means they are fetched from
                // OtpApi before the profile load.
                if (phoneNumbers != null) {
                    view.showPhoneNumbers(phoneNumbers);
                    loadAlertsProfile();
                } else {
                    fetchPhoneNumbers(response);
                }
            }
        }
    }

    @Override
    public void trackScreenView() {
        AdobeAnalytics.trackState(MobileNumberRoute.personalInformation(null));
    }

    @Override
    public boolean isPrimaryNumber(@Nonnull PhoneNumber phoneNumber) {
        // Returns true only when the personal-info flag is set and the number's type is primary,
        // and in that case it also shows the primary-delete dialog. With the flag off, every
        // number gives false and no dialog.
        boolean result = false;
        if (SessionStorageKt.getSessionStorage().isPersonalInfoServiceEnabled()) {
            if (phoneNumber.getTypeOfMobileNumber().isPrimary()) {
                view.showPrimaryDeleteDialog();
                result = true;
            }
        }
        return result;
    }

    @Override
    public void onPhoneNumberSelected(String primaryPhoneNumber, String secondaryPhoneNumber, PhoneNumberKey phoneKey) {
        // Example: "1234" and "1234" show the same-number error against phoneKey and change
        // nothing. Two empty strings skip this check and are handled as a normal selection.
        if (primaryPhoneNumber.equals(secondaryPhoneNumber) && !primaryPhoneNumber.isEmpty()) {
            final PncError pncError = PncError.create("mbl.alerts.sameNumberError", view.getView().getResources()
                    .getString(R.string.controlhub_alerts_same_number_error));
            view.showDeleteNumberError(phoneKey, pncError);
        } else {
            view.clearErrors();
            // The first argument is recorded as the new primary or new secondary number, depending
            // on the key. Re-selecting the value already held in updateRequest returns early, so
            // no confirm dialog appears.
            if (PhoneNumberKey.isPrimary(phoneKey)) {
                if (primaryPhoneNumber.equals(updateRequest.getNewPrimaryPhoneNumber())) {
                    return;
                }
                updateRequest.primaryNumberSelected(primaryPhoneNumber);
            } else {
                if (primaryPhoneNumber.equals(updateRequest.getNewSecondaryPhoneNumber())) {
                    return;
                }
                updateRequest.secondaryNumberSelected(primaryPhoneNumber);
            }

            // The request has already been changed by this point, but nothing is sent here;
            // sending happens in onSaveRequested.
            view.showConfirmDeleteDialog(phoneKey, primaryPhoneNumber, alertsProfile);
        }
    }

    @Override
    public void onDeleteNumber(@Nonnull final PhoneNumber phoneNumber) {
        view.showLoading();
        // Raw types let the two branches, whose result types differ, share one subscribe call. Raw
        // subscribeWith returns the observer typed as SingleObserver, which is why the Disposable
        // cast is needed at the end.
        Single single;
        DisposableSingleObserver observer;

        if (useRepository) {
            single = repository.deletePhoneNumber(phoneNumber.getNumber())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(view::dismissDialogs);
            observer = new DisposableSingleObserver<NumberResult<ResponseDto<Void>>>() {
                @Override
                public void onSuccess(@NonNull NumberResult<ResponseDto<Void>> responseDtoCResult) {
                    // On success the number is removed from the session list and from the screen.
                    // Each failure kind carries its own message string for the delete-error view.
                    if (responseDtoCResult instanceof NumberResult.Success) {
                        removePhoneNumber(phoneNumber);
                        view.removePhoneNumberRow(phoneNumber);
                        view.showDeleteSuccessDialog();
                    } else if (responseDtoCResult instanceof NumberResult.Failure.InvalidNumberDelete) {
                        String message = ((NumberResult.Failure.InvalidNumberDelete) responseDtoCResult).component1();
                        view.showDeleteError(message);
                    } else {
                        String message = ((NumberResult.Failure.OtherError) responseDtoCResult).component1();
                        view.showDeleteError(message);
                    }

                }

                @Override
                public void onError(Throwable e) {
                    onLoadError(e);
                }
            };

        } else {
            final MobileNumberModel model = new MobileNumberModel(phoneNumber.getNumber(), null);

            single = ApiClient.getInstance()
                    .api(MassMarketApi.class)
                    .deletePhoneNumber(model)
                    .map(ApiResponse::new)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(view::dismissDialogs);
            observer = new DisposableSingleObserver<ApiResponse<Void>>() {
                @Override
                public void onSuccess(ApiResponse<Void> response) {
                    if (response.isSuccessful()) {
                        removePhoneNumber(phoneNumber);
                        view.removePhoneNumberRow(phoneNumber);
                        view.showDeleteSuccessDialog();
                    } else if (response.errorBody() != null) {
                        onLoadError(new ApiResponseError(response));
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    onLoadError(throwable);
                }
            };
        }

        disposable = (Disposable) single.subscribeWith(observer);

    }

    @Override
    public void removePhoneNumber(@Nonnull PhoneNumber phoneNumber) {
        // Removes only the first entry equal to phoneNumber, as judged by its equals method, and
        // stores the list again. When the session holds no list, nothing happens.
        final List<PhoneNumber> phoneNumbers = AppSessionState.getInstance().getPhoneNumbers();
        if (phoneNumbers != null) {
            phoneNumbers.remove(phoneNumber);
            AppSessionState.getInstance().setPhoneNumbers(phoneNumbers);
        }
    }

    @Override
    public void subscribeToProfile() {
        // Disposes the most recently stored subscription before loading, so its callbacks stop.
        unsubscribe();

        view.showLoading();

        if (profileLoader == null) {
            profileLoader = new AlertsProfileHandler();
        }

        // This load works through callbacks and is not stored in disposable, so a later
        // unsubscribe does not cancel it.
        profileLoader.loadProfile(
                this::onProfileLoaded,
                this::onProfileError);
    }

    @Override
    public void unsubscribe() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void navigateToHome() {
        // Replaces the current page with AddMobileNumberFragment.
        NavigationEngine.newAction()
                .getPreviousPageControllerClass()
                .setReplaceCurrent(true)
                .setControllerClass(AddMobileNumberFragment.class)
                .navigate();
    }

    public final void loadAlertsProfile() {
        // Skips the fetch and only dismisses dialogs when the session has no phone numbers or the
        // personal-info flag is set. For example, an empty session list hides loading and leaves
        // alertsProfile and updateRequest unchanged.
        if (AppSessionState.getInstance().getPhoneNumbers() == null || AppSessionState.getInstance().getPhoneNumbers().isEmpty() || SessionStorageKt.getSessionStorage().isPersonalInfoServiceEnabled()) {
            view.dismissDialogs();
            return;
        }

        if (profileLoader == null) {
            profileLoader = new AlertsProfileHandler();
        }

        // The controlhub_alerts_none_option string goes to the handler with the callbacks. On
        // success, onAlertsProfileSelected stores the profile and refreshes the view.
        profileLoader.loadProfileWithPhones(profile -> onAlertsProfileSelected(profile),
                e -> onAlertsProfileError(e),
                view.getView().getContext().getString(R.string.controlhub_alerts_none_option));
    }

    public final void fetchPhoneNumbers(@Nullable final CustomerInfoResponse response) {
        view.showLoading();
        disposable = ApiClient.getInstance()
                .api(OtpApi.class)
                .getPhoneNumbers()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<PhoneNumbers>() {
                    @Override
                    public void onSuccess(@Nonnull PhoneNumbers phoneNumbers) {
                        // Storing the list in AppSessionState must come before loadAlertsProfile,
                        // which reads it from there; in the other order its first check would see
                        // the old or missing list.
                        AppSessionState.getInstance().setPhoneNumbers(phoneNumbers.getPhoneNumbers());
                        view.showPhoneNumbers(phoneNumbers.getPhoneNumbers());
                        loadAlertsProfile();
                        // A null response still shows the fetched numbers, then a general error.
                        if (response == null) {
                            view.showGeneralError();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // A failure is only logged and loading is hidden; the user sees no
                        // message.
                        view.dismissDialogs();
                        UndeliverableErrorLogger.logUndeliverable(error);
                    }
                });
    }

    public final Unit onProfileLoaded(final EmailTextAlertsProfile emailTextAlertsProfile) {
        // Wraps the profile in AlertsPageData and replaces the current page with AlertsFragment.
        // The Unit return type fits the Kotlin callback that loadProfile takes.
        final AlertsPageData result = new AlertsPageData();
        result.setEmailTextAlertsProfile(emailTextAlertsProfile);
        view.dismissDialogs();
        navigateToAlertsPage(result);
        return null;
    }

    public final Unit onProfileError(PncError error) {
        // An error with a null message shows no text, but the loading indicator is still hidden.
        if (error.getMessage() != null) {
            view.showDeleteError(error.getMessage());
        }
        view.dismissDialogs();
        return null;
    }

    public final void onAlertsProfileSelected(final AlertsProfile alertsProfile) {
        // The field is stored first because updateView reads it.
        this.alertsProfile = alertsProfile;
        updateView();
    }

    public final void onAlertsProfileError(final PncError error) {
        // As in onProfileError, a null message leaves the alerts error hidden but hides loading.
        if (error.getMessage() != null) {
            view.showContentVisibility(true);
        }
        view.dismissDialogs();
    }

    public final void navigateToAlertsPage(@Nonnull final AlertsPageData alertsPageData) {
        // Dismisses dialogs again even after onProfileLoaded has done so, so a direct caller also
        // has loading hidden before the page changes.
        view.dismissDialogs();
        NavigationEngine.newAction()
                .getPreviousPageControllerClass()
                .setPageData(alertsPageData)
                .setReplaceCurrent(true)
                .setControllerClass(AlertsFragment.class)
                .navigate();
    }

    public final void updateView() {
        // When the profile has no primary or no secondary options, it only passes true to
        // showContentVisibility and keeps any earlier updateRequest. Otherwise it shows the
        // selections and builds a fresh request from the profile.
        if (alertsProfile.getPrimaryOptions().isEmpty() || alertsProfile.getSecondaryOptions().isEmpty()) {
            view.showContentVisibility(true);
        } else {
            view.showAccordionSelections(alertsProfile);
            view.showContentVisibility(false);
            updateRequest = alertsProfile.createUpdateRequest();
        }
        view.dismissDialogs();
    }

}
