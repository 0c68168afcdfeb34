/*
 * Exposes one Android string resource id as a nested static field.
 */
package SelvoFen.rxerrors;

public final class ResourceIds {

    public static final class StringResources {
        public static final int resourceId = R.string.exceptions_loan_acct_bwd_maintenance;
    }
}
