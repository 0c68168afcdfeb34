/*
 * Registers classes with PluginRegistry in one fixed sequence and, at set points, hands off to six
 * other registrars. Each class goes in either alone, wrapped in a SelfPluginRegistration, or as
 * the second member of a SoftPluginRegistration pair. In a pair, the first member is shared by a
 * run of consecutive calls. After four single-class entries comes one unbroken block of 45 pair
 * registrations; every later entry is single-class. Calls to ModuleRegistry, ServiceRegistrar,
 * PageRegistry, SecondaryModuleRegistrar, StartupModuleRegistrar and LowCashModeRegistry are
 * placed among those entries, and ComponentRegistry.init closes the sequence. Of this method's
 * registrations, each registrar sees only those made before it.
 */
package SelvoFen.bootstrap;

import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.Plugins.SelfPluginRegistration;
import SelvoFen.Plugins.SoftPluginRegistration;
import SelvoFen.PaymentDatePicker.CalendarPage;
import SelvoFen.PaymentDatePicker.PaymentDatePickerFragment;
import SelvoFen.helpcenter.ContactUsFragment;
import SelvoFen.helpcenter.HelpCenterFragment;
import SelvoFen.help.AccountsHelpItem;
import SelvoFen.help.DepositsHelpItem;
import SelvoFen.help.HelpMenuItem;
import SelvoFen.help.BillPayHelpItem;
import SelvoFen.help.TransferHelpItem;
import SelvoFen.biometric.BiometricSettingsFragment;
import SelvoFen.biometric.BiometricTermsFragment;
import SelvoFen.biometric.ControlHubMenuItem;
import SelvoFen.biometric.SecurityQuestionsFragment;
import SelvoFen.signon.SignOnConfirmationFragment;
import SelvoFen.biometric.SecuritySettingsFragment;
import SelvoFen.accountdetail.AccountDetailFragment;
import SelvoFen.accountdetail.DangerDayFragment;
import SelvoFen.accountdetail.HysFaqPage;
import SelvoFen.accountdetail.AccountsSummaryFragment;
import SelvoFen.locator.LocatorFragment;
import SelvoFen.locator.LocatorPage;
import SelvoFen.controlhub.ControlHubFragment;
import SelvoFen.controlhub.ControlHubProfileFragment;
import SelvoFen.controlhub.PersonalInfoFragment;
import SelvoFen.PasswordReset.PasswordResetFragment;
import SelvoFen.PasswordReset.PasswordResetIntroFragment;
import SelvoFen.PasswordReset.ResetPasswordPage;
import SelvoFen.navigation3.EnrollNavItem;
import SelvoFen.navigation3.LocateNavItem;
import SelvoFen.navigation3.SubNavItem;
import SelvoFen.navigation3.WebsiteNavItem;
import SelvoFen.addpayee.AddPayeeSuccessFragment;
import SelvoFen.addpayee.AddSearchedPayeePageController;
import SelvoFen.addpayee.ManualAddPayeePageController;
import SelvoFen.ucrcall.CallBankScreen;
import SelvoFen.ucrcall.CallCancelEvent;
import SelvoFen.ucrcall.CallRequestPage;
import SelvoFen.ucrcall.CallResultPage;
import SelvoFen.ucrcall.CallStartPage;
import SelvoFen.ucrcall.ConfirmNumberPage;
import SelvoFen.ucrcall.UpcomingCallsPage;
import SelvoFen.ucrcall.WaitTimePage;
import SelvoFen.ftu.FtuCreateLoginFragment;
import SelvoFen.ftu.FtuEmailEntryFragment;
import SelvoFen.ftu.FtuEmailVerificationFragment;
import SelvoFen.ftu.FtuEnrollmentCompleteFragment;
import SelvoFen.ftu.FtuVerifyIdentityFragment;
import SelvoFen.ftu.FtuSecurityQuestionsFragment;
import SelvoFen.ftu.FtuStatementFragment;
import SelvoFen.scheduleappointment.ScheduleAppointmentFragment;
import SelvoFen.wealth.WealthPageFragment;
import SelvoFen.enroll.EnrollPageFragment;
import SelvoFen.paze12.PazeFragment;
import SelvoFen.navigation4.BaseFlowHelper;
import SelvoFen.navigation4.MenuItemBase;
import SelvoFen.navigation7.HelpNavItem;
import SelvoFen.navigation7.RewardsNavItem;
import SelvoFen.menuactions.AtmAccessMenuAction;
import SelvoFen.menuactions.CardsHorizontalMenuAction;
import SelvoFen.menuactions.CardsMenuAction;
import SelvoFen.menuactions.ContextualActionBase;
import SelvoFen.menuactions.ManageCardMenuAction;
import SelvoFen.menu.AddAccountMenuItem;
import SelvoFen.menu.SubNavigationBase;
import SelvoFen.menu.VerticalMenuItem;
import SelvoFen.menu.SubNavigationItem;
import SelvoFen.menu.TransferMenuItem;
import SelvoFen.payments3.AddPayeeAction;
import SelvoFen.payments3.BillPayAction;
import SelvoFen.payments3.PayAction;
import SelvoFen.payments3.SubNavAction;
import SelvoFen.payments3.SubNavActionBase;
import SelvoFen.depositmenu.DepositMenuItem;
import SelvoFen.depositmenu.DepositNavBase;
import SelvoFen.depositmenu.DepositNavItem;
import SelvoFen.depositmenu.DepositVerticalMenuItem;
import SelvoFen.navigation8.AccountsNavItem;
import SelvoFen.navigation8.ProductNavItem;
import SelvoFen.rewards7.RewardsFragment;
import SelvoFen.rewards7.RewardsMenuItem;
import SelvoFen.rewards7.RewardsRedemptionPage;
import SelvoFen.paymentreview.CcaReviewPage;
import SelvoFen.cca.payment2.CcaMakePaymentFragment;
import SelvoFen.payee4.AddPayeeProcessingFragment;
import SelvoFen.webview5.PncWebViewFragment;
import SelvoFen.deposit4.DepositPage;
import SelvoFen.deposit.submit.DepositSubmitPageController;
import SelvoFen.deposit.DepositConfirmationFragment;
import SelvoFen.deposithub.DepositsHubController;
import SelvoFen.depositaccount.DepositAccountPage;
import SelvoFen.mortgage.MortgagePaymentController;
import SelvoFen.PasswordReset2.NewCredentialsFragment;
import SelvoFen.billpay15.PaymentProcessingFragment;
import SelvoFen.billpay17.EditPaymentFragment;
import SelvoFen.billpay16.BillPayFragment;
import SelvoFen.billpay11.BillRemindersPage;
import SelvoFen.billpay11.RequestForPaymentFragment2;
import SelvoFen.billpaydetails.PayDetailsFragment;
import SelvoFen.payReview.PayReviewFragment;
import SelvoFen.rewards2.RedeemRewardsConfirmationFragment;
import SelvoFen.redeem.RedeemRewardsFragment;
import SelvoFen.payeesearch.AddPayeePage;
import SelvoFen.search.SearchTransactionPageController;
import SelvoFen.statelist.StateListFragment;
import SelvoFen.CountryList.CountryListPage;
import SelvoFen.wirebanklist.WireBankListPage;
import SelvoFen.documents.DocumentsFragment;
import SelvoFen.pocketoffer.MicroInvestmentFragment;
import SelvoFen.pocketoffer.PocketOfferController;
import SelvoFen.terms.TermsPageController;
import SelvoFen.accounttransaction.AccountTransactionFragment;
import SelvoFen.accounttransaction.ZelleSplitPage;
import SelvoFen.migration6.MigrationTermsPage;
import SelvoFen.migration.MigrationPage;
import SelvoFen.webview2.WebViewPageFragment;
import SelvoFen.changeuserid2.ChangeUserIdFragment;
import SelvoFen.statements.ui.StatementsDownloadFragment;
import SelvoFen.statements.ui.StatementsFragment;
import SelvoFen.OnlineDocuments.OnlineDocumentsFragment;
import SelvoFen.OnlineDocuments.OnlinePdfDocumentFragment;
import SelvoFen.module.registry.ModuleRegistry;
import SelvoFen.startup.ServiceRegistrar;
import SelvoFen.changepassword.ChangePasswordFragment;
import SelvoFen.privacyoptout.PrivacyPreferencesFragment;
import SelvoFen.privacyoptout.PrivacyPreferencesSuccessFragment;
import SelvoFen.appswithaccess.AppAccessDetailsFragment;
import SelvoFen.appswithaccess.AppsWithAccessFragment;
import SelvoFen.nicknames.NicknamesFragment;
import SelvoFen.accountpreferences.HideMoreFragment;
import SelvoFen.billpay12.FileEBillFragment;
import SelvoFen.documents5.DocumentsDetailFactory;
import SelvoFen.documents5.DocumentsDetailPage;
import SelvoFen.documents5.DocumentsLandingFactory;
import SelvoFen.documents5.DocumentsLandingPage;
import SelvoFen.documents5.OtherDocumentsEmptyPage;
import SelvoFen.documents5.OtherDocumentsPage;
import SelvoFen.digitaladvisor2.DigitalAdvisorBackDialog;
import SelvoFen.digitaladvisor.DigitalAdvisorDialog;
import SelvoFen.bootstrap.second.SecondaryModuleRegistrar;
import SelvoFen.wire.detail.WireTransferDetailFragment;
import SelvoFen.externaltransfer.otpflow.WireTransferFragment;
import SelvoFen.wireagreement.WireAgreementPage;
import SelvoFen.wire3.WireConfirmationFragment;
import SelvoFen.wirecancel.WireCancelConfirmationFragment;
import SelvoFen.WireConfirmationInternational.WireConfirmationPageControllerInternational;
import SelvoFen.wire.predisclosure.WirePreDisclosurePageController;
import SelvoFen.wirerecipient2.WireManageRecipientFragment;
import SelvoFen.wirerecipient.WireRecipientFragment;
import SelvoFen.wiretransfer.recipientdetail.WireRecipientDetailFragment;
import SelvoFen.locator2.LocatorDetailFragment;
import SelvoFen.locator2.LocatorDetailsFragment;
import SelvoFen.overdraftsolutions2.OverdraftSolutionsFragment;
import SelvoFen.overdraft3.OverdraftLearnMoreFragment;
import SelvoFen.alerts3.AlertsFragment;
import SelvoFen.alertspreferences.AlertsPreferencesPageController;
import SelvoFen.debitpin2.DebitCardPinPage;
import SelvoFen.debitcard.DebitPinPage;
import SelvoFen.largepod.OuterOfferDetailsFragment;
import SelvoFen.bootstrap.first.StartupModuleRegistrar;
import SelvoFen.investment.sso.SamlWebPage;
import SelvoFen.billpayreview.OnboardingBillPayReviewFragment;
import SelvoFen.lowcashmode.registry.LowCashModeRegistry;
import SelvoFen.registry.ComponentRegistry;

import com.sytarix.mbl.authentication.ux.base.SignInFragment;
import com.sytarix.mbl.authentication.ux.passwordreset.PasswordResetSuccessPageController;
import com.sytarix.mbl.functionality.model.account.plugins.AccountsMainVerticalMenuContextualAction;
import com.sytarix.mbl.functionality.ux.account.cca.ui.confirmation.CcaConfirmationFragment;
import com.sytarix.mbl.functionality.ux.account.cca.ui.paymentworksheet.MakePaymentFragment;
import com.sytarix.mbl.functionality.ux.account.numbers.AccountActionsPage;
import com.sytarix.mbl.functionality.ux.account.transactions.TransactionsFragment;
import com.sytarix.mbl.functionality.ux.account.transactions.onyx.OnyxTransactionsPage;
import com.sytarix.mbl.functionality.ux.frontdoorpopup.FrontDoorAddMobileNumberController;
import com.sytarix.mbl.functionality.ux.ftu.controller.FtuTermsController;
import com.sytarix.mbl.functionality.ux.locator.editfilter.LocatorEditFilterPageController;
import com.sytarix.mbl.functionality.ux.locator.locationdetails.LocatorBranchATMDetailsPageController;
import com.sytarix.mbl.functionality.ux.manage.ManagePageController;
import com.sytarix.mbl.functionality.ux.openaccount.accounttemplates.OpenAccountTemplateController;
import com.sytarix.mbl.functionality.ux.openaccount.welcome.OpenAccountWelcomeFragment;
import com.sytarix.mbl.functionality.ux.pay.PayeeDetailPage;
import com.sytarix.mbl.functionality.ux.pay.PayeeDetailPageController;
import com.sytarix.mbl.functionality.ux.pay.billpayreminder.worksheets.fileebills.FileEBillConfirmationPageController;
import com.sytarix.mbl.functionality.ux.pay.billpayreminder.worksheets.paybill.EBillReminderWorkSheetFragment;
import com.sytarix.mbl.functionality.ux.pay.billpayreminder.worksheets.paybill.PayBillFragment;
import com.sytarix.mbl.functionality.ux.pay.payhistory.PayHistoryFragment;
import com.sytarix.mbl.functionality.ux.rewards.rewardslist.RewardsListFragment;
import com.sytarix.mbl.functionality.ux.settings.LanguagePreferencesPageController;
import com.sytarix.mbl.functionality.ux.settings.accountselection.AccountDocumentsFragment;
import com.sytarix.mbl.functionality.ux.settings.accountselection.AccountStatementsFragment;
import com.sytarix.mbl.functionality.ux.settings.controlhub.ControlHubSelectCardController;
import com.sytarix.mbl.functionality.ux.settings.overdraftsolutions.overdraftresources.OverdraftResourcesFaqsPageController;
import com.sytarix.mbl.functionality.ux.settings.overdraftsolutions.protection.OverdraftProtectionFragment;
import com.sytarix.mbl.functionality.ux.transfer.PopMoneyDetailsPageController;
import com.sytarix.mbl.pncautoloan.ux.digitaladvisor.DigitalAdvisorPage;

/**
 * Declares no fields and one static method, so it keeps no state between calls; every effect it
 * has lands in the registries it calls.
 */
public class ComponentRegistrar {

    /**
     * Runs every step in source order on the caller's thread and catches nothing. An exception
     * from any register call or any registrar call therefore leaves everything after it undone,
     * ComponentRegistry.init included. Nothing here checks for an earlier run, so a second call
     * repeats every registration and every registrar call; what that does is up to those
     * registries.
     */
    public static void registerComponents() {
        // The first four entries each register one class on its own: SelfPluginRegistration takes
        // a single Class, while SoftPluginRegistration, used from the next block on, takes two.
        // These four run before any pair, so they are already in PluginRegistry when the pairs are
        // added.
        PluginRegistry.register(
                new SelfPluginRegistration(ScheduleAppointmentFragment.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(WealthPageFragment.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(EnrollPageFragment.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(PazeFragment.class)
        );
        // Pair registrations start here and run unbroken for 45 calls in twelve groups, each group
        // a run of calls sharing the same first class. This SubNavItem is the one imported from
        // navigation3. The navigation7 class with the same simple name is written out in full
        // later and is a separate first argument, so its group and this one do not mix.
        PluginRegistry.register(
                new SoftPluginRegistration(SubNavItem.class, EnrollNavItem.class)
        );
        PluginRegistry.register(
                new SoftPluginRegistration(SubNavItem.class, HelpMenuItem.class)
        );
        PluginRegistry.register(
                new SoftPluginRegistration(SubNavItem.class, LocateNavItem.class)
        );
        PluginRegistry.register(
                new SoftPluginRegistration(SubNavItem.class, WebsiteNavItem.class)
        );
        // HelpMenuItem was just paired with SubNavItem and is paired again here with
        // BaseFlowHelper. One class can be the second member under several first classes, and each
        // pairing is its own register call, so dropping a class from one group leaves its other
        // pairs in place.
        PluginRegistry.register(
                new SoftPluginRegistration(BaseFlowHelper.class, HelpMenuItem.class)
        );
        PluginRegistry.register(
                new SoftPluginRegistration(BaseFlowHelper.class, RewardsNavItem.class)
        );
        PluginRegistry.register(
                new SoftPluginRegistration(BaseFlowHelper.class, AtmAccessMenuAction.class)
        );
        PluginRegistry.register(
                new SoftPluginRegistration(BaseFlowHelper.class, ControlHubMenuItem.class)
        );
        // MenuItemBase heads five pairs, the largest group; within a group the calls reach
        // PluginRegistry in the order listed. AccountsMainVerticalMenuContextualAction is the only
        // second member in this group that comes from outside the SelvoFen packages.
        PluginRegistry.register(
                new SoftPluginRegistration(
                        MenuItemBase.class,
                        AccountsMainVerticalMenuContextualAction.class
                )
        );
        PluginRegistry.register(
                new SoftPluginRegistration(MenuItemBase.class, CardsHorizontalMenuAction.class)
        );
        PluginRegistry.register(
                new SoftPluginRegistration(MenuItemBase.class, VerticalMenuItem.class)
        );
        PluginRegistry.register(
                new SoftPluginRegistration(MenuItemBase.class, PayAction.class)
        );
        PluginRegistry.register(
                new SoftPluginRegistration(MenuItemBase.class, DepositVerticalMenuItem.class)
        );
        // DepositNavItem heads four pairs: DepositsHelpItem, AccountsNavItem, TransferMenuItem and
        // LocateNavItem. DepositNavBase further down heads the same four in the same order, but
        // the two groups are separate calls, so an edit to one does not carry over to the other.
        PluginRegistry.register(
                new SoftPluginRegistration(DepositNavItem.class, DepositsHelpItem.class)
        );
        // AccountsNavItem is the most widely paired class here. It also appears with
        // SubNavigationBase, SubNavigationItem, SubNavActionBase, DepositNavBase and
        // RewardsSubNavItem, six pairs in all.
        PluginRegistry.register(
                new SoftPluginRegistration(DepositNavItem.class, AccountsNavItem.class)
        );
        // TransferMenuItem is the second member in five pairs, under DepositNavItem,
        // SubNavActionBase, DepositNavBase, ProductNavItem and SubNavAction. Removing the class
        // from registration means removing all five calls, not just this one.
        PluginRegistry.register(
                new SoftPluginRegistration(DepositNavItem.class, TransferMenuItem.class)
        );
        // LocateNavItem is paired four times: with the navigation3 SubNavItem, DepositNavItem,
        // DepositNavBase and SubNavAction.
        PluginRegistry.register(
                new SoftPluginRegistration(DepositNavItem.class, LocateNavItem.class)
        );
        // SubNavigationBase and SubNavigationItem share their first two classes,
        // TransferHelpItem then AccountsNavItem. They differ only in the third: BillPayAction
        // here, AddAccountMenuItem for SubNavigationItem.
        PluginRegistry.register(
                new SoftPluginRegistration(
                        SubNavigationBase.class,
                        TransferHelpItem.class
                )
        );
        PluginRegistry.register(
                new SoftPluginRegistration(
                        SubNavigationBase.class,
                        AccountsNavItem.class
                )
        );
        // BillPayAction from payments3 closes the SubNavigationBase group and is also paired with
        // ContextualActionBase and ProductNavItem, three pairs in all. It is a different class
        // from BillPayHelpItem, which sits under SubNavActionBase.
        PluginRegistry.register(
                new SoftPluginRegistration(
                        SubNavigationBase.class,
                        BillPayAction.class
                )
        );
        PluginRegistry.register(
                new SoftPluginRegistration(SubNavigationItem.class, TransferHelpItem.class)
        );
        PluginRegistry.register(
                new SoftPluginRegistration(SubNavigationItem.class, AccountsNavItem.class)
        );
        // AddAccountMenuItem appears in no other pair in this method.
        PluginRegistry.register(
                new SoftPluginRegistration(SubNavigationItem.class, AddAccountMenuItem.class)
        );
        // ContextualActionBase heads four pairs. DepositMenuItem is also paired with SubNavAction,
        // while RewardsMenuItem and ManageCardMenuAction are paired only here. RewardsMenuItem is
        // a different class from RewardsNavItem, which sits under BaseFlowHelper.
        PluginRegistry.register(
                new SoftPluginRegistration(
                        ContextualActionBase.class,
                        DepositMenuItem.class
                )
        );
        PluginRegistry.register(
                new SoftPluginRegistration(
                        ContextualActionBase.class,
                        BillPayAction.class
                )
        );
        PluginRegistry.register(
                new SoftPluginRegistration(
                        ContextualActionBase.class,
                        RewardsMenuItem.class
                )
        );
        PluginRegistry.register(
                new SoftPluginRegistration(
                        ContextualActionBase.class,
                        ManageCardMenuAction.class
                )
        );
        // SubNavActionBase heads four pairs, and BillPayHelpItem and AddPayeeAction appear in no
        // other pair. SubNavActionBase is a separate first class from SubNavAction, whose three
        // pairs close the pair block.
        PluginRegistry.register(
                new SoftPluginRegistration(
                        SubNavActionBase.class,
                        BillPayHelpItem.class
                )
        );
        PluginRegistry.register(
                new SoftPluginRegistration(
                        SubNavActionBase.class,
                        AccountsNavItem.class
                )
        );
        PluginRegistry.register(
                new SoftPluginRegistration(
                        SubNavActionBase.class,
                        TransferMenuItem.class
                )
        );
        PluginRegistry.register(
                new SoftPluginRegistration(
                        SubNavActionBase.class,
                        AddPayeeAction.class
                )
        );
        // DepositNavBase repeats the four classes paired with DepositNavItem above, member for
        // member and in the same order, so the same four classes go in under two different first
        // classes.
        PluginRegistry.register(
                new SoftPluginRegistration(
                        DepositNavBase.class,
                        DepositsHelpItem.class
                )
        );
        PluginRegistry.register(
                new SoftPluginRegistration(
                        DepositNavBase.class,
                        AccountsNavItem.class
                )
        );
        PluginRegistry.register(
                new SoftPluginRegistration(
                        DepositNavBase.class,
                        TransferMenuItem.class
                )
        );
        PluginRegistry.register(
                new SoftPluginRegistration(
                        DepositNavBase.class,
                        LocateNavItem.class
                )
        );
        // ProductNavItem heads four pairs. AccountsHelpItem, from the help package, is paired only
        // here and is a different class from AccountsNavItem. CardsMenuAction is paired here and
        // again under the navigation7 SubNavItem.
        PluginRegistry.register(
                new SoftPluginRegistration(
                        ProductNavItem.class,
                        AccountsHelpItem.class
                )
        );
        PluginRegistry.register(
                new SoftPluginRegistration(
                        ProductNavItem.class,
                        TransferMenuItem.class
                )
        );
        PluginRegistry.register(
                new SoftPluginRegistration(
                        ProductNavItem.class,
                        BillPayAction.class
                )
        );
        PluginRegistry.register(
                new SoftPluginRegistration(
                        ProductNavItem.class,
                        CardsMenuAction.class
                )
        );
        // The navigation7 SubNavItem has to be written out in full because the SubNavItem import
        // already names the navigation3 class. Its group pairs HelpNavItem, AccountsNavItem and
        // CardsMenuAction; HelpNavItem, from navigation7, is a different class from HelpMenuItem.
        PluginRegistry.register(
                new SoftPluginRegistration(
                        SelvoFen.navigation7.SubNavItem.class,
                        HelpNavItem.class
                )
        );
        PluginRegistry.register(
                new SoftPluginRegistration(
                        SelvoFen.navigation7.SubNavItem.class,
                        AccountsNavItem.class
                )
        );
        PluginRegistry.register(
                new SoftPluginRegistration(
                        SelvoFen.navigation7.SubNavItem.class,
                        CardsMenuAction.class
                )
        );
        // SubNavAction heads the last three pairs. After this group, every call in the method
        // either registers a single class or calls another registrar; no further
        // SoftPluginRegistration is made.
        PluginRegistry.register(
                new SoftPluginRegistration(
                        SubNavAction.class,
                        TransferMenuItem.class
                )
        );
        PluginRegistry.register(
                new SoftPluginRegistration(
                        SubNavAction.class,
                        DepositMenuItem.class
                )
        );
        PluginRegistry.register(
                new SoftPluginRegistration(
                        SubNavAction.class,
                        LocateNavItem.class
                )
        );
        // Single-class registrations resume here. AccountsSummaryFragment is passed again further
        // down, right after AccountTransactionFragment, so it goes to PluginRegistry twice in this
        // method.
        PluginRegistry.register(
                new SelfPluginRegistration(AccountsSummaryFragment.class)
        );
        // This AccountDetailFragment is the one imported from accountdetail. The class of the same
        // simple name in CreditCardActivity is written out in full later and registered as a
        // separate entry.
        PluginRegistry.register(
                new SelfPluginRegistration(AccountDetailFragment.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(AccountActionsPage.class)
        );
        // MakePaymentFragment is imported from outside the SelvoFen packages and is a different
        // class from CcaMakePaymentFragment two calls below; both are registered.
        PluginRegistry.register(
                new SelfPluginRegistration(MakePaymentFragment.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(CcaReviewPage.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(CcaMakePaymentFragment.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(HysFaqPage.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(AddPayeeProcessingFragment.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(AddPayeeSuccessFragment.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(AddSearchedPayeePageController.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(DangerDayFragment.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(PncWebViewFragment.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(AccountStatementsFragment.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(AccountDocumentsFragment.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(CalendarPage.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(PaymentDatePickerFragment.class)
        );
        // The deposit classes register in a run of five, from DepositPage to DepositAccountPage,
        // all before ModuleRegistry.registerAll is called.
        PluginRegistry.register(
                new SelfPluginRegistration(DepositPage.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(DepositSubmitPageController.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(DepositConfirmationFragment.class)
        );
        PluginRegistry.register(new SelfPluginRegistration(DepositsHubController.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(DepositAccountPage.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(BiometricSettingsFragment.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(
                        CcaConfirmationFragment.class
                )
        );
        // From here the calls fit on one line each; the layout makes no difference to what runs.
        // FtuStatementFragment and FtuCreateLoginFragment are each passed twice in this run, the
        // second time four calls after the first.
        PluginRegistry.register(new SelfPluginRegistration(BiometricTermsFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(FtuStatementFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(FtuCreateLoginFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(FtuEmailEntryFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(FtuEmailVerificationFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(FtuStatementFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(FtuCreateLoginFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(FtuSecurityQuestionsFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(FtuEnrollmentCompleteFragment.class));
        // FtuTermsController is the only class among the Ftu entries here that is imported from
        // outside the SelvoFen packages.
        PluginRegistry.register(new SelfPluginRegistration(FtuTermsController.class));
        PluginRegistry.register(new SelfPluginRegistration(FtuVerifyIdentityFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(HelpCenterFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(ContactUsFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(LocatorFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(ManagePageController.class));
        PluginRegistry.register(new SelfPluginRegistration(ManualAddPayeePageController.class));
        PluginRegistry.register(new SelfPluginRegistration(MortgagePaymentController.class));
        // The password reset entries come from three places: PasswordReset, a package outside
        // SelvoFen for PasswordResetSuccessPageController, and PasswordReset2 for
        // NewCredentialsFragment.
        PluginRegistry.register(new SelfPluginRegistration(PasswordResetFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(PasswordResetIntroFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(ResetPasswordPage.class));
        PluginRegistry.register(
                new SelfPluginRegistration(PasswordResetSuccessPageController.class)
        );
        PluginRegistry.register(new SelfPluginRegistration(NewCredentialsFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(PaymentProcessingFragment.class));
        // Two BillPayFragment classes are registered. This one, from billpay10, must be named in
        // full because the import already binds BillPayFragment to billpay16, and that billpay16
        // class is passed twice in a row a few calls below.
        PluginRegistry.register(new SelfPluginRegistration(SelvoFen.billpay10.BillPayFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(EditPaymentFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(PayHistoryFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(BillPayFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(BillPayFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(PayeeDetailPage.class));
        PluginRegistry.register(new SelfPluginRegistration(PayeeDetailPageController.class));
        PluginRegistry.register(new SelfPluginRegistration(BillRemindersPage.class));
        // PayBillFragment here is the imported class from outside the SelvoFen packages. The
        // billpay14 class with the same simple name is named in full and registered after
        // ServiceRegistrar.register.
        PluginRegistry.register(new SelfPluginRegistration(PayBillFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(RequestForPaymentFragment2.class));
        PluginRegistry.register(new SelfPluginRegistration(EBillReminderWorkSheetFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(PayDetailsFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(PayReviewFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(RewardsFragment.class));
        PluginRegistry.register(
                new SelfPluginRegistration(RedeemRewardsConfirmationFragment.class)
        );
        PluginRegistry.register(new SelfPluginRegistration(RewardsRedemptionPage.class));
        PluginRegistry.register(new SelfPluginRegistration(RedeemRewardsFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(RewardsListFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(SecurityQuestionsFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(SignOnConfirmationFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(AddPayeePage.class));
        PluginRegistry.register(new SelfPluginRegistration(SearchTransactionPageController.class));
        PluginRegistry.register(new SelfPluginRegistration(LanguagePreferencesPageController.class));
        PluginRegistry.register(new SelfPluginRegistration(SignInFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(StateListFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(CountryListPage.class));
        PluginRegistry.register(new SelfPluginRegistration(WireBankListPage.class));
        PluginRegistry.register(new SelfPluginRegistration(DocumentsFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(MicroInvestmentFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(TermsPageController.class));
        PluginRegistry.register(new SelfPluginRegistration(ZelleSplitPage.class));
        PluginRegistry.register(new SelfPluginRegistration(TransactionsFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(OnyxTransactionsPage.class));
        // Named in full because the AccountDetailFragment import points to the accountdetail
        // package; both classes end up registered.
        PluginRegistry.register(new SelfPluginRegistration(SelvoFen.CreditCardActivity.AccountDetailFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(AccountTransactionFragment.class));
        // This is the second registration of AccountsSummaryFragment in this method; the first
        // came right after the pair block.
        PluginRegistry.register(
                new SelfPluginRegistration(
                        AccountsSummaryFragment.class)
        );
        PluginRegistry.register(new SelfPluginRegistration(MigrationTermsPage.class));
        PluginRegistry.register(new SelfPluginRegistration(MigrationPage.class));
        PluginRegistry.register(new SelfPluginRegistration(WebViewPageFragment.class));
        // The ucrcall classes register as a block of eight. CallCancelEvent goes in the same way
        // as the pages around it, through the same SelfPluginRegistration constructor.
        PluginRegistry.register(new SelfPluginRegistration(CallStartPage.class));
        PluginRegistry.register(new SelfPluginRegistration(WaitTimePage.class));
        PluginRegistry.register(new SelfPluginRegistration(ConfirmNumberPage.class));
        PluginRegistry.register(new SelfPluginRegistration(CallRequestPage.class));
        PluginRegistry.register(new SelfPluginRegistration(CallCancelEvent.class));
        PluginRegistry.register(new SelfPluginRegistration(CallResultPage.class));
        PluginRegistry.register(new SelfPluginRegistration(CallBankScreen.class));
        PluginRegistry.register(new SelfPluginRegistration(UpcomingCallsPage.class));
        PluginRegistry.register(new SelfPluginRegistration(ChangeUserIdFragment.class));
        // These four statements and online-document entries are the last registrations made before
        // ModuleRegistry.registerAll.
        PluginRegistry.register(new SelfPluginRegistration(StatementsFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(OnlineDocumentsFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(StatementsDownloadFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(OnlinePdfDocumentFragment.class));

        // ModuleRegistry.registerAll runs after the pair block and every single-class entry above
        // it, and before everything below it. Moving a registration across this line changes
        // whether that registration is already in PluginRegistry when ModuleRegistry runs.
        ModuleRegistry.registerAll();
        // ServiceRegistrar.register follows ModuleRegistry directly, with no PluginRegistry call
        // between the two, so both run after the same set of this method's registrations.
        ServiceRegistrar.register();

        // This batch, from ChangePasswordFragment through FileEBillConfirmationPageController,
        // sits between ServiceRegistrar.register and PageRegistry.registerPages.
        PluginRegistry.register(new SelfPluginRegistration(ChangePasswordFragment.class));
        // Named in full because the PayBillFragment import already refers to another package; this
        // billpay14 class is a separate entry from the one registered earlier.
        PluginRegistry.register(
                new SelfPluginRegistration(
                        SelvoFen.billpay14.PayBillFragment.class
                )
        );
        PluginRegistry.register(new SelfPluginRegistration(ControlHubFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(ControlHubProfileFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(SecuritySettingsFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(ControlHubSelectCardController.class));
        PluginRegistry.register(
                new SelfPluginRegistration(
                        PrivacyPreferencesFragment.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(
                        AppAccessDetailsFragment.class)
        );
        PluginRegistry.register(new SelfPluginRegistration(PersonalInfoFragment.class));
        PluginRegistry.register(
                new SelfPluginRegistration(
                        PrivacyPreferencesSuccessFragment.class
                )
        );
        PluginRegistry.register(new SelfPluginRegistration(NicknamesFragment.class));
        PluginRegistry.register(
                new SelfPluginRegistration(
                        HideMoreFragment.class
                )
        );
        PluginRegistry.register(
                new SelfPluginRegistration(
                        AppsWithAccessFragment.class
                )
        );
        // FileEBillFragment and FileEBillConfirmationPageController, from two different packages,
        // are the last two registrations before PageRegistry.registerPages.
        PluginRegistry.register(
                new SelfPluginRegistration(
                        FileEBillFragment.class
                )
        );
        PluginRegistry.register(
                new SelfPluginRegistration(
                        FileEBillConfirmationPageController.class
                )
        );

        // PageRegistry is in this package, so it needs no import. It runs after
        // FileEBillConfirmationPageController and before the OtherDocuments entries. Only the
        // registrations above it have been made by the time it runs.
        PageRegistry.registerPages();

        // The OtherDocuments and Documents entries run after PageRegistry. Anything
        // that registrar looks up among them is not there yet when it runs.
        PluginRegistry.register(
                new SelfPluginRegistration(
                        OtherDocumentsEmptyPage.class
                )
        );
        // Each of the two factory classes, DocumentsDetailFactory and DocumentsLandingFactory, is
        // registered the same way as its page and just before it.
        PluginRegistry.register(
                new SelfPluginRegistration(OtherDocumentsPage.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(DocumentsDetailFactory.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(DocumentsDetailPage.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(
                        DocumentsLandingFactory.class
                )
        );
        PluginRegistry.register(
                new SelfPluginRegistration(DocumentsLandingPage.class)
        );
        // These six entries, PopMoneyDetailsPageController through
        // FrontDoorAddMobileNumberController, are the last made before SecondaryModuleRegistrar
        // runs. The three digital advisor classes among them come from two SelvoFen packages and
        // one outside package.
        PluginRegistry.register(
                new SelfPluginRegistration(PopMoneyDetailsPageController.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(DigitalAdvisorBackDialog.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(DigitalAdvisorDialog.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(DigitalAdvisorPage.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(PocketOfferController.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(FrontDoorAddMobileNumberController.class)
        );

        // SecondaryModuleRegistrar.registerModules runs after PageRegistry and before the wire,
        // locator, open-account, overdraft, alerts and debit pin entries below, none of which are
        // registered yet when it runs.
        SecondaryModuleRegistrar.registerModules();

        // The wire entries start here. WireTransferDetailFragment is passed again seven calls
        // later, and five other wire classes from this block are passed a second time after the
        // alerts entries.
        PluginRegistry.register(
                new SelfPluginRegistration(
                        WireTransferDetailFragment.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(
                        WireTransferFragment.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(
                        WireAgreementPage.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(
                        WireConfirmationFragment.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(
                        WireCancelConfirmationFragment.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(
                        WireConfirmationPageControllerInternational.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(
                        WirePreDisclosurePageController.class)
        );
        // This is the second pass of WireTransferDetailFragment within the same block.
        PluginRegistry.register(
                new SelfPluginRegistration(
                        WireTransferDetailFragment.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(
                        WireManageRecipientFragment.class)
        );
        // WireRecipientFragment here is the wirerecipient import; the recipientlist class of the
        // same simple name is named in full two calls below.
        PluginRegistry.register(
                new SelfPluginRegistration(
                        WireRecipientFragment.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(
                        WireRecipientDetailFragment.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(
                        SelvoFen.recipientlist.WireRecipientFragment.class)
        );
        // The five locator entries come from locator, locator2 and a package outside SelvoFen.
        // LocatorDetailFragment and LocatorDetailsFragment are different classes, and
        // LocatorFragment was already registered earlier, before ModuleRegistry ran.
        PluginRegistry.register(
                new SelfPluginRegistration(
                        LocatorPage.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(
                        LocatorEditFilterPageController.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(
                        LocatorDetailFragment.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(
                        LocatorBranchATMDetailsPageController.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(
                        LocatorDetailsFragment.class)
        );
        // Both open-account entries are imported from outside the SelvoFen packages.
        PluginRegistry.register(
                new SelfPluginRegistration(
                        OpenAccountWelcomeFragment.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(
                        OpenAccountTemplateController.class)
        );
        // Two of the four overdraft entries come from SelvoFen packages, overdraftsolutions2 and
        // overdraft3, and two from outside, in alternating order.
        PluginRegistry.register(
                new SelfPluginRegistration(
                        OverdraftSolutionsFragment.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(
                        OverdraftResourcesFaqsPageController.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(
                        OverdraftLearnMoreFragment.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(
                        OverdraftProtectionFragment.class)
        );
        // AlertsFragment and AlertsPreferencesPageController are the last new classes before the
        // second run of wire entries.
        PluginRegistry.register(
                new SelfPluginRegistration(
                        AlertsFragment.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(
                        AlertsPreferencesPageController.class)
        );
        // Each of these five wire classes, WireAgreementPage through
        // WireCancelConfirmationFragment, was already registered in the wire block above, so this
        // run passes each one to PluginRegistry a second time. WireRecipientFragment here is the
        // wirerecipient class, not the recipientlist one.
        PluginRegistry.register(
                new SelfPluginRegistration(
                        WireAgreementPage.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(
                        WireManageRecipientFragment.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(
                        WireRecipientDetailFragment.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(
                        WireRecipientFragment.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(
                        WireCancelConfirmationFragment.class)
        );
        // DebitCardPinPage from debitpin2 and DebitPinPage from debitcard are different classes,
        // and both are registered.
        PluginRegistry.register(
                new SelfPluginRegistration(
                        DebitCardPinPage.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(
                        DebitPinPage.class)
        );
        // OuterOfferDetailsFragment is the last registration made before
        // StartupModuleRegistrar.registerModules.
        PluginRegistry.register(
                new SelfPluginRegistration(
                        OuterOfferDetailsFragment.class)
        );

        // StartupModuleRegistrar.registerModules runs near the end, after every registration
        // except the two below it; when it runs is set by this call order, not by its name.
        StartupModuleRegistrar.registerModules();
        // SamlWebPage and OnboardingBillPayReviewFragment are the only registrations made after
        // StartupModuleRegistrar and before LowCashModeRegistry.
        PluginRegistry.register(
                new SelfPluginRegistration(SamlWebPage.class)
        );
        PluginRegistry.register(
                new SelfPluginRegistration(OnboardingBillPayReviewFragment.class)
        );

        // LowCashModeRegistry.registerAll runs after every PluginRegistry.register call in this
        // method, so all of them have been made by then.
        LowCashModeRegistry.registerAll();
        // ComponentRegistry.init is the final step; nothing in this method follows it. An
        // exception anywhere earlier in the method means it is never reached.
        ComponentRegistry.init();
    }
}
