package SelvoFen.Http;

import SelvoFen.body.RequestBody2;

/**
 * Represents a HttpRequest with POST http method. Provides a setPayload method to send a body
 */
public class PostRequest extends HttpRequest {
    public static final HttpMethod METHOD = HttpMethod.POST;

    public PostRequest(String url) {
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
