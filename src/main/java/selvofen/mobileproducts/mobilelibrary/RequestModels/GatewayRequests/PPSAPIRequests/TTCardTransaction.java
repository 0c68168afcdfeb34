/*
 * Holds a card transaction request that Simple XML maps to and from a TRANSACTION element. It adds
 * optional card fields to the shared fields inherited from TTTransaction. Each field name, exactly
 * as written, is also the XML element name, so renaming a field changes what is sent. The
 * constructor sets no TRANSACTIONTYPE, so that field stays null unless the caller assigns it
 * before serializing.
 */
package selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.PPSAPIRequests;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "TRANSACTION")
public class TTCardTransaction extends TTTransaction
{
    @Element(required = false)
    private String EMVRECEIPTREQ;
    /**
     * CAPKEYFILEINDEX is a primitive int, so it can never be null and defaults to 0. Because of
     * that it is written even when never set, while the String fields are left out as long as they
     * are null.
     */
    @Element(required = false)
    private int CAPKEYFILEINDEX;
    @Element(required = false)
    public TTEmvData EMVDATA;
    @Element(required = false)
    private String CVMMODE;
    @Element(required = false)
    private String QUICKCHIP;
    @Element(required = false)
    private String CREDITAMT;
    @Element(required = false)
    private String KEYSERIAL;
    @Element(required = false)
    private String PINBLOCK;
    @Element(required = false)
    private String EMVAID;
    @Element(required = false)
    public TTCardEventParams CARDEVENTPARAMS;

    public int getCAPKEYFILEINDEX()
    {
        return CAPKEYFILEINDEX;
    }

    public void setCAPKEYFILEINDEX(int CAPKEYFILEINDEX)
    {
        this.CAPKEYFILEINDEX = CAPKEYFILEINDEX;
    }

    public TTCardEventParams getCARDEVENTPARAMS()
    {
        return CARDEVENTPARAMS;
    }

    public void setCARDEVENTPARAMS(TTCardEventParams CARDEVENTPARAMS)
    {
        this.CARDEVENTPARAMS = CARDEVENTPARAMS;
    }

    public String getCREDITAMT()
    {
        return CREDITAMT;
    }

    public void setCREDITAMT(String CREDITAMT)
    {
        this.CREDITAMT = CREDITAMT;
    }

    public String getCVMMODE()
    {
        return CVMMODE;
    }

    public void setCVMMODE(String CVMMODE)
    {
        this.CVMMODE = CVMMODE;
    }

    public String getEMVAID()
    {
        return EMVAID;
    }

    public void setEMVAID(String EMVAID)
    {
        this.EMVAID = EMVAID;
    }

    public TTEmvData getEMVDATA()
    {
        return EMVDATA;
    }

    public void setEMVDATA(TTEmvData EMVDATA)
    {
        this.EMVDATA = EMVDATA;
    }

    public String getEMVRECEIPTREQ()
    {
        return EMVRECEIPTREQ;
    }

    public void setEMVRECEIPTREQ(String EMVRECEIPTREQ)
    {
        this.EMVRECEIPTREQ = EMVRECEIPTREQ;
    }

    public String getKEYSERIAL()
    {
        return KEYSERIAL;
    }

    public void setKEYSERIAL(String KEYSERIAL)
    {
        this.KEYSERIAL = KEYSERIAL;
    }

    public String getPINBLOCK()
    {
        return PINBLOCK;
    }

    public void setPINBLOCK(String PINBLOCK)
    {
        this.PINBLOCK = PINBLOCK;
    }

    public String getQUICKCHIP()
    {
        return QUICKCHIP;
    }

    public void setQUICKCHIP(String QUICKCHIP)
    {
        this.QUICKCHIP = QUICKCHIP;
    }
}
