/*
 * Static bodies for TasSdkApi: each non-null argument is checked with Intrinsics before a
 * TasRiskFacade method is called, and that method's int is returned unchanged. Nothing here keeps
 * state between calls.
 */
package SelvoFen.tas3;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.talratia2.TasRiskFacade;

import android.content.Context;

import com.talratia.tas.TAS_LONG_REF;
import com.talratia.tas.TAS_STRING_REF;

public final class TasSdkKt {

    public static int callTasInitialize(
        TasSdkApi api,
        @NotNull Context applicationContext
    ) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        return TasRiskFacade.initWithContext(applicationContext);
    }

    public static int callTasGetLastError(TasSdkApi api) {
        return TasRiskFacade.initialize();
    }

    public static int callTasGetSettingSize(
        TasSdkApi api,
        @NotNull TAS_STRING_REF key,
        @NotNull TAS_LONG_REF size
    ) {
        // The key and size holders are both checked, then passed together to queryKeySize.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(size, "size");
        return TasRiskFacade.queryKeySize(
            key,
            size
        );
    }

    public static int callTasSetPuid(TasSdkApi api, @NotNull String puid) {
        // A null puid throws here before registerPuid runs.
        Intrinsics.checkNotNullParameter(puid, "puid");
        return TasRiskFacade.registerPuid(puid);
    }
}
