/*
 * Supplier handed out by DeviceAttributesKt.getDeviceAttributesJsonProvider. Each call builds
 * fresh risk-assessment JSON through DeviceAttributesConfig.defaultInstance.
 */
package SelvoFen.tas4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class DeviceAttributesJsonSupplier extends Lambda<String> implements Function0<String> {
    public static final DeviceAttributesJsonSupplier instance = new DeviceAttributesJsonSupplier();

    public DeviceAttributesJsonSupplier() {
        super(0);
    }

    @Override
    @NotNull
    public final String invoke() {
        // Mask 1 makes prettyPrinting default to false, giving compact JSON, or "{}" when no
        // assessment is available.
        return RiskAssessmentUtilsKt.getRiskAssessmentJsonString$default(RiskAssessmentsBase.DeviceAttributesConfig.defaultInstance, false, 1, null);
    }
}
