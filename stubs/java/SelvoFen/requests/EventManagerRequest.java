// Stand-in for the vendor messaging SDK's internals: posts the events that the SDK's
// EventManager logged to the event manager server of the brand's site, with the consumer's token.
package SelvoFen.requests;

import SelvoFen.Http.PostRequest;
import SelvoFen.Infra.ResultCallback2;
import SelvoFen.body.JsonObjectBody;
import SelvoFen.http2.HttpHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class EventManagerRequest {

    public final String url;
    public final String token;
    public final JSONObject body = new JSONObject();
    public final ResultCallback2<String, Exception> callback;

    public EventManagerRequest(String domain, String brandId, String token, List<? extends JSONObject> logEntries,
                               List<String> eventsToSend, ResultCallback2<String, Exception> callback) throws JSONException {
        this.url = "https://" + domain + "/api/account/" + brandId + "/events";
        this.token = token;
        this.callback = callback;
        body.put("events", new JSONArray(logEntries));
        if (eventsToSend != null) {
            body.put("eventTypes", new JSONArray(eventsToSend));
        }
    }

    public void execute() {
        PostRequest request = new PostRequest(url);
        request.addHeader("Authorization", "Bearer " + token);
        request.setPayload(new JsonObjectBody(body));
        request.setCallback(callback);
        HttpHandler.enqueue2(request);
    }
}
