/*
 * Drives the screen where the user confirms a phone number for a bank callback, reporting each
 * outcome to the view through showPhoneOptions. onStart prefills the number from the supplied
 * named value or, failing that, from a token fetched through UcrApi, and remembers it in
 * lastPhoneNumber. The two selection callbacks check the number, by comparing the given strings or
 * by finding a stored call reminder, before requestCallback sends a UcrCallbackRequest built from
 * the optional account model. Each network call is observed on the Android main thread, and its
 * Disposable is kept in subscription, which dispose cancels.
 */
package SelvoFen.ucr2;

import SelvoFen.Helpers.TextFormatter;
import SelvoFen.Labels.NamedValue;
import SelvoFen.Verification.PhoneNumberError;
import SelvoFen.Verification.PhoneVerificationEvent;
import SelvoFen.Verification.SubmitAction;
import SelvoFen.Verification.VerificationState;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.helpcenter2.UcrApi;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import SelvoFen.ucr.UcrCallResult;
import SelvoFen.ucr.UcrState;
import SelvoFen.ucr3.UcrCallReminderStore;
import SelvoFen.ucrhelp.PhoneContract;

import com.sytarix.mbl.android.module.helpcenter.ucr.data.model.UcrCallbackRequest;
import com.sytarix.mbl.android.module.helpcenter.ucr.data.model.UcrEstimatedWaitTime;
import com.sytarix.mbl.android.module.helpcenter.ucr.data.pagedata.UcrCallRemainderModel;
import com.sytarix.mbl.android.module.helpcenter.util.UcrUserType;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.functionality.model.ucr.UcrAccountModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.Iterator;
import java.util.List;

@SourceDebugExtension({"SMAP\nUcrConfirmNumberPresenter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UcrConfirmNumberPresenter.kt\ncom/pnc/mbl/help/ucr/ux/presenter/UcrConfirmNumberPresenter\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,153:1\n1#2:154\n288#3,2:155\n*S KotlinDebug\n*F\n+ 1 UcrConfirmNumberPresenter.kt\ncom/pnc/mbl/help/ucr/ux/presenter/UcrConfirmNumberPresenter\n*L\n124#1:155,2\n*E\n"})
public final class UcrConfirmNumberPresenter implements PhoneContract.Presenter {

    // Its name() is read in onStart as an already known phone number; an empty name triggers the
    // token fetch instead.
    @NotNull
    public final NamedValue ucrAccountInformation;

    // May be null: every read in requestCallback guards for that, leaving the matching request
    // field null, empty or zero, and a successful callback is recorded only when the model is
    // present.
    @Nullable
    public final UcrAccountModel ucrAccountModel;

    // Holds only the latest Rx subscription: each new request overwrites it, and requestCallback
    // run from a callback replaces the subscription that invoked it, so dispose cancels just the
    // most recent one.
    @Nullable
    public Disposable subscription;

    @NotNull
    public final PhoneContract.View v;

    @NotNull
    public final UcrApi ucrRepository;

    // Starts empty and is set in onStart from the known or fetched number; isPhoneNumberMatch
    // accepts it as an alternative to the first argument.
    @NotNull
    public String lastPhoneNumber;

    public UcrConfirmNumberPresenter(@NotNull PhoneContract.View view, @NotNull UcrApi ucrApi, @NotNull NamedValue namedValue, @Nullable UcrAccountModel ucrAccountModel) {
        this.v = view;
        this.ucrRepository = ucrApi;
        this.ucrAccountInformation = namedValue;
        this.ucrAccountModel = ucrAccountModel;
        this.lastPhoneNumber = "";
        view.setPresenter(this);
    }

    // Returns a PhoneNumberEntered event holding the formatted, masked number, which the view
    // receives as a VerificationState.
    public final VerificationState formatAndMaskPhone(String str) {
        String formattedNumber = TextFormatter.formatAndMaskPhoneNumber(str);
        return new PhoneVerificationEvent.PhoneNumberEntered(formattedNumber);
    }

    // Empty input on either side is never a match; otherwise str2 must equal str or
    // lastPhoneNumber, e.g. with lastPhoneNumber "222", ("111", "222") matches but ("111", "333")
    // does not.
    public final boolean isPhoneNumberMatch(String str, String str2) {
        if (str2.length() <= 0 || str.length() <= 0) {
            return false;
        }
        return Intrinsics.areEqual(str, str2) || Intrinsics.areEqual(this.lastPhoneNumber, str2);
    }

    // Sends a callback request for phone number str, filling each UcrCallbackRequest field from
    // the account model, its account and its estimated wait time.
    public final void requestCallback(final String str) {
        UcrAccountModel ucrAccountModel = this.ucrAccountModel;
        UcrEstimatedWaitTime serviceWaitTime;
        String serviceName = (ucrAccountModel == null || (serviceWaitTime = ucrAccountModel.getEstimatedWaitTime()) == null) ? null : serviceWaitTime.getServiceName();
        // Service name is the only text field defaulted to an empty string; a null model gives ""
        // here while mode, account data and reason stay null.
        String strOrEmpty = serviceName == null ? "" : serviceName;
        UcrAccountModel ucrAccountModel2 = this.ucrAccountModel;
        UcrEstimatedWaitTime modeWaitTime;
        String mode = (ucrAccountModel2 == null || (modeWaitTime = ucrAccountModel2.getEstimatedWaitTime()) == null) ? null : modeWaitTime.getMode();
        UcrAccountModel ucrAccountModel3 = this.ucrAccountModel;
        Account account2;
        String strMaskedAccountNumber = (ucrAccountModel3 == null || (account2 = ucrAccountModel3.getAccount()) == null) ? null : account2.maskedAccountNumber();
        UcrAccountModel ucrAccountModel4 = this.ucrAccountModel;
        UcrUserType userType2;
        String value = (ucrAccountModel4 == null || (userType2 = ucrAccountModel4.getUserType()) == null) ? null : userType2.getValue();
        UcrAccountModel ucrAccountModel5 = this.ucrAccountModel;
        Account account;
        String accountIdentifier = (ucrAccountModel5 == null || (account = ucrAccountModel5.getAccount()) == null) ? null : account.getAccountIdentifier();
        UcrAccountModel ucrAccountModel6 = this.ucrAccountModel;
        String reason = ucrAccountModel6 != null ? ucrAccountModel6.getReason() : null;
        UcrAccountModel ucrAccountModel7 = this.ucrAccountModel;
        UcrEstimatedWaitTime estimatedWaitTime;
        // A missing model or wait time sends 0 seconds.
        long waitTimeInSeconds = (ucrAccountModel7 == null || (estimatedWaitTime = ucrAccountModel7.getEstimatedWaitTime()) == null) ? 0L : estimatedWaitTime.getWaitTimeInSeconds();
        UcrAccountModel ucrAccountModel8 = this.ucrAccountModel;
        UcrEstimatedWaitTime estimatedWaitTime2;
        String callType = (ucrAccountModel8 == null || (estimatedWaitTime2 = ucrAccountModel8.getEstimatedWaitTime()) == null) ? null : estimatedWaitTime2.getCallType();
        UcrAccountModel ucrAccountModel9 = this.ucrAccountModel;
        UcrEstimatedWaitTime estimatedWaitTime3;
        String screenPop = (ucrAccountModel9 == null || (estimatedWaitTime3 = ucrAccountModel9.getEstimatedWaitTime()) == null) ? null : estimatedWaitTime3.getScreenPop();
        UcrApi ucrApi = this.ucrRepository;
        UcrAccountModel ucrAccountModel10 = this.ucrAccountModel;
        Account account4;
        String strNickname = (ucrAccountModel10 == null || (account4 = ucrAccountModel10.getAccount()) == null) ? null : account4.nickname();
        // Nickname falls back to the account display name when the account has none.
        if (strNickname == null) {
            UcrAccountModel ucrAccountModel11 = this.ucrAccountModel;
            Account account3;
            strNickname = (ucrAccountModel11 == null || (account3 = ucrAccountModel11.getAccount()) == null) ? null : account3.displayName();
        }
        UcrAccountModel ucrAccountModel12 = this.ucrAccountModel;
        UcrEstimatedWaitTime estimatedWaitTime4;
        // The nickname and account type code go to UcrApi alongside the request rather than inside
        // it, and the result is handled on the Android main thread.
        this.subscription = ucrApi.requestCallback(new UcrCallbackRequest(strOrEmpty, mode, str, strMaskedAccountNumber, value, accountIdentifier, reason, waitTimeInSeconds, callType, screenPop), strNickname, (ucrAccountModel12 == null || (estimatedWaitTime4 = ucrAccountModel12.getEstimatedWaitTime()) == null) ? null : estimatedWaitTime4.getAccountTypeCode()).observeOn(AndroidSchedulers.mainThread()).doOnSuccess(new Consumer() {
            public final void onSuccess(@NotNull UcrCallResult ucrCallResult) {
                // A result that is neither OnSuccess nor OnFailure changes nothing; a failure
                // passes its payload to the view as SubmitFailure.
                if (!(ucrCallResult instanceof UcrCallResult.OnSuccess)) {
                    if (ucrCallResult instanceof UcrCallResult.OnFailure) {
                        UcrConfirmNumberPresenter.this.v.showPhoneOptions(new SubmitAction.SubmitFailure(((UcrCallResult.OnFailure) ucrCallResult).component1()));
                    }
                } else {
                    // On success the callback and the confirmed number are stored on the account
                    // model before the view is told, so the model already holds them when the view
                    // reacts to SubmitNone.
                    UcrAccountModel ucrAccountModel13 = UcrConfirmNumberPresenter.this.ucrAccountModel;
                    if (ucrAccountModel13 != null) {
                        ucrAccountModel13.setUcrCallback(((UcrCallResult.OnSuccess) ucrCallResult).component1());
                    }
                    UcrAccountModel ucrAccountModel14 = UcrConfirmNumberPresenter.this.ucrAccountModel;
                    if (ucrAccountModel14 != null) {
                        ucrAccountModel14.setPhoneNumber(str);
                    }
                    UcrConfirmNumberPresenter.this.v.showPhoneOptions(SubmitAction.SubmitNone.instance);
                }
            }

            // Rx calls accept with an untyped value, which is cast and handed to the typed
            // onSuccess above.
            @Override
            public void accept(Object ucrCallResult) {
                onSuccess((UcrCallResult) ucrCallResult);
            }
        }).subscribe();
    }

    // Cancels only the subscription currently stored, and does nothing when none was started.
    @Override
    public void dispose() {
        Disposable disposable = this.subscription;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    // str and str2 must match, as isPhoneNumberMatch decides, before the service is asked whether
    // a callback can go to str2. Both failure paths report the error and then disable submit, in
    // that order.
    @Override
    public void onPhoneAndLabelSelected(@NotNull String str, @NotNull final String str2) {
        if (isPhoneNumberMatch(str, str2)) {
            this.subscription = this.ucrRepository.isCallbackAvailable(str2).observeOn(AndroidSchedulers.mainThread()).doOnSuccess(new Consumer() {
                public final void onSuccess(boolean callbackAvailableStatus) {
                    if (callbackAvailableStatus) {
                        // When a callback is available the request is sent for str2, and its
                        // subscription replaces the one for this check.
                        UcrConfirmNumberPresenter.this.requestCallback(str2);
                        return;
                    }
                    // An unavailable callback is shown as an invalid number, not as a service
                    // error.
                    UcrConfirmNumberPresenter.this.v.showPhoneOptions(new PhoneVerificationEvent.PhoneVerificationFailure(PhoneNumberError.InvalidNumber));
                    UcrConfirmNumberPresenter.this.v.showPhoneOptions(new SubmitAction.SubmitToggle(false));
                }

                @Override
                public void accept(Object bool) {
                    onSuccess((Boolean) bool);
                }
            }).subscribe();
        } else {
            this.v.showPhoneOptions(new PhoneVerificationEvent.PhoneVerificationFailure(PhoneNumberError.NumberMismatch));
            this.v.showPhoneOptions(new SubmitAction.SubmitToggle(false));
        }
    }

    // Looks up the first stored call reminder whose phone number equals str. With no reminder list
    // or no match, the view gets SubmitFailure(null) at the end.
    @Override
    public void onPhoneSelected(@NotNull final String str) {
        UcrCallRemainderModel next;
        List<UcrCallRemainderModel> callReminders = UcrCallReminderStore.getInstance().getCallReminders();
        if (callReminders != null) {
            Iterator<UcrCallRemainderModel> it = callReminders.iterator();
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                if (Intrinsics.areEqual(next.getPhoneNumber(), str)) {
                    break;
                }
            }
            final UcrCallRemainderModel ucrCallRemainderModel = next;
            if (ucrCallRemainderModel != null) {
                String serviceId = ucrCallRemainderModel.getServiceId();
                // A missing service id is sent as an empty string, and the returned location state
                // decides whether the callback request goes out.
                this.subscription = this.ucrRepository.fetchUcrLocation(serviceId != null ? serviceId : "", ucrCallRemainderModel.getServiceName()).observeOn(AndroidSchedulers.mainThread()).doOnSuccess(new Consumer() {
                    public final void onSuccess(@NotNull UcrState ucrState) {
                        if (ucrState.isReady()) {
                            UcrConfirmNumberPresenter.this.requestCallback(str);
                        } else {
                            UcrConfirmNumberPresenter.this.v.showPhoneOptions(new SubmitAction.SubmitFailure(null));
                        }
                    }

                    @Override
                    public void accept(Object ucrState) {
                        onSuccess((UcrState) ucrState);
                    }
                }).subscribe();
                Unit unit = Unit.INSTANCE;
                // Returning here skips the fallback failure below once a reminder was found.
                return;
            }
        }
        this.v.showPhoneOptions(new SubmitAction.SubmitFailure(null));
    }

    // Enables the phone options first, then prefills them from the named value without a network
    // call, or else from a fetched token.
    @Override
    public void onStart() {
        this.v.showPhoneOptions(new VerificationState.Enabled(true));
        String strName = this.ucrAccountInformation.name();
        if (strName.length() > 0) {
            this.lastPhoneNumber = strName;
            this.v.showPhoneOptions(formatAndMaskPhone(strName));
        } else {
            this.subscription = this.ucrRepository.fetchUcrToken().observeOn(AndroidSchedulers.mainThread()).doOnSuccess(new Consumer() {
                public final void onSuccess(@NotNull String str) {
                    // An empty token, like a failed fetch, disables the options instead of
                    // prefilling them.
                    if (str.length() > 0) {
                        UcrConfirmNumberPresenter.this.lastPhoneNumber = str;
                        UcrConfirmNumberPresenter.this.v.showPhoneOptions(UcrConfirmNumberPresenter.this.formatAndMaskPhone(str));
                    } else {
                        UcrConfirmNumberPresenter.this.v.showPhoneOptions(new VerificationState.Enabled(false));
                    }
                }

                @Override
                public void accept(Object str) {
                    onSuccess((String) str);
                }
            }).subscribe(result -> { }, error -> UcrConfirmNumberPresenter.this.v.showPhoneOptions(new VerificationState.Enabled(false)));
        }
    }
}
