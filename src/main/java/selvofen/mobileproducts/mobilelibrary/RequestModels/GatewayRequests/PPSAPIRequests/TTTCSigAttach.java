/*
 * Builds a TCSIGATTACH transaction carrying TCSYSTEMCODE, SIGDATATYPE and SIGDATA. Each is
 * optional and written only when non-null, and strict=false ignores undeclared elements when
 * reading.
 */
package selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.PPSAPIRequests;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "TRANSACTION", strict = false)
public class TTTCSigAttach extends TTTransaction
{
    public TTTCSigAttach()
    {
        TRANSACTIONTYPE = "TCSIGATTACH";
    }

    @Element(required = false, name = "TCSYSTEMCODE")
    private String tcSystemCode;
    @Element(required = false, name = "SIGDATATYPE")
    private String sigDataType;
    /**
     * SIGDATA is a single String element, so the payload must already be text when setSigData is
     * called.
     */
    @Element(required = false, name = "SIGDATA")
    private String sigData;

    public String getSigData()
    {
        return sigData;
    }

    public void setSigData(String sigData)
    {
        this.sigData = sigData;
    }

    public String getSigDataType()
    {
        return sigDataType;
    }

    public void setSigDataType(String sigDataType)
    {
        this.sigDataType = sigDataType;
    }

    public String getTcSystemCode()
    {
        return tcSystemCode;
    }

    public void setTcSystemCode(String tcSystemCode)
    {
        this.tcSystemCode = tcSystemCode;
    }
}
