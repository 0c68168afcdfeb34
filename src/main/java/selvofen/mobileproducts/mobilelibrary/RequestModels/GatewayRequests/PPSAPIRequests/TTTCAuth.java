/*
 * Builds a TCAUTH transaction that carries the check amount, the front and back IQA GUIDs, CHECKDL
 * and MICR data, location, customer identity and an auto-accept flag. All of these are optional
 * elements added to the shared TTTransaction fields. Callers fill them through setters, and Simple
 * XML then writes every non-null field as a child of TRANSACTION.
 */
package selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.PPSAPIRequests;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * strict=false lets reading ignore elements that this class does not declare, instead of failing
 * on them.
 */
@Root(name = "TRANSACTION", strict = false)
public class TTTCAuth extends TTTransaction
{
    public TTTCAuth()
    {
        TRANSACTIONTYPE = "TCAUTH";
    }

    @Element(required = false, name = "CHECKAMT")
    private String checkAmt;
    @Element(required = false, name = "CHECKFRONTIQAGUID")
    private String checkFrontIQAGUID;
    @Element(required = false, name = "CHECKBACKIQAGUID")
    private String checkBackIQAGUID;
    @Element(required = false, name = "CHECKIMAGEENCODING")
    private String checkImageEncoding;
    /**
     * No default is given here, unlike the fixed "ANDROID" in TTGetCheckImageData, so SERVICENAME
     * is sent only when setServiceName is called.
     */
    @Element(required = false, name = "SERVICENAME")
    private String serviceName;
    @Element(required = false, name = "CHECKDL")
    private String checkDL;
    @Element(required = false, name = "CHECKDLSTATE")
    private String checkDLState;
    @Element(required = false, name = "CHECKMICR")
    private String checkMICR;
    @Element(required = false, name = "CHECKMAIL")
    private String checkMail;
    /**
     * Latitude and longitude are Strings, so coordinates reach the XML in whatever text form the
     * caller supplies.
     */
    @Element(required = false, name = "LATITUDE")
    private String latitude;
    @Element(required = false, name = "LONGITUDE")
    private String longitude;
    @Element(required = false, name = "CHECKGPSSTATE")
    private String checkGPSState;
    @Element(required = false, name = "GEOGUID")
    private String geoGUID;
    @Element(required = false, name = "CUSTIDENT")
    private String custIdent;
    /**
     * AUTOACCEPT is a String rather than a boolean, so its exact text is what gets sent.
     */
    @Element(required = false, name = "AUTOACCEPT")
    private String autoAccept;
    @Element(required = false, name = "TRANIDENTGUID")
    private String tranIdentGUID;

    /**
     * The accessors only store and return their fields and apply no defaults or checks, so every
     * value stays null until its setter is called.
     */
    public String getAutoAccept()
    {
        return autoAccept;
    }

    public void setAutoAccept(String autoAccept)
    {
        this.autoAccept = autoAccept;
    }

    public String getCheckAmt()
    {
        return checkAmt;
    }

    public void setCheckAmt(String checkAmt)
    {
        this.checkAmt = checkAmt;
    }

    public String getCheckBackIQAGUID()
    {
        return checkBackIQAGUID;
    }

    public void setCheckBackIQAGUID(String checkBackIQAGUID)
    {
        this.checkBackIQAGUID = checkBackIQAGUID;
    }

    public String getCheckDL()
    {
        return checkDL;
    }

    public void setCheckDL(String checkDL)
    {
        this.checkDL = checkDL;
    }

    public String getCheckDLState()
    {
        return checkDLState;
    }

    public void setCheckDLState(String checkDLState)
    {
        this.checkDLState = checkDLState;
    }

    public String getCheckFrontIQAGUID()
    {
        return checkFrontIQAGUID;
    }

    public void setCheckFrontIQAGUID(String checkFrontIQAGUID)
    {
        this.checkFrontIQAGUID = checkFrontIQAGUID;
    }

    public String getCheckGPSState()
    {
        return checkGPSState;
    }

    public void setCheckGPSState(String checkGPSState)
    {
        this.checkGPSState = checkGPSState;
    }

    public String getCheckImageEncoding()
    {
        return checkImageEncoding;
    }

    public void setCheckImageEncoding(String checkImageEncoding)
    {
        this.checkImageEncoding = checkImageEncoding;
    }

    public String getCheckMICR()
    {
        return checkMICR;
    }

    public void setCheckMICR(String checkMICR)
    {
        this.checkMICR = checkMICR;
    }

    public String getCheckMail()
    {
        return checkMail;
    }

    public void setCheckMail(String checkMail)
    {
        this.checkMail = checkMail;
    }

    public String getCustIdent()
    {
        return custIdent;
    }

    public void setCustIdent(String custIdent)
    {
        this.custIdent = custIdent;
    }

    public String getGeoGUID()
    {
        return geoGUID;
    }

    public void setGeoGUID(String geoGUID)
    {
        this.geoGUID = geoGUID;
    }

    public String getLatitude()
    {
        return latitude;
    }

    public void setLatitude(String latitude)
    {
        this.latitude = latitude;
    }

    public String getLongitude()
    {
        return longitude;
    }

    public void setLongitude(String longitude)
    {
        this.longitude = longitude;
    }

    public String getServiceName()
    {
        return serviceName;
    }

    public void setServiceName(String serviceName)
    {
        this.serviceName = serviceName;
    }

    public String getTranIdentGUID()
    {
        return tranIdentGUID;
    }

    public void setTranIdentGUID(String tranIdentGUID)
    {
        this.tranIdentGUID = tranIdentGUID;
    }
}
