// Stand-in for the vendor messaging SDK's internals: registers the device's push token for a
// consumer's conversations with the brand's push server (a POST with the consumer's token).
package SelvoFen.requests;

import SelvoFen.Http.PostRequest;
import SelvoFen.Infra.ResultCallback2;
import SelvoFen.body.JsonObjectBody;
import SelvoFen.http2.HttpHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class RegisterPusherRequest {

    public final String url;
    public final String authToken;
    public final JSONObject body = new JSONObject();
    public ResultCallback2<Void, Exception> callback;

    public RegisterPusherRequest(String url, String consumerId, String appId, String deviceToken, String authToken,
                                 String platform, String authType, List<String> conversationIds) {
        this.url = url;
        this.authToken = authToken;
        try {
            body.put("consumerId", consumerId);
            body.put("appId", appId);
            body.put("deviceToken", deviceToken);
            body.put("platform", platform);
            body.put("authType", authType);
            body.put("conversationIds", conversationIds == null ? new JSONArray() : new JSONArray(conversationIds));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public RegisterPusherRequest setCallback(ResultCallback2<Void, Exception> callback) {
        this.callback = callback;
        return this;
    }

    public void execute() {
        PostRequest request = new PostRequest(url);
        request.addHeader("Authorization", "Bearer " + authToken);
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
