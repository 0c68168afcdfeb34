/*
 * Static Java entry point that returns the NetworkComponent instance held by its Kotlin companion.
 */
package SelvoFen.network6;

import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.NetworkComponent;

public final class NetworkComponentHolder {
    // Loads the component's companion together with this class.
    static {
        NetworkComponent.Companion companion = NetworkComponent.Companion;
    }

    @JvmStatic
    @NotNull
    public static NetworkComponent getInstance() {
        // Returns whatever the companion holds; no instance is created here.
        return NetworkComponent.Companion.getInstance();
    }
}
