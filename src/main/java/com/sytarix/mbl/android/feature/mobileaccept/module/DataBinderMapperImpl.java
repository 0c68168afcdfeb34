package com.sytarix.mbl.android.feature.mobileaccept.module;

import SelvoFen.mobileaccept.databinding.ActionButtonsBindingImpl;
import SelvoFen.mobileaccept.databinding.ConstraintEllipsizeViewBindingImpl;
import SelvoFen.mobileaccept.databinding.PaymentSummaryBinding3Impl;
import SelvoFen.mobileaccept.databinding.ConstraintImageTextBinding;
import SelvoFen.mobileaccept.databinding.ConstraintTextBinding;
import SelvoFen.mobileaccept.databinding.DetailActionBinding;
import SelvoFen.mobileaccept.databinding.EllipsizeDisplayBinding;
import SelvoFen.mobileaccept.databinding.ExpandableWebContentBinding;
import SelvoFen.mobileaccept.databinding.ImageTextButtonBindingImpl;
import SelvoFen.mobileaccept.databinding.ItemRowBindingImpl;
import SelvoFen.mobileaccept.databinding.LabelBindingImpl;
import SelvoFen.mobileaccept.databinding.MobileAcceptFormActionBinding;
import SelvoFen.mobileaccept.databinding.MobileAcceptFragmentBindingImpl;
import SelvoFen.mobileaccept.databinding.MobileAcceptItemBinding2;
import SelvoFen.mobileaccept.databinding.MobileAcceptRippleButtonBinding;
import SelvoFen.mobileaccept.databinding.MobileAcceptToggleBinding;
import SelvoFen.mobileaccept.databinding.PairingPermissionBinding;
import SelvoFen.mobileaccept.databinding.PaymentActionsBinding;
import SelvoFen.mobileaccept.databinding.PaymentHeaderBindingImpl;
import SelvoFen.mobileaccept.databinding.PaymentTaxBinding;
import SelvoFen.mobileaccept.databinding.ProductListBinding;
import SelvoFen.mobileaccept.databinding.ProgressBindingImpl;
import SelvoFen.mobileaccept.databinding.RecyclerListBinding;
import SelvoFen.mobileaccept.databinding.TaxFrameImageBinding;
import SelvoFen.mobileaccept.databinding.TaxHeaderBinding;
import SelvoFen.mobileaccept.databinding.TextEllipsizeImageBindingImpl;
import SelvoFen.mobileaccept.databinding.TextInputFormBindingImpl;
import SelvoFen.mobileaccept.databinding.ToggleCardBinding;
import SelvoFen.mobileaccept.databinding.MobileAcceptListBinding2;
import SelvoFen.mobileaccept.databinding.ListItemBinding;
import SelvoFen.mobileaccept.databinding.MobileAcceptPaymentHistoryBinding;
import SelvoFen.mobileaccept.databinding.TransactionDetailBinding;
import SelvoFen.mobileaccept.databinding.WebCardBinding;
import SelvoFen.mobileaccept.databinding.MobileAcceptDetailsBinding2;
import SelvoFen.mobileaccept.databinding.MobileAcceptPairReaderTitleListIncludeBinding;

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
 * Mapper of the mobile-accept module (the package of its R), as the data-binding compiler writes it:
 * it pairs each data-bound layout of the module with the binding class that binds it, by the layout's
 * root tag "layout/NAME_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACCEPTCANCEL = 1;

    private static final int LAYOUT_ACTIONTILES = 2;

    private static final int LAYOUT_CONSTRAINTELLIPSIZEVIEW = 3;

    private static final int LAYOUT_DISCLOSURE = 4;

    private static final int LAYOUT_ELLIPSIZELABEL = 5;

    private static final int LAYOUT_FRAMEIMAGE = 6;

    private static final int LAYOUT_IMAGETEXTBUTTON = 7;

    private static final int LAYOUT_IMAGETITLE = 8;

    private static final int LAYOUT_LISTITEMDETAIL = 9;

    private static final int LAYOUT_MOBILEACCEPTDETAILS = 10;

    private static final int LAYOUT_MOBILEACCEPTEXPANDABLEWEB = 11;

    private static final int LAYOUT_MOBILEACCEPTFORMACTION = 12;

    private static final int LAYOUT_MOBILEACCEPTFRAGMENT = 13;

    private static final int LAYOUT_MOBILEACCEPTIMAGETEXTLAYOUT = 14;

    private static final int LAYOUT_MOBILEACCEPTIMAGETEXTVIEW = 15;

    private static final int LAYOUT_PAIRINGPERMISSIONS = 16;

    private static final int LAYOUT_PAYMENTHEADER = 17;

    private static final int LAYOUT_PAYMENTHISTORYLABEL = 18;

    private static final int LAYOUT_PAYMENTINFO = 19;

    private static final int LAYOUT_PROGRESS = 20;

    private static final int LAYOUT_RIPPLEBUTTON = 21;

    private static final int LAYOUT_SCROLLABLERECYCLER = 22;

    private static final int LAYOUT_TAXITEM = 23;

    private static final int LAYOUT_TEXT = 24;

    private static final int LAYOUT_TEXTPLUSELLIPSIZEVIEW = 25;

    private static final int LAYOUT_ACTIONBUTTONS = 26;

    private static final int LAYOUT_PAYMENTSUMMARY = 27;

    private static final int LAYOUT_TEXTINPUTFORM = 28;

    private static final int LAYOUT_MOBILEACCEPTLIST = 29;

    private static final int LAYOUT_MOBILEACCEPTLIST3 = 30;

    private static final int LAYOUT_PAYMENTSUMMARY2 = 31;

    private static final int LAYOUT_CARDLIST2 = 32;

    private static final int LAYOUT_MOBILEACCEPTLISTITEMLOADING = 33;

    private static final int LAYOUT_MOBILEACCEPTPAYMENTHISTORYLISTITEMEMPTY = 34;

    private static final int LAYOUT_MOBILEACCEPTPAYMENTHISTORYLISTITEMERROR = 35;

    private static final int LAYOUT_MOBILEACCEPTHISTORYITEM = 36;

    private static final int LAYOUT_MOBILEACCEPTFORMSUMMARY = 37;

    private static final int LAYOUT_MOBILEACCEPTPAIRREADERTITLELISTINCLUDE = 38;

    private static final int LAYOUT_MOBILEACCEPTPAYMENTAMOUNT = 39;

    private static final int LAYOUT_MOBILEACCEPTPAYMENTAMOUNTTAXINPUTINCLUDE = 40;

    private static final int LAYOUT_MOBILEACCEPTPAYMENTAMOUNTMEMOINCLUDE = 41;

    private static final int LAYOUT_MOBILEACCEPTPAYMENTAMOUNTRUNNINGTOTALINCLUDE = 42;

    private static final int LAYOUT_MOBILEACCEPTFORMRECYCLER = 43;

    private static final int LAYOUT_SUMMARY = 44;

    private static final int LAYOUT_MOBILEACCEPTPAYMENTMANUALFORMROW = 45;

    private static final int LAYOUT_PAYMENTDETAIL = 46;

    private static final int LAYOUT_AMOUNTENTRY = 47;

    private static final int LAYOUT_BUTTONBAR = 48;

    private static final int LAYOUT_ACCOUNTFORM = 49;

    private static final int LAYOUT_CANCELPAYMENT = 50;

    private static final int LAYOUT_TAXESLIST = 51;

    private static final int LAYOUT_PAYMENTHISTORYSEARCHFORM = 52;

    private static final int LAYOUT_SEARCHFORMCARDNOROW = 53;

    private static final int LAYOUT_SEARCHFORMDATEROW = 54;

    private static final int LAYOUT_SEARCHFORMAMOUNTROW = 55;

    private static final int LAYOUT_MOBILEACCEPTBASE = 56;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(56);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.accept_cancel, LAYOUT_ACCEPTCANCEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_tiles, LAYOUT_ACTIONTILES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.constraint_ellipsize_view, LAYOUT_CONSTRAINTELLIPSIZEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.disclosure, LAYOUT_DISCLOSURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ellipsize_label, LAYOUT_ELLIPSIZELABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frame_image, LAYOUT_FRAMEIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_text_button, LAYOUT_IMAGETEXTBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_title, LAYOUT_IMAGETITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_detail, LAYOUT_LISTITEMDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_accept_details, LAYOUT_MOBILEACCEPTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_accept_expandable_web, LAYOUT_MOBILEACCEPTEXPANDABLEWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_accept_form_action, LAYOUT_MOBILEACCEPTFORMACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_accept_fragment, LAYOUT_MOBILEACCEPTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_accept_image_text_layout, LAYOUT_MOBILEACCEPTIMAGETEXTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_accept_image_text_view, LAYOUT_MOBILEACCEPTIMAGETEXTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pairing_permissions, LAYOUT_PAIRINGPERMISSIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_header, LAYOUT_PAYMENTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_history_label, LAYOUT_PAYMENTHISTORYLABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_info, LAYOUT_PAYMENTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress, LAYOUT_PROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ripple_button, LAYOUT_RIPPLEBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scrollableRecycler, LAYOUT_SCROLLABLERECYCLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tax_item, LAYOUT_TAXITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text, LAYOUT_TEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_plus_ellipsize_view, LAYOUT_TEXTPLUSELLIPSIZEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_buttons, LAYOUT_ACTIONBUTTONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_summary, LAYOUT_PAYMENTSUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_input_form, LAYOUT_TEXTINPUTFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_accept_list, LAYOUT_MOBILEACCEPTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_accept_list3, LAYOUT_MOBILEACCEPTLIST3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_summary2, LAYOUT_PAYMENTSUMMARY2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_list2, LAYOUT_CARDLIST2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_accept_list_item_loading, LAYOUT_MOBILEACCEPTLISTITEMLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_accept_payment_history_list_item_empty, LAYOUT_MOBILEACCEPTPAYMENTHISTORYLISTITEMEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_accept_payment_history_list_item_error, LAYOUT_MOBILEACCEPTPAYMENTHISTORYLISTITEMERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_accept_history_item, LAYOUT_MOBILEACCEPTHISTORYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_accept_form_summary, LAYOUT_MOBILEACCEPTFORMSUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_accept_pair_reader_title_list_include, LAYOUT_MOBILEACCEPTPAIRREADERTITLELISTINCLUDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_accept_payment_amount, LAYOUT_MOBILEACCEPTPAYMENTAMOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_accept_payment_amount_tax_input_include, LAYOUT_MOBILEACCEPTPAYMENTAMOUNTTAXINPUTINCLUDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_accept_payment_amount_memo_include, LAYOUT_MOBILEACCEPTPAYMENTAMOUNTMEMOINCLUDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_accept_payment_amount_running_total_include, LAYOUT_MOBILEACCEPTPAYMENTAMOUNTRUNNINGTOTALINCLUDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_accept_form_recycler, LAYOUT_MOBILEACCEPTFORMRECYCLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.summary, LAYOUT_SUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_accept_payment_manual_form_row, LAYOUT_MOBILEACCEPTPAYMENTMANUALFORMROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_detail, LAYOUT_PAYMENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amount_entry, LAYOUT_AMOUNTENTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_bar, LAYOUT_BUTTONBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_form, LAYOUT_ACCOUNTFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cancel_payment, LAYOUT_CANCELPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.taxes_list, LAYOUT_TAXESLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_history_search_form, LAYOUT_PAYMENTHISTORYSEARCHFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_accept_payment_search_form_cardno_row, LAYOUT_SEARCHFORMCARDNOROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_accept_payment_search_form_date_row, LAYOUT_SEARCHFORMDATEROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_accept_payment_search_form_amount_row, LAYOUT_SEARCHFORMAMOUNTROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_accept_base, LAYOUT_MOBILEACCEPTBASE);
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
                case LAYOUT_MOBILEACCEPTFORMSUMMARY: {
                    if ("layout/mobile_accept_form_summary_0".equals(tag)) {
                        return new MobileAcceptDetailsBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mobile_accept_form_summary is invalid. Received: " + tag);
                }
                case LAYOUT_MOBILEACCEPTPAIRREADERTITLELISTINCLUDE: {
                    if ("layout/mobile_accept_pair_reader_title_list_include_0".equals(tag)) {
                        return new MobileAcceptPairReaderTitleListIncludeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mobile_accept_pair_reader_title_list_include is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIONBUTTONS: {
                    if ("layout/action_buttons_0".equals(tag)) {
                        return new ActionButtonsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for action_buttons is invalid. Received: " + tag);
                }
                case LAYOUT_PAYMENTSUMMARY: {
                    if ("layout/payment_summary_0".equals(tag)) {
                        return new PaymentSummaryBinding3Impl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for payment_summary is invalid. Received: " + tag);
                }
                case LAYOUT_TEXTINPUTFORM: {
                    if ("layout/text_input_form_0".equals(tag)) {
                        return new TextInputFormBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for text_input_form is invalid. Received: " + tag);
                }
                case LAYOUT_MOBILEACCEPTLIST: {
                    if ("layout/mobile_accept_list_0".equals(tag)) {
                        return new MobileAcceptListBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mobile_accept_list is invalid. Received: " + tag);
                }
                case LAYOUT_MOBILEACCEPTLIST3: {
                    if ("layout/mobile_accept_list3_0".equals(tag)) {
                        return new ToggleCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mobile_accept_list3 is invalid. Received: " + tag);
                }
                case LAYOUT_PAYMENTSUMMARY2: {
                    if ("layout/payment_summary2_0".equals(tag)) {
                        return new ListItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for payment_summary2 is invalid. Received: " + tag);
                }
                case LAYOUT_CARDLIST2: {
                    if ("layout/card_list2_0".equals(tag)) {
                        return new MobileAcceptPaymentHistoryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for card_list2 is invalid. Received: " + tag);
                }
                case LAYOUT_MOBILEACCEPTLISTITEMLOADING: {
                    if ("layout/mobile_accept_list_item_loading_0".equals(tag)) {
                        return new ProgressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mobile_accept_list_item_loading is invalid. Received: " + tag);
                }
                case LAYOUT_MOBILEACCEPTPAYMENTHISTORYLISTITEMEMPTY: {
                    if ("layout/mobile_accept_payment_history_list_item_empty_0".equals(tag)) {
                        return new ConstraintImageTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mobile_accept_payment_history_list_item_empty is invalid. Received: " + tag);
                }
                case LAYOUT_MOBILEACCEPTPAYMENTHISTORYLISTITEMERROR: {
                    if ("layout/mobile_accept_payment_history_list_item_error_0".equals(tag)) {
                        return new ImageTextButtonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mobile_accept_payment_history_list_item_error is invalid. Received: " + tag);
                }
                case LAYOUT_MOBILEACCEPTHISTORYITEM: {
                    if ("layout/mobile_accept_history_item_0".equals(tag)) {
                        return new TransactionDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mobile_accept_history_item is invalid. Received: " + tag);
                }
                case LAYOUT_ACCEPTCANCEL: {
                    if ("layout/accept_cancel_0".equals(tag)) {
                        return new ProductListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for accept_cancel is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIONTILES: {
                    if ("layout/action_tiles_0".equals(tag)) {
                        return new PaymentActionsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for action_tiles is invalid. Received: " + tag);
                }
                case LAYOUT_CONSTRAINTELLIPSIZEVIEW: {
                    if ("layout/constraint_ellipsize_view_0".equals(tag)) {
                        return new ConstraintEllipsizeViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for constraint_ellipsize_view is invalid. Received: " + tag);
                }
                case LAYOUT_DISCLOSURE: {
                    if ("layout/disclosure_0".equals(tag)) {
                        return new WebCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for disclosure is invalid. Received: " + tag);
                }
                case LAYOUT_ELLIPSIZELABEL: {
                    if ("layout/ellipsize_label_0".equals(tag)) {
                        return new EllipsizeDisplayBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ellipsize_label is invalid. Received: " + tag);
                }
                case LAYOUT_MOBILEACCEPTPAYMENTAMOUNT: {
                    if ("layout/mobile_accept_payment_amount_0".equals(tag)) {
                        return new SelvoFen.mobileaccept.databinding.PaymentAmountBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mobile_accept_payment_amount is invalid. Received: " + tag);
                }
                case LAYOUT_MOBILEACCEPTPAYMENTAMOUNTTAXINPUTINCLUDE: {
                    if ("layout/mobile_accept_payment_amount_tax_input_include_0".equals(tag)) {
                        return new SelvoFen.mobileaccept.databinding.MobileAcceptPaymentAmountBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mobile_accept_payment_amount_tax_input_include is invalid. Received: " + tag);
                }
                case LAYOUT_MOBILEACCEPTPAYMENTAMOUNTMEMOINCLUDE: {
                    if ("layout/mobile_accept_payment_amount_memo_include_0".equals(tag)) {
                        return new SelvoFen.mobileaccept.databinding.InlineErrorEntryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mobile_accept_payment_amount_memo_include is invalid. Received: " + tag);
                }
                case LAYOUT_MOBILEACCEPTPAYMENTAMOUNTRUNNINGTOTALINCLUDE: {
                    if ("layout/mobile_accept_payment_amount_running_total_include_0".equals(tag)) {
                        return new SelvoFen.mobileaccept.databinding.AmountTaxViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mobile_accept_payment_amount_running_total_include is invalid. Received: " + tag);
                }
                case LAYOUT_MOBILEACCEPTFORMRECYCLER: {
                    if ("layout/mobile_accept_form_recycler_0".equals(tag)) {
                        return new SelvoFen.mobileaccept.databinding.MobileAcceptButtonsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mobile_accept_form_recycler is invalid. Received: " + tag);
                }
                case LAYOUT_SUMMARY: {
                    if ("layout/summary_0".equals(tag)) {
                        return new SelvoFen.mobileaccept.databinding.MobileAcceptFormScrollBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for summary is invalid. Received: " + tag);
                }
                case LAYOUT_MOBILEACCEPTPAYMENTMANUALFORMROW: {
                    if ("layout/mobile_accept_payment_manual_form_row_0".equals(tag)) {
                        return new SelvoFen.mobileaccept.databinding.FormFieldBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mobile_accept_payment_manual_form_row is invalid. Received: " + tag);
                }
                case LAYOUT_PAYMENTDETAIL: {
                    if ("layout/payment_detail_0".equals(tag)) {
                        return new SelvoFen.mobileaccept.databinding.PaymentDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for payment_detail is invalid. Received: " + tag);
                }
                case LAYOUT_AMOUNTENTRY: {
                    if ("layout/amount_entry_0".equals(tag)) {
                        return new SelvoFen.mobileaccept.databinding.AmountEntryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for amount_entry is invalid. Received: " + tag);
                }
                case LAYOUT_BUTTONBAR: {
                    if ("layout/button_bar_0".equals(tag)) {
                        return new SelvoFen.mobileaccept.databinding.PaymentTipsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for button_bar is invalid. Received: " + tag);
                }
                case LAYOUT_ACCOUNTFORM: {
                    if ("layout/account_form_0".equals(tag)) {
                        return new SelvoFen.mobileaccept.databinding.TaxesManageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for account_form is invalid. Received: " + tag);
                }
                case LAYOUT_CANCELPAYMENT: {
                    if ("layout/cancel_payment_0".equals(tag)) {
                        return new SelvoFen.mobileaccept.databinding.PaymentDetailCancelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cancel_payment is invalid. Received: " + tag);
                }
                case LAYOUT_PAYMENTHISTORYSEARCHFORM: {
                    if ("layout/payment_history_search_form_0".equals(tag)) {
                        return new SelvoFen.mobileaccept.databinding.PaymentHistorySearchFormBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for payment_history_search_form is invalid. Received: " + tag);
                }
                case LAYOUT_SEARCHFORMCARDNOROW: {
                    if ("layout/mobile_accept_payment_search_form_cardno_row_0".equals(tag)) {
                        return new SelvoFen.mobileaccept.databinding.PaymentSearchBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mobile_accept_payment_search_form_cardno_row is invalid. Received: " + tag);
                }
                case LAYOUT_SEARCHFORMDATEROW: {
                    if ("layout/mobile_accept_payment_search_form_date_row_0".equals(tag)) {
                        return new SelvoFen.mobileaccept.databinding.MobileAcceptInputBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mobile_accept_payment_search_form_date_row is invalid. Received: " + tag);
                }
                case LAYOUT_SEARCHFORMAMOUNTROW: {
                    if ("layout/mobile_accept_payment_search_form_amount_row_0".equals(tag)) {
                        return new SelvoFen.mobileaccept.databinding.PaymentHistorySearchBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mobile_accept_payment_search_form_amount_row is invalid. Received: " + tag);
                }
                case LAYOUT_MOBILEACCEPTBASE: {
                    if ("layout/mobile_accept_base_0".equals(tag)) {
                        return new SelvoFen.mobileaccept.databinding.MobileAcceptBaseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mobile_accept_base is invalid. Received: " + tag);
                }
                case LAYOUT_TAXESLIST: {
                    if ("layout/taxes_list_0".equals(tag)) {
                        return new SelvoFen.mobileaccept.databinding.TaxPercentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for taxes_list is invalid. Received: " + tag);
                }
                case LAYOUT_FRAMEIMAGE: {
                    if ("layout/frame_image_0".equals(tag)) {
                        return new TaxFrameImageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frame_image is invalid. Received: " + tag);
                }
                case LAYOUT_IMAGETEXTBUTTON: {
                    if ("layout/image_text_button_0".equals(tag)) {
                        return new ImageTextButtonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for image_text_button is invalid. Received: " + tag);
                }
                case LAYOUT_IMAGETITLE: {
                    if ("layout/image_title_0".equals(tag)) {
                        return new MobileAcceptItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for image_title is invalid. Received: " + tag);
                }
                case LAYOUT_LISTITEMDETAIL: {
                    if ("layout/list_item_detail_0".equals(tag)) {
                        return new DetailActionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_detail is invalid. Received: " + tag);
                }
                case LAYOUT_MOBILEACCEPTDETAILS: {
                    if ("layout/mobile_accept_details_0".equals(tag)) {
                        return new MobileAcceptToggleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mobile_accept_details is invalid. Received: " + tag);
                }
                case LAYOUT_MOBILEACCEPTEXPANDABLEWEB: {
                    if ("layout/mobile_accept_expandable_web_0".equals(tag)) {
                        return new ExpandableWebContentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mobile_accept_expandable_web is invalid. Received: " + tag);
                }
                case LAYOUT_MOBILEACCEPTFORMACTION: {
                    if ("layout/mobile_accept_form_action_0".equals(tag)) {
                        return new MobileAcceptFormActionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mobile_accept_form_action is invalid. Received: " + tag);
                }
                case LAYOUT_MOBILEACCEPTFRAGMENT: {
                    if ("layout/mobile_accept_fragment_0".equals(tag)) {
                        return new MobileAcceptFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mobile_accept_fragment is invalid. Received: " + tag);
                }
                case LAYOUT_MOBILEACCEPTIMAGETEXTLAYOUT: {
                    if ("layout/mobile_accept_image_text_layout_0".equals(tag)) {
                        return new ConstraintTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mobile_accept_image_text_layout is invalid. Received: " + tag);
                }
                case LAYOUT_MOBILEACCEPTIMAGETEXTVIEW: {
                    if ("layout/mobile_accept_image_text_view_0".equals(tag)) {
                        return new ConstraintImageTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mobile_accept_image_text_view is invalid. Received: " + tag);
                }
                case LAYOUT_PAIRINGPERMISSIONS: {
                    if ("layout/pairing_permissions_0".equals(tag)) {
                        return new PairingPermissionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pairing_permissions is invalid. Received: " + tag);
                }
                case LAYOUT_PAYMENTHEADER: {
                    if ("layout/payment_header_0".equals(tag)) {
                        return new PaymentHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for payment_header is invalid. Received: " + tag);
                }
                case LAYOUT_PAYMENTHISTORYLABEL: {
                    if ("layout/payment_history_label_0".equals(tag)) {
                        return new LabelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for payment_history_label is invalid. Received: " + tag);
                }
                case LAYOUT_PAYMENTINFO: {
                    if ("layout/payment_info_0".equals(tag)) {
                        return new PaymentTaxBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for payment_info is invalid. Received: " + tag);
                }
                case LAYOUT_PROGRESS: {
                    if ("layout/progress_0".equals(tag)) {
                        return new ProgressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for progress is invalid. Received: " + tag);
                }
                case LAYOUT_RIPPLEBUTTON: {
                    if ("layout/ripple_button_0".equals(tag)) {
                        return new MobileAcceptRippleButtonBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ripple_button is invalid. Received: " + tag);
                }
                case LAYOUT_SCROLLABLERECYCLER: {
                    if ("layout/scrollableRecycler_0".equals(tag)) {
                        return new RecyclerListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for scrollableRecycler is invalid. Received: " + tag);
                }
                case LAYOUT_TAXITEM: {
                    if ("layout/tax_item_0".equals(tag)) {
                        return new TaxHeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tax_item is invalid. Received: " + tag);
                }
                case LAYOUT_TEXT: {
                    if ("layout/text_0".equals(tag)) {
                        return new ItemRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for text is invalid. Received: " + tag);
                }
                case LAYOUT_TEXTPLUSELLIPSIZEVIEW: {
                    if ("layout/text_plus_ellipsize_view_0".equals(tag)) {
                        return new TextEllipsizeImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for text_plus_ellipsize_view is invalid. Received: " + tag);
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
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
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
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(56);

        static {
            sKeys.put("layout/accept_cancel_0", R.layout.accept_cancel);
            sKeys.put("layout/action_buttons_0", R.layout.action_buttons);
            sKeys.put("layout/payment_summary_0", R.layout.payment_summary);
            sKeys.put("layout/action_tiles_0", R.layout.action_tiles);
            sKeys.put("layout/constraint_ellipsize_view_0", R.layout.constraint_ellipsize_view);
            sKeys.put("layout/disclosure_0", R.layout.disclosure);
            sKeys.put("layout/ellipsize_label_0", R.layout.ellipsize_label);
            sKeys.put("layout/frame_image_0", R.layout.frame_image);
            sKeys.put("layout/image_text_button_0", R.layout.image_text_button);
            sKeys.put("layout/image_title_0", R.layout.image_title);
            sKeys.put("layout/list_item_detail_0", R.layout.list_item_detail);
            sKeys.put("layout/mobile_accept_details_0", R.layout.mobile_accept_details);
            sKeys.put("layout/mobile_accept_expandable_web_0", R.layout.mobile_accept_expandable_web);
            sKeys.put("layout/mobile_accept_form_action_0", R.layout.mobile_accept_form_action);
            sKeys.put("layout/mobile_accept_fragment_0", R.layout.mobile_accept_fragment);
            sKeys.put("layout/mobile_accept_image_text_layout_0", R.layout.mobile_accept_image_text_layout);
            sKeys.put("layout/mobile_accept_image_text_view_0", R.layout.mobile_accept_image_text_view);
            sKeys.put("layout/pairing_permissions_0", R.layout.pairing_permissions);
            sKeys.put("layout/payment_header_0", R.layout.payment_header);
            sKeys.put("layout/payment_history_label_0", R.layout.payment_history_label);
            sKeys.put("layout/payment_info_0", R.layout.payment_info);
            sKeys.put("layout/progress_0", R.layout.progress);
            sKeys.put("layout/ripple_button_0", R.layout.ripple_button);
            sKeys.put("layout/scrollableRecycler_0", R.layout.scrollableRecycler);
            sKeys.put("layout/tax_item_0", R.layout.tax_item);
            sKeys.put("layout/text_0", R.layout.text);
            sKeys.put("layout/text_plus_ellipsize_view_0", R.layout.text_plus_ellipsize_view);
            sKeys.put("layout/text_input_form_0", R.layout.text_input_form);
            sKeys.put("layout/mobile_accept_list_0", R.layout.mobile_accept_list);
            sKeys.put("layout/mobile_accept_list3_0", R.layout.mobile_accept_list3);
            sKeys.put("layout/payment_summary2_0", R.layout.payment_summary2);
            sKeys.put("layout/card_list2_0", R.layout.card_list2);
            sKeys.put("layout/mobile_accept_list_item_loading_0", R.layout.mobile_accept_list_item_loading);
            sKeys.put("layout/mobile_accept_payment_history_list_item_empty_0", R.layout.mobile_accept_payment_history_list_item_empty);
            sKeys.put("layout/mobile_accept_payment_history_list_item_error_0", R.layout.mobile_accept_payment_history_list_item_error);
            sKeys.put("layout/mobile_accept_history_item_0", R.layout.mobile_accept_history_item);
            sKeys.put("layout/mobile_accept_form_summary_0", R.layout.mobile_accept_form_summary);
            sKeys.put("layout/mobile_accept_pair_reader_title_list_include_0", R.layout.mobile_accept_pair_reader_title_list_include);
            sKeys.put("layout/mobile_accept_payment_amount_0", R.layout.mobile_accept_payment_amount);
            sKeys.put("layout/mobile_accept_payment_amount_tax_input_include_0", R.layout.mobile_accept_payment_amount_tax_input_include);
            sKeys.put("layout/mobile_accept_payment_amount_memo_include_0", R.layout.mobile_accept_payment_amount_memo_include);
            sKeys.put("layout/mobile_accept_payment_amount_running_total_include_0", R.layout.mobile_accept_payment_amount_running_total_include);
            sKeys.put("layout/mobile_accept_form_recycler_0", R.layout.mobile_accept_form_recycler);
            sKeys.put("layout/summary_0", R.layout.summary);
            sKeys.put("layout/mobile_accept_payment_manual_form_row_0", R.layout.mobile_accept_payment_manual_form_row);
            sKeys.put("layout/payment_detail_0", R.layout.payment_detail);
            sKeys.put("layout/amount_entry_0", R.layout.amount_entry);
            sKeys.put("layout/button_bar_0", R.layout.button_bar);
            sKeys.put("layout/account_form_0", R.layout.account_form);
            sKeys.put("layout/cancel_payment_0", R.layout.cancel_payment);
            sKeys.put("layout/taxes_list_0", R.layout.taxes_list);
            sKeys.put("layout/payment_history_search_form_0", R.layout.payment_history_search_form);
            sKeys.put("layout/mobile_accept_payment_search_form_cardno_row_0", R.layout.mobile_accept_payment_search_form_cardno_row);
            sKeys.put("layout/mobile_accept_payment_search_form_date_row_0", R.layout.mobile_accept_payment_search_form_date_row);
            sKeys.put("layout/mobile_accept_payment_search_form_amount_row_0", R.layout.mobile_accept_payment_search_form_amount_row);
            sKeys.put("layout/mobile_accept_base_0", R.layout.mobile_accept_base);
        }
    }
}
