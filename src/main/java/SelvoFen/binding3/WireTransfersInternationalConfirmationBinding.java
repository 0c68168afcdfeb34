/*
 * Binds the international wire transfer confirmation layout, whose ConstraintLayout root also
 * serves as the container field. bind looks up a bottom view, a cancel button, a menu bar and an
 * included scroll layout by ID, and wraps the include in its own WireTransfersConfirmationBinding.
 * If a lookup fails, bind throws with the first missing ID. inflate creates the layout detached,
 * adds it to a parent when asked, and delegates to bind.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;

public final class WireTransfersInternationalConfirmationBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout root;
    @androidx.annotation.NonNull
    public final ConstraintLayout bottomView;
    @androidx.annotation.NonNull
    public final RippleButton cancelTransferButton;
    /**
     * Same object as root, because bind passes the root view for both.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout container;
    @androidx.annotation.NonNull
    public final HorizontalMenuBar menuBar;
    /**
     * Nested binding for the included layout; its child views are reached through this field, not
     * directly.
     */
    @androidx.annotation.NonNull
    public final WireTransfersConfirmationBinding scrollLayout;
    public WireTransfersInternationalConfirmationBinding(@androidx.annotation.NonNull ConstraintLayout root,
               @androidx.annotation.NonNull ConstraintLayout bottomView,
               @androidx.annotation.NonNull RippleButton cancelTransferButton,
               @androidx.annotation.NonNull ConstraintLayout container,
               @androidx.annotation.NonNull HorizontalMenuBar menuBar,
               @androidx.annotation.NonNull WireTransfersConfirmationBinding scrollLayout) {
        this.root = root;
        this.bottomView = bottomView;
        this.cancelTransferButton = cancelTransferButton;
        this.container = container;
        this.menuBar = menuBar;
        this.scrollLayout = scrollLayout;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static WireTransfersInternationalConfirmationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static WireTransfersInternationalConfirmationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and then adds the view, so bind always gets the layout's own root.
        // attachToParent true with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.wire_transfers_international_confirmation_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static WireTransfersInternationalConfirmationBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // id is assigned before each lookup so that, after a break, it names the view that was not
        // found; only the first missing one is reported.
        missingId: {
            id = R.id.wire_transfers_international_bottom_view;
            ConstraintLayout bottomView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.wire_transfers_international_cancel_transfer_button;
            RippleButton cancelTransferButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
            if (cancelTransferButton == null) {
                break missingId;
            }

            // The container is the root itself, so no lookup is needed and id is left unchanged. A
            // root that is not a ConstraintLayout throws ClassCastException here, before the
            // remaining lookups run.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.wire_transfers_international_confirmation_horizontal_menu_bar;
            HorizontalMenuBar menuBar = (HorizontalMenuBar) ViewBindings.findChildViewById(rootView, id);
            if (menuBar == null) {
                break missingId;
            }

            id = R.id.wire_transfers_international_confirmation_scroll_layout;
            View scrollLayout = ViewBindings.findChildViewById(rootView, id);
            if (scrollLayout == null) {
                break missingId;
            }
            // The include's own child lookups are delegated to
            // WireTransfersConfirmationBinding.bind, and anything that call throws passes through
            // unchanged.
            WireTransfersConfirmationBinding binding_scrollLayout = WireTransfersConfirmationBinding.bind(scrollLayout);

            return new WireTransfersInternationalConfirmationBinding(container, bottomView,
                    cancelTransferButton, container, menuBar, binding_scrollLayout);
        }
        // Converts the stored numeric ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
