package SelvoFen.https;

import SelvoFen.d.i;
import SelvoFen.d.o;
import SelvoFen.d.r;
import SelvoFen.d.s;
import SelvoFen.d.z;
import SelvoFen.e.b0;
import SelvoFen.e.e0;
import SelvoFen.e.p;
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
    public s requestQueue;

    public VolleyXmlSender(Context context) throws Exception {
        // API 24 and above use e0.a. API 23 and below use the stack from createHttpStack, whose
        // errors propagate out of this constructor.
        if (Build.VERSION.SDK_INT > 23) {
            this.requestQueue = e0.a(context);
        } else {
            this.requestQueue = e0.c(context, createHttpStack(context));
        }
    }

    public final p createHttpStack(Context context) throws Exception {
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            // The trust store holds one entry: the certificate parsed from R.raw.trusted_roots.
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
            return new p(null, sslContext.getSocketFactory());
        } catch (Exception e) {
            // Any step failing is rethrown with its message so the constructor fails rather than
            // building a queue.
            throw new Exception("Certificate Authority error connecting to url: " + e.getMessage());
        }
    }

    public void post(String url, String xmlResponse, ResponseCallback callback) {
        // A null userAgent ends up as the map value for "User-agent" in E().
        post(url, xmlResponse, null, callback);
    }

    @Override // SelvoFen.https.XmlSender
    public void post(final String url, final String xmlResponse, final String userAgent, final ResponseCallback callback) {
        r<String> xmlRequest = new b0(1, url, callback::onResponse, error -> deliverError(callback, error)) {
            @Override
            public byte[] U() {
                // getBytes() uses the platform default charset. On Android that is UTF-8.
                return xmlResponse.getBytes();
            }

            @Override
            public Map<String, String> E() {
                Map<String, String> params = new HashMap<>();
                params.put("User-agent", userAgent);
                return params;
            }
        };
        xmlRequest.v(new i(60000, 0, 1.0f));
        this.requestQueue.c(xmlRequest);
    }

    /**
     * When error.k0 is set, its field a becomes the code with a generic message. Without it the
     * code is -1 with the connectivity message.
     */
    public static void deliverError(ResponseCallback callback, z error) {
        String msg;
        int code;
        o response = error.k0;
        if (response != null) {
            msg = "GENERIC HTTP ERROR";
            code = response.a;
        } else {
            msg = "You must establish an internet connection in order to complete this operation";
            code = -1;
        }
        callback.onError(code, msg);
    }
}
