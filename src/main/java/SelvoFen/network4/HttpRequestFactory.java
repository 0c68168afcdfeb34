/*
 * Creates HttpRequest objects. createRequest passes an empty immutable map, so that request adds
 * no query string to its URL.
 */
package SelvoFen.network4;

import java.util.Collections;
import java.util.Map;

public class HttpRequestFactory {
    public HttpRequest createRequest(final String url) {
        return createRequestWithParams(url, Collections.<String, String>emptyMap());
    }

    public HttpRequest createRequestWithParams(final String url, final Map<String, String> params) {
        return new HttpRequest(url, params);
    }
}
