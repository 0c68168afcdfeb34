/*
 * Declares what an HTTP connection implementation must offer: opening, closing and resetting it,
 * setting method, headers and timeout, and reading the response code, headers, content type,
 * length and body or error streams.
 */
package SelvoFen.connection;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * 网络通信接口.
 */
public interface HttpConnection {
    
    int TIMEOUT_MS = 20000;
    /**
     * Evaluates to 262,144.
     */
    int BUFFER_SIZE = 256 * 1024;

    void connect() throws IOException;

    void disconnect() throws IOException;

    void setTimeout(int timeout);

    void reset();

    void setRequestMethod(String method) throws IOException;

    void setRequestProperty(String key, String value) throws IOException;

    String getUrl();

    String getContentType();

    int getContentLength() throws IOException;

    OutputStream getOutputStream() throws IOException;

    InputStream getInputStream() throws IOException;

    InputStream getErrorStream();

    int getResponseCode();

    List getHeaders() throws IOException;

}
