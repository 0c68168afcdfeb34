/*
 * Assembles a GETSTORECERT transaction as an XML string from public fields. The constructor fills
 * the store identity along with the fixed BASE64 encoding and CHAIN auth type. Callers may set the
 * product name, drive, computer and WinId fields before calling ToXMLString.
 */
package selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.RetailnetRequests;

public class TTGetStoreCertReq {
    public String TransactionType = "GETSTORECERT";
    public String RNID;
    public String Zip;
    public String ActivationCode;
    public String ProductName;
    public String Encoding;
    public String AuthType;
    public String DriveId;
    public String ComputerId;
    public String WinId;

    public TTGetStoreCertReq(String rnid, String storeZip, String activationCode) {
        RNID = rnid;
        Zip = storeZip;
        ActivationCode = activationCode;
        Encoding = "BASE64";
        AuthType = "CHAIN";
    }

    /**
     * Element order is fixed here, and values are concatenated without escaping. A field left null
     * is written as the text null, for example <DRIVEID>null</DRIVEID>.
     */
    public String ToXMLString() {
        return "<TRANSACTION>" + "<TRANSACTIONTYPE>" + TransactionType
                + "</TRANSACTIONTYPE>" + "<RNID>" + RNID + "</RNID>"
                + "<DRIVEID>" + DriveId + "</DRIVEID>"
                + "<COMPUTERID>" + ComputerId + "</COMPUTERID>" + "<WINID>"
                + WinId + "</WINID>" + "<ZIP>" + Zip + "</ZIP>"
                + "<ACTIVATIONCODE>" + ActivationCode
                + "</ACTIVATIONCODE>" + "<PRODUCTNAME>" + ProductName
                + "</PRODUCTNAME>" + "<ENCODING>" + Encoding
                + "</ENCODING>" + "<AUTHTYPE>" + AuthType + "</AUTHTYPE>"
                + "</TRANSACTION>";
    }
}
