/*
 * Success callback of loadAuthenticatorMap: it copies every entry of the produced map into the
 * target map with putAll, replacing lists under AAIDs already present and leaving other entries as
 * they are.
 */
package SelvoFen.daonsdk;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Collection;
import java.util.Map;

public final class MergeMapConsumer
implements Consumer {
    public final Map<String, Collection<String>> targetMap;

    public MergeMapConsumer(Map<String, Collection<String>> map) {
        this.targetMap = map;
    }

    public final void mergeInto(@NotNull Map<? extends String, ? extends Collection<String>> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        this.targetMap.putAll(p0);
    }

    @Override
    public void accept(Object object) {
        this.mergeInto((Map)object);
    }
}
