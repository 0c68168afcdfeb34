/*
 * Parses a signature request from TRANSACTION XML with TTTransactionSerializer. It holds title,
 * legal text, button text, colour and scroll settings.
 */
package selvofen.mobileproducts.mobilelibrary.RequestModels.InteractiveRequests;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import SelvoFen.crypto2.StringUtils;

import selvofen.mobileproducts.mobilelibrary.TransactionSerialization.TTTransactionSerializer;

@Root(name = "TRANSACTION", strict = false)
public class TTInteractiveGetSigRequest {
    @Element(required = false, name = "TRANSACTIONTYPE")
    public String transactionType;
    @Element(required = false, name = "DISPLAYTITLE")
    public String displayTitle = "";
    /**
     * Colour values are kept as strings, and the title colour starts as 000000.
     */
    @Element(required = false, name = "TITLECOLOR")
    public String titleColor = "000000";
    @Element(required = false, name = "ACCEPTTEXT")
    public String acceptText;
    @Element(required = false, name = "DECLINETEXT")
    public String declineText;
    @Element(required = false, name = "LEGALTEXTCOLOR")
    public String legalTextColor;
    @Element(required = false, name = "LEGALTEXT")
    public String legalText = "";
    @Element(required = false, name = "LEGALTITLE")
    public String legalTitle;
    @Element(required = false, name = "SCROLLPROMPT")
    public String scrollPrompt = "";
    @Element(required = false, name = "TITLELOCATION")
    public String titleLocation;
    @Element(required = false, name = "REQUIRESCROLL")
    public boolean requireScroll;
    /**
     * showClearButton starts true while requireScroll starts false.
     */
    @Element(required = false, name = "SHOWCLEARBUTTON")
    public boolean showClearButton = true;

    public TTInteractiveGetSigRequest(String transactionXml) throws Exception {
        // A blank string skips parsing and keeps the initial values. These are an empty display
        // title, legal text and scroll prompt, a 000000 title colour, and null for the other
        // texts.
        if (!StringUtils.isBlank(transactionXml)) {
            TTTransactionSerializer serializer = new TTTransactionSerializer();
            serializer.xmlDeserialize(this, transactionXml);
        }
    }
}
