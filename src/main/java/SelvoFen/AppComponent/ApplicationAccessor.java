package SelvoFen.AppComponent;

import kotlin.jvm.JvmStatic;
import SelvoFen.gM.l;
import com.sytarix.mbl.android.component.application.ApplicationComponent;

/**
 * Accessor for getting the created instance of [ApplicationComponent].
 */
public final class ApplicationAccessor {

    @JvmStatic
    @l
    public static ApplicationComponent getApplicationComponent() {
        // A static entry point, so Java callers need not reach through
        // ApplicationComponent.Companion.
        return ApplicationComponent.Companion.getInstance();
    }
}
