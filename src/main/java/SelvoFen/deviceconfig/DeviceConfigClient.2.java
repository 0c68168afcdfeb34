package SelvoFen.deviceconfig;

import SelvoFen.x2.p;
import org.ksoap2.transport.HttpTransportSE;

public final class DeviceConfigClient {	

	public String endpoint;

	public boolean useHeaders = true; 

	public DeviceConfigResponse execute(GetDeviceConfig method) throws Exception {
		p envelope = new p(110);
		envelope.y = useHeaders;
		envelope.a(method.buildRequest());
		// Only used to register mappings before the call; the cast below replaces it with the
		// reply object.
		DeviceConfigResponse response = new DeviceConfigResponse();
		response.registerMappings(envelope);
		HttpTransportSE se = new HttpTransportSE(endpoint);
		se.call(method.soapAction(), envelope);
		response =  (DeviceConfigResponse) envelope.a;
		return response;
	}
}
