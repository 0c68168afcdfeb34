package SelvoFen.paze7;

import SelvoFen.HI.N;
import SelvoFen.toggle3.FeatureToggle;

/**
 * Supplies the toggle's current value. FeatureToggle is queried again on each invoke.
 */
public final class FeatureFlagSupplier extends N<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
    public static final FeatureFlagSupplier INSTANCE = new FeatureFlagSupplier();

    public FeatureFlagSupplier() {
        super(0);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final Boolean invoke() {
        return FeatureToggle.INSTANCE.isEnabled();
    }
}
