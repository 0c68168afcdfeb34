package SelvoFen.Core;

import SelvoFen.Infra.InterceptorHolder;

/**
 * Stand-in for the vendor messaging SDK's base of its requests (SelvoFen.Core.BaseRequest): the
 * request's id, the client that sends it and the interceptors that it carries.
 */
public class BaseRequest {
    public final String requestId;
    public final String clientIdentifier;
    public final InterceptorHolder interceptor;

    public BaseRequest(String requestId, String clientIdentifier, InterceptorHolder interceptor) {
        this.requestId = requestId;
        this.clientIdentifier = clientIdentifier;
        this.interceptor = interceptor;
    }

    public String getRequestId() {
        return requestId;
    }
}
