/*
 * Wraps an accounts analytics response so callers can read its data map, check its error flag and
 * record whether it has been sent.
 */
package SelvoFen.analytics4;

import com.sytarix.mbl.android.module.models.app.model.adobe.AccountsAnalyticsResponse;

import java.util.Map;

public class AccountsAnalyticsHolder {
    public static final String MTPI_KEY = "mtpi";
    public final AccountsAnalyticsResponse response;
    /** Whether these analytics were already sent with a page's state; false until set. */
    public boolean tracked;

    public AccountsAnalyticsHolder(AccountsAnalyticsResponse response) {
        this.response = response;
    }

    /**
     * Puts mtpi under the "mtpi" key in the map the response returns before keeping the response,
     * so a null response fails here with an exception.
     */
    public AccountsAnalyticsHolder(AccountsAnalyticsResponse response,
                                   String mtpi) {
        response.analyticsData().put(MTPI_KEY, mtpi);
        this.response = response;
    }

    public Map<String, Object> getAnalyticsData() {
        return response.analyticsData();
    }

    public boolean hasError() {
        return response.isError();
    }

    public boolean isTracked() {
        return tracked;
    }

    public void setTracked(boolean tracked) {
        this.tracked = tracked;
    }
}
