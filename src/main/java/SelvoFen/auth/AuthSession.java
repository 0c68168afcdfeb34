package SelvoFen.auth;

/**
 * The signed-in session's state and sign-out, under the name the activity and the timeout dialogs
 * use; the members are those of the authentication SessionManager.
 */
public class AuthSession extends SelvoFen.authentication2.SessionManager {
    private static final AuthSession INSTANCE = new AuthSession();

    /** The one session, for callers that hand its check on as an instance method. */
    public static AuthSession getInstance() {
        return INSTANCE;
    }

    /** True while the signed-in session is valid. */
    public boolean validate() {
        return isLoggedIn();
    }
}
