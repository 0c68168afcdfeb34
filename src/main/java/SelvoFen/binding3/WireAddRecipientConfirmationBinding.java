/*
 * Gives typed access to the views of the wire_add_recipient_confirmation layout: the root
 * LinearLayout plus twenty children, namely two RippleButtons, an ImageView, thirteen TextViews,
 * two LinearLayouts and two CardViews. Control runs from inflate to bind to the constructor.
 * inflate builds the view tree. bind looks up each child by id and stops at the first one it
 * cannot find. The constructor only stores the references. Instances hold no state beyond those
 * final fields, and getRoot() returns the same view that bind received.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each field is non-null in any instance built through bind, because bind throws instead of
 * constructing when a lookup returns null.
 */
public final class WireAddRecipientConfirmationBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RippleButton backToTransferButton;

    @NonNull
    public final RippleButton manageRecipientButton;

    @NonNull
    public final ImageView successCheckImage;

    @NonNull
    public final TextView wireBankInfoName;

    @NonNull
    public final TextView wireRecipientAccountNumber;

    @NonNull
    public final TextView wireRecipientAddress;

    @NonNull
    public final TextView wireRecipientBankAddress;

    @NonNull
    public final LinearLayout wireRecipientBankInfoContainer;

    @NonNull
    public final CardView wireRecipientBankInfoContainerCardView;

    @NonNull
    public final TextView wireRecipientBankName;

    @NonNull
    public final TextView wireRecipientConfirmationNameText;

    @NonNull
    public final TextView wireRecipientEmail;

    @NonNull
    public final TextView wireRecipientName;

    @NonNull
    public final CardView wireRecipientNameAddressCardView;

    @NonNull
    public final TextView wireRecipientNickName;

    @NonNull
    public final TextView wireRecipientPhone;

    @NonNull
    public final TextView wireRecipientRoutingNumber;

    @NonNull
    public final TextView wireReviewRecipientInfo;

    @NonNull
    public final LinearLayout wireReviewRecipientInfoContainer;

    @NonNull
    public final TextView wireTransfersInternationalConfirmationHeaderTextViewTwo;

    /**
     * Arguments are positional and thirteen of them are TextViews, so swapping two of them still
     * compiles but attaches the wrong view to a field. The order must match the call at the end of
     * bind. The constructor does not check for null itself.
     */
    public WireAddRecipientConfirmationBinding(@NonNull LinearLayout rootLayout,
            @NonNull RippleButton backToTransferButton,
            @NonNull RippleButton manageRecipientButton,
            @NonNull ImageView successCheckImage,
            @NonNull TextView wireBankInfoName,
            @NonNull TextView wireRecipientAccountNumber,
            @NonNull TextView wireRecipientAddress,
            @NonNull TextView wireRecipientBankAddress,
            @NonNull LinearLayout wireRecipientBankInfoContainer,
            @NonNull CardView wireRecipientBankInfoContainerCardView,
            @NonNull TextView wireRecipientBankName,
            @NonNull TextView wireRecipientConfirmationNameText,
            @NonNull TextView wireRecipientEmail,
            @NonNull TextView wireRecipientName,
            @NonNull CardView wireRecipientNameAddressCardView,
            @NonNull TextView wireRecipientNickName,
            @NonNull TextView wireRecipientPhone,
            @NonNull TextView wireRecipientRoutingNumber,
            @NonNull TextView wireReviewRecipientInfo,
            @NonNull LinearLayout wireReviewRecipientInfoContainer,
            @NonNull TextView wireTransfersInternationalConfirmationHeaderTextViewTwo) {
        this.rootLayout = rootLayout;
        this.backToTransferButton = backToTransferButton;
        this.manageRecipientButton = manageRecipientButton;
        this.successCheckImage = successCheckImage;
        this.wireBankInfoName = wireBankInfoName;
        this.wireRecipientAccountNumber = wireRecipientAccountNumber;
        this.wireRecipientAddress = wireRecipientAddress;
        this.wireRecipientBankAddress = wireRecipientBankAddress;
        this.wireRecipientBankInfoContainer = wireRecipientBankInfoContainer;
        this.wireRecipientBankInfoContainerCardView = wireRecipientBankInfoContainerCardView;
        this.wireRecipientBankName = wireRecipientBankName;
        this.wireRecipientConfirmationNameText = wireRecipientConfirmationNameText;
        this.wireRecipientEmail = wireRecipientEmail;
        this.wireRecipientName = wireRecipientName;
        this.wireRecipientNameAddressCardView = wireRecipientNameAddressCardView;
        this.wireRecipientNickName = wireRecipientNickName;
        this.wireRecipientPhone = wireRecipientPhone;
        this.wireRecipientRoutingNumber = wireRecipientRoutingNumber;
        this.wireReviewRecipientInfo = wireReviewRecipientInfo;
        this.wireReviewRecipientInfoContainer = wireReviewRecipientInfoContainer;
        this.wireTransfersInternationalConfirmationHeaderTextViewTwo =
                wireTransfersInternationalConfirmationHeaderTextViewTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root LinearLayout, which is the same object bind was given as rootView,
        // after its cast.
        return rootLayout;
    }

    @NonNull
    public static WireAddRecipientConfirmationBinding bind(@NonNull View rootView) {
        // id is set just before each lookup, so when the block is left early it holds the id of
        // the view that was missing.
        int id;
        // The labelled block lets every failed lookup jump to the single error path below with
        // break, instead of repeating the throw twenty times.
        missingId: {
            id = R.id.back_to_transfer;
            // findChildViewById has a generic return type, so a view of another class under this
            // id fails with ClassCastException at this assignment rather than coming back as null.
            RippleButton backToTransferButton = ViewBindings.findChildViewById(rootView, id);
            if (backToTransferButton == null) {
                break missingId;
            }

            // Lookups run in this fixed order and stop at the first null. If two views are
            // missing, only the earlier one is reported.
            id = R.id.manage_recipient_button;
            RippleButton manageRecipientButton = ViewBindings.findChildViewById(rootView, id);
            if (manageRecipientButton == null) {
                break missingId;
            }

            id = R.id.success_check_image;
            ImageView successCheckImage = ViewBindings.findChildViewById(rootView, id);
            if (successCheckImage == null) {
                break missingId;
            }

            id = R.id.wire_bank_info_name;
            TextView wireBankInfoName = ViewBindings.findChildViewById(rootView, id);
            if (wireBankInfoName == null) {
                break missingId;
            }

            id = R.id.wire_recipient_account_number;
            TextView wireRecipientAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (wireRecipientAccountNumber == null) {
                break missingId;
            }

            id = R.id.wire_recipient_address;
            TextView wireRecipientAddress = ViewBindings.findChildViewById(rootView, id);
            if (wireRecipientAddress == null) {
                break missingId;
            }

            id = R.id.wire_recipient_bank_address;
            TextView wireRecipientBankAddress = ViewBindings.findChildViewById(rootView, id);
            if (wireRecipientBankAddress == null) {
                break missingId;
            }

            // Containers and cards are looked up exactly like the text views. A view of another
            // class under this id fails with ClassCastException, not with the missing-id error.
            id = R.id.wire_recipient_bank_info_container;
            LinearLayout wireRecipientBankInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (wireRecipientBankInfoContainer == null) {
                break missingId;
            }

            id = R.id.wire_recipient_bank_info_container_card_view;
            CardView wireRecipientBankInfoContainerCardView = ViewBindings.findChildViewById(rootView, id);
            if (wireRecipientBankInfoContainerCardView == null) {
                break missingId;
            }

            id = R.id.wire_recipient_bank_name;
            TextView wireRecipientBankName = ViewBindings.findChildViewById(rootView, id);
            if (wireRecipientBankName == null) {
                break missingId;
            }

            id = R.id.wire_recipient_confirmation_name_text;
            TextView wireRecipientConfirmationNameText = ViewBindings.findChildViewById(rootView, id);
            if (wireRecipientConfirmationNameText == null) {
                break missingId;
            }

            id = R.id.wire_recipient_email;
            TextView wireRecipientEmail = ViewBindings.findChildViewById(rootView, id);
            if (wireRecipientEmail == null) {
                break missingId;
            }

            id = R.id.wire_recipient_name;
            TextView wireRecipientName = ViewBindings.findChildViewById(rootView, id);
            if (wireRecipientName == null) {
                break missingId;
            }

            id = R.id.wire_recipient_name_address_card_view;
            CardView wireRecipientNameAddressCardView = ViewBindings.findChildViewById(rootView, id);
            if (wireRecipientNameAddressCardView == null) {
                break missingId;
            }

            id = R.id.wire_recipient_nick_name;
            TextView wireRecipientNickName = ViewBindings.findChildViewById(rootView, id);
            if (wireRecipientNickName == null) {
                break missingId;
            }

            id = R.id.wire_recipient_phone;
            TextView wireRecipientPhone = ViewBindings.findChildViewById(rootView, id);
            if (wireRecipientPhone == null) {
                break missingId;
            }

            id = R.id.wire_recipient_routing_number;
            TextView wireRecipientRoutingNumber = ViewBindings.findChildViewById(rootView, id);
            if (wireRecipientRoutingNumber == null) {
                break missingId;
            }

            id = R.id.wire_review_recipient_info;
            TextView wireReviewRecipientInfo = ViewBindings.findChildViewById(rootView, id);
            if (wireReviewRecipientInfo == null) {
                break missingId;
            }

            id = R.id.wire_review_recipient_info_container;
            LinearLayout wireReviewRecipientInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (wireReviewRecipientInfoContainer == null) {
                break missingId;
            }

            // This is the last lookup; getting past it means all twenty children were found.
            id = R.id.wire_transfers_international_confirmation_header_include_text_view_two;
            TextView wireTransfersInternationalConfirmationHeaderTextViewTwo =
                    ViewBindings.findChildViewById(rootView, id);
            if (wireTransfersInternationalConfirmationHeaderTextViewTwo == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout. Any other root type throws
            // ClassCastException here, after all twenty lookups have already succeeded.
            return new WireAddRecipientConfirmationBinding((LinearLayout) rootView,
                    backToTransferButton, manageRecipientButton, successCheckImage,
                    wireBankInfoName, wireRecipientAccountNumber, wireRecipientAddress,
                    wireRecipientBankAddress, wireRecipientBankInfoContainer,
                    wireRecipientBankInfoContainerCardView, wireRecipientBankName,
                    wireRecipientConfirmationNameText, wireRecipientEmail, wireRecipientName,
                    wireRecipientNameAddressCardView, wireRecipientNickName, wireRecipientPhone,
                    wireRecipientRoutingNumber, wireReviewRecipientInfo,
                    wireReviewRecipientInfoContainer,
                    wireTransfersInternationalConfirmationHeaderTextViewTwo);
        }
        // getResourceName turns the numeric id into its resource name for the message. A missing
        // wire_recipient_phone, for example, is reported by that name rather than by a number. It
        // throws Resources.NotFoundException if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers of bind never receive a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WireAddRecipientConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent and the caller must place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WireAddRecipientConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false, so parent is used only to build layout params. Attaching
        // is done by hand below so that inflate returns the layout's own root and not the parent.
        View root = inflater.inflate(R.layout.wire_add_recipient_confirmation, parent, false);
        if (attachToParent) {
            // If parent is null while attachToParent is true, this call throws
            // NullPointerException.
            parent.addView(root);
        }
        // bind runs after the view is attached, so a missing id throws while the view is already
        // inside parent.
        return bind(root);
    }
}
