/*
 * Holds typed references to the views of the balance transfer review screen, so callers can fill
 * in the account, creditor, payment address, amount, fee and total fields without repeated
 * lookups. Instances are built by bind, which checks each required child id in a fixed order. It
 * either returns a fully populated instance or throws, naming the first id it could not find. Both
 * inflate overloads create the layout from resources and hand the new root to bind. The card info
 * block is an included layout with its own binding, so its children are reached through that
 * nested object.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

/**
 * Every field is final and set once in the constructor, so an instance always refers to the view
 * tree it was bound to; a freshly inflated tree needs a new instance.
 */
public final class BalanceTransferReviewBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The page container the layout is rooted at; bind casts the view it receives to this type, so
     * the layout's root must be a GlobalPage or the cast fails.
     */
    @androidx.annotation.NonNull
    public final GlobalPage rootView;

    @androidx.annotation.NonNull
    public final AppCompatTextView accountNumber;

    @androidx.annotation.NonNull
    public final AppCompatTextView accountNumberLabel;

    /**
     * A binding object for the included card info layout rather than a single view; the views
     * inside that include are reached through its own fields.
     */
    @androidx.annotation.NonNull
    public final BalanceTransferCardInfoBinding balanceTransferCardInfo;

    @androidx.annotation.NonNull
    public final AppCompatTextView creditorName;

    @androidx.annotation.NonNull
    public final AppCompatTextView creditorNameLabel;

    @androidx.annotation.NonNull
    public final AppCompatTextView paymentAddress;

    @androidx.annotation.NonNull
    public final AppCompatTextView paymentAddressLabel;

    @androidx.annotation.NonNull
    public final AppCompatTextView reviewFooter2;

    @androidx.annotation.NonNull
    public final PncpayHorizontalButtonBar reviewBtnContainer;

    @androidx.annotation.NonNull
    public final AppCompatTextView reviewHeader;

    @androidx.annotation.NonNull
    public final AppCompatTextView transferAmount;

    @androidx.annotation.NonNull
    public final AppCompatTextView transferAmountTitle;

    @androidx.annotation.NonNull
    public final AppCompatTextView transferFee;

    @androidx.annotation.NonNull
    public final AppCompatTextView transferTotal;

    @androidx.annotation.NonNull
    public final AppCompatTextView transferTotalLabel;

    /**
     * Stores the references as given and performs no lookups or checks, so any caller other than
     * bind must supply views from one inflated tree. The parameter order differs from the field
     * order: the card info binding comes after the payment address label.
     */
    public BalanceTransferReviewBinding(@androidx.annotation.NonNull GlobalPage rootView, @androidx.annotation.NonNull AppCompatTextView accountNumber, @androidx.annotation.NonNull AppCompatTextView accountNumberLabel, @androidx.annotation.NonNull AppCompatTextView creditorName, @androidx.annotation.NonNull AppCompatTextView creditorNameLabel, @androidx.annotation.NonNull AppCompatTextView paymentAddress, @androidx.annotation.NonNull AppCompatTextView paymentAddressLabel, @androidx.annotation.NonNull BalanceTransferCardInfoBinding balanceTransferCardInfo, @androidx.annotation.NonNull AppCompatTextView reviewHeader, @androidx.annotation.NonNull PncpayHorizontalButtonBar reviewBtnContainer, @androidx.annotation.NonNull AppCompatTextView reviewFooter2, @androidx.annotation.NonNull AppCompatTextView transferAmount, @androidx.annotation.NonNull AppCompatTextView transferAmountTitle, @androidx.annotation.NonNull AppCompatTextView transferFee, @androidx.annotation.NonNull AppCompatTextView transferTotal, @androidx.annotation.NonNull AppCompatTextView transferTotalLabel) {
        this.rootView = rootView;
        this.accountNumber = accountNumber;
        this.accountNumberLabel = accountNumberLabel;
        this.creditorName = creditorName;
        this.creditorNameLabel = creditorNameLabel;
        this.paymentAddress = paymentAddress;
        this.paymentAddressLabel = paymentAddressLabel;
        this.balanceTransferCardInfo = balanceTransferCardInfo;
        this.reviewHeader = reviewHeader;
        this.reviewBtnContainer = reviewBtnContainer;
        this.reviewFooter2 = reviewFooter2;
        this.transferAmount = transferAmount;
        this.transferAmountTitle = transferAmountTitle;
        this.transferFee = transferFee;
        this.transferTotal = transferTotal;
        this.transferTotalLabel = transferTotalLabel;
    }

    @Override
    @androidx.annotation.NonNull
    public GlobalPage getRoot() {
        // Returns the root recorded at bind time, which is the same view that inflate created or
        // that the caller passed to bind.
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static BalanceTransferReviewBinding bind(@androidx.annotation.NonNull View view) {
        // i holds the id currently being looked up, so when a lookup returns null and control
        // falls out of the nested ifs, the exception can name exactly that view. For example, if
        // account_number is found but account_number_label is not, i was last set to
        // account_number_label and the message names that resource.
        int i = R.id.account_number;
        // findChildViewById returns null when no child has the id; the cast assumes the layout
        // declares this id on a view of this type.
        AppCompatTextView accountNumber = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.account_number);
        if (accountNumber != null) {
            i = R.id.account_number_label;
            AppCompatTextView accountNumberLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.account_number_label);
            if (accountNumberLabel != null) {
                i = R.id.creditor_name;
                AppCompatTextView creditorName = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.creditor_name);
                if (creditorName != null) {
                    i = R.id.creditor_name_label;
                    AppCompatTextView creditorNameLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.creditor_name_label);
                    if (creditorNameLabel != null) {
                        i = R.id.payment_address;
                        AppCompatTextView paymentAddress = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.payment_address);
                        if (paymentAddress != null) {
                            i = R.id.payment_address_label;
                            AppCompatTextView paymentAddressLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.payment_address_label);
                            if (paymentAddressLabel != null) {
                                i = R.id.pncpayBalanceTransferCardInfo;
                                // Kept as a plain View because only the nested binding built from
                                // the include's root is stored, not the root itself.
                                View cardInfoView = ViewBindings.findChildViewById(view, R.id.pncpayBalanceTransferCardInfo);
                                if (cardInfoView != null) {
                                    // The nested bind runs before the header lookup, so any
                                    // failure inside the card info layout surfaces before the
                                    // later ids in this method are checked.
                                    BalanceTransferCardInfoBinding balanceTransferCardInfo = BalanceTransferCardInfoBinding.bind(cardInfoView);
                                    i = R.id.pncpay_balance_transfer_review_header;
                                    AppCompatTextView reviewHeader = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.pncpay_balance_transfer_review_header);
                                    if (reviewHeader != null) {
                                        i = R.id.review_btn_container;
                                        PncpayHorizontalButtonBar reviewBtnContainer = (PncpayHorizontalButtonBar) ViewBindings.findChildViewById(view, R.id.review_btn_container);
                                        if (reviewBtnContainer != null) {
                                            i = R.id.review_footer2;
                                            AppCompatTextView reviewFooter2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.review_footer2);
                                            if (reviewFooter2 != null) {
                                                i = R.id.transfer_amount;
                                                AppCompatTextView transferAmount = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.transfer_amount);
                                                if (transferAmount != null) {
                                                    i = R.id.transfer_amount_title;
                                                    AppCompatTextView transferAmountTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.transfer_amount_title);
                                                    if (transferAmountTitle != null) {
                                                        i = R.id.transfer_fee;
                                                        AppCompatTextView transferFee = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.transfer_fee);
                                                        if (transferFee != null) {
                                                            i = R.id.transfer_total;
                                                            AppCompatTextView transferTotal = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.transfer_total);
                                                            if (transferTotal != null) {
                                                                i = R.id.transfer_total_label;
                                                                AppCompatTextView transferTotalLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.transfer_total_label);
                                                                if (transferTotalLabel != null) {
                                                                    // Reached only when all fifteen lookups succeeded;
                                                                    // the root cast happens last, after every child has
                                                                    // been found.
                                                                    return new BalanceTransferReviewBinding((GlobalPage) view, accountNumber, accountNumberLabel, creditorName, creditorNameLabel, paymentAddress, paymentAddressLabel, balanceTransferCardInfo, reviewHeader, reviewBtnContainer, reviewFooter2, transferAmount, transferAmountTitle, transferFee, transferTotal, transferTotalLabel);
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
        // Reached only when a lookup returned null; getResourceName turns the numeric id in i into
        // its readable package:type/entry name, and callers see a NullPointerException for a
        // layout that lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static BalanceTransferReviewBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is
        // left detached for the caller to place.
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static BalanceTransferReviewBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false even when attaching: passing the parent only lets the inflater
        // build layout params suited to it. The explicit addView does the attaching, so bind
        // always receives the layout's own root rather than the parent.
        View viewInflate = layoutInflater.inflate(R.layout.pncpay_bt_review_view, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        // bind runs after any attach, so a missing required view throws only after the new root
        // has already been added to the parent.
        return bind(viewInflate);
    }
}
