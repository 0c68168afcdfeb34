package SelvoFen.wiretransfer;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

// Wire Transfer SMB Enrollment Status
    public interface SmbEnrollmentInfo {
        // Holds the drawable (icon) associated with the wire transfer status
        @DrawableRes
        @NonNull
        int getWireTransferStatusDrawable();

        // Holds the subtitle of the wire transfer status
        @StringRes
        @NonNull
        int getGetWireTransferSmbEnrollmentSubTitle();

        // Holds the message which explains the current enrollment status in more elaborated manner
        @StringRes
        @NonNull
        int getGetWireTransferSmbEnrollmentMessage();
    }
