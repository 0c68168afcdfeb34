/*
 * Binds the transfer animation layout: a button, an image view and a header text inside a
 * LinearLayout root. inflate inflates the layout without attaching it, optionally appends it to
 * the parent, then calls bind. bind finds each child by ID and throws a NullPointerException
 * naming the first missing one. The root is cast rather than looked up and stored as both rootView
 * and rootLayout.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TransferAnimationViewBinding implements ViewBinding {
    @NonNull

    public final LinearLayout rootView;

    @NonNull

    public final RippleButton transferAnimationConfirmationBtn;

    @NonNull

    public final AppCompatImageView transferAnimationView;

    @NonNull

    public final LinearLayout rootLayout;

    @NonNull

    public final AppCompatTextView transferStateHeader;

    /**
     * Assigns the arguments by position without checks. bind passes the same root object for
     * rootView and rootLayout.
     */
    public TransferAnimationViewBinding(@NonNull LinearLayout rootView, @NonNull RippleButton transferAnimationConfirmationBtn, @NonNull AppCompatImageView transferAnimationView, @NonNull LinearLayout rootLayout, @NonNull AppCompatTextView transferStateHeader) {
        this.rootView = rootView;
        this.transferAnimationConfirmationBtn = transferAnimationConfirmationBtn;
        this.transferAnimationView = transferAnimationView;
        this.rootLayout = rootLayout;
        this.transferStateHeader = transferStateHeader;
    }

    /**
     * Looks up the children in order, reassigning id before each search so that a failure reports
     * the right resource name.
     */
    @NonNull

    public static TransferAnimationViewBinding bind(@NonNull View rootView) {
        int id = R.id.transfer_animation_confirmation_btn;
        RippleButton transferAnimationConfirmationBtn = (RippleButton) ViewBindings.findChildViewById(rootView, id);
        if (transferAnimationConfirmationBtn != null) {
            id = R.id.transfer_animation_view;
            AppCompatImageView transferAnimationView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (transferAnimationView != null) {
                // Casting here means a root that is not a LinearLayout throws ClassCastException,
                // but only after the button and image view have been found.
                LinearLayout rootLayout = (LinearLayout) rootView;
                id = R.id.transfer_state_header;
                AppCompatTextView transferStateHeader = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (transferStateHeader != null) {
                    // Reached only when all three lookups succeed.
                    return new TransferAnimationViewBinding(rootLayout, transferAnimationConfirmationBtn, transferAnimationView, rootLayout, transferStateHeader);
                }
            }
        }
        // id holds the last assigned ID. Example: if only transfer_state_header is missing, the
        // message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull

    public static TransferAnimationViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull

    public static TransferAnimationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the return value is this layout's root, then adds it manually
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.transfer_animation_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding

    @NonNull

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
