/*
 * Filter used by LoadKeysFunction: it passes a key only if the key's AAID is in the given map and
 * the key reports itself valid; the map check runs first, so isValid is not called for unknown
 * AAIDs.
 */
package SelvoFen.daonsdk;

import com.qualevik.fido.client.sdk.state.Key;

import io.reactivex.rxjava3.functions.Predicate;

import java.util.Collection;
import java.util.Map;

public final class ValidKeyPredicate<T>
implements Predicate {
    public final Map<String, Collection<String>> mappedIds;

    public ValidKeyPredicate(Map<String, Collection<String>> map) {
        this.mappedIds = map;
    }

    public final boolean isKnownValid(Key key) {
        return this.mappedIds.containsKey(key.getAaid()) && key.isValid();
    }

    @Override
    public boolean test(Object object) {
        return this.isKnownValid((Key)object);
    }
}
