package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;

/**
 * Binding for the international wire confirmation layout. scrollLayout is a nested binding built
 * from a looked-up view.
 */
public final class WireTransfersInternationalConfirmationBinding implements SelvoFen.M5.b {
    @SelvoFen.W.O
    public final ConstraintLayout root;
    @SelvoFen.W.O
    public final ConstraintLayout bottomView;
    @SelvoFen.W.O
    public final RippleButton cancelTransferButton;
    @SelvoFen.W.O
    public final ConstraintLayout container;
    @SelvoFen.W.O
    public final HorizontalMenuBar menuBar;
    @SelvoFen.W.O
    public final WireTransfersConfirmationBinding scrollLayout;
    public WireTransfersInternationalConfirmationBinding(@SelvoFen.W.O ConstraintLayout root,
               @SelvoFen.W.O ConstraintLayout bottomView,
               @SelvoFen.W.O RippleButton cancelTransferButton,
               @SelvoFen.W.O ConstraintLayout container,
               @SelvoFen.W.O HorizontalMenuBar menuBar,
               @SelvoFen.W.O WireTransfersConfirmationBinding scrollLayout) {
        this.root = root;
        this.bottomView = bottomView;
        this.cancelTransferButton = cancelTransferButton;
        this.container = container;
        this.menuBar = menuBar;
        this.scrollLayout = scrollLayout;
    }

    @Override
    @SelvoFen.W.O
    public ConstraintLayout getRoot() {
        return root;
    }

    @SelvoFen.W.O
    public static WireTransfersInternationalConfirmationBinding inflate(@SelvoFen.W.O LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SelvoFen.W.O
    public static WireTransfersInternationalConfirmationBinding inflate(@SelvoFen.W.O LayoutInflater inflater,
                                      @SelvoFen.W.Q ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so a given parent only supplies layout params. attachToParent
        // true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.wire_transfers_international_confirmation_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SelvoFen.W.O
    public static WireTransfersInternationalConfirmationBinding bind(@SelvoFen.W.O View rootView) {
        // id tracks the lookup in progress, so the thrown message names the first missing view and
        // stops there.
        int id;
        missingId: {
            id = R.id.wire_transfers_international_bottom_view;
            ConstraintLayout bottomView = (ConstraintLayout) SelvoFen.M5.c.a(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.wire_transfers_international_cancel_transfer_button;
            RippleButton cancelTransferButton = (RippleButton) SelvoFen.M5.c.a(rootView, id);
            if (cancelTransferButton == null) {
                break missingId;
            }

            // container is the root view itself, not a lookup, so it needs no id check. root and
            // container always hold the same ConstraintLayout, and a root of another type fails
            // the cast.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.wire_transfers_international_confirmation_horizontal_menu_bar;
            HorizontalMenuBar menuBar = (HorizontalMenuBar) SelvoFen.M5.c.a(rootView, id);
            if (menuBar == null) {
                break missingId;
            }

            id = R.id.wire_transfers_international_confirmation_scroll_layout;
            View scrollLayout = SelvoFen.M5.c.a(rootView, id);
            if (scrollLayout == null) {
                break missingId;
            }
            // The nested binding is built only after the included view was found, so a null never
            // reaches WireTransfersConfirmationBinding.bind.
            WireTransfersConfirmationBinding binding_scrollLayout = WireTransfersConfirmationBinding.bind(scrollLayout);

            return new WireTransfersInternationalConfirmationBinding(container, bottomView,
                    cancelTransferButton, container, menuBar, binding_scrollLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
