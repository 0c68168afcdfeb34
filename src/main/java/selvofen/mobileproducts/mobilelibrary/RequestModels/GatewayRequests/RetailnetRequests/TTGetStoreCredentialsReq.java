/*
 * Models a GETSTORECREDENTIALS transaction for the Simple XML framework, mapping each public field
 * to an optional element of a TRANSACTION root and ignoring unknown elements on read.
 */
package selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.RetailnetRequests;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "TRANSACTION", strict = false)
public class TTGetStoreCredentialsReq {
    @Element(name = "TRANSACTIONTYPE", required = false)
    public String transactionType;
    @Element(name = "RNCHAINCERT", required = false)
    public String rnChainCert;
    @Element(name = "CHAINCODE", required = false)
    public String chainCode;
    @Element(name = "CHAINSTOREIDENT", required = false)
    public String chainStoreIdent;
    @Element(name = "SENDPROFILE", required = false)
    public String sendProfile;
    @Element(name = "ENCODING", required = false)
    public String encoding;
    @Element(name = "AUTHTYPE", required = false)
    public String authtype;
    @Element(name = "ACTIVATIONSC", required = false)
    public String activationSC;
    @Element(name = "UNITNUMBER", required = false)
    public String unitNumber;

    /**
     * These three defaults stand unless a caller or deserialization replaces them. The chain,
     * store, profile, activation and unit fields start null.
     */
    public TTGetStoreCredentialsReq() {
        transactionType = "GETSTORECREDENTIALS";
        encoding = "BASE64";
        authtype = "CHAIN";
    }
}
