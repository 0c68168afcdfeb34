package SelvoFen.zelle.preferences;

import SelvoFen.functions.Function1;
import SelvoFen.jvm.Intrinsics;
import SelvoFen.jvm.Lambda;
import SelvoFen.qualifiers.NonNull2;
import SelvoFen.stdlib.Unit;
import SelvoFen.qrscan.ZelleEnrollment;

/**
 * One-argument function given to the QR code pager. It forwards the chosen enrollment to
 * presenter.onItemSelected.
 */
public final class EnrollmentSelectionCallback extends Lambda implements Function1 {
    public final ZellePreferenceContract.Presenter presenter;

    public EnrollmentSelectionCallback(ZellePreferenceContract.Presenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    public final void selectEnrollment(@Nonnull ZelleEnrollment enrollment) {
        Intrinsics.checkNotNullParameter(enrollment, "enrollment");
        this.presenter.onItemSelected(enrollment);
    }

    @Override
    public Object invoke(Object obj) {
        selectEnrollment((ZelleEnrollment) obj);
        return Unit.INSTANCE;
    }
}
