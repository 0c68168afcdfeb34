/*
 * Copies a fixed set of name/value pairs onto every request it sees, replacing any existing values
 * for those names, and then proceeds with the changed request.
 */
package SelvoFen.interceptor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

@SourceDebugExtension("SMAP\nExampleBFFHeaderInterceptor.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ExampleBFFHeaderInterceptor.kt\ncom/example/mbl/android/component/network/interceptor/ExampleBFFHeaderInterceptor\n+ 2 _Maps.kt\nkotlin/collections/MapsKt___MapsKt\n*L\n1#1,13:1\n215#2,2:14\n*S KotlinDebug\n*F\n+ 1 ExampleBFFHeaderInterceptor.kt\ncom/example/mbl/android/component/network/interceptor/ExampleBFFHeaderInterceptor\n*L\n10#1:14,2\n*E\n")
public final class BffHeaderInterceptor implements Interceptor {
    /**
     * The caller's map is stored as given, not copied, so later changes to it affect the requests
     * built after that.
     */
    @NotNull
    public final Map<String, String> headers;

    // Defaults to no extra headers.
    public BffHeaderInterceptor() {
        this(new HashMap<>());
    }

    public BffHeaderInterceptor(@NotNull Map<String, String> headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        this.headers = headers;
    }

    @Override
    @NotNull
    public Response intercept(@NotNull Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request.Builder builder = chain.request().newBuilder();
        // Iteration order is the map's own order, and with the default HashMap it is unspecified.
        for (Map.Entry<String,String> entry : this.headers.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // header() replaces all existing values for the name, unlike addHeader.
            builder.header(key, value);
        }
        Request request = builder.build();
        return chain.proceed(request);
    }
}
