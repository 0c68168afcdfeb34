/*
 * Sends a JSON POST over HTTPS to an account's messaging consumer endpoint and relays the response
 * to an optional callback. execute builds the URL from the data's domain, account id and consumer
 * id. It attaches the data's cookies and a fixed timeout, then hands the request to HttpHandler.
 * The callback field is read only when the response arrives, so it must be assigned by then for
 * the result to be delivered.
 */
package SelvoFen.upload2;

import SelvoFen.rest.BaseRequest;
import SelvoFen.protocol.Session;
import SelvoFen.rest.FileUploadRequest;
import SelvoFen.Http.PostRequest;
import SelvoFen.Infra.Executable;
import SelvoFen.Infra.ResultCallback2;
import SelvoFen.logging.Logger2;
import SelvoFen.body.TextBody;
import SelvoFen.http2.HttpHandler;
import SelvoFen.request.Message2;

import android.net.Uri;

/**
 * Send File Request Class
 *
 */
public class SendFileRequestRest extends BaseRequest implements Executable {

    public static final String TAG = "SendFileRequestRest";
    public final FileUploadRequest data;
    public ResultCallback2<String, Exception> callback;
    public final Session transport;
    /**
     * Thirty seconds, used for every request this class sends.
     */
    public static final int TIMEOUT_MS = 30 * 1000;

    public SendFileRequestRest(final FileUploadRequest data, final Message2 transport) {
        this.data = data;
        this.transport = transport;
    }

    @Override
    public void execute() {

        Uri.Builder builder = new Uri.Builder();
        // For accountId A1 and consumerId C9 the path is
        // /rest_api/account/A1/messaging/consumer/C9. The domain is set as an already-encoded
        // authority.
        builder.scheme("https").encodedAuthority(data.domain)
                .path(String.format("/rest_api/account/%1$s/messaging/consumer/%2$s", data.accountId, data.consumerId));

        PostRequest postRequest = new PostRequest(builder.build().toString());
        postRequest.setPayload(new TextBody() {
            @Override
            public String contentType() {
                return "application/json";
            }

            @Override
            public String get() {
                // The JSON body comes from the inherited toPayload, called with the transport each
                // time get is invoked.
                return SendFileRequestRest.this.toPayload(transport);
            }
        });
        postRequest.setCookies(data.cookies);
        postRequest.setTimeout(TIMEOUT_MS);

        Logger2.INSTANCE.d(TAG, "Sending upload file to swift: ");
        postRequest.setCallback(new ResultCallback2<String, Exception>() {
            @Override
            public void onSuccess(final String data) {
                // On success the response body is written to the debug log and passed to the callback.
                Logger2.INSTANCE.d(TAG, "Rest response: " + data);
                // A null callback is allowed; a success is then only logged and an error is
                // dropped.
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onError(final Exception error) {
                // Errors are passed to the callback.
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
        HttpHandler.enqueue2(postRequest);
    }
}
