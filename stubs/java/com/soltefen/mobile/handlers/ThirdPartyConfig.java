package com.soltefen.mobile.handlers;

import com.soltefen.mobile.config.ConfigSection;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Stand-in for the session-recording SDK's third-party settings: the configuration's "thirdParty"
 * section, its descriptors and its "disabled" switch. With no descriptors the handler is off.
 */
public class ThirdPartyConfig {

    private final List<ThirdPartyDescriptor> descriptors = new ArrayList<>();
    private boolean disabled = true;

    public void register(ConfigSection section) {
        descriptors.clear();
        JSONArray list = section.getArray("descriptors");
        for (int i = 0; i < list.length(); i++) {
            descriptors.add(new ThirdPartyDescriptor(list.optJSONObject(i)));
        }
        disabled = section.getBoolean("disabled", false) || descriptors.isEmpty();
    }

    public boolean isDisabled() {
        return disabled;
    }

    /** The first descriptor whose URL matcher matches url; null when none does. */
    public ThirdPartyDescriptor findDescriptor(String url) {
        for (ThirdPartyDescriptor descriptor : descriptors) {
            if (descriptor.matches(url)) {
                return descriptor;
            }
        }
        return null;
    }
}
