/*
 * Adds a fixed list of twelve page and fragment classes to PluginRegistry, each wrapped in its own
 * SelfPluginRegistration. registerAll is the static entry point and forwards to the companion's
 * registerModules, which makes the register calls.
 */
package SelvoFen.module.registry;

import SelvoFen.Plugins.SelfPluginRegistration;
import SelvoFen.Plugins.PluginRegistry;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import SelvoFen.acls.payment.AclsCreatePaymentPage;
import SelvoFen.cancelpayment.AclsPaymentCancelledPage;
import SelvoFen.acls.agreement.AclsPaymentAgreementFragment;
import SelvoFen.acls.history.PaymentHistoryFragment;
import SelvoFen.aclshistory.ACLSPaymentHistoryDetailsFragment;
import SelvoFen.acls4.AddExternalAccountConfirmationFragment;
import SelvoFen.acls6.AclsCreatePaymentFragment;
import SelvoFen.aclspayment.AclsAddExternalAccountFragment;
import SelvoFen.aclspayment2.PaymentReviewPage;
import SelvoFen.Acls2.AddExternalAccountFragment;
import SelvoFen.externalaccount.ManageExternalAccountFragment;
import SelvoFen.externalaccount2.ExternalAccountsPage;
import org.jetbrains.annotations.NotNull;

/**
 * Registers the pages of this feature with the plugin registry.
 */
public final class ModuleRegistry {

    /**
     * Single companion instance, created when the class is initialized.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    @JvmStatic
    public static final void registerAll() {
        // Each call registers the full list again; nothing here tracks whether it already ran.
        Companion.registerModules();
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * Registers the classes one call at a time in the order listed, passing each class itself
         * rather than an instance.
         */
        @JvmStatic
        public final void registerModules() {
            PluginRegistry.register(new SelfPluginRegistration(AclsCreatePaymentPage.class));
            PluginRegistry.register(new SelfPluginRegistration(AclsPaymentCancelledPage.class));
            PluginRegistry.register(new SelfPluginRegistration(PaymentReviewPage.class));
            PluginRegistry.register(new SelfPluginRegistration(AclsCreatePaymentFragment.class));
            PluginRegistry.register(new SelfPluginRegistration(AddExternalAccountFragment.class));
            PluginRegistry.register(new SelfPluginRegistration(AclsAddExternalAccountFragment.class));
            PluginRegistry.register(new SelfPluginRegistration(ManageExternalAccountFragment.class));
            PluginRegistry.register(new SelfPluginRegistration(ExternalAccountsPage.class));
            PluginRegistry.register(new SelfPluginRegistration(AddExternalAccountConfirmationFragment.class));
            PluginRegistry.register(new SelfPluginRegistration(PaymentHistoryFragment.class));
            PluginRegistry.register(new SelfPluginRegistration(ACLSPaymentHistoryDetailsFragment.class));
            PluginRegistry.register(new SelfPluginRegistration(AclsPaymentAgreementFragment.class));
        }

        /**
         * Ignores the marker and chains to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
