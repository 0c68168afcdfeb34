/*
 * Implements the alert-preference service as RxJava Single chains over two API interfaces. The
 * five update methods take an API proxy from the ApiClient singleton rather than the constructor
 * fields, and they return a Single the caller must subscribe to. The three reads use the injected
 * fields, subscribe at once with an observer that turns results into callbacks, and return that
 * observer so the caller can cancel. Every chain does its network work on the io scheduler and
 * delivers on the Android main thread. The per-account reads send accountID together with the
 * session's user id, and failures reach read callers only as mapped error objects.
 */
package SelvoFen.alerts2;

import SelvoFen.api2.ApiClient;
import SelvoFen.api3.AlertsApi;
import retrofit2.Response;
import SelvoFen.accounts.AccountsApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.application.ApplicationComponent;
import SelvoFen.session.SessionStorageKt;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.framework.services.helper.alerts.model.alertpreferences.AlertsPreferencesAccounts;
import com.sytarix.mbl.framework.services.helper.alerts.model.alertpreferences.AlertsPreferencesSecurity;
import com.sytarix.mbl.framework.services.helper.alerts.model.alertpreferences.EmailTextAlertsPreferencesByAccount;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class AlertPreferencesHandler implements AlertPreferencesService {

    /**
     * Used only by getAlertPreferences.
     */
    @NotNull
    public final AlertsApi alertsApi;

    /**
     * Typed AccountsApi; backs both getAlertPreferencesAccount and getAlertSecurity.
     */
    @NotNull
    public final AccountsApi alertsOuterApi;

    /**
     * The null checks fail at construction rather than at the first read.
     */
    public AlertPreferencesHandler(@NotNull AlertsApi alertsApi, @NotNull AccountsApi alertsOuterApi) {
        Intrinsics.checkNotNullParameter(alertsApi, "alertsApi");
        Intrinsics.checkNotNullParameter(alertsOuterApi, "alertsOuterApi");
        this.alertsApi = alertsApi;
        this.alertsOuterApi = alertsOuterApi;
    }

    @Override
    @NotNull
    public Single<Response<Void>> updateSecurityAlertPreferences(@NotNull EmailTextAlertsPreferencesByAccount.Category.Alert securityAlertsPreferences) {
        Intrinsics.checkNotNullParameter(securityAlertsPreferences, "securityAlertsPreferences");
        // subscribeOn puts the request on the io pool and observeOn posts the result to the main
        // thread, so subscribers may update views. The Single is returned unsubscribed, so nothing
        // is sent until the caller subscribes.
        Single<Response<Void>> singleObserveOn = ApiClient.getInstance().api(AccountsApi.class).updateSecurityAlertPreferences(securityAlertsPreferences).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(singleObserveOn, "observeOn(...)");
        return singleObserveOn;
    }

    @Override
    @NotNull
    public Single<Response<Void>> updateAccountPreferences(@NotNull AlertsPreferencesAccounts alertsPreferencesAccounts) {
        Intrinsics.checkNotNullParameter(alertsPreferencesAccounts, "alertsPreferencesAccounts");
        // Response<Void> carries status and headers but no body, so callers judge success by the
        // status code.
        Single<Response<Void>> singleObserveOn = ApiClient.getInstance().api(AccountsApi.class).updateAccountPreferences(alertsPreferencesAccounts).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(singleObserveOn, "observeOn(...)");
        return singleObserveOn;
    }

    @Override
    @NotNull
    public Single<ResponseDto<Void>> updateSecurityAlertPreferencesResponse(@NotNull EmailTextAlertsPreferencesByAccount.Category.Alert securityAlertsPreferences) {
        Intrinsics.checkNotNullParameter(securityAlertsPreferences, "securityAlertsPreferences");
        // Same request path as updateSecurityAlertPreferences; only the declared result type,
        // ResponseDto<Void>, differs.
        Single<ResponseDto<Void>> singleObserveOn = ApiClient.getInstance().api(AccountsApi.class).updateSecurityAlertPreferencesResponse(securityAlertsPreferences).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(singleObserveOn, "observeOn(...)");
        return singleObserveOn;
    }

    @Override
    @NotNull
    public Single<ResponseDto<Void>> updateAccountPreferencesResponse(@NotNull AlertsPreferencesAccounts alertsPreferencesAccounts) {
        Intrinsics.checkNotNullParameter(alertsPreferencesAccounts, "alertsPreferencesAccounts");
        // Account-level counterpart of the ResponseDto variant above, on the same
        // io-to-main-thread chain.
        Single<ResponseDto<Void>> singleObserveOn = ApiClient.getInstance().api(AccountsApi.class).updateAccountPreferencesResponse(alertsPreferencesAccounts).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(singleObserveOn, "observeOn(...)");
        return singleObserveOn;
    }

    @Override
    @NotNull
    public Single<Response<Void>> updateEmailTextPreferences(@NotNull EmailTextAlertsPreferencesByAccount emailTextAlertsPreferencesByAccount) {
        Intrinsics.checkNotNullParameter(emailTextAlertsPreferencesByAccount, "emailTextAlertsPreferencesByAccount");
        // The only update routed through AlertsApi instead of AccountsApi.
        Single<Response<Void>> singleObserveOn = ApiClient.getInstance().api(AlertsApi.class).updateAlertPreferences(emailTextAlertsPreferencesByAccount).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(singleObserveOn, "observeOn(...)");
        return singleObserveOn;
    }

    /**
     * Returns the observer itself as the Disposable the interface asks for; disposing it stops
     * onSuccess and onError from being called.
     */
    @Override
    @NotNull
    public DisposableSingleObserver<EmailTextAlertsPreferencesByAccount> getAlertPreferences(@NotNull String accountID, @NotNull Function1<? super EmailTextAlertsPreferencesByAccount, Unit> onSuccess, @NotNull Function1<? super PncError, Unit> onError) {
        Intrinsics.checkNotNullParameter(accountID, "accountID");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        ApplicationComponent.Companion companion = ApplicationComponent.Companion;
        // The signed-in user id comes from the session storage and is sent alongside
        // accountID.
        ApplicationComponent instance = companion.getInstance();
        // subscribeWith subscribes at once and returns the same observer. The request is therefore
        // already in flight when this method returns, and the caller never calls subscribe itself.
        DisposableSingleObserver<EmailTextAlertsPreferencesByAccount> disposableSingleObserverSubscribeWith = this.alertsApi.getAlertPreferences(accountID, SessionStorageKt.getSessionStorage().getUserId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new AlertPreferencesObserver(onSuccess, onError));
        Intrinsics.checkNotNullExpressionValue(disposableSingleObserverSubscribeWith, "subscribeWith(...)");
        return disposableSingleObserverSubscribeWith;
    }

    @Override
    @NotNull
    public DisposableSingleObserver<AlertsPreferencesSecurity> getAlertPreferencesAccount(@NotNull String accountID, @NotNull Function1<? super AlertsPreferencesSecurity, Unit> onSuccess, @NotNull Function1<? super PncError, Unit> onError) {
        Intrinsics.checkNotNullParameter(accountID, "accountID");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        ApplicationComponent.Companion companion = ApplicationComponent.Companion;
        ApplicationComponent instance = companion.getInstance();
        // The user id is read now, per call, and the AccountPreferencesObserver maps any failure
        // before onError runs.
        DisposableSingleObserver<AlertsPreferencesSecurity> disposableSingleObserverSubscribeWith = this.alertsOuterApi.getAlertPreferencesAccount(accountID, SessionStorageKt.getSessionStorage().getUserId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new AccountPreferencesObserver(onSuccess, onError));
        Intrinsics.checkNotNullExpressionValue(disposableSingleObserverSubscribeWith, "subscribeWith(...)");
        return disposableSingleObserverSubscribeWith;
    }

    @Override
    @NotNull
    public DisposableSingleObserver<AlertsPreferencesSecurity> getAlertSecurity(@NotNull Function1<? super AlertsPreferencesSecurity, Unit> onSuccess, @NotNull Function1<? super PncError, Unit> onError) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        // Unlike the other two reads, no account id or user id is sent from here.
        DisposableSingleObserver<AlertsPreferencesSecurity> disposableSingleObserverSubscribeWith = this.alertsOuterApi.getAlertSecurity().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new SecurityPreferencesObserver(onSuccess, onError));
        Intrinsics.checkNotNullExpressionValue(disposableSingleObserverSubscribeWith, "subscribeWith(...)");
        return disposableSingleObserverSubscribeWith;
    }

    /**
     * Exposes the injected field; the update methods do not use it.
     */
    @NotNull
    public final AlertsApi getAlertsApi() {
        return this.alertsApi;
    }

    /**
     * Exposes the injected field; only the two security-typed reads use it.
     */
    @NotNull
    public final AccountsApi getAlertsOuterApi() {
        return this.alertsOuterApi;
    }
}
