/*
 * Binds the wire_transfers_international_cancellation_layout view tree to typed fields: a
 * ConstraintLayout root with a back button, an image, a text view, a menu bar and a transaction
 * detail view. Both inflate methods inflate the layout and pass its root to bind. bind looks up
 * the five children in a fixed order and constructs the binding only if every one is present. The
 * first child not found ends the lookup, and its resource name goes into the thrown
 * NullPointerException.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;
import com.sytarix.mbl.functionality.ux.transfer.wire.WireTransferTransactionDetailView;

public final class WireTransferInternationalCancellationBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final RippleButton backToTransfersButton;

    @androidx.annotation.NonNull
    public final ImageView cancellationImage;

    @androidx.annotation.NonNull
    public final TextView cancellationText;

    @androidx.annotation.NonNull
    public final HorizontalMenuBar menuBar;

    @androidx.annotation.NonNull
    public final WireTransferTransactionDetailView transactionDetail;

    public WireTransferInternationalCancellationBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull RippleButton backToTransfersButton, @androidx.annotation.NonNull ImageView cancellationImage,
            @androidx.annotation.NonNull TextView cancellationText, @androidx.annotation.NonNull HorizontalMenuBar menuBar,
            @androidx.annotation.NonNull WireTransferTransactionDetailView transactionDetail) {
        this.rootView = rootView;
        this.backToTransfersButton = backToTransfersButton;
        this.cancellationImage = cancellationImage;
        this.cancellationText = cancellationText;
        this.menuBar = menuBar;
        this.transactionDetail = transactionDetail;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static WireTransferInternationalCancellationBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static WireTransferInternationalCancellationBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root rather than parent; when
        // parent is non-null it still supplies the root's layout parameters.
        View root = inflater.inflate(R.layout.wire_transfers_international_cancellation_layout, parent, false);
        // With attachToParent true, parent must not be null, because addView is called on it; the
        // one-argument inflate passes false, so it never reaches this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static WireTransferInternationalCancellationBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // The lookups run in the order below, and id is reassigned before each one, so after a
        // break it holds the id that failed. For example, if the button and image are found but
        // the text view is not, id ends as wire_transfers_international_cancellation_text, and the
        // menu bar and detail lookups never run.
        missingId: {
            id = R.id.wire_transfers_international_cancellation_back_to_transfers_button;
            // Each cast assumes the view with that id has the declared type; a mismatch throws
            // ClassCastException instead of taking the missing-id path.
            RippleButton backToTransfersButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
            if (backToTransfersButton == null) {
                break missingId;
            }

            id = R.id.wire_transfers_international_cancellation_image_view;
            ImageView cancellationImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cancellationImage == null) {
                break missingId;
            }

            id = R.id.wire_transfers_international_cancellation_text;
            TextView cancellationText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancellationText == null) {
                break missingId;
            }

            id = R.id.wire_transfers_international_confirmation_horizontal_menu_bar;
            HorizontalMenuBar menuBar = (HorizontalMenuBar) ViewBindings.findChildViewById(rootView, id);
            if (menuBar == null) {
                break missingId;
            }

            id = R.id.wire_transfers_international_transaction_detail;
            WireTransferTransactionDetailView transactionDetail = (WireTransferTransactionDetailView) ViewBindings.findChildViewById(rootView, id);
            if (transactionDetail == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the root must also be a ConstraintLayout
            // for its cast to pass.
            return new WireTransferInternationalCancellationBinding((ConstraintLayout) rootView,
                    backToTransfersButton, cancellationImage, cancellationText, menuBar,
                    transactionDetail);
        }
        // getResourceName gives the id in its full package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
