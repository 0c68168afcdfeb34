/*
 * Registers six page and fragment classes with PluginRegistry, each wrapped in a
 * SelfPluginRegistration built from its class object, in the order written.
 */
package SelvoFen.bootstrap.first;

import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.Plugins.SelfPluginRegistration;
import SelvoFen.atmpreferences.AtmPreferencesFragment;
import SelvoFen.cardfree.ui.CardFreeAtmCardsPage;
import SelvoFen.cardfree.ui.CardFreeAtmDetailsFragment;
import SelvoFen.cardfree.ui.CardFreeTermsFragment;
import SelvoFen.cardfree.ui.ModuleRegistrationF;
import SelvoFen.cardfree.ui.PncPayProcessingFragment;

public class StartupModuleRegistrar {
    /**
     * Keeps no state, so every call builds six new registration objects and hands them to the
     * registry again.
     */
    public static void registerModules() {
        PluginRegistry.register(new SelfPluginRegistration(AtmPreferencesFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(CardFreeAtmCardsPage.class));
        PluginRegistry.register(new SelfPluginRegistration(ModuleRegistrationF.class));
        PluginRegistry.register(new SelfPluginRegistration(CardFreeAtmDetailsFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(CardFreeTermsFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(PncPayProcessingFragment.class));
    }
}
