package SelvoFen.akamai;

import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.lib.akamaibotman.AkamaiBotMan;

public final class AkamaiBotManProvider {
    // Reads the companion so the bot manager type is initialized with this class.
    static {
        AkamaiBotMan.Companion companion = AkamaiBotMan.COMPANION;
    }

    /**
     * Returns whatever the companion holds; nothing is created or cached here.
     */
    @JvmStatic
    @NotNull
    public static final AkamaiBotMan getBotManager() {
        return AkamaiBotMan.COMPANION.getBotManager();
    }
}
