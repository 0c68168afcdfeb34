package SelvoFen.AppComponent;

import SelvoFen.FI.n;
import org.jetbrains.annotations.NotNull;
import com.sytarix.mbl.android.component.application.ApplicationComponent;

/**
 * Accessor for getting the created instance of [ApplicationComponent].
 */
public final class ApplicationAccessor {

    @n
    @NotNull
    public static ApplicationComponent getApplicationComponent() {
        // A static entry point, so Java callers need not reach through
        // ApplicationComponent.Companion.
        return ApplicationComponent.Companion.getInstance();
    }
}
