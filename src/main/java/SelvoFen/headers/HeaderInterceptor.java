/*
 * OkHttp interceptor that adds every header in the given list to each request, then passes the
 * rebuilt request down the chain.
 */
package SelvoFen.headers;

import kotlin.jvm.internal.Intrinsics;
import javax.annotation.Nonnull;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
    @Nonnull
    public final List<HarmonyHeader> headers;

    public HeaderInterceptor(@Nonnull List<HarmonyHeader> extraHeaders) {
        Intrinsics.checkNotNullParameter(extraHeaders, "extraHeaders");
        // The list is stored as given, so later changes to it affect requests made afterwards.
        this.headers = extraHeaders;
    }

    @Override
    @Nonnull
    public Response intercept(@Nonnull Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        request.url().toString();
        Request.Builder builder = request.newBuilder();
        Iterator<HarmonyHeader> iterator = this.headers.iterator();
        while (iterator.hasNext()) {
            HarmonyHeader header = iterator.next();
            // addHeader appends rather than replaces, so a name already on the request, or
            // repeated in the list, ends up with several values.
            builder.addHeader(header.getHeaderName(), header.getHeaderValue().toString());
        }
        return chain.proceed(builder.build());
    }
}
