package SelvoFen.security2;

import kotlin.jvm.JvmStatic;
import SelvoFen.gM.l;

import com.sytarix.mbl.android.component.security.SecurityComponent;

public final class SecurityComponentHolder {
    static {
        SecurityComponent.Companion companion = SecurityComponent.INSTANCE;
    }

    @JvmStatic
    @l
    public static SecurityComponent getSecurityComponent() {
        return SecurityComponent.INSTANCE.getInstance();
    }
}
