/*
 * Builds a TCINQUIRY transaction that adds only an optional SERVICENAME and CHECKGPSSTATE to the
 * shared TTTransaction fields. strict=false lets reading ignore any other elements in a
 * TRANSACTION.
 */
package selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.PPSAPIRequests;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "TRANSACTION", strict = false)
public class TTTCInquiry extends TTTransaction
{
    public TTTCInquiry()
    {
        TRANSACTIONTYPE = "TCINQUIRY";
    }

    @Element(required = false, name = "SERVICENAME")
    private String serviceName;

    @Element(required = false, name = "CHECKGPSSTATE")
    private String checkGPSState;

    public String getCheckGPSState()
    {
        return checkGPSState;
    }

    public void setCheckGPSState(String checkGPSState)
    {
        this.checkGPSState = checkGPSState;
    }

    public String getServiceName()
    {
        return serviceName;
    }

    public void setServiceName(String serviceName)
    {
        this.serviceName = serviceName;
    }
}
