/*
 * Registers a fixed list of page and controller classes with PluginRegistry, one class per call,
 * by wrapping each Class object in a SelfPluginRegistration. The single static method
 * registerPages holds no state of its own, so whatever the registry keeps is filled in the order
 * the calls appear. The classes come from transfer, external transfer, savings rule, bill payer,
 * wire, payee and recipient packages. No page is constructed here; only its class literal is
 * handed over.
 */
package SelvoFen.bootstrap;

import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.Plugins.SelfPluginRegistration;
import SelvoFen.payee2.AddPayeeController;
import SelvoFen.transfer3.IraContributionEditFragment;
import SelvoFen.transfer3.InternalTransferFragment;
import SelvoFen.transfer3.TransferLandingFragment;
import SelvoFen.transfer3.TransferPage;
import SelvoFen.transfer3.XtKbaConfirmationFragment;
import SelvoFen.externaltransfer6.AddAccountNumberPage;
import SelvoFen.externaltransfer6.AdditionalVerificationPage;
import SelvoFen.externaltransfer6.ConfirmTransferPage;
import SelvoFen.externaltransfer6.EnrollmentPage;
import SelvoFen.externaltransfer6.OtpPage;
import SelvoFen.externaltransfer6.XtConfirmationFragment;
import SelvoFen.externaltransfer7.ExternalTransferFragment;
import SelvoFen.PaymentDatePicker.PaperBillerPage;
import SelvoFen.credentials2.ExternalTransferCredentialsFragment;
import SelvoFen.qnapage.MfaQuestionAnswerFragment;
import SelvoFen.wire.history.WireTransferHistoryFragment;
import SelvoFen.currencylist.CurrencyListFragment;
import SelvoFen.wiretransfers.ManageTransferFragment;
import SelvoFen.wire6.WireRecipientDetailsPage;
import SelvoFen.wiretransfers.WireRecipientTransfersController;
import SelvoFen.recipientlist2.WireRecipientsController;
import SelvoFen.wirepayeeedit.EditRecipientFragment;
import SelvoFen.editpayee.WireRecipientEditPage;
import SelvoFen.wiretransfer.recipientdetail.WireRecipientDetailFragment;
import SelvoFen.zelle.addrecipient.AddRecipientFragment;

import com.sytarix.mbl.functionality.ux.transfer.SavingsRuleDetailsPageController;
import SelvoFen.savingsrules4.SavingsRulesFragment;
import com.sytarix.mbl.functionality.ux.transfer.TransferCancelPageController;
import com.sytarix.mbl.functionality.ux.transfer.TransferConfirmationPageController;
import com.sytarix.mbl.functionality.ux.transfer.TransferDetailsPageController;
import com.sytarix.mbl.functionality.ux.transfer.TransferReviewPageController;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.ExternalTransferFlowEditPageController;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.XTAddAccountTypePageController;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.XTConfirmationPageController;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.XTDetailPageController;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.XTHistoryPageController;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.XTEnrollmentSuccessPageController;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.phoneverification.PhoneVerificationController;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.trialDeposit.TrialDepositFragment;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.trialDeposit.XTAddAccountVerificationSuccessController;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.trialDeposit.XTTrailDepositConfirmationController;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.verification.realtime.mfa.passcode.option.XtRtvMfaPasscodeFragment;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.verification.realtime.mfa.passcode.verification.XtRtvMfaCodeVerificationFragment;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.verification.realtime.mfa.start.RealTimeVerificationStartController;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.manageaccounts.XTManageAccountDetailsController;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.manageaccounts.XTManageTransfersFragment;

/**
 * Registers the pages with the plugin registry.
 */
public class PageRegistry {
    /**
     * Must run before anything looks these classes up in PluginRegistry, since this class makes no
     * other registrations. Each call receives only a class literal, so adding a page means
     * importing it and adding one more register line. Removing a line drops the only registration
     * this method makes for that class.
     */
    public static void registerPages() {
        // Transfer pages: review, the review of a change, confirmation, details, IRA contribution edit,
        // the transfer page, the internal transfer form and the landing page.
        PluginRegistry.register(new SelfPluginRegistration(TransferReviewPageController.class));
        PluginRegistry.register(new SelfPluginRegistration(TransferCancelPageController.class));
        PluginRegistry.register(new SelfPluginRegistration(TransferConfirmationPageController.class));
        PluginRegistry.register(new SelfPluginRegistration(TransferDetailsPageController.class));
        // IraContributionEditFragment and the classes after it come from the transfer3 package,
        // not the controller package imported above, so this group mixes two package families.
        PluginRegistry.register(new SelfPluginRegistration(IraContributionEditFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(TransferPage.class));
        PluginRegistry.register(new SelfPluginRegistration(InternalTransferFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(TransferLandingFragment.class));
        // SavingsRulesFragment is registered here, while SavingsRuleDetailsPageController is
        // registered much further down; the registry receives them as separate entries.
        PluginRegistry.register(new SelfPluginRegistration(SavingsRulesFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(InternalTransferFragment.class));
        // From here on the calls mostly cover external transfer classes from the
        // externaltransfer6, externaltransfer7 and external_transfer packages, with other pages
        // interleaved.
        PluginRegistry.register(new SelfPluginRegistration(XTAddAccountTypePageController.class));
        PluginRegistry.register(new SelfPluginRegistration(AddAccountNumberPage.class));
        PluginRegistry.register(new SelfPluginRegistration(XTConfirmationPageController.class));
        PluginRegistry.register(new SelfPluginRegistration(ConfirmTransferPage.class));
        PluginRegistry.register(new SelfPluginRegistration(EnrollmentPage.class));
        PluginRegistry.register(new SelfPluginRegistration(ExternalTransferFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(XTDetailPageController.class));
        PluginRegistry.register(new SelfPluginRegistration(XtConfirmationFragment.class));
        // XtKbaConfirmationFragment is imported from transfer3, not from the externaltransfer6
        // package that supplies XtConfirmationFragment on the line above.
        PluginRegistry.register(new SelfPluginRegistration(XtKbaConfirmationFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(AdditionalVerificationPage.class));
        PluginRegistry.register(new SelfPluginRegistration(ExternalTransferFlowEditPageController.class));
        PluginRegistry.register(new SelfPluginRegistration(XTHistoryPageController.class));
        // PaperBillerPage comes from the PaymentDatePicker package, even though it sits among the
        // external transfer registrations.
        PluginRegistry.register(new SelfPluginRegistration(PaperBillerPage.class));
        PluginRegistry.register(new SelfPluginRegistration(OtpPage.class));
        PluginRegistry.register(new SelfPluginRegistration(PhoneVerificationController.class));
        PluginRegistry.register(new SelfPluginRegistration(XTManageTransfersFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(XTManageAccountDetailsController.class));
        // This is the imported TrialDepositFragment from the external_transfer enrollment
        // trialDeposit package.
        PluginRegistry.register(new SelfPluginRegistration(TrialDepositFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(XTAddAccountVerificationSuccessController.class));
        PluginRegistry.register(new SelfPluginRegistration(XTEnrollmentSuccessPageController.class));
        // Written with its full package name because a different class with the same simple name,
        // TrialDepositFragment, is already imported. Java cannot import both under one simple
        // name. Dropping the prefix would register the imported class a second time instead of
        // this one.
        PluginRegistry.register(new SelfPluginRegistration(SelvoFen.trialdeposit.TrialDepositFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(XTTrailDepositConfirmationController.class));
        PluginRegistry.register(new SelfPluginRegistration(SavingsRuleDetailsPageController.class));
        // The real-time verification classes follow as a run: the start controller, then the
        // passcode option fragment, then the code verification fragment.
        PluginRegistry.register(new SelfPluginRegistration(RealTimeVerificationStartController.class));
        PluginRegistry.register(new SelfPluginRegistration(XtRtvMfaPasscodeFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(XtRtvMfaCodeVerificationFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(ExternalTransferCredentialsFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(MfaQuestionAnswerFragment.class));
        // Wire classes start here: history, currency list, transfer management, and recipient
        // details, list and editing, drawn from several separately named wire packages.
        PluginRegistry.register(new SelfPluginRegistration(WireTransferHistoryFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(CurrencyListFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(ManageTransferFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(WireRecipientDetailsPage.class));
        PluginRegistry.register(new SelfPluginRegistration(WireRecipientTransfersController.class));
        PluginRegistry.register(new SelfPluginRegistration(WireRecipientsController.class));
        // AddPayeeController comes from payee2 and is not the AddPayeePage that AddPayeeAction and
        // AddPayeeAuthCallback navigate to; AddPayeePage does not appear in this list.
        PluginRegistry.register(new SelfPluginRegistration(AddPayeeController.class));
        PluginRegistry.register(new SelfPluginRegistration(EditRecipientFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(WireRecipientEditPage.class));
        PluginRegistry.register(new SelfPluginRegistration(WireRecipientDetailFragment.class));
        // AddRecipientFragment is imported from the zelle.addrecipient package, which sets it
        // apart from the wire recipient classes registered just above.
        PluginRegistry.register(new SelfPluginRegistration(AddRecipientFragment.class));
    }
}
