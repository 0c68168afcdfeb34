/*
 * Maps an ACTIVATIONINFO element with two optional text children, named after the fields, and
 * ignores unknown children.
 */
package selvofen.mobileproducts.mobilelibrary.RequestModels.InteractiveRequests;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "ACTIVATIONINFO", strict = false)
public class TTActivationInfo {
    @Element(required = false)
    public String ACTIVATIONDATA;
    @Element(required = false)
    public String TTINIT;
}
