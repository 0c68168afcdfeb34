/*
 * Requests an upload token for a file. execute builds a token request from the root path, file
 * name, MIME type and data, attaches a callback that forwards the result to the caller's callback,
 * and submits it to the dispatcher. Errors are logged as warnings before they are forwarded;
 * successes are forwarded and then logged.
 */
package SelvoFen.command;

import SelvoFen.Infra.Executable;
import SelvoFen.Infra.ResultCallback2;
import SelvoFen.dispatch.Dispatcher;
import SelvoFen.logging.Logger;
import SelvoFen.uploadtoken.GenerateUploadTokenRequest;

public class SendGenUploadTokenCommand implements Executable {

    public static final String LOG_TAG = "SendGenUploadTokenCmd";
    /**
     * Receives the outcome; it is called from the response callback, so it must not be null.
     */
    public ResultCallback2<Object, Throwable> callback;
    public String rootPath;
    public String fileName;
    public String mimeType;
    public String data;


    public SendGenUploadTokenCommand(String rootPath, String mimeType, String fileName, String data, ResultCallback2<Object, Throwable> callback) {
        this.rootPath = rootPath;
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public void execute() {
        GenerateUploadTokenRequest uploadTokenRequest = new GenerateUploadTokenRequest(rootPath, fileName, mimeType, data);
        uploadTokenRequest.setResponseCallback(new ResultCallback2<Object, Throwable>() {
            @Override
            public void onError(Throwable error) {
                Logger.INSTANCE.warn(LOG_TAG, "an error in parsing", error);
                callback.onError(error);
            }

            @Override
            public void onSuccess(Object result) {
                callback.onSuccess(result);
                Logger.INSTANCE.debug(LOG_TAG, "onSuccess");
            }
        });
        Dispatcher.getInstance().submit(uploadTokenRequest);
    }
}
