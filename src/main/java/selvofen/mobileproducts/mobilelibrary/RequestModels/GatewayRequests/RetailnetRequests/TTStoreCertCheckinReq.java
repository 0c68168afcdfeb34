/*
 * Describes a STORECERTCHECKIN transaction for Simple XML that extends TTTransaction, whose
 * TRANSACTIONTYPE field the constructor sets. Configuration settings are written as a
 * CONFIGSETTINGS list of CONFIGSETTING entries, alongside optional device, host and application
 * details.
 */
package selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.RetailnetRequests;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

import selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.PPSAPIRequests.TTTransaction;
import selvofen.mobileproducts.mobilelibrary.RequestModels.InteractiveRequests.TTConfigSetting;

@Root(name = "TRANSACTION")
public class TTStoreCertCheckinReq extends TTTransaction {

    /**
     * Unlike the other elements this list is required, and it starts empty so the serializer
     * always has a list to write.
     */
    @ElementList(name = "CONFIGSETTINGS", entry = "CONFIGSETTING")
    public ArrayList<TTConfigSetting> configSettings = new ArrayList<>();
    /**
     * No element names are given in these annotations, so each field name is used as its element
     * name.
     */
    @Element(required = false)
    public TTDeviceInfo DEVICEINFO;
    @Element(required = false)
    public String COMPUTERID;
    @Element(required = false)
    public String DRIVEID;
    @Element(required = false)
    public String WINID;
    @Element(required = false)
    public String APPNAME;
    @Element(required = false)
    public String VERSION;
    @Element(required = false)
    public String OS;
    @Element(required = false)
    public String USER;

    public TTStoreCertCheckinReq() {
        TRANSACTIONTYPE = "STORECERTCHECKIN";
    }
}
