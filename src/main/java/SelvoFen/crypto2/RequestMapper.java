/*
 * Builds a ServiceRequest by copying identity, key, scheme, ids, config XML and URLs out of an
 * activation context and its state.
 */
package SelvoFen.crypto2;

import SelvoFen.activation.ActivationContext;
import SelvoFen.transaction.ServiceRequest;

public class RequestMapper {
    /**
     * activationContext and its state must both be non-null, since fields are read from each
     * directly.
     */
    public static ServiceRequest buildServiceRequest(ActivationContext activationContext)
    {
        ServiceRequest request = new ServiceRequest();
        request.rnId = activationContext.state.rnId;
        request.rnCert = activationContext.state.rnCert;
        request.aesKey = activationContext.state.aesKey;
        request.activationScheme = activationContext.state.activationScheme;
        request.terminalId = activationContext.terminalId;
        request.configXml = activationContext.configXml;
        request.storeId = activationContext.storeId;
        request.merchantId = activationContext.merchantId;
        request.deviceId = activationContext.deviceId;
        request.ppsApiUrl = activationContext.state.ppsApiUrl;
        // queryUrl is given the same ppsApiUrl value as ppsApiUrl.
        request.queryUrl = activationContext.state.ppsApiUrl;
        request.rnBoardingUrl = activationContext.state.rnBoardingUrl;
        request.retailNetUrl = activationContext.state.retailNetUrl;

        return request;
    }
}
