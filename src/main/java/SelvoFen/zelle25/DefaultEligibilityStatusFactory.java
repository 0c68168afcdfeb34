/*
 * Zero-argument function that returns a ZelleEligibilityOuterStatus made by its no-argument
 * constructor with nothing set; ZelleStatusStoreImpl wraps INSTANCE in a lazy for its default
 * eligibility.
 */
package SelvoFen.zelle25;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.zelle.data.ZelleEligibilityOuterStatus;

public final class DefaultEligibilityStatusFactory extends Lambda<ZelleEligibilityOuterStatus> implements Function0<ZelleEligibilityOuterStatus> {

    public static final DefaultEligibilityStatusFactory INSTANCE = new DefaultEligibilityStatusFactory();

    public DefaultEligibilityStatusFactory() {
        // Arity 0, matching invoke.
        super(0);
    }

    @Override
    @NotNull
    public final ZelleEligibilityOuterStatus invoke() {
        return new ZelleEligibilityOuterStatus();
    }
}
