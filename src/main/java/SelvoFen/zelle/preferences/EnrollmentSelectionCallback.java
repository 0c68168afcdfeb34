/*
 * Adapts the presenter to a one-argument Kotlin function. invoke casts its argument to
 * ZelleEnrollment, hands it to presenter.onItemSelected and returns Unit.
 */
package SelvoFen.zelle.preferences;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import javax.annotation.Nonnull;
import kotlin.Unit;
import SelvoFen.qrscan.ZelleEnrollment;

public final class EnrollmentSelectionCallback extends Lambda implements Function1 {
    public final ZellePreferenceContract.Presenter presenter;

    public EnrollmentSelectionCallback(ZellePreferenceContract.Presenter presenter) {
        // Declares arity 1 to Kotlin's Lambda base class.
        super(1);
        this.presenter = presenter;
    }

    public final void selectEnrollment(@Nonnull ZelleEnrollment enrollment) {
        Intrinsics.checkNotNullParameter(enrollment, "enrollment");
        this.presenter.onItemSelected(enrollment);
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a ZelleEnrollment throws ClassCastException here. A null
        // argument passes the cast but fails the null check in selectEnrollment.
        selectEnrollment((ZelleEnrollment) obj);
        return Unit.INSTANCE;
    }
}
