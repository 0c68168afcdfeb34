package SelvoFen.qr2;

import org.jetbrains.annotations.NotNull;

public final class DefaultQrCodeUrlProvider implements QrCodeUrlProvider {
    @Override
    @NotNull
    public String getBaseUrl() {
        // The string ends in an open query key, so the payload is appended directly.
        return "https://enroll.zellepay.com/qr-codes?data=";
    }
}
