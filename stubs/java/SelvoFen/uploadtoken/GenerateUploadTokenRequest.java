// Stand-in for the vendor messaging SDK's internals: asks the messaging service, over the socket at
// the root path (the brand's socket address), for an upload token for a file: the signed upload URL
// (relative path and signature, as GenerateUploadUrl's answer) for the file's type (its name's
// extension) and size (its data's length). The callback hears the URL, or an error.
package SelvoFen.uploadtoken;

import SelvoFen.Infra.ResultCallback2;
import SelvoFen.Messaging.SdkManager;
import SelvoFen.callbacks.GetUrlCallback;
import SelvoFen.protocol.BaseGenerateUrl;
import SelvoFen.protocol.GenerateUploadUrl;
import SelvoFen.protocol.Session;
import SelvoFen.request.GetUrlRequest;
import SelvoFen.socket.SocketResponseParser;

public class GenerateUploadTokenRequest extends Session<BaseGenerateUrl.Response, GetUrlRequest> {

    public final String fileName;
    public final String mimeType;
    public final String data;
    public ResultCallback2<Object, Throwable> callback;

    public GenerateUploadTokenRequest(String rootPath, String fileName, String mimeType, String data) {
        super(rootPath);
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.data = data;
    }

    public void setResponseCallback(ResultCallback2<Object, Throwable> callback) {
        this.callback = callback;
    }

    @Override
    public String getData() {
        String type = fileName.substring(fileName.lastIndexOf('.') + 1);
        return new GenerateUploadUrl(type, data == null ? 0 : data.length()).toJsonString(getRequestId());
    }

    @Override
    public String getRequestName() {
        return "GenerateUploadTokenRequest";
    }

    /** The upload URL request's handler, whose outcomes go to the callback. */
    @Override
    public SocketResponseParser<BaseGenerateUrl.Response, GetUrlRequest> getResponseHandler() {
        GetUrlRequest request = new GetUrlRequest(SdkManager.getInstance().getDelegate(), null, new GetUrlCallback() {
            @Override
            public void onSuccess(BaseGenerateUrl.Body body) {
                callback.onSuccess(body);
            }

            @Override
            public void onError(String message) {
                callback.onError(new IllegalStateException(message));
            }
        }) {
            @Override
            public String getData() {
                return GenerateUploadTokenRequest.this.getData();
            }
        };
        return request.getResponseHandler();
    }
}
