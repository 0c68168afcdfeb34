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

    public String xml;

    public HttpRequestSender(String xml) {
        this.xml = xml;
    }

    /*
     * The terminals' peripherals clear a profile's key values (set to null) before it goes out with a
     * card: each setter drops that element from the profile's XML. The Ingenico peripheral names the
     * same seven setters otherwise (headers, body, url, timeout, token, retry, cache).
     */
    private void clear(String element, String value) {
        if (value == null && xml != null) {
            xml = xml.replaceAll("<" + element + "(\\s[^>]*)?(/>|>.*?</" + element + ">)", "");
        }
    }

    public void setKeyData(String v) { clear("KEYDATA", v); }
    public void setKeyCheckValue(String v) { clear("KEYCHECKVALUE", v); }
    public void setPinKey(String v) { clear("PINKEY", v); }
    public void setMacKey(String v) { clear("MACKEY", v); }
    public void setDataKey(String v) { clear("DATAKEY", v); }
    public void setSessionKey(String v) { clear("SESSIONKEY", v); }
    public void setInitialKey(String v) { clear("INITIALKEY", v); }
    public void setHeaders(String v) { setKeyData(v); }
    public void setBody(String v) { setKeyCheckValue(v); }
    public void setUrl(String v) { setPinKey(v); }
    public void setTimeout(String v) { setMacKey(v); }
    public void setToken(String v) { setDataKey(v); }
    public void setRetry(String v) { setSessionKey(v); }
    public void setCache(String v) { setInitialKey(v); }

    public static void send(ServiceRequest request, ResponseCallback callback) {
        try {
            new XmlRequestSender(new VolleyXmlSender(appContext)).send(request, callback);
        } catch (Exception e) {
            callback.onError(-2, "Error forming request");
        }
    }
}
