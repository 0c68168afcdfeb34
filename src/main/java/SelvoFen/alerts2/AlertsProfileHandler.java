/*
 * Retrieves the alerts profile for the session user, or builds one from the email-alert accounts
 * endpoint, on an IO thread and delivers the result or a mapped PncError to callbacks on the
 * Android main thread. When a feature flag is on and the profile lacks PUSH, loadProfile first
 * enrolls a push channel and then fetches the profile again. A static flag shared by all instances
 * keeps a second enrollment from starting while one is marked in progress. After a profile is
 * delivered, syncMdmPartyId compares the session's preferred name with the PUSH delivery value and
 * sends an update when they differ. The Consumer2-based methods reach the Function1-based ones
 * through AlertsProfileBridgeKt.
 */
package SelvoFen.alerts2;

import SelvoFen.AlertPhoneNumbers.AlertsProfile;
import SelvoFen.Common.Consumer2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.accounts.AccountsApi;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.api3.AlertsApi;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import retrofit2.Response;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.rxobserver.LoggingSingleObserver;

import com.sytarix.mbl.android.component.application.ApplicationComponent;
import SelvoFen.session.SessionStorageKt;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.otp.model.phone.PhoneNumber;
import com.sytarix.mbl.framework.services.helper.alerts.model.MdmPartyIdUpdateRequest;
import com.sytarix.mbl.framework.services.helper.alerts.model.alertprofile.EmailAlertAccount;
import com.sytarix.mbl.framework.services.helper.alerts.model.alertprofile.EmailAlertAccounts;
import com.sytarix.mbl.framework.services.helper.alerts.model.alertprofile.EmailAlertCustomer;
import com.sytarix.mbl.framework.services.helper.alerts.model.alertprofile.EmailTextAlertsProfile;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@SourceDebugExtension({"SMAP\nAlertsProfileHandler.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AlertsProfileHandler.kt\ncom/pnc/mbl/framework/services/helper/alerts/servicehandler/AlertsProfileHandler\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,255:1\n1#2:256\n*E\n"})
public final class AlertsProfileHandler implements AlertsProfileService {

    // Single companion whose accessors read and write the static pushChannelInsertInProgress flag,
    // so every AlertsProfileHandler instance sees the same value.
    @NotNull
    public static final AlertsProfileHandler.Companion companion = new AlertsProfileHandler.Companion(null);
    // Static, so all handlers share it; insertPushChannelToOly sets it to true before enrolling,
    // and loadProfile checks it before starting another enrollment.
    public static boolean pushChannelInsertInProgress;

    // Static forwarders like this one let the local observer classes call instance methods through
    // an explicit handler argument; each one only delegates.
    public static final void syncPartyIdForProfile(AlertsProfileHandler handler, EmailTextAlertsProfile profile) {
        handler.syncMdmPartyId(profile);
    }

    public static final List<String> customerAlertTypes(AlertsProfileHandler handler, List<EmailAlertCustomer> customers) {
        return handler.extractAlertTypes(customers);
    }

    // Reads the shared flag; Companion.isInsertingPushChannel calls this.
    public static final boolean isInsertingPushChannel() {
        return pushChannelInsertInProgress;
    }

    public static final List<EmailTextAlertsProfile.Accounts> mapAccountsFrom(AlertsProfileHandler handler, List<EmailAlertAccount> accountList) {
        return handler.mapAccounts(accountList);
    }

    public static final DisposableSingleObserver<Response<Void>> insertPushChannelWith(AlertsProfileHandler handler,
                                                                                          Function1<? super Response<Void>, Unit> onSuccess,
                                                                                          Function1<? super PncError, Unit> onError) {
        return handler.insertPushChannelToOly(onSuccess, onError);
    }

    public static final void fetchProfileFrom(AlertsProfileHandler handler,
                                              Function1<? super EmailTextAlertsProfile, Unit> onSuccess,
                                              Function1<? super PncError, Unit> onError) {
        handler.fetchProfile(onSuccess, onError);
    }

    public static final void setInsertingPushChannel(boolean insertingPushChannel) {
        AlertsProfileHandler.pushChannelInsertInProgress = insertingPushChannel;
    }

    // Subscribes to the profile request and returns the observer so the caller can dispose it; the
    // returned object is the ProfileSingleObserver itself, because subscribeWith returns its
    // argument, which is why the cast is valid.
    @Override
    @NotNull
    public DisposableSingleObserver<EmailTextAlertsProfile> loadProfile(@NotNull Function1<? super EmailTextAlertsProfile, Unit> onSuccess,
                                                                        @NotNull Function1<? super PncError, Unit> onError) {

        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        final AlertsProfileHandler _this = this;
        // Local class that captures onSuccess, onError and _this; each loadProfile call creates a
        // new one, since a DisposableSingleObserver can be subscribed only once.
        final class ProfileSingleObserver extends DisposableSingleObserver<EmailTextAlertsProfile> {

            @Override
            public void onSuccess(@NotNull EmailTextAlertsProfile emailTextAlertsProfile) {
                Intrinsics.checkNotNullParameter(emailTextAlertsProfile, "emailTextAlertsProfile");
                // Enrollment is tried only when all three hold: the legacy push-channel feature is
                // enabled, contains("PUSH") is false for this profile, and no enrollment is marked
                // in progress. If any of them fails, the profile goes straight to onSuccess.
                if (Feature.MBL_PUSH_CHANNEL_LEGACY_ALERTS.isEnabled() && !emailTextAlertsProfile.contains("PUSH") && !AlertsProfileHandler.companion.isInsertingPushChannel()) {
                    // Add the push channel first; reload the profile if that works, else report the current one
                    AlertsProfileHandler.insertPushChannelWith(_this, it -> {
                        // After a successful enrollment the profile is fetched again, so onSuccess
                        // receives the reloaded profile, not the one held here, and fetchProfile
                        // performs the party id sync.
                        AlertsProfileHandler.fetchProfileFrom(_this, onSuccess, onError);
                        return Unit.INSTANCE;
                    }, it -> {
                        // After a failed enrollment the PncError is dropped and the original
                        // profile is delivered; this path does not call syncPartyIdForProfile.
                        onSuccess.invoke(emailTextAlertsProfile);
                        return Unit.INSTANCE;
                    });
                } else {
                    onSuccess.invoke(emailTextAlertsProfile);
                    // The sync runs after the caller's callback, so the caller has the profile
                    // before any party id update request is sent.
                    AlertsProfileHandler.syncPartyIdForProfile(_this, emailTextAlertsProfile);
                }
            }

            @Override
            public void onError(@NotNull Throwable throwable) {
                Intrinsics.checkNotNullParameter(throwable, "e");
                final Function1<? super PncError, Unit> function1 = onError;
                // Every failure, whatever its Throwable type, reaches the caller as a PncError
                // built by ErrorMapper.
                final PncError pncError = ErrorMapper.fromThrowableDefaultContext(throwable);
                Intrinsics.checkNotNullExpressionValue(pncError, "parseError(...)");
                function1.invoke(pncError);
            }
        }
        Single<EmailTextAlertsProfile> request = this.fetchProfileRequest();
        // subscribeOn(Schedulers.io()) keeps the network call off the main thread, and
        // observeOn(AndroidSchedulers.mainThread()) runs onSuccess and onError on the main thread,
        // so the callbacks may update UI.
        final SingleObserver<? super EmailTextAlertsProfile> observer = request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ProfileSingleObserver());
        Intrinsics.checkNotNullExpressionValue(observer, "subscribeWith(...)");
        return (DisposableSingleObserver<EmailTextAlertsProfile>) observer;
    }

    // Runs loadProfile, including any push enrollment, and on success combines the profile's
    // delivery options with the session's phone numbers into an AlertsProfile; the observer that
    // loadProfile returns is not kept here.
    @Override
    public void loadProfileWithPhones(@NotNull Consumer2<AlertsProfile> onSuccess, @NotNull Consumer2<PncError> onError, @NotNull String noneOptionDisplayText) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        Intrinsics.checkNotNullParameter(noneOptionDisplayText, "noneOptionDisplayText");
        final Consumer2 errorCallback = onError;
        this.loadProfile(emailTextAlertsProfile -> {
            Intrinsics.checkNotNullParameter(emailTextAlertsProfile, "emailTextAlertsProfile");

            List<EmailTextAlertsProfile.DeliveryOption> deliveryOption = emailTextAlertsProfile.getDeliveryOptions();
            AlertsProfile alertsProfile = null;
            List<PhoneNumber> phoneNumbers = AppSessionState.getInstance().getPhoneNumbers();
            // When the session has no phone number list, alertsProfile stays null and onSuccess is
            // still called, with null; an empty list is not null and still builds a profile.
            if (phoneNumbers != null) {
                AlertsProfile phoneProfile = new AlertsProfile(phoneNumbers, deliveryOption, noneOptionDisplayText);
                alertsProfile = phoneProfile.build();
            }

            onSuccess.accept(alertsProfile);
            return Unit.INSTANCE;
        }, pncError -> {
            Intrinsics.checkNotNullParameter(pncError, "pncError");
            errorCallback.accept(pncError);
            return Unit.INSTANCE;
        });
    }

    // Adapts Consumer2 callbacks through AlertsProfileBridgeKt.profileObserverFor, which calls
    // loadProfile on this handler, so enrollment and sync work as they do in loadProfile.
    @Override
    public DisposableSingleObserver loadProfileObserver(Consumer2 onSuccess, Consumer2 onError) {
        return AlertsProfileBridgeKt.profileObserverFor(this, onSuccess, onError);
    }

    // Same adaptation for fetchAccounts, through accountsObserverFor.
    @Override
    public DisposableSingleObserver loadAccountsObserver(Consumer2 onSuccess, Consumer2 onError) {
        return AlertsProfileBridgeKt.accountsObserverFor(this, onSuccess, onError);
    }

    // Builds a profile from the email-alert accounts endpoint instead of the profile endpoint,
    // with the same threading and error mapping as loadProfile.
    @Override
    @NotNull
    public DisposableSingleObserver<EmailAlertAccounts> fetchAccounts(@NotNull Function1<? super EmailTextAlertsProfile, Unit> onSuccess,
                                                                      @NotNull Function1<? super PncError, Unit> onError) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        final AlertsProfileHandler _this = this;
        final class AccountsSingleObserver extends DisposableSingleObserver<EmailAlertAccounts> {

            @Override
            public void onSuccess(@NotNull EmailAlertAccounts accounts) {
                Intrinsics.checkNotNullParameter(accounts, "accounts");
                // getData() must be non-null here; its result supplies both the account list and
                // the customer list.
                List<EmailAlertAccount> accountList = accounts.getData().getAccounts();
                List<EmailTextAlertsProfile.Accounts> _accounts = AlertsProfileHandler.mapAccountsFrom(_this, accountList);
                List<EmailAlertCustomer> customerList = accounts.getData().getCustomer();
                List<String> _customer = AlertsProfileHandler.customerAlertTypes(_this, customerList);
                // Delivery options start empty, so the sync below finds no PUSH entry: pushValue
                // stays null and no update request is sent.
                List<EmailTextAlertsProfile.DeliveryOption> _deliveryOptions = new ArrayList<>();
                EmailTextAlertsProfile emailTextAlertsProfile = new EmailTextAlertsProfile(_accounts, _customer, _deliveryOptions);
                onSuccess.invoke(emailTextAlertsProfile);
                AlertsProfileHandler.syncPartyIdForProfile(_this, emailTextAlertsProfile);
            }

            @Override
            public void onError(@NotNull Throwable throwable) {
                Intrinsics.checkNotNullParameter(throwable, "e");
                Function1<? super PncError, Unit> _error = onError;
                final PncError pncError = ErrorMapper.fromThrowableDefaultContext(throwable);
                Intrinsics.checkNotNullExpressionValue(pncError, "parseError(...)");
                _error.invoke(pncError);
            }
        }
        final AccountsSingleObserver accountsObserver = new AccountsSingleObserver();
        final AccountsSingleObserver subscriber = accountsObserver;
        // This request comes from AccountsApi and takes no user id, while fetchProfileRequest
        // passes the session user id.
        final Single<EmailAlertAccounts> request = ApiClient.getInstance().api(AccountsApi.class).getEmailAlertAccounts();
        final Single<EmailAlertAccounts> scheduled = request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // subscribeWith returns the same AccountsSingleObserver it was given, which makes the cast
        // at the return valid.
        final SingleObserver<? super EmailAlertAccounts> observer = scheduled.subscribeWith(subscriber);
        Intrinsics.checkNotNullExpressionValue(observer, "subscribeWith(...)");
        return (DisposableSingleObserver<EmailAlertAccounts>) observer;
    }

    // Takes the value of the first delivery option whose type is exactly "PUSH" and compares it
    // with the session's preferred name; an update request is sent only when both are non-null and
    // differ.
    public final void syncMdmPartyId(EmailTextAlertsProfile profile) {
        String pushValue = null;
        for (EmailTextAlertsProfile.DeliveryOption option : profile.getDeliveryOptions()) {
            if (Intrinsics.areEqual(option.getType(), "PUSH")) {
                pushValue = option.getValue();
                break;
            }
        }
        String partyId = AppSessionState.getInstance().getPreferredName();
        // Example: preferred name "A" with PUSH value "B" sends a request built from ("A", "B");
        // "A" with "A", or a profile with no PUSH option, sends nothing.
        if (partyId != null && pushValue != null && !Intrinsics.areEqual(partyId, pushValue)) {
            MdmPartyIdUpdateRequest request = new MdmPartyIdUpdateRequest(partyId, pushValue);
            // Fire-and-forget: the result goes to an anonymous LoggingSingleObserver subclass with
            // no overrides, the subscription is not stored, and no caller callback learns the
            // outcome.
            ApiClient.getInstance().api(AlertsApi.class)
                    .updateMdmPartyId(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LoggingSingleObserver<Response<Void>>() {});
        }
    }

    // Returns the Single without subscribing, so nothing is sent until a caller subscribes; the
    // user id is read from session storage when this method runs, not at subscription.
    public final Single<EmailTextAlertsProfile> fetchProfileRequest() {
        return ApiClient.getInstance().api(AlertsApi.class)
                .getAlertsProfile(SessionStorageKt.getSessionStorage().getUserId());
    }

    // Keeps each customer's alerts type in input order, duplicates included, and skips nulls; with
    // three customers where the second has a null type, the result has two entries.
    public final List<String> extractAlertTypes(List<EmailAlertCustomer> customers) {
        List<String> alertTypes = new ArrayList<>();
        for (EmailAlertCustomer customer : customers) {
            String type = customer.getAlertsType();
            if (type != null) {
                alertTypes.add(type);
            }
        }
        return alertTypes;
    }

    // Produces one Accounts entry per input account in the same order, copying the identifier,
    // product type, description, masked number and display name; the third and fourth constructor
    // arguments are always null and the fifth is always true.
    public final List<EmailTextAlertsProfile.Accounts> mapAccounts(List<EmailAlertAccount> accountList) {
        List<EmailTextAlertsProfile.Accounts> mapped = new ArrayList<>();
        for (EmailAlertAccount ea : accountList) {
            mapped.add(new EmailTextAlertsProfile.Accounts(
                    ea.getAccountIdentifier(),
                    ea.getProductType(),
                    null,
                    null,
                    true,
                    ea.getProductDescription(),
                    ea.getMaskedAccountNumber(),
                    ea.getDisplayName()
            ));
        }
        return mapped;
    }

    // Marks enrollment as in progress before the request is built, so a loadProfile result that
    // arrives meanwhile skips enrollment; returns the observer so the caller can dispose it.
    public final DisposableSingleObserver<Response<Void>> insertPushChannelToOly(Function1<? super Response<Void>, Unit> onSuccess,
                                                                                   Function1<? super PncError, Unit> onError) {
        pushChannelInsertInProgress = true;
        final class PushChannelObserver extends DisposableSingleObserver<Response<Void>> {

            @Override
            public void onSuccess(@NotNull Response<Void> response) {
                Intrinsics.checkNotNullParameter(response, "response");
                onSuccess.invoke(response);
            }

            @Override
            public void onError(@NotNull Throwable throwable) {
                Intrinsics.checkNotNullParameter(throwable, "e");
                final Function1<? super PncError, Unit> function1 = onError;
                final PncError pncError = ErrorMapper.fromThrowableDefaultContext(throwable);
                Intrinsics.checkNotNullExpressionValue(pncError, "parseError(...)");
                function1.invoke(pncError);
            }
        }
        // enrollPushAlerts takes no arguments; because the type is Response<Void>, success here
        // means a Response was emitted, whatever its HTTP status.
        Single<Response<Void>> request = ApiClient.getInstance()
                .api(AlertsApi.class)
                .enrollPushAlerts();
        final SingleObserver<? super Response<Void>> observer = request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new PushChannelObserver());
        Intrinsics.checkNotNullExpressionValue(observer, "subscribeWith(...)");
        return (DisposableSingleObserver<Response<Void>>) observer;
    }

    // Fetches the profile again after a push enrollment; unlike loadProfile it never tries
    // enrollment itself, so the chain ends with this reload, and its subscription is not returned.
    public final void fetchProfile(Function1<? super EmailTextAlertsProfile, Unit> onSuccess, Function1<? super PncError, Unit> onError) {
        final class RefetchProfileObserver extends DisposableSingleObserver<EmailTextAlertsProfile> {
            @Override
            public void onSuccess(@NotNull EmailTextAlertsProfile emailTextAlertsProfile) {
                Intrinsics.checkNotNullParameter(emailTextAlertsProfile, "emailTextAlertsProfile");
                onSuccess.invoke(emailTextAlertsProfile);
                // The party id sync for the reloaded profile runs here, after the caller's
                // callback.
                AlertsProfileHandler.syncPartyIdForProfile(AlertsProfileHandler.this, emailTextAlertsProfile);
            }

            @Override
            public void onError(@NotNull Throwable throwable) {
                Intrinsics.checkNotNullParameter(throwable, "e");
                final Function1<? super PncError, Unit> function1 = onError;
                final PncError pncError = ErrorMapper.fromThrowableDefaultContext(throwable);
                Intrinsics.checkNotNullExpressionValue(pncError, "parseError(...)");
                function1.invoke(pncError);
            }
        }
        this.fetchProfileRequest()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RefetchProfileObserver());
    }

    // Holds accessors that forward to the static in-progress flag; loadProfile reads the flag
    // through this class.
    public static final class Companion {
        public Companion() {}

        public final boolean isInsertingPushChannel() {
            return AlertsProfileHandler.isInsertingPushChannel();
        }

        public final void setInsertingPushChannel(boolean insertingPushChannel) {
            AlertsProfileHandler.setInsertingPushChannel(insertingPushChannel);
        }

        /**
         * Overload that takes a DefaultConstructorMarker; the companion field calls it with null,
         * and it only delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
