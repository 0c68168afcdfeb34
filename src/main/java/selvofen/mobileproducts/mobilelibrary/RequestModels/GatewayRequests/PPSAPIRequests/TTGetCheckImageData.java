/*
 * Builds an IQGETCHECKIMAGEDATA request as a hand-assembled XML string rather than through Simple
 * XML annotations. It does not extend TTTransaction, so no RNID, session or station fields are
 * sent. The constructor takes the stage and GUID and fills fixed defaults; callers may then
 * overwrite the public fields before ToXMLString renders them.
 */
package selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.PPSAPIRequests;

public class TTGetCheckImageData
{
    public String TransactionType;
    public String TranStage;
    public String TranGuid;
    public String B64FrontImage;
    public String B64BackImage;
    public String ServiceName;
    public String Encoding;
    public String CaptureMethod;
    public String StoreOriginalMessages;

    public TTGetCheckImageData(String tranStage, String tranGuid)
    {
        TransactionType = "IQGETCHECKIMAGEDATA";
        TranStage = tranStage;
        TranGuid = tranGuid;
        B64FrontImage = "";
        B64BackImage = "";
        ServiceName = "ANDROID";
        Encoding = "UTF-8";
        CaptureMethod = "CAMERA";
        StoreOriginalMessages = "TRUE";
    }

    /**
     * Field values are concatenated as they stand, with no escaping, and the elements always
     * appear in this order. Both image fields must be non-null, because length() is called on
     * them. For example, with only B64BackImage set to "abc", the output ends
     * "<B64BACKIMAGE>abc</B64BACKIMAGE></TRANSACTION>". With neither image set, no image element
     * is written.
     */
    public String ToXMLString()
    {
        String iqRequest = "<TRANSACTION><TRANSACTIONTYPE>" + TransactionType + "</TRANSACTIONTYPE><TRANSTAGE>" + TranStage + "</TRANSTAGE><TRANGUID>" + TranGuid + "</TRANGUID><SERVICENAME>" + ServiceName + "</SERVICENAME><ENCODING>" + Encoding + "</ENCODING><CAPTUREMETHOD>" + CaptureMethod + "</CAPTUREMETHOD><STOREORIGINALMESSAGES>" + StoreOriginalMessages + "</STOREORIGINALMESSAGES>";

        // Only one image is sent per request; the front image takes precedence
        if (B64FrontImage.length() > 0)
        {
            iqRequest += "<B64FRONTIMAGE>" + B64FrontImage + "</B64FRONTIMAGE>";
        }
        else if (B64BackImage.length() > 0)
        {
            iqRequest += "<B64BACKIMAGE>" + B64BackImage + "</B64BACKIMAGE>";
        }
        iqRequest += "</TRANSACTION>";

        return iqRequest;
    }
}
