package selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.PPSAPIRequests;

import SelvoFen.binding8.Field;
import SelvoFen.binding8.Option;

/**
 * Card transaction request that adds card, EMV and PIN fields to those of TTTransaction. Unlike
 * the other subclasses, its constructor does not set TRANSACTIONTYPE, so that field stays null
 * until the caller assigns it.
 */
@Option(name = "TRANSACTION")
public class TTCardTransaction extends TTTransaction
{
    @Field(required = false)
    private String EMVRECEIPTREQ;
    /**
     * CAPKEYFILEINDEX is a primitive int, so when it is never set it holds 0 rather than null.
     */
    @Field(required = false)
    private int CAPKEYFILEINDEX;
    /**
     * EMVDATA and CARDEVENTPARAMS are public and also have a getter and setter, so code can change
     * them without going through the setters.
     */
    @Field(required = false)
    public TTEmvData EMVDATA;
    @Field(required = false)
    private String CVMMODE;
    @Field(required = false)
    private String QUICKCHIP;
    @Field(required = false)
    private String CREDITAMT;
    @Field(required = false)
    private String KEYSERIAL;
    @Field(required = false)
    private String PINBLOCK;
    @Field(required = false)
    private String EMVAID;
    @Field(required = false)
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
