package SelvoFen.network6;

import SelvoFen.W.O;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ConnectivityInterceptor implements Interceptor {
    @O
    public final NetworkMonitor monitor;

    public ConnectivityInterceptor(@O NetworkMonitor networkMonitor) {
        this.monitor = networkMonitor;
    }

    @Override
    @O
    public Response intercept(@O Chain chain) throws IOException {
        // Fails before the request is sent. NoNetworkException is an IOException, so callers see
        // an ordinary failed call.
        if (!this.monitor.isConnected()) {
            throw new NoNetworkException();
        }
        return chain.proceed(chain.request());
    }
}
