package com.sytarix.ecommerce.mobile;

import SelvoFen.binding3.AccountDetailBinding2;
import SelvoFen.binding3.PaymentHistoryItemBinding;
import SelvoFen.binding3.CcaPaymentHistoryItemBinding;
import SelvoFen.binding3.SpendingAndBudgetsEditBudgetsBinding;
import SelvoFen.binding3.SpendingCategoryBinding;
import SelvoFen.binding3.SpendingInsightsBinding;
import SelvoFen.binding3.AccountDetailTransactionBinding2;
import SelvoFen.binding3.AccountTransactionBinding2;
import SelvoFen.binding3.AgreementDialogBinding;
import SelvoFen.binding3.AlertDeliveryOptionsBinding2;
import SelvoFen.binding3.AlertPreferencesDeliveryOptionsBinding;
import SelvoFen.binding3.AlertRowBinding;
import SelvoFen.binding3.AlertsHeaderBinding;
import SelvoFen.binding3.AlertsLandingScreenBinding;
import SelvoFen.binding3.AlertsRowBinding;
import SelvoFen.binding3.AppImageCardBinding;
import SelvoFen.binding3.AppsCardBinding;
import SelvoFen.binding3.AwaManageAccountsBinding;
import SelvoFen.binding3.BarChartBinding;
import SelvoFen.binding3.BillPayBinding;
import SelvoFen.binding3.ChartDataBinding;
import SelvoFen.binding3.ConfirmCheckBinding;
import SelvoFen.binding3.CreateBudgetBinding2;
import SelvoFen.binding3.DepositConfirmSuccessBinding;
import SelvoFen.binding3.DirectDepositBinding;
import SelvoFen.binding3.DirectDepositHelpBinding;
import SelvoFen.binding3.EditBudgetBindingImpl;
import SelvoFen.binding3.EnrollmentFormBinding;
import SelvoFen.binding3.ExpressFundsConfirmationBinding;
import SelvoFen.binding3.FreeBalanceModalBinding;
import SelvoFen.binding3.GrowthSlabBinding;
import SelvoFen.binding3.GrowthTransferLimitBinding;
import SelvoFen.binding3.HigherYieldBinding;
import SelvoFen.binding3.LcmAlertSettingsPreferencesBinding;
import SelvoFen.binding3.LinearContainerBinding;
import SelvoFen.binding3.LiveEngageBinding2;
import SelvoFen.binding3.LocationItemBinding;
import SelvoFen.binding3.LocatorAtmDetailBinding2;
import SelvoFen.binding3.LocatorAtmDetailsBinding;
import SelvoFen.binding3.OtpMethodSelectionBinding;
import SelvoFen.binding3.OtpPasscodeBinding;
import SelvoFen.binding3.PayDayModalBindingImpl;
import SelvoFen.binding3.PersonalInfoAlertsBinding;
import SelvoFen.binding3.PhoneNumberBinding;
import SelvoFen.binding3.ProgressStatusBinding;
import SelvoFen.binding3.PtpCustomizeBinding;
import SelvoFen.binding3.PunchThePigBinding;
import SelvoFen.binding3.PunchThePigBindingImpl;
import SelvoFen.binding3.PunchThePigWidgetBinding;
import SelvoFen.binding3.PurchasesActivityBinding;
import SelvoFen.binding3.QualifyingPurchaseBinding;
import SelvoFen.binding3.RecyclerBindingImpl;
import SelvoFen.binding3.SbTransactionsListBinding;
import SelvoFen.binding3.SingleViewBinding;
import SelvoFen.binding3.SpendingAndBudgetsCategoryBinding;
import SelvoFen.binding3.SpendingBudgetsCategoryBinding;
import SelvoFen.binding3.SpendingTileViewBinding;
import SelvoFen.binding3.SwiftAccountInfoBinding;
import SelvoFen.binding3.SwiftFeesBinding;
import SelvoFen.binding3.TotalSpentBinding;
import SelvoFen.binding3.TransactionDetailBinding;
import SelvoFen.binding3.TransactionItemBindingImpl;
import SelvoFen.binding3.TransfersHubBinding;
import SelvoFen.binding3.UserCriteriaBinding;
import SelvoFen.binding3.VwAaEditCategoryBinding;
import SelvoFen.binding3.VwWidgetBinding;
import SelvoFen.binding3.WireStatusBinding;
import SelvoFen.binding3.ZelleContactSuggestionBinding;
import SelvoFen.binding3.ZelleHubBinding2;
import SelvoFen.binding3.ZelleHubButtonBinding2;
import SelvoFen.binding3.ZelleHubButtonBinding3;
import SelvoFen.binding3.ZelleReadyContactHelpBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper of the app module itself (the package of its R), as the data-binding compiler writes it:
 * it pairs each data-bound layout of the app with the binding class that binds it, by the layout's
 * root tag "layout/NAME_0". Layouts of the other modules are reached through their own mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_CHANGEUSERIDDETAIL = 4;

    private static final int LAYOUT_LAYOUTOTPDISPLAYPHONENUMBER = 1;

    private static final int LAYOUT_OTPCONTAINER = 2;

    private static final int LAYOUT_TRANSFERSLANDINGPAGE = 3;

    private static final int LAYOUT_ACCOUNTDETAILTRANSACTION = 5;

    private static final int LAYOUT_ONYXPOSTEDTRANSACTION = 90;

    private static final int LAYOUT_ALERTDELIVERYOPTIONSROWVIEW = 6;

    private static final int LAYOUT_ALERTDELIVERYOPTIONSTRANSPARENTOVERLAY = 7;

    private static final int LAYOUT_ALERTSCONTAINER = 8;

    private static final int LAYOUT_ALERTSDELIVERYOPTIONSSCREENLAYOUT = 9;

    private static final int LAYOUT_ALERTSROWVIEW = 10;

    private static final int LAYOUT_ALERTSSCREENLAYOUT = 11;

    private static final int LAYOUT_AWAAPPCARDVIEW = 12;

    private static final int LAYOUT_AWAMULTIPLEAPPSVIEW = 13;

    private static final int LAYOUT_AWANOEXTERNALAPPSVIEW = 14;

    private static final int LAYOUT_CONTROLHUBAPPSWITHACCESS = 15;

    private static final int LAYOUT_CONTROLHUBPERSONALINFORMATION = 16;

    private static final int LAYOUT_CREATECREDENTIALSNEWUSERID = 17;

    private static final int LAYOUT_LCMALERTERRORVIEW = 18;

    private static final int LAYOUT_LCMSETTINGSALERTDELIVERYVIEW = 19;

    private static final int LAYOUT_LOCATORATMDETAIL = 20;

    private static final int LAYOUT_LOCATORATMVIEW = 21;

    private static final int LAYOUT_LOCATORLOCATIONDETAILSROW = 22;

    private static final int LAYOUT_PAYLANDINGPAGE = 23;

    private static final int LAYOUT_PGTACCOUNTINFOBOTTOMSHEETVIEW = 24;

    private static final int LAYOUT_TODOFEEWAIVERDETAIL = 25;

    private static final int LAYOUT_VWAAGROWTHDIRECTDEPOSITHORIZONTALLINEVIEW = 26;

    private static final int LAYOUT_VWAAGROWTHHIGHERRELATIONSHIPRATELAYOUT = 27;

    private static final int LAYOUT_VWAAGROWTHINTERESTSLABITEM = 28;

    private static final int LAYOUT_VWAAGROWTHPURCHASEACTIVITYHORIZANTALLINEVIEW = 29;

    private static final int LAYOUT_VWAAGROWTHPURCHASEACTIVITYLAYOUT = 30;

    private static final int LAYOUT_VWAATRANSFERSREMAININGDETAIL = 31;

    private static final int LAYOUT_VWBARCHARTCOMPONENT = 32;

    private static final int LAYOUT_VWBBVAFREEBALANCEMODAL = 33;

    private static final int LAYOUT_VWBBVAPAYDAYMODAL = 34;

    private static final int LAYOUT_VWBUDGETCATEGORIESLIST = 35;

    private static final int LAYOUT_VWBUDGETSCATEGORYITEM = 36;

    private static final int LAYOUT_VWCREATEBUDGET = 37;

    private static final int LAYOUT_VWDIRECTDEPOSITHELPMODAL = 38;

    private static final int LAYOUT_VWGROWTHTRANSACTIONHISTORYITEM = 39;

    private static final int LAYOUT_VWLOWCASHMODETILE = 40;

    private static final int LAYOUT_VWPUNCHTHEPIGCUSTOMIZE = 41;

    private static final int LAYOUT_VWPUNCHTHEPIGFULLVIEW = 42;

    private static final int LAYOUT_VWPUNCHTHEPIGTILEVIEW = 43;

    private static final int LAYOUT_VWPURCHASEACTIVITYHELPMODAL = 44;

    private static final int LAYOUT_VWSBBARCHARTVIEW = 45;

    private static final int LAYOUT_VWSBCATEGORYVH = 46;

    private static final int LAYOUT_VWSBMONTHSPAGER = 47;

    private static final int LAYOUT_VWSUBSHOWTRANSACTIONS = 48;

    private static final int LAYOUT_VWTRANSACTIONDETAILEDITBUDGET = 49;

    private static final int LAYOUT_WIRESMALLBUSINESSENROLLMENTMODAL = 50;

    private static final int LAYOUT_WIRETRANSFERFUNDSAGREEMENTBOTTOMSHEET = 51;

    private static final int LAYOUT_WIREVIEWPAGEBOTTOMSHEETLAYOUT = 52;

    private static final int LAYOUT_ZELLECONTACT = 53;

    private static final int LAYOUT_ZELLECONTACTPOPUP = 54;

    private static final int LAYOUT_ZELLEHUB = 55;

    private static final int LAYOUT_ZELLEHUBBUTTONRECTANGLE = 56;

    private static final int LAYOUT_ZELLEHUBBUTTONSQUARE = 57;

    private static final int LAYOUT_LIVEENGAGE = 58;

    private static final int LAYOUT_VWSBTRANSACTIONSITEM = 59;

    private static final int LAYOUT_VWSBSHOWTRANSACTIONS = 60;

    private static final int LAYOUT_VWWIDGETCARDHOLDER = 61;

    private static final int LAYOUT_ACCOUNTDETAILTRANSACTIONCARD = 62;

    private static final int LAYOUT_FRAGMENTDEPOSITLOADING = 80;

    private static final int LAYOUT_FRAGMENTDEPOSITCONFIRM = 81;

    private static final int LAYOUT_VWSPENDINGTILE = 82;

    private static final int LAYOUT_VWPUNCHTHEPIGCHILDVIEW = 83;

    private static final int LAYOUT_VWSBINSIGHTS = 84;

    private static final int LAYOUT_VWSELECTBUDGETCATEGORYITEM = 85;

    private static final int LAYOUT_ACLSPAYMENTHISTORYPAYMENTLISTITEM = 86;

    private static final int LAYOUT_CCAPAYMENTHISTORYPAYMENTLISTITEM = 87;

    private static final int LAYOUT_VWSBEDITBUDGET = 88;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_userid_detail, LAYOUT_CHANGEUSERIDDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_otp_display_phone_number, LAYOUT_LAYOUTOTPDISPLAYPHONENUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otp_container, LAYOUT_OTPCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transfers_landing_page, LAYOUT_TRANSFERSLANDINGPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_detail_transaction, LAYOUT_ACCOUNTDETAILTRANSACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onyx_posted_transaction, LAYOUT_ONYXPOSTEDTRANSACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_detail_transaction_card, LAYOUT_ACCOUNTDETAILTRANSACTIONCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_delivery_options_row_view, LAYOUT_ALERTDELIVERYOPTIONSROWVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_delivery_options_transparent_overlay, LAYOUT_ALERTDELIVERYOPTIONSTRANSPARENTOVERLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alerts_container, LAYOUT_ALERTSCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alerts_delivery_options_screen_layout, LAYOUT_ALERTSDELIVERYOPTIONSSCREENLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alerts_row_view, LAYOUT_ALERTSROWVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alerts_screen_layout, LAYOUT_ALERTSSCREENLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.awa_app_card_view, LAYOUT_AWAAPPCARDVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.awa_multiple_apps_view, LAYOUT_AWAMULTIPLEAPPSVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.awa_no_external_apps_view, LAYOUT_AWANOEXTERNALAPPSVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_hub_apps_with_access, LAYOUT_CONTROLHUBAPPSWITHACCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_hub_personal_information, LAYOUT_CONTROLHUBPERSONALINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_credentials_new_user_id, LAYOUT_CREATECREDENTIALSNEWUSERID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_engage, LAYOUT_LIVEENGAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lcm_alert_error_view, LAYOUT_LCMALERTERRORVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lcm_settings_alert_delivery_view, LAYOUT_LCMSETTINGSALERTDELIVERYVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.locator_atm_detail, LAYOUT_LOCATORATMDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.locator_atm_view, LAYOUT_LOCATORATMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.locator_location_details_row, LAYOUT_LOCATORLOCATIONDETAILSROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_landing_page, LAYOUT_PAYLANDINGPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pgt_account_info_bottom_sheet_view, LAYOUT_PGTACCOUNTINFOBOTTOMSHEETVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.todo_fee_waiver_detail, LAYOUT_TODOFEEWAIVERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vw_aa_growth_direct_deposit_horizontal_line_view, LAYOUT_VWAAGROWTHDIRECTDEPOSITHORIZONTALLINEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vw_aa_growth_higher_relationship_rate_layout, LAYOUT_VWAAGROWTHHIGHERRELATIONSHIPRATELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vw_aa_growth_interest_slab_item, LAYOUT_VWAAGROWTHINTERESTSLABITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vw_aa_growth_purchase_activity_horizantal_line_view, LAYOUT_VWAAGROWTHPURCHASEACTIVITYHORIZANTALLINEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vw_aa_growth_purchase_activity_layout, LAYOUT_VWAAGROWTHPURCHASEACTIVITYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vw_aa_transfers_remaining_detail, LAYOUT_VWAATRANSFERSREMAININGDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vw_bar_chart_component, LAYOUT_VWBARCHARTCOMPONENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vw_bbva_free_balance_modal, LAYOUT_VWBBVAFREEBALANCEMODAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vw_bbva_pay_day_modal, LAYOUT_VWBBVAPAYDAYMODAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vw_budget_categories_list, LAYOUT_VWBUDGETCATEGORIESLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vw_budgets_category_item, LAYOUT_VWBUDGETSCATEGORYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vw_create_budget, LAYOUT_VWCREATEBUDGET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vw_direct_deposit_help_modal, LAYOUT_VWDIRECTDEPOSITHELPMODAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vw_growth_transaction_history_item, LAYOUT_VWGROWTHTRANSACTIONHISTORYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vw_low_cash_mode_tile, LAYOUT_VWLOWCASHMODETILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vw_punch_the_pig_child_view, LAYOUT_VWPUNCHTHEPIGCHILDVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vw_sb_insights, LAYOUT_VWSBINSIGHTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vw_select_budget_category_item, LAYOUT_VWSELECTBUDGETCATEGORYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acls_payment_history_payment_list_item, LAYOUT_ACLSPAYMENTHISTORYPAYMENTLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cca_payment_history_payment_list_item, LAYOUT_CCAPAYMENTHISTORYPAYMENTLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vw_sb_edit_budget, LAYOUT_VWSBEDITBUDGET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vw_punch_the_pig_customize, LAYOUT_VWPUNCHTHEPIGCUSTOMIZE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vw_punch_the_pig_full_view, LAYOUT_VWPUNCHTHEPIGFULLVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vw_punch_the_pig_tile_view, LAYOUT_VWPUNCHTHEPIGTILEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vw_purchase_activity_help_modal, LAYOUT_VWPURCHASEACTIVITYHELPMODAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vw_sb_bar_chart_view, LAYOUT_VWSBBARCHARTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vw_sb_category_vh, LAYOUT_VWSBCATEGORYVH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vw_sb_months_pager, LAYOUT_VWSBMONTHSPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vw_sb_show_transactions, LAYOUT_VWSBSHOWTRANSACTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vw_sb_transactions_item, LAYOUT_VWSBTRANSACTIONSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vw_sub_show_transactions, LAYOUT_VWSUBSHOWTRANSACTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vw_transaction_detail_edit_budget, LAYOUT_VWTRANSACTIONDETAILEDITBUDGET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vw_spending_tile, LAYOUT_VWSPENDINGTILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vw_widget_card_holder, LAYOUT_VWWIDGETCARDHOLDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deposit_loading, LAYOUT_FRAGMENTDEPOSITLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deposit_confirm, LAYOUT_FRAGMENTDEPOSITCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wire_small_business_enrollment_modal, LAYOUT_WIRESMALLBUSINESSENROLLMENTMODAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wire_transfer_funds_agreement_bottomsheet, LAYOUT_WIRETRANSFERFUNDSAGREEMENTBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wire_view_page_bottomsheet_layout, LAYOUT_WIREVIEWPAGEBOTTOMSHEETLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zelle_contact, LAYOUT_ZELLECONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zelle_contact_popup, LAYOUT_ZELLECONTACTPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zelle_hub, LAYOUT_ZELLEHUB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zelle_hub_button_rectangle, LAYOUT_ZELLEHUBBUTTONRECTANGLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zelle_hub_button_square, LAYOUT_ZELLEHUBBUTTONSQUARE);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_VWSBINSIGHTS: {
                    if ("layout/vw_sb_insights_0".equals(tag)) {
                        return new SpendingInsightsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vw_sb_insights is invalid. Received: " + tag);
                }
                case LAYOUT_VWSELECTBUDGETCATEGORYITEM: {
                    if ("layout/vw_select_budget_category_item_0".equals(tag)) {
                        return new SpendingCategoryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vw_select_budget_category_item is invalid. Received: " + tag);
                }
                case LAYOUT_ACLSPAYMENTHISTORYPAYMENTLISTITEM: {
                    if ("layout/acls_payment_history_payment_list_item_0".equals(tag)) {
                        return new PaymentHistoryItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for acls_payment_history_payment_list_item is invalid. Received: " + tag);
                }
                case LAYOUT_CCAPAYMENTHISTORYPAYMENTLISTITEM: {
                    if ("layout/cca_payment_history_payment_list_item_0".equals(tag)) {
                        return new CcaPaymentHistoryItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cca_payment_history_payment_list_item is invalid. Received: " + tag);
                }
                case LAYOUT_VWSBEDITBUDGET: {
                    if ("layout/vw_sb_edit_budget_0".equals(tag)) {
                        return new SpendingAndBudgetsEditBudgetsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vw_sb_edit_budget is invalid. Received: " + tag);
                }
                case LAYOUT_VWPUNCHTHEPIGCHILDVIEW: {
                    if ("layout/vw_punch_the_pig_child_view_0".equals(tag)) {
                        return new PunchThePigWidgetBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vw_punch_the_pig_child_view is invalid. Received: " + tag);
                }
                case LAYOUT_VWSPENDINGTILE: {
                    if ("layout/vw_spending_tile_0".equals(tag)) {
                        return new SpendingTileViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vw_spending_tile is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTDEPOSITLOADING: {
                    if ("layout/fragment_deposit_loading_0".equals(tag)) {
                        return new DepositConfirmSuccessBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_deposit_loading is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTDEPOSITCONFIRM: {
                    if ("layout/fragment_deposit_confirm_0".equals(tag)) {
                        return new ExpressFundsConfirmationBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_deposit_confirm is invalid. Received: " + tag);
                }
                case LAYOUT_VWWIDGETCARDHOLDER: {
                    if ("layout/vw_widget_card_holder_0".equals(tag)) {
                        return new VwWidgetBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vw_widget_card_holder is invalid. Received: " + tag);
                }
                case LAYOUT_VWSBSHOWTRANSACTIONS: {
                    if ("layout/vw_sb_show_transactions_0".equals(tag)) {
                        return new SbTransactionsListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vw_sb_show_transactions is invalid. Received: " + tag);
                }
                case LAYOUT_VWSBTRANSACTIONSITEM: {
                    if ("layout/vw_sb_transactions_item_0".equals(tag)) {
                        return new TransactionDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vw_sb_transactions_item is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTOTPDISPLAYPHONENUMBER: {
                    if ("layout/layout_otp_display_phone_number_0".equals(tag)) {
                        return new OtpPasscodeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_otp_display_phone_number is invalid. Received: " + tag);
                }
                case LAYOUT_OTPCONTAINER: {
                    if ("layout/otp_container_0".equals(tag)) {
                        return new OtpMethodSelectionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for otp_container is invalid. Received: " + tag);
                }
                case LAYOUT_TRANSFERSLANDINGPAGE: {
                    if ("layout/transfers_landing_page_0".equals(tag)) {
                        return new TransfersHubBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for transfers_landing_page is invalid. Received: " + tag);
                }
                case LAYOUT_CHANGEUSERIDDETAIL: {
                    if ("layout/change_userid_detail_0".equals(tag)) {
                        return new EnrollmentFormBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for change_userid_detail is invalid. Received: " + tag);
                }
                case LAYOUT_ACCOUNTDETAILTRANSACTION: {
                    if ("layout/account_detail_transaction_0".equals(tag)) {
                        return new AccountDetailTransactionBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for account_detail_transaction is invalid. Received: " + tag);
                }
                case LAYOUT_LIVEENGAGE: {
                    if ("layout/live_engage_0".equals(tag)) {
                        return new LiveEngageBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for live_engage is invalid. Received: " + tag);
                }
                case LAYOUT_ACCOUNTDETAILTRANSACTIONCARD: {
                    if ("layout/account_detail_transaction_card_0".equals(tag)) {
                        return new AccountDetailBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for account_detail_transaction_card is invalid. Received: " + tag);
                }
                case LAYOUT_ALERTDELIVERYOPTIONSROWVIEW: {
                    if ("layout/alert_delivery_options_row_view_0".equals(tag)) {
                        return new AlertDeliveryOptionsBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for alert_delivery_options_row_view is invalid. Received: " + tag);
                }
                case LAYOUT_ALERTDELIVERYOPTIONSTRANSPARENTOVERLAY: {
                    if ("layout/alert_delivery_options_transparent_overlay_0".equals(tag)) {
                        return new SingleViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for alert_delivery_options_transparent_overlay is invalid. Received: " + tag);
                }
                case LAYOUT_ALERTSCONTAINER: {
                    if ("layout/alerts_container_0".equals(tag)) {
                        return new AlertsHeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for alerts_container is invalid. Received: " + tag);
                }
                case LAYOUT_ALERTSDELIVERYOPTIONSSCREENLAYOUT: {
                    if ("layout/alerts_delivery_options_screen_layout_0".equals(tag)) {
                        return new AlertPreferencesDeliveryOptionsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for alerts_delivery_options_screen_layout is invalid. Received: " + tag);
                }
                case LAYOUT_ALERTSROWVIEW: {
                    if ("layout/alerts_row_view_0".equals(tag)) {
                        return new AlertRowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for alerts_row_view is invalid. Received: " + tag);
                }
                case LAYOUT_ALERTSSCREENLAYOUT: {
                    if ("layout/alerts_screen_layout_0".equals(tag)) {
                        return new AlertsLandingScreenBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for alerts_screen_layout is invalid. Received: " + tag);
                }
                case LAYOUT_AWAAPPCARDVIEW: {
                    if ("layout/awa_app_card_view_0".equals(tag)) {
                        return new AppImageCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for awa_app_card_view is invalid. Received: " + tag);
                }
                case LAYOUT_AWAMULTIPLEAPPSVIEW: {
                    if ("layout/awa_multiple_apps_view_0".equals(tag)) {
                        return new AwaManageAccountsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for awa_multiple_apps_view is invalid. Received: " + tag);
                }
                case LAYOUT_AWANOEXTERNALAPPSVIEW: {
                    if ("layout/awa_no_external_apps_view_0".equals(tag)) {
                        return new LinearContainerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for awa_no_external_apps_view is invalid. Received: " + tag);
                }
                case LAYOUT_CONTROLHUBAPPSWITHACCESS: {
                    if ("layout/control_hub_apps_with_access_0".equals(tag)) {
                        return new AppsCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for control_hub_apps_with_access is invalid. Received: " + tag);
                }
                case LAYOUT_CONTROLHUBPERSONALINFORMATION: {
                    if ("layout/control_hub_personal_information_0".equals(tag)) {
                        return new PersonalInfoAlertsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for control_hub_personal_information is invalid. Received: " + tag);
                }
                case LAYOUT_CREATECREDENTIALSNEWUSERID: {
                    if ("layout/create_credentials_new_user_id_0".equals(tag)) {
                        return new UserCriteriaBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for create_credentials_new_user_id is invalid. Received: " + tag);
                }
                case LAYOUT_LCMALERTERRORVIEW: {
                    if ("layout/lcm_alert_error_view_0".equals(tag)) {
                        return new AlertsRowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lcm_alert_error_view is invalid. Received: " + tag);
                }
                case LAYOUT_LCMSETTINGSALERTDELIVERYVIEW: {
                    if ("layout/lcm_settings_alert_delivery_view_0".equals(tag)) {
                        return new LcmAlertSettingsPreferencesBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lcm_settings_alert_delivery_view is invalid. Received: " + tag);
                }
                case LAYOUT_LOCATORATMDETAIL: {
                    if ("layout/locator_atm_detail_0".equals(tag)) {
                        return new LocatorAtmDetailBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for locator_atm_detail is invalid. Received: " + tag);
                }
                case LAYOUT_LOCATORATMVIEW: {
                    if ("layout/locator_atm_view_0".equals(tag)) {
                        return new LocatorAtmDetailsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for locator_atm_view is invalid. Received: " + tag);
                }
                case LAYOUT_LOCATORLOCATIONDETAILSROW: {
                    if ("layout/locator_location_details_row_0".equals(tag)) {
                        return new LocationItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for locator_location_details_row is invalid. Received: " + tag);
                }
                case LAYOUT_PAYLANDINGPAGE: {
                    if ("layout/pay_landing_page_0".equals(tag)) {
                        return new BillPayBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pay_landing_page is invalid. Received: " + tag);
                }
                case LAYOUT_PGTACCOUNTINFOBOTTOMSHEETVIEW: {
                    if ("layout/pgt_account_info_bottom_sheet_view_0".equals(tag)) {
                        return new SwiftAccountInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pgt_account_info_bottom_sheet_view is invalid. Received: " + tag);
                }
                case LAYOUT_TODOFEEWAIVERDETAIL: {
                    if ("layout/todo_fee_waiver_detail_0".equals(tag)) {
                        return new PhoneNumberBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for todo_fee_waiver_detail is invalid. Received: " + tag);
                }
                case LAYOUT_VWAAGROWTHDIRECTDEPOSITHORIZONTALLINEVIEW: {
                    if ("layout/vw_aa_growth_direct_deposit_horizontal_line_view_0".equals(tag)) {
                        return new DirectDepositBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vw_aa_growth_direct_deposit_horizontal_line_view is invalid. Received: " + tag);
                }
                case LAYOUT_VWAAGROWTHHIGHERRELATIONSHIPRATELAYOUT: {
                    if ("layout/vw_aa_growth_higher_relationship_rate_layout_0".equals(tag)) {
                        return new HigherYieldBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vw_aa_growth_higher_relationship_rate_layout is invalid. Received: " + tag);
                }
                case LAYOUT_VWAAGROWTHINTERESTSLABITEM: {
                    if ("layout/vw_aa_growth_interest_slab_item_0".equals(tag)) {
                        return new GrowthSlabBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vw_aa_growth_interest_slab_item is invalid. Received: " + tag);
                }
                case LAYOUT_VWAAGROWTHPURCHASEACTIVITYHORIZANTALLINEVIEW: {
                    if ("layout/vw_aa_growth_purchase_activity_horizantal_line_view_0".equals(tag)) {
                        return new ConfirmCheckBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vw_aa_growth_purchase_activity_horizantal_line_view is invalid. Received: " + tag);
                }
                case LAYOUT_VWAAGROWTHPURCHASEACTIVITYLAYOUT: {
                    if ("layout/vw_aa_growth_purchase_activity_layout_0".equals(tag)) {
                        return new PurchasesActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vw_aa_growth_purchase_activity_layout is invalid. Received: " + tag);
                }
                case LAYOUT_VWAATRANSFERSREMAININGDETAIL: {
                    if ("layout/vw_aa_transfers_remaining_detail_0".equals(tag)) {
                        return new GrowthTransferLimitBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vw_aa_transfers_remaining_detail is invalid. Received: " + tag);
                }
                case LAYOUT_VWBARCHARTCOMPONENT: {
                    if ("layout/vw_bar_chart_component_0".equals(tag)) {
                        return new ChartDataBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vw_bar_chart_component is invalid. Received: " + tag);
                }
                case LAYOUT_VWBBVAFREEBALANCEMODAL: {
                    if ("layout/vw_bbva_free_balance_modal_0".equals(tag)) {
                        return new FreeBalanceModalBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vw_bbva_free_balance_modal is invalid. Received: " + tag);
                }
                case LAYOUT_VWBBVAPAYDAYMODAL: {
                    if ("layout/vw_bbva_pay_day_modal_0".equals(tag)) {
                        return new PayDayModalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vw_bbva_pay_day_modal is invalid. Received: " + tag);
                }
                case LAYOUT_VWBUDGETCATEGORIESLIST: {
                    if ("layout/vw_budget_categories_list_0".equals(tag)) {
                        return new VwAaEditCategoryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vw_budget_categories_list is invalid. Received: " + tag);
                }
                case LAYOUT_VWBUDGETSCATEGORYITEM: {
                    if ("layout/vw_budgets_category_item_0".equals(tag)) {
                        return new SpendingBudgetsCategoryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vw_budgets_category_item is invalid. Received: " + tag);
                }
                case LAYOUT_VWCREATEBUDGET: {
                    if ("layout/vw_create_budget_0".equals(tag)) {
                        return new CreateBudgetBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vw_create_budget is invalid. Received: " + tag);
                }
                case LAYOUT_VWDIRECTDEPOSITHELPMODAL: {
                    if ("layout/vw_direct_deposit_help_modal_0".equals(tag)) {
                        return new DirectDepositHelpBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vw_direct_deposit_help_modal is invalid. Received: " + tag);
                }
                case LAYOUT_VWGROWTHTRANSACTIONHISTORYITEM: {
                    if ("layout/vw_growth_transaction_history_item_0".equals(tag)) {
                        return new TransactionItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vw_growth_transaction_history_item is invalid. Received: " + tag);
                }
                case LAYOUT_VWLOWCASHMODETILE: {
                    if ("layout/vw_low_cash_mode_tile_0".equals(tag)) {
                        return new ProgressStatusBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vw_low_cash_mode_tile is invalid. Received: " + tag);
                }
                case LAYOUT_VWPUNCHTHEPIGCUSTOMIZE: {
                    if ("layout/vw_punch_the_pig_customize_0".equals(tag)) {
                        return new PtpCustomizeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vw_punch_the_pig_customize is invalid. Received: " + tag);
                }
                case LAYOUT_VWPUNCHTHEPIGFULLVIEW: {
                    if ("layout/vw_punch_the_pig_full_view_0".equals(tag)) {
                        return new PunchThePigBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vw_punch_the_pig_full_view is invalid. Received: " + tag);
                }
                case LAYOUT_VWPUNCHTHEPIGTILEVIEW: {
                    if ("layout/vw_punch_the_pig_tile_view_0".equals(tag)) {
                        return new PunchThePigBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vw_punch_the_pig_tile_view is invalid. Received: " + tag);
                }
                case LAYOUT_VWPURCHASEACTIVITYHELPMODAL: {
                    if ("layout/vw_purchase_activity_help_modal_0".equals(tag)) {
                        return new QualifyingPurchaseBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vw_purchase_activity_help_modal is invalid. Received: " + tag);
                }
                case LAYOUT_VWSBBARCHARTVIEW: {
                    if ("layout/vw_sb_bar_chart_view_0".equals(tag)) {
                        return new BarChartBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vw_sb_bar_chart_view is invalid. Received: " + tag);
                }
                case LAYOUT_VWSBCATEGORYVH: {
                    if ("layout/vw_sb_category_vh_0".equals(tag)) {
                        return new SpendingAndBudgetsCategoryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vw_sb_category_vh is invalid. Received: " + tag);
                }
                case LAYOUT_VWSBMONTHSPAGER: {
                    if ("layout/vw_sb_months_pager_0".equals(tag)) {
                        return new TotalSpentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vw_sb_months_pager is invalid. Received: " + tag);
                }
                case LAYOUT_VWSUBSHOWTRANSACTIONS: {
                    if ("layout/vw_sub_show_transactions_0".equals(tag)) {
                        return new RecyclerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vw_sub_show_transactions is invalid. Received: " + tag);
                }
                case LAYOUT_VWTRANSACTIONDETAILEDITBUDGET: {
                    if ("layout/vw_transaction_detail_edit_budget_0".equals(tag)) {
                        return new EditBudgetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vw_transaction_detail_edit_budget is invalid. Received: " + tag);
                }
                case LAYOUT_WIRESMALLBUSINESSENROLLMENTMODAL: {
                    if ("layout/wire_small_business_enrollment_modal_0".equals(tag)) {
                        return new WireStatusBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wire_small_business_enrollment_modal is invalid. Received: " + tag);
                }
                case LAYOUT_WIRETRANSFERFUNDSAGREEMENTBOTTOMSHEET: {
                    if ("layout/wire_transfer_funds_agreement_bottomsheet_0".equals(tag)) {
                        return new AgreementDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wire_transfer_funds_agreement_bottomsheet is invalid. Received: " + tag);
                }
                case LAYOUT_WIREVIEWPAGEBOTTOMSHEETLAYOUT: {
                    if ("layout/wire_view_page_bottomsheet_layout_0".equals(tag)) {
                        return new SwiftFeesBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wire_view_page_bottomsheet_layout is invalid. Received: " + tag);
                }
                case LAYOUT_ZELLECONTACT: {
                    if ("layout/zelle_contact_0".equals(tag)) {
                        return new ZelleContactSuggestionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for zelle_contact is invalid. Received: " + tag);
                }
                case LAYOUT_ZELLECONTACTPOPUP: {
                    if ("layout/zelle_contact_popup_0".equals(tag)) {
                        return new ZelleReadyContactHelpBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for zelle_contact_popup is invalid. Received: " + tag);
                }
                case LAYOUT_ZELLEHUB: {
                    if ("layout/zelle_hub_0".equals(tag)) {
                        return new ZelleHubBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for zelle_hub is invalid. Received: " + tag);
                }
                case LAYOUT_ZELLEHUBBUTTONRECTANGLE: {
                    if ("layout/zelle_hub_button_rectangle_0".equals(tag)) {
                        return new ZelleHubButtonBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for zelle_hub_button_rectangle is invalid. Received: " + tag);
                }
                case LAYOUT_ZELLEHUBBUTTONSQUARE: {
                    if ("layout/zelle_hub_button_square_0".equals(tag)) {
                        return new ZelleHubButtonBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for zelle_hub_button_square is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ONYXPOSTEDTRANSACTION: {
                    if ("layout/onyx_posted_transaction_0".equals(tag)) {
                        return new AccountTransactionBinding2(component, views);
                    }
                    throw new IllegalArgumentException("The tag for onyx_posted_transaction is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.sytarix.mbl.android.module.uicomponents.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(58);

        static {
            sKeys.put("layout/change_userid_detail_0", R.layout.change_userid_detail);
            sKeys.put("layout/layout_otp_display_phone_number_0", R.layout.layout_otp_display_phone_number);
            sKeys.put("layout/otp_container_0", R.layout.otp_container);
            sKeys.put("layout/transfers_landing_page_0", R.layout.transfers_landing_page);
            sKeys.put("layout/account_detail_transaction_0", R.layout.account_detail_transaction);
            sKeys.put("layout/onyx_posted_transaction_0", R.layout.onyx_posted_transaction);
            sKeys.put("layout/account_detail_transaction_card_0", R.layout.account_detail_transaction_card);
            sKeys.put("layout/alert_delivery_options_row_view_0", R.layout.alert_delivery_options_row_view);
            sKeys.put("layout/alert_delivery_options_transparent_overlay_0", R.layout.alert_delivery_options_transparent_overlay);
            sKeys.put("layout/alerts_container_0", R.layout.alerts_container);
            sKeys.put("layout/alerts_delivery_options_screen_layout_0", R.layout.alerts_delivery_options_screen_layout);
            sKeys.put("layout/alerts_row_view_0", R.layout.alerts_row_view);
            sKeys.put("layout/alerts_screen_layout_0", R.layout.alerts_screen_layout);
            sKeys.put("layout/awa_app_card_view_0", R.layout.awa_app_card_view);
            sKeys.put("layout/awa_multiple_apps_view_0", R.layout.awa_multiple_apps_view);
            sKeys.put("layout/awa_no_external_apps_view_0", R.layout.awa_no_external_apps_view);
            sKeys.put("layout/control_hub_apps_with_access_0", R.layout.control_hub_apps_with_access);
            sKeys.put("layout/control_hub_personal_information_0", R.layout.control_hub_personal_information);
            sKeys.put("layout/create_credentials_new_user_id_0", R.layout.create_credentials_new_user_id);
            sKeys.put("layout/lcm_alert_error_view_0", R.layout.lcm_alert_error_view);
            sKeys.put("layout/lcm_settings_alert_delivery_view_0", R.layout.lcm_settings_alert_delivery_view);
            sKeys.put("layout/locator_atm_detail_0", R.layout.locator_atm_detail);
            sKeys.put("layout/locator_atm_view_0", R.layout.locator_atm_view);
            sKeys.put("layout/locator_location_details_row_0", R.layout.locator_location_details_row);
            sKeys.put("layout/pay_landing_page_0", R.layout.pay_landing_page);
            sKeys.put("layout/pgt_account_info_bottom_sheet_view_0", R.layout.pgt_account_info_bottom_sheet_view);
            sKeys.put("layout/todo_fee_waiver_detail_0", R.layout.todo_fee_waiver_detail);
            sKeys.put("layout/vw_aa_growth_direct_deposit_horizontal_line_view_0", R.layout.vw_aa_growth_direct_deposit_horizontal_line_view);
            sKeys.put("layout/vw_aa_growth_higher_relationship_rate_layout_0", R.layout.vw_aa_growth_higher_relationship_rate_layout);
            sKeys.put("layout/vw_aa_growth_interest_slab_item_0", R.layout.vw_aa_growth_interest_slab_item);
            sKeys.put("layout/vw_aa_growth_purchase_activity_horizantal_line_view_0", R.layout.vw_aa_growth_purchase_activity_horizantal_line_view);
            sKeys.put("layout/vw_aa_growth_purchase_activity_layout_0", R.layout.vw_aa_growth_purchase_activity_layout);
            sKeys.put("layout/vw_aa_transfers_remaining_detail_0", R.layout.vw_aa_transfers_remaining_detail);
            sKeys.put("layout/vw_bar_chart_component_0", R.layout.vw_bar_chart_component);
            sKeys.put("layout/vw_bbva_free_balance_modal_0", R.layout.vw_bbva_free_balance_modal);
            sKeys.put("layout/vw_bbva_pay_day_modal_0", R.layout.vw_bbva_pay_day_modal);
            sKeys.put("layout/vw_budget_categories_list_0", R.layout.vw_budget_categories_list);
            sKeys.put("layout/vw_budgets_category_item_0", R.layout.vw_budgets_category_item);
            sKeys.put("layout/vw_create_budget_0", R.layout.vw_create_budget);
            sKeys.put("layout/vw_direct_deposit_help_modal_0", R.layout.vw_direct_deposit_help_modal);
            sKeys.put("layout/vw_growth_transaction_history_item_0", R.layout.vw_growth_transaction_history_item);
            sKeys.put("layout/vw_low_cash_mode_tile_0", R.layout.vw_low_cash_mode_tile);
            sKeys.put("layout/vw_punch_the_pig_child_view_0", R.layout.vw_punch_the_pig_child_view);
            sKeys.put("layout/vw_punch_the_pig_customize_0", R.layout.vw_punch_the_pig_customize);
            sKeys.put("layout/vw_punch_the_pig_full_view_0", R.layout.vw_punch_the_pig_full_view);
            sKeys.put("layout/vw_punch_the_pig_tile_view_0", R.layout.vw_punch_the_pig_tile_view);
            sKeys.put("layout/vw_purchase_activity_help_modal_0", R.layout.vw_purchase_activity_help_modal);
            sKeys.put("layout/vw_sb_bar_chart_view_0", R.layout.vw_sb_bar_chart_view);
            sKeys.put("layout/vw_sb_category_vh_0", R.layout.vw_sb_category_vh);
            sKeys.put("layout/vw_sb_months_pager_0", R.layout.vw_sb_months_pager);
            sKeys.put("layout/vw_sb_show_transactions_0", R.layout.vw_sb_show_transactions);
            sKeys.put("layout/vw_sb_transactions_item_0", R.layout.vw_sb_transactions_item);
            sKeys.put("layout/vw_sub_show_transactions_0", R.layout.vw_sub_show_transactions);
            sKeys.put("layout/vw_transaction_detail_edit_budget_0", R.layout.vw_transaction_detail_edit_budget);
            sKeys.put("layout/vw_spending_tile_0", R.layout.vw_spending_tile);
            sKeys.put("layout/vw_widget_card_holder_0", R.layout.vw_widget_card_holder);
            sKeys.put("layout/fragment_deposit_loading_0", R.layout.fragment_deposit_loading);
            sKeys.put("layout/fragment_deposit_confirm_0", R.layout.fragment_deposit_confirm);
            sKeys.put("layout/wire_small_business_enrollment_modal_0", R.layout.wire_small_business_enrollment_modal);
            sKeys.put("layout/wire_transfer_funds_agreement_bottomsheet_0", R.layout.wire_transfer_funds_agreement_bottomsheet);
            sKeys.put("layout/wire_view_page_bottomsheet_layout_0", R.layout.wire_view_page_bottomsheet_layout);
            sKeys.put("layout/zelle_contact_0", R.layout.zelle_contact);
            sKeys.put("layout/zelle_contact_popup_0", R.layout.zelle_contact_popup);
            sKeys.put("layout/live_engage_0", R.layout.live_engage);
            sKeys.put("layout/zelle_hub_0", R.layout.zelle_hub);
            sKeys.put("layout/zelle_hub_button_rectangle_0", R.layout.zelle_hub_button_rectangle);
            sKeys.put("layout/zelle_hub_button_square_0", R.layout.zelle_hub_button_square);
            sKeys.put("layout/vw_sb_insights_0", R.layout.vw_sb_insights);
            sKeys.put("layout/vw_select_budget_category_item_0", R.layout.vw_select_budget_category_item);
            sKeys.put("layout/acls_payment_history_payment_list_item_0", R.layout.acls_payment_history_payment_list_item);
            sKeys.put("layout/cca_payment_history_payment_list_item_0", R.layout.cca_payment_history_payment_list_item);
            sKeys.put("layout/vw_sb_edit_budget_0", R.layout.vw_sb_edit_budget);
        }
    }
}
