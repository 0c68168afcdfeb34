/*
 * Builds the client-id and client-secret request headers as a map.
 */
package SelvoFen.headers2;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.constants2.EmptyCharArrays;
import org.jetbrains.annotations.NotNull;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class ClientCredentialHeaders {
    @NotNull
    public static final ClientCredentialHeaders INSTANCE = new ClientCredentialHeaders();

    /**
     * A new map is built on each call. It pairs CLIENT_ID_HEADER with a string made from
     * EmptyCharArrays.EMPTY_CHARS_11, and CLIENT_SECRET_HEADER with one made from EMPTY_CHARS_14.
     * The checks throw if either array is null.
     */
    @NotNull
    public final Map<String, String> getHeaders() {
        char[] ibm_client_prod_value_header = EmptyCharArrays.EMPTY_CHARS_11;
        Intrinsics.checkNotNullExpressionValue(ibm_client_prod_value_header, "IBM_CLIENT_PROD_VALUE_HEADER");
        Pair pair = TuplesKt.to(ApiHeaders.CLIENT_ID_HEADER, new String(ibm_client_prod_value_header));
        char[] ibm_client_prod_secret_value_header = EmptyCharArrays.EMPTY_CHARS_14;
        Intrinsics.checkNotNullExpressionValue(ibm_client_prod_secret_value_header, "IBM_CLIENT_PROD_SECRET_VALUE_HEADER");
        return MapsKt.mapOf(pair, TuplesKt.to(ApiHeaders.CLIENT_SECRET_HEADER, new String(ibm_client_prod_secret_value_header)));
    }
}
