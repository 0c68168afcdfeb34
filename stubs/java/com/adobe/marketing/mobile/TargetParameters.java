/*
 * Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile), which the
 * registry here does not serve. Only the members the app calls, under the shortened names it calls
 * them by; no data leaves the device: what the app tracks is kept in memory.
 */
package com.adobe.marketing.mobile;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The mbox parameters sent with a Target request. */
public final class TargetParameters {
    final Map<String, String> parameters;

    TargetParameters(Map<String, String> parameters) {
        this.parameters = Collections.unmodifiableMap(parameters);
    }

    public static final class Builder {
        private final Map<String, String> parameters = new HashMap<>();

        /** parameters: a copy of the map is taken. */
        public Builder g(Map<String, String> values) {
            if (values != null) {
                parameters.putAll(values);
            }
            return this;
        }

        /** build */
        public TargetParameters e() {
            return new TargetParameters(new HashMap<>(parameters));
        }
    }
}
