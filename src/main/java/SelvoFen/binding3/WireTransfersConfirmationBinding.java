/*
 * Binds the wire transfers confirmation screen, rooted at a NestedScrollView. bind finds a button
 * and a ConstraintLayout by id, then finds two included sub-layouts and wraps each one by calling
 * that binding's own bind on the found view, so the included views are reached through nested
 * binding objects. The scroll view field is the root itself, not a separate child. Lookups run in
 * a fixed order and stop at the first missing id, whose resource name goes into the thrown
 * exception.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import SelvoFen.binding2.PdfLayoutBinding;

public final class WireTransfersConfirmationBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    /**
     * Set from the view with id
     * wire_transfers_international_confirmation_back_to_transfers_button.
     */
    @NonNull
    public final RippleButton firstButton;

    /**
     * Set from the view with id wire_transfers_international_confirmation_content_container.
     */
    @NonNull
    public final ConstraintLayout buttonLayout;

    /**
     * Holds the header include's binding object, built by
     * WireTransfersConfirmationHeaderBinding.bind, not a single view.
     */
    @NonNull
    public final WireTransfersConfirmationHeaderBinding secondButton;

    /**
     * Holds the PdfLayoutBinding built from the view under the pdf include id.
     */
    @NonNull
    public final PdfLayoutBinding wireTransfersInternationalConfirmationPdfInclude;

    /**
     * The same object as rootView, since bind passes the cast root for both fields.
     */
    @NonNull
    public final NestedScrollView wireTransfersInternationalConfirmationScrollView;

    /**
     * Parameters are stored under different field names: the back-to-transfers button becomes
     * firstButton, the content container becomes buttonLayout and the header include becomes
     * secondButton.
     */
    public WireTransfersConfirmationBinding(@NonNull NestedScrollView rootView,
            @NonNull RippleButton wireTransfersInternationalConfirmationBackToTransfersButton,
            @NonNull ConstraintLayout wireTransfersInternationalConfirmationContentContainer,
            @NonNull WireTransfersConfirmationHeaderBinding wireTransfersInternationalConfirmationHeaderInclude,
            @NonNull PdfLayoutBinding wireTransfersInternationalConfirmationPdfInclude,
            @NonNull NestedScrollView wireTransfersInternationalConfirmationScrollView) {
        this.rootView = rootView;
        this.firstButton = wireTransfersInternationalConfirmationBackToTransfersButton;
        this.buttonLayout = wireTransfersInternationalConfirmationContentContainer;
        this.secondButton = wireTransfersInternationalConfirmationHeaderInclude;
        this.wireTransfersInternationalConfirmationPdfInclude = wireTransfersInternationalConfirmationPdfInclude;
        this.wireTransfersInternationalConfirmationScrollView = wireTransfersInternationalConfirmationScrollView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull

    public static WireTransfersConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull

    public static WireTransfersConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; the addView below attaches it, so a true flag needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.wire_transfers_international_confirmation_scroll_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static WireTransfersConfirmationBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first missing view.
        int id;
        missingId: {
            // Order is button, content container, header include, pdf include; when several are
            // missing, only the first in this order is named.
            id = R.id.wire_transfers_international_confirmation_back_to_transfers_button;
            RippleButton wireTransfersInternationalConfirmationBackToTransfersButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
            if (wireTransfersInternationalConfirmationBackToTransfersButton == null) {
                break missingId;
            }
            id = R.id.wire_transfers_international_confirmation_content_container;
            ConstraintLayout wireTransfersInternationalConfirmationContentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (wireTransfersInternationalConfirmationContentContainer == null) {
                break missingId;
            }
            id = R.id.wire_transfers_international_confirmation_header_include;
            // Kept as a plain View, because the typed views inside the include are resolved by the
            // nested binding.
            View wireTransfersInternationalConfirmationHeaderInclude = ViewBindings.findChildViewById(rootView, id);
            if (wireTransfersInternationalConfirmationHeaderInclude == null) {
                break missingId;
            }
            // The nested bind runs before the pdf include is searched, so anything it throws comes
            // ahead of a missing pdf include.
            WireTransfersConfirmationHeaderBinding binding_wireTransfersInternationalConfirmationHeaderInclude = WireTransfersConfirmationHeaderBinding.bind(wireTransfersInternationalConfirmationHeaderInclude);
            id = R.id.wire_transfers_international_confirmation_pdf_include;
            View wireTransfersInternationalConfirmationPdfInclude = ViewBindings.findChildViewById(rootView, id);
            if (wireTransfersInternationalConfirmationPdfInclude == null) {
                break missingId;
            }
            PdfLayoutBinding binding_wireTransfersInternationalConfirmationPdfInclude = PdfLayoutBinding.bind(wireTransfersInternationalConfirmationPdfInclude);
            // No lookup is needed because the scroll view is the root itself, so there is no null
            // check for it.
            NestedScrollView wireTransfersInternationalConfirmationScrollView = (NestedScrollView) rootView;
            return new WireTransfersConfirmationBinding((NestedScrollView) rootView, wireTransfersInternationalConfirmationBackToTransfersButton, wireTransfersInternationalConfirmationContentContainer, binding_wireTransfersInternationalConfirmationHeaderInclude, binding_wireTransfersInternationalConfirmationPdfInclude, wireTransfersInternationalConfirmationScrollView);
        }
        // id holds whichever lookup returned null last before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
