/*
 * Reads a credit authorization request from TRANSACTION XML, combining the type and amount
 * declared here with the device, service and location fields inherited from TTInteractiveCardBase.
 */
package selvofen.mobileproducts.mobilelibrary.RequestModels.InteractiveRequests;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import SelvoFen.crypto2.StringUtils;

import selvofen.mobileproducts.mobilelibrary.TransactionSerialization.TTTransactionSerializer;

@Root(name = "TRANSACTION", strict = false)
public class TTInteractiveCreditAuthReq extends TTInteractiveCardBase {
    @Element(required = false, name = "TRANSACTIONTYPE")
    public String transactionType;
    @Element(required = false, name = "CREDITAMT")
    public String creditAmt;

    public TTInteractiveCreditAuthReq(String transactionXml) throws Exception {
        // Blank XML skips parsing and leaves every field null.
        if (!StringUtils.isBlank(transactionXml)) {
            TTTransactionSerializer serializer = new TTTransactionSerializer();
            serializer.xmlDeserialize(this, transactionXml);
        }
    }
}
