// Stand-in for the vendor messaging SDK's internals: sets up the HTTP client that the SDK's
// HttpHandler sends each request with.
package SelvoFen.auth3;

import okhttp3.OkHttpClient;

public class ClientConfigurator {

    public static void configure(OkHttpClient.Builder builder) {
        builder.retryOnConnectionFailure(true);
    }
}
