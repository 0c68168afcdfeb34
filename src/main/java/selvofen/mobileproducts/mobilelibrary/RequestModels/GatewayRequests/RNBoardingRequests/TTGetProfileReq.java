/*
 * Builds the XML body of a GETEXTENDEDPROFILE transaction by concatenating strings, and the type
 * value is inserted without escaping.
 */
package selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.RNBoardingRequests;

public class TTGetProfileReq {
    public String TransactionType = "GETEXTENDEDPROFILE";

    public String ToXMLStr() {
        return "<TRANSACTION>" + "<TRANSACTIONTYPE>" + TransactionType + "</TRANSACTIONTYPE>"
                + "</TRANSACTION>";
    }
}
