/*
 * Produces the fixed XML body of a GETACTIVATIONCODE transaction, whose type is set once in the
 * constructor and cannot change.
 */
package selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.RetailnetRequests;

public class TTGetActivationCode {
    private final String TransactionType;

    public TTGetActivationCode() {
        TransactionType = "GETACTIVATIONCODE";
    }

    public String ToXMLStr() {
        return "<TRANSACTION><TRANSACTIONTYPE>" + TransactionType
                + "</TRANSACTIONTYPE></TRANSACTION>";
    }
}
