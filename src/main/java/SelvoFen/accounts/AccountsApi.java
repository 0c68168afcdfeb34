package SelvoFen.accounts;

import SelvoFen.network6.ApiEnvironment;
import SelvoFen.network6.ApiEnvironmentKey;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.framework.services.helper.alerts.model.alertpreferences.AlertsPreferencesAccounts;
import com.sytarix.mbl.framework.services.helper.alerts.model.alertpreferences.AlertsPreferencesSecurity;
import com.sytarix.mbl.framework.services.helper.alerts.model.alertpreferences.EmailTextAlertsPreferencesByAccount;
import com.sytarix.mbl.framework.services.helper.alerts.model.alertprofile.EmailAlertAccounts;

import io.reactivex.rxjava3.core.Single;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * The account-level alert settings (the security alerts and each account's alerts) that the alerts
 * pages read and save, beside AlertsApi's e-mail/text preferences. The "Response" forms are the
 * outer (gateway) calls, whose answer comes wrapped in a ResponseDto.
 */
@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
public interface AccountsApi {

    @PUT("/nonxml/mbl/massmarket/api/mbl/v1/alerts/preferences/security")
    Single<Response<Void>> updateSecurityAlertPreferences(@Body EmailTextAlertsPreferencesByAccount.Category.Alert securityAlertsPreferences);

    @PUT("/nonxml/mbl/massmarket/api/mbl/v1/alerts/preferences/accounts")
    Single<Response<Void>> updateAccountPreferences(@Body AlertsPreferencesAccounts alertsPreferencesAccounts);

    @PUT("/gw/api/mbl/alerts/v1/preferences/security")
    Single<ResponseDto<Void>> updateSecurityAlertPreferencesResponse(@Body EmailTextAlertsPreferencesByAccount.Category.Alert securityAlertsPreferences);

    @PUT("/gw/api/mbl/alerts/v1/preferences/accounts")
    Single<ResponseDto<Void>> updateAccountPreferencesResponse(@Body AlertsPreferencesAccounts alertsPreferencesAccounts);

    /** One account's alert settings, for the signed-in user (userId header). */
    @GET("/nonxml/mbl/massmarket/api/mbl/v1/alerts/preferences/accounts/{accountId}")
    Single<AlertsPreferencesSecurity> getAlertPreferencesAccount(@Path("accountId") String accountId, @Header("userId") String userId);

    @GET("/nonxml/mbl/massmarket/api/mbl/v1/alerts/preferences/security")
    Single<AlertsPreferencesSecurity> getAlertSecurity();

    /** The accounts that e-mail alerts can be set up for. */
    @GET("/nonxml/mbl/massmarket/api/mbl/v1/alerts/accounts")
    Single<EmailAlertAccounts> getEmailAlertAccounts();
}
