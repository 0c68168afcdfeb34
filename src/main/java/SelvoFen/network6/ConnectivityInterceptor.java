/*
 * OkHttp interceptor that stops a request before it is sent when the NetworkMonitor reports no
 * connection; otherwise the request goes on unchanged.
 */
package SelvoFen.network6;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ConnectivityInterceptor implements Interceptor {
    @NonNull
    public final NetworkMonitor monitor;

    public ConnectivityInterceptor(@NonNull NetworkMonitor networkMonitor) {
        this.monitor = networkMonitor;
    }

    @Override
    @NonNull
    public Response intercept(@NonNull Chain chain) throws IOException {
        if (!this.monitor.isConnected()) {
            // An IOException subclass, so it reaches callers as an ordinary network failure.
            throw new NoNetworkException();
        }
        return chain.proceed(chain.request());
    }
}
