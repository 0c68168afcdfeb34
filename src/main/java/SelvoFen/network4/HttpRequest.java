/*
 * Builds and sends one HTTPS GET. The caller supplies a base URL and query parameters, may add
 * headers through the chaining addHeader methods, then calls execute. execute merges the
 * parameters into the URL with appendQuery and buildQuery, opens the connection with the fixed
 * timeouts, copies every header, and reads the whole body as UTF-8 text with readStream. The
 * status code and body come back together in an HttpResponse, and the stream and connection are
 * released on failure as well as on success.
 */
package SelvoFen.network4;

import SelvoFen.logging.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpRequest {

    public final Map<String, String> params;
    public final Map<String, String> headers;
    public final String url;

    public static final String METHOD_GET = "GET";
    /**
     * Used as both the connect timeout and the read timeout, so each of those waits may last up to
     * 10 seconds.
     */
    public static final int TIMEOUT_MS = 10000;
    /**
     * Counted in chars, not bytes, since readStream reads through a Reader.
     */
    public static final int BUFFER_SIZE = 8192;

    public HttpRequest(final String url, final Map<String, String> params) {
        this.url = url;
        this.params = params;
        this.headers = new HashMap<>();
    }

    /**
     * Values are UTF-8 form-encoded, so a space becomes +, but keys are appended as they are, and
     * pairs follow the map's iteration order. Example: {a="x y", b=null} gives "a=x+y&b=". A null
     * map throws NullPointerException.
     */
    public final String buildQuery(final Map<String, String> params)
            throws UnsupportedEncodingException {
        final StringBuilder query = new StringBuilder();

        final Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();

        // no parameters give an empty query
        if (!iterator.hasNext()) {
            return "";
        }

        // The first pair is written before the loop so that only the later pairs get a leading &.
        Map.Entry<String, String> entry = iterator.next();

        query.append(entry.getKey()).append("=");

        // null values are written as empty
        if (entry.getValue() == null) {
            query.append("");
        } else {
            query.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }

        while (iterator.hasNext()) {
            entry = iterator.next();

            query.append("&").append(entry.getKey()).append("=");
            if (entry.getValue() == null) {
                query.append("");
            } else {
                query.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
        }
        return query.toString();
    }

    /**
     * Examples with the query a=1: "/p" gives "/p?a=1", "/p?x=2" gives "/p?x=2&a=1", and "/p?x=2&"
     * gives "/p?x=2&a=1" with no doubled &.
     */
    public final String appendQuery(final String url, final Map<String, String> params)
            throws UnsupportedEncodingException {
        final String query = buildQuery(params);
        if (query.isEmpty()) {
            return url;
        }

        if (!url.contains("?")) {
            return url + "?" + query;
        }

        return url + (url.endsWith("&") ? "" : "&") + query;
    }

    public HttpResponse execute() throws IOException {
        int statusCode;
        String body = null;
        HttpsURLConnection connection = null;
        InputStream inputStream = null;

        try {
            final String requestURL = appendQuery(url, params);
            Logger.getLogger().log("GET Request URL: " + requestURL);

            // The URL must be https. An http URL opens a connection of another type, and this cast
            // then throws ClassCastException.
            connection = (HttpsURLConnection) (new URL(requestURL)).openConnection();
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setConnectTimeout(TIMEOUT_MS);

            connection.setRequestMethod(METHOD_GET);

            // Headers have to be copied before connect, because request properties cannot be set
            // once the connection is open.
            final Iterator<Map.Entry<String, String>> iterator = headers.entrySet().iterator();
            while (iterator.hasNext()) {
                final Map.Entry<String, String> entry = iterator.next();
                connection.addRequestProperty(entry.getKey(), entry.getValue());
            }

            connection.connect();

            statusCode = connection.getResponseCode();
            // For an error status of 400 or above, getInputStream throws IOException, so execute
            // raises it instead of returning a response with that code.
            inputStream = connection.getInputStream();
            if (inputStream != null) {
                body = readStream(inputStream);
            }
        } finally {
            // Runs on success and on failure, so the stream is closed and the connection released
            // even when connecting or reading throws.
            if (inputStream != null) {
                inputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }

        // statusCode is set whenever this line is reached, because any path that skips
        // getResponseCode has already thrown.
        return new HttpResponse(statusCode, body);
    }

    /**
     * A repeated key replaces its earlier value, and returning this allows chained calls.
     */
    public HttpRequest addHeader(final String key, final String value) {
        headers.put(key, value);

        return this;
    }

    public HttpRequest addHeaderEntry(final Map.Entry<String, String> entry) {
        return addHeader(entry.getKey(), entry.getValue());
    }

    /**
     * Reads until read returns -1 and decodes the text as UTF-8. The reader is not closed here;
     * execute closes the underlying stream.
     */
    public final String readStream(final InputStream inputStream) throws IOException {
        final Reader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));

        final char[] buffer = new char[BUFFER_SIZE];
        final StringBuilder builder = new StringBuilder();

        int read;
        while ((read = reader.read(buffer)) != -1) {
            builder.append(buffer, 0, read);
        }

        return builder.toString();
    }

}
