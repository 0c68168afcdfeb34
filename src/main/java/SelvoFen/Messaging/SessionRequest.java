package SelvoFen.Messaging;

import SelvoFen.Core.BaseRequest;
import SelvoFen.Infra.InterceptorHolder;

/**
 * This class contains all the necessary information for a basic chat session request.
 */

public class SessionRequest extends BaseRequest {
    public final String requestId;
    public String value;

    /**
     * clientIdentifier comes first here but second in the super call. Keep the two orders distinct
     * when editing.
     */
    public SessionRequest(String clientIdentifier, String value, String requestId, InterceptorHolder interceptor) {
        super(requestId, clientIdentifier, interceptor);
        this.value = value;
        // Kept in this final field as well as in BaseRequest. getRequestId returns this copy,
        // while value can still be reassigned.
        this.requestId = requestId;
    }

    @Override
    public String getRequestId() {
        return requestId;
    }

    public String getValue() {
        return value;
    }

}
