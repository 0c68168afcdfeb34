/*
 * Static access point that returns the shared SecurityComponent from its Kotlin companion. Loading
 * this class also initializes SecurityComponent, because the static block touches the companion
 * instance.
 */
package SelvoFen.security2;

import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.security.SecurityComponent;

public final class SecurityComponentHolder {
    static {
        SecurityComponent.Companion companion = SecurityComponent.Companion.INSTANCE;
    }

    @JvmStatic
    @NotNull
    public static SecurityComponent getSecurityComponent() {
        return SecurityComponent.Companion.INSTANCE.getInstance();
    }
}
