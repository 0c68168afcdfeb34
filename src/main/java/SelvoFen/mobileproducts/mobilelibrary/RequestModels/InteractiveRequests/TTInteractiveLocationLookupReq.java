package selvofen.mobileproducts.mobilelibrary.RequestModels.InteractiveRequests;

import SelvoFen.binding8.Element;
import SelvoFen.binding8.Option;

/**
 * Only the type is preset. locationIdent and the chain fields start null, and showHud starts
 * false.
 */
@Option(name = "TRANSACTION", strict = false)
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
