/*
 * Parses a check authorization request from TRANSACTION XML into public fields through
 * TTTransactionSerializer. It holds amount, licence, email, signature and overlay values.
 */
package selvofen.mobileproducts.mobilelibrary.RequestModels.InteractiveRequests;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import SelvoFen.crypto2.StringUtils;

import selvofen.mobileproducts.mobilelibrary.TransactionSerialization.TTTransactionSerializer;

@Root(name = "TRANSACTION", strict = false)
public class TTInteractiveCheckAuthReq {
    @Element(required = false, name = "TRANSACTIONTYPE")
    public String transactionType;
    @Element(required = false, name = "CUSTIDENT")
    public String custident;
    @Element(required = false, name = "LOCATIONIDENT")
    public String locationIdent;
    @Element(required = false, name = "TRANIDENT")
    public String tranident;
    @Element(required = false, name = "CHECKAMT")
    public String checkAmt;
    @Element(required = false, name = "CHECKDL")
    public String checkDL;
    @Element(required = false, name = "CHECKDLSTATE")
    public String checkDLState;
    /**
     * There are two licence pairs, CHECKDL with CHECKDLSTATE and DRIVERLICENSENUM with
     * DRIVERLICENSESTATE. Only the second pair and EMAIL start as empty strings instead of null.
     */
    @Element(required = false, name = "DRIVERLICENSESTATE")
    public String driverLicenseState = "";
    @Element(required = false, name = "DRIVERLICENSENUM")
    public String driverLicenseNum = "";
    @Element(required = false, name = "EMAIL")
    public String email = "";
    @Element(required = false, name = "SERVICENAME")
    public String serviceName;
    @Element(required = false, name = "SIGDATATYPE")
    public String sigDataType;
    @Element(required = false, name = "SIGDATA")
    public String sigData;
    @Element(required = false, name = "CHECKOVERLAYCOLOR")
    public String checkOverlayColor;
    @Element(required = false, name = "CHECKOUTLINEONLY")
    public boolean isOverlayOutlineOnly;

    public TTInteractiveCheckAuthReq(String transactionXml) throws Exception {
        // Deserialization runs after the field initializers. For a blank input, the empty strings,
        // the nulls and a false CHECKOUTLINEONLY are what remain. Serializer exceptions propagate
        // out of the constructor.
        if (!StringUtils.isBlank(transactionXml)) {
            TTTransactionSerializer serializer = new TTTransactionSerializer();
            serializer.xmlDeserialize(this, transactionXml);
        }
    }
}
