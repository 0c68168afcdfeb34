/*
 * Inflates or wraps the wire transfer account information page and exposes sixteen child views,
 * plus the root, as final fields. These include the account, routing and nickname input layouts,
 * the bank text views, the next button and an account type selector. inflate creates the tree and
 * passes it to bind. bind looks up each required child in a fixed order and stops at the first one
 * missing, throwing a NullPointerException that names it. The account_view child is not stored as
 * a plain view: bind wraps it in its own WireTransferAccountBinding, and that nested binding
 * becomes the accountView field. The root must be a LinearLayout.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout;

public final class WireTransferAccountInfoBinding
implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final RippleButton accountDetailsNextButton;
    @NonNull
    public final PncTextInputLayout accountNicknameLayout;
    @NonNull
    public final PncTextInputLayout accountNumberLayout;
    /**
     * Holds a nested binding built from the account_view child, not a view; its own fields give
     * access to the views inside that child.
     */
    @NonNull
    public final WireTransferAccountBinding accountView;
    @NonNull
    public final AppCompatTextView amountSendingText;
    @NonNull
    public final AppCompatTextView bankAddressText;
    @NonNull
    public final AppCompatTextView bankNameText;
    @NonNull
    public final RelativeLayout bankView;
    @NonNull
    public final PncTextInputLayout confirmAccountNumberLayout;
    /**
     * Filled from the wire_account_type_selection_view id, which is looked up last in bind.
     */
    @NonNull
    public final AccordionSelectorView accordionSelectorView;
    @NonNull
    public final AppCompatTextView editingPreviousRecipientsText;
    @NonNull
    public final AppCompatTextView enterRecipientBankInfoHeader;
    @NonNull
    public final LinearLayout linearReceiptInformation;
    @NonNull
    public final PncTextInputLayout routingNumberLayout;
    @NonNull
    public final AppCompatImageView routingViewImage;
    @NonNull
    public final AppCompatTextView routingViewTitle;

    /**
     * The parameter order does not follow the field declaration order: accordionSelectorView is
     * the last parameter. It matches the order of lookups in bind, so a caller building this
     * binding directly must pass the selector last.
     */
    public WireTransferAccountInfoBinding(@NonNull LinearLayout rootView, @NonNull RippleButton accountDetailsNextButton, @NonNull PncTextInputLayout accountNicknameLayout, @NonNull PncTextInputLayout accountNumberLayout, @NonNull WireTransferAccountBinding accountView, @NonNull AppCompatTextView amountSendingText, @NonNull AppCompatTextView bankAddressText, @NonNull AppCompatTextView bankNameText, @NonNull RelativeLayout bankView, @NonNull PncTextInputLayout confirmAccountNumberLayout, @NonNull AppCompatTextView editingPreviousRecipientsText, @NonNull AppCompatTextView enterRecipientBankInfoHeader, @NonNull LinearLayout linearReceiptInformation, @NonNull PncTextInputLayout routingNumberLayout, @NonNull AppCompatImageView routingViewImage, @NonNull AppCompatTextView routingViewTitle, @NonNull AccordionSelectorView accordionSelectorView) {
        this.root = rootView;
        this.accountDetailsNextButton = accountDetailsNextButton;
        this.accountNicknameLayout = accountNicknameLayout;
        this.accountNumberLayout = accountNumberLayout;
        this.accountView = accountView;
        this.amountSendingText = amountSendingText;
        this.bankAddressText = bankAddressText;
        this.bankNameText = bankNameText;
        this.bankView = bankView;
        this.confirmAccountNumberLayout = confirmAccountNumberLayout;
        this.editingPreviousRecipientsText = editingPreviousRecipientsText;
        this.enterRecipientBankInfoHeader = enterRecipientBankInfoHeader;
        this.linearReceiptInformation = linearReceiptInformation;
        this.routingNumberLayout = routingNumberLayout;
        this.routingViewImage = routingViewImage;
        this.routingViewTitle = routingViewTitle;
        this.accordionSelectorView = accordionSelectorView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static WireTransferAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return WireTransferAccountInfoBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static WireTransferAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the page's own root, which bind requires,
        // while parent still supplies layout params. The page is added to parent only when
        // attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.wire_transfer_account_info_page_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return WireTransferAccountInfoBinding.bind(root);
    }

    @NonNull
    public static WireTransferAccountInfoBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup, id is set to the id about to be searched. A null result then drops
        // straight to the error below with id naming that view. For example, if the first three
        // inputs exist but account_view does not, the message names account_view. None of the
        // later views, including the nested binding, are searched or built.
        id = R.id.account_details_next;
        RippleButton accountDetailsNextButton = (RippleButton)ViewBindings.findChildViewById(rootView, R.id.account_details_next);
        if (accountDetailsNextButton != null) {
            id = R.id.account_nickname;
            PncTextInputLayout accountNicknameLayout = (PncTextInputLayout)ViewBindings.findChildViewById(rootView, R.id.account_nickname);
            if (accountNicknameLayout != null) {
                id = R.id.account_number;
                PncTextInputLayout accountNumberLayout = (PncTextInputLayout)ViewBindings.findChildViewById(rootView, R.id.account_number);
                if (accountNumberLayout != null) {
                    id = R.id.account_view;
                    // This child is found as a plain View because it is not stored directly. A
                    // null here is reported like any other missing child.
                    View account_view_root_view = ViewBindings.findChildViewById(rootView, R.id.account_view);
                    if (account_view_root_view != null) {
                        // The nested binding is built as soon as account_view is found, before the
                        // remaining lookups. A failure inside that nested bind comes from that
                        // call, not from the id tracked here. If a later lookup fails, this nested
                        // binding is discarded.
                        WireTransferAccountBinding account_view_binding = WireTransferAccountBinding.bind(account_view_root_view);
                        id = R.id.amount_sending_text;
                        AppCompatTextView amountSendingText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.amount_sending_text);
                        if (amountSendingText != null) {
                            id = R.id.bank_address;
                            AppCompatTextView bankAddressText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.bank_address);
                            if (bankAddressText != null) {
                                id = R.id.bank_name;
                                AppCompatTextView bankNameText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.bank_name);
                                if (bankNameText != null) {
                                    id = R.id.bank_view;
                                    RelativeLayout bankView = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.bank_view);
                                    if (bankView != null) {
                                        id = R.id.confirm_account_number;
                                        PncTextInputLayout confirmAccountNumberLayout = (PncTextInputLayout)ViewBindings.findChildViewById(rootView, R.id.confirm_account_number);
                                        if (confirmAccountNumberLayout != null) {
                                            id = R.id.editing_previous_recipients_txt;
                                            AppCompatTextView editingPreviousRecipientsText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.editing_previous_recipients_txt);
                                            if (editingPreviousRecipientsText != null) {
                                                id = R.id.enter_recipient_bank_info_header;
                                                AppCompatTextView enterRecipientBankInfoHeader = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.enter_recipient_bank_info_header);
                                                if (enterRecipientBankInfoHeader != null) {
                                                    id = R.id.linear_receipt_information;
                                                    LinearLayout linearReceiptInformation = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.linear_receipt_information);
                                                    if (linearReceiptInformation != null) {
                                                        id = R.id.routing_number;
                                                        PncTextInputLayout routingNumberLayout = (PncTextInputLayout)ViewBindings.findChildViewById(rootView, R.id.routing_number);
                                                        if (routingNumberLayout != null) {
                                                            id = R.id.routing_view_image;
                                                            AppCompatImageView routingViewImage = (AppCompatImageView)ViewBindings.findChildViewById(rootView, R.id.routing_view_image);
                                                            if (routingViewImage != null) {
                                                                id = R.id.routing_view_title;
                                                                AppCompatTextView routingViewTitle = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.routing_view_title);
                                                                if (routingViewTitle != null) {
                                                                    // The lookup order follows the id names
                                                                    // alphabetically. That is why the selector, under
                                                                    // wire_account_type_selection_view, comes last even
                                                                    // though its field is declared earlier.
                                                                    id = R.id.wire_account_type_selection_view;
                                                                    AccordionSelectorView accordionSelectorView = (AccordionSelectorView)ViewBindings.findChildViewById(rootView, R.id.wire_account_type_selection_view);
                                                                    if (accordionSelectorView != null) {
                                                                        // All sixteen lookups succeeded by this point. The
                                                                        // root cast to LinearLayout happens only here, so
                                                                        // any missing child is reported before a wrong root
                                                                        // type. The arguments follow the lookup order, with
                                                                        // the nested binding in the fifth position.
                                                                        return new WireTransferAccountInfoBinding((LinearLayout)rootView, accountDetailsNextButton, accountNicknameLayout, accountNumberLayout, account_view_binding, amountSendingText, bankAddressText, bankNameText, bankView, confirmAccountNumberLayout, editingPreviousRecipientsText, enterRecipientBankInfoHeader, linearReceiptInformation, routingNumberLayout, routingViewImage, routingViewTitle, accordionSelectorView);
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
        // Reached from whichever lookup first returned null. getResourceName turns the tracked id
        // into its full resource name, so the message reads "Missing required view with ID: "
        // followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
