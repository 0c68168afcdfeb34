package SelvoFen.externaltransfer6;

import SelvoFen.records.TransferRecord;

public final class PageBinder {
    public static void bindPresenter(EnrollmentEmailContracts.EmailPresenter emailPresenter, TransferRecord other) {

    }
}
