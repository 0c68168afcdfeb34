/*
 * Stand-in for the card-reader SDK's interactive response model (not part of this build): the
 * TRANRESP that a responder hands back, as a Simple XML class with the fields its callers set.
 */
package selvofen.mobileproducts.mobilelibrary.RequestModels.InteractiveResponses;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "TRANRESP", strict = false)
public class TTinteractiveRespBase {
    @Element(name = "RESPTYPE", required = false)
    public String respType;
    @Element(name = "TRANSUCCESS", required = false)
    public String tranSuccess;
    @Element(name = "SERVERDATE", required = false)
    public String serverDate;
    @Element(name = "SERVERTIME", required = false)
    public String serverTime;
    @Element(name = "TRANRESPMESSAGE", required = false)
    public String tranRespMessage;
}
