package SelvoFen.compat;

import androidx.core.content.ContextCompat;

/** androidx.core.content.ContextCompat under the name the code imports (its getColor and getDrawable). */
public class ResourceCompat extends ContextCompat {
    protected ResourceCompat() {
    }
}
