/*
 * Root type for verification states and events; Enabled carries a single flag that isEnabled
 * returns.
 */
package SelvoFen.Verification;

public interface VerificationState {

    public static final class Enabled implements VerificationState {
        public final boolean enabled;

        public Enabled(boolean enabled) {
            this.enabled = enabled;
        }

        public final boolean isEnabled() {
            return this.enabled;
        }
    }
}
