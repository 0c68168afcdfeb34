package SelvoFen.transfer3;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Server error codes that mean the customer's external transfers are on hold for risk review: the
 * codes on which the external-transfer OTP page (0602) and KBA page (0703, outer API 1016) show
 * the account hold dialog.
 */
public final class RiskErrorCodes {

    public static final Set<String> errorCodes = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "mbl.transfer.external.0602",
            "mbl.transfer.external.0703",
            "mbf.mbf-external-transfers-outer-api.1016")));

    private RiskErrorCodes() {
    }
}
