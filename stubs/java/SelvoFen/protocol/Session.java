// Stand-in for the vendor messaging SDK's internals: a request sent over a brand's messaging socket
// (the SDK's requests in SelvoFen.request extend it). Each request has an id of its own, its frame
// (getData: the JSON sent) and the handler of its answer; socket.Dispatcher sends it.
package SelvoFen.protocol;

import SelvoFen.socket.SocketResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicLong;

public abstract class Session<R, T extends Session<R, T>> {

    public static final AtomicLong NEXT_REQUEST_ID = new AtomicLong(1);

    /** The socket the request goes over: the brand's id or the socket's address. */
    public final String socketKey;
    public final long requestId = NEXT_REQUEST_ID.getAndIncrement();

    protected Session(String socketKey) {
        this.socketKey = socketKey;
    }

    public long getRequestId() {
        return requestId;
    }

    public abstract String getData();

    public abstract String getRequestName();

    public abstract SocketResponseParser<R, T> getResponseHandler();

    /** A request frame: {"kind":"req","id":requestId,"type":type,"body":body}. */
    public static String frame(String type, long requestId, JSONObject body) {
        try {
            return new JSONObject().put("kind", "req").put("id", requestId).put("type", type).put("body", body).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
