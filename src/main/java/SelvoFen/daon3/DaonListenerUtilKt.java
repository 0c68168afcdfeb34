/*
 * Helpers behind DaonListener's defaults. One builds a ServerCommResult from a response body and
 * stamps a response code on it. The other delivers an SDK error to a UI callback as a server error
 * response, on the main thread.
 */
package SelvoFen.daon3;

import SelvoFen.Helpers.MainThreadRunner;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import SelvoFen.auth5.ResultCallback2;
import SelvoFen.daon.LibDaonUtils;

import com.qualevik.fido.client.ixuaf.ServerCommResult;
import com.qualevik.fido.client.sdk.core.Error;
import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;

public final class DaonListenerUtilKt {

    @Nonnull
    public static final ServerCommResult createServerCommResult(@Nonnull DaonListener daonListener, @Nullable String responseBody) {
        // The result decides its own success from the body; the code is set only afterwards, from
        // that flag, and cast to short.
        ServerCommResult serverCommResult = new ServerCommResult(responseBody);
        // 1200 marks a successful server response, 1500 a failed one
        serverCommResult.setResponseCode(serverCommResult.isSuccessful() ? (short) 1200 : (short) 1500);
        return serverCommResult;
    }

    public static void postErrorToConsumer(@Nonnull DaonListener daonListener, @Nonnull Error error, @Nonnull ResultCallback2<AuthResponse> pingUIConsumer) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(pingUIConsumer, "pingUIConsumer");
        // A local class, so the error and the callback are captured for later. invoke returns Unit
        // to satisfy Function0.
        final class PostErrorAction extends Lambda implements Function0 {
            public PostErrorAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                invoke_2();
                return Unit.INSTANCE;
            }

            public final void invoke_2() {
                // The conversion happens when the action runs on the main thread, not when it is
                // posted.
                pingUIConsumer.onFailure(LibDaonUtils.INSTANCE.toServerErrorResponse(error));
            }
        }

        // Because the action is posted, onFailure runs later on the main thread, and this method
        // returns before the callback sees the error.
        new MainThreadRunner().postOnMainThread(new PostErrorAction());
    }
}
