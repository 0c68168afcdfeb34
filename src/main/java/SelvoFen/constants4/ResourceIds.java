/*
 * Exposes one string resource id as a constant through a nested holder class.
 */
package SelvoFen.constants4;

import com.sytarix.ecommerce.mobile.R;

public final class ResourceIds {
    public static final class ResourceIdHolder {
        public static final int resourceId = R.string.safewithE;
    }
}
