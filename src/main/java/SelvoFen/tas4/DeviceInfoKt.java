/*
 * Bodies for the tag and logging flag of a DeviceInfo, which DefaultRiskAssessments uses. The
 * receiver is ignored: the tag is always "RiskAssessmentsBase" and the logging flag is always
 * false.
 */
package SelvoFen.tas4;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DeviceInfoKt {
    @NotNull
    public static String getDeviceInfoName(RiskAssessmentsBase.DeviceInfo $this) {
        // Uses the simple name of RiskAssessmentsBase, not of the receiver's class.
        String simpleName = RiskAssessmentsBase.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        return simpleName;
    }

    public static boolean isDeviceInfoSupported(RiskAssessmentsBase.DeviceInfo $this) {
        return false;
    }
}
