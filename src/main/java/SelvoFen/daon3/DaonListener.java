/*
 * Shared base contract for the SDK listeners. Its default methods route error posting and server
 * result creation to DaonListenerUtilKt, and a nested singleton holds a log tag built once from
 * this interface's name.
 */
package SelvoFen.daon3;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.auth5.ResultCallback2;

import com.qualevik.fido.client.ixuaf.ServerCommResult;
import com.qualevik.fido.client.sdk.core.Error;
import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;

public interface DaonListener {

    @Nonnull
    Constants CONSTANTS = Constants.INSTANCE;

    default void postErrorToConsumer(@Nonnull Error error, @Nonnull ResultCallback2<AuthResponse> resultCallback2) {
        DaonListenerUtilKt.postErrorToConsumer(this, error, resultCallback2);
    }

    @Nonnull
    default ServerCommResult createServerCommResult(@Nullable String str) {
        return DaonListenerUtilKt.createServerCommResult(this, str);
    }

    public static final class Constants {
        public static final Constants INSTANCE = new Constants();

        @Nonnull
        public static final String logTag;

        static {
            // Computed once, when Constants is first loaded; every later use reads the same
            // string.
            String simpleName = DaonListener.class.getSimpleName();
            Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
            logTag = simpleName;
        }
    }
}
