/*
 * Pairs a SETTING name with a VALUE inside a CONFIGSETTING element, used as list entries by the
 * initialize and check-in requests.
 */
package selvofen.mobileproducts.mobilelibrary.RequestModels.InteractiveRequests;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "CONFIGSETTING", strict = false)
public class TTConfigSetting {
    @Element(required = false, name = "SETTING")
    public String setting;
    @Element(required = false, name = "VALUE")
    public String value;

    /**
     * Simple XML uses this no-argument constructor to create entries when reading.
     */
    public TTConfigSetting() {
    }

    public TTConfigSetting(String setting, String value) {
        this.setting = setting;
        this.value = value;
    }
}
