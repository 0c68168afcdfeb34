/*
 * Carries the fields of an INTERACTIVEACTIVATE transaction, each mapped by Simple XML to an
 * optional element of a TRANSACTION root. These cover store-level identifiers such as RNID, ZIP
 * and activation code, and chain-level ones such as chain certificate and code.
 */
package selvofen.mobileproducts.mobilelibrary.RequestModels.InteractiveRequests;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "TRANSACTION", strict = false)
public class TTInteractiveActivateReq {
    @Element(required = false, name = "TRANSACTIONTYPE")
    public String TransactionType = "INTERACTIVEACTIVATE";
    @Element(required = false, name = "RNCERT")
    public String RNCERT;
    @Element(required = false, name = "RNID")
    public String RNID;
    @Element(required = false, name = "ZIP")
    public String Zip;
    @Element(required = false, name = "APPVERSION")
    public String appVersion;
    @Element(required = false, name = "ACTIVATIONCODE")
    public String ActivationCode;
    @Element(required = false, name = "RNCHAINCERT")
    public String RNChainCert;
    @Element(required = false, name = "RNCHAINCODE")
    public String RNChainCode;
    @Element(required = false, name = "PRODUCTNAME")
    public String productName;
    @Element(required = false, name = "DEVICEID")
    public String deviceId;
    @Element(required = false, name = "DEVICETYPE")
    public String deviceType;
    @Element(required = false, name = "ACTIVATIONPIN")
    public String activationPin;
    /**
     * TEMPUSIMPLEMENTER and SHOWHUD are primitive booleans, so they cannot be null and stay false
     * when the element is absent on read.
     */
    @Element(required = false, name = "TEMPUSIMPLEMENTER")
    public boolean tempusImplementer;
    @Element(required = false, name = "UNITNUMBER")
    public String UnitNumber;
    @Element(required = false, name = "SHOWHUD")
    public boolean ShowHud;
    @Element(required = false, name = "CUSTOMHUDMESSAGE")
    public String CustomHudMessage;
}
