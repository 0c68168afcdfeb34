package SelvoFen.Http;

import SelvoFen.body.RequestBody2;

/**
 * Represents an HttpRequest with PUT http method. Provides a setPayload method to send a body
 */
public class PutRequest extends HttpRequest {

    public static final HttpMethod METHOD = HttpMethod.PUT;

    public PutRequest(String url) {
        super(url, METHOD);
    }

    @Override
    public RequestBody2 getPayload() {
        // Returns whatever setPayload stored, or null if it was never called.
        return payload;
    }

    @Override
    public void setPayload(RequestBody2 payload) {
        // Stored as given, with no copy or null check.
        this.payload = payload;
    }

}
