/*
 * Maps an INTERACTIVELOCATIONLOOKUP transaction for Simple XML. It pairs a location identifier
 * with chain certificate and code, plus HUD options, and its type defaults in the field
 * initializer.
 */
package selvofen.mobileproducts.mobilelibrary.RequestModels.InteractiveRequests;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "TRANSACTION", strict = false)
public class TTInteractiveLocationLookupReq {
    @Element(required = false, name = "TRANSACTIONTYPE")
    public String transactionType = "INTERACTIVELOCATIONLOOKUP";
    @Element(required = false, name = "LOCATIONIDENT")
    public String locationIdent;
    @Element(required = false, name = "RNCHAINCERT")
    public String rnChainCert;
    @Element(required = false, name = "RNCHAINCODE")
    public String rnChainCode;
    @Element(required = false, name = "SHOWHUD")
    public boolean showHud;
    @Element(required = false, name = "CUSTOMHUDMESSAGE")
    public String customHudMessage;
}
