/*
 * Reads a tokenize request from TRANSACTION XML through TTTransactionSerializer. It adds a private
 * TRANSACTIONTYPE element with accessors to the fields inherited from TTInteractiveCardBase.
 */
package selvofen.mobileproducts.mobilelibrary.RequestModels.InteractiveRequests;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import SelvoFen.crypto2.StringUtils;

import selvofen.mobileproducts.mobilelibrary.TransactionSerialization.TTTransactionSerializer;

@Root(name = "TRANSACTION", strict = false)
public class TTInteractiveTokenizeReq extends TTInteractiveCardBase {

    @Element(required = false)
    private String TRANSACTIONTYPE;

    public TTInteractiveTokenizeReq(String transactionXml) throws Exception {
        // Blank input skips parsing and leaves every field null, including the inherited ones.
        if (!StringUtils.isBlank(transactionXml)) {
            TTTransactionSerializer serializer = new TTTransactionSerializer();
            serializer.xmlDeserialize(this, transactionXml);
        }
    }

    public String getTRANSACTIONTYPE() {
        return TRANSACTIONTYPE;
    }

    public void setTRANSACTIONTYPE(String TRANSACTIONTYPE) {
        this.TRANSACTIONTYPE = TRANSACTIONTYPE;
    }
}
