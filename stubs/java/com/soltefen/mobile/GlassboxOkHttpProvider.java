// Stand-in for the session-recording SDK's OkHttp hook (com.soltefen.mobile.GlassboxOkHttpProvider): the
// interceptor hands each request on unchanged (nothing is captured).
package com.soltefen.mobile;

import okhttp3.Interceptor;

public final class GlassboxOkHttpProvider {
    private GlassboxOkHttpProvider() {
    }

    public static Interceptor getInterceptor() {
        return chain -> chain.proceed(chain.request());
    }
}
