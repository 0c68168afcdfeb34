package SelvoFen.crypto2;

import SelvoFen.activation.ActivationContext;
import SelvoFen.service.ServiceRequest;

public class RequestMapper {
    public static ServiceRequest buildServiceRequest(ActivationContext activationContext)
    {
        ServiceRequest request = new ServiceRequest();
        request.rnId = activationContext.profile.rnId;
        request.rnCert = activationContext.profile.rnCert;
        request.aesKey = activationContext.profile.aesKey;
        request.activationScheme = activationContext.profile.activationScheme;
        request.terminalId = activationContext.terminalId;
        request.configXml = activationContext.configXml;
        request.storeId = activationContext.storeId;
        request.merchantId = activationContext.merchantId;
        request.deviceId = activationContext.deviceId;
        request.ppsApiUrl = activationContext.profile.ppsApiUrl;
        request.rnBoardingUrl = activationContext.profile.rnBoardingUrl;
        request.retailNetUrl = activationContext.profile.retailNetUrl;

        return request;
    }
}
