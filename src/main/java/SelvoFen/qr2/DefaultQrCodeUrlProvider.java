package SelvoFen.qr2;

import SelvoFen.nullability.NotNullable;

public final class DefaultQrCodeUrlProvider implements QrCodeUrlProvider {
    @Override
    @NotNullable
    public String getBaseUrl() {
        // The string ends in an open query key, so the payload is appended directly.
        return "https://enroll.zellepay.com/qr-codes?data=";
    }
}
