// Stand-in for the vendor messaging SDK's internals: the socket layer, which holds each provider's
// (brand's) socket listeners and carries the SDK's requests (protocol.Session) to the messaging
// service, whose stand-in (the bank server's MessagingRoutes) takes each frame as a POST to the
// socket's address: opening the socket (send of the open task's Section, with its headers) tells the
// brand's listeners OPEN when the service answers, else ERROR; a request's frame is answered with the
// frames the socket would carry: its answer goes to the request's response handler, the
// notifications that it caused to the parser that the core's response book (ResponseHandler) gives
// for their type.
package SelvoFen.socket;

import SelvoFen.callbacks3.Callback2;
import SelvoFen.chat.Section;
import SelvoFen.logging.Logger2;
import SelvoFen.protocol.Session;
import SelvoFen.registry.ServiceRegistry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Dispatcher {

    public static Dispatcher instance;

    public static final String TAG = "Dispatcher";

    public final Map<String, List<Callback2<SocketState>>> listeners = new HashMap<>();
    public final OkHttpClient client = new OkHttpClient();
    /** The core's parsers of the notifications (Messaging.GeneralResponseHandler). */
    public volatile ResponseHandler responseHandler;

    public static synchronized Dispatcher getInstance() {
        if (instance == null) {
            instance = new Dispatcher();
        }
        return instance;
    }

    public synchronized void register(String providerId, Callback2<SocketState> listener) {
        List<Callback2<SocketState>> list = listeners.get(providerId);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(providerId, list);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public synchronized void unregister(String providerId, Callback2<SocketState> listener) {
        List<Callback2<SocketState>> list = listeners.get(providerId);
        if (list != null) {
            list.remove(listener);
        }
    }

    /**
     * Opens the socket at the section's address (its label) with its attributes as headers, in turn
     * on the request queue; the listeners of the brand whose socket it is hear OPEN when the
     * messaging service answers, else ERROR.
     */
    public void send(Section section) {
        SelvoFen.dispatch.Dispatcher.getInstance().executor.execute(() -> {
            SocketState state;
            try {
                Request.Builder open = new Request.Builder().url(section.getLabel().replaceFirst("^ws", "http"))
                        .post(RequestBody.create("{\"kind\":\"open\"}", MediaType.get("application/json")));
                for (Map.Entry<String, String> header : section.getAttributes().entrySet()) {
                    if (header.getValue() != null) {
                        open.header(header.getKey(), header.getValue());
                    }
                }
                try (Response response = client.newCall(open.build()).execute()) {
                    state = response.isSuccessful() ? SocketState.OPEN : SocketState.ERROR;
                }
            } catch (IOException | IllegalArgumentException e) {
                Logger2.INSTANCE.warn(TAG, "the socket can't be opened: " + section.getLabel(), e);
                state = SocketState.ERROR;
            }
            List<Callback2<SocketState>> list = new ArrayList<>();
            synchronized (this) {
                for (Map.Entry<String, List<Callback2<SocketState>>> entry : listeners.entrySet()) {
                    if (ServiceRegistry.socketAddress(entry.getKey()).equals(section.getLabel())) {
                        list.addAll(entry.getValue());
                    }
                }
            }
            for (Callback2<SocketState> listener : list) {
                listener.onResult(state);
            }
        });
    }

    /**
     * Sends the request's frame over its socket and hands the answer to its response handler; a
     * request whose socket can't be reached is lost.
     */
    public void send(Session<?, ?> request) {
        SocketResponseParser<?, ?> handler = request.getResponseHandler();
        String address = request.socketKey != null && request.socketKey.contains("://")
                ? request.socketKey : ServiceRegistry.socketAddress(request.socketKey);
        JSONArray frames;
        try {
            Request post = new Request.Builder().url(address.replaceFirst("^ws", "http"))
                    .post(RequestBody.create(request.getData(), MediaType.get("application/json"))).build();
            try (Response response = client.newCall(post).execute()) {
                frames = new JSONArray(response.body().string());
            }
        } catch (IOException | JSONException | IllegalArgumentException e) {
            Logger2.INSTANCE.warn(TAG, request.getRequestName() + ": the socket can't be reached", e);
            if (handler != null) {
                handler.onRequestLost();
            }
            return;
        }
        for (int i = 0; i < frames.length(); i++) {
            JSONObject frame = frames.optJSONObject(i);
            try {
                if ("notification".equals(frame.optString("kind"))) {
                    ResponseHandler book = responseHandler;
                    SocketResponseParser<?, ?> parser = book == null ? null : book.createResponse(frame.optString("type"));
                    if (parser != null) {
                        parser.parseAndHandle(frame);
                    }
                } else if (handler != null && frame.optLong("reqId") == request.getRequestId()) {
                    SocketResponseParser<?, ?> resolved = handler.resolveHandler(frame.optString("type"));
                    if (resolved != null) {
                        resolved.parseAndHandle(frame);
                    }
                }
            } catch (JSONException e) {
                Logger2.INSTANCE.warn(TAG, request.getRequestName() + ": a frame can't be read", e);
            }
        }
    }

    /** A message that waited for its dialog's ids from the service, sent now that it has them. */
    public void save(Session<?, ?> message) {
        send(message);
    }
}
