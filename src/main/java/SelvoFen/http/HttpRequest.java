/*
 * Common request contract: configure with setUri and setHeaders, call send to get a status code,
 * then read the body and correlation ID.
 */
package SelvoFen.http;

import android.net.Uri;

import java.util.Map;

public interface HttpRequest {

    int send(byte[] body) throws Exception;

    byte[] getResponseBody();

    String getCorrelationId();

    void setHeaders(Map<String, String> headers);

    void setUri(Uri uri);
}
