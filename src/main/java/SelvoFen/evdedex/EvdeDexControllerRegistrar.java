/*
 * Registers three controllers with the plugin registry, each wrapped in a SelfPluginRegistration:
 * the welcome screen, the fragment and the error controller.
 */
package SelvoFen.evdedex;

import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.Plugins.SelfPluginRegistration;
import SelvoFen.evdedex6.EvdeDexFragment;

import com.sytarix.mbl.evdedex.ux.controller.EvdeDexErrorController;
import com.sytarix.mbl.evdedex.ux.controller.EvdeDexWelcomeScreenController;

public class EvdeDexControllerRegistrar {
    /**
     * Static, with no state of its own; each call hands the same three registrations to the
     * registry.
     */
    public static void registerControllers() {
        PluginRegistry.register(new SelfPluginRegistration(EvdeDexWelcomeScreenController.class));
        PluginRegistry.register(new SelfPluginRegistration(EvdeDexFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(EvdeDexErrorController.class));
    }
}
