/*
 * Uploads a byte array as a text/plain HTTPS PUT and reports the outcome to the callback. The
 * constructor stores the path parts, a URI configurer, header strings, the payload and an optional
 * timeout. execute builds the URL, attaches the body, headers and timeout, and hands the request
 * to HttpHandler.
 */
package SelvoFen.upload2;

import SelvoFen.Infra.Executable;
import SelvoFen.Infra.ResultCallback2;
import SelvoFen.Http.PutRequest;
import SelvoFen.config.UploadConfigurer;
import SelvoFen.logging.Logger2;
import SelvoFen.body.BinaryBody;
import SelvoFen.http2.HttpHandler;

import android.net.Uri;

import java.util.List;

/**
 * UploadFileRequest Class
 *
 */
public class UploadFileRequest implements Executable {

    public static final String REQUEST_TAG = "UploadFileRequest";
    public String pathSuffix;
    public UploadConfigurer uriConfigurer;
    public ResultCallback2<Object, Throwable> callback;
    public String basePath;
    public byte[] payload;
    public List<String> headers;
    /**
     * Kept when the constructor gets a null timeout. Passing null leaves 30000 ms; passing 5000
     * sets 5000 ms.
     */
    public int timeoutMs = 30000;

    public UploadFileRequest(String basePath,
            String pathSuffix,
            UploadConfigurer uriConfigurer,
            List<String> headers,
            ResultCallback2<Object, Throwable> callback,
            byte[] payload, Integer timeoutMs) {
        this.pathSuffix = pathSuffix;
        this.uriConfigurer = uriConfigurer;
        this.callback = callback;
        this.basePath = basePath;
        this.payload = payload;
        this.headers = headers;
        if (timeoutMs != null) {
            this.timeoutMs = timeoutMs;
        }
    }

    @Override
    public void execute() {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("https");
        // basePath and pathSuffix are joined with no separator, so any needed separator must
        // already be on one of them.
        builder.path(basePath + pathSuffix);
        // The configurer receives the builder after the scheme and path are set and before build,
        // so whatever it sets ends up in the URL.
        uriConfigurer.configure(builder);

        PutRequest putRequest = new PutRequest(builder.build().toString());
        putRequest.setPayload(new BinaryBody() {
            @Override
            public String contentType() {
                return "text/plain";
            }

            @Override
            public byte[] get() {
                return payload;
            }
        });
        putRequest.setCookies(headers);
        putRequest.setTimeout(timeoutMs);

        Logger2.INSTANCE.d(REQUEST_TAG, "Sending upload file to swift with timeout: " + timeoutMs);
        putRequest.setCallback(new ResultCallback2<String, Exception>() {
                    @Override
                    public void onSuccess(final String data) {
                        // The callback is called without a null check, so it must be non-null when
                        // the response arrives. The String result and the Exception reach it as
                        // Object and Throwable.
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onError(final Exception error) {
                        callback.onError(error);
                    }
                }
        );
        HttpHandler.enqueue2(putRequest);
    }
}
