/*
 * Holds fixed request-path strings for transfer activity, domestic and international transfers and
 * payments, and wire terms. One domestic path carries a gateway prefix, and the international
 * transfers path exists as both v1 and v2. The class keeps no state beyond these constants.
 */
package SelvoFen.transfers3;

import org.jetbrains.annotations.NotNull;

public final class TransferPaths {
  @NotNull
  public static final String ACTIVITY_PATH = "/transfers/activity/v1";
  @NotNull
  public static final String DOMESTIC_PAYMENTS_PATH = "/transfers/domestic-payments/v1";
  @NotNull
  public static final String DOMESTIC_TRANSFERS_GATEWAY_PATH = "/gw/api/mbl/transfers/domestic/v1";
  @NotNull
  public static final String DOMESTIC_TRANSFERS_PATH = "/transfers/domestic/v1";
  @NotNull
  public static final TransferPaths INSTANCE = new TransferPaths();
  @NotNull
  public static final String INTERNATIONAL_PAYMENTS_PATH = "/transfers/international-payments/v1";
  @NotNull
  public static final String INTERNATIONAL_TRANSFERS_PATH = "/transfers/international/v1";
  @NotNull
  public static final String INTERNATIONAL_TRANSFERS_V2_PATH = "/transfers/international/v2";
  @NotNull
  public static final String WIRE_TERMS_PATH = "/wire-terms-and-conditions/v1";
}
