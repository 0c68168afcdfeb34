package SelvoFen.requests;

import SelvoFen.messaging.GeneralMessage;
import SelvoFen.messaging.Session;
import SelvoFen.parsing.SocketResponseParser;

/**
 * Sends a GeneralMessage for the session and expects no parsed response.
 */
public class GeneralSocketRequest extends Session<GeneralMessage.GeneralMessageBody, GeneralSocketRequest>
{
    public static final String TAG = "GeneralSocketRequest";

    public GeneralSocketRequest(final String sessionId)
    {
        super(sessionId);
    }

    @Override
    public String toJson()
    {
        return new GeneralMessage().toJsonString(getSessionId());
    }

    @Override
    public String getTag()
    {
        return TAG;
    }

    /**
     * Always null: this request supplies no response parser.
     */
    @Override
    public SocketResponseParser<GeneralMessage.GeneralMessageBody, GeneralSocketRequest> createParser() {
        return null;
    }
}
