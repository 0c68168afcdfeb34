package selvofen.mobileproducts.mobilelibrary.RequestModels.InteractiveRequests;

import SelvoFen.binding8.Element;
import SelvoFen.binding8.Option;

/**
 * One SETTING/VALUE pair. The no-argument constructor leaves both null.
 */
@Option(name = "CONFIGSETTING", strict = false)
public class TTConfigSetting {
    @Element(required = false, name = "SETTING")
    public String setting;
    @Element(required = false, name = "VALUE")
    public String value;

    public TTConfigSetting() {
    }

    public TTConfigSetting(String setting, String value) {
        this.setting = setting;
        this.value = value;
    }
}
