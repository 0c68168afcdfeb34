package SelvoFen.paypal;

import androidx.annotation.Nullable;

/**
 * The outcome of the PayPal sign-in step handed to the add-cards page: the access token it gave
 * (empty or null when none), the app version sent with the enrollment, and whether the user left
 * the sign-in. The enrollment confirmation sends these two as the authorization code and state
 * (an OAuthRedirect is one).
 */
public class PayPalEvent {
    @Nullable
    private final String accessToken;
    @Nullable
    private final String appVersion;
    private final boolean cancelled;

    public PayPalEvent(@Nullable String accessToken, @Nullable String appVersion, boolean cancelled) {
        this.accessToken = accessToken;
        this.appVersion = appVersion;
        this.cancelled = cancelled;
    }

    @Nullable
    public String getAccessToken() {
        return accessToken;
    }

    @Nullable
    public String getAppVersion() {
        return appVersion;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
