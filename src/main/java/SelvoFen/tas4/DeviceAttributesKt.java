/*
 * Static bodies that each take a DeviceAttributesConfig, ignore it, and return fixed values. The
 * include and exclude lists come from TalratiaConfig, and the header name is a constant. The
 * filter and JSON supplier are shared singletons, so every caller gets the same objects.
 */
package SelvoFen.tas4;

import SelvoFen.talratia.TalratiaConfig;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class DeviceAttributesKt {
    /**
     * Optional attributes come from TalratiaConfig's include list.
     */
    @NotNull
    public static List getOptionalAttributes(RiskAssessmentsBase.DeviceAttributesConfig attributesConfig) {
        return TalratiaConfig.getRiskAssessmentApiListInclude();
    }

    @NotNull
    public static Function0 getDeviceAttributesJsonProvider(RiskAssessmentsBase.DeviceAttributesConfig attributesConfig) {
        // The supplier computes its JSON on each call, not when it is handed out.
        return DeviceAttributesJsonSupplier.instance;
    }

    @NotNull
    public static String getDeviceAttributesKey(RiskAssessmentsBase.DeviceAttributesConfig attributesConfig) {
        // The same literal key is returned for every config.
        return "deviceAttributes";
    }

    /**
     * Required attributes come from TalratiaConfig's exclude list.
     */
    @NotNull
    public static List getRequiredAttributes(RiskAssessmentsBase.DeviceAttributesConfig attributesConfig) {
        return TalratiaConfig.getRiskAssessmentApiListExclude();
    }

    @NotNull
    public static Function1 getAttributeFilter(RiskAssessmentsBase.DeviceAttributesConfig attributesConfig) {
        // Each name passed to this filter gets the same SDK-initialized check.
        return DeviceAttributeFilter.instance;
    }
}
