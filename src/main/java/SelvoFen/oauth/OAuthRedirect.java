package SelvoFen.oauth;

/**
 * The authorization code and state of an OAuth redirect back into the app, posted to the pages
 * that wait for it. Either is null when the redirect's URI lacks it.
 */
public final class OAuthRedirect {
    public final String authorizationCode;
    public final String state;

    public OAuthRedirect(String authorizationCode, String state) {
        this.authorizationCode = authorizationCode;
        this.state = state;
    }
}
