/*
 * Binds the layout lcm_dashboard_payment_controls_view by inflating it and handing the tree to
 * bind. bind resolves nine child views by id in a fixed order and pairs them with the root
 * LinearLayout in one holder of final fields. The first absent view stops the search, and its
 * resource name goes into a NullPointerException, so a returned object never has a null field. The
 * root is stored twice, as rootView and as paymentControlLayout.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LcmDashboardPaymentControlsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    
    @NonNull
    public final AppCompatTextView expiryTimeTextView;
    
    @NonNull
    public final AppCompatImageView paymentControlCarrot;
    
    /**
     * This is the same object as rootView. bind casts the root into this field instead of looking
     * it up by id.
     */
    @NonNull
    public final LinearLayout paymentControlLayout;
    
    @NonNull
    public final AppCompatTextView paymentControlDetailMessage;
    
    @NonNull
    public final InlineLoadingIndicator paymentControlTileLoader;
    
    @NonNull
    public final AppCompatImageView settingsSectionHeaderIcon;
    
    @NonNull
    public final AppCompatTextView settingsSectionHeaderTitle;
    
    @NonNull
    public final ConstraintLayout paymentControlTile;
    
    @NonNull
    public final AppCompatTextView reviewableTransactionCount;
    
    @NonNull
    public final LinearLayout scheduledReturnTile;
    
    /**
     * Fields are assigned exactly as given, with no checks. bind passes the same root view as both
     * the first and the fourth argument.
     */
    public LcmDashboardPaymentControlsBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView expiryTimeTextView,
            @NonNull AppCompatImageView paymentControlCarrot,
            @NonNull LinearLayout paymentControlLayout,
            @NonNull AppCompatTextView paymentControlDetailMessage,
            @NonNull InlineLoadingIndicator paymentControlTileLoader,
            @NonNull AppCompatImageView settingsSectionHeaderIcon,
            @NonNull AppCompatTextView settingsSectionHeaderTitle,
            @NonNull ConstraintLayout paymentControlTile,
            @NonNull AppCompatTextView reviewableTransactionCount,
            @NonNull LinearLayout scheduledReturnTile) {
        this.rootView = rootView;
        this.expiryTimeTextView = expiryTimeTextView;
        this.paymentControlCarrot = paymentControlCarrot;
        this.paymentControlLayout = paymentControlLayout;
        this.paymentControlDetailMessage = paymentControlDetailMessage;
        this.paymentControlTileLoader = paymentControlTileLoader;
        this.settingsSectionHeaderIcon = settingsSectionHeaderIcon;
        this.settingsSectionHeaderTitle = settingsSectionHeaderTitle;
        this.paymentControlTile = paymentControlTile;
        this.reviewableTransactionCount = reviewableTransactionCount;
        this.scheduledReturnTile = scheduledReturnTile;
    }
    
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static LcmDashboardPaymentControlsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static LcmDashboardPaymentControlsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent without
        // adding the view. Attaching is done once, just below.
        View root = inflater.inflate(R.layout.lcm_dashboard_payment_controls_view, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static LcmDashboardPaymentControlsBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with id set to the missing view.
        int id;
        missingId: {
            id = R.id.expiry_time_text_view;
            // findChildViewById returns a type inferred from this variable. A view with the right
            // id but the wrong class fails here with a ClassCastException, not with the
            // missing-view message.
            AppCompatTextView expiryTimeTextView = ViewBindings.findChildViewById(rootView, id);
            if (expiryTimeTextView == null) {
                break missingId;
            }
            id = R.id.lcm_dashboard_payment_control_carrot;
            AppCompatImageView paymentControlCarrot = ViewBindings.findChildViewById(rootView, id);
            if (paymentControlCarrot == null) {
                break missingId;
            }
            // The cast sits between lookups. If the root is not a LinearLayout, a
            // ClassCastException is thrown here, but only after the first two views were found. A
            // missing view earlier in the order is reported as a NullPointerException instead.
            LinearLayout paymentControlLayout = (LinearLayout) rootView;
            id = R.id.lcm_payment_control_detail_message;
            AppCompatTextView paymentControlDetailMessage = ViewBindings.findChildViewById(rootView, id);
            if (paymentControlDetailMessage == null) {
                break missingId;
            }
            id = R.id.lcm_payment_control_tile_loader;
            InlineLoadingIndicator paymentControlTileLoader = ViewBindings.findChildViewById(rootView, id);
            if (paymentControlTileLoader == null) {
                break missingId;
            }
            id = R.id.lcm_settings_section_header_icon;
            AppCompatImageView settingsSectionHeaderIcon = ViewBindings.findChildViewById(rootView, id);
            if (settingsSectionHeaderIcon == null) {
                break missingId;
            }
            id = R.id.lcm_settings_section_header_title_text;
            AppCompatTextView settingsSectionHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (settingsSectionHeaderTitle == null) {
                break missingId;
            }
            id = R.id.payment_control_tile;
            // This tile is typed as ConstraintLayout, while the scheduled return tile below is a
            // LinearLayout. Each layout element must match its declared class.
            ConstraintLayout paymentControlTile = ViewBindings.findChildViewById(rootView, id);
            if (paymentControlTile == null) {
                break missingId;
            }
            id = R.id.reviewable_transaction_count;
            AppCompatTextView reviewableTransactionCount = ViewBindings.findChildViewById(rootView, id);
            if (reviewableTransactionCount == null) {
                break missingId;
            }
            id = R.id.scheduled_return_tile;
            LinearLayout scheduledReturnTile = ViewBindings.findChildViewById(rootView, id);
            if (scheduledReturnTile == null) {
                break missingId;
            }
            // paymentControlLayout fills both the rootView slot and the paymentControlLayout slot.
            // getRoot and that field therefore return the same view.
            return new LcmDashboardPaymentControlsBinding(paymentControlLayout, expiryTimeTextView,
                    paymentControlCarrot, paymentControlLayout, paymentControlDetailMessage,
                    paymentControlTileLoader, settingsSectionHeaderIcon, settingsSectionHeaderTitle,
                    paymentControlTile, reviewableTransactionCount, scheduledReturnTile);
        }
        // For example, if payment_control_tile is absent, id still holds R.id.payment_control_tile
        // when the block is left. The message names that resource, and the two later views are
        // never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
