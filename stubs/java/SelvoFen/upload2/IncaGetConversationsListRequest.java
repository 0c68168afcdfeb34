// Stand-in for the vendor messaging SDK's internals: the request that asks INCA (the messaging
// service's conversation history, over HTTP with the consumer's token) for the brand's
// conversations that started between two times, from an offset in that list; the callback hears
// them (each in protocol.IncaConversation's form, under "conversations"), or the failure.
package SelvoFen.upload2;

import SelvoFen.Http.GetRequest;
import SelvoFen.Infra.Executable;
import SelvoFen.Infra.ResultCallback2;
import SelvoFen.Messaging.ConversationManager;
import SelvoFen.http2.HttpHandler;
import SelvoFen.network6.ApiEnvironment;
import SelvoFen.protocol.IncaConversation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class IncaGetConversationsListRequest implements Executable {

    public final ConversationManager core;
    public final String brandId;
    public final long from;
    public final long to;
    public final long offset;
    public final ResultCallback2<ArrayList<IncaConversation>, Exception> callback;

    public IncaGetConversationsListRequest(ConversationManager core, String brandId, long from, long to, long offset,
                                           ResultCallback2<ArrayList<IncaConversation>, Exception> callback) {
        this.core = core;
        this.brandId = brandId;
        this.from = from;
        this.to = to;
        this.offset = offset;
        this.callback = callback;
    }

    /** INCA's address for the brand's history, at the messaging service that the API setting points at. */
    public static String incaUrl(String brandId) {
        return ApiEnvironment.resolve("https://messaging.invalid/inca/account/" + brandId + "/conversations");
    }

    @Override
    public void execute() {
        GetRequest request = new GetRequest(incaUrl(brandId) + "?from=" + from + "&to=" + to + "&offset=" + offset);
        request.addHeader("authorization", "bearer " + core.accounts.getToken(brandId));
        request.setCallback(new ResultCallback2<String, Exception>() {
            @Override
            public void onSuccess(String body) {
                ArrayList<IncaConversation> conversations = new ArrayList<>();
                try {
                    JSONArray list = new JSONObject(body).getJSONArray("conversations");
                    for (int i = 0; i < list.length(); i++) {
                        conversations.add(new IncaConversation(list.getJSONObject(i)));
                    }
                } catch (JSONException e) {
                    callback.onError(e);
                    return;
                }
                callback.onSuccess(conversations);
            }

            @Override
            public void onError(Exception error) {
                callback.onError(error);
            }
        });
        HttpHandler.enqueue2(request);
    }
}
