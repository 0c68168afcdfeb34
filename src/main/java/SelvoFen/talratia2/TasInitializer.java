package SelvoFen.talratia2;

import SelvoFen.talratia.TalratiaConfig;
import SelvoFen.Tas.TasBridge;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import android.content.Context;

import com.talratia.tas.TAS_LONG_REF;
import com.talratia.tas.TAS_STRING_REF;
import com.talratia.tas.TasClient;

public final class TasInitializer {
    public static final int initialize() {
        return TasBridge.initialize();
    }

    public static final int queryKeySize(@NotNull TAS_STRING_REF key, @NotNull TAS_LONG_REF size) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(size, "size");
        // Queried once without a key before the query for the given key.
        TasBridge.queryKeySize(null, size);
        // The status of the keyless call is discarded. Both calls receive the same size reference,
        // and only the keyed call's status is returned.
        return TasBridge.queryKeySize(key, size);
    }

    public static final int initWithContext(@NotNull Context applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        // The configuration is loaded anew from the given context on every call, and nothing is
        // cached here. The SDK's start (its TasInitialize) is TasClient.initialize.
        return TasClient.initialize(applicationContext, TalratiaConfig.createTasClientInfo(applicationContext), TalratiaConfig.defaultLimit, 1);
    }

    public static final int registerPuid(@NotNull String puid) {
        Intrinsics.checkNotNullParameter(puid, "puid");
        return TasBridge.registerPuid(puid);
    }
}
