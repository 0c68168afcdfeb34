/*
 * Holds the EMVDATABLOCK string and its EMVENCODING as two optional child elements. The class has
 * no @Root, so its element name comes from the field that holds it, such as EMVDATA in
 * TTCardTransaction.
 */
package selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.PPSAPIRequests;

import org.simpleframework.xml.Element;

public class TTEmvData
{
    @Element(required = false)
    private String EMVDATABLOCK;
    @Element(required = false)
    private String EMVENCODING;

    public String getEMVDATABLOCK()
    {
        return EMVDATABLOCK;
    }

    public void setEMVDATABLOCK(String EMVDATABLOCK)
    {
        this.EMVDATABLOCK = EMVDATABLOCK;
    }

    public String getEMVENCODING()
    {
        return EMVENCODING;
    }

    public void setEMVENCODING(String EMVENCODING)
    {
        this.EMVENCODING = EMVENCODING;
    }
}
