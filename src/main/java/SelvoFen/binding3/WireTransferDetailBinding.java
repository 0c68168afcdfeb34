/*
 * Binds a wire-transfer detail screen whose layout is inflated straight into a caller's parent, so
 * that parent becomes rootView. inflate() checks the parent, inflates wire_transfer_detail_view
 * into it and calls bind(parent). bind() looks up ten child views by id in a fixed order and
 * builds the binding, throwing on the first id it cannot find. The binding only keeps references;
 * it sets no text and adds no listeners.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.functionality.ux.transfer.wire.WireTransferTransactionDetailView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

public final class WireTransferDetailBinding implements ViewBinding {

    @NonNull
    public final RippleButton cancelTransfer;

    @NonNull
    public final FrameLayout depositExtendedAppBar;

    /**
     * Holds the view bind() searched. After inflate() this is the caller's parent, not the
     * layout's own top view.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView transactionDetailsText;

    @NonNull
    public final TextView transactionUpdatedStatusText;

    @NonNull
    public final WireTransferTransactionDetailView wireDetailContentView;

    @NonNull
    public final TextView wireProcessingInfoText;

    @NonNull
    public final ImageView wireStatusIcon;

    @NonNull
    public final TextView wireTransferCancellationMessage;

    @NonNull
    public final TextView wireTransferDetailStatus;

    @NonNull
    public final TextView wireTransferStatusText;

    /**
     * The button argument is named cancelTransferButton but is stored in field cancelTransfer.
     * Every other argument keeps its field's name, and all are stored as given.
     */
    public WireTransferDetailBinding(@NonNull View rootView, @NonNull RippleButton cancelTransferButton, @NonNull FrameLayout depositExtendedAppBar, @NonNull TextView transactionDetailsText, @NonNull TextView transactionUpdatedStatusText, @NonNull WireTransferTransactionDetailView wireDetailContentView, @NonNull TextView wireProcessingInfoText, @NonNull ImageView wireStatusIcon, @NonNull TextView wireTransferCancellationMessage, @NonNull TextView wireTransferDetailStatus, @NonNull TextView wireTransferStatusText) {
        this.rootView = rootView;
        this.cancelTransfer = cancelTransferButton;
        this.depositExtendedAppBar = depositExtendedAppBar;
        this.transactionDetailsText = transactionDetailsText;
        this.transactionUpdatedStatusText = transactionUpdatedStatusText;
        this.wireDetailContentView = wireDetailContentView;
        this.wireProcessingInfoText = wireProcessingInfoText;
        this.wireStatusIcon = wireStatusIcon;
        this.wireTransferCancellationMessage = wireTransferCancellationMessage;
        this.wireTransferDetailStatus = wireTransferDetailStatus;
        this.wireTransferStatusText = wireTransferStatusText;
    }

    @NonNull
    public static WireTransferDetailBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the exception below reports the first missing view.
        // Lookups stop there, and the remaining ids are not checked.
        int id = R.id.cancelTransfer;
        RippleButton cancelTransferButton = (RippleButton) ViewBindings.findChildViewById(rootView, R.id.cancelTransfer);
        if (cancelTransferButton != null) {
            id = R.id.deposit_extended_app_bar;
            FrameLayout depositExtendedAppBar = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.deposit_extended_app_bar);
            if (depositExtendedAppBar != null) {
                id = R.id.transaction_details;
                TextView transactionDetailsText = (TextView) ViewBindings.findChildViewById(rootView, R.id.transaction_details);
                if (transactionDetailsText != null) {
                    id = R.id.transaction_updated_status;
                    TextView transactionUpdatedStatusText = (TextView) ViewBindings.findChildViewById(rootView, R.id.transaction_updated_status);
                    if (transactionUpdatedStatusText != null) {
                        id = R.id.wire_detail_content_view_container;
                        // This lookup casts to WireTransferTransactionDetailView. The layout must
                        // declare that view class under this id, or the cast throws
                        // ClassCastException.
                        WireTransferTransactionDetailView wireDetailContentView = (WireTransferTransactionDetailView) ViewBindings.findChildViewById(rootView, R.id.wire_detail_content_view_container);
                        if (wireDetailContentView != null) {
                            id = R.id.wire_processing_info;
                            TextView wireProcessingInfoText = (TextView) ViewBindings.findChildViewById(rootView, R.id.wire_processing_info);
                            if (wireProcessingInfoText != null) {
                                id = R.id.wire_status_view;
                                ImageView wireStatusIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.wire_status_view);
                                if (wireStatusIcon != null) {
                                    id = R.id.wire_transfer_cancellation_message;
                                    TextView wireTransferCancellationMessage = (TextView) ViewBindings.findChildViewById(rootView, R.id.wire_transfer_cancellation_message);
                                    if (wireTransferCancellationMessage != null) {
                                        id = R.id.wire_transfer_detail_status;
                                        TextView wireTransferDetailStatus = (TextView) ViewBindings.findChildViewById(rootView, R.id.wire_transfer_detail_status);
                                        if (wireTransferDetailStatus != null) {
                                            id = R.id.wire_transfer_status;
                                            TextView wireTransferStatusText = (TextView) ViewBindings.findChildViewById(rootView, R.id.wire_transfer_status);
                                            if (wireTransferStatusText != null) {
                                                // Reached only after all ten lookups returned
                                                // non-null views.
                                                return new WireTransferDetailBinding(rootView, cancelTransferButton, depositExtendedAppBar, transactionDetailsText, transactionUpdatedStatusText, wireDetailContentView, wireProcessingInfoText, wireStatusIcon, wireTransferCancellationMessage, wireTransferDetailStatus, wireTransferStatusText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The id is turned into its resource name, so a layout without wire_processing_info fails
        // with that name rather than a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static WireTransferDetailBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Fails fast with a NullPointerException whose message is parent, before any inflation
        // takes place.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated views to parent. bind(parent) then
        // searches parent, so parent should not already hold other views with these ids, because
        // each lookup returns the first match.
        inflater.inflate(R.layout.wire_transfer_detail_view, parent);
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
