/*
 * Sets an app-key header on every request and an X-MBL-ENV header on outer mobile massmarket URLs,
 * replacing any values already present. Both values are fixed at construction.
 */
package SelvoFen.interceptor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class EnvironmentHeaderInterceptor implements Interceptor {
    @NotNull
    public final String environment;
    @NotNull
    public final String appKey;

    public EnvironmentHeaderInterceptor(@NotNull String environment, @NotNull String appKey) {
        Intrinsics.checkNotNullParameter(environment, "environment");
        Intrinsics.checkNotNullParameter(appKey, "appKey");
        this.environment = environment;
        this.appKey = appKey;
    }

    @Override
    @NotNull
    public Response intercept(@NotNull Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request.Builder builder = chain.request().newBuilder();
        // The match is case-sensitive because ignoreCase is false, and it runs on the full URL
        // string.
        if (StringsKt.contains(chain.request().url().toString(), "/nonxml/mbl/massmarket/api/mbl/outer/mobile/", false)) {
            builder.header("X-MBL-ENV", this.environment);
        }

        // Set on every request whatever the URL.
        builder.header("app-key", this.appKey);
        Request request = builder.build();
        return chain.proceed(request);
    }
}
