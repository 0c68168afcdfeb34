/*
 * Registers the low cash mode screens with the plugin registry, wrapping each fragment class in a
 * SelfPluginRegistration. registerAll makes ten registrations in a fixed order and keeps no state
 * of its own. Calling it again submits the same classes again, and how duplicates are handled is
 * left to PluginRegistry.
 */
package SelvoFen.lowcashmode.registry;

import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.Plugins.SelfPluginRegistration;
import SelvoFen.fundingmethods.FundingMethodsExplainedFragment;
import SelvoFen.incomingdeposits.IncomingDepositsFragment;
import SelvoFen.lcm.LcmAccountSettingsFragment;
import SelvoFen.lowcashmode4.LCMPaymentControlFragment;
import SelvoFen.OverdraftDetail.OverdraftProtectionDetailFragment;
import SelvoFen.paymenthistory3.PaymentControlHistoryFragment;
import SelvoFen.paymenthistory3.TransactionDetailFragment;
import SelvoFen.paymentcontrol.PaymentControlReviewFragment;

import com.sytarix.mbl.functionality.ux.account.lowcashmode.accountselection.AccountSelectionFragment;
import com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard.LCMDashboardFragment;

public class LowCashModeRegistry {

    public static void registerAll() {
        // The dashboard, account settings and account selection screens come first.
        PluginRegistry.register(new SelfPluginRegistration(LCMDashboardFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(LcmAccountSettingsFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(AccountSelectionFragment.class));

        // Explanatory and detail screens: funding methods, payment control history, incoming
        // deposits and overdraft protection.
        PluginRegistry.register(new SelfPluginRegistration(FundingMethodsExplainedFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(PaymentControlHistoryFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(IncomingDepositsFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(OverdraftProtectionDetailFragment.class));

        // The payment control screen, followed by transaction detail and review.
        PluginRegistry.register(new SelfPluginRegistration(LCMPaymentControlFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(TransactionDetailFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(PaymentControlReviewFragment.class));
    }
}
