/*
 * Builds the default token map, with each AuthTokenType except NONE mapped to an empty string.
 * SessionStorageImpl wraps the single INSTANCE in a lazy value and uses the result to seed its
 * token map and refill it on reset.
 */
package SelvoFen.session;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nSessionStorageImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SessionStorageImpl.kt\ncom/pnc/mbl/android/component/storage/session/SessionStorageImpl$initMap$2\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,164:1\n1789#2,2:165\n1791#2:168\n1#3:167\n*S KotlinDebug\n*F\n+ 1 SessionStorageImpl.kt\ncom/pnc/mbl/android/component/storage/session/SessionStorageImpl$initMap$2\n*L\n29#1:165,2\n29#1:168\n*E\n"})
public final class InitMapSupplier extends Lambda<Map<SessionStorage.AuthTokenType, String>> implements Function0<Map<SessionStorage.AuthTokenType, String>> {
    public static final InitMapSupplier INSTANCE = new InitMapSupplier();

    public InitMapSupplier() {
        super(0);
    }

    @Override
    @NotNull
    public final Map<SessionStorage.AuthTokenType, String> invoke() {
        Iterable<SessionStorage.AuthTokenType> types = SessionStorage.AuthTokenType.Companion.getNON_EMPTY_TYPES();
        // The LinkedHashMap keeps enum order (LEGACY_ACCESS, MODERN_ACCESS, MODERN_REFRESH), and
        // each call returns a new map.
        Map<SessionStorage.AuthTokenType, String> map = new LinkedHashMap<>();
        for (SessionStorage.AuthTokenType authTokenType : types) {
            // Empty strings rather than absent keys mean a fresh map holds an entry for every
            // storable type.
            map.put(authTokenType, "");
        }
        return map;
    }
}
