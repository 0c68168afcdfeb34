/*
 * flatMap step of loadAuthenticatorMap. It takes the AAID map collected from the authenticators,
 * streams the client's keys on the computation scheduler and keeps the valid keys whose AAID is in
 * that map. It folds their accounts into the same map and emits the map once all keys have been
 * seen.
 */
package SelvoFen.daonsdk;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.daon4.DaonSdkClient;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Collection;
import java.util.Map;

public final class LoadKeysFunction<T, R>
implements Function {
    public final DaonSdkClient client;

    public LoadKeysFunction(DaonSdkClient daonSdkClient) {
        this.client = daonSdkClient;
    }

    @NotNull
    public final SingleSource<? extends Map<String, Collection<String>>> loadKeysFor(@NotNull Map<String, Collection<String>> mappedAuthenticatorIds) {
        Intrinsics.checkNotNullParameter(mappedAuthenticatorIds, "mappedAuthenticatorIds");
        // The filter reads the same map that collectInto writes to; only AAIDs already present
        // pass, so entries are updated but none are added.
        return Observable.fromIterable(this.client.getKeys()).subscribeOn(Schedulers.computation()).filter(new ValidKeyPredicate(mappedAuthenticatorIds)).collectInto(mappedAuthenticatorIds, KeyAccountCollector.INSTANCE);
    }

    @Override
    public Object apply(Object object) {
        return this.loadKeysFor((Map)object);
    }
}
