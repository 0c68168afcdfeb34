// Stand-in for the vendor messaging SDK's internals: unregisters the device's push token for a
// consumer's conversations at the brand's push server (a POST), in the brand's routing mode.
package SelvoFen.requests;

import SelvoFen.Http.PostRequest;
import SelvoFen.Infra.ChatRoutingMode;
import SelvoFen.Infra.ResultCallback2;
import SelvoFen.body.JsonObjectBody;
import SelvoFen.http2.HttpHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class UnregisterPusherRequest {

    public final String url;
    public final JSONObject body = new JSONObject();
    public ChatRoutingMode pusherMode;
    public ResultCallback2<Void, Exception> callback;

    public UnregisterPusherRequest(String url, String consumerId, String appId, String deviceToken, String authType,
                                   List<String> conversationIds) {
        this.url = url;
        try {
            body.put("consumerId", consumerId);
            body.put("appId", appId);
            body.put("deviceToken", deviceToken);
            body.put("authType", authType);
            body.put("conversationIds", conversationIds == null ? new JSONArray() : new JSONArray(conversationIds));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public UnregisterPusherRequest setPusherMode(ChatRoutingMode pusherMode) {
        this.pusherMode = pusherMode;
        return this;
    }

    public UnregisterPusherRequest setCallback(ResultCallback2<Void, Exception> callback) {
        this.callback = callback;
        return this;
    }

    public void execute() {
        try {
            body.put("mode", pusherMode == null ? null : pusherMode.name());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        PostRequest request = new PostRequest(url);
        request.setPayload(new JsonObjectBody(body));
        request.setCallback(new ResultCallback2<String, Exception>() {
            @Override
            public void onSuccess(String result) {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(Exception exception) {
                if (callback != null) {
                    callback.onError(exception);
                }
            }
        });
        HttpHandler.enqueue2(request);
    }
}
