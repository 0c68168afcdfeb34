package com.soltefen.mobile.network;

import java.nio.charset.StandardCharsets;

/** Stand-in for the session-recording SDK's captured network payload: the call's URL and the bytes of its body. */
public class PayloadData {

    private final String url;
    private final byte[] data;

    public PayloadData(String url, byte[] data) {
        this.url = url;
        this.data = data;
    }

    public String getUrl() {
        return url;
    }

    /** The captured bytes; null when the call had no body. */
    public byte[] getData() {
        return data;
    }

    /** The captured bytes as UTF-8 text. */
    public String getBody() {
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return "PayloadData{url=" + url + ", bytes=" + (data == null ? 0 : data.length) + "}";
    }
}
