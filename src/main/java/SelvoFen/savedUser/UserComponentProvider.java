/*
 * Static entry point forwarding to the lazily cached UserComponent; the static block only touches
 * the companion when this class loads.
 */
package SelvoFen.savedUser;

import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;

public final class UserComponentProvider {
    static {
        UserComponent.Companion companion = UserComponent.COMPANION;
    }

    @JvmStatic
    @NotNull
    public static UserComponent getInstance() {
        return UserComponent.COMPANION.getInstance();
    }
}
