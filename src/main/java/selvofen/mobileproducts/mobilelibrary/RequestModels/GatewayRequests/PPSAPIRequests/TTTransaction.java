/*
 * Holds the fields shared by the transaction requests in this package. Simple XML writes its
 * public fields as children of TRANSACTION, and most subclasses add their own elements and set
 * TRANSACTIONTYPE in their constructors. Each field is reachable both directly and through
 * accessors. Some accessor names are mixed case, for example getSessionGuid for SESSIONGUID.
 */
package selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.PPSAPIRequests;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import java.nio.charset.StandardCharsets;

@Root(name = "TRANSACTION")
public class TTTransaction
{
    /**
     * This runs before every subclass constructor body, so each request starts with ENCODING set
     * to "UTF-8", the charset's name. setEncoding can replace it.
     */
    public TTTransaction()
    {
        ENCODING = StandardCharsets.UTF_8.toString();
    }

    /**
     * Field names double as element names. All nine fields are optional: null ones are left out
     * when writing, and missing elements stay null when reading.
     */
    @Element(required = false)
    public String ENCODING;
    @Element(required = false)
    public String RNID;
    @Element(required = false)
    public String RNCERT;
    /**
     * TRANSACTIONTYPE has no getter or setter, so subclasses assign the public field directly.
     */
    @Element(required = false)
    public String TRANSACTIONTYPE;
    @Element(required = false)
    public String TRANIDENT;
    @Element(required = false)
    public String STATIONIDENT;
    @Element(required = false)
    public String SESSIONGUID;
    @Element(required = false)
    public String CLIENTTXNGUID;
    @Element(required = false)
    public String ACTIVATIONSC;

    public String getActivationSc()
    {
        return ACTIVATIONSC;
    }

    public void setActivationSc(String ACTIVATIONSC)
    {
        this.ACTIVATIONSC = ACTIVATIONSC;
    }

    public String getClientTxnGuid()
    {
        return CLIENTTXNGUID;
    }

    public void setClientTxnGuid(String CLIENTTXNGUID)
    {
        this.CLIENTTXNGUID = CLIENTTXNGUID;
    }

    public String getEncoding()
    {
        return ENCODING;
    }

    public void setEncoding(String ENCODING)
    {
        this.ENCODING = ENCODING;
    }

    public String getRNCERT()
    {
        return RNCERT;
    }

    public void setRNCERT(String RNCERT)
    {
        this.RNCERT = RNCERT;
    }

    public String getRNID()
    {
        return RNID;
    }

    public void setRNID(String RNID)
    {
        this.RNID = RNID;
    }

    public String getSessionGuid()
    {
        return SESSIONGUID;
    }

    public void setSessionGuid(String SESSIONGUID)
    {
        this.SESSIONGUID = SESSIONGUID;
    }

    public String getStationIdent()
    {
        return STATIONIDENT;
    }

    public void setStationIdent(String STATIONIDENT)
    {
        this.STATIONIDENT = STATIONIDENT;
    }

    public String getTRANIDENT()
    {
        return TRANIDENT;
    }

    public void setTRANIDENT(String TRANIDENT)
    {
        this.TRANIDENT = TRANIDENT;
    }
}
