/*
 * Exposes an implementer's double-valued properties as a map keyed by name.
 */
package com.mitetia.sdk.common.events2;

import java.util.HashMap;

public interface DoubleAttributes {

    HashMap<String, Double> getDoubleProperties();
}
