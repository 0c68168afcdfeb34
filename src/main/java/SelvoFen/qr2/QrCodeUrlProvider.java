package SelvoFen.qr2;

import SelvoFen.nullability.NotNullable;

/**
 * Supplies the base URL; callers may rely on it never being null.
 */
public interface QrCodeUrlProvider {
    @NotNullable
    String getBaseUrl();
}
