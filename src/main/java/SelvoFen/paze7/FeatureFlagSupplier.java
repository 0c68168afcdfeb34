/*
 * Supplies the wallet feature flag by reading FeatureToggle. The repository wraps it in a Lazy, so
 * each repository reads it once, on first use.
 */
package SelvoFen.paze7;

import kotlin.jvm.internal.Lambda;
import SelvoFen.toggle3.FeatureToggle;

public final class FeatureFlagSupplier extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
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
