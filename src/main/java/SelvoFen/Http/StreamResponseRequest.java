package SelvoFen.Http;

import okhttp3.Response;

public class StreamResponseRequest extends GetRequest {
    public StreamResponseRequest(String url) {
        super(url);
    }

    /**
     * Deliver the okHttp response to the callback
     *
     * @param response okHttp response
     */
    @Override
    public void deliverResponse(Response response) {

        // Passes the raw Response instead of its body string, leaving the body unread here. A null
        // response is turned into an error.
        if (callback != null) {
            if (response == null)
                handleError(new Exception("No Stream Available!"));
            else
                callback.onSuccess(response);
        }
    }
}
