/*
 * Sends a clock request over a socket session and turns the reply into a local clock offset.
 * getData serialises a ClockMessage with the session's request id. getResponseHandler returns an
 * inner parser that turns the JSON reply into a ClockMessageBody, returning null if parsing fails.
 * The parser's handle method subtracts the server's currentTime from the local time. It records
 * that difference in the ClockSyncStore under this request's id and in ClockOffset, then reports
 * success. setCallback must be called before a reply arrives or the request is lost, because both
 * paths call the callback.
 */
package SelvoFen.requests;

import SelvoFen.registry.ClockSyncStore;
import SelvoFen.errors.ErrorCode;
import SelvoFen.logging.Logger;
import SelvoFen.messaging.ClockMessage;
import SelvoFen.messaging.ClockMessage.ClockMessageBody;
import SelvoFen.messaging.ResultCallback;
import SelvoFen.protocol.Session;
import SelvoFen.socket.SocketResponseParser;
import SelvoFen.auth3.ClockOffset;

import org.json.JSONException;
import org.json.JSONObject;

public class ClockRequest extends Session<ClockMessageBody, ClockRequest> {
    public static final String TAG = "ClockRequest";
    public final String requestId;
    public ClockSyncStore clock;
    /**
     * Not set by the constructor; handle and onRequestLost both read it.
     */
    public ResultCallback<ClockMessageBody> callback;
    public ClockRequest(final ClockSyncStore clock, String sessionId, final String requestId)
    {
        super(sessionId);
        this.requestId = requestId;
        this.clock=clock;
    }

    @Override
    public String getData()
    {
        return new ClockMessage().toJsonString(getRequestId());
    }

    @Override
    public String getRequestName()
    {
        return TAG;
    }

    @Override
    public SocketResponseParser<ClockMessageBody, ClockRequest> getResponseHandler()
    {
        return new ClockResponseParser();
    }

    public class ClockResponseParser extends SocketResponseParser<ClockMessageBody, ClockRequest>
    {
        @Override
        public String getName() 
        {
            return ClockMessageBody.MESSAGE_TYPE;
        }

        @Override
        public boolean handle(ClockMessageBody clockMessageBody) 
        {
            // Positive when the local clock is ahead; e.g. local 1000500 ms and server 1000000 ms
            // give a diff of 500.
            long diff = System.currentTimeMillis() - clockMessageBody.body.currentTime;
            Logger.INSTANCE.debug(TAG, "The clock diff is " + diff);
            // Stores the diff under the requestId field given to the constructor, which is passed
            // separately from the session id.
            getClock(ClockRequest.this).updateClockDiff(ClockRequest.getRequestId(ClockRequest.this), diff);
            ClockOffset.setOffset(diff);
            // Success is reported only after both offset stores are updated, so the callback sees
            // the new offset.
            callback.onSuccess(clockMessageBody);
            return true;
        }

        @Override
        public void onRequestLost()
        {
            super.onRequestLost();
            // Runs the base class's lost-request handling first, then reports the error to the
            // callback.
            callback.onError();
        }

        @Override
        public ClockMessageBody parse(final JSONObject jsonObject) 
        {
            ClockMessageBody clockMessageBody = null;
            try 
            {
                clockMessageBody = new ClockMessageBody(jsonObject);
            } 
            catch (JSONException e) 
            {
                // The JSONException is logged and not rethrown, so callers receive null for a
                // malformed reply.
                Logger.INSTANCE.error(TAG, ErrorCode.ERR_000000C3, "Error parsing get clock response", e);
            }
            return clockMessageBody;
        }

    }

    public void setCallback(ResultCallback<ClockMessageBody> callback)
    {
        this.callback = callback;
    }

    public static ClockSyncStore getClock(final ClockRequest clockRequest)
    {
        return clockRequest.clock;
    }

    public static String getRequestId(final ClockRequest clockRequest)
    {
        return clockRequest.requestId;
    }
}
