/*
 * Builds the GetDeviceConfig call object carrying configRequest as ConfigRequest, and returns its
 * action string, which is the namespace plus the method name.
 */
package SelvoFen.deviceconfig;

import SelvoFen.x2.n;

public class GetDeviceConfig {

  public n buildRequest() {
		n executeMethod = new n("http://ns.syvivia.com.deviceconfig/", "GetDeviceConfig");
		// The field is read at call time, so configRequest must be set first.
		executeMethod.F("ConfigRequest", this.configRequest);
		return executeMethod;
  }
  
  public String soapAction() {
	return "http://ns.syvivia.com.deviceconfig/GetDeviceConfig";
  }

/** The <u>ConfigRequest</u> element representing parameter configRequest
*/
public ConfigRequest configRequest;

}
