/*
 * Builds a GETSTORECREDENTIALS transaction as a hand-concatenated XML string, writing a subset of
 * the elements in TTGetStoreCredentialsReq with SENDPROFILE set to FALSE by default.
 */
package selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.RetailnetRequests;

public class TTGetStoreCrudentials {
    public String TransactionType = "GETSTORECREDENTIALS";
    public String RNChainCert;
    public String RNChainCode;
    public String UnitNumber;
    public String Encoding;
    public String AuthType;
    public String SendProfile;

    /**
     * The third argument is stored in UnitNumber, which ToXMLString writes as the CHAINSTOREIDENT
     * element, not as UNITNUMBER.
     */
    public TTGetStoreCrudentials(String chainCert, String chainCode, String chainIdent) {
        RNChainCert = chainCert;
        RNChainCode = chainCode;
        UnitNumber = chainIdent;
        Encoding = "BASE64";
        AuthType = "CHAIN";
        SendProfile = "FALSE";
    }

    /**
     * Values are not escaped, and any field set to null is written as the text null.
     */
    public String ToXMLString() {
        return "<TRANSACTION>" + "<TRANSACTIONTYPE>" + TransactionType
                + "</TRANSACTIONTYPE>" + "<RNCHAINCERT>" + RNChainCert
                + "</RNCHAINCERT>" + "<CHAINCODE>" + RNChainCode
                + "</CHAINCODE>" + "<CHAINSTOREIDENT>" + UnitNumber
                + "</CHAINSTOREIDENT>" + "<ENCODING>" + Encoding
                + "</ENCODING>" + "<AUTHTYPE>" + AuthType + "</AUTHTYPE>"
                + "<SENDPROFILE>" + SendProfile + "</SENDPROFILE>"
                + "</TRANSACTION>";
    }
}
