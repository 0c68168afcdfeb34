/*
 * Models a card reversal request written as a TRANSACTION element of type "CCREVERSE". It adds
 * optional system code, reversal reason and service name children to the fields inherited from
 * TTCardTransaction.
 */
package selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.PPSAPIRequests;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "TRANSACTION")
public class TTCCReverse extends TTCardTransaction {
    /**
     * With no explicit super() call, Java still runs TTCardTransaction's no-argument constructor
     * before TRANSACTIONTYPE is set here.
     */
    public TTCCReverse() {
        TRANSACTIONTYPE = "CCREVERSE";
    }

    @Element(required = false)
    private String CCSYSTEMCODE;

    @Element(required = false)
    private String REVERSALREASON;

    @Element(required = false)
    private String SERVICENAME;

    public String getCCSYSTEMCODE() {
        return CCSYSTEMCODE;
    }

    public String getREVERSALREASON() {
        return REVERSALREASON;
    }

    public String getSERVICENAME() {
        return SERVICENAME;
    }

    public void setCCSYSTEMCODE(String CCSYSTEMCODE) {
        this.CCSYSTEMCODE = CCSYSTEMCODE;
    }

    public void setREVERSALREASON(String REVERSALREASON) {
        this.REVERSALREASON = REVERSALREASON;
    }

    public void setSERVICENAME(String SERVICENAME) {
        this.SERVICENAME = SERVICENAME;
    }

}
