/*
 * Binds the layout pncpay_card_design_preview_sheet: a root ConstraintLayout with a
 * HorizontalButtons row, a card image and six AppCompatTextView children. inflate builds the tree
 * and calls bind. bind resolves the eight children by id in the same order as the constructor
 * arguments and stops at the first one absent with a NullPointerException naming it. A returned
 * holder therefore always has all nine fields set.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.HorizontalButtons;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PncpayCardDesignPreviewSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    
    /**
     * Found at card_design_preview_dialog_buttons. The element there must be a HorizontalButtons,
     * or the inferred cast in bind throws a ClassCastException.
     */
    @NonNull
    public final HorizontalButtons buttons;
    
    @NonNull
    public final AppCompatTextView cardAnnualFee;
    
    @NonNull
    public final AppCompatImageView cardImage;
    
    @NonNull
    public final AppCompatTextView cardName;
    
    /**
     * msg and msgDesc come from the separate ids card_design_preview_dialog_msg and
     * card_design_preview_dialog_msg_desc. Each field maps to its own element.
     */
    @NonNull
    public final AppCompatTextView msg;
    
    @NonNull
    public final AppCompatTextView msgDesc;
    
    @NonNull
    public final AppCompatTextView note;
    
    @NonNull
    public final AppCompatTextView titleView;
    
    /**
     * Six arguments are AppCompatTextView, so swapping two of them compiles but binds the wrong
     * views. bind passes them in the order the fields are declared.
     */
    public PncpayCardDesignPreviewSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull HorizontalButtons buttons, @NonNull AppCompatTextView cardAnnualFee,
            @NonNull AppCompatImageView cardImage, @NonNull AppCompatTextView cardName,
            @NonNull AppCompatTextView msg, @NonNull AppCompatTextView msgDesc,
            @NonNull AppCompatTextView note, @NonNull AppCompatTextView titleView) {
        this.rootView = rootView;
        this.buttons = buttons;
        this.cardAnnualFee = cardAnnualFee;
        this.cardImage = cardImage;
        this.cardName = cardName;
        this.msg = msg;
        this.msgDesc = msgDesc;
        this.note = note;
        this.titleView = titleView;
    }
    
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static PncpayCardDesignPreviewSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static PncpayCardDesignPreviewSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent without
        // adding the view. Attaching is done once, just below.
        View root = inflater.inflate(R.layout.pncpay_card_design_preview_sheet, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static PncpayCardDesignPreviewSheetBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with id set to the missing view.
        int id;
        missingId: {
            // The eight lookups run top to bottom. For example, if
            // card_design_preview_dialog_card_name is missing, the buttons, annual fee and image
            // are found first. The search then stops with id holding the card name's id, and the
            // message, note and title are never searched.
            id = R.id.card_design_preview_dialog_buttons;
            HorizontalButtons buttons = ViewBindings.findChildViewById(rootView, id);
            if (buttons == null) {
                break missingId;
            }
            id = R.id.card_design_preview_dialog_card_annual_fee;
            AppCompatTextView cardAnnualFee = ViewBindings.findChildViewById(rootView, id);
            if (cardAnnualFee == null) {
                break missingId;
            }
            id = R.id.card_design_preview_dialog_card_image;
            AppCompatImageView cardImage = ViewBindings.findChildViewById(rootView, id);
            if (cardImage == null) {
                break missingId;
            }
            id = R.id.card_design_preview_dialog_card_name;
            AppCompatTextView cardName = ViewBindings.findChildViewById(rootView, id);
            if (cardName == null) {
                break missingId;
            }
            id = R.id.card_design_preview_dialog_msg;
            AppCompatTextView msg = ViewBindings.findChildViewById(rootView, id);
            if (msg == null) {
                break missingId;
            }
            id = R.id.card_design_preview_dialog_msg_desc;
            AppCompatTextView msgDesc = ViewBindings.findChildViewById(rootView, id);
            if (msgDesc == null) {
                break missingId;
            }
            id = R.id.card_design_preview_dialog_note;
            AppCompatTextView note = ViewBindings.findChildViewById(rootView, id);
            if (note == null) {
                break missingId;
            }
            id = R.id.card_design_preview_dialog_title_view;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            // The root is cast only after all eight children were found. It must be a
            // ConstraintLayout, or a ClassCastException is thrown here.
            return new PncpayCardDesignPreviewSheetBinding((ConstraintLayout) rootView, buttons,
                    cardAnnualFee, cardImage, cardName, msg, msgDesc, note, titleView);
        }
        // The resource name of the first missing id becomes the end of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
