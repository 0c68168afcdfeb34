package com.soltefen.mobile;

import okhttp3.Interceptor;

/**
 * Stand-in for the session-recording SDK's GlassboxOkHttpProvider (com.soltefen.mobile), which no served
 * package gives: the OkHttp interceptor through which the SDK sees the app's calls. This one counts them
 * for the running recording and hands each on unchanged.
 */
public final class GlassboxOkHttpProvider {
    private GlassboxOkHttpProvider() {
    }

    public static Interceptor getInterceptor() {
        return chain -> {
            Glassbox.onNetworkCall(chain.request().url().encodedPath());
            return chain.proceed(chain.request());
        };
    }
}
