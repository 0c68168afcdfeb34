/*
 * Holds one IXUAF instance and two fixed sets of SDK error codes, and answers DaonSdkStateApi
 * questions with them. getAuthenticatedIds returns the untrusted-facet and protocol-error codes,
 * and getEnrolledIds returns the no-authenticators licence code. isAuthenticatedId and
 * isEnrolledId hand this object and the id to DaonSdkStateUtils. The sets are built once in the
 * constructor and this class never changes them. getValue reads key ids from DaonSdkHandler
 * directly, without going through perform.
 */
package SelvoFen.fidoclient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.auth4.SdkGuard;
import SelvoFen.fido4.AuthResultCallback;
import SelvoFen.daon4.DaonSdkStateApi;
import SelvoFen.daon4.DaonSdkStateUtils;
import SelvoFen.daonsdk.DaonSdkHandler;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.SetsKt;

import com.qualevik.fido.client.ixuaf.IXUAF;

import java.util.Set;

/**
 * Stateless filtering API for Daon Fido errors.
 *
 */

public final class FidoErrorFilter implements DaonSdkStateApi {
    @NotNull
    public final IXUAF fido;

    @NotNull
    public final Set<Integer> untrustedFacetErrors;

    @NotNull
    public final Set<Integer> noAuthenticatorErrors;

    public FidoErrorFilter(@NotNull final IXUAF fidoInstance) {
        Intrinsics.checkNotNullParameter(fidoInstance, "fidoInstance");
        this.fido = fidoInstance;
        // This set holds two codes: the code for an untrusted facet id and the code for a protocol
        // error.
        this.untrustedFacetErrors = SetsKt.setOf(new Integer[]{
                com.qualevik.fido.client.sdk.core.Error.UNTRUSTED_FACET_ID.getCode(),
                com.qualevik.fido.client.sdk.core.Error.PROTOCOL_ERROR.getCode()});
        // This set holds a single code: the licence error for no authenticators.
        this.noAuthenticatorErrors = SetsKt.setOf(com.qualevik.fido.client.sdk.core.Error.LICENSE_NO_AUTHENTICATORS.getCode());
    }

    @NotNull
    @Override
    public IXUAF getClient() {
        return fido;
    }

    /**
     * The ids of the valid keys the FIDO client holds for the authenticator (AAID) named by the
     * configured key; empty when none is registered.
     */
    @NotNull
    public java.util.Collection<String> getValue(@NotNull String aaid) {
        java.util.List<String> keyIds = new java.util.ArrayList<>();
        // Only each key's id is kept, in the order DaonSdkHandler returns the keys; with no keys
        // the list is empty.
        for (com.qualevik.fido.client.sdk.state.Key key : DaonSdkHandler.INSTANCE.getKeysForAaid(aaid)) {
            keyIds.add(key.getKeyId());
        }
        return keyIds;
    }

    @Override
    public boolean isAuthenticatedId(final int id) {
        // The decision belongs to DaonSdkStateUtils, which receives this object and the id.
        return DaonSdkStateUtils.isAuthenticated(this, id);
    }

    @NotNull
    @Override
    public Set<Integer> getAuthenticatedIds() {
        return untrustedFacetErrors;
    }

    @Override
    public boolean isEnrolledId(final int id) {
        return DaonSdkStateUtils.isEnrolled(this, id);
    }

    @NotNull
    @Override
    public Set<Integer> getEnrolledIds() {
        return noAuthenticatorErrors;
    }

    @Override
    public Object perform(AuthResultCallback callback) {
        return SdkGuard.dispatch(this, callback);
    }

    @Override
    public Object handle(Function1 onSuccess, Function0 fallback, Function1 onError) {
        return SdkGuard.runIfInitialized(this, onSuccess, fallback, onError);
    }
}
