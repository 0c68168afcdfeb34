/*
 * Pulls four values from TRANSACTION XML with a single XmlValueReader, pointing its xpath at each
 * element before reading.
 */
package selvofen.mobileproducts.mobilelibrary.RequestModels.InteractiveRequests;

import SelvoFen.crypto2.XmlValueReader;

public class TTInteractiveGetImageReq {
    public String TransactionType;
    public String cameraLabel;
    public boolean isOverlayOutlineOnly;
    public String checkOverlayColor;

    public TTInteractiveGetImageReq(String transactionXml)
            throws Exception {
        XmlValueReader xReader = new XmlValueReader(transactionXml,
                "/TRANSACTION/TRANSACTIONTYPE");
        // Unlike the later reads, this one passes no default value.
        TransactionType = xReader.getFirstValue();
        xReader.xpath = "/TRANSACTION/CAMERALABEL";
        cameraLabel = xReader.getFirstValueOrDefault("");
        xReader.xpath = "/TRANSACTION/CHECKOUTLINEONLY";
        // parseBoolean gives true only for the text true, ignoring case. The "false" default and
        // any other text, such as 1, give false.
        isOverlayOutlineOnly = Boolean.parseBoolean(xReader.getFirstValueOrDefault("false"));
        xReader.xpath = "/TRANSACTION/CHECKOVERLAYCOLOR";
        checkOverlayColor = xReader.getFirstValueOrDefault("");
    }
}
