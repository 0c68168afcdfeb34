/*
 * Stand-in for the card-reader SDK's gateway request (not part of this build): where it goes, its
 * XML payload, and the store identity that XmlRequestSender stamps into every payload.
 */
package SelvoFen.transaction;

public class ServiceRequest {

    public String url;
    public String actionUrl;
    public String queryUrl;
    public String gatewayUrl;
    public String payloadXml;
    /** The aux block of a gateway payment (none: an empty TRANSACTION). */
    public String auxXml = "<TRANSACTION/>";
    /** The transaction the request serves, which XmlRequestSender reads. */
    public String transactionType = SelvoFen.activation.ActivationContext.getInstance().transactionType;
    public String rnId;
    public String rnCert;
    public String certificate;
    public String aesKey;
    public String activationScheme;
    public String sessionId;
    public String terminalId;
    public String configXml;
    public String storeId;
    public String merchantId;
    public String deviceId;
    public String ppsApiUrl;
    public String rnBoardingUrl;
    public String retailNetUrl;
    public String applicationName;
    public String libraryVersion;
}
