// Stand-in for the vendor messaging SDK's internals: the handler of the answer to one socket
// request. The answer frame's type names its handler (getName; a handler without a name takes any
// answer), an alternative handler may take another type, and a request whose socket closed before
// its answer came is lost.
package SelvoFen.socket;

import SelvoFen.logging.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SocketResponseParser<R, T> {

    public abstract String getName();

    /** True when the answer is taken care of. */
    public abstract boolean handle(R response);

    public abstract R parse(JSONObject jsonData) throws JSONException;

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
        return handle(parse(frame));
    }
}
