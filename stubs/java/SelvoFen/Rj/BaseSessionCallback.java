package SelvoFen.Rj;

/**
 * Stand-in for the session-recording SDK's session callback base class (under its shrunk name), which no
 * served package gives: the app registers a subclass with Glassbox.setSessionCallback.
 */
public abstract class BaseSessionCallback {
}
