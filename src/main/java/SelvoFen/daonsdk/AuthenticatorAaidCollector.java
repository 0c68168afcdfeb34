/*
 * Fold step of loadAuthenticatorMap: for each available authenticator it records the AAID in the
 * running map with an empty account list, which LoadKeysFunction later fills.
 */
package SelvoFen.daonsdk;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.qualevik.fido.client.sdk.model.Authenticator;

import io.reactivex.rxjava3.functions.BiConsumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class AuthenticatorAaidCollector<T1, T2>
implements BiConsumer {
    public static final AuthenticatorAaidCollector INSTANCE = new AuthenticatorAaidCollector();

    public final void collectAaid(@NotNull Map<String, Collection<String>> runningMap, Authenticator authenticator) {
        Intrinsics.checkNotNullParameter(runningMap, "runningMap");
        String aaid = authenticator.getAaid();
        Intrinsics.checkNotNullExpressionValue(aaid, "getAaid(...)");
        // put replaces any list already stored under this AAID, so a repeat load drops accounts
        // gathered before; authenticators sharing an AAID end up as one entry.
        runningMap.put(aaid, new ArrayList());
    }

    @Override
    public void accept(Object object, Object object2) {
        this.collectAaid((Map)object, (Authenticator)object2);
    }
}
