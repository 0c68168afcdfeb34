/*
 * Binds the wire_transfer_initiation_holder_view layout, rooted in a RelativeLayout, including two
 * sub-layouts that get their own binding objects. bind resolves the children in a fixed order. For
 * each sub-layout it finds the root view by ID and passes it to the nested type's bind, storing
 * the resulting binding rather than the raw view, so callers reach views inside those sub-layouts
 * through the two nested binding fields. inflate creates the whole tree and routes it through the
 * same bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.PncpayStepIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WireTransferInitiationHolderBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView footnote;

    /**
     * Holds a nested binding, not a view; the views inside the sub-layout are reached through that
     * binding's own fields.
     */
    @NonNull
    public final WireLimitsContactBinding limitsAndContactPncLayout;

    @NonNull
    public final PncpayStepIndicator wireCardStepIndicator;

    @NonNull
    public final AnimateProcessViewBinding wireProcessingView;

    @NonNull
    public final LinearLayout wireStepAndPageViewHolder;

    @NonNull
    public final FrameLayout wireStepsItemViewHolder;

    public WireTransferInitiationHolderBinding(@NonNull RelativeLayout rootView, @NonNull TextView footnote, @NonNull WireLimitsContactBinding limitsAndContactPncLayout, @NonNull PncpayStepIndicator wireCardStepIndicator, @NonNull AnimateProcessViewBinding wireProcessingView, @NonNull LinearLayout wireStepAndPageViewHolder, @NonNull FrameLayout wireStepsItemViewHolder) {
        this.rootView = rootView;
        this.footnote = footnote;
        this.limitsAndContactPncLayout = limitsAndContactPncLayout;
        this.wireCardStepIndicator = wireCardStepIndicator;
        this.wireProcessingView = wireProcessingView;
        this.wireStepAndPageViewHolder = wireStepAndPageViewHolder;
        this.wireStepsItemViewHolder = wireStepsItemViewHolder;
    }

    @NonNull
    public static WireTransferInitiationHolderBinding bind(@NonNull View view) {
        // id tracks the child currently being looked up so that the exception at the end can name
        // it.
        int id = R.id.footnote;
        TextView footnote = ViewBindings.findChildViewById(view, R.id.footnote);
        if (footnote != null) {
            id = R.id.limits_and_contact_pnc_layout;
            View limitsAndContactPncLayout = ViewBindings.findChildViewById(view, R.id.limits_and_contact_pnc_layout);
            if (limitsAndContactPncLayout != null) {
                // The nested bind runs as soon as the sub-layout root is found and before id moves
                // on, so anything it raises surfaces before the remaining lookups take place.
                WireLimitsContactBinding limitsAndContactPncLayoutBinding = WireLimitsContactBinding.bind(limitsAndContactPncLayout);
                id = R.id.wire_card_step_indicator;
                PncpayStepIndicator wireCardStepIndicator = ViewBindings.findChildViewById(view, R.id.wire_card_step_indicator);
                if (wireCardStepIndicator != null) {
                    id = R.id.wire_processing_view;
                    View wireProcessingView = ViewBindings.findChildViewById(view, R.id.wire_processing_view);
                    if (wireProcessingView != null) {
                        AnimateProcessViewBinding wireProcessingViewBinding = AnimateProcessViewBinding.bind(wireProcessingView);
                        id = R.id.wire_step_and_page_view_holder;
                        LinearLayout wireStepAndPageViewHolder = ViewBindings.findChildViewById(view, R.id.wire_step_and_page_view_holder);
                        if (wireStepAndPageViewHolder != null) {
                            id = R.id.wire_steps_Item_view_holder;
                            FrameLayout wireStepsItemViewHolder = ViewBindings.findChildViewById(view, R.id.wire_steps_Item_view_holder);
                            if (wireStepsItemViewHolder != null) {
                                // Reached only when all six lookups return non-null; the cast
                                // requires the bound view to be the RelativeLayout root.
                                return new WireTransferInitiationHolderBinding((RelativeLayout) view, footnote, limitsAndContactPncLayoutBinding, wireCardStepIndicator, wireProcessingViewBinding, wireStepAndPageViewHolder, wireStepsItemViewHolder);
                            }
                        }
                    }
                }
            }
        }
        // Example: if the footnote and the limits sub-layout are found but
        // wire_card_step_indicator is not, id holds that ID and the message names it; the
        // processing view and both holders are then never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static WireTransferInitiationHolderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static WireTransferInitiationHolderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating unattached and adding the view by hand keeps bind on the layout's own root,
        // while the parent still supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.wire_transfer_initiation_holder_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
