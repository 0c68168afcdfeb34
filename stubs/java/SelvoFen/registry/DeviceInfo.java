// Stand-in for the vendor messaging SDK's internals: the client's properties that open a brand's
// socket (OpenSocketTask's Client-Properties header), written as one JSON object.
package SelvoFen.registry;

import org.json.JSONObject;

import java.util.Map;

public class DeviceInfo {

    public String encode(Map<String, String> properties) {
        return new JSONObject(properties).toString();
    }
}
