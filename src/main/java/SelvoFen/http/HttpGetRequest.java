/*
 * Sends one HTTPS GET to the set URI with the set headers and records the status code, the
 * correlation-id response header and, on success, the body. The TlsSocketFactory is built once per
 * instance. Callers call setUri and setHeaders, then send, then read getResponseBody and
 * getCorrelationId. send ignores its argument. Any exception is logged and turned into the failure
 * status instead of being thrown.
 */
package SelvoFen.http;

import SelvoFen.common.IoUtils;
import SelvoFen.common.constants.http.HttpConfig;
import SelvoFen.Http.HttpRequest.HttpMethod;
import SelvoFen.common.constants.http.HttpStatus;
import SelvoFen.logging.Logger2;

import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;

public class HttpGetRequest implements HttpRequest {

    public String correlationId = null;
    public Uri uri;
    public byte[] responseBody;
    /**
     * Field initialisers run before the constructor body. Because createSslFactory declares a
     * checked exception, Java requires every constructor to declare it too, hence the throws
     * clause below.
     */
    public final TlsSocketFactory sslFactory = createSslFactory();
    public Map<String, String> headers = new HashMap<>();

    @Override
    public int send(byte[] body) {
        int code;

        HttpsURLConnection urlConnection = null;
        InputStream in = null;

        try {
            URL url = new URL(uri.toString());
            urlConnection = (HttpsURLConnection) url.openConnection();
            urlConnection.setSSLSocketFactory(sslFactory);
            urlConnection.setReadTimeout(HttpConfig.HTTP_READ_TIMEOUT.getValue());
            urlConnection.setConnectTimeout(HttpConfig.HTTP_CONNECT_TIMEOUT.getValue());
            urlConnection.setRequestMethod(HttpMethod.GET.toString());
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                urlConnection.setRequestProperty(entry.getKey().toString(),entry.getValue().toString());
            }

            // getResponseCode sends the request and reads the status line, so connect, TLS,
            // timeout and header errors surface here and go to the catch.
            code = urlConnection.getResponseCode();
            correlationId = urlConnection.getHeaderField("correlation-id");

            // Only an exact 200 reads a body. Any other code, such as 201 or 404, stores an empty
            // array rather than null. On an exception, responseBody keeps its earlier value.
            if (code == 200) {
                in = new BufferedInputStream(urlConnection.getInputStream());
                byte[] buffer = new byte[HttpConfig.READ_BYTE.getValue()];
                int len;
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Copies the stream in chunks of at most READ_BYTE bytes until read returns -1.
                // For example, a 5000-byte body with a 1024-byte buffer takes five data reads and
                // a final -1.
                while ((len = in.read(buffer)) != -1) {
                    baos.write(buffer, 0, len);
                }
                responseBody = baos.toByteArray();
            } else {
                responseBody = new byte[0];
            }
        } catch (Exception e) {
            Logger2.log(getClass(), 3, e);

            // Callers must check the returned code. If the failure came after the headers were
            // read, correlationId may already hold the new header value.
            code = HttpStatus.HTTP_STATUS_FAILED.getValue();
        }
        finally {
            // Runs after success and failure alike, so the stream may still be null here.
            // disconnect releases the connection opened above.
            IoUtils.closeQuietly(getClass(),in);
            IoUtils.closeQuietly(getClass(),null);
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return code;
    }

    @Override
    public byte[] getResponseBody() {
        return responseBody;
    }

    @Override
    public String getCorrelationId() {
        return correlationId;
    }

    @Override
    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public TlsSocketFactory createSslFactory() throws SSLException {
        return TlsSocketFactory.create();
    }

    public HttpGetRequest() throws Exception {
    }
}
