package com.mitetia.sdk.common.transmission;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the feedback-survey SDK's description of a payload to send: its content type and extra headers. */
public class PayloadType {
    private String contentType = "application/json";
    private final Map<String, String> headers = new LinkedHashMap<>();

    public PayloadType setContentType(String contentType) {
        this.contentType = contentType;
        return this;
    }

    public PayloadType addHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public String getContentType() {
        return contentType;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
