package selvofen.mobileproducts.mobilelibrary.RequestModels.InteractiveRequests;

import SelvoFen.binding8.Element;
import SelvoFen.binding8.Option;

/**
 * These annotations give no element names, so keep the field names unchanged.
 */
@Option(name = "ACTIVATIONINFO", strict = false)
public class TTActivationInfo {
    @Element(required = false)
    public String ACTIVATIONDATA;
    @Element(required = false)
    public String TTINIT;
}
