/*
 * Builds a general socket request whose payload is a GeneralMessage serialised with the session's
 * request id and whose name is TAG. getResponseHandler returns null, so this class supplies no
 * response parser.
 */
package SelvoFen.requests;

import SelvoFen.messaging.GeneralMessage;
import SelvoFen.protocol.Session;
import SelvoFen.socket.SocketResponseParser;

public class GeneralSocketRequest extends Session<GeneralMessage.GeneralMessageBody, GeneralSocketRequest>
{
    public static final String TAG = "GeneralSocketRequest";

    public GeneralSocketRequest(final String sessionId)
    {
        super(sessionId);
    }

    @Override
    public String getData()
    {
        return new GeneralMessage().toJsonString(getRequestId());
    }

    @Override
    public String getRequestName()
    {
        return TAG;
    }

    @Override
    public SocketResponseParser<GeneralMessage.GeneralMessageBody, GeneralSocketRequest> getResponseHandler() {
        return null;
    }
}
