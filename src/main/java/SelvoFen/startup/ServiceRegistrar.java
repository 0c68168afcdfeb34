/*
 * Registers two fragments as self plugins with the plugin registry. The static register forwards
 * to the companion instance, so both entry points run the same code.
 */
package SelvoFen.startup;

import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.Plugins.SelfPluginRegistration;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.JvmStatic;
import SelvoFen.cca.history.details.PaymentDetailsFragment;
import SelvoFen.paymenthistory5.PaymentHistoryFragment;

/**
 * Registers the payment history and payment details fragments with the {@link PluginRegistry}.
 */
public final class ServiceRegistrar {

    @NotNull
    public static final Companion Companion = new Companion();

    @JvmStatic
    public static void register(){
        Companion.register();
    }

    public static final class Companion {

        public Companion() {}

        @JvmStatic
        public final void register(){
            // Each call adds a new registration, so calling register twice registers both
            // fragments again, and PluginRegistry decides what that does.
            PluginRegistry.register( new SelfPluginRegistration( PaymentHistoryFragment.class ) );
            PluginRegistry.register( new SelfPluginRegistration( PaymentDetailsFragment.class ) );
        }
    }
}
