/*
 * Queues XML POST requests through Volley and routes the reply string or a mapped error to a
 * ResponseCallback. The constructor picks the request queue's transport: Volley's default stack on
 * SDK levels above 23, otherwise a HurlStack whose sockets trust only the bundled certificate
 * built by createHttpStack. Each request carries the XML as its body, a User-agent header, a
 * 60-second timeout and no retries.
 */
package SelvoFen.https;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.android.volley.toolbox.HurlStack;
import SelvoFen.transaction.ResponseCallback;

import android.content.Context;
import android.os.Build;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import selvofen.mobileproducts.mobilelibrary.R;

public class VolleyXmlSender implements XmlSender {
    /**
     * Created once in the constructor and shared by every post call.
     */
    public RequestQueue requestQueue;

    public VolleyXmlSender(Context context) throws Exception {
        if (Build.VERSION.SDK_INT > 23) {
            this.requestQueue = Volley.newRequestQueue(context);
        } else {
            this.requestQueue = Volley.newRequestQueue(context, createHttpStack(context));
        }
    }

    /**
     * Builds an empty key store that holds just the raw-resource certificate and wraps a TLS
     * socket factory from it; any failure is rethrown with a Certificate Authority message, which
     * aborts construction.
     */
    public final HurlStack createHttpStack(Context context) throws Exception {
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            InputStream caInput = new BufferedInputStream(context.getResources().openRawResource(R.raw.trusted_roots));
            Certificate ca = cf.generateCertificate(caInput);
            caInput.close();
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, tmf.getTrustManagers(), null);
            return new HurlStack(null, sslContext.getSocketFactory());
        } catch (Exception e) {
            throw new Exception("Certificate Authority error connecting to url: " + e.getMessage());
        }
    }

    public void post(String url, String xmlResponse, ResponseCallback callback) {
        // Passes a null user agent, which becomes the User-agent header value.
        post(url, xmlResponse, null, callback);
    }

    @Override // SelvoFen.https.XmlSender
    public void post(final String url, final String xmlResponse, final String userAgent, final ResponseCallback callback) {
        // Method 1 is Volley's POST; success goes straight to onResponse, and failures go through
        // deliverError.
        Request<String> xmlRequest = new StringRequest(1, url, callback::onResponse, error -> deliverError(callback, error)) {
            @Override
            public byte[] getBody() {
                return xmlResponse.getBytes();
            }

            @Override
            public String getBodyContentType() {
                return "text/xml; charset=utf-8";
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                params.put("User-agent", userAgent);
                return params;
            }
        };
        // 60000 ms initial timeout, 0 retries and a backoff multiplier of 1.0, so a slow server
        // yields a single failed attempt.
        xmlRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0, 1.0f));
        this.requestQueue.add(xmlRequest);
    }

    public static void deliverError(ResponseCallback callback, VolleyError error) {
        String msg;
        int code;
        NetworkResponse response = error.networkResponse;
        // A network response means the server answered, so its HTTP status is passed on; without
        // one, such as when no connection was made, the code is -1 with the connectivity message.
        if (response != null) {
            msg = "GENERIC HTTP ERROR";
            code = response.statusCode;
        } else {
            msg = "You must establish an internet connection in order to complete this operation";
            code = -1;
        }
        callback.onError(code, msg);
    }
}
