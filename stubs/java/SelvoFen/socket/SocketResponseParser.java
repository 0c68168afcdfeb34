// Stand-in for the vendor messaging SDK's internals: the handler of the answer to one socket
// request or of a notification (which reads the frame with parseEvent and takes it with handleEvent). The answer frame's type names its handler (getName; a handler without a name takes any
// answer), an alternative handler may take another type, and a request whose socket closed before
// its answer came is lost.
package SelvoFen.socket;

import SelvoFen.logging.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SocketResponseParser<R, T> {

    /** The answer's type; the notification handlers name it getType. */
    public String getName() {
        return getType();
    }

    public String getType() {
        return a();
    }

    /** True when the answer is taken care of. */
    public boolean handle(R response) {
        return handleEvent(response);
    }

    public boolean handleEvent(R response) {
        return f(response);
    }

    public R parse(JSONObject jsonData) throws JSONException {
        return parseEvent(jsonData);
    }

    public R parseEvent(JSONObject jsonData) throws JSONException {
        return h(jsonData);
    }

    /** The notification handlers' shrunk names for getType, parseEvent and handleEvent (Conversation.ConversationChangeNotificationHandler's). */
    public String a() {
        return null;
    }

    public R h(JSONObject jsonData) throws JSONException {
        return null;
    }

    public boolean f(R response) {
        return false;
    }

    /** The handler of an answer of this type: this one when its name matches, else the alternative. */
    public SocketResponseParser resolveHandler(String responseName) {
        String name = getName();
        if (name == null || name.equals(responseName)) {
            return this;
        }
        return getAlternativeHandler(responseName);
    }

    public SocketResponseParser getAlternativeHandler(String responseName) {
        return null;
    }

    public void onRequestLost() {
        Logger2.INSTANCE.warn("SocketResponseParser", "request lost: the socket closed before its answer (" + getName() + ")");
    }

    /** Parses the answer frame and handles it. */
    @SuppressWarnings("unchecked")
    public boolean parseAndHandle(JSONObject frame) throws JSONException {
        R response = parse(frame);
        return response != null && handle(response);
    }
}
