/*
 * Sends an XML body to a URL synchronously and hands the UTF-8 reply text, or a failure, to the
 * callback. For https URLs the socket factory is replaced with one that trusts only the single
 * certificate from the bundled raw resource, not the system store. The body is written and the
 * whole reply is read into a string. Once a connection was opened, it is disconnected in every
 * outcome.
 */
package SelvoFen.https;

import SelvoFen.crypto2.LogLevel;
import SelvoFen.transaction.ResponseCallback;

import android.content.res.Resources;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import selvofen.mobileproducts.mobilelibrary.R;

public class HttpsXmlSender implements XmlSender {

    @Override // SelvoFen.https.XmlSender
    public void post(String url, String xmlResponse, String userAgent, ResponseCallback callback) {
        HttpsURLConnection connection = null;
        try {
            connection = (HttpsURLConnection) new URL(URI.create(url).normalize().toString()).openConnection();
            if ("https".equals(connection.getURL().getProtocol())) {
                try {
                    CertificateFactory caf = CertificateFactory.getInstance("X.509");
                    InputStream caInput = Resources.getSystem().openRawResource(R.raw.trusted_roots);
                    Certificate ca = caf.generateCertificate(caInput);
                    assert caInput != null;
                    caInput.close();
                    KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                    // Loading with null initialises an empty store, which must happen before any
                    // entry can be set.
                    keyStore.load(null, null);
                    keyStore.setCertificateEntry("ca", ca);
                    TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    tmf.init(keyStore);
                    SSLContext context = SSLContext.getInstance("TLS");
                    context.init(null, tmf.getTrustManagers(), null);
                    SSLSocketFactory socketFactory = context.getSocketFactory();
                    if (socketFactory != null) {
                        connection.setSSLSocketFactory(socketFactory);
                    }
                } catch (Exception e) {
                    // The wrapped failure still reaches the outer catch, so it surfaces only as
                    // the generic onError.
                    throw new Exception("Certificate Authority error connecting to url: " + e.getMessage());
                }
            }
            connection.setRequestMethod("GET");
            connection.setRequestProperty("Accept", "application/xml");
            connection.setRequestProperty("Content-Type", "application/xml");
            connection.setDoOutput(true);
            OutputStream outputStream = connection.getOutputStream();
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStream, StandardCharsets.UTF_8);
            outputStreamWriter.write(xmlResponse);
            outputStreamWriter.flush();
            outputStreamWriter.close();
            outputStream.close();
            // An HTTP error status or an I/O failure throws here and is reported through onError
            // instead of onResponse.
            InputStream input = connection.getInputStream();
            char[] buffer = new char[1024];
            StringBuilder contents = new StringBuilder();
            Reader reader = new InputStreamReader(input, StandardCharsets.UTF_8);
            while (true) {
                int count = reader.read(buffer, 0, buffer.length);
                // read returns -1 only at end of stream; a partial count smaller than the buffer
                // is appended as it is.
                if (count < 0) {
                    break;
                }
                contents.append(buffer, 0, count);
            }
            reader.close();
            callback.onResponse(contents.toString());
        } catch (Exception e) {
            // Every exception, including certificate setup and cast failures, collapses into one
            // warning-level error with no detail.
            callback.onError(LogLevel.LT_WARNING.getLevel(), "HTTPS error occurred");
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
