/*
 * Stand-in for the card-reader SDK class of this name (not part of this build). The SDK's callers
 * use it in two ways: as a key profile of the gateway's key download (made from its KEYPROFILE XML)
 * and, through send(), to post a gateway request (ServiceRequest: url and payloadXml) and hand the
 * answer to the callback, as XmlRequestSender does over the SDK's Volley sender.
 */
package SelvoFen.activation;

import android.content.Context;

import SelvoFen.https.VolleyXmlSender;
import SelvoFen.transaction.ResponseCallback;
import SelvoFen.transaction.ServiceRequest;
import SelvoFen.transaction.XmlRequestSender;

public class HttpRequestSender {

    /** The SDK's application context, set by the request screen, for the Volley queue. */
    public static Context appContext;

    public final String xml;

    public HttpRequestSender(String xml) {
        this.xml = xml;
    }

    public static void send(ServiceRequest request, ResponseCallback callback) {
        try {
            new XmlRequestSender(new VolleyXmlSender(appContext)).send(request, callback);
        } catch (Exception e) {
            callback.onError(-2, "Error forming request");
        }
    }
}
