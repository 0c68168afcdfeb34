package selvofen.mobileproducts.mobilelibrary.RequestModels.InteractiveRequests;

import SelvoFen.binding8.Element;
import SelvoFen.binding8.Option;
import SelvoFen.crypto2.StringUtils;

import selvofen.mobileproducts.mobilelibrary.TransactionSerialization.TTTransactionSerializer;

@Option(name = "TRANSACTION", strict = false)
public class TTInteractiveCreditAuthReq extends TTInteractiveCardBase {
    @Element(required = false, name = "TRANSACTIONTYPE")
    public String transactionType;
    @Element(required = false, name = "CREDITAMT")
    public String creditAmt;

    /**
     * Inherited base-class fields are filled from the same XML. A null or blank string skips
     * deserialization, so every field stays null.
     */
    public TTInteractiveCreditAuthReq(String transactionXml) throws Exception {
        if (!StringUtils.isBlank(transactionXml)) {
            TTTransactionSerializer serializer = new TTTransactionSerializer();
            serializer.xmlDeserialize(this, transactionXml);
        }
    }
}
