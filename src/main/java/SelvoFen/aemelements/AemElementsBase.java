/*
 * Abstract PncAemElements subclass that supplies itself as the type argument; the marker
 * constructor delegates to the no-argument one, so both build identically.
 */
package SelvoFen.aemelements;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.sytarix.mbl.android.lib.adobeexperience.dto.elements.PncAemElements;

public abstract class AemElementsBase extends PncAemElements<AemElementsBase> {
    public AemElementsBase() {
    }

    /* The marker argument is ignored */
    public AemElementsBase(DefaultConstructorMarker marker) {
        this();
    }
}
