/*
 * Sends SOAP requests over HTTP with ksoap2's HttpTransportSE along two parallel paths: send takes
 * a DeviceConfigRequest and uses url and encodeEnvelope, while execute takes a GetDeviceConfig and
 * uses endpoint and useHeaders. Each call builds a fresh envelope, lets a DeviceConfigResponse act
 * on it before the HTTP call, and returns the envelope's a field cast to DeviceConfigResponse.
 */
package SelvoFen.deviceconfig;

import org.ksoap2.transport.HttpTransportSE;

public final class DeviceConfigClient {

    public String url;
    public boolean encodeEnvelope = true;

    /**
     * Sends a request to the remote service.
     *
     * @param request the request to convert to SOAP
     * @return the response
     * @throws Exception if the call fails
     */
    public DeviceConfigResponse send(DeviceConfigRequest request) throws Exception {
        SelvoFen.x2.p envelope = new SelvoFen.x2.p(110);
        envelope.y = encodeEnvelope;

        envelope.a(request.getEnvelope());

        DeviceConfigResponse response = (DeviceConfigResponse)(new DeviceConfigResponse());
        response.parse(envelope);

        HttpTransportSE transport = new HttpTransportSE(this.url);
        // Any exception from the HTTP call propagates to the caller, and if envelope.a holds
        // something other than a DeviceConfigResponse afterwards, the cast throws
        // ClassCastException.
        transport.call(request.getSoapAction(), envelope);
        return (DeviceConfigResponse)envelope.a;

    }

    public String endpoint;

    public boolean useHeaders = true;

    public DeviceConfigResponse execute(GetDeviceConfig method) throws Exception {
        SelvoFen.x2.p envelope = new SelvoFen.x2.p(110);
        envelope.y = useHeaders;
        envelope.a(method.buildRequest());
        DeviceConfigResponse response = new DeviceConfigResponse();
        response.registerMappings(envelope);
        HttpTransportSE se = new HttpTransportSE(endpoint);
        se.call(method.soapAction(), envelope);
        response = (DeviceConfigResponse) envelope.a;
        return response;
    }
}
