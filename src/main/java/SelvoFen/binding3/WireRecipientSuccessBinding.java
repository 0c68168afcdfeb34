/*
 * Binds a wire recipient confirmation screen: a LinearLayout root with two action buttons, two
 * card-wrapped sections of recipient and bank details, and a header image with text. inflate
 * produces the view tree and always routes through bind. bind resolves sixteen children by id in a
 * fixed sequence and constructs the binding only after every one is found. Each child is exposed
 * as a public final field, so callers set text and attach click handling without their own
 * lookups. An absent id aborts binding with a NullPointerException naming it, while a child of the
 * wrong type fails its cast with a ClassCastException.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WireRecipientSuccessBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * bind casts to RippleButton, so the layout must declare this id and manage_recipient_button
     * with RippleButton or a subclass.
     */
    @NonNull
    public final RippleButton backToTransferButton;

    @NonNull
    public final RippleButton manageRecipientButton;

    /**
     * The TextView fields from here through the routing number each hold one recipient or bank
     * detail. The binding only exposes them and sets no text itself.
     */
    @NonNull
    public final TextView wireRecipientAccountNumber;

    @NonNull
    public final TextView wireRecipientAddress;

    /**
     * The bank info LinearLayout and its CardView are found through separate ids, so both ids must
     * be present in the layout for bind to succeed.
     */
    @NonNull
    public final LinearLayout wireRecipientBankInfoContainer;

    @NonNull
    public final CardView wireRecipientBankInfoContainerCardView;

    @NonNull
    public final TextView wireRecipientBankName;

    @NonNull
    public final TextView wireRecipientEmail;

    /**
     * The recipient info card and its container are likewise two separate lookups, each of which
     * can be the one reported as missing.
     */
    @NonNull
    public final CardView wireRecipientInfoCardView;

    @NonNull
    public final LinearLayout wireRecipientInfoContainer;

    @NonNull
    public final TextView wireRecipientName;

    @NonNull
    public final TextView wireRecipientNickName;

    @NonNull
    public final TextView wireRecipientPhoneNo;

    @NonNull
    public final TextView wireRecipientRoutingNumber;

    /**
     * bind searches below the root rather than only its direct children, so the header image and
     * text can be nested at any depth, such as inside an included layout.
     */
    @NonNull
    public final ImageView internationalConfirmationHeaderImage;

    @NonNull
    public final TextView internationalConfirmationHeaderText;

    public WireRecipientSuccessBinding(
            @NonNull LinearLayout root,
            @NonNull RippleButton backToTransferButton,
            @NonNull RippleButton manageRecipientButton,
            @NonNull TextView wireRecipientAccountNumber,
            @NonNull TextView wireRecipientAddress,
            @NonNull LinearLayout wireRecipientBankInfoContainer,
            @NonNull CardView wireRecipientBankInfoContainerCardView,
            @NonNull TextView wireRecipientBankName,
            @NonNull TextView wireRecipientEmail,
            @NonNull CardView wireRecipientInfoCardView,
            @NonNull LinearLayout wireRecipientInfoContainer,
            @NonNull TextView wireRecipientName,
            @NonNull TextView wireRecipientNickName,
            @NonNull TextView wireRecipientPhoneNo,
            @NonNull TextView wireRecipientRoutingNumber,
            @NonNull ImageView internationalConfirmationHeaderImage,
            @NonNull TextView internationalConfirmationHeaderText) {
        this.root = root;
        this.backToTransferButton = backToTransferButton;
        this.manageRecipientButton = manageRecipientButton;
        this.wireRecipientAccountNumber = wireRecipientAccountNumber;
        this.wireRecipientAddress = wireRecipientAddress;
        this.wireRecipientBankInfoContainer = wireRecipientBankInfoContainer;
        this.wireRecipientBankInfoContainerCardView = wireRecipientBankInfoContainerCardView;
        this.wireRecipientBankName = wireRecipientBankName;
        this.wireRecipientEmail = wireRecipientEmail;
        this.wireRecipientInfoCardView = wireRecipientInfoCardView;
        this.wireRecipientInfoContainer = wireRecipientInfoContainer;
        this.wireRecipientName = wireRecipientName;
        this.wireRecipientNickName = wireRecipientNickName;
        this.wireRecipientPhoneNo = wireRecipientPhoneNo;
        this.wireRecipientRoutingNumber = wireRecipientRoutingNumber;
        this.internationalConfirmationHeaderImage = internationalConfirmationHeaderImage;
        this.internationalConfirmationHeaderText = internationalConfirmationHeaderText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static WireRecipientSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // This passes a null parent and false, so the root gets no parent-derived layout params
        // and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WireRecipientSuccessBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses the parent only for layout params here. Attaching is done separately,
        // so a true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.wire_recipient_success_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WireRecipientSuccessBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the error.
        int id;
        missingId:
        {
            // This is the first of sixteen lookups, so a layout missing every child reports
            // back_to_transfer.
            id = R.id.back_to_transfer;
            RippleButton backToTransferButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
            if (backToTransferButton == null) {
                break missingId;
            }

            id = R.id.manage_recipient_button;
            RippleButton manageRecipientButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
            if (manageRecipientButton == null) {
                break missingId;
            }

            id = R.id.wire_recipient_account_number;
            TextView wireRecipientAccountNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (wireRecipientAccountNumber == null) {
                break missingId;
            }

            id = R.id.wire_recipient_address;
            TextView wireRecipientAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (wireRecipientAddress == null) {
                break missingId;
            }

            // For example, if both the bank info container and the bank name are missing, id is
            // wire_recipient_bank_info_container at the break. The error names that id, and
            // bank_name is never searched.
            id = R.id.wire_recipient_bank_info_container;
            LinearLayout wireRecipientBankInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (wireRecipientBankInfoContainer == null) {
                break missingId;
            }

            id = R.id.wire_recipient_bank_info_container_card_view;
            CardView wireRecipientBankInfoContainerCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (wireRecipientBankInfoContainerCardView == null) {
                break missingId;
            }

            id = R.id.wire_recipient_bank_name;
            TextView wireRecipientBankName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (wireRecipientBankName == null) {
                break missingId;
            }

            id = R.id.wire_recipient_email;
            TextView wireRecipientEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (wireRecipientEmail == null) {
                break missingId;
            }

            id = R.id.wire_recipient_info_card_view;
            CardView wireRecipientInfoCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (wireRecipientInfoCardView == null) {
                break missingId;
            }

            id = R.id.wire_recipient_info_container;
            LinearLayout wireRecipientInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (wireRecipientInfoContainer == null) {
                break missingId;
            }

            id = R.id.wire_recipient_name;
            TextView wireRecipientName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (wireRecipientName == null) {
                break missingId;
            }

            id = R.id.wire_recipient_nick_name;
            TextView wireRecipientNickName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (wireRecipientNickName == null) {
                break missingId;
            }

            id = R.id.wire_recipient_phone_no;
            TextView wireRecipientPhoneNo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (wireRecipientPhoneNo == null) {
                break missingId;
            }

            id = R.id.wire_recipient_routing_number;
            TextView wireRecipientRoutingNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (wireRecipientRoutingNumber == null) {
                break missingId;
            }

            // The header views are the last two lookups. If only the header text is missing,
            // fifteen lookups succeed first and their views are dropped when the exception is
            // thrown.
            id = R.id.wire_transfers_international_confirmation_header_include_image_view;
            ImageView internationalConfirmationHeaderImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (internationalConfirmationHeaderImage == null) {
                break missingId;
            }

            id = R.id.wire_transfers_international_confirmation_header_include_text_view_one;
            TextView internationalConfirmationHeaderText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (internationalConfirmationHeaderText == null) {
                break missingId;
            }

            // The root is cast only here, after every child was found, so a root that is not a
            // LinearLayout fails with a ClassCastException instead of a missing-id error.
            return new WireRecipientSuccessBinding((LinearLayout) rootView, backToTransferButton,
                    manageRecipientButton, wireRecipientAccountNumber, wireRecipientAddress,
                    wireRecipientBankInfoContainer, wireRecipientBankInfoContainerCardView,
                    wireRecipientBankName, wireRecipientEmail, wireRecipientInfoCardView,
                    wireRecipientInfoContainer, wireRecipientName, wireRecipientNickName,
                    wireRecipientPhoneNo, wireRecipientRoutingNumber, internationalConfirmationHeaderImage,
                    internationalConfirmationHeaderText);
        }
        // id still holds the value assigned just before the failed lookup, so the message names
        // exactly one missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
