/*
 * Holds typed references to every view of the creditor info layout, so callers can read and fill
 * its fields without repeated id lookups. A binding is built through bind, either directly on an
 * existing view tree or through inflate, which inflates pncpay_bt_creditor_info_view and then
 * binds the result. bind looks up each required child by id in a fixed order, and the first one
 * not found stops it with a NullPointerException naming that id, so a binding returned by bind has
 * every field filled. One child is wrapped in a BalanceTransferCardInfoBinding, so that layout's
 * views sit in a binding nested inside this one. The root must be a GlobalPage, because bind casts
 * it.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.android.module.uicomponents.loading.DotLoadingBar;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

/**
 * Every field is final and set once by the constructor, so a changed view tree calls for a new
 * binding rather than for updating this one.
 */
public final class PncpayBtCreditorInfoBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final GlobalPage root;
    @androidx.annotation.NonNull
    public final CardView cardView;
    @androidx.annotation.NonNull
    public final AppCompatTextView creditorInfoAmount;
    @androidx.annotation.NonNull
    public final AppCompatTextView creditorInfoAmountLabel;
    @androidx.annotation.NonNull
    public final AppCompatTextView creditorInfoAmountTotal;
    @androidx.annotation.NonNull
    public final AppCompatTextView creditorInfoAmountTotalLabel;
    /**
     * Typed as PncpayHorizontalButtonBar, so the view in the layout under
     * creditor_info_btn_container must be of that class or the cast in bind fails.
     */
    @androidx.annotation.NonNull
    public final PncpayHorizontalButtonBar creditorInfoBtnContainer;
    /**
     * The input fields (city, creditor account, creditor name, payment address, zip code) are
     * AppCompatEditText, and each has a separate AppCompatTextView label field next to it.
     */
    @androidx.annotation.NonNull
    public final AppCompatEditText creditorInfoCity;
    @androidx.annotation.NonNull
    public final AppCompatTextView creditorInfoCityLabel;
    /**
     * The LinearLayout found under creditor_info_container; bind requires it like any other view,
     * so the layout must keep this id.
     */
    @androidx.annotation.NonNull
    public final LinearLayout creditorInfoContainer;
    @androidx.annotation.NonNull
    public final AppCompatEditText creditorInfoCreditorAccount;
    @androidx.annotation.NonNull
    public final AppCompatTextView creditorInfoCreditorAccountLabel;
    @androidx.annotation.NonNull
    public final AppCompatEditText creditorInfoCreditorName;
    @androidx.annotation.NonNull
    public final AppCompatTextView creditorInfoCreditorNameLabel;
    @androidx.annotation.NonNull
    public final AppCompatTextView creditorInfoError;
    @androidx.annotation.NonNull
    public final AppCompatTextView creditorInfoFee;
    @androidx.annotation.NonNull
    public final AppCompatTextView creditorInfoFeeLabel;
    /**
     * Filled from the id creditor_info_foolter2, whose spelling differs from this field's name, so
     * a search by field name will not find the layout entry.
     */
    @androidx.annotation.NonNull
    public final AppCompatTextView creditorInfoFooter2;
    @androidx.annotation.NonNull
    public final AppCompatEditText creditorInfoPaymentAddress;
    @androidx.annotation.NonNull
    public final AppCompatTextView creditorInfoPaymentAddressLabel;
    /**
     * Unlike the city and zip code fields, the state value is bound as an AppCompatTextView, not
     * an AppCompatEditText, and the cast in bind follows that type.
     */
    @androidx.annotation.NonNull
    public final AppCompatTextView creditorInfoState;
    @androidx.annotation.NonNull
    public final AppCompatTextView creditorInfoStateLabel;
    @androidx.annotation.NonNull
    public final AppCompatEditText creditorInfoZipcode;
    @androidx.annotation.NonNull
    public final AppCompatTextView creditorInfoZipcodeLabel;
    /**
     * A nested binding object rather than a view; the included layout's own views are reached
     * through it, not through fields of this class.
     */
    @androidx.annotation.NonNull
    public final BalanceTransferCardInfoBinding pncpayBalanceTransferCardInfo;
    @androidx.annotation.NonNull
    public final AppCompatTextView pncpayBalanceTransferCreditorInfoHeader;
    @androidx.annotation.NonNull
    public final AppCompatTextView pncpayBalanceTransferRequiredFieldMsg;
    @androidx.annotation.NonNull
    public final DotLoadingBar pncpayTransferInLineLoader;
    /**
     * Filled from the id pncpay_validate_bin_error_view, not from an id spelled like the field.
     */
    @androidx.annotation.NonNull
    public final AppCompatTextView pncpayValidateBinError;
    /**
     * Filled from pncpay_zip_error_view, the last id bind looks up, so it is checked only after
     * every other view was found.
     */
    @androidx.annotation.NonNull
    public final AppCompatTextView pncpayZipErrorView;

    /**
     * Stores the given references without any checks; because it is public, other code may build a
     * binding from unrelated views, and only bind ties every field to one tree. Parameter order
     * matches the argument order of bind's final call, and since most parameters share the type
     * AppCompatTextView, swapping two would still compile and leave fields pointing at the wrong
     * views.
     */
    public PncpayBtCreditorInfoBinding(@androidx.annotation.NonNull GlobalPage rootView, @androidx.annotation.NonNull CardView cardView, @androidx.annotation.NonNull AppCompatTextView creditorInfoAmount, @androidx.annotation.NonNull AppCompatTextView creditorInfoAmountLabel, @androidx.annotation.NonNull AppCompatTextView creditorInfoAmountTotal, @androidx.annotation.NonNull AppCompatTextView creditorInfoAmountTotalLabel, @androidx.annotation.NonNull PncpayHorizontalButtonBar creditorInfoBtnContainer, @androidx.annotation.NonNull AppCompatEditText creditorInfoCity, @androidx.annotation.NonNull AppCompatTextView creditorInfoCityLabel, @androidx.annotation.NonNull LinearLayout creditorInfoContainer, @androidx.annotation.NonNull AppCompatEditText creditorInfoCreditorAccount, @androidx.annotation.NonNull AppCompatTextView creditorInfoCreditorAccountLabel, @androidx.annotation.NonNull AppCompatEditText creditorInfoCreditorName, @androidx.annotation.NonNull AppCompatTextView creditorInfoCreditorNameLabel, @androidx.annotation.NonNull AppCompatTextView creditorInfoError, @androidx.annotation.NonNull AppCompatTextView creditorInfoFee, @androidx.annotation.NonNull AppCompatTextView creditorInfoFeeLabel, @androidx.annotation.NonNull AppCompatTextView creditorInfoFooter2, @androidx.annotation.NonNull AppCompatEditText creditorInfoPaymentAddress, @androidx.annotation.NonNull AppCompatTextView creditorInfoPaymentAddressLabel, @androidx.annotation.NonNull AppCompatTextView creditorInfoState, @androidx.annotation.NonNull AppCompatTextView creditorInfoStateLabel, @androidx.annotation.NonNull AppCompatEditText creditorInfoZipcode, @androidx.annotation.NonNull AppCompatTextView creditorInfoZipcodeLabel, @androidx.annotation.NonNull BalanceTransferCardInfoBinding pncpayBalanceTransferCardInfo, @androidx.annotation.NonNull AppCompatTextView pncpayBalanceTransferCreditorInfoHeader, @androidx.annotation.NonNull AppCompatTextView pncpayBalanceTransferRequiredFieldMsg, @androidx.annotation.NonNull DotLoadingBar pncpayTransferInLineLoader, @androidx.annotation.NonNull AppCompatTextView pncpayValidateBinError, @androidx.annotation.NonNull AppCompatTextView pncpayZipErrorView) {
        this.root = rootView;
        this.cardView = cardView;
        this.creditorInfoAmount = creditorInfoAmount;
        this.creditorInfoAmountLabel = creditorInfoAmountLabel;
        this.creditorInfoAmountTotal = creditorInfoAmountTotal;
        this.creditorInfoAmountTotalLabel = creditorInfoAmountTotalLabel;
        this.creditorInfoBtnContainer = creditorInfoBtnContainer;
        this.creditorInfoCity = creditorInfoCity;
        this.creditorInfoCityLabel = creditorInfoCityLabel;
        this.creditorInfoContainer = creditorInfoContainer;
        this.creditorInfoCreditorAccount = creditorInfoCreditorAccount;
        this.creditorInfoCreditorAccountLabel = creditorInfoCreditorAccountLabel;
        this.creditorInfoCreditorName = creditorInfoCreditorName;
        this.creditorInfoCreditorNameLabel = creditorInfoCreditorNameLabel;
        this.creditorInfoError = creditorInfoError;
        this.creditorInfoFee = creditorInfoFee;
        this.creditorInfoFeeLabel = creditorInfoFeeLabel;
        this.creditorInfoFooter2 = creditorInfoFooter2;
        this.creditorInfoPaymentAddress = creditorInfoPaymentAddress;
        this.creditorInfoPaymentAddressLabel = creditorInfoPaymentAddressLabel;
        this.creditorInfoState = creditorInfoState;
        this.creditorInfoStateLabel = creditorInfoStateLabel;
        this.creditorInfoZipcode = creditorInfoZipcode;
        this.creditorInfoZipcodeLabel = creditorInfoZipcodeLabel;
        this.pncpayBalanceTransferCardInfo = pncpayBalanceTransferCardInfo;
        this.pncpayBalanceTransferCreditorInfoHeader = pncpayBalanceTransferCreditorInfoHeader;
        this.pncpayBalanceTransferRequiredFieldMsg = pncpayBalanceTransferRequiredFieldMsg;
        this.pncpayTransferInLineLoader = pncpayTransferInLineLoader;
        this.pncpayValidateBinError = pncpayValidateBinError;
        this.pncpayZipErrorView = pncpayZipErrorView;
    }

    /**
     * Narrows the ViewBinding return type to GlobalPage, so callers get the page type without a
     * cast of their own.
     */
    @Override
    @androidx.annotation.NonNull
    public GlobalPage getRoot() {
        return this.root;
    }

    /**
     * Each step first stores the id in i and only then searches, so when a search returns null, i
     * still holds the failing id for the throw after the nested blocks. Example: if
     * creditor_info_city is absent, the first six lookups succeed, i becomes
     * R.id.creditor_info_city, the search returns null, every enclosing if falls through, and the
     * message names that id. Searching stops at the first failure, so one call reports only one
     * missing view even if several are absent.
     */
    @androidx.annotation.NonNull
    public static PncpayBtCreditorInfoBinding bind(@androidx.annotation.NonNull View rootView) {
        int i = R.id.card_view;
        // The cast runs only on a found view; a view with this id but another class raises
        // ClassCastException here instead of the NullPointerException at the end.
        CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, i);
        if (cardView != null) {
            i = R.id.creditor_info_amount;
            AppCompatTextView creditorInfoAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
            if (creditorInfoAmount != null) {
                i = R.id.creditor_info_amount_label;
                AppCompatTextView creditorInfoAmountLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                if (creditorInfoAmountLabel != null) {
                    i = R.id.creditor_info_amount_total;
                    AppCompatTextView creditorInfoAmountTotal = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                    if (creditorInfoAmountTotal != null) {
                        i = R.id.creditor_info_amount_total_label;
                        AppCompatTextView creditorInfoAmountTotalLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                        if (creditorInfoAmountTotalLabel != null) {
                            i = R.id.creditor_info_btn_container;
                            PncpayHorizontalButtonBar creditorInfoBtnContainer = (PncpayHorizontalButtonBar) ViewBindings.findChildViewById(rootView, i);
                            if (creditorInfoBtnContainer != null) {
                                i = R.id.creditor_info_city;
                                AppCompatEditText creditorInfoCity = (AppCompatEditText) ViewBindings.findChildViewById(rootView, i);
                                if (creditorInfoCity != null) {
                                    i = R.id.creditor_info_city_label;
                                    AppCompatTextView creditorInfoCityLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                    if (creditorInfoCityLabel != null) {
                                        i = R.id.creditor_info_container;
                                        LinearLayout creditorInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                        // From here on the nesting deepens with each lookup, and
                                        // no step is skipped; every id below must exist in the
                                        // layout for bind to return.
                                        if (creditorInfoContainer != null) {
                                            i = R.id.creditor_info_creditor_account;
                                            AppCompatEditText creditorInfoCreditorAccount = (AppCompatEditText) ViewBindings.findChildViewById(rootView, i);
                                            if (creditorInfoCreditorAccount != null) {
                                                i = R.id.creditor_info_creditor_account_label;
                                                AppCompatTextView creditorInfoCreditorAccountLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                                if (creditorInfoCreditorAccountLabel != null) {
                                                    i = R.id.creditor_info_creditor_name;
                                                    AppCompatEditText creditorInfoCreditorName = (AppCompatEditText) ViewBindings.findChildViewById(rootView, i);
                                                    if (creditorInfoCreditorName != null) {
                                                        i = R.id.creditor_info_creditor_name_label;
                                                        AppCompatTextView creditorInfoCreditorNameLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                                        if (creditorInfoCreditorNameLabel != null) {
                                                            i = R.id.creditor_info_error;
                                                            AppCompatTextView creditorInfoError = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                                            if (creditorInfoError != null) {
                                                                i = R.id.creditor_info_fee;
                                                                AppCompatTextView creditorInfoFee = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                                                if (creditorInfoFee != null) {
                                                                    i = R.id.creditor_info_fee_label;
                                                                    AppCompatTextView creditorInfoFeeLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                                                    if (creditorInfoFeeLabel != null) {
                                                                        // The layout id creditor_info_foolter2 feeds the
                                                                        // field creditorInfoFooter2; renaming the id in the
                                                                        // layout means changing this reference too.
                                                                        i = R.id.creditor_info_foolter2;
                                                                        AppCompatTextView creditorInfoFooter2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                                                        if (creditorInfoFooter2 != null) {
                                                                            i = R.id.creditor_info_payment_address;
                                                                            AppCompatEditText creditorInfoPaymentAddress = (AppCompatEditText) ViewBindings.findChildViewById(rootView, i);
                                                                            if (creditorInfoPaymentAddress != null) {
                                                                                i = R.id.creditor_info_payment_address_label;
                                                                                AppCompatTextView creditorInfoPaymentAddressLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                                                                if (creditorInfoPaymentAddressLabel != null) {
                                                                                    i = R.id.creditor_info_state;
                                                                                    // The cast to AppCompatTextView must match the state
                                                                                    // view's declared class; turning it into an edit
                                                                                    // field in the layout would break this cast.
                                                                                    AppCompatTextView creditorInfoState = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                                                                    if (creditorInfoState != null) {
                                                                                        i = R.id.creditor_info_state_label;
                                                                                        AppCompatTextView creditorInfoStateLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                                                                        if (creditorInfoStateLabel != null) {
                                                                                            i = R.id.creditor_info_zipcode;
                                                                                            AppCompatEditText creditorInfoZipcode = (AppCompatEditText) ViewBindings.findChildViewById(rootView, i);
                                                                                            if (creditorInfoZipcode != null) {
                                                                                                i = R.id.creditor_info_zipcode_label;
                                                                                                AppCompatTextView creditorInfoZipcodeLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                                                                                // Holds the raw included view until it is wrapped;
                                                                                                // it is assigned inside the condition on the next
                                                                                                // line.
                                                                                                View findViewById;
                                                                                                // The condition sets i to the include's id before
                                                                                                // searching, so a missing include is reported as
                                                                                                // pncpay_balance_transfer_card_info_layout. The &&
                                                                                                // means the include is searched only after the zip
                                                                                                // code label was found, which keeps the same
                                                                                                // first-failure order as the other steps.
                                                                                                if (creditorInfoZipcodeLabel != null && (findViewById = ViewBindings.findChildViewById(rootView, (i = R.id.pncpay_balance_transfer_card_info_layout))) != null) {
                                                                                                    // The found view is handed to
                                                                                                    // BalanceTransferCardInfoBinding.bind, and the
                                                                                                    // binding it returns is what the field
                                                                                                    // pncpayBalanceTransferCardInfo later holds;
                                                                                                    // anything that call throws escapes before the
                                                                                                    // lookups below run.
                                                                                                    BalanceTransferCardInfoBinding bind = BalanceTransferCardInfoBinding.bind(findViewById);
                                                                                                    // i moves on to the header id only after the nested
                                                                                                    // bind has returned, so a failure below is not
                                                                                                    // reported under the include's id.
                                                                                                    i = R.id.pncpay_balance_transfer_creditor_info_header;
                                                                                                    AppCompatTextView pncpayBalanceTransferCreditorInfoHeader = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                                                                                    if (pncpayBalanceTransferCreditorInfoHeader != null) {
                                                                                                        i = R.id.pncpay_balance_transfer_required_field_msg;
                                                                                                        AppCompatTextView pncpayBalanceTransferRequiredFieldMsg = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                                                                                        if (pncpayBalanceTransferRequiredFieldMsg != null) {
                                                                                                            i = R.id.pncpay_transfer_in_line_loader;
                                                                                                            DotLoadingBar pncpayTransferInLineLoader = (DotLoadingBar) ViewBindings.findChildViewById(rootView, i);
                                                                                                            if (pncpayTransferInLineLoader != null) {
                                                                                                                i = R.id.pncpay_validate_bin_error_view;
                                                                                                                AppCompatTextView pncpayValidateBinError = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                if (pncpayValidateBinError != null) {
                                                                                                                    i = R.id.pncpay_zip_error_view;
                                                                                                                    AppCompatTextView pncpayZipErrorView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                    if (pncpayZipErrorView != null) {
                                                                                                                        // Reached only when every lookup succeeded; rootView
                                                                                                                        // is cast to GlobalPage here, so binding a tree
                                                                                                                        // whose root is another class fails with
                                                                                                                        // ClassCastException even when all children exist.
                                                                                                                        return new PncpayBtCreditorInfoBinding((GlobalPage) rootView, cardView, creditorInfoAmount, creditorInfoAmountLabel, creditorInfoAmountTotal, creditorInfoAmountTotalLabel, creditorInfoBtnContainer, creditorInfoCity, creditorInfoCityLabel, creditorInfoContainer, creditorInfoCreditorAccount, creditorInfoCreditorAccountLabel, creditorInfoCreditorName, creditorInfoCreditorNameLabel, creditorInfoError, creditorInfoFee, creditorInfoFeeLabel, creditorInfoFooter2, creditorInfoPaymentAddress, creditorInfoPaymentAddressLabel, creditorInfoState, creditorInfoStateLabel, creditorInfoZipcode, creditorInfoZipcodeLabel, bind, pncpayBalanceTransferCreditorInfoHeader, pncpayBalanceTransferRequiredFieldMsg, pncpayTransferInLineLoader, pncpayValidateBinError, pncpayZipErrorView);
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returned null; i holds the first id that failed, and
        // getResourceName turns it into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static PncpayBtCreditorInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a parent and stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PncpayBtCreditorInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false even when attachToParent is true, then attached by hand
        // below; a non-null parent still lets the inflater create layout parameters that fit it.
        View root = inflater.inflate(R.layout.pncpay_bt_creditor_info_view, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attaching, so if a view is missing, the exception is thrown with
        // root already added to parent.
        return bind(root);
    }
}
