/*
 * Exposes the application component through one static getter that returns the instance held by
 * the ApplicationComponent companion, so callers need no reference of their own.
 */
package SelvoFen.AppComponent;

import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;
import com.sytarix.mbl.android.component.application.ApplicationComponent;

/**
 * Accessor for getting the created instance of [ApplicationComponent].
 */
public final class ApplicationAccessor {

    @JvmStatic
    @NotNull
    public static ApplicationComponent getApplicationComponent() {
        return ApplicationComponent.Companion.getInstance();
    }
}
