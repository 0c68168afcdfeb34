/*
 * Callback interface with two string callbacks: a transaction response and an activation result.
 */
package selvofen.mobileproducts.mobilelibrary;

public interface TTAdapterProtocol {

    void tempusTransactionResponse(String response);

    void activationResult(String json);

}
