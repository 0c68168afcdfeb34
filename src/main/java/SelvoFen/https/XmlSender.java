/*
 * Sends XML to a URL, reporting reply or failure via callback.
 */
package SelvoFen.https;

import SelvoFen.transaction.ResponseCallback;

public interface XmlSender {
    void post(String url, String xmlResponse, String userAgent, ResponseCallback callback);
}
