// Stand-in for the session-recording SDK's session callback (its base class under a shrunk package name):
// told the id of each session that starts.
package SelvoFen.Rj;

public abstract class BaseSessionCallback {
    public void onSessionStarted(String sessionId) {
    }
}
