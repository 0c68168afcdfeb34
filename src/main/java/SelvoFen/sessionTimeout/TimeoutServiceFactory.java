/*
 * Returns a new AppBootstrapImpl on every call.
 */
package SelvoFen.sessionTimeout;

public final class TimeoutServiceFactory {
    public static AppBootstrap create() {
        return new AppBootstrapImpl();
    }
}
