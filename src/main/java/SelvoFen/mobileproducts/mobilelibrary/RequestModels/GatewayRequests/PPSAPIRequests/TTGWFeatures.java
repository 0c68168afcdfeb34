package selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.PPSAPIRequests;

import SelvoFen.binding8.Option;

/**
 * This request adds no fields. It only sets TRANSACTIONTYPE to "GWFEATURES".
 */
@Option(name = "TRANSACTION")
public class TTGWFeatures extends TTTransaction
{
    public TTGWFeatures()
    {
        TRANSACTIONTYPE = "GWFEATURES";
    }
}
