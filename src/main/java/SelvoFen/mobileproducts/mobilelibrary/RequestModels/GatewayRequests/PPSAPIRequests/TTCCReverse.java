package selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.PPSAPIRequests;

import SelvoFen.binding8.Field;
import SelvoFen.binding8.Option;

@Option(name = "TRANSACTION")
public class TTCCReverse extends TTCardTransaction {
    public TTCCReverse() {
        // The superclass constructor runs implicitly first, so this value replaces any type it
        // set.
        TRANSACTIONTYPE = "CCREVERSE";
    }

    /**
     * CCSYSTEMCODE also appears on TTCCSigAttach. All fields here are optional and null until set.
     */
    @Field(required = false)
    private String CCSYSTEMCODE;

    @Field(required = false)
    private String REVERSALREASON;

    @Field(required = false)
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
