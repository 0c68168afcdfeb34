/*
 * Binds the wire payee review layout to typed fields: an add-recipient button, the recipient's
 * name, address, email, phone and nickname text views, the bank name, address, account and routing
 * number text views, edit and headline text views, and the LinearLayout and CardView containers
 * around them. inflate builds the tree from the layout_wire_add_payee_review layout and calls
 * bind. bind looks up eighteen descendants one after another by ID and builds the binding only
 * when all of them exist. If any is missing, it throws a NullPointerException naming that ID. Each
 * field is final and set once by the constructor, so callers can rely on every field being
 * non-null.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WireReviewPayeeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The only button in this binding, bound from the add_recipient ID.
     */
    @NonNull
    public final RippleButton addRecipientButton;

    @NonNull
    public final TextView bankInfoEditView;

    @NonNull
    public final TextView bankInfoHeadline;

    @NonNull
    public final TextView headline;

    @NonNull
    public final TextView recipientAccountNumberView;

    @NonNull
    public final TextView recipientBankAddressView;

    /**
     * The bank-info LinearLayout and the CardView below are bound from separate IDs, so the layout
     * must contain both, whatever their nesting.
     */
    @NonNull
    public final LinearLayout wireRecipientBankInfoContainer;

    @NonNull
    public final CardView wireRecipientBankInfoContainerCardView;

    /**
     * Filled from the view with ID wire_recipient_bank_name; most field names differ from their
     * IDs, so match fields to the layout through the lookups in bind.
     */
    @NonNull
    public final TextView recipientBankNameView;

    @NonNull
    public final CardView wireRecipientNameAddressCardView;

    /**
     * Filled from wire_recipient_nick_name.
     */
    @NonNull
    public final TextView recipientNickNameView;

    @NonNull
    public final TextView recipientRoutingNumberView;

    @NonNull
    public final TextView reviewRecipientAddressView;

    @NonNull
    public final TextView reviewRecipientEmailView;

    /**
     * Filled from the view with ID wire_review_recipient_info, through the constructor parameter
     * reviewRecipientInfoEdit.
     */
    @NonNull
    public final TextView recipientInfoEditView;

    /**
     * Filled from wire_review_recipient_info_container, a LinearLayout separate from the bank-info
     * container above.
     */
    @NonNull
    public final LinearLayout wireReviewRecipientInfoContainer;

    @NonNull
    public final TextView reviewRecipientNameView;

    @NonNull
    public final TextView reviewRecipientPhoneView;

    /**
     * All nineteen arguments are positional, and most of them share the TextView type. Swapping
     * two TextView arguments at the call in bind still compiles but binds the wrong views, so keep
     * the argument order in step with the order of assignments below.
     */
    public WireReviewPayeeBinding(@NonNull LinearLayout rootView, @NonNull RippleButton addRecipient, @NonNull TextView bankInfoEdit, @NonNull TextView bankInfoHeadline, @NonNull TextView headline, @NonNull TextView recipientAccountNumber, @NonNull TextView recipientBankAddress, @NonNull LinearLayout wireRecipientBankInfoContainer, @NonNull CardView wireRecipientBankInfoContainerCardView, @NonNull TextView recipientBankName, @NonNull CardView wireRecipientNameAddressCardView, @NonNull TextView recipientNickname, @NonNull TextView recipientRoutingNumber, @NonNull TextView reviewRecipientAddress, @NonNull TextView reviewRecipientEmail, @NonNull TextView reviewRecipientInfoEdit, @NonNull LinearLayout wireReviewRecipientInfoContainer, @NonNull TextView reviewRecipientName, @NonNull TextView reviewRecipientPhoneNumber) {
        this.rootView = rootView;
        this.addRecipientButton = addRecipient;
        this.bankInfoEditView = bankInfoEdit;
        this.bankInfoHeadline = bankInfoHeadline;
        this.headline = headline;
        this.recipientAccountNumberView = recipientAccountNumber;
        this.recipientBankAddressView = recipientBankAddress;
        this.wireRecipientBankInfoContainer = wireRecipientBankInfoContainer;
        this.wireRecipientBankInfoContainerCardView = wireRecipientBankInfoContainerCardView;
        this.recipientBankNameView = recipientBankName;
        this.wireRecipientNameAddressCardView = wireRecipientNameAddressCardView;
        this.recipientNickNameView = recipientNickname;
        this.recipientRoutingNumberView = recipientRoutingNumber;
        this.reviewRecipientAddressView = reviewRecipientAddress;
        this.reviewRecipientEmailView = reviewRecipientEmail;
        this.recipientInfoEditView = reviewRecipientInfoEdit;
        this.wireReviewRecipientInfoContainer = wireReviewRecipientInfoContainer;
        this.reviewRecipientNameView = reviewRecipientName;
        this.reviewRecipientPhoneView = reviewRecipientPhoneNumber;
    }

    @NonNull
    public static WireReviewPayeeBinding bind(@NonNull View view) {
        // i is reassigned before every lookup, so it always names the ID whose lookup failed. For
        // example, if add_recipient and bank_info_edit are found but recipient_info_edit is not, i
        // is R.id.recipient_info_edit when the nested checks fall through.
        int i = R.id.add_recipient;
        RippleButton addRecipient = (RippleButton) ViewBindings.findChildViewById(view, R.id.add_recipient);
        if (addRecipient != null) {
            i = R.id.bank_info_edit;
            TextView bankInfoEdit = (TextView) ViewBindings.findChildViewById(view, R.id.bank_info_edit);
            if (bankInfoEdit != null) {
                i = R.id.recipient_info_edit;
                TextView bankInfoHeadline = (TextView) ViewBindings.findChildViewById(view, R.id.recipient_info_edit);
                if (bankInfoHeadline != null) {
                    i = R.id.wire_bank_info_name;
                    TextView headline = (TextView) ViewBindings.findChildViewById(view, R.id.wire_bank_info_name);
                    if (headline != null) {
                        i = R.id.wire_recipient_account_number;
                        TextView recipientAccountNumber = (TextView) ViewBindings.findChildViewById(view, R.id.wire_recipient_account_number);
                        if (recipientAccountNumber != null) {
                            i = R.id.wire_recipient_bank_address;
                            TextView recipientBankAddress = (TextView) ViewBindings.findChildViewById(view, R.id.wire_recipient_bank_address);
                            if (recipientBankAddress != null) {
                                i = R.id.wire_recipient_bank_info_container;
                                // findChildViewById searches below the root view, so views nested
                                // inside the containers and card views are found directly from the
                                // root without first fetching their parents.
                                LinearLayout wireRecipientBankInfoContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.wire_recipient_bank_info_container);
                                if (wireRecipientBankInfoContainer != null) {
                                    i = R.id.wire_recipient_bank_info_container_card_view;
                                    // Each cast assumes the layout declares that ID with this
                                    // class or a subclass; a view of another type throws
                                    // ClassCastException here instead of reaching the null check.
                                    CardView wireRecipientBankInfoContainerCardView = (CardView) ViewBindings.findChildViewById(view, R.id.wire_recipient_bank_info_container_card_view);
                                    if (wireRecipientBankInfoContainerCardView != null) {
                                        i = R.id.wire_recipient_bank_name;
                                        TextView recipientBankName = (TextView) ViewBindings.findChildViewById(view, R.id.wire_recipient_bank_name);
                                        if (recipientBankName != null) {
                                            i = R.id.wire_recipient_name_address_card_view;
                                            CardView wireRecipientNameAddressCardView = (CardView) ViewBindings.findChildViewById(view, R.id.wire_recipient_name_address_card_view);
                                            if (wireRecipientNameAddressCardView != null) {
                                                i = R.id.wire_recipient_nick_name;
                                                TextView recipientNickname = (TextView) ViewBindings.findChildViewById(view, R.id.wire_recipient_nick_name);
                                                if (recipientNickname != null) {
                                                    i = R.id.wire_recipient_routing_number;
                                                    TextView recipientRoutingNumber = (TextView) ViewBindings.findChildViewById(view, R.id.wire_recipient_routing_number);
                                                    if (recipientRoutingNumber != null) {
                                                        i = R.id.wire_review_recipient_address;
                                                        // The recipient review fields, address, email, info
                                                        // edit, info container, name and phone, are fetched
                                                        // in the order the constructor expects them.
                                                        TextView reviewRecipientAddress = (TextView) ViewBindings.findChildViewById(view, R.id.wire_review_recipient_address);
                                                        if (reviewRecipientAddress != null) {
                                                            i = R.id.wire_review_recipient_email;
                                                            TextView reviewRecipientEmail = (TextView) ViewBindings.findChildViewById(view, R.id.wire_review_recipient_email);
                                                            if (reviewRecipientEmail != null) {
                                                                i = R.id.wire_review_recipient_info;
                                                                TextView reviewRecipientInfoEdit = (TextView) ViewBindings.findChildViewById(view, R.id.wire_review_recipient_info);
                                                                if (reviewRecipientInfoEdit != null) {
                                                                    i = R.id.wire_review_recipient_info_container;
                                                                    LinearLayout wireReviewRecipientInfoContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.wire_review_recipient_info_container);
                                                                    if (wireReviewRecipientInfoContainer != null) {
                                                                        i = R.id.wire_review_recipient_name;
                                                                        TextView reviewRecipientName = (TextView) ViewBindings.findChildViewById(view, R.id.wire_review_recipient_name);
                                                                        if (reviewRecipientName != null) {
                                                                            i = R.id.wire_review_recipient_phone;
                                                                            TextView reviewRecipientPhoneNumber = (TextView) ViewBindings.findChildViewById(view, R.id.wire_review_recipient_phone);
                                                                            if (reviewRecipientPhoneNumber != null) {
                                                                                // Reached only when all eighteen lookups succeeded.
                                                                                // The root is cast to LinearLayout, which matches
                                                                                // getRoot and fails with ClassCastException for any
                                                                                // other root type.
                                                                                return new WireReviewPayeeBinding((LinearLayout) view, addRecipient, bankInfoEdit, bankInfoHeadline, headline, recipientAccountNumber, recipientBankAddress, wireRecipientBankInfoContainer, wireRecipientBankInfoContainerCardView, recipientBankName, wireRecipientNameAddressCardView, recipientNickname, recipientRoutingNumber, reviewRecipientAddress, reviewRecipientEmail, reviewRecipientInfoEdit, wireReviewRecipientInfoContainer, reviewRecipientName, reviewRecipientPhoneNumber);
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
        // Every failed null check in the chain falls through to this single throw. Lookups after
        // the first failure never run, so only one missing ID is reported at a time even if
        // several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static WireReviewPayeeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Builds the review layout without a parent; the caller must attach getRoot to a
        // container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static WireReviewPayeeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // false makes inflate return the layout's own root rather than the parent, so bind
        // searches and casts the review layout itself.
        View root = layoutInflater.inflate(R.layout.layout_wire_add_payee_review, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null whenever attachToParent is true, since addView is called
            // on it before binding.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root LinearLayout that contains every view bound above.
        return this.rootView;
    }
}
