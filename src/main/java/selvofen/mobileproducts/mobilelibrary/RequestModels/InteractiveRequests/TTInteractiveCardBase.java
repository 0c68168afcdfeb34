/*
 * Shared base for interactive card requests, holding the device type, device id, service name and
 * location elements that subclasses inherit when Simple XML reads or writes them. Three fields are
 * private with getter and setter pairs, while locationIdent is public.
 */
package selvofen.mobileproducts.mobilelibrary.RequestModels.InteractiveRequests;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public abstract class TTInteractiveCardBase {

    @Element(required = false)
    private String DEVICETYPE;
    @Element(required = false)
    private String DEVICEID;
    @Element(required = false)
    private String SERVICENAME;
    @Element(required = false, name = "LOCATIONIDENT")
    public String locationIdent;

    public String getDEVICETYPE() {
        return DEVICETYPE;
    }

    public void setDEVICETYPE(String DEVICETYPE) {
        this.DEVICETYPE = DEVICETYPE;
    }

    public String getDEVICEID() {
        return DEVICEID;
    }

    public void setDEVICEID(String DEVICEID) {
        this.DEVICEID = DEVICEID;
    }

    public String getSERVICENAME() {
        return SERVICENAME;
    }

    public void setSERVICENAME(String SERVICENAME) {
        this.SERVICENAME = SERVICENAME;
    }
}
