/*
 * Binds the wire_transfers_cancellation_layout layout, whose root is a ConstraintLayout, to typed
 * fields for a back button, an image, a message text, a horizontal menu bar and a transaction
 * detail view. inflate inflates the layout and passes the root to bind. bind looks up the five
 * children by id in order and either builds the binding or throws, naming the first missing id.
 * The fields are final and set once in the constructor.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;
import com.sytarix.mbl.functionality.ux.transfer.wire.WireTransferTransactionDetailView;

public final class WireTransferCancellationBinding implements ViewBinding {
    /**
     * The root view given to bind; getRoot returns it, and the five children were searched for
     * beneath it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RippleButton wireTransfersCancellationBackToTransfersButton;

    @NonNull
    public final ImageView wireTransfersCancellationImageView;

    @NonNull
    public final TextView wireTransfersCancellationText;

    @NonNull
    public final HorizontalMenuBar wireTransfersConfirmationHorizontalMenuBar;

    @NonNull
    public final WireTransferTransactionDetailView wireTransfersTransactionDetail;

    public WireTransferCancellationBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RippleButton rippleButton, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull HorizontalMenuBar horizontalMenuBar, @NonNull WireTransferTransactionDetailView wireTransferTransactionDetailView) {
        this.rootView = constraintLayout;
        this.wireTransfersCancellationBackToTransfersButton = rippleButton;
        this.wireTransfersCancellationImageView = imageView;
        this.wireTransfersCancellationText = textView;
        this.wireTransfersConfirmationHorizontalMenuBar = horizontalMenuBar;
        this.wireTransfersTransactionDetail = wireTransferTransactionDetailView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WireTransferCancellationBinding bind(@NonNull View view) {
        // Starts as the first lookup's id, so a missing back button needs no else branch to record
        // it.
        int i = R.id.wire_transfers_cancellation_back_to_transfers_button;
        RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, R.id.wire_transfers_cancellation_back_to_transfers_button);
        if (rippleButton != null) {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.wire_transfers_cancellation_image_view);
            if (imageView != null) {
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.wire_transfers_cancellation_text);
                if (textView != null) {
                    HorizontalMenuBar horizontalMenuBar = (HorizontalMenuBar) ViewBindings.findChildViewById(view, R.id.wire_transfers_confirmation_horizontal_menu_bar);
                    if (horizontalMenuBar != null) {
                        WireTransferTransactionDetailView wireTransferTransactionDetailView = (WireTransferTransactionDetailView) ViewBindings.findChildViewById(view, R.id.wire_transfers_transaction_detail);
                        if (wireTransferTransactionDetailView != null) {
                            // Reached only when every lookup returned a view; casting the root
                            // throws ClassCastException if it is not a ConstraintLayout.
                            return new WireTransferCancellationBinding((ConstraintLayout) view, rippleButton, imageView, textView, horizontalMenuBar, wireTransferTransactionDetailView);
                        }
                        // Each failure branch overwrites i with the id just searched; e.g. a
                        // missing menu bar leaves i as
                        // wire_transfers_confirmation_horizontal_menu_bar and the detail-view
                        // lookup never runs.
                        i = R.id.wire_transfers_transaction_detail;
                    } else {
                        i = R.id.wire_transfers_confirmation_horizontal_menu_bar;
                    }
                } else {
                    i = R.id.wire_transfers_cancellation_text;
                }
            } else {
                i = R.id.wire_transfers_cancellation_image_view;
            }
        }
        // getResourceName gives the readable name of the id for the message; no partial binding is
        // ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static WireTransferCancellationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attach, so the root keeps no container layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static WireTransferCancellationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is used only for layout params. attachToRoot false makes inflate return the
        // new view instead of the parent. addView below does the attaching when z is true, which
        // requires viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.wire_transfers_cancellation_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
