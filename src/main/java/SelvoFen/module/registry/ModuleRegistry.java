package SelvoFen.module.registry;

import SelvoFen.plugin.SelfPluginRegistration;
import SelvoFen.plugin.PluginRegistry;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import SelvoFen.payment.AclsPaymentPage;
import SelvoFen.agreement.AclsPaymentAgreementFragment;
import SelvoFen.paymenthistory.PaymentHistoryFragment;
import SelvoFen.aclshistory.ACLSPaymentHistoryDetailsFragment;
import SelvoFen.accountconfirmation.AddExternalAccountConfirmationFragment;
import SelvoFen.createpayment.AclsCreatePaymentFragment;
import SelvoFen.aclspayment.AclsAddExternalAccountFragment;
import SelvoFen.paymentreview.PaymentReviewPage;
import SelvoFen.addaccount.AddExternalAccountFragment;
import SelvoFen.externalaccount.ManageExternalAccountFragment;
import SelvoFen.accountlist.ExternalAccountsPage;
import org.jetbrains.annotations.NotNull;

/**
 * Registers the pages of this feature with the plugin registry.
 */
public final class ModuleRegistry {

    /**
     * Single shared instance. registerAll forwards to it.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    @JvmStatic
    public static final void registerAll() {
        Companion.registerModules();
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * Wraps each page and fragment class in its own SelfPluginRegistration, in the order
         * listed. Nothing guards against a second call, so each call passes every class to
         * PluginRegistry.register again.
         */
        @JvmStatic
        public final void registerModules() {
            PluginRegistry.register(new SelfPluginRegistration(AclsPaymentPage.class));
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
         * The marker argument is ignored. It only gives the static field initializer a separate
         * constructor signature.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
