/*
 * Holds comm-service operations as static methods that take an IxuafCommServiceWrapper as their
 * first argument. Each one checks its non-null parameters with Intrinsics, which throws on null
 * before any other work. authenticate and deregister hand completion to a listener, the first
 * through the wrapper's authenticateWithResponse and the second through
 * LibDaonUtils.dispatchCompletion.
 */
package SelvoFen.fido2;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.daon.LibDaonUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.os.Bundle;

import com.qualevik.fido.client.ixuaf.IXUAFCommServiceListener;
import com.qualevik.fido.client.ixuaf.ServerCommResult;

public final class FidoCommServiceKt {
    /**
     * Always returns the simple name of the IxuafCommServiceWrapper interface, not that of the
     * implementing class; the argument is ignored.
     */
    @NotNull
    public static String getLogTag(IxuafCommServiceWrapper ixuafCommServiceWrapper) {
        String simpleName = IxuafCommServiceWrapper.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        return simpleName;
    }

    /**
     * Only fidoAuthenticationResponse and the listener are used; str and str2 may be null and are
     * ignored. The response becomes the first argument of authenticateWithResponse.
     */
    public static void authenticate(IxuafCommServiceWrapper ixuafCommServiceWrapper, @Nullable String str, @NotNull String fidoAuthenticationResponse, @Nullable String str2, @NotNull IXUAFCommServiceListener ixuafCommServiceListener) {
        Intrinsics.checkNotNullParameter(fidoAuthenticationResponse, "fidoAuthenticationResponse");
        Intrinsics.checkNotNullParameter(ixuafCommServiceListener, "ixuafCommServiceListener");
        ixuafCommServiceWrapper.authenticateWithResponse(fidoAuthenticationResponse, ixuafCommServiceListener);
    }

    /**
     * Passes a message containing the AAID to zM.b under the wrapper's tag. It then completes the
     * listener with a ServerCommResult built from that same AAID.
     */
    public static void deregister(IxuafCommServiceWrapper ixuafCommServiceWrapper, @NotNull String aaid, @NotNull IXUAFCommServiceListener ixuafCommServiceListener) {
        Intrinsics.checkNotNullParameter(aaid, "aaid");
        Intrinsics.checkNotNullParameter(ixuafCommServiceListener, "ixuafCommServiceListener");
        SelvoFen.zM.b.q(ixuafCommServiceWrapper.getTag()).d("Supplied Deregistering AAID is " + aaid);
        LibDaonUtils.INSTANCE.dispatchCompletion(ixuafCommServiceListener, new ServerCommResult(aaid));
    }

    public static void update(IxuafCommServiceWrapper ixuafCommServiceWrapper, @NotNull String authenticationResponse, @NotNull String daonGuid, @NotNull IXUAFCommServiceListener ixuafCommServiceListener) {
        Intrinsics.checkNotNullParameter(authenticationResponse, "authenticationResponse");
        Intrinsics.checkNotNullParameter(daonGuid, "daonGuid");
        Intrinsics.checkNotNullParameter(ixuafCommServiceListener, "ixuafCommServiceListener");
    }

    public static void submitFailedAuthData(IxuafCommServiceWrapper ixuafCommServiceWrapper, @NotNull Bundle failedAttemptParams, @NotNull IXUAFCommServiceListener ixuafCommServiceListener) {
        Intrinsics.checkNotNullParameter(failedAttemptParams, "failedAttemptParams");
        Intrinsics.checkNotNullParameter(ixuafCommServiceListener, "ixuafCommServiceListener");
        // The bundle's string form goes into the message handed to zM.b under the wrapper's tag.
        SelvoFen.zM.b.q(ixuafCommServiceWrapper.getTag()).d("Failed authParams " + failedAttemptParams);
    }

    public static void requestPolicy(IxuafCommServiceWrapper ixuafCommServiceWrapper, @NotNull IXUAFCommServiceListener ixuafCommServiceListener) {
        Intrinsics.checkNotNullParameter(ixuafCommServiceListener, "ixuafCommServiceListener");
    }
}
