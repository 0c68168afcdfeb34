package SelvoFen.security2;

import SelvoFen.FI.n;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.security.SecurityComponent;

public final class SecurityComponentHolder {
    static {
        SecurityComponent.Companion companion = SecurityComponent.INSTANCE;
    }

    @n
    @NotNull
    public static SecurityComponent getSecurityComponent() {
        return SecurityComponent.INSTANCE.getInstance();
    }
}
