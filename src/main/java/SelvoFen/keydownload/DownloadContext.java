/*
 * Bundles the transport, the XmlSender configuration and a serialNumber string shared by the
 * downloaders; serialNumber stays empty when the two-argument constructor is used.
 */
package SelvoFen.keydownload;

import SelvoFen.https.XmlSender;
import SelvoFen.transaction.ServiceRequest;

public class DownloadContext {
    public ServiceRequest transport;
    public XmlSender config;
    public String serialNumber="";


    public DownloadContext(ServiceRequest serviceRequest, XmlSender xmlSender) {
        this.transport=serviceRequest;
this.config=xmlSender;
    }
    public DownloadContext(String sn,ServiceRequest serviceRequest, XmlSender xmlSender) {
        this(serviceRequest,xmlSender);
        this.serialNumber = sn;
    }
}
