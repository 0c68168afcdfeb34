/*
 * Startup entry point that registers the shop pages; the Context parameter goes unused.
 */
package SelvoFen.startup2;

import javax.annotation.Nonnull;
import SelvoFen.shop4.ShopPageRegistrar;

import android.content.Context;

public abstract class StartupInitializer {
    public static void initialize(@Nonnull Context context) {
        ShopPageRegistrar.registerPages();
    }
}
