/*
 * Builds a GWFEATURES transaction that carries nothing beyond the shared fields inherited from
 * TTTransaction.
 */
package selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.PPSAPIRequests;

import org.simpleframework.xml.Root;

@Root(name = "TRANSACTION")
public class TTGWFeatures extends TTTransaction
{
    public TTGWFeatures()
    {
        TRANSACTIONTYPE = "GWFEATURES";
    }
}
