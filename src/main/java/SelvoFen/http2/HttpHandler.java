/*
 * Builds OkHttp requests from HttpRequest objects and sends them asynchronously, handing the
 * outcome back to the same HttpRequest through handleError or handleResponse. Requests reach
 * execute either directly or through a Runnable posted to Scheduler, optionally after a delay.
 * Each execute derives a new client from the shared static client and applies configuration,
 * per-request timeouts, interceptors and certificate pins to it. It then stores that client back
 * as the shared one, so the next call starts from the last configuration. RequestFactory turns the
 * request's URL, method, headers and payload into an okhttp3.Request.
 */
package SelvoFen.http2;

import SelvoFen.body.RequestBody2;
import SelvoFen.Http.HttpRequest;
import SelvoFen.Infra.ConnectivityMonitor;
import androidx.annotation.NonNull;
import SelvoFen.logging.Logger2;
import SelvoFen.auth3.ClientConfigurator;
import SelvoFen.auth3.PinningKeyValidator;
import SelvoFen.auth3.Scheduler;

import android.text.TextUtils;
import android.util.Pair;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Creates and sends HttpRequest.
 */
public class HttpHandler {
    public static final String TAG = "HttpHandler";
    /**
     * Shared by every call to execute. addInterceptors replaces it as a whole, and the assignment
     * stores the caller's list reference itself.
     */
    public static List<Interceptor> interceptors;
    /**
     * Starts as a default client. execute replaces it with each client it builds, and all access
     * goes through the synchronized getClient and setClient.
     */
    public static OkHttpClient client = new OkHttpClient.Builder().build();

    public static void addInterceptors(List<Interceptor> interceptorList) {
        // A null or empty list is ignored, so the previously stored list stays in place. A
        // non-empty list replaces the old one rather than being merged with it.
        if (interceptorList != null && !interceptorList.isEmpty()) {
            Logger2.INSTANCE.debug(TAG, "addInterceptors: adding interceptors to this HttpHandler");
            interceptors = interceptorList;
        }
    }

    /**
     * Static Factory method for creating a Runnable task for an HttpRequest
     *
     * @param httpRequest HttpRequest to execute.
     * @return Runnable that executes the request.
     */
    public static Runnable createTask(final HttpRequest httpRequest) {
        // Nothing runs until the Runnable is run. It then performs all of execute on the running
        // thread, and execute itself only enqueues the network call.
        return () -> execute(httpRequest);
    }

    public static void cancelAll2() {
        // Cancels the calls held by the dispatcher of whichever client is stored at this moment.
        getClient().dispatcher().cancelAll();
    }

    public static void enqueue2(final HttpRequest httpRequest) {
        // A delay of zero still goes through Scheduler rather than running execute inline.
        enqueueDelayed(httpRequest, 0);
    }

    public static void enqueueDelayed(final HttpRequest httpRequest, final long delayed) {
        // The delay is passed unchanged to Scheduler.postDelayed.
        Scheduler.postDelayed(createTask(httpRequest), delayed);
    }

    public static synchronized OkHttpClient getClient() {
        return client;
    }

    public static void execute(final HttpRequest httpRequest) {
        Request request = RequestFactory.createRequest(httpRequest);

        // newBuilder copies the stored client's settings, so whatever earlier calls set on it is
        // the starting point here.
        OkHttpClient.Builder builder = getClient().newBuilder();
        // ClientConfigurator runs before the timeouts below, so the timeouts set here win over any
        // it sets.
        ClientConfigurator.configure(builder);

        // One timeout value, in milliseconds, is used for connecting, writing and reading. For
        // example, a timeout of 15000 gives each phase 15 seconds.
        builder.connectTimeout(httpRequest.getTimeout(), TimeUnit.MILLISECONDS);
        builder.writeTimeout(httpRequest.getTimeout(), TimeUnit.MILLISECONDS);
        builder.readTimeout(httpRequest.getTimeout(), TimeUnit.MILLISECONDS);
        builder.followRedirects(true);

        // Interceptors are added to a builder taken from the stored client. That client already
        // holds the interceptors added on earlier calls, so only those not yet present are added.
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                if (!builder.interceptors().contains(interceptor)) {
                    builder.addInterceptor(interceptor);
                }
            }
        }

        Logger2.INSTANCE.info(TAG, "URL: " + request.url().host());

        // getCookies() is read as a list of pin hashes. When it is null, no pinner is set here and
        // the one copied from the stored client stays.
        if (httpRequest.getCookies() != null) {
            CertificatePinner.Builder certPinnerBuilder = new CertificatePinner.Builder();

            for (String hash : httpRequest.getCookies()) {
                Logger2.INSTANCE.debug(TAG, "Pinning Key: " + Logger2.INSTANCE.mask(hash));
                // Hashes rejected by PinningKeyValidator are skipped, and each accepted hash is
                // pinned to the request's host only.
                if (PinningKeyValidator.isValid(hash)) {
                    certPinnerBuilder.add(request.url().host(), hash);
                }
            }

            // If no hash was accepted, this pinner holds no pins and so restricts no host.
            CertificatePinner pinner = certPinnerBuilder.build();
            builder.certificatePinner(pinner);
        }
        // The client is stored before the network check, so it becomes the shared client even when
        // no call is sent.
        OkHttpClient httpClient = builder.build();
        setClient(httpClient);

        Logger2.INSTANCE.debug(
                TAG,
                "Sending http request: "
                        + request.url()
                        + (httpRequest.getCookies() != null ? "with Pinning Keys "
                        + Logger2.INSTANCE.mask(TextUtils.join(",", httpRequest.getCookies()))
                        : " with no Pinning Keys"));

        // Without a network the request fails through handleError and no call is created.
        if (!ConnectivityMonitor.isNetworkAvailable()) {
            Logger2.INSTANCE.warn(TAG,"No network connection.");
            httpRequest.handleError(new Exception("No network connection."));
            return;
        }

        // enqueue returns at once. OkHttp runs the callback later on its own threads, so
        // handleError and handleResponse are called off the caller's thread.
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Logger2.INSTANCE.error(TAG, "onFailure ", e);
                httpRequest.handleError(e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                Logger2.INSTANCE.info(TAG, "onResponse from URL: " + response.request().url());
                httpRequest.handleResponse(response);
            }
        });
    }

    /**
     * Synchronized with getClient so that a reader sees the last stored client.
     */
    public static synchronized void setClient(final OkHttpClient client) {
        HttpHandler.client = client;
    }

    /**
     * Turns an HttpRequest into an okhttp3.Request carrying its URL, method, body and headers.
     */
    public static class RequestFactory {

        public static Request createRequest(final HttpRequest httpRequest) {
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(httpRequest.getUrl());
            // POST and PUT take a body from createBody. Any other method adds nothing here, which
            // leaves the builder's default GET.
            switch (httpRequest.getMethod()) {
                case POST:
                    requestBuilder.post(RequestFactory.createBody(httpRequest));
                    break;
                case PUT:
                    requestBuilder.put(RequestFactory.createBody(httpRequest));
                    break;
                case GET:
                    requestBuilder.get();
                    break;
                case HEAD:
                    requestBuilder.head();
                    break;
            }

            if (!httpRequest.getHeaders().isEmpty()) {
                for (Pair<String, String> header : httpRequest.getHeaders()) {
                    // Header values may carry credentials, so only their masked form is logged
                    Logger2.INSTANCE.debug(
                            TAG, "header.first " + header.first + " header.second "
                                    + (header.second != null ? Logger2.INSTANCE.mask(header.second) : null));
                    // Pairs missing a name or value are logged but not added. addHeader keeps
                    // duplicates, so repeated names are all sent.
                    if (header.first != null && header.second != null) {
                        requestBuilder.addHeader(header.first, header.second);
                    }
                }
            }
            return requestBuilder.build();
        }

        /**
         * A text payload is sent as its String and any other payload is cast to byte[]. A null
         * payload gives an empty body with no media type, because OkHttp requires a non-null body
         * for POST and PUT. MediaType.parse gives null for a malformed content type.
         */
        @NonNull
        public static okhttp3.RequestBody createBody(final HttpRequest httpRequest) {
            RequestBody2 requestBody = httpRequest.getPayload();
            return requestBody != null ? (requestBody.isText() ? okhttp3.RequestBody.create(MediaType.parse(requestBody.contentType()),
                    (String) requestBody.get())
                    : okhttp3.RequestBody.create(MediaType.parse(requestBody.contentType()),
                            (byte[]) requestBody.get()))
                    : okhttp3.RequestBody.create(null, new byte[0]);
        }
    }
}
