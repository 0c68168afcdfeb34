/*
 * A GET request that carries no body: getPayload always returns null and setPayload ignores its
 * argument.
 */
package SelvoFen.Http;

import SelvoFen.body.RequestBody2;

/**
 * Represents a Get request
 */
public class GetRequest extends HttpRequest {

    public static final HttpMethod METHOD = HttpMethod.GET;

    public GetRequest(String url) {
        super(url, METHOD);
    }

    @Override
    public RequestBody2 getPayload() {
        return null;
    }

    @Override
    public void setPayload(RequestBody2 payload) {
        // N/A
    }

}
