/*
 * Holds the form's numeric limits and the two lookup error codes as constants; the validators and
 * handleError in this package repeat these values as literals rather than reading them.
 */
package SelvoFen.wire.payee;

import org.jetbrains.annotations.NotNull;

public final class WireLimits {

    public static final int accountNumberMaxLength = 20;
    public static final int accountNumberMinLength = 5;

    @NotNull
    public static final String firstErrorCode = "mbf.mbf-wire-domestic-transfers-outer-api.1001";

    @NotNull
    public static final WireLimits INSTANCE = new WireLimits();

    @NotNull
    public static final String secondErrorCode = "mbf.mbf-wire-domestic-transfers-outer-api.1004";
    public static final int nameMaxLength = 50;
    public static final int routingNumberLength = 9;
}
