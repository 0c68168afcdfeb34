/*
 * Declares the alert-preference operations in two styles. Updates return a Single that the caller
 * subscribes to, as Response<Void> and, for accounts and security alerts, also as
 * ResponseDto<Void>. Reads take success and error callbacks, start the request themselves and
 * return a Disposable for cancelling. AlertPreferencesHandler is the implementation shown.
 */
package SelvoFen.alerts2;

import retrofit2.Response;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.framework.services.helper.alerts.model.alertpreferences.AlertsPreferencesAccounts;
import com.sytarix.mbl.framework.services.helper.alerts.model.alertpreferences.AlertsPreferencesSecurity;
import com.sytarix.mbl.framework.services.helper.alerts.model.alertpreferences.EmailTextAlertsPreferencesByAccount;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

public interface AlertPreferencesService {
    @NotNull
    Single<Response<Void>> updateAccountPreferences(@NotNull AlertsPreferencesAccounts alertsPreferencesAccounts);

    /**
     * This is typed as ResponseDto<Void> rather than Response<Void>, so callers read the result through
     * that wrapper.
     */
    @NotNull
    Single<ResponseDto<Void>> updateAccountPreferencesResponse(@NotNull AlertsPreferencesAccounts alertsPreferencesAccounts);

    /**
     * Takes the same type that getAlertPreferences delivers to onSuccess.
     */
    @NotNull
    Single<Response<Void>> updateEmailTextPreferences(@NotNull EmailTextAlertsPreferencesByAccount emailTextAlertsPreferencesByAccount);

    /**
     * Sends a single Category.Alert rather than a whole preferences object.
     */
    @NotNull
    Single<Response<Void>> updateSecurityAlertPreferences(@NotNull EmailTextAlertsPreferencesByAccount.Category.Alert alert);

    @NotNull
    Single<ResponseDto<Void>> updateSecurityAlertPreferencesResponse(@NotNull EmailTextAlertsPreferencesByAccount.Category.Alert alert);

    @Nullable
    Disposable getAlertPreferences(@NotNull String accountID, @NotNull Function1<? super EmailTextAlertsPreferencesByAccount, Unit> onSuccess, @NotNull Function1<? super PncError, Unit> onError);

    @Nullable
    Disposable getAlertPreferencesAccount(@NotNull String accountID, @NotNull Function1<? super AlertsPreferencesSecurity, Unit> onSuccess, @NotNull Function1<? super PncError, Unit> onError);

    /**
     * Unlike the other reads, it takes no account id.
     */
    @Nullable
    Disposable getAlertSecurity(@NotNull Function1<? super AlertsPreferencesSecurity, Unit> onSuccess, @NotNull Function1<? super PncError, Unit> onError);
}
