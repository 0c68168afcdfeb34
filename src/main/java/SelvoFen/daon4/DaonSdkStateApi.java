/*
 * Reports which integer ids are authenticated and which are enrolled, both as whole sets and as
 * single-id checks. DaonSdkStateUtils offers the same checks built on the two set getters.
 */
package SelvoFen.daon4;

import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import SelvoFen.auth4.SdkHolder;

import java.util.Set;

@SourceDebugExtension({"SMAP\nDaonSdkStateApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DaonSdkStateApi.kt\ncom/pnc/mbl/android/feature/authentication/module/services/daon/sdk/apis/DaonSdkStateApi\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,33:1\n1#2:34\n*E\n"})
public interface DaonSdkStateApi extends SdkHolder {
    @NotNull
    Set<Integer> getAuthenticatedIds();

    @NotNull
    Set<Integer> getEnrolledIds();

    boolean isAuthenticatedId(int i);

    boolean isEnrolledId(int i);
}
