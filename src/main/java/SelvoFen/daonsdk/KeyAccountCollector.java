/*
 * Fold step in LoadKeysFunction: it appends each key's account to the list stored under that key's
 * AAID, starting a new list when the AAID is absent.
 */
package SelvoFen.daonsdk;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;

import com.qualevik.fido.client.sdk.state.Key;

import io.reactivex.rxjava3.functions.BiConsumer;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class KeyAccountCollector<T1, T2>
implements BiConsumer {
    public static final KeyAccountCollector INSTANCE = new KeyAccountCollector();

    public final void addAccount(@NotNull Map<String, Collection<String>> runningMap, Key key) {
        Intrinsics.checkNotNullParameter(runningMap, "runningMap");
        String aaid = key.getAaid();
        Intrinsics.checkNotNullExpressionValue(aaid, "getAaid(...)");
        String lookupAaid = key.getAaid();
        Intrinsics.checkNotNullExpressionValue(lookupAaid, "getAaid(...)");
        // plus builds a new list rather than changing the stored one, and it keeps duplicates. For
        // example, {A: [x]} with key (A, y) becomes {A: [x, y]}, and a second (A, y) gives [x, y,
        // y].
        runningMap.put(aaid, CollectionsKt.plus((Collection)runningMap.getOrDefault(lookupAaid, new ArrayList<String>()), key.getAccount()));
    }

    @Override
    public void accept(Object object, Object object2) {
        this.addAccount((Map)object, (Key)object2);
    }
}
