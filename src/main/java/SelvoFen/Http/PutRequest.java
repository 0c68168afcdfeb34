package SelvoFen.Http;

import SelvoFen.Payload.RequestBody;

/**
 * Represents an HttpRequest with PUT http method. Provides a setPayload method to send a body
 */
public class PutRequest extends HttpRequest {

    public static final HttpMethod METHOD = HttpMethod.PUT;

    public PutRequest(String url) {
        super(url, METHOD);
    }

    @Override
    public RequestBody getPayload() {
        // Returns whatever setPayload stored, or null if it was never called.
        return payload;
    }

    @Override
    public void setPayload(RequestBody payload) {
        // Stored as given, with no copy or null check.
        this.payload = payload;
    }

}
