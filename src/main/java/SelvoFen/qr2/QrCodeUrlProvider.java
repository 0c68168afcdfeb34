package SelvoFen.qr2;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the base URL; callers may rely on it never being null.
 */
public interface QrCodeUrlProvider {
    @NotNull
    String getBaseUrl();
}
