package SelvoFen.auth;

/**
 * The signed-in session's state and sign-out, under the name the activity and the timeout dialogs
 * use; the members are those of the authentication SessionManager.
 */
public class AuthSession extends SelvoFen.authentication2.SessionManager {
}
