package SelvoFen.oauth;

import SelvoFen.paypal.PayPalEvent;

/**
 * The authorization code and state of an OAuth redirect back into the app, posted to the pages
 * that wait for it: the PayPal add-cards page takes it as its sign-in result (PayPalEvent), whose
 * enrollment confirmation sends the two on. Either is null when the redirect's URI lacks it.
 */
public final class OAuthRedirect extends PayPalEvent {
    public final String authorizationCode;
    public final String state;

    public OAuthRedirect(String authorizationCode, String state) {
        super(authorizationCode, state, false);
        this.authorizationCode = authorizationCode;
        this.state = state;
    }
}
