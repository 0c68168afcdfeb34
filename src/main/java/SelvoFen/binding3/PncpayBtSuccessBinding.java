/*
 * Gives typed references to the sixteen child views of the pncpay_bt_success_view layout, whose
 * root is a GlobalPage. These are an icon, two header texts, a return button, a LinearLayout list
 * with its title, and five label-and-value text pairs for amount, fee, destination, creditor name
 * and offer. inflate builds the tree detached, optionally adds it to a parent, and calls bind.
 * bind checks all sixteen ids in turn before constructing the binding, so a partially bound object
 * is never returned; the first absent id ends it with a NullPointerException.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PncpayBtSuccessBinding implements ViewBinding {
    @NonNull
    public final GlobalPage root;

    /**
     * Found by its own id, balance_transfer_info_list_title, not reached through the list view
     * below.
     */
    @NonNull
    public final AppCompatTextView balanceTransferInfoListTitle;

    /**
     * Found under bt_return_to_cards; the field name differs from the id, so search the layout by
     * the id.
     */
    @NonNull
    public final RippleButton returnToCardsButton;

    /**
     * Each value text has a matching Label field; the constructor and bind both take them in
     * value-then-label order.
     */
    @NonNull
    public final AppCompatTextView creditorName;

    @NonNull
    public final AppCompatTextView creditorNameLabel;

    /**
     * offerApplied and offerAppliedLabel are required like every other view here: a layout variant
     * without these two ids cannot be bound.
     */
    @NonNull
    public final AppCompatTextView offerApplied;

    @NonNull
    public final AppCompatTextView offerAppliedLabel;

    /**
     * Found under pncpay_balance_transfer_info_list; its title is the separate
     * balanceTransferInfoListTitle field.
     */
    @NonNull
    public final LinearLayout balanceTransferInfoList;

    /**
     * Found under pncpay_success_icon.
     */
    @NonNull
    public final AppCompatImageView successIcon;

    @NonNull
    public final AppCompatTextView transferAmount;

    @NonNull
    public final AppCompatTextView transferAmountLabel;

    @NonNull
    public final AppCompatTextView transferFee;

    @NonNull
    public final AppCompatTextView transferFeeLabel;

    /**
     * The two header texts are bound separately, under transfer_header1 and transfer_header2.
     */
    @NonNull
    public final AppCompatTextView transferHeader1;

    @NonNull
    public final AppCompatTextView transferHeader2;

    @NonNull
    public final AppCompatTextView transferTo;

    @NonNull
    public final AppCompatTextView transferToLabel;

    /**
     * Parameters are positional, and most share the type AppCompatTextView, so swapping two of
     * them still compiles but binds the wrong views; the order must match the call at the end of
     * bind.
     */
    public PncpayBtSuccessBinding(@NonNull GlobalPage root,
                                  @NonNull AppCompatTextView balanceTransferInfoListTitle,
                                  @NonNull RippleButton returnToCardsButton,
                                  @NonNull AppCompatTextView creditorName,
                                  @NonNull AppCompatTextView creditorNameLabel,
                                  @NonNull AppCompatTextView offerApplied,
                                  @NonNull AppCompatTextView offerAppliedLabel,
                                  @NonNull LinearLayout balanceTransferInfoList,
                                  @NonNull AppCompatImageView successIcon,
                                  @NonNull AppCompatTextView transferAmount,
                                  @NonNull AppCompatTextView transferAmountLabel,
                                  @NonNull AppCompatTextView transferFee,
                                  @NonNull AppCompatTextView transferFeeLabel,
                                  @NonNull AppCompatTextView transferHeader1,
                                  @NonNull AppCompatTextView transferHeader2,
                                  @NonNull AppCompatTextView transferTo,
                                  @NonNull AppCompatTextView transferToLabel) {
        // Only stores references; no view is changed here.
        this.root = root;
        this.balanceTransferInfoListTitle = balanceTransferInfoListTitle;
        this.returnToCardsButton = returnToCardsButton;
        this.creditorName = creditorName;
        this.creditorNameLabel = creditorNameLabel;
        this.offerApplied = offerApplied;
        this.offerAppliedLabel = offerAppliedLabel;
        this.balanceTransferInfoList = balanceTransferInfoList;
        this.successIcon = successIcon;
        this.transferAmount = transferAmount;
        this.transferAmountLabel = transferAmountLabel;
        this.transferFee = transferFee;
        this.transferFeeLabel = transferFeeLabel;
        this.transferHeader1 = transferHeader1;
        this.transferHeader2 = transferHeader2;
        this.transferTo = transferTo;
        this.transferToLabel = transferToLabel;
    }

    /**
     * Returns the root with its GlobalPage type, so callers need no cast to use it.
     */
    @Override
    @NonNull
    public GlobalPage getRoot() {
        return root;
    }

    @NonNull
    public static PncpayBtSuccessBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Ids are checked in alphabetical order of id name, which is also the constructor's
        // parameter order; if both transfer_fee and creditor_name are absent, the error names
        // creditor_name.
        missingId: {
            id = R.id.balance_transfer_info_list_title;
            AppCompatTextView balanceTransferInfoListTitle = ViewBindings.findChildViewById(rootView, id);
            if (balanceTransferInfoListTitle == null) {
                break missingId;
            }

            id = R.id.bt_return_to_cards;
            RippleButton returnToCardsButton = ViewBindings.findChildViewById(rootView, id);
            if (returnToCardsButton == null) {
                break missingId;
            }

            id = R.id.creditor_name;
            AppCompatTextView creditorName = ViewBindings.findChildViewById(rootView, id);
            if (creditorName == null) {
                break missingId;
            }

            id = R.id.creditor_name_label;
            AppCompatTextView creditorNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (creditorNameLabel == null) {
                break missingId;
            }

            id = R.id.offer_applied;
            AppCompatTextView offerApplied = ViewBindings.findChildViewById(rootView, id);
            if (offerApplied == null) {
                break missingId;
            }

            id = R.id.offer_applied_label;
            AppCompatTextView offerAppliedLabel = ViewBindings.findChildViewById(rootView, id);
            if (offerAppliedLabel == null) {
                break missingId;
            }

            id = R.id.pncpay_balance_transfer_info_list;
            LinearLayout balanceTransferInfoList = ViewBindings.findChildViewById(rootView, id);
            if (balanceTransferInfoList == null) {
                break missingId;
            }

            id = R.id.pncpay_success_icon;
            AppCompatImageView successIcon = ViewBindings.findChildViewById(rootView, id);
            if (successIcon == null) {
                break missingId;
            }

            id = R.id.transfer_amount;
            AppCompatTextView transferAmount = ViewBindings.findChildViewById(rootView, id);
            if (transferAmount == null) {
                break missingId;
            }

            id = R.id.transfer_amount_label;
            AppCompatTextView transferAmountLabel = ViewBindings.findChildViewById(rootView, id);
            if (transferAmountLabel == null) {
                break missingId;
            }

            id = R.id.transfer_fee;
            AppCompatTextView transferFee = ViewBindings.findChildViewById(rootView, id);
            if (transferFee == null) {
                break missingId;
            }

            id = R.id.transfer_fee_label;
            AppCompatTextView transferFeeLabel = ViewBindings.findChildViewById(rootView, id);
            if (transferFeeLabel == null) {
                break missingId;
            }

            id = R.id.transfer_header1;
            AppCompatTextView transferHeader1 = ViewBindings.findChildViewById(rootView, id);
            if (transferHeader1 == null) {
                break missingId;
            }

            id = R.id.transfer_header2;
            AppCompatTextView transferHeader2 = ViewBindings.findChildViewById(rootView, id);
            if (transferHeader2 == null) {
                break missingId;
            }

            id = R.id.transfer_to;
            AppCompatTextView transferTo = ViewBindings.findChildViewById(rootView, id);
            if (transferTo == null) {
                break missingId;
            }

            id = R.id.transfer_to_label;
            AppCompatTextView transferToLabel = ViewBindings.findChildViewById(rootView, id);
            if (transferToLabel == null) {
                break missingId;
            }

            // The cast to GlobalPage happens only after all sixteen lookups succeed; a root of
            // another type fails here with ClassCastException.
            return new PncpayBtSuccessBinding((GlobalPage) rootView, balanceTransferInfoListTitle,
                    returnToCardsButton, creditorName, creditorNameLabel, offerApplied,
                    offerAppliedLabel, balanceTransferInfoList, successIcon, transferAmount,
                    transferAmountLabel, transferFee, transferFeeLabel, transferHeader1,
                    transferHeader2, transferTo, transferToLabel);
        }
        // id holds whichever lookup broke out; getResourceName gives its full package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PncpayBtSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PncpayBtSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the GlobalPage root comes back rather than parent; a non-null
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.pncpay_bt_success_view, parent, false);
        // attachToParent true with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
