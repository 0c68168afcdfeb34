/*
 * Zero-argument function that builds a new ZelleCustomerStatus whose enrollmentStatus is the name
 * of ZelleEnrollmentStatus.Unknown; ZelleStatusStoreImpl wraps INSTANCE in a lazy.
 */
package SelvoFen.zelle25;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.sytarix.mbl.android.module.models.zelle.ZelleCustomerStatus;

public final class DefaultCustomerStatusFactory extends Lambda<ZelleCustomerStatus> implements Function0<ZelleCustomerStatus> {
    public static final DefaultCustomerStatusFactory INSTANCE = new DefaultCustomerStatusFactory();

    public DefaultCustomerStatusFactory() {
        // Arity 0, matching invoke.
        super(0);
    }

    @Override
    public final ZelleCustomerStatus invoke() {
        ZelleCustomerStatus.Builder builder = ZelleCustomerStatus.builder();
        // Stored as the string "Unknown", not as the enum value.
        builder.enrollmentStatus(ZelleEnrollmentStatus.Unknown.name());
        return builder.build();
    }
}
