/*
 * Models an INTERACTIVEINITIALIZE transaction for Simple XML. It holds an optional list of
 * CONFIGSETTING entries, an optional nested ACTIVATIONINFO element, and device, version and
 * display options as sibling elements.
 */
package selvofen.mobileproducts.mobilelibrary.RequestModels.InteractiveRequests;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

@Root(name = "TRANSACTION", strict = false)
public class TTInteractiveInitializeReq {
    /**
     * Unlike the check-in request, this list is optional, and it starts empty rather than null so
     * callers can add settings directly.
     */
    @ElementList(required = false, name = "CONFIGSETTINGS", entry = "CONFIGSETTING")
    public ArrayList<TTConfigSetting> configSettings = new ArrayList<>();
    @Element(required = false, name = "ACTIVATIONINFO")
    public TTActivationInfo activationInfo;
    @Element(required = false, name = "TRANSACTIONTYPE")
    public String transactionType = "INTERACTIVEINITIALIZE";
    @Element(required = false, name = "APPVERSION")
    public String appVersion;
    @Element(required = false, name = "PRODUCTNAME")
    public String productName;
    @Element(required = false, name = "DEVICETYPE")
    public String deviceType;
    @Element(required = false, name = "DEVICEID")
    public String deviceID;
    @Element(required = false, name = "ACTIVATIONPIN")
    public String activationPin;
    /**
     * The three flags are primitives, so they start false and stay false when their elements are
     * absent on read.
     */
    @Element(required = false, name = "TEMPUSIMPLEMENTER")
    public boolean tempusImplementer;
    @Element(required = false, name = "SHOWHUD")
    public boolean showHud;
    @Element(required = false, name = "CUSTOMHUDMESSAGE")
    public String customHudMessage;
    @Element(required = false, name = "DOLOADACCOUNT")
    public boolean doLoadAccount;

}
