/*
 * Stand-in for the card-reader SDK's location lookup response model (not part of this build).
 */
package selvofen.mobileproducts.mobilelibrary.RequestModels.InteractiveResponses;

public class TTInteractiveLocationLookupResp extends TTinteractiveRespBase {
    public TTInteractiveLocationLookupResp() {
        respType = "INTERACTIVELOCATIONLOOKUPRESP";
    }
}
