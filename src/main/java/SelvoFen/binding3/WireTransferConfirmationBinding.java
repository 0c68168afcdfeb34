/*
 * Binds the wire transfer confirmation layout. Its RelativeLayout root holds a scroll view, a row
 * container, a footer, a contextual action bar, a success image, and back and cancel buttons.
 * inflate passes the new root to bind, which finds six children by id in order and builds an
 * instance. The root itself fills two fields, root and wrapper. A missing child throws before any
 * instance exists.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WireTransferConfirmationBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    /**
     * Looked up by R.id.back_to_transfer_button; its id name does not follow the field name.
     */
    @NonNull
    public final RippleButton backButton;

    /**
     * Always the same object as root when built by bind, since both come from rootView.
     */
    @NonNull
    public final RelativeLayout wrapper;

    @NonNull
    public final LinearLayout submitContentRowsContainer;

    @NonNull
    public final ScrollView submitScrollViewContainer;

    @NonNull
    public final LinearLayout transferFooter;

    /**
     * A HorizontalMenuBar from the framework UX components, located the same way as the other
     * children.
     */
    @NonNull
    public final HorizontalMenuBar transfersContextualActions;

    @NonNull
    public final ImageView wireSuccessView;

    @NonNull
    public final RippleButton cancelTransferButton;

    public WireTransferConfirmationBinding(@NonNull RelativeLayout root, @NonNull RippleButton backButton,
            @NonNull RelativeLayout wrapper, @NonNull LinearLayout submitContentRowsContainer,
            @NonNull ScrollView submitScrollViewContainer, @NonNull LinearLayout transferFooter,
            @NonNull HorizontalMenuBar transfersContextualActions, @NonNull ImageView wireSuccessView,
            @NonNull RippleButton cancelTransferButton) {
        this.root = root;
        this.backButton = backButton;
        this.wrapper = wrapper;
        this.submitContentRowsContainer = submitContentRowsContainer;
        this.submitScrollViewContainer = submitScrollViewContainer;
        this.transferFooter = transferFooter;
        this.transfersContextualActions = transfersContextualActions;
        this.wireSuccessView = wireSuccessView;
        this.cancelTransferButton = cancelTransferButton;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static WireTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent, leaving the root without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WireTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes the root's layout params here. The later addView attaches it and
        // so requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.wire_transfer_confirmation_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WireTransferConfirmationBinding bind(@NonNull View rootView) {
        // Tracks the id currently being looked up, so the exception below reports the view that
        // was not found.
        int id;
        // Any missing child view breaks out to the error below.
        missingId: {
            id = R.id.back_to_transfer_button;
            RippleButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            // There is no lookup here: wrapper is the root itself. id keeps the back button's id
            // until the next assignment. This cast throws ClassCastException if the root is not a
            // RelativeLayout.
            RelativeLayout wrapper = (RelativeLayout) rootView;

            id = R.id.submit_content_rows_container;
            LinearLayout submitContentRowsContainer = ViewBindings.findChildViewById(rootView, id);
            if (submitContentRowsContainer == null) {
                break missingId;
            }

            id = R.id.submit_scroll_view_container;
            ScrollView submitScrollViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (submitScrollViewContainer == null) {
                break missingId;
            }

            id = R.id.transfer_footer;
            LinearLayout transferFooter = ViewBindings.findChildViewById(rootView, id);
            if (transferFooter == null) {
                break missingId;
            }

            id = R.id.transfers_contextual_actions;
            HorizontalMenuBar transfersContextualActions = ViewBindings.findChildViewById(rootView, id);
            if (transfersContextualActions == null) {
                break missingId;
            }

            id = R.id.wire_success_view;
            ImageView wireSuccessView = ViewBindings.findChildViewById(rootView, id);
            if (wireSuccessView == null) {
                break missingId;
            }

            // Last lookup. If it fails, the error names R.id.wire_transfers_cancel_transfer_button
            // even though all five earlier views were found.
            id = R.id.wire_transfers_cancel_transfer_button;
            RippleButton cancelTransferButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelTransferButton == null) {
                break missingId;
            }

            // rootView is cast again for root, so root and wrapper end up referring to one
            // RelativeLayout.
            return new WireTransferConfirmationBinding((RelativeLayout) rootView, backButton, wrapper,
                    submitContentRowsContainer, submitScrollViewContainer, transferFooter, transfersContextualActions,
                    wireSuccessView, cancelTransferButton);
        }
        // For example, a layout lacking the success image reports R.id.wire_success_view, because
        // that was the last id assigned before the break.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
