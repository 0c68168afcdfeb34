/*
 * Models a card authorization request that Simple XML writes as a TRANSACTION element. The
 * constructor fixes the transaction type to "CCAUTH", and the other auth fields are carried as
 * optional child elements. The fields inherited from TTCardTransaction are serialized alongside
 * these.
 */
package selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.PPSAPIRequests;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "TRANSACTION")
public class TTCCAuth extends TTCardTransaction {
    /**
     * super() runs first, so TTCardTransaction's own setup finishes before TRANSACTIONTYPE is set
     * to "CCAUTH" here.
     */
    public TTCCAuth() {
        super();
        TRANSACTIONTYPE = "CCAUTH";
    }

    /**
     * Every child element is optional. Simple XML accepts it missing on read and leaves a null
     * field out on write. The tag name is the field name, which is why the fields are upper case.
     */
    @Element(required = false)
    private String ACCEPTPARTIALAUTH;

    @Element(required = false)
    private String CCAMT;

    @Element(required = false)
    private String CCAUTHTYPE;

    @Element(required = false)
    private String CCCBAMT;

    @Element(required = false)
    private String CCNAME;

    @Element(required = false)
    private String CCTRACK1;

    @Element(required = false)
    private String CCTRACK2;

    @Element(required = false)
    private String SERVICENAME;

    public String getACCEPTPARTIALAUTH() {
        return ACCEPTPARTIALAUTH;
    }

    public String getCCAUTHTYPE() {
        return CCAUTHTYPE;
    }

    public String getCCCBAMT() {
        return CCCBAMT;
    }

    public String getCCTRACK1() {
        return CCTRACK1;
    }

    public String getCCTRACK2() {
        return CCTRACK2;
    }

    /**
     * Accessor names such as getCcAmt differ from the field, but the XML tag still comes from the
     * field name CCAMT, because the annotation sits on the field.
     */
    public String getCcAmt() {
        return CCAMT;
    }

    public String getCcName() {
        return CCNAME;
    }

    public String getServiceName() {
        return SERVICENAME;
    }

    public void setACCEPTPARTIALAUTH(String ACCEPTPARTIALAUTH) {
        this.ACCEPTPARTIALAUTH = ACCEPTPARTIALAUTH;
    }

    public void setCCAUTHTYPE(String CCAUTHTYPE) {
        this.CCAUTHTYPE = CCAUTHTYPE;
    }

    public void setCCCBAMT(String CCCBAMT) {
        this.CCCBAMT = CCCBAMT;
    }

    public void setCCTRACK1(String CCTRACK1) {
        this.CCTRACK1 = CCTRACK1;
    }

    public void setCCTRACK2(String CCTRACK2) {
        this.CCTRACK2 = CCTRACK2;
    }

    public void setCcAmt(String CCAMT) {
        this.CCAMT = CCAMT;
    }

    public void setCcName(String CCNAME) {
        this.CCNAME = CCNAME;
    }

    public void setServiceName(String SERVICENAME) {
        this.SERVICENAME = SERVICENAME;
    }

}
